/*
 * Holds typed, final references to the views of the weight and BMI detail layout, plus static
 * helpers that create or attach the binding. The inflate overloads fill in the default binding
 * component where none is given, and all of them end in inflateInternal with the
 * fragment_weight_bmi_detail layout. bind works from a view that is already inflated. A concrete
 * subclass supplies the views through the protected constructor, which copies its positional
 * arguments one by one into the public fields.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract because a subclass locates the views and calls the constructor; this class only holds
 * the references and the inflate and bind entry points.
 */
public abstract class FragmentWeightBmiDetailBinding extends ViewDataBinding {
  /**
   * Filled from the constructor parameter barChartViewBmi, and barChartWeight likewise from
   * barChartViewWeight; because field and parameter names differ, a subclass matches arguments by
   * position, not by name.
   */
  @NonNull
  public final BarChart barChartBmi;

  @NonNull
  public final BarChart barChartWeight;

  @NonNull
  public final View bgView;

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
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final LinearLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  /**
   * Set from the parameter btnSelectTracker.
   */
  @NonNull
  public final ImageView btnTracker;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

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
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  /**
   * Set from the parameter pieChartView.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  /**
   * Set from the parameter tvAverageBmi, and tvAvgWeight likewise from tvAverageWeight.
   */
  @NonNull
  public final CustomTextView tvAvgBmi;

  @NonNull
  public final CustomTextView tvAvgWeight;

  @NonNull
  public final CustomTextView tvBmi;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMaxBmi;

  @NonNull
  public final CustomTextView tvMaxWeight;

  @NonNull
  public final CustomTextView tvMinBmi;

  @NonNull
  public final CustomTextView tvMinWeight;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final CustomTextView tvUnitWeight;

  @NonNull
  public final CustomTextView tvWeight;

  /**
   * Every view must be passed in this exact order. Many parameters share a type, for example the
   * eight LinearLayouts bmiType0 to bmiType7 in a row, so a swap would compile but point fields at
   * the wrong views. _localFieldCount goes to the base class as the number of observable fields.
   */
  protected FragmentWeightBmiDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartViewBmi,
      BarChart barChartViewWeight, View bgView, LinearLayout bmiType0, LinearLayout bmiType1,
      LinearLayout bmiType2, LinearLayout bmiType3, LinearLayout bmiType4, LinearLayout bmiType5,
      LinearLayout bmiType6, LinearLayout bmiType7, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, LinearLayout btnPickDate,
      ImageView btnReminder, ImageView btnSelectTracker, ImageView ivTip,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, LinearLayout lyAverageBmi,
      LinearLayout lyAverageWeight, ConstraintLayout lyChartBmi, ConstraintLayout lyChartWeight,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory,
      LinearLayout lyMaxBmi, LinearLayout lyMaxWeight, LinearLayout lyMinBmi,
      LinearLayout lyMinWeight, LinearLayout lyRecommend, LinearLayout lyStatistics,
      ConstraintLayout lyTrackerBubble, LinearLayout lyType, PieChart pieChartView,
      RecyclerView recyclerView, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvAverageBmi, CustomTextView tvAverageWeight,
      CustomTextView tvBmi, CustomTextView tvDateRange, CustomTextView tvDetail,
      CustomTextView tvMaxBmi, CustomTextView tvMaxWeight, CustomTextView tvMinBmi,
      CustomTextView tvMinWeight, CustomTextView tvTip, CustomTextView tvTitle,
      CustomTextView tvUnitWeight, CustomTextView tvWeight) {
    // The base class receives the component, root and field count before any view is stored, so
    // every field is still null while that constructor runs.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and assigned exactly once here, and no null check is made on the
    // incoming views.
    this.barChartBmi = barChartViewBmi;
    this.barChartWeight = barChartViewWeight;
    this.bgView = bgView;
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
    this.btnTracker = btnSelectTracker;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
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
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.pieChart = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAvgBmi = tvAverageBmi;
    this.tvAvgWeight = tvAverageWeight;
    this.tvBmi = tvBmi;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMaxBmi = tvMaxBmi;
    this.tvMaxWeight = tvMaxWeight;
    this.tvMinBmi = tvMinBmi;
    this.tvMinWeight = tvMinWeight;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.tvUnitWeight = tvUnitWeight;
    this.tvWeight = tvWeight;
  }

  /**
   * The shortest form uses the default component and, through the two-argument overload, no parent
   * and no attach.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates against the given parent; with attachToRoot false, the parent only supplies layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Does the work for the parent-aware overloads by asking the base class to inflate
   * fragment_weight_bmi_detail and return its binding typed as this class.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_detail, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and no attach, so root layout attributes
   * that need a parent are not turned into layout parameters.
   */
  @Deprecated
  @NonNull
  public static FragmentWeightBmiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWeightBmiDetailBinding>inflateInternal(inflater, R.layout.fragment_weight_bmi_detail, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from this layout, using the default component.
   */
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the view and layout id to the base class and casts the returned binding to this type.
   */
  @Deprecated
  public static FragmentWeightBmiDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentWeightBmiDetailBinding)bind(component, view, R.layout.fragment_weight_bmi_detail);
  }
}
