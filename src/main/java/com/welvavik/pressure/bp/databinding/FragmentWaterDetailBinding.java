/*
 * Holds typed references to the views of the fragment_water_detail layout. It also offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_water_detail. A concrete subclass supplies the views through the protected
 * constructor, which assigns each final field exactly once. Overloads without a component argument
 * fall back to DataBindingUtil.getDefaultComponent().
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract, with a protected constructor, so callers obtain instances only through inflate,
 * inflateWithRoot or bind, which return the subclass that the layout lookup yields.
 */
public abstract class FragmentWaterDetailBinding extends ViewDataBinding {
  /**
   * The field is named barChart but is filled from the constructor parameter barChartView, which
   * the subclass takes from the slot mapped to R.id.bar_chart_view.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View bgView;

  @NonNull
  public final LinearLayout btnAddRecord;

  @NonNull
  public final LinearLayout btnAllHistory;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnPickDate;

  @NonNull
  public final ImageView btnReminder;

  @NonNull
  public final ImageView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyDetails;

  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyType;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView tvAverTitle;

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvAverageUnit;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMaxUnit;

  @NonNull
  public final CustomTextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * After the component, root and local field count, there is one view per field, in field order.
   * A subclass must keep this order exactly. Many neighbouring parameters share a type, such as
   * the eleven CustomTextView ones, so a swapped argument still compiles but wires the wrong view.
   */
  protected FragmentWaterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BarChart barChartView, View bgView, LinearLayout btnAddRecord, LinearLayout btnAllHistory,
      ImageView btnBack, FrameLayout btnPickDate, ImageView btnReminder, ImageView lottieLoading,
      RelativeLayout lyAddAlarm, ConstraintLayout lyAlarmBubble, LinearLayout lyAverage,
      ConstraintLayout lyChart, ConstraintLayout lyDetails, View lyGuideMask,
      LinearLayout lyHistory, LinearLayout lyMax, LinearLayout lyRecommend, LinearLayout lyType,
      RecyclerView recyclerView, NestedScrollView scrollView, AppCompatSpinner spinner,
      CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle, CustomTextView tvAverTitle,
      CustomTextView tvAverage, CustomTextView tvAverageUnit, CustomTextView tvDetail,
      CustomTextView tvHistory, CustomTextView tvHistoryViewMore, CustomTextView tvMax,
      CustomTextView tvMaxUnit, CustomTextView tvTitle, View viewLine) {
    // Java requires the super call first, so the ViewDataBinding base stores the component, root
    // and field count before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyDetails = lyDetails;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyRecommend = lyRecommend;
    this.lyType = lyType;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.spinner = spinner;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverTitle = tvAverTitle;
    this.tvAverage = tvAverage;
    this.tvAverageUnit = tvAverageUnit;
    this.tvDetail = tvDetail;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvMax = tvMax;
    this.tvMaxUnit = tvMaxUnit;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @NonNull
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no parent layout params;
    // the caller must add it to a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id alone decides what is inflated; the type argument only fixes the static return
    // type.
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, null, false, component);
  }

  @NonNull
  public static FragmentWaterDetailBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root may be null. With a non-null root and attachToRoot true, the new view is added to root;
    // otherwise root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWaterDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWaterDetailBinding>inflateInternal(inflater, R.layout.fragment_water_detail, root, attachToRoot, component);
  }

  public static FragmentWaterDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_water_detail instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWaterDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_water_detail, since the lookup is keyed by that
    // layout id.
    return (FragmentWaterDetailBinding)bind(component, view, R.layout.fragment_water_detail);
  }
}
