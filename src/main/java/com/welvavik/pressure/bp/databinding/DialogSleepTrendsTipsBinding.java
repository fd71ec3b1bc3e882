/*
 * Gives typed access to R.layout.dialog_sleep_trends_tips: a plain view for the OK button and two
 * CustomTextView fields for the tips and the title. Static factories either inflate the layout or
 * bind to a tree already inflated from it. Each one goes through ViewDataBinding, which picks the
 * concrete subclass by layout id, and that subclass fills the fields through the protected
 * constructor. The one-argument forms use the default binding component.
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
 * Holds the views of R.layout.dialog_sleep_trends_tips. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogSleepTrendsTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnOk;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTips;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * _localFieldCount is the number of observable fields the base class will watch; the three view
   * fields are fixed for the binding's life.
   */
  protected DialogSleepTrendsTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnOk,
      com.welvavik.pressure.bp.widget.CustomTextView tvTips,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogSleepTrendsTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is created without container layout params and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSleepTrendsTipsBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The new tree is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepTrendsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepTrendsTipsBinding>inflateInternal(inflater, R.layout.dialog_sleep_trends_tips, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSleepTrendsTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogSleepTrendsTipsBinding>inflateInternal(inflater, R.layout.dialog_sleep_trends_tips, null, false, component);
  }

  public static DialogSleepTrendsTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSleepTrendsTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_sleep_trends_tips, since that layout id selects the binding class
    // that is cast here.
    return (DialogSleepTrendsTipsBinding)bind(component, view, R.layout.dialog_sleep_trends_tips);
  }
}
