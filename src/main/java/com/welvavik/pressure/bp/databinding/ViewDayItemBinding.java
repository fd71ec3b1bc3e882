/*
 * Declares the data binding type for view_day_item: a ConstraintLayout container, five
 * CustomTextView labels and two plain View dots. It holds a WeekAdapter.DayItem as its one
 * bindable variable. The static inflate and bind overloads fill in the default component and a
 * null parent, then pass the layout id to ViewDataBinding. ViewDataBinding returns the concrete
 * binding for that layout, cast to this type. Subclasses must supply setItem, and getItem reads
 * back whatever setItem stored in mItem.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.ui.today.WeekAdapter;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ViewDayItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lyContainer;

  @NonNull
  public final CustomTextView tvDayDone;

  @NonNull
  public final CustomTextView tvDayInWeek;

  @NonNull
  public final CustomTextView tvDayInWeekSelected;

  @NonNull
  public final CustomTextView tvDayNormal;

  @NonNull
  public final CustomTextView tvDaySelected;

  /**
   * A plain View rather than a text view; only its View properties are reachable through this
   * field.
   */
  @NonNull
  public final View viewDot;

  @NonNull
  public final View viewDotSelected;

  /**
   * Each view is passed in by the subclass from its mapped bindings. _localFieldCount sizes the
   * base class's tracking of observed fields.
   */
  protected ViewDayItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout lyContainer, CustomTextView tvDayDone, CustomTextView tvDayInWeek,
      CustomTextView tvDayInWeekSelected, CustomTextView tvDayNormal, CustomTextView tvDaySelected,
      View viewDot, View viewDotSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lyContainer = lyContainer;
    this.tvDayDone = tvDayDone;
    this.tvDayInWeek = tvDayInWeek;
    this.tvDayInWeekSelected = tvDayInWeekSelected;
    this.tvDayNormal = tvDayNormal;
    this.tvDaySelected = tvDaySelected;
    this.viewDot = viewDot;
    this.viewDotSelected = viewDotSelected;
  }

  @Bindable
  protected WeekAdapter.DayItem mItem;

  /**
   * Implemented by the concrete binding. setVariable also routes the item variable id here.
   */
  public abstract void setItem(@Nullable WeekAdapter.DayItem item);

  @Nullable
  public WeekAdapter.DayItem getItem() {
    // Returns the last value given to setItem, or null before any call.
    return mItem;
  }

  @NonNull
  public static ViewDayItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static ViewDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default DataBindingComponent registered with DataBindingUtil, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_day_item and creates its binding. It attaches to root
    // only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_day_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDayItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDayItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class the library builds over the given view.
    return (ViewDayItemBinding)bind(component, view, R.layout.view_day_item);
  }
}
