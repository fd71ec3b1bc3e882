/*
 * Gives typed access to the confirm button of the dialog_camera_permission_picker layout. It also
 * offers static factories that inflate the layout or attach to an existing view tree from it. The
 * overloads without a component use DataBindingUtil.getDefaultComponent(), and all of them reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.dialog_camera_permission_picker.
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
 * Holds the views of R.layout.dialog_camera_permission_picker. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogCameraPermissionPickerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View confirmButton;

  protected DialogCameraPermissionPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload then inflates with a null
    // root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is true, the new tree is added to root and root
    // supplies its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCameraPermissionPickerBinding>inflateInternal(inflater, R.layout.dialog_camera_permission_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCameraPermissionPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view has no layout parameters from a container.
    return ViewDataBinding.<DialogCameraPermissionPickerBinding>inflateInternal(inflater, R.layout.dialog_camera_permission_picker, null, false, component);
  }

  public static DialogCameraPermissionPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCameraPermissionPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for this layout id, so view must be the root of a
    // dialog_camera_permission_picker tree or the cast cannot hold.
    return (DialogCameraPermissionPickerBinding)bind(component, view, R.layout.dialog_camera_permission_picker);
  }
}
