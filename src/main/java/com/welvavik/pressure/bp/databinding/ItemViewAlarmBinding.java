/*
 * Gives typed access to the five named views of the item_view_alarm layout plus an AlarmModel
 * slot, and creates bindings either by inflating that layout or by binding a view inflated
 * elsewhere. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.item_view_alarm, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the view fields through the
 * protected constructor and supplies setModel.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

/**
 * Holds the views of R.layout.item_view_alarm and its AlarmModel. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemViewAlarmBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView icon;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat openSwitch;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView repeatDaysText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tagsText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView timeText;

  /**
   * Read by getModel and written only by a subclass's setModel, so it stays null until setModel is
   * called.
   */
  @Bindable
  protected com.welvavik.pressure.bp.beans.AlarmModel mModel;

  /**
   * Forwards component, root and local field count to ViewDataBinding before storing the views;
   * the subclass passes them already cast from its mapped view array.
   */
  protected ItemViewAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView icon,
      androidx.appcompat.widget.SwitchCompat openSwitch,
      com.welvavik.pressure.bp.widget.CustomTextView repeatDaysText,
      com.welvavik.pressure.bp.widget.CustomTextView tagsText,
      com.welvavik.pressure.bp.widget.CustomTextView timeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.openSwitch = openSwitch;
    this.repeatDaysText = repeatDaysText;
    this.tagsText = tagsText;
    this.timeText = timeText;
  }

  /**
   * Subclass hook; null is accepted.
   */
  public abstract void setModel(@Nullable com.welvavik.pressure.bp.beans.AlarmModel model);

  @Nullable
  public com.welvavik.pressure.bp.beans.AlarmModel getModel() {
    return mModel;
  }

  /**
   * Inflates with no parent, so the root gets no parent layout params and is not attached.
   */
  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root, if given, supplies layout params, and attachToRoot decides whether the new view is added
   * to it.
   */
  @NonNull
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, R.layout.item_view_alarm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemViewAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewAlarmBinding>inflateInternal(inflater, R.layout.item_view_alarm, null, false, component);
  }

  /**
   * Binds a view inflated elsewhere; the result is cast to ItemViewAlarmBinding, so the view must
   * come from item_view_alarm.
   */
  public static ItemViewAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemViewAlarmBinding)bind(component, view, R.layout.item_view_alarm);
  }
}
