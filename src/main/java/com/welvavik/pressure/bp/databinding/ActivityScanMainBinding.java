/*
 * Declares the data-binding type for the activity_scan_main layout, with view fields btnBack,
 * btnHistory and btnScan. Where no component is given, the static inflate and bind overloads fill
 * in DataBindingUtil's default component. They end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, which return the concrete subclass. ActivityScanMainBindingImpl fills the
 * three fields through the protected constructor.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.measure.heartrate.bloodpressure.R;

/**
 * Holds the views of R.layout.activity_scan_main. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ActivityScanMainBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.view.View btnHistory;

  @NonNull
  public final android.view.View btnScan;

  /**
   * _localFieldCount is the number of observable fields the binding tracks.
   * ActivityScanMainBindingImpl passes 0.
   */
  protected ActivityScanMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View btnBack,
      android.view.View btnHistory,
      android.view.View btnScan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnHistory = btnHistory;
    this.btnScan = btnScan;
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent through the deprecated two-argument overload, supplying the default
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends either here or in the next method, which passes a null root and
    // attachToRoot false.
    return ViewDataBinding.<ActivityScanMainBinding>inflateInternal(inflater, R.layout.activity_scan_main, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityScanMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanMainBinding>inflateInternal(inflater, R.layout.activity_scan_main, null, false, component);
  }

  public static ActivityScanMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_scan_main, since bind is asked for
    // the binding of that layout id.
    return (ActivityScanMainBinding)bind(component, view, R.layout.activity_scan_main);
  }
}
