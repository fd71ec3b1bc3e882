/*
 * Declares the abstract data binding type for the item_bs_state layout, holding an icon image
 * view, a label text view and a selected indicator view. A subclass hands these in through the
 * protected constructor. Overloads that omit a component use DataBindingUtil.getDefaultComponent()
 * and delegate to the deprecated ones, which pass this layout's id to ViewDataBinding.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

/**
 * Holds the views of R.layout.item_bs_state. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemBsStateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView label;

  /**
   * Typed as plain View, so any kind of view with that id can fill it.
   */
  @NonNull
  public final android.view.View selectedIndicator;

  /**
   * The three views are positional: icon, then label, then selectedIndicator.
   */
  protected ItemBsStateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      com.welvavik.pressure.bp.widget.CustomTextView label,
      android.view.View selectedIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
    this.selectedIndicator = selectedIndicator;
  }

  @NonNull
  public static ItemBsStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBsStateBinding>inflateInternal(inflater, R.layout.item_bs_state, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemBsStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ItemBsStateBinding>inflateInternal(inflater, R.layout.item_bs_state, null, false, component);
  }

  public static ItemBsStateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBsStateBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the inherited bind which binding to build for view, and the cast narrows
    // its ViewDataBinding result.
    return (ItemBsStateBinding)bind(component, view, R.layout.item_bs_state);
  }
}
