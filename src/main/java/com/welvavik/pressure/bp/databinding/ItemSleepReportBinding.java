/*
 * Binds the item_sleep_report layout to a typed object that exposes its one text view,
 * tvReportItem. Every factory ends in ViewDataBinding.bind or inflateInternal with
 * R.layout.item_sleep_report. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(), so callers normally use those and let the layout id
 * decide which concrete subclass is built.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ItemSleepReportBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tvReportItem;

  /**
   * Receives the view the subclass has already found; _localFieldCount goes straight to the base
   * class unchanged.
   */
  protected ItemSleepReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tvReportItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvReportItem = tvReportItem;
  }

  public static ItemSleepReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSleepReportBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The layout id, not the view, picks the concrete binding that the library builds, so the cast
    // only succeeds for a view inflated from item_sleep_report.
    return (ItemSleepReportBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_sleep_report);
  }

  @NonNull
  public static ItemSleepReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemSleepReportBinding>inflateInternal(inflater, R.layout.item_sleep_report, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemSleepReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached root, which the caller must add to
    // a container itself.
    return ViewDataBinding.<ItemSleepReportBinding>inflateInternal(inflater, R.layout.item_sleep_report, null, false, bindingComponent);
  }
}
