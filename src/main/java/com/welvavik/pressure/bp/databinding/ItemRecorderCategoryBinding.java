/*
 * Gives typed access to ivCover, ivSelect, rootView and tvType of the item_recorder_category
 * layout, plus static ways to get a binding. The inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.item_recorder_category, using the default
 * DataBindingComponent when none is given. bind wraps an existing view. The concrete subclass
 * supplies the views, and this class only stores them.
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
 * Holds the views of R.layout.item_recorder_category. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemRecorderCategoryBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCover;

  @NonNull
  public final android.view.View ivSelect;

  /**
   * Holds the same view as the binding's root, because the subclass passes mapBindings slot 0
   * here. This makes the root reachable as a typed field.
   */
  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvType;

  /**
   * The argument order must match the subclass call, which passes the root slot third.
   */
  protected ItemRecorderCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView ivCover,
      android.view.View ivSelect,
      android.view.View rootView,
      com.welvavik.pressure.bp.widget.CustomTextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.ivSelect = ivSelect;
    this.rootView = rootView;
    this.tvType = tvType;
  }

  @NonNull
  public static ItemRecorderCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecorderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. Whether root receives the view depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecorderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecorderCategoryBinding>inflateInternal(inflater, R.layout.item_recorder_category, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecorderCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view detached.
    return ViewDataBinding.<ItemRecorderCategoryBinding>inflateInternal(inflater, R.layout.item_recorder_category, null, false, component);
  }

  public static ItemRecorderCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecorderCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for a view inflated from item_recorder_category.
    return (ItemRecorderCategoryBinding)bind(component, view, R.layout.item_recorder_category);
  }
}
