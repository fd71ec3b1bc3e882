/*
 * Gives typed access to seven views of the item_today_tracker layout and holds a
 * TodayTrackerItemModel variable. The inflate overloads end in ViewDataBinding.inflateInternal
 * with R.layout.item_today_tracker, taking the default DataBindingComponent when none is given.
 * bind wraps an existing view. The item is written only through the abstract setItem, which the
 * concrete subclass implements, and it is read back through getItem.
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
 * Holds the views of R.layout.item_today_tracker and its TodayTrackerItemModel. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemTodayTrackerBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View ivAdd;

  @NonNull
  public final android.view.View ivDone;

  @NonNull
  public final android.widget.ImageView ivIcon;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvGoal;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvHint;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvName;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvValue;

  @Bindable
  protected com.welvavik.pressure.bp.beans.TodayTrackerItemModel mItem;

  /**
   * The seven views arrive in the subclass's slot order, 1 to 7. _localFieldCount sizes
   * ViewDataBinding's observed-field table.
   */
  protected ItemTodayTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View ivAdd,
      android.view.View ivDone,
      android.widget.ImageView ivIcon,
      com.welvavik.pressure.bp.widget.CustomTextView tvGoal,
      com.welvavik.pressure.bp.widget.CustomTextView tvHint,
      com.welvavik.pressure.bp.widget.CustomTextView tvName,
      com.welvavik.pressure.bp.widget.CustomTextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAdd = ivAdd;
    this.ivDone = ivDone;
    this.ivIcon = ivIcon;
    this.tvGoal = tvGoal;
    this.tvHint = tvHint;
    this.tvName = tvName;
    this.tvValue = tvValue;
  }

  /**
   * Implemented by the subclass. setVariable also routes its variable id here.
   */
  public abstract void setItem(@Nullable com.welvavik.pressure.bp.beans.TodayTrackerItemModel item);

  @Nullable
  public com.welvavik.pressure.bp.beans.TodayTrackerItemModel getItem() {
    // Returns the last value passed to setItem, or null if none was passed.
    return mItem;
  }

  @NonNull
  public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTodayTrackerBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument inflate. attachToRoot decides whether the view
    // joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTodayTrackerBinding>inflateInternal(inflater, R.layout.item_today_tracker, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemTodayTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view detached.
    return ViewDataBinding.<ItemTodayTrackerBinding>inflateInternal(inflater, R.layout.item_today_tracker, null, false, component);
  }

  public static ItemTodayTrackerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTodayTrackerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view of item_today_tracker.
    return (ItemTodayTrackerBinding)bind(component, view, R.layout.item_today_tracker);
  }
}
