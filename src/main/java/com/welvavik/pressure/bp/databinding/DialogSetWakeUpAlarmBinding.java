/*
 * Declares the view fields for the wake-up alarm dialog layout and the static entry points that
 * inflate or bind it. Overloads without a component argument forward to deprecated ones with
 * DataBindingUtil's default component. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.dialog_set_wake_up_alarm. DialogSetWakeUpAlarmBindingImpl fills the fields through the
 * protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class DialogSetWakeUpAlarmBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnCancel;

  /**
   * btnDelete is typed as a plain TextView, unlike the CustomTextView cancel and OK buttons.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final AppCompatImageView btnFri;

  @NonNull
  public final AppCompatImageView btnMon;

  @NonNull
  public final CustomTextView btnOk;

  @NonNull
  public final AppCompatImageView btnSat;

  @NonNull
  public final AppCompatImageView btnSun;

  @NonNull
  public final AppCompatImageView btnThu;

  @NonNull
  public final AppCompatImageView btnTus;

  @NonNull
  public final AppCompatImageView btnWed;

  @NonNull
  public final ConstraintLayout lyTimePicker;

  @NonNull
  public final NumberPickerView npViewFormat;

  @NonNull
  public final NumberPickerView npViewHour;

  @NonNull
  public final NumberPickerView npViewMinute;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final View viewLabel;

  @NonNull
  public final LinearLayout weekDaysView;

  /**
   * Each parameter is stored in the field of the same name; callers supply views in this exact
   * order, so a parameter added or moved here must be mirrored in the subclass's argument list.
   */
  protected DialogSetWakeUpAlarmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTextView btnCancel, TextView btnDelete,
      AppCompatImageView btnFri, AppCompatImageView btnMon, CustomTextView btnOk,
      AppCompatImageView btnSat, AppCompatImageView btnSun, AppCompatImageView btnThu,
      AppCompatImageView btnTus, AppCompatImageView btnWed, ConstraintLayout lyTimePicker,
      NumberPickerView npViewFormat, NumberPickerView npViewHour, NumberPickerView npViewMinute,
      View space1, View space2, View viewLabel, LinearLayout weekDaysView) {
    // DialogSetWakeUpAlarmBindingImpl passes 0 for _localFieldCount, so no observable fields are
    // tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnOk = btnOk;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTus = btnTus;
    this.btnWed = btnWed;
    this.lyTimePicker = lyTimePicker;
    this.npViewFormat = npViewFormat;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.space1 = space1;
    this.space2 = space2;
    this.viewLabel = viewLabel;
    this.weekDaysView = weekDaysView;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout parameters.
   */
  @NonNull
  public static DialogSetWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSetWakeUpAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_wake_up_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSetWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds getRoot() to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogSetWakeUpAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_wake_up_alarm, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_set_wake_up_alarm instead of inflating a new one,
   * using the default component.
   */
  public static DialogSetWakeUpAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetWakeUpAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogSetWakeUpAlarmBinding)bind(component, view, R.layout.dialog_set_wake_up_alarm);
  }
}
