/*
 * Declares the typed handle for the blood sugar screen layout, with one public final field per
 * id-bearing view. The protected constructor fills every field once and nothing reassigns them.
 * Callers obtain an instance through the static inflate overloads, which build a new view tree
 * from the layout resource, or through the bind overloads, which wrap a tree that already exists.
 * Both paths delegate to the library, which returns a concrete subclass instance. Where a
 * component argument is not given, it defaults to the library's default component.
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
import com.github.mikephil.charting.charts.BarChart;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract because it holds no binding logic of its own; a subclass supplies the view lookup and
 * the rebind cycle.
 */
public abstract class FragmentBloodSugarBinding extends ViewDataBinding {
  /**
   * Like every field here, this is assigned once in the constructor from the view found for the
   * matching id.
   */
  @NonNull
  public final BarChart barChartView;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final CustomTextView btnAllHistory;

  @NonNull
  public final ImageView btnHistory;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final LinearLayout btnSelectState;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final FrameLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final HorizontalScrollView lySummary;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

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
   * Parameters are ordered by field name, not by layout position. Callers must pass views in
   * exactly this order: many parameters share the CustomTextView type, so a swap would compile yet
   * store the wrong view in a field.
   */
  protected FragmentBloodSugarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, View bgView, LinearLayout btnAddRecord, CustomTextView btnAllHistory,
      ImageView btnHistory, ImageView btnReminder, LinearLayout btnSelectState, ImageView ivTip,
      ConstraintLayout lyAlarmBubble, FrameLayout lyChart, ConstraintLayout lyGuideBubble,
      View lyGuideMask, LinearLayout lyHistory, HorizontalScrollView lySummary,
      LinearLayout lyType, RecyclerView recyclerView, NestedScrollView scrollView,
      CustomTextView tvAve3dayTitle, CustomTextView tvAve3dayUnit, CustomTextView tvAve3dayValue,
      CustomTextView tvAveAllTitle, CustomTextView tvAveAllUnit, CustomTextView tvAveAllValue,
      CustomTextView tvAveMonthTitle, CustomTextView tvAveMonthUnit, CustomTextView tvAveMonthValue,
      CustomTextView tvAveWeekTitle, CustomTextView tvAveWeekUnit, CustomTextView tvAveWeekValue,
      CustomTextView tvAveYearTitle, CustomTextView tvAveYearUnit, CustomTextView tvAveYearValue,
      CustomTextView tvDetail, CustomTextView tvRecentTitle, CustomTextView tvRecentUnit,
      CustomTextView tvRecentValue, CustomTextView tvState, CustomTextView tvTip,
      CustomTextView tvTitle) {
    // The local field count tells the base class how many observables to track before the views
    // are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChartView = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnHistory = btnHistory;
    this.btnReminder = btnReminder;
    this.btnSelectState = btnSelectState;
    this.ivTip = ivTip;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lySummary = lySummary;
    this.lyType = lyType;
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
    this.tvDetail = tvDetail;
    this.tvRecentTitle = tvRecentTitle;
    this.tvRecentUnit = tvRecentUnit;
    this.tvRecentValue = tvRecentValue;
    this.tvState = tvState;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Builds a standalone tree with no parent, so the root's XML layout parameters are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates the fixed fragment_blood_sugar resource with a null parent and attachToRoot
    // false, passing the component through to the base class.
    return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar, null, false, component);
  }

  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets its layout parameters apply to the new root, and attachToRoot true
    // also adds the root to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBloodSugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBloodSugarBinding>inflateInternal(inflater, R.layout.fragment_blood_sugar, root, attachToRoot, component);
  }

  /**
   * Wraps a view that is already inflated. The view should come from the fragment_blood_sugar
   * layout, because the lookup below is keyed on that resource id.
   */
  public static FragmentBloodSugarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBloodSugarBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general binding for the layout id, which this cast narrows to this
    // type.
    return (FragmentBloodSugarBinding)bind(component, view, R.layout.fragment_blood_sugar);
  }
}
