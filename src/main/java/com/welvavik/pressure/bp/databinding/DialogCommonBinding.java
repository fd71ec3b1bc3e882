/*
 * Gives typed access to the title, message, two buttons and button row of the dialog_common
 * layout. It also offers static factories that inflate the layout or wrap an existing tree from
 * it, all reaching inflateInternal or bind with R.layout.dialog_common. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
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
 * Holds the views of R.layout.dialog_common. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogCommonBinding extends ViewDataBinding {
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnNegative;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnPositive;

  @NonNull
  public final android.widget.LinearLayout lyBtn;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvMessage;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  protected DialogCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welvavik.pressure.bp.widget.CustomTextView btnCancel,
      com.welvavik.pressure.bp.widget.CustomTextView btnOk,
      android.widget.LinearLayout lyBtn,
      com.welvavik.pressure.bp.widget.CustomTextView tvMsg,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNegative = btnCancel;
    this.btnPositive = btnOk;
    // lyBtn holds the row containing the buttons and keeps its parameter name unchanged.
    this.lyBtn = lyBtn;
    this.tvMessage = tvMsg;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and attachToRoot false,
    // so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the tree to root; with false, root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the inflated root keeps no container layout parameters.
    return ViewDataBinding.<DialogCommonBinding>inflateInternal(inflater, R.layout.dialog_common, null, false, component);
  }

  public static DialogCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed by R.layout.dialog_common, so view must be that layout's root for the cast to succeed.
    return (DialogCommonBinding)bind(component, view, R.layout.dialog_common);
  }
}
