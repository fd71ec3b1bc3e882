/*
 * Declares the abstract data binding for item_result_advice. It holds references to a shapeable
 * image view, the root frame layout and two custom text views, plus a bindable String advice. The
 * three-argument factory is named inflateAttached and forwards to the four-argument inflate with
 * the default component. The other factories call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout id. The subclass supplies setAdvice, and getAdvice
 * returns the stored string.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemResultAdviceBinding extends ViewDataBinding {
  @NonNull
  public final ShapeableImageView adviceIcon;

  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView titleText;

  /**
   * Holds whatever string setAdvice last stored, and is null before the first call.
   */
  @Bindable
  protected String advice;

  /**
   * Arguments arrive positionally from the subclass. tvDesc and tvTitle are both CustomTextView,
   * so reversing them would compile silently and swap descText with titleText.
   */
  protected ItemResultAdviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeableImageView ivLevel, FrameLayout lyRoot, CustomTextView tvDesc, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceIcon = ivLevel;
    this.rootLayout = lyRoot;
    this.descText = tvDesc;
    this.titleText = tvTitle;
  }

  public abstract void setAdvice(@Nullable String advice);

  @Nullable
  public String getAdvice() {
    return advice;
  }

  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: no layout params are inherited and nothing is attached, so the caller
    // places the root view.
    return (ItemResultAdviceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_result_advice, null, false, component);
  }

  @NonNull
  public static ItemResultAdviceBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Despite its name, this attaches only when attachToRoot is true. With false, root is used
    // just for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemResultAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemResultAdviceBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.item_result_advice, root, attachToRoot, component);
  }

  public static ItemResultAdviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemResultAdviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing item_result_advice view rather than inflating one.
    return (ItemResultAdviceBinding)ViewDataBinding.bind(component, view, R.layout.item_result_advice);
  }
}
