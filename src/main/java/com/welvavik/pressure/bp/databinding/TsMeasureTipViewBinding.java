/*
 * Exposes the single CustomTextView of the measure tip layout and provides static ways to obtain
 * its binding, either by inflating ts_measure_tip_view or by binding a view already inflated from
 * it. Each non-deprecated method supplies DataBindingUtil's default component and forwards to the
 * deprecated one. That method calls ViewDataBinding and casts the result to this type.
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

public abstract class TsMeasureTipViewBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView tsTextView;

  /**
   * Stores the text view the subclass located and hands the root and field count to
   * ViewDataBinding.
   */
  protected TsMeasureTipViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView tsTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tsTextView = tsTextView;
  }

  /**
   * Works only on a view inflated from ts_measure_tip_view, since that id is what
   * bindWithComponent passes along.
   */
  public static TsMeasureTipViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TsMeasureTipViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return ((TsMeasureTipViewBinding)bind(bindingComponent, view, R.layout.ts_measure_tip_view));
  }

  @NonNull
  public static TsMeasureTipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root for layout params only.
   */
  @NonNull
  public static TsMeasureTipViewBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TsMeasureTipViewBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (TsMeasureTipViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ts_measure_tip_view, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static TsMeasureTipViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the returned root has no parent-derived layout params.
    return (TsMeasureTipViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ts_measure_tip_view, null,
        false, bindingComponent);
  }
}
