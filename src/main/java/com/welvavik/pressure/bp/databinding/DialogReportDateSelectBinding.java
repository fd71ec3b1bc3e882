/*
 * Gives typed access to the single RecyclerView of the dialog_report_date_select layout. It also
 * offers static factories that inflate the layout or wrap an existing tree from it. The overloads
 * without a component use DataBindingUtil.getDefaultComponent(), and all of them end in
 * inflateInternal or bind with R.layout.dialog_report_date_select. The three-argument inflate is
 * exposed under the name inflateWithRoot.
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
 * Holds the views of R.layout.dialog_report_date_select. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class DialogReportDateSelectBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  protected DialogReportDateSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DialogReportDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which inflates with a null parent and attachToRoot false,
    // leaving the root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogReportDateSelectBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component; with attachToRoot true
    // and a non-null root, the tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReportDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogReportDateSelectBinding>inflateInternal(inflater, R.layout.dialog_report_date_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogReportDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the root view.
    return ViewDataBinding.<DialogReportDateSelectBinding>inflateInternal(inflater, R.layout.dialog_report_date_select, null, false, component);
  }

  public static DialogReportDateSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReportDateSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.dialog_report_date_select, so view must be the root of that layout
    // for the cast to hold.
    return (DialogReportDateSelectBinding)bind(component, view, R.layout.dialog_report_date_select);
  }
}
