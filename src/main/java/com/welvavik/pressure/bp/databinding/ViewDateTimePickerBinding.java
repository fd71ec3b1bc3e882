/*
 * Declares the data binding type for view_date_time_picker: five NumberPickerView fields and one
 * CustomTextView field, set once through the constructor. The static inflate and bind overloads
 * fill in the default DataBindingComponent and a null parent where they are left out. Each then
 * passes the layout id to ViewDataBinding, which returns the concrete binding the data binding
 * library creates for that layout, cast to this type. This type has no variables of its own.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ViewDateTimePickerBinding extends ViewDataBinding {
  @NonNull
  public final NumberPickerView npViewDay;

  @NonNull
  public final NumberPickerView npViewHour;

  @NonNull
  public final NumberPickerView npViewMinute;

  @NonNull
  public final NumberPickerView npViewMonth;

  @NonNull
  public final NumberPickerView npViewYear;

  @NonNull
  public final CustomTextView viewDot;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of observed
   * fields. ViewDateTimePickerBindingImpl passes 0.
   */
  protected ViewDateTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPickerView npViewDay, NumberPickerView npViewHour, NumberPickerView npViewMinute,
      NumberPickerView npViewMonth, NumberPickerView npViewYear, CustomTextView viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npViewDay = npViewDay;
    this.npViewHour = npViewHour;
    this.npViewMinute = npViewMinute;
    this.npViewMonth = npViewMonth;
    this.npViewYear = npViewYear;
    this.viewDot = viewDot;
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component registered with DataBindingUtil as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached binding.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateTimePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_date_time_picker and maps it to its binding. When
    // attachToRoot is true, the root is added to the given root view group.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_date_time_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDateTimePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDateTimePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The layout id tells the library which binding class to build
    // for that view.
    return (ViewDateTimePickerBinding)bind(component, view, R.layout.view_date_time_picker);
  }
}
