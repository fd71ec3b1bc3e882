/*
 * Inflates or reattaches R.layout.item_history_water and exposes its three text views along with a
 * nullable WaterModel slot. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or the protected ViewDataBinding.bind, using this layout id. The
 * data binding runtime then builds a concrete subclass and returns it typed as this class. That
 * subclass passes the views in through the constructor and supplies setModel. getModel only reads
 * the protected field that setModel writes.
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
 * Holds the views of R.layout.item_history_water and its WaterModel. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ItemHistoryWaterBinding extends ViewDataBinding {
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvCupVolume;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTime;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvUnit;

  /**
   * Written by the subclass's setModel and returned by getModel. It stays null until a model is
   * set.
   */
  @Bindable
  protected com.welvavik.pressure.bp.beans.WaterModel mModel;

  protected ItemHistoryWaterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.welvavik.pressure.bp.widget.CustomTextView tvCupVolume,
      com.welvavik.pressure.bp.widget.CustomTextView tvTime,
      com.welvavik.pressure.bp.widget.CustomTextView tvUnit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCupVolume = tvCupVolume;
    this.tvTime = tvTime;
    this.tvUnit = tvUnit;
  }

  public abstract void setModel(@Nullable com.welvavik.pressure.bp.beans.WaterModel model);

  @Nullable
  public com.welvavik.pressure.bp.beans.WaterModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, which inflates with no parent and
    // does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. When attachToRoot is true, the new view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryWaterBinding>inflateInternal(inflater, R.layout.item_history_water, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryWaterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach set to false, the returned root has no parent, so the caller
    // must add it somewhere, for example as a list row.
    return ViewDataBinding.<ItemHistoryWaterBinding>inflateInternal(inflater, R.layout.item_history_water, null, false, component);
  }

  public static ItemHistoryWaterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryWaterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view came from item_history_water, because the runtime picks the
    // binding class by this layout id.
    return (ItemHistoryWaterBinding)bind(component, view, R.layout.item_history_water);
  }
}
