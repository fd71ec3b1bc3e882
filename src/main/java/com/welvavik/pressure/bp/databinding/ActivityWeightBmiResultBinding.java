/*
 * Declares the data-binding base for the activity_weight_bmi_result layout: final references to
 * the layout's id-bearing views plus static inflate and bind entry points. The concrete subclass
 * that fills the fields comes from DataBindingUtil's lookup for the layout id. Every overload
 * without a component supplies DataBindingUtil.getDefaultComponent() and funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout id. The constructor
 * passes the root and local field count up to ViewDataBinding before storing the views, so the
 * base state is set first.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.LevelTipsView;
import com.welvavik.pressure.bp.widget.WeightBmiBarView;
import com.github.mikephil.charting.charts.LineChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract: instances come only from a subclass such as ActivityWeightBmiResultBindingImpl, which
 * maps views by array slot.
 */
public abstract class ActivityWeightBmiResultBinding extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final CustomTextView btnDelete;

  @NonNull
  public final LevelTipsView levelTipsView;

  /**
   * Two separate charts: this one comes from line_chart_view, lineChartViewBmi from
   * line_chart_view_bmi.
   */
  @NonNull
  public final LineChart lineChartView;

  @NonNull
  public final LineChart lineChartViewBmi;

  @NonNull
  public final LinearLayout lyTrends;

  @NonNull
  public final LinearLayout lyTrendsBmi;

  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final ConstraintLayout noteContainer;

  @NonNull
  public final Flow noteFlow;

  @NonNull
  public final CustomTextView tvLevel;

  @NonNull
  public final CustomTextView tvRecordTime;

  @NonNull
  public final CustomTextView tvResultDesc;

  @NonNull
  public final CustomTextView tvTitleBmi;

  @NonNull
  public final CustomTextView tvTitleHeight;

  @NonNull
  public final CustomTextView tvTitleWeight;

  @NonNull
  public final CustomTextView tvValueBmi;

  @NonNull
  public final CustomTextView tvValueHeight;

  @NonNull
  public final CustomTextView tvValueWeight;

  @NonNull
  public final WeightBmiBarView viewBar;

  @NonNull
  public final View viewSpace;

  /**
   * Called by the generated subclass with views it has already located; _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the views are stored as given, with
   * no null check here.
   */
  protected ActivityWeightBmiResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, ImageView btnBack, CustomTextView btnDelete, LevelTipsView levelTipsView,
      LineChart lineChartView, LineChart lineChartViewBmi, LinearLayout lyTrends,
      LinearLayout lyTrendsBmi, NativeViewMulti nativeView, ConstraintLayout noteContainer,
      Flow noteFlow, CustomTextView tvLevel, CustomTextView tvRecordTime,
      CustomTextView tvResultDesc, CustomTextView tvTitleBmi, CustomTextView tvTitleHeight,
      CustomTextView tvTitleWeight, CustomTextView tvValueBmi, CustomTextView tvValueHeight,
      CustomTextView tvValueWeight, WeightBmiBarView viewBar, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.levelTipsView = levelTipsView;
    this.lineChartView = lineChartView;
    this.lineChartViewBmi = lineChartViewBmi;
    this.lyTrends = lyTrends;
    this.lyTrendsBmi = lyTrendsBmi;
    this.nativeView = nativeView;
    this.noteContainer = noteContainer;
    this.noteFlow = noteFlow;
    this.tvLevel = tvLevel;
    this.tvRecordTime = tvRecordTime;
    this.tvResultDesc = tvResultDesc;
    this.tvTitleBmi = tvTitleBmi;
    this.tvTitleHeight = tvTitleHeight;
    this.tvTitleWeight = tvTitleWeight;
    this.tvValueBmi = tvValueBmi;
    this.tvValueHeight = tvValueHeight;
    this.tvValueWeight = tvValueWeight;
    this.viewBar = viewBar;
    this.viewSpace = viewSpace;
  }

  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload with the default component: no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attachToRoot are handed on to the data-binding inflate path unchanged, rather
    // than being attached here as the view-binding classes do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument only fixes the return type; the object returned is whatever binding
    // DataBindingUtil creates for this layout id.
    return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityWeightBmiResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root.
    return ViewDataBinding.<ActivityWeightBmiResultBinding>inflateInternal(inflater, R.layout.activity_weight_bmi_result, null, false, component);
  }

  public static ActivityWeightBmiResultBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout instead of inflating a new one, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeightBmiResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view was inflated from activity_weight_bmi_result; the layout id lets
    // DataBindingUtil pick the matching binding class.
    return (ActivityWeightBmiResultBinding) bind(component, view, R.layout.activity_weight_bmi_result);
  }
}
