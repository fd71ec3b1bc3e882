/*
 * Exposes the check view, icon and title of item_health_type as public final fields, and supplies
 * factories to inflate or bind that layout. Calls that take no component use DataBindingUtil's
 * default component and forward to deprecated overloads. Those overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id. The views come from
 * the concrete subclass, which finds them by id.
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
 * Holds the views of R.layout.item_health_type. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemHealthTypeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View ivCheck;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * The order ivCheck, ivIcon, tvTitle matches slots 1, 2 and 3 in the subclass.
   */
  protected ItemHealthTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivCheck,
      android.widget.ImageView ivIcon,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHealthTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view: the parent is null and nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The three-argument factory is named inflateWithRoot. It forwards root and attachToRoot
   * unchanged.
   */
  @NonNull
  public static ItemHealthTypeBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHealthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. When it is false, root only supplies
    // layout parameters, following LayoutInflater.
    return ViewDataBinding.<ItemHealthTypeBinding>inflateInternal(inflater, R.layout.item_health_type, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHealthTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the XML root's layout parameters are not resolved.
    return ViewDataBinding.<ItemHealthTypeBinding>inflateInternal(inflater, R.layout.item_health_type, null, false, component);
  }

  public static ItemHealthTypeBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHealthTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from item_health_type.
    return (ItemHealthTypeBinding)bind(component, view, R.layout.item_health_type);
  }
}
