/*
 * Exposes the sign-in dialog layout's views as typed final fields: three plain View controls and
 * seven CustomTextView fields, six of them numbered tvCode1 to tvCode6. Static factories inflate
 * R.layout.fragment_dialog_sign_in or bind its root, and pass on DataBindingUtil's default
 * component when none is supplied.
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
 * Holds the views of R.layout.fragment_dialog_sign_in. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class FragmentDialogSignInBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnSignIn;

  @NonNull
  public final android.view.View ivClose;

  @NonNull
  public final android.view.View layoutCountdown;

  /**
   * The six code fields are separate views rather than an array, so code that updates all of them
   * must name each one in turn, from tvCode1 to tvCode6.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCode1;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCode2;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCode3;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCode4;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCode5;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCode6;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvGetCredit;

  /**
   * Arguments are positional, and the subclass must pass them in this exact order. The six code
   * views share one type, so swapping two would compile and show them in the wrong slots.
   */
  protected FragmentDialogSignInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnSignIn,
      android.view.View ivClose,
      android.view.View layoutCountdown,
      com.welvavik.pressure.bp.widget.CustomTextView tvCode1,
      com.welvavik.pressure.bp.widget.CustomTextView tvCode2,
      com.welvavik.pressure.bp.widget.CustomTextView tvCode3,
      com.welvavik.pressure.bp.widget.CustomTextView tvCode4,
      com.welvavik.pressure.bp.widget.CustomTextView tvCode5,
      com.welvavik.pressure.bp.widget.CustomTextView tvCode6,
      com.welvavik.pressure.bp.widget.CustomTextView tvGetCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.ivClose = ivClose;
    this.layoutCountdown = layoutCountdown;
    this.tvCode1 = tvCode1;
    this.tvCode2 = tvCode2;
    this.tvCode3 = tvCode3;
    this.tvCode4 = tvCode4;
    this.tvCode5 = tvCode5;
    this.tvCode6 = tvCode6;
    this.tvGetCredit = tvGetCredit;
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the component-taking overload with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build; the type argument gives the typed
    // return.
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDialogSignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDialogSignInBinding>inflateInternal(inflater, R.layout.fragment_dialog_sign_in, null, false, component);
  }

  public static FragmentDialogSignInBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_dialog_sign_in layout; the default component
    // is passed on.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDialogSignInBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding the library returns is cast to the sign-in binding type.
    return (FragmentDialogSignInBinding)bind(component, view, R.layout.fragment_dialog_sign_in);
  }
}
