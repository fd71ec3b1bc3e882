/*
 * Exposes the views of the blood pressure analytics layout as typed final fields. These include a
 * LineChart, a PieChart, a RecyclerView, a NestedScrollView and many image, text and container
 * views. Static factories inflate R.layout.fragment_blood_pressure_analytics or bind a root that
 * is already inflated. Several fields have names that differ from the constructor parameters that
 * feed them, so the constructor body is the only reliable guide to which view fills which field.
 * Overloads without a component argument fetch DataBindingUtil's default component and forward it
 * to the overloads that take one.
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
 * Holds the views of R.layout.fragment_blood_pressure_analytics. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class FragmentBloodPressureAnalyticsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout adContainer;

  /**
   * bpType0 through bpType5 are six separate LinearLayout fields rather than an array, so code
   * that touches all of them has to name each one.
   */
  @NonNull
  public final android.widget.LinearLayout bpType0;

  @NonNull
  public final android.widget.LinearLayout bpType1;

  @NonNull
  public final android.widget.LinearLayout bpType2;

  @NonNull
  public final android.widget.LinearLayout bpType3;

  @NonNull
  public final android.widget.LinearLayout bpType4;

  @NonNull
  public final android.widget.LinearLayout bpType5;

  /**
   * Set from the btnAddRecord argument, not from a parameter of the same name; btnHistory below
   * likewise comes from btnAllHistory.
   */
  @NonNull
  public final android.widget.LinearLayout btnAdd;

  @NonNull
  public final android.widget.LinearLayout btnHistory;

  /**
   * Set from the btnBack argument. btnSortPrev, btnSortNext and btnAlarm below come from btnLeft,
   * btnRight and btnReminder.
   */
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final android.widget.ImageView btnSortPrev;

  /**
   * Set from btnPickDate. Unlike the ImageView buttons around it, this field is a LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout btnDateRange;

  @NonNull
  public final android.widget.ImageView btnAlarm;

  @NonNull
  public final android.widget.ImageView btnSortNext;

  /**
   * ivFinger holds the guideFingerBp argument. animView below holds ivBtnGradient and is typed
   * only as View.
   */
  @NonNull
  public final android.widget.ImageView ivFinger;

  @NonNull
  public final android.view.View animView;

  @NonNull
  public final android.widget.ImageView ivNoDataBp;

  @NonNull
  public final android.widget.ImageView ivTip;

  /**
   * Typed as an MPAndroidChart LineChart and filled from the lineChartView argument, so the
   * LineChart API is the one that applies to it.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.LineChart barChart;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyAlarmBubble;

  @NonNull
  public final android.widget.LinearLayout lyChart;

  @NonNull
  public final android.widget.LinearLayout lyDiastolic;

  /**
   * bubbleView and maskView below hold the lyGuideBubble and lyGuideMask arguments.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bubbleView;

  @NonNull
  public final android.view.View maskView;

  @NonNull
  public final android.widget.LinearLayout lyHistory;

  /**
   * menuAnchor holds the lyMode LinearLayout; emptyView below holds the lyNoDataBp FrameLayout.
   */
  @NonNull
  public final android.widget.LinearLayout menuAnchor;

  @NonNull
  public final android.widget.FrameLayout emptyView;

  @NonNull
  public final android.widget.LinearLayout lyPulse;

  @NonNull
  public final android.widget.LinearLayout lyStatistics;

  @NonNull
  public final android.widget.LinearLayout lySystolic;

  /**
   * Filled from the nativeView argument.
   */
  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti guideView;

  /**
   * pieChart comes from pieChartView; rvHistory below comes from recyclerView.
   */
  @NonNull
  public final com.github.mikephil.charting.charts.PieChart pieChart;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvHistory;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDateRange;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvDiastolic;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvHistory;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvHistoryViewMore;

  /**
   * Filled from the tvMode argument.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSortMode;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvNoDataBp;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvPulse;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvSystolic;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTip;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * Parameters are positional, and a subclass must pass its views in exactly this order. The body
   * then renames many of them as it assigns fields. Reordering either list would, wherever the
   * types match, compile without error and put views into the wrong fields.
   */
  protected FragmentBloodPressureAnalyticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.FrameLayout adContainer,
      android.widget.LinearLayout bpType0,
      android.widget.LinearLayout bpType1,
      android.widget.LinearLayout bpType2,
      android.widget.LinearLayout bpType3,
      android.widget.LinearLayout bpType4,
      android.widget.LinearLayout bpType5,
      android.widget.LinearLayout btnAddRecord,
      android.widget.LinearLayout btnAllHistory,
      android.widget.ImageView btnBack,
      android.widget.ImageView btnLeft,
      android.widget.LinearLayout btnPickDate,
      android.widget.ImageView btnReminder,
      android.widget.ImageView btnRight,
      android.widget.ImageView guideFingerBp,
      android.view.View ivBtnGradient,
      android.widget.ImageView ivNoDataBp,
      android.widget.ImageView ivTip,
      com.github.mikephil.charting.charts.LineChart lineChartView,
      androidx.constraintlayout.widget.ConstraintLayout lyAlarmBubble,
      android.widget.LinearLayout lyChart,
      android.widget.LinearLayout lyDiastolic,
      androidx.constraintlayout.widget.ConstraintLayout lyGuideBubble,
      android.view.View lyGuideMask,
      android.widget.LinearLayout lyHistory,
      android.widget.LinearLayout lyMode,
      android.widget.FrameLayout lyNoDataBp,
      android.widget.LinearLayout lyPulse,
      android.widget.LinearLayout lyStatistics,
      android.widget.LinearLayout lySystolic,
      com.vellaria.ad.view.NativeViewMulti nativeView,
      com.github.mikephil.charting.charts.PieChart pieChartView,
      androidx.recyclerview.widget.RecyclerView recyclerView,
      androidx.core.widget.NestedScrollView scrollView,
      com.welvavik.pressure.bp.widget.CustomTextView tvDateRange,
      com.welvavik.pressure.bp.widget.CustomTextView tvDiastolic,
      com.welvavik.pressure.bp.widget.CustomTextView tvHistory,
      com.welvavik.pressure.bp.widget.CustomTextView tvHistoryViewMore,
      com.welvavik.pressure.bp.widget.CustomTextView tvMode,
      com.welvavik.pressure.bp.widget.CustomTextView tvNoDataBp,
      com.welvavik.pressure.bp.widget.CustomTextView tvPulse,
      com.welvavik.pressure.bp.widget.CustomTextView tvSystolic,
      com.welvavik.pressure.bp.widget.CustomTextView tvTip,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle) {
    // The superclass is initialised before any field is stored, so it already holds the root and
    // component when the references are kept.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bpType0 = bpType0;
    this.bpType1 = bpType1;
    this.bpType2 = bpType2;
    this.bpType3 = bpType3;
    this.bpType4 = bpType4;
    this.bpType5 = bpType5;
    // From here the left side is the field and the right side the parameter; only some pairs share
    // a name.
    this.btnAdd = btnAddRecord;
    this.btnHistory = btnAllHistory;
    this.btnClose = btnBack;
    this.btnSortPrev = btnLeft;
    this.btnDateRange = btnPickDate;
    this.btnAlarm = btnReminder;
    this.btnSortNext = btnRight;
    this.ivFinger = guideFingerBp;
    this.animView = ivBtnGradient;
    this.ivNoDataBp = ivNoDataBp;
    this.ivTip = ivTip;
    this.barChart = lineChartView;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyDiastolic = lyDiastolic;
    this.bubbleView = lyGuideBubble;
    this.maskView = lyGuideMask;
    this.lyHistory = lyHistory;
    this.menuAnchor = lyMode;
    this.emptyView = lyNoDataBp;
    this.lyPulse = lyPulse;
    this.lyStatistics = lyStatistics;
    this.lySystolic = lySystolic;
    this.guideView = nativeView;
    this.pieChart = pieChartView;
    this.rvHistory = recyclerView;
    this.scrollView = scrollView;
    this.tvDateRange = tvDateRange;
    this.tvDiastolic = tvDiastolic;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvSortMode = tvMode;
    this.tvNoDataBp = tvNoDataBp;
    this.tvPulse = tvPulse;
    this.tvSystolic = tvSystolic;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentBloodPressureAnalyticsBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component-taking overload with a null parent and attachToRoot false, so the
    // view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBloodPressureAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells the library which binding to build; the type argument gives the typed
    // return.
    return ViewDataBinding.<FragmentBloodPressureAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_analytics, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentBloodPressureAnalyticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<FragmentBloodPressureAnalyticsBinding>inflateInternal(inflater, R.layout.fragment_blood_pressure_analytics, null, false, component);
  }

  public static FragmentBloodPressureAnalyticsBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_blood_pressure_analytics layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodPressureAnalyticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general binding the library returns is cast to this type.
    return (FragmentBloodPressureAnalyticsBinding)bind(component, view, R.layout.fragment_blood_pressure_analytics);
  }
}
