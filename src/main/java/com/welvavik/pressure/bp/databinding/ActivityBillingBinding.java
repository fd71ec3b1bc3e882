/*
 * Binds the billing screen layout, R.layout.activity_billing, and exposes one FrameLayout as
 * container. The static methods match those of the anxiety-result binding: inflate with or without
 * a parent, or wrap an inflated view. All of them go through inflateInternal or bind with
 * R.layout.activity_billing and the default component unless one is given.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

public abstract class ActivityBillingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * The subclass supplies the container view. _localFieldCount is the number of observable fields
   * it watches.
   */
  protected ActivityBillingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  @NonNull
  public static ActivityBillingBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root is not attached to any
    // view group.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBillingBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBillingBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return (ActivityBillingBinding)inflateInternal(inflater, R.layout.activity_billing, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityBillingBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityBillingBinding)inflateInternal(inflater, R.layout.activity_billing, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityBillingBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects a view inflated from R.layout.activity_billing and returns its binding cast to this
    // type.
    return (ActivityBillingBinding)bind(bindingComponent, view, R.layout.activity_billing);
  }
}
