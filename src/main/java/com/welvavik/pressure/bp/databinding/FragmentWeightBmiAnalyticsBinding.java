/*
 * Holds typed references to the views of the fragment_weight_bmi_analytics layout. It also offers
 * static factories that inflate that layout or wrap a view already inflated from it. All factories
 * end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_weight_bmi_analytics. The concrete subclass hands over the views through the
 * protected constructor, which sets each final field once. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and the overloads that take a component are deprecated.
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
 * Abstract with a protected constructor, so instances come only from the static factories, which
 * return whatever subclass the layout lookup yields.
 */
public abstract class FragmentWeightBmiAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * bmiType0 to bmiType7 are eight separate LinearLayout fields, not an array. Code that walks
   * them by index has to name each one or gather them into its own collection.
   */
  @NonNull
  public final LinearLayout bmiType0;

  @NonNull
  public final LinearLayout bmiType1;

  @NonNull
  public final LinearLayout bmiType2;

  @NonNull
  public final LinearLayout bmiType3;

  @NonNull
  public final LinearLayout bmiType4;

  @NonNull
  public final LinearLayout bmiType5;

  @NonNull
  public final LinearLayout bmiType6;

  @NonNull
  public final LinearLayout bmiType7;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final LinearLayout btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  /**
   * Typed LinearLayout here, while the water detail binding types its field of the same name as
   * FrameLayout. Code shared between the two screens cannot treat btnPickDate as one type.
   */
  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView ivNoDataBmi;

  @NonNull
  public final ImageView ivNoDataWeight;

  @NonNull
  public final ImageView ivTip;

  /**
   * The BMI and weight views come in parallel sets with matching types: line chart, chart
   * container, average, max, min, no-data container, image and text, plus the Bmi and Weight
   * titles and trend labels. A field added to one set has no counterpart until one is added to the
   * other.
   */
  @NonNull
  public final LineChart lineChartViewBmi;

  @NonNull
  public final LineChart lineChartViewWeight;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverageBmi;

  @NonNull
  public final LinearLayout lyAverageWeight;

  @NonNull
  public final ConstraintLayout lyChartBmi;

  @NonNull
  public final ConstraintLayout lyChartWeight;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMaxBmi;

  @NonNull
  public final LinearLayout lyMaxWeight;

  @NonNull
  public final LinearLayout lyMinBmi;

  @NonNull
  public final LinearLayout lyMinWeight;

  @NonNull
  public final FrameLayout lyNoDataBmi;

  @NonNull
  public final FrameLayout lyNoDataWeight;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final LinearLayout lyType;

  /**
   * NativeViewMulti comes from an external ad view package; this class holds it like any other
   * view and gives it no special handling.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  /**
   * The only PieChart here; both trend charts are LineChart.
   */
  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAverageBmi;

  @NonNull
  public final CustomTextView tvAverageWeight;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvBmiTrends;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvMaxBmi;

  @NonNull
  public final CustomTextView tvMaxWeight;

  @NonNull
  public final CustomTextView tvMinBmi;

  @NonNull
  public final CustomTextView tvMinWeight;

  @NonNull
  public final CustomTextView tvNoDataBmi;

  @NonNull
  public final CustomTextView tvNoDataWeight;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvWbUnit;

  @NonNull
  public final CustomTextView tvWbUnitValue;

  @NonNull
  public final CustomTextView tvWeight;

  @NonNull
  public final CustomTextView tvWeightTrends;

  /**
   * Parameters follow field order exactly after the three base arguments. There are ten
   * consecutive LinearLayout parameters near the start and twenty CustomTextView ones at the end,
   * so a misordered argument compiles yet wires the wrong view.
   */
  protected FragmentWeightBmiAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, LinearLayout bmiType0, LinearLayout bmiType1,
      LinearLayout bmiType2, LinearLayout bmiType3, LinearLayout bmiType4, LinearLayout bmiType5,
      LinearLayout bmiType6, LinearLayout bmiType7, LinearLayout btnAddRecord,
      LinearLayout btnAllHistory, ImageView btnBack, LinearLayout btnPickDate,
      ImageView btnReminder, ImageView ivNoDataBmi, ImageView ivNoDataWeight, ImageView ivTip,
      LineChart lineChartViewBmi, LineChart lineChartViewWeight,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverageBmi, LinearLayout lyAverageWeight,
      ConstraintLayout lyChartBmi, ConstraintLayout lyChartWeight,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory,
      LinearLayout lyMaxBmi, LinearLayout lyMaxWeight, LinearLayout lyMinBmi,
      LinearLayout lyMinWeight, FrameLayout lyNoDataBmi, FrameLayout lyNoDataWeight,
      LinearLayout lyStatistics, LinearLayout lyType, NativeViewMulti nativeView,
      PieChart pieChartView, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAverageBmi, CustomTextView tvAverageWeight, CustomTextView tvBmi,
      CustomTextView tvBmiTrends, CustomTextView tvDateRange, CustomTextView tvDetail,
      CustomTextView tvHistory, CustomTextView tvHistoryViewMore, CustomTextView tvMaxBmi,
      CustomTextView tvMaxWeight, CustomTextView tvMinBmi, CustomTextView tvMinWeight,
      CustomTextView tvNoDataBmi, CustomTextView tvNoDataWeight, CustomTextView tvTip,
      CustomTextView tvTitle, CustomTextView tvWbUnit, CustomTextView tvWbUnitValue,
      CustomTextView tvWeight, CustomTextView tvWeightTrends) {
    // Java requires the super call first; the ViewDataBinding base keeps the component, root and
    // field count before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bmiType0 = bmiType0;
    this.bmiType1 = bmiType1;
    this.bmiType2 = bmiType2;
    this.bmiType3 = bmiType3;
    this.bmiType4 = bmiType4;
    this.bmiType5 = bmiType5;
    this.bmiType6 = bmiType6;
    this.bmiType7 = bmiType7;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.ivNoDataBmi = ivNoDataBmi;
    this.ivNoDataWeight = ivNoDataWeight;
    this.ivTip = ivTip;
    this.lineChartViewBmi = lineChartViewBmi;
    this.lineChartViewWeight = lineChartViewWeight;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverageBmi = lyAverageBmi;
    this.lyAverageWeight = lyAverageWeight;
    this.lyChartBmi = lyChartBmi;
    this.lyChartWeight = lyChartWeight;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMaxBmi = lyMaxBmi;
    this.lyMaxWeight = lyMaxWeight;
    this.lyMinBmi = lyMinBmi;
    this.lyMinWeight = lyMinWeight;
    this.lyNoDataBmi = lyNoDataBmi;
    this.lyNoDataWeight = lyNoDataWeight;
    this.lyStatistics = lyStatistics;
    this.lyType = lyType;
    this.nativeView = nativeView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAverageBmi = tvAverageBmi;
    this.tvAverageWeight = tvAverageWeight;
    this.tvBmi = tvBmi;
    this.tvBmiTrends = tvBmiTrends;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvNoDataBmi = tvNoDataBmi;
    this.tvNoDataWeight = tvNoDataWeight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvWbUnit = tvWbUnit;
    this.tvWbUnitValue = tvWbUnitValue;
    this.tvWeight = tvWeight;
    this.tvWeightTrends = tvWeightTrends;
  }

  @NonNull
  public static FragmentWeightBmiAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component and no parent, so the root view is left unattached for
    // the caller to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBmiAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id alone decides what is inflated; the type argument only fixes the static return
    // type.
    return ViewDataBinding.<FragmentWeightBmiAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_analytics, null, false, component);
  }

  /**
   * Unlike the water detail binding's inflateWithRoot, this three-argument form is named inflate.
   * It is told apart from the one- and two-argument overloads by arity.
   */
  @NonNull
  public static FragmentWeightBmiAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. With a non-null root and attachToRoot true, the inflated view is added to
    // root; otherwise root only provides layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeightBmiAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together here, so the returned binding already holds every view
    // field set by the subclass constructor.
    return ViewDataBinding.<FragmentWeightBmiAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_analytics, root, attachToRoot, component);
  }

  public static FragmentWeightBmiAnalyticsBinding bind(@NonNull View view) {
    // Wraps an existing view from fragment_weight_bmi_analytics instead of inflating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeightBmiAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_weight_bmi_analytics, since the lookup
    // is keyed by that layout id.
    return (FragmentWeightBmiAnalyticsBinding)bind(component, view, R.layout.fragment_weight_bmi_analytics);
  }
}
