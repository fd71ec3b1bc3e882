/*
 * Declares the view fields for the sleep-reminder alarm dialog layout and the static entry points
 * that inflate or bind that layout. Each inflate and bind overload without a component argument
 * forwards to a deprecated overload with DataBindingUtil's default component. That overload
 * reaches ViewDataBinding's inflateInternal or bind with R.layout.dialog_set_sleep_reminder_alarm.
 * DialogSetSleepReminderAlarmBindingImpl supplies the views through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogSetSleepReminderAlarmBinding extends ViewDataBinding {
  /**
   * Field names here differ from the constructor's parameter names (cancelButton is filled from
   * btnCancel, amPmPicker from npViewFormat), so argument order alone decides which view ends up
   * in which field.
   */
  @NonNull
  public final CustomTextView cancelButton;

  @NonNull
  public final AppCompatImageView fridayView;

  @NonNull
  public final AppCompatImageView mondayView;

  @NonNull
  public final CustomTextView confirmButton;

  @NonNull
  public final AppCompatImageView saturdayView;

  @NonNull
  public final AppCompatImageView sundayView;

  @NonNull
  public final AppCompatImageView thursdayView;

  @NonNull
  public final AppCompatImageView tuesdayView;

  @NonNull
  public final AppCompatImageView wednesdayView;

  @NonNull
  public final ConstraintLayout lyTimePicker;

  @NonNull
  public final NumberPickerView amPmPicker;

  @NonNull
  public final NumberPickerView hourPicker;

  @NonNull
  public final NumberPickerView minutePicker;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final LinearLayout weekDaysView;

  protected DialogSetSleepReminderAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnCancel, AppCompatImageView btnFri,
      AppCompatImageView btnMon, CustomTextView btnOk, AppCompatImageView btnSat,
      AppCompatImageView btnSun, AppCompatImageView btnThu, AppCompatImageView btnTus,
      AppCompatImageView btnWed, ConstraintLayout lyTimePicker, NumberPickerView npViewFormat,
      NumberPickerView npViewHour, NumberPickerView npViewMinute, View space1, View space2,
      CustomTextView tvTitle, View viewLabel, LinearLayout weekDaysView) {
    // _localFieldCount is the number of observable fields the subclass tracks;
    // DialogSetSleepReminderAlarmBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btnCancel;
    this.fridayView = btnFri;
    this.mondayView = btnMon;
    this.confirmButton = btnOk;
    this.saturdayView = btnSat;
    this.sundayView = btnSun;
    this.thursdayView = btnThu;
    this.tuesdayView = btnTus;
    this.wednesdayView = btnWed;
    this.lyTimePicker = lyTimePicker;
    this.amPmPicker = npViewFormat;
    this.hourPicker = npViewHour;
    this.minutePicker = npViewMinute;
    this.space1 = space1;
    this.space2 = space2;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.weekDaysView = weekDaysView;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters and may be null.
   */
  @NonNull
  public static DialogSetSleepReminderAlarmBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetSleepReminderAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetSleepReminderAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_sleep_reminder_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetSleepReminderAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the caller must add getRoot() to a view
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetSleepReminderAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetSleepReminderAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_sleep_reminder_alarm, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_set_sleep_reminder_alarm rather than inflating a new
   * one.
   */
  public static DialogSetSleepReminderAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetSleepReminderAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSetSleepReminderAlarmBinding)bind(component, view, R.layout.dialog_set_sleep_reminder_alarm);
  }
}
