/*
 * Gives typed access to the views of R.layout.dialog_time_picker: a save button and a title as
 * CustomTextView, plus six NumberPickerView wheels for year, month, day, hour and minute and one
 * named npViewDot. Static factories either inflate the layout or bind to an existing tree from it.
 * Each factory goes through ViewDataBinding, which picks the concrete subclass by layout id, and
 * that subclass passes all eight views to the protected constructor.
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
 * Holds the views of R.layout.dialog_time_picker. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnSave;

  /**
   * The six NumberPickerView fields share one type, so only their names tell them apart.
   */
  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView npViewDay;

  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView npViewDot;

  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView npViewHour;

  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView npViewMinute;

  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView npViewMonth;

  @NonNull
  public final cn.carbswang.android.numberpickerview.library.NumberPickerView npViewYear;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * Parameters follow the alphabetical field order. Six of them share the NumberPickerView type,
   * so passing two pickers in swapped order still compiles and silently wires the wrong wheel to a
   * field.
   */
  protected DialogTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welvavik.pressure.bp.widget.CustomTextView btnSave,
      cn.carbswang.android.numberpickerview.library.NumberPickerView npViewDay,
      cn.carbswang.android.numberpickerview.library.NumberPickerView npViewDot,
      cn.carbswang.android.numberpickerview.library.NumberPickerView npViewHour,
      cn.carbswang.android.numberpickerview.library.NumberPickerView npViewMinute,
      cn.carbswang.android.numberpickerview.library.NumberPickerView npViewMonth,
      cn.carbswang.android.numberpickerview.library.NumberPickerView npViewYear,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    // The base class must be set up before any field is assigned, because the fields are final and
    // set only here.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.npViewDay = npViewDay;
    this.npViewDot = npViewDot;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.npViewMonth = npViewMonth;
    this.npViewYear = npViewYear;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the root gets no container layout params and is
    // not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogTimePickerBinding inflateAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The tree joins root only when attachToRoot is true; the default binding component is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogTimePickerBinding>inflateInternal(inflater, R.layout.dialog_time_picker, null, false, component);
  }

  public static DialogTimePickerBinding bind(@NonNull View view) {
    // Binds an already inflated tree with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from dialog_time_picker, since that layout id decides which binding class is
    // produced and then cast.
    return (DialogTimePickerBinding)bind(component, view, R.layout.dialog_time_picker);
  }
}
