/*
 * Holds typed, non-null references to the views of the fragment_blood_sugar_analytics layout,
 * which a subclass fills in through the protected constructor. The static inflate overloads create
 * the views from that layout, and the bind overloads wrap a view tree that already exists.
 * Overloads without a component argument pass the default from DataBindingUtil. Every field is
 * final, so the set of views is fixed once the constructor has run.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

/**
 * Abstract, so only a subclass can be created; the static factories return one through the
 * library's inflate and bind paths.
 */
public abstract class FragmentBloodSugarAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * bsType0 to bsType3 are four LinearLayouts passed in as consecutive constructor arguments, and
   * their position in the call decides which view each field refers to.
   */
  @NonNull
  public final LinearLayout bsType0;

  @NonNull
  public final LinearLayout bsType1;

  @NonNull
  public final LinearLayout bsType2;

  @NonNull
  public final LinearLayout bsType3;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final LinearLayout btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final LinearLayout btnSelectState;

  @NonNull
  public final ImageView ivNoDataBs;

  @NonNull
  public final ImageView ivTip;

  /**
   * LineChart and PieChart, the types of lineChartViewBs and pieChartView, come from the
   * MPAndroidChart library imported above.
   */
  @NonNull
  public final LineChart lineChartViewBs;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Typed only as View, so only plain View methods are available on it without a cast.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyLineChart;

  @NonNull
  public final FrameLayout lyNoData;

  @NonNull
  public final LinearLayout lyStatistics;

  /**
   * Typed as HorizontalScrollView, so its child can scroll sideways, while scrollView below is the
   * vertical NestedScrollView.
   */
  @NonNull
  public final HorizontalScrollView lySummary;

  /**
   * Its type comes from the imported ad view package, not from the platform or the app's own
   * widget package.
   */
  @NonNull
  public final NativeViewMulti nativeView;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Title, unit and value views come in trios for 3day, Week, Month, Year and All, with a Recent
   * trio further down. Each trio is passed as three separate constructor arguments in title, unit,
   * value order.
   */
  @NonNull
  public final CustomTextView tvAve3dayTitle;

  @NonNull
  public final CustomTextView tvAve3dayUnit;

  @NonNull
  public final CustomTextView tvAve3dayValue;

  @NonNull
  public final CustomTextView tvAveAllTitle;

  @NonNull
  public final CustomTextView tvAveAllUnit;

  @NonNull
  public final CustomTextView tvAveAllValue;

  @NonNull
  public final CustomTextView tvAveMonthTitle;

  @NonNull
  public final CustomTextView tvAveMonthUnit;

  @NonNull
  public final CustomTextView tvAveMonthValue;

  @NonNull
  public final CustomTextView tvAveWeekTitle;

  @NonNull
  public final CustomTextView tvAveWeekUnit;

  @NonNull
  public final CustomTextView tvAveWeekValue;

  @NonNull
  public final CustomTextView tvAveYearTitle;

  @NonNull
  public final CustomTextView tvAveYearUnit;

  @NonNull
  public final CustomTextView tvAveYearValue;

  /**
   * A unit label paired with its own value view, kept apart from the unit views inside each
   * average trio.
   */
  @NonNull
  public final CustomTextView tvBsUnit;

  @NonNull
  public final CustomTextView tvBsUnitValue;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvNoDataBs;

  @NonNull
  public final CustomTextView tvRecentTitle;

  @NonNull
  public final CustomTextView tvRecentUnit;

  @NonNull
  public final CustomTextView tvRecentValue;

  @NonNull
  public final CustomTextView tvState;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvTrends;

  /**
   * Only a subclass can call this. It passes the root, the count of observable local fields, and
   * each view in the exact order of the parameter list, since the types alone cannot catch two
   * swapped views of the same class.
   */
  protected FragmentBloodSugarAnalyticsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, LinearLayout bsType0, LinearLayout bsType1,
      LinearLayout bsType2, LinearLayout bsType3, LinearLayout btnAddRecord,
      LinearLayout btnAllHistory, ImageView btnBack, ImageView btnReminder,
      LinearLayout btnSelectState, ImageView ivNoDataBs, ImageView ivTip,
      LineChart lineChartViewBs, ConstraintLayout lyAlarmBubble, ConstraintLayout lyGuideBubble,
      View lyGuideMask, LinearLayout lyHistory, LinearLayout lyLineChart, FrameLayout lyNoDataBs,
      LinearLayout lyStatistics, HorizontalScrollView lySummary, NativeViewMulti nativeView,
      PieChart pieChartView, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAve3dayTitle, CustomTextView tvAve3dayUnit, CustomTextView tvAve3dayValue,
      CustomTextView tvAveAllTitle, CustomTextView tvAveAllUnit, CustomTextView tvAveAllValue,
      CustomTextView tvAveMonthTitle, CustomTextView tvAveMonthUnit,
      CustomTextView tvAveMonthValue, CustomTextView tvAveWeekTitle, CustomTextView tvAveWeekUnit,
      CustomTextView tvAveWeekValue, CustomTextView tvAveYearTitle, CustomTextView tvAveYearUnit,
      CustomTextView tvAveYearValue, CustomTextView tvBsUnit, CustomTextView tvBsUnitValue,
      CustomTextView tvHistory, CustomTextView tvHistoryViewMore, CustomTextView tvNoDataBs,
      CustomTextView tvRecentTitle, CustomTextView tvRecentUnit, CustomTextView tvRecentValue,
      CustomTextView tvState, CustomTextView tvTip, CustomTextView tvTitle,
      CustomTextView tvTrends) {
    // The superclass stores the component, root and local field count before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bsType0 = bsType0;
    this.bsType1 = bsType1;
    this.bsType2 = bsType2;
    this.bsType3 = bsType3;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnReminder = btnReminder;
    this.btnSelectState = btnSelectState;
    this.ivNoDataBs = ivNoDataBs;
    this.ivTip = ivTip;
    this.lineChartViewBs = lineChartViewBs;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyLineChart = lyLineChart;
    // The parameter and field names differ here: the view passed as lyNoDataBs, in the position
    // after lyLineChart, is exposed as lyNoData.
    this.lyNoData = lyNoDataBs;
    this.lyStatistics = lyStatistics;
    this.lySummary = lySummary;
    this.nativeView = nativeView;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAve3dayTitle = tvAve3dayTitle;
    this.tvAve3dayUnit = tvAve3dayUnit;
    this.tvAve3dayValue = tvAve3dayValue;
    this.tvAveAllTitle = tvAveAllTitle;
    this.tvAveAllUnit = tvAveAllUnit;
    this.tvAveAllValue = tvAveAllValue;
    this.tvAveMonthTitle = tvAveMonthTitle;
    this.tvAveMonthUnit = tvAveMonthUnit;
    this.tvAveMonthValue = tvAveMonthValue;
    this.tvAveWeekTitle = tvAveWeekTitle;
    this.tvAveWeekUnit = tvAveWeekUnit;
    this.tvAveWeekValue = tvAveWeekValue;
    this.tvAveYearTitle = tvAveYearTitle;
    this.tvAveYearUnit = tvAveYearUnit;
    this.tvAveYearValue = tvAveYearValue;
    this.tvBsUnit = tvBsUnit;
    this.tvBsUnitValue = tvBsUnitValue;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvNoDataBs = tvNoDataBs;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecentUnit = tvRecentUnit;
    this.tvRecentValue = tvRecentValue;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvTrends = tvTrends;
  }

  /**
   * Uses the default component with no parent and no attachment, which is the same as calling the
   * three-argument form with null and false.
   */
  @NonNull
  public static FragmentBloodSugarAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as the parent and false for attachment, so the root is not added to any
    // container and, as with LayoutInflater, its XML layout parameters are not resolved against a
    // parent.
    return ViewDataBinding.<FragmentBloodSugarAnalyticsBinding>inflateInternal(inflater, com.measure.heartrate.bloodpressure.R.layout.fragment_blood_sugar_analytics, null, false, component);
  }

  /**
   * For inflating inside a container: parent supplies the layout parameters, and attachToParent
   * decides whether the new root is added to it right away.
   */
  @NonNull
  public static FragmentBloodSugarAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passes parent and attachToParent straight through, together with this binding's fixed layout
    // resource and the given component.
    return ViewDataBinding.<FragmentBloodSugarAnalyticsBinding>inflateInternal(inflater, com.measure.heartrate.bloodpressure.R.layout.fragment_blood_sugar_analytics, parent, attachToParent, component);
  }

  /**
   * Wraps a view already inflated from fragment_blood_sugar_analytics instead of inflating a new
   * one, using the default component.
   */
  public static FragmentBloodSugarAnalyticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarAnalyticsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout's resource id, and its result is cast to this class.
    return (FragmentBloodSugarAnalyticsBinding)bind(component, view, com.measure.heartrate.bloodpressure.R.layout.fragment_blood_sugar_analytics);
  }
}
