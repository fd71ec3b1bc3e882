/*
 * Holds typed references to the views of the heart rate detail layout and offers static factories
 * that inflate or bind that layout through the data binding library. A subclass locates each view
 * and passes it to the protected constructor, which stores it in a public final field so callers
 * reach views without any lookup. The plain inflate overloads and bindView pass DataBindingUtil's
 * default component on to the deprecated component-taking variants. Those variants cast the result
 * of ViewDataBinding.bind or inflateInternal, both keyed by R.layout.fragment_heart_rate_detail,
 * to this type.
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

import com.airbnb.lottie.LottieAnimationView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.measure.heartrate.bloodpressure.R;

/**
 * Abstract, so instances come from a subclass such as FragmentHeartRateDetailBindingImpl, which
 * maps slot indexes of the inflated tree onto these fields.
 */
public abstract class FragmentHeartRateDetailBinding extends ViewDataBinding {

  /**
   * Filled from the constructor's barChartView argument; pieChart likewise comes from
   * pieChartView.
   */
  @NonNull
  public final BarChart barChart;

  @NonNull
  public final View bgView;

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

  @NonNull
  public final ImageView btnSelectTracker;

  @NonNull
  public final LinearLayout hrType0;

  @NonNull
  public final LinearLayout hrType1;

  @NonNull
  public final LinearLayout hrType2;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final ConstraintLayout lyAlarmBubble;

  @NonNull
  public final LinearLayout lyAverage;

  @NonNull
  public final ConstraintLayout lyChart;

  @NonNull
  public final ConstraintLayout lyGuideBubble;

  /**
   * Typed as a plain View, so only View methods such as visibility or click handling are available
   * on it without a cast.
   */
  @NonNull
  public final View lyGuideMask;

  @NonNull
  public final LinearLayout lyHistory;

  @NonNull
  public final LinearLayout lyMax;

  @NonNull
  public final LinearLayout lyMin;

  /**
   * In FragmentHeartRateDetailBindingImpl this LinearLayout is the view that holds the two
   * included recommend item layouts.
   */
  @NonNull
  public final LinearLayout lyRecommend;

  @NonNull
  public final LinearLayout lyStatistics;

  @NonNull
  public final ConstraintLayout lyTrackerBubble;

  @NonNull
  public final LinearLayout lyType;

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

  @NonNull
  public final CustomTextView tvAverage;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvMax;

  @NonNull
  public final CustomTextView tvMin;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * All views arrive by position, and ten parameters share the CustomTextView type, so a subclass
   * that swaps two of them still compiles but wires the wrong view to a field. _localFieldCount
   * goes unchanged to ViewDataBinding.
   */
  protected FragmentHeartRateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BarChart barChartView, View bgView, LinearLayout btnAddRecord,
      CustomTextView btnAllHistory, ImageView btnBack, LinearLayout btnPickDate,
      ImageView btnReminder, ImageView btnSelectTracker, LinearLayout hrType0,
      LinearLayout hrType1, LinearLayout hrType2, ImageView ivTip,
      LottieAnimationView lottieLoading, RelativeLayout lyAddAlarm,
      ConstraintLayout lyAlarmBubble, LinearLayout lyAverage, ConstraintLayout lyChart,
      ConstraintLayout lyGuideBubble, View lyGuideMask, LinearLayout lyHistory, LinearLayout lyMax,
      LinearLayout lyMin, LinearLayout lyRecommend, LinearLayout lyStatistics,
      ConstraintLayout lyTrackerBubble, LinearLayout lyType, PieChart pieChartView,
      RecyclerView recyclerView, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvAverage, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvMax, CustomTextView tvMin, CustomTextView tvTip,
      CustomTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barChart = barChartView;
    this.bgView = bgView;
    this.btnAddRecord = btnAddRecord;
    this.btnAllHistory = btnAllHistory;
    this.btnBack = btnBack;
    this.btnPickDate = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnSelectTracker = btnSelectTracker;
    this.hrType0 = hrType0;
    this.hrType1 = hrType1;
    this.hrType2 = hrType2;
    this.ivTip = ivTip;
    this.lottieLoading = lottieLoading;
    this.lyAddAlarm = lyAddAlarm;
    this.lyAlarmBubble = lyAlarmBubble;
    this.lyAverage = lyAverage;
    this.lyChart = lyChart;
    this.lyGuideBubble = lyGuideBubble;
    this.lyGuideMask = lyGuideMask;
    this.lyHistory = lyHistory;
    this.lyMax = lyMax;
    this.lyMin = lyMin;
    this.lyRecommend = lyRecommend;
    this.lyStatistics = lyStatistics;
    this.lyTrackerBubble = lyTrackerBubble;
    this.lyType = lyType;
    this.pieChart = pieChartView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvAverage = tvAverage;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Meant for a view already inflated from fragment_heart_rate_detail, and uses the default
   * binding component.
   */
  public static FragmentHeartRateDetailBinding bindView(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeartRateDetailBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding of this type.
    return (FragmentHeartRateDetailBinding)bind(component, view, R.layout.fragment_heart_rate_detail);
  }

  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentHeartRateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateIntoRootWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflateIntoRootWithComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentHeartRateDetailBinding)inflateInternal(inflater, R.layout.fragment_heart_rate_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHeartRateDetailBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the layout's root view gets no parent-derived
    // layout parameters until a caller adds it to a container.
    return (FragmentHeartRateDetailBinding)inflateInternal(inflater, R.layout.fragment_heart_rate_detail, null, false, component);
  }
}
