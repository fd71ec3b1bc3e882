/*
 * Gives typed access to the confirm view and the name EditText of the dialog_bottom_set_name
 * layout. It also offers static factories that either inflate that layout or wrap a view tree
 * already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.dialog_bottom_set_name, and the overloads without a component
 * pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.dialog_bottom_set_name. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogBottomSetNameBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final android.widget.EditText etName;

  protected DialogBottomSetNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnConfirm,
      android.widget.EditText etName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etName = etName;
  }

  @NonNull
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload, which inflates with a null parent and attachToRoot
    // false, so the returned root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true and a non-null root, the inflated tree is added to root; with
    // attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSetNameBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSetNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent here means the root view gets no layout parameters from any container.
    return ViewDataBinding.<DialogBottomSetNameBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_name, null, false, component);
  }

  public static DialogBottomSetNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSetNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the layout id, so view must be the root of a dialog_bottom_set_name
    // tree for the cast to hold.
    return (DialogBottomSetNameBinding)bind(component, view, R.layout.dialog_bottom_set_name);
  }
}
