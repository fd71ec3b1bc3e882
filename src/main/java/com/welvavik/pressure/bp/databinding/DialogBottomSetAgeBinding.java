/*
 * Declares the data-binding type for dialog_bottom_set_age, exposing btnConfirm as a plain View
 * and etAge as an EditText. Where none is given, the inflate and bind overloads fill in
 * DataBindingUtil's default component. They end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. DialogBottomSetAgeBindingImpl supplies the two views to the protected
 * constructor.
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
 * Holds the views of R.layout.dialog_bottom_set_age. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogBottomSetAgeBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnConfirm;

  /**
   * Typed as EditText, so callers can read its text without a cast. The subclass casts bindings
   * slot 2 to this type.
   */
  @NonNull
  public final android.widget.EditText etAge;

  /**
   * btnConfirm and etAge arrive in this order from the subclass, taken from bindings slots 1 and
   * 2.
   */
  protected DialogBottomSetAgeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnConfirm,
      android.widget.EditText etAge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.etAge = etAge;
  }

  @NonNull
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params, and the view is attached to it only when attachToRoot is true.
    return ViewDataBinding.<DialogBottomSetAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_age, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBottomSetAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogBottomSetAgeBinding>inflateInternal(inflater, R.layout.dialog_bottom_set_age, null, false, component);
  }

  public static DialogBottomSetAgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBottomSetAgeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from dialog_bottom_set_age.
    return (DialogBottomSetAgeBinding)bind(component, view, R.layout.dialog_bottom_set_age);
  }
}
