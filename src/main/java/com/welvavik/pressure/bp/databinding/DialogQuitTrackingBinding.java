/*
 * Gives typed access to the close, keep and quit buttons of the dialog_quit_tracking layout. It
 * also offers static factories that inflate the layout or wrap an existing tree from it. The
 * factories end in inflateInternal or bind with R.layout.dialog_quit_tracking, and the ones
 * without a component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.dialog_quit_tracking. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogQuitTrackingBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnClose;

  @NonNull
  public final android.view.View btnKeep;

  @NonNull
  public final android.view.View btnQuit;

  /**
   * The three views are stored in parameter order with no null check, so a subclass passing them
   * out of order would swap the buttons.
   */
  protected DialogQuitTrackingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnClose,
      android.view.View btnKeep,
      android.view.View btnQuit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnKeep = btnKeep;
    this.btnQuit = btnQuit;
  }

  @NonNull
  public static DialogQuitTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which inflates with a null parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogQuitTrackingBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument entry point under this name delegates to the four-argument inflate. A
    // non-null root with attachToRoot true makes the tree a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogQuitTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogQuitTrackingBinding>inflateInternal(inflater, R.layout.dialog_quit_tracking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogQuitTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view carries no container layout parameters.
    return ViewDataBinding.<DialogQuitTrackingBinding>inflateInternal(inflater, R.layout.dialog_quit_tracking, null, false, component);
  }

  public static DialogQuitTrackingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogQuitTrackingBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.dialog_quit_tracking, so view must be that layout's root for the cast to
    // succeed.
    return (DialogQuitTrackingBinding)bind(component, view, R.layout.dialog_quit_tracking);
  }
}
