/*
 * Gives typed access to the continue button, the root view and the ViewPager of the
 * dialog_permission_required layout. It also offers static factories that inflate the layout or
 * wrap an existing tree from it, all ending in inflateInternal or bind with
 * R.layout.dialog_permission_required. The three-argument entry point is named inflateWithRoot,
 * while the other inflate overloads keep the usual name.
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
 * Holds the views of R.layout.dialog_permission_required. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogPermissionRequiredBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnContinue;

  /**
   * rootView holds the layout's top-level view itself, the same object the binding returns as its
   * root.
   */
  @NonNull
  public final android.view.View rootView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewpager;

  /**
   * All three views are stored as passed with no null check; the subclass must supply rootView as
   * the layout root.
   */
  protected DialogPermissionRequiredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnContinue,
      android.view.View rootView,
      androidx.viewpager.widget.ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.rootView = rootView;
    this.viewpager = viewpager;
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Reaches the component overload, which inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPermissionRequiredBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument inflate. When attachToRoot is true and
    // root is non-null, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPermissionRequiredBinding>inflateInternal(inflater, R.layout.dialog_permission_required, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogPermissionRequiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root view gets no layout parameters from a container.
    return ViewDataBinding.<DialogPermissionRequiredBinding>inflateInternal(inflater, R.layout.dialog_permission_required, null, false, component);
  }

  public static DialogPermissionRequiredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionRequiredBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses the layout id, so view must be the root of a dialog_permission_required tree
    // for the cast to hold.
    return (DialogPermissionRequiredBinding)bind(component, view, R.layout.dialog_permission_required);
  }
}
