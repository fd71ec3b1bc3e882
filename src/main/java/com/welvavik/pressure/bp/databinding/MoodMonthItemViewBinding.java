/*
 * Abstract data-binding holder for the mood_month_item_view layout. It gives the day text view, an
 * ImageView and a plain View as final fields, plus a bindable MoodMonthAdapter.MoodDayItem whose
 * setter subclasses implement. All inflate and bind factories pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind and cast the result. Overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.ui.mood.MoodMonthAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class MoodMonthItemViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvDay;

  @NonNull
  public final ImageView viewDone;

  @NonNull
  public final View viewDot;

  /**
   * Holds the bound day item. It is null until setDayItem is called, and getDayItem returns it as
   * is.
   */
  @Bindable
  protected MoodMonthAdapter.MoodDayItem mDayItem;

  /**
   * The root view is not stored here; it reaches ViewDataBinding through _root.
   */
  protected MoodMonthItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvDay, ImageView viewDone, View viewDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDay = tvDay;
    this.viewDone = viewDone;
    this.viewDot = viewDot;
  }

  public abstract void setDayItem(@Nullable MoodMonthAdapter.MoodDayItem dayItem);

  @Nullable
  public MoodMonthAdapter.MoodDayItem getDayItem() {
    return mDayItem;
  }

  @NonNull
  public static MoodMonthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoodMonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller is responsible for placing
    // the root.
    return (MoodMonthItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mood_month_item_view, null, false, component);
  }

  @NonNull
  public static MoodMonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MoodMonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params, and attachToRoot decides whether the inflated view
    // is also added to it.
    return (MoodMonthItemViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mood_month_item_view, root, attachToRoot, component);
  }

  public static MoodMonthItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoodMonthItemViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the data-binding mapper builds this type for the layout id.
    return (MoodMonthItemViewBinding)bind(component, view, R.layout.mood_month_item_view);
  }
}
