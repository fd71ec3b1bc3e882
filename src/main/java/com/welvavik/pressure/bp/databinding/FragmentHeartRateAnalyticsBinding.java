/*
 * Holds typed references to the views of the fragment_heart_rate_analytics layout, so fragment
 * code can reach the heart-rate line chart, the pulse and HRV pie charts, the min/max/average text
 * fields, the history list, the ad slot and the guide and alarm bubbles. The static inflate and
 * bind methods are the entry points: they hand the layout resource to the data-binding runtime,
 * which builds the concrete subclass, and that subclass passes each located view into the
 * protected constructor. Every field is final and set once there, so one binding instance stays
 * tied to one view tree.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract, so instances come only through inflate or bind, which return the concrete subclass the
 * runtime creates for this layout.
 */
public abstract class FragmentHeartRateAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Assigned from the btnAddRecord constructor argument, so in the layout this view carries the
   * add-record id, not an id named after this field.
   */
  @NonNull
  public final LinearLayout btnMeasure;

  /**
   * Assigned from the btnAllHistory argument; the layout id behind it is the all-history one.
   */
  @NonNull
  public final LinearLayout btnHistory;

  /**
   * Assigned from the btnBack argument, so its layout id is btn_back even though the field is
   * named as an image.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * Assigned from the btnPickDate argument, so it carries the pick-date id.
   */
  @NonNull
  public final LinearLayout btnDateRange;

  /**
   * Assigned from the btnReminder argument, so it carries the reminder id.
   */
  @NonNull
  public final ImageView btnAlarm;

  @NonNull
  public final LinearLayout hrType0;

  @NonNull
  public final LinearLayout hrType1;

  @NonNull
  public final LinearLayout hrType2;

  @NonNull
  public final LinearLayout hrvType0;

  @NonNull
  public final LinearLayout hrvType1;

  @NonNull
  public final LinearLayout hrvType2;

  @NonNull
  public final ImageView ivBpmTag;

  @NonNull
  public final ImageView ivHrvTag;

  @NonNull
  public final ImageView ivHrvType0;

  @NonNull
  public final ImageView ivNoDataHr;

  @NonNull
  public final ImageView ivTip;

  /**
   * Assigned from the lineChartView argument.
   */
  @NonNull
  public final LineChart lineChart;

  /**
   * Assigned from the lyAlarmBubble argument, so in the layout this is the alarm bubble container.
   */
  @NonNull
  public final ConstraintLayout alarmTip;

  @NonNull
  public final LinearLayout lyChart;

  /**
   * Assigned from the lyGuideBubble argument.
   */
  @NonNull
  public final ConstraintLayout sampleBubble;

  /**
   * Assigned from the lyGuideMask argument; typed as a plain View, so only View methods are
   * available without a cast.
   */
  @NonNull
  public final View sampleHint;

  @NonNull
  public final LinearLayout lyHistory;

  /**
   * Assigned from the lyNoData argument, so it is the no-data container.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final LinearLayout lyStatisticsHrv;

  @NonNull
  public final LinearLayout lyStatisticsPulse;

  @NonNull
  public final LinearLayout lyTagBpm;

  @NonNull
  public final LinearLayout lyTagHrv;

  /**
   * Assigned from the nativeView argument.
   */
  @NonNull
  public final NativeViewMulti tipView;

  /**
   * Assigned from the pieChartViewHrv argument.
   */
  @NonNull
  public final PieChart hrvPieChart;

  /**
   * Assigned from the pieChartViewPulse argument, so it is the pulse pie chart.
   */
  @NonNull
  public final PieChart hrPieChart;

  /**
   * Assigned from the recyclerView argument.
   */
  @NonNull
  public final RecyclerView rvHistory;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAvgBpm;

  @NonNull
  public final CustomTextView tvAvgBpmValue;

  @NonNull
  public final CustomTextView tvAvgHrv;

  @NonNull
  public final CustomTextView tvAvgHrvValue;

  @NonNull
  public final CustomTextView tvBpm;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvHeartRate;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvHrv;

  @NonNull
  public final CustomTextView tvHrvType0;

  @NonNull
  public final CustomTextView tvMaxBpm;

  @NonNull
  public final CustomTextView tvMaxBpmValue;

  @NonNull
  public final CustomTextView tvMaxHrv;

  @NonNull
  public final CustomTextView tvMaxHrvValue;

  @NonNull
  public final CustomTextView tvMinBpm;

  @NonNull
  public final CustomTextView tvMinBpmValue;

  @NonNull
  public final CustomTextView tvMinHrv;

  @NonNull
  public final CustomTextView tvMinHrvValue;

  @NonNull
  public final CustomTextView tvNoDataHr;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Forwards the component, root and observed-field count to the superclass, then copies the 55
   * views into fields strictly by position; several parameters are named differently from the
   * field they fill (btnAddRecord into btnMeasure, pieChartViewPulse into hrPieChart), so a caller
   * must supply arguments in exactly this order or views land in the wrong fields.
   */
  protected FragmentHeartRateAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, LinearLayout btnAddRecord,
      LinearLayout btnAllHistory, ImageView btnBack, LinearLayout btnPickDate,
      ImageView btnReminder, LinearLayout hrType0, LinearLayout hrType1, LinearLayout hrType2,
      LinearLayout hrvType0, LinearLayout hrvType1, LinearLayout hrvType2, ImageView ivBpmTag,
      ImageView ivHrvTag, ImageView ivHrvType0, ImageView ivNoDataHr, ImageView ivTip,
      LineChart lineChartView, ConstraintLayout lyAlarmBubble, LinearLayout lyChart,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory,
      FrameLayout lyNoData, LinearLayout lyStatisticsHrv, LinearLayout lyStatisticsPulse,
      LinearLayout lyTagBpm, LinearLayout lyTagHrv, NativeViewMulti nativeView,
      PieChart pieChartViewHrv, PieChart pieChartViewPulse, RecyclerView recyclerView,
      NestedScrollView scrollView, CustomTextView tvAvgBpm, CustomTextView tvAvgBpmValue,
      CustomTextView tvAvgHrv, CustomTextView tvAvgHrvValue, CustomTextView tvBpm,
      CustomTextView tvDateRange, CustomTextView tvHeartRate, CustomTextView tvHistory,
      CustomTextView tvHistoryViewMore, CustomTextView tvHrv, CustomTextView tvHrvType0,
      CustomTextView tvMaxBpm, CustomTextView tvMaxBpmValue, CustomTextView tvMaxHrv,
      CustomTextView tvMaxHrvValue, CustomTextView tvMinBpm, CustomTextView tvMinBpmValue,
      CustomTextView tvMinHrv, CustomTextView tvMinHrvValue, CustomTextView tvNoDataHr,
      CustomTextView tvTip, CustomTextView tvTitle) {
    // The subclass passes 0 as _localFieldCount, so the superclass tracks no observable fields for
    // this layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnMeasure = btnAddRecord;
    this.btnHistory = btnAllHistory;
    this.ivBack = btnBack;
    this.btnDateRange = btnPickDate;
    this.btnAlarm = btnReminder;
    this.hrType0 = hrType0;
    this.hrType1 = hrType1;
    this.hrType2 = hrType2;
    this.hrvType0 = hrvType0;
    this.hrvType1 = hrvType1;
    this.hrvType2 = hrvType2;
    this.ivBpmTag = ivBpmTag;
    this.ivHrvTag = ivHrvTag;
    this.ivHrvType0 = ivHrvType0;
    this.ivNoDataHr = ivNoDataHr;
    this.ivTip = ivTip;
    this.lineChart = lineChartView;
    this.alarmTip = lyAlarmBubble;
    this.lyChart = lyChart;
    this.sampleBubble = lyGuideBubble;
    this.sampleHint = lyGuideMask;
    this.lyHistory = lyHistory;
    this.emptyView = lyNoData;
    this.lyStatisticsHrv = lyStatisticsHrv;
    this.lyStatisticsPulse = lyStatisticsPulse;
    this.lyTagBpm = lyTagBpm;
    this.lyTagHrv = lyTagHrv;
    this.tipView = nativeView;
    this.hrvPieChart = pieChartViewHrv;
    this.hrPieChart = pieChartViewPulse;
    this.rvHistory = recyclerView;
    this.scrollView = scrollView;
    this.tvAvgBpm = tvAvgBpm;
    this.tvAvgBpmValue = tvAvgBpmValue;
    this.tvAvgHrv = tvAvgHrv;
    this.tvAvgHrvValue = tvAvgHrvValue;
    this.tvBpm = tvBpm;
    this.tvDateRange = tvDateRange;
    this.tvHeartRate = tvHeartRate;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvHrv = tvHrv;
    this.tvHrvType0 = tvHrvType0;
    this.tvMaxBpm = tvMaxBpm;
    this.tvMaxBpmValue = tvMaxBpmValue;
    this.tvMaxHrv = tvMaxHrv;
    this.tvMaxHrvValue = tvMaxHrvValue;
    this.tvMinBpm = tvMinBpm;
    this.tvMinBpmValue = tvMinBpmValue;
    this.tvMinHrv = tvMinHrv;
    this.tvMinHrvValue = tvMinHrvValue;
    this.tvNoDataHr = tvNoDataHr;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the component registered with DataBindingUtil, which is null unless the app has set one,
   * and inflates with no parent.
   */
  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the root comes back detached;
    // inflateInternal inflates the layout resource and returns the runtime-built binding as this
    // type.
    return ViewDataBinding.<FragmentHeartRateAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_analytics, null, false, component);
  }

  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; either way the binding wraps the
    // layout's own top view, not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeartRateAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_heart_rate_analytics, root, attachToRoot, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one; the view should be
   * the top of fragment_heart_rate_analytics, since the runtime picks the binding class by that
   * layout id.
   */
  public static FragmentHeartRateAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateAnalyticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the runtime is asked for the binding of this very layout id.
    return (FragmentHeartRateAnalyticsBinding)bind(component, view, R.layout.fragment_heart_rate_analytics);
  }
}
