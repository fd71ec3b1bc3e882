/*
 * Abstract data-binding holder for the item_view_wake_up_alarm layout. It exposes the switch, the
 * root RelativeLayout and four text views as final fields, plus a bindable AlarmModel slot whose
 * setter subclasses implement. Every static inflate and bind factory passes the same layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, which build the binding for that
 * layout; the factory then casts the result to this type. Overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemViewWakeUpAlarmBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat btnSwitch;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final CustomTextView tvRepeat;

  @NonNull
  public final CustomTextView tvTime;

  @NonNull
  public final CustomTextView tvTimeFormat;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Backing field for the bound model. Subclasses write it in setAlarmModel and getAlarmModel
   * reads it back, so it stays null until a model is set.
   */
  @Bindable
  protected AlarmModel mAlarmModel;

  /**
   * Receives view references the subclass has already looked up. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ItemViewWakeUpAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwitchCompat btnSwitch, RelativeLayout parentLayout, CustomTextView tvRepeat,
      CustomTextView tvTime, CustomTextView tvTimeFormat, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSwitch = btnSwitch;
    this.parentLayout = parentLayout;
    this.tvRepeat = tvRepeat;
    this.tvTime = tvTime;
    this.tvTimeFormat = tvTimeFormat;
    this.tvTitle = tvTitle;
  }

  public abstract void setAlarmModel(@Nullable AlarmModel alarmModel);

  @Nullable
  public AlarmModel getAlarmModel() {
    return mAlarmModel;
  }

  @NonNull
  public static ItemViewWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root gets no layout params from a parent and is left
    // detached, so the caller must place it.
    return (ItemViewWakeUpAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_wake_up_alarm, null, false, component);
  }

  @NonNull
  public static ItemViewWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewWakeUpAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root's layout params come from root but the
    // view is not added to it.
    return (ItemViewWakeUpAlarmBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_view_wake_up_alarm, root, attachToRoot, component);
  }

  public static ItemViewWakeUpAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewWakeUpAlarmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the data-binding mapper creates this type for the layout id.
    return (ItemViewWakeUpAlarmBinding)bind(component, view, R.layout.item_view_wake_up_alarm);
  }
}
