/*
 * Holds typed references to the views of the activity_mood layout and offers static factories that
 * either inflate that layout or wrap a view tree that already exists. The overloads without a
 * component fetch the default component from DataBindingUtil and delegate to the overloads that
 * take one. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_mood and cast the result to this type. A subclass looks the views up and
 * passes them to the protected constructor, which stores each in a final field. Several fields are
 * named differently from the constructor parameters and layout ids they come from, so a field's
 * name is no guide to its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.PieChart;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

/**
 * The factories cast whatever ViewDataBinding the library returns for activity_mood to this type,
 * so a layout mapped to another binding class fails there with ClassCastException.
 */
public abstract class ActivityMoodBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final LinearLayout btnAdd;

  /**
   * Receives the btnAllHistory argument, the view with id btn_all_history.
   */
  @NonNull
  public final LinearLayout btnHistory;

  /**
   * Receives the btnBack argument, the view with id btn_back.
   */
  @NonNull
  public final ImageView btnClose;

  /**
   * Receives the btnLeftMonth argument, the view with id btn_left_month.
   */
  @NonNull
  public final ImageView btnPrevious;

  /**
   * Receives the btnPickDate argument, the view with id btn_pick_date.
   */
  @NonNull
  public final LinearLayout btnDateRange;

  @NonNull
  public final ImageView btnReminder;

  /**
   * Receives the btnRightMonth argument, the view with id btn_right_month.
   */
  @NonNull
  public final ImageView btnNext;

  /**
   * Receives the chartPie argument, the view with id chart_pie.
   */
  @NonNull
  public final PieChart pieChart;

  @NonNull
  public final ImageView ivBad;

  @NonNull
  public final ImageView ivBored;

  @NonNull
  public final ImageView ivGood;

  @NonNull
  public final ImageView ivGreat;

  @NonNull
  public final ImageView ivNotGreat;

  @NonNull
  public final ImageView ivOkay;

  @NonNull
  public final RelativeLayout lyDistribution;

  /**
   * Receives the lyHistoryContainer argument, the view with id ly_history_container.
   */
  @NonNull
  public final ConstraintLayout layoutHistory;

  @NonNull
  public final RelativeLayout lyHistoryTitle;

  /**
   * Receives the nativeView argument, the view with id native_view.
   */
  @NonNull
  public final NativeViewMulti adView;

  /**
   * Receives the recyclerView argument, the view with id recycler_view.
   */
  @NonNull
  public final RecyclerView rvMonth;

  /**
   * Receives the recyclerViewHistory argument, the view with id recycler_view_history.
   */
  @NonNull
  public final RecyclerView rvHistory;

  /**
   * The Name, Count and Record fields for each mood come from the tvX, tvXValue and tvXRecord
   * arguments; for example, tvBadCount holds tv_bad_value.
   */
  @NonNull
  public final CustomTextView tvBadName;

  @NonNull
  public final CustomTextView tvBadRecord;

  @NonNull
  public final CustomTextView tvBadCount;

  @NonNull
  public final CustomTextView tvBoredName;

  @NonNull
  public final CustomTextView tvBoredRecord;

  @NonNull
  public final CustomTextView tvBoredCount;

  /**
   * Receives the tvDateHistory argument, the view with id tv_date_history.
   */
  @NonNull
  public final CustomTextView tvMonth;

  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvGoodName;

  @NonNull
  public final CustomTextView tvGoodRecord;

  @NonNull
  public final CustomTextView tvGoodCount;

  @NonNull
  public final CustomTextView tvGreatName;

  @NonNull
  public final CustomTextView tvGreatRecord;

  @NonNull
  public final CustomTextView tvGreatCount;

  @NonNull
  public final CustomTextView tvHistory;

  @NonNull
  public final CustomTextView tvHistoryViewMore;

  @NonNull
  public final CustomTextView tvMoodStat;

  @NonNull
  public final CustomTextView tvNotGreatName;

  @NonNull
  public final CustomTextView tvNotGreatRecord;

  @NonNull
  public final CustomTextView tvNotGreatCount;

  @NonNull
  public final CustomTextView tvOkayName;

  @NonNull
  public final CustomTextView tvOkayRecord;

  @NonNull
  public final CustomTextView tvOkayCount;

  @NonNull
  public final CustomTextView tvTitle;

  /**
   * Arguments are stored as given. Many of them share the CustomTextView or ImageView type, so a
   * swapped pair in the subclass's super call would still compile and wire the wrong view to a
   * field.
   */
  protected ActivityMoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, LinearLayout btnAdd, LinearLayout btnAllHistory, ImageView btnBack,
      ImageView btnLeftMonth, LinearLayout btnPickDate, ImageView btnReminder,
      ImageView btnRightMonth, PieChart chartPie, ImageView ivBad, ImageView ivBored,
      ImageView ivGood, ImageView ivGreat, ImageView ivNotGreat, ImageView ivOkay,
      RelativeLayout lyDistribution, ConstraintLayout lyHistoryContainer,
      RelativeLayout lyHistoryTitle, NativeViewMulti nativeView, RecyclerView recyclerView,
      RecyclerView recyclerViewHistory, CustomTextView tvBad, CustomTextView tvBadRecord,
      CustomTextView tvBadValue, CustomTextView tvBored, CustomTextView tvBoredRecord,
      CustomTextView tvBoredValue, CustomTextView tvDateHistory, CustomTextView tvDateRange,
      CustomTextView tvDetail, CustomTextView tvGood, CustomTextView tvGoodRecord,
      CustomTextView tvGoodValue, CustomTextView tvGreat, CustomTextView tvGreatRecord,
      CustomTextView tvGreatValue, CustomTextView tvHistory, CustomTextView tvHistoryViewMore,
      CustomTextView tvMoodStat, CustomTextView tvNotGreat, CustomTextView tvNotGreatRecord,
      CustomTextView tvNotGreatValue, CustomTextView tvOkay, CustomTextView tvOkayRecord,
      CustomTextView tvOkayValue, CustomTextView tvTitle) {
    // The base class takes the component, the root view and the count of observed local fields;
    // the subclass shown passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btnAdd = btnAdd;
    this.btnHistory = btnAllHistory;
    this.btnClose = btnBack;
    this.btnPrevious = btnLeftMonth;
    this.btnDateRange = btnPickDate;
    this.btnReminder = btnReminder;
    this.btnNext = btnRightMonth;
    this.pieChart = chartPie;
    this.ivBad = ivBad;
    this.ivBored = ivBored;
    this.ivGood = ivGood;
    this.ivGreat = ivGreat;
    this.ivNotGreat = ivNotGreat;
    this.ivOkay = ivOkay;
    this.lyDistribution = lyDistribution;
    this.layoutHistory = lyHistoryContainer;
    this.lyHistoryTitle = lyHistoryTitle;
    this.adView = nativeView;
    this.rvMonth = recyclerView;
    this.rvHistory = recyclerViewHistory;
    this.tvBadName = tvBad;
    this.tvBadRecord = tvBadRecord;
    this.tvBadCount = tvBadValue;
    this.tvBoredName = tvBored;
    this.tvBoredRecord = tvBoredRecord;
    this.tvBoredCount = tvBoredValue;
    this.tvMonth = tvDateHistory;
    this.tvDateRange = tvDateRange;
    this.tvDetail = tvDetail;
    this.tvGoodName = tvGood;
    this.tvGoodRecord = tvGoodRecord;
    this.tvGoodCount = tvGoodValue;
    this.tvGreatName = tvGreat;
    this.tvGreatRecord = tvGreatRecord;
    this.tvGreatCount = tvGreatValue;
    this.tvHistory = tvHistory;
    this.tvHistoryViewMore = tvHistoryViewMore;
    this.tvMoodStat = tvMoodStat;
    this.tvNotGreatName = tvNotGreat;
    this.tvNotGreatRecord = tvNotGreatRecord;
    this.tvNotGreatCount = tvNotGreatValue;
    this.tvOkayName = tvOkay;
    this.tvOkayRecord = tvOkayRecord;
    this.tvOkayCount = tvOkayValue;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means LayoutInflater ignores the layout params
    // declared on the root element.
    return (ActivityMoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mood, null, false, component);
  }

  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same path as the one-argument overload, but the caller chooses the parent and whether to
    // attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true and a non-null root, LayoutInflater adds the inflated tree to root.
    return (ActivityMoodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_mood, root, attachToRoot, component);
  }

  public static ActivityMoodBinding bind(@NonNull View view) {
    // For a view that is already inflated; inflation is not repeated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is passed so the base bind can resolve the binding class for the view; the
    // cast then requires that class to be this type.
    return (ActivityMoodBinding)bind(component, view, R.layout.activity_mood);
  }
}
