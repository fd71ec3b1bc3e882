/*
 * Typed data-binding entry point for R.layout.item_choose_aitask_list. The inflate overloads all
 * reach ViewDataBinding.inflateInternal with this layout id, and the bind overloads reach
 * ViewDataBinding.bind. The overloads without a component argument supply DataBindingUtil's
 * default component. No views or variables are exposed beyond the base class, so the result is
 * used through its root view and the ViewDataBinding API.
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
 * Holds the views of R.layout.item_choose_aitask_list. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemChooseAitaskListBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; ItemChooseAitaskListBindingImpl passes 0 local fields.
   */
  protected ItemChooseAitaskListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded unchanged: true adds the view to root, and false only
    // borrows root's layout parameters.
    return ViewDataBinding.<ItemChooseAitaskListBinding>inflateInternal(inflater, R.layout.item_choose_aitask_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChooseAitaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChooseAitaskListBinding>inflateInternal(inflater, R.layout.item_choose_aitask_list, null, false, component);
  }

  public static ItemChooseAitaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChooseAitaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // view must have been inflated from item_choose_aitask_list, or the binding found for that
    // layout id will not fit this cast.
    return (ItemChooseAitaskListBinding)bind(component, view, R.layout.item_choose_aitask_list);
  }
}
