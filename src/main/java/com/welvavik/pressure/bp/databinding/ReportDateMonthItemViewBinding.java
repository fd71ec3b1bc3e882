/*
 * Declares the data-binding type for report_date_month_item_view, holding a RecyclerView and a
 * CustomTextView. inflate, inflateAttached and bind all reach ViewDataBinding with this layout id.
 * Each uses DataBindingUtil's default component unless one is passed in.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ReportDateMonthItemViewBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView dateText;

  protected ReportDateMonthItemViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, CustomTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.dateText = dateText;
  }

  @NonNull
  public static ReportDateMonthItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Named inflateAttached rather than overloading inflate. It still hands root and attachToRoot to
   * the four-argument inflate with the default component.
   */
  @NonNull
  public static ReportDateMonthItemViewBinding inflateAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDateMonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, as the component-only overload below passes null with attachToRoot false.
    return ViewDataBinding.<ReportDateMonthItemViewBinding>inflateInternal(inflater, R.layout.report_date_month_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportDateMonthItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ReportDateMonthItemViewBinding>inflateInternal(inflater, R.layout.report_date_month_item_view, null, false, component);
  }

  public static ReportDateMonthItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDateMonthItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to have been inflated from report_date_month_item_view.
    return (ReportDateMonthItemViewBinding) ViewDataBinding.bind(component, view, R.layout.report_date_month_item_view);
  }
}
