/*
 * Declares the view fields for the sleep goal dialog layout, including a TimeRangePicker and three
 * value labels, with static helpers that inflate or bind R.layout.dialog_sleep_goal. Overloads
 * without a component argument forward to deprecated ones with DataBindingUtil's default
 * component.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

import nl.joery.timerangepicker.TimeRangePicker;

public abstract class DialogSleepGoalBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final TimeRangePicker timeRangePicker;

  @NonNull
  public final CustomTextView tvBedtimeValue;

  @NonNull
  public final CustomTextView tvDurationValue;

  @NonNull
  public final CustomTextView tvWakeUpValue;

  /**
   * The picker parameter is stored in timeRangePicker; the other parameters keep their field
   * names, and subclasses must pass views in this order.
   */
  protected DialogSleepGoalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnCancel, CustomTextView btnOk, TimeRangePicker picker,
      CustomTextView tvBedtimeValue, CustomTextView tvDurationValue,
      CustomTextView tvWakeUpValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.timeRangePicker = picker;
    this.tvBedtimeValue = tvBedtimeValue;
    this.tvDurationValue = tvDurationValue;
    this.tvWakeUpValue = tvWakeUpValue;
  }

  /**
   * Adds the inflated view to root when attachToRoot is true; otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static DialogSleepGoalBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSleepGoalBinding>inflateInternal(inflater, R.layout.dialog_sleep_goal, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSleepGoalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSleepGoalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSleepGoalBinding>inflateInternal(inflater, R.layout.dialog_sleep_goal, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_sleep_goal, using the default component.
   */
  public static DialogSleepGoalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSleepGoalBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSleepGoalBinding)bind(component, view, R.layout.dialog_sleep_goal);
  }
}
