/*
 * Holds typed references to the identified views of the fragment_blood_sugar_detail layout and
 * offers static factories that either inflate that layout or attach to an already inflated root.
 * Each inflate or bind call goes through ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with that one layout resource. The returned object is the concrete subclass, which fills every
 * field through the protected constructor. The overloads without a component argument fall back to
 * DataBindingUtil's default component. The fields are final, so a binding keeps pointing at the
 * views of a single inflated hierarchy for its whole life.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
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

/**
 * Abstract, with a protected constructor, so the subclass that maps the view tree supplies every
 * view and callers get instances through the static factories.
 */
public abstract class FragmentBloodSugarDetailBinding extends ViewDataBinding {
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final View bgView;

  /**
   * The four bsType containers share one type and differ only in their 0 to 3 suffix. That suffix
   * is what ties each field to its matching layout id.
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

  /**
   * This is a CustomTextView, not a button widget, so any click handling is attached to the text
   * view itself.
   */
  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final LinearLayout btnSelectState;

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final FrameLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  /**
   * The subclass fills this from the slot that hosts two included item_insights_recommend layouts,
   * and that slot has no layout id entry in the id map.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final HorizontalScrollView lySummary;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final PieChart pieChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  /**
   * These fields and the tvRecent trio come in Title, Unit and Value triples, one triple per
   * period named in the field. The values and units are separate views, so updating a reading
   * means setting both.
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

  @NonNull
  public final CustomTextView tvDetail;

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

  /**
   * Parameters follow the alphabetical field order, and the subclass passes them by position. Most
   * of them are CustomTextView, so swapping two of those here still compiles but wires text to the
   * wrong view. _localFieldCount is forwarded to ViewDataBinding as the number of observable
   * fields the binding tracks.
   */
  protected FragmentBloodSugarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, View bgView, LinearLayout bsType0, LinearLayout bsType1,
      LinearLayout bsType2, LinearLayout bsType3, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, ImageView btnReminder,
      LinearLayout btnSelectState, ImageView btnSelectTracker, ImageView ivTip,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, FrameLayout lyChart,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory,
      LinearLayout lyRecommend, LinearLayout lyStatistics, HorizontalScrollView lySummary,
      ConstraintLayout lyTrackerBubble, LinearLayout lyType, PieChart pieChartView,
      RecyclerView recyclerView, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvAve3dayTitle, CustomTextView tvAve3dayUnit,
      CustomTextView tvAve3dayValue, CustomTextView tvAveAllTitle, CustomTextView tvAveAllUnit,
      CustomTextView tvAveAllValue, CustomTextView tvAveMonthTitle, CustomTextView tvAveMonthUnit,
      CustomTextView tvAveMonthValue, CustomTextView tvAveWeekTitle, CustomTextView tvAveWeekUnit,
      CustomTextView tvAveWeekValue, CustomTextView tvAveYearTitle, CustomTextView tvAveYearUnit,
      CustomTextView tvAveYearValue, CustomTextView tvDetail, CustomTextView tvRecentTitle,
      CustomTextView tvRecentUnit, CustomTextView tvRecentValue, CustomTextView tvState,
      CustomTextView tvTip, CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain stores with no null check; a null passed in would surface as a
    // NullPointerException at the first call on that field.
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.bsType0 = bsType0;
    this.bsType1 = bsType1;
    this.bsType2 = bsType2;
    this.bsType3 = bsType3;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnReminder = btnReminder;
    this.btnSelectState = btnSelectState;
    this.btnSelectTracker = btnSelectTracker;
    this.ivTip = ivTip;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lySummary = lySummary;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.pieChartView = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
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
    this.tvDetail = tvDetail;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecentUnit = tvRecentUnit;
    this.tvRecentValue = tvRecentValue;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component held by DataBindingUtil, which is null unless the
    // app installed one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToParent false returns the root detached and without layout params
    // from a parent; the caller must add it to a view tree itself.
    return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, com.measure.heartrate.bloodpressure.R.layout.fragment_blood_sugar_detail, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentBloodSugarDetailBinding inflateAttached(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
    // Takes the same path as the deprecated four-argument overload, only with the default
    // component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodSugarDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent,
                                                       @Nullable Object bindingComponent) {
    // With a parent and attachToParent true, the inflated root is added to parent, yet the binding
    // still wraps the layout root, not parent. With attachToParent false, parent only supplies
    // layout params.
    return ViewDataBinding.<FragmentBloodSugarDetailBinding>inflateInternal(inflater, com.measure.heartrate.bloodpressure.R.layout.fragment_blood_sugar_detail, parent, attachToParent, bindingComponent);
  }

  public static FragmentBloodSugarDetailBinding bind(@NonNull View view) {
    // Binds to a view that was inflated elsewhere; that view must be the root of
    // fragment_blood_sugar_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The base bind maps the view against this layout id and returns a ViewDataBinding, which is
    // cast down here; the cast relies on the id belonging to this class.
    return (FragmentBloodSugarDetailBinding)bind(bindingComponent, view, com.measure.heartrate.bloodpressure.R.layout.fragment_blood_sugar_detail);
  }
}
