/*
 * Declares the data-binding type for report_date_item_view, exposing a GradientCircleProgressView
 * and a CustomTextView as final fields. Its static inflate and bind methods route through
 * ViewDataBinding with this layout id, and the library supplies the concrete subclass. Overloads
 * without a component argument fill in DataBindingUtil's default component.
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
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.measure.heartrate.bloodpressure.R;

public abstract class ReportDateItemViewBinding extends ViewDataBinding {
  @NonNull
  public final GradientCircleProgressView dateBar;

  @NonNull
  public final CustomTextView dateText;

  /**
   * _localFieldCount tells the base class how many observable fields the concrete binding tracks.
   * The child views arrive already found, so this constructor only stores them.
   */
  protected ReportDateItemViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GradientCircleProgressView dateBar, CustomTextView dateText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateBar = dateBar;
    this.dateText = dateText;
  }

  @NonNull
  public static ReportDateItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReportDateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportDateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root serves as parent and receives the tree only when attachToRoot is true; component is
    // handed to the created binding.
    return ViewDataBinding.<ReportDateItemViewBinding>inflateInternal(inflater, R.layout.report_date_item_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ReportDateItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component-only form inflates with no parent and never attaches.
    return ViewDataBinding.<ReportDateItemViewBinding>inflateInternal(inflater, R.layout.report_date_item_view, null, false, component);
  }

  public static ReportDateItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReportDateItemViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a ViewDataBinding for this layout id, which is cast here to this
    // type.
    return (ReportDateItemViewBinding) ViewDataBinding.bind(component, view, R.layout.report_date_item_view);
  }
}
