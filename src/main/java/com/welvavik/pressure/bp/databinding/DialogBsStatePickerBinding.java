/*
 * Gives typed access to the single RecyclerView of the dialog_bs_state_picker layout. It also
 * offers static factories that inflate that layout or wrap an existing view tree from it. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() and, where no parent is given, a
 * null root with attachToRoot false. All of them end in inflateInternal or bind with
 * R.layout.dialog_bs_state_picker.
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
 * Holds the views of R.layout.dialog_bs_state_picker. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogBsStatePickerBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected DialogBsStatePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, so the result is inflated without a parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated tree becomes a child of root;
    // otherwise root, if given, only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBsStatePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the root view carries no parent-derived layout parameters.
    return ViewDataBinding.<DialogBsStatePickerBinding>inflateInternal(inflater, R.layout.dialog_bs_state_picker, null, false, component);
  }

  public static DialogBsStatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBsStatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.dialog_bs_state_picker, so view must be that layout's root
    // for the cast to succeed.
    return (DialogBsStatePickerBinding)bind(component, view, R.layout.dialog_bs_state_picker);
  }
}
