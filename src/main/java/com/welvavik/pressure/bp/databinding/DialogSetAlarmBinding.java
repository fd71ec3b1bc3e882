/*
 * Declares the typed handle for the dialog_set_alarm layout. Its final fields hold seven
 * day-of-week image buttons, three number pickers, cancel, save and delete buttons, a title, a
 * native ad view with its containers, and the layouts around them. Each field is set once in the
 * protected constructor, which takes views by position. Several parameters carry names that differ
 * from the fields they fill. The short static forms supply the default binding component, and the
 * long forms pass the layout id to ViewDataBinding and return its result as this type.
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
 * Holds the views of R.layout.dialog_set_alarm. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogSetAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnCancel;

  @NonNull
  public final android.widget.TextView btnDelete;

  /**
   * The seven day buttons are separate fields with no shared list, so code that iterates over days
   * must name each one.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnFri;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnMon;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnSave;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnSat;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnSun;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnThu;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnTue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView btnWed;

  @NonNull
  public final android.widget.ImageView ivFinger;

  @NonNull
  public final android.widget.RelativeLayout layoutAd;

  @NonNull
  public final android.widget.LinearLayout lyBtn;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyTimePicker;

  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti nativeView;

  /**
   * Filled from the npViewDot parameter. The three pickers arrive in the order dot, hour, minute.
   */
  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView pickerAmPm;

  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView pickerHour;

  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView pickerMinute;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  @NonNull
  public final android.view.View viewLabel;

  @NonNull
  public final android.widget.LinearLayout weekDaysView;

  /**
   * Arguments map to fields by position, not by name. btnOk is stored in btnSave, btnTus in
   * btnTue, guideFinger in ivFinger, lyAdContainer in layoutAd, and npViewDot, npViewHour and
   * npViewMinute in pickerAmPm, pickerHour and pickerMinute.
   */
  protected DialogSetAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      com.welvavik.pressure.bp.widget.CustomTextView btnCancel,
      android.widget.TextView btnDelete,
      androidx.appcompat.widget.AppCompatImageView btnFri,
      androidx.appcompat.widget.AppCompatImageView btnMon,
      com.welvavik.pressure.bp.widget.CustomTextView btnOk,
      androidx.appcompat.widget.AppCompatImageView btnSat,
      androidx.appcompat.widget.AppCompatImageView btnSun,
      androidx.appcompat.widget.AppCompatImageView btnThu,
      androidx.appcompat.widget.AppCompatImageView btnTus,
      androidx.appcompat.widget.AppCompatImageView btnWed,
      android.widget.ImageView guideFinger,
      android.widget.RelativeLayout lyAdContainer,
      android.widget.LinearLayout lyBtn,
      androidx.constraintlayout.widget.ConstraintLayout lyContent,
      androidx.constraintlayout.widget.ConstraintLayout lyTimePicker,
      com.vellaria.ad.view.NativeViewMulti nativeView,
      cn.carbswang.android.numberpickerview.library.NumberPickerView npViewDot,
      cn.carbswang.android.numberpickerview.library.NumberPickerView npViewHour,
      cn.carbswang.android.numberpickerview.library.NumberPickerView npViewMinute,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle,
      android.view.View viewLabel,
      android.widget.LinearLayout weekDaysView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    // Day buttons arrive in alphabetical, not weekday, order (Fri, Mon, Sat, Sun, Thu, Tus, Wed),
    // with btnOk between Mon and Sat. All seven share one type, so a misordered call still
    // compiles and binds the wrong days.
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnSave = btnOk;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTue = btnTus;
    this.btnWed = btnWed;
    this.ivFinger = guideFinger;
    this.layoutAd = lyAdContainer;
    this.lyBtn = lyBtn;
    this.lyContent = lyContent;
    this.lyTimePicker = lyTimePicker;
    this.nativeView = nativeView;
    this.pickerAmPm = npViewDot;
    this.pickerHour = npViewHour;
    this.pickerMinute = npViewMinute;
    this.tvTitle = tvTitle;
    this.viewLabel = viewLabel;
    this.weekDaysView = weekDaysView;
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, and forwards to the two-argument component form
    // below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which binding ViewDataBinding builds, and the cast to this
    // type relies on that id.
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSetAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and attachToRoot false, so the root comes back detached and must be placed by
    // the caller.
    return ViewDataBinding.<DialogSetAlarmBinding>inflateInternal(inflater, R.layout.dialog_set_alarm, null, false, component);
  }

  public static DialogSetAlarmBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSetAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_set_alarm.
    return (DialogSetAlarmBinding)bind(component, view, R.layout.dialog_set_alarm);
  }
}
