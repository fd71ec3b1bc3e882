/*
 * Data-binding holder for the view_week_item layout, with seven nested ViewDayItemBinding
 * instances, day1 to day7, and a bindable WeekAdapter.DayData variable. The protected constructor
 * and the abstract setDay leave it to a subclass to decide how a DayData value reaches the views;
 * getDay only reads mDay. The inflate and bind overloads go through ViewDataBinding with the
 * view_week_item id, and use DataBindingUtil's default component when none is given.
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

import com.welvavik.pressure.bp.ui.today.WeekAdapter;
import com.measure.heartrate.bloodpressure.R;

public abstract class ViewWeekItemBinding extends ViewDataBinding {
  /**
   * day1 to day7 are nested bindings set once in the constructor, so their views are reached
   * through these fields rather than through this class.
   */
  @NonNull
  public final ViewDayItemBinding day1;

  @NonNull
  public final ViewDayItemBinding day2;

  @NonNull
  public final ViewDayItemBinding day3;

  @NonNull
  public final ViewDayItemBinding day4;

  @NonNull
  public final ViewDayItemBinding day5;

  @NonNull
  public final ViewDayItemBinding day6;

  @NonNull
  public final ViewDayItemBinding day7;

  @Bindable
  protected WeekAdapter.DayData mDay;

  protected ViewWeekItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewDayItemBinding day1, ViewDayItemBinding day2, ViewDayItemBinding day3,
      ViewDayItemBinding day4, ViewDayItemBinding day5, ViewDayItemBinding day6,
      ViewDayItemBinding day7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day1 = day1;
    this.day2 = day2;
    this.day3 = day3;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
  }

  /**
   * Abstract, so the effect on mDay and on the views depends on the subclass; null is accepted.
   */
  public abstract void setDay(@Nullable WeekAdapter.DayData day);

  @Nullable
  public WeekAdapter.DayData getDay() {
    // Returns null if no day has been stored yet.
    return mDay;
  }

  @NonNull
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWeekItemBinding>inflateInternal(inflater, R.layout.view_week_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewWeekItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the week row comes back detached.
    return ViewDataBinding.<ViewWeekItemBinding>inflateInternal(inflater, R.layout.view_week_item, null, false, component);
  }

  public static ViewWeekItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWeekItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_week_item, the layout id bind uses to pick
    // the binding.
    return (ViewWeekItemBinding)bind(component, view, R.layout.view_week_item);
  }
}
