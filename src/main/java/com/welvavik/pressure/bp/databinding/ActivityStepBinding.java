/*
 * Holds direct references to the thirty views of the activity_step layout, so a screen can reach
 * them without looking each one up by id. A caller gets an instance in one of two ways: an inflate
 * overload, which builds the view tree from R.layout.activity_step, or bind, which wraps a tree
 * already inflated. The concrete subclass then maps the tree and hands the views to the protected
 * constructor. Every field is final and set once in that constructor, so the references stay fixed
 * for the binding's life. The overloads without a component argument pass the default component
 * and delegate to the deprecated forms.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.measure.heartrate.bloodpressure.R;

/**
 * The unchecked warning is suppressed for the whole class; the static methods return typed results
 * from inflateInternal, and bind uses a cast.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityStepBinding extends ViewDataBinding {

  @NonNull
  public final ArcProgressView arcProgress;

  @NonNull
  public final BarChart barChart;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FrameLayout btnSelectRange;

  @NonNull
  public final LinearLayout btnUnlock;

  @NonNull
  public final ImageView ivStep;

  @NonNull
  public final LinearLayout lyCalories;

  @NonNull
  public final NestedScrollView lyData;

  @NonNull
  public final LinearLayout lyGoal;

  @NonNull
  public final LinearLayout lyLineChart;

  @NonNull
  public final LinearLayout lyPermission;

  @NonNull
  public final LinearLayout lyStepDistance;

  @NonNull
  public final LinearLayout lyStepGoal;

  @NonNull
  public final LinearLayout lyStepTime;

  @NonNull
  public final RelativeLayout lyTitleBar;

  @NonNull
  public final AppCompatSpinner spinner;

  @NonNull
  public final CustomTextView tvDetail;

  @NonNull
  public final CustomTextView tvGoal;

  @NonNull
  public final CustomTextView tvGoalSteps;

  @NonNull
  public final CustomTextView tvHaveWalked;

  @NonNull
  public final CustomTextView tvPermissionTip;

  @NonNull
  public final CustomTextView tvStepDistance;

  @NonNull
  public final CustomTextView tvStepGoal;

  @NonNull
  public final CustomTextView tvStepTime;

  @NonNull
  public final CustomTextView tvTodayCalories;

  @NonNull
  public final CustomTextView tvTodayStep;

  @NonNull
  public final CustomTextView tvTotalCalories;

  @NonNull
  public final CustomTextView tvTotalHour;

  @NonNull
  public final CustomTextView tvTotalKms;

  @NonNull
  public final CustomTextView tvUnlockSth;

  /**
   * Parameters arrive in the same order as the fields are declared, and each is copied into its
   * field unchanged. The subclass supplies them by casting slots of its mapped view array, so a
   * change in order here would put a view in the wrong field or make a cast fail there.
   */
  protected ActivityStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcProgressView arcProgress, BarChart barChart, ImageView btnBack, FrameLayout btnSelectRange,
      LinearLayout btnUnlock, ImageView ivStep, LinearLayout lyCalories, NestedScrollView lyData,
      LinearLayout lyGoal, LinearLayout lyLineChart, LinearLayout lyPermission,
      LinearLayout lyStepDistance, LinearLayout lyStepGoal, LinearLayout lyStepTime,
      RelativeLayout lyTitleBar, AppCompatSpinner spinner, CustomTextView tvDetail,
      CustomTextView tvGoal, CustomTextView tvGoalSteps, CustomTextView tvHaveWalked,
      CustomTextView tvPermissionTip, CustomTextView tvStepDistance, CustomTextView tvStepGoal,
      CustomTextView tvStepTime, CustomTextView tvTodayCalories, CustomTextView tvTodayStep,
      CustomTextView tvTotalCalories, CustomTextView tvTotalHour, CustomTextView tvTotalKms,
      CustomTextView tvUnlockSth) {
    // _localFieldCount tells the base class how many observable fields it tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.arcProgress = arcProgress;
    this.barChart = barChart;
    this.btnBack = btnBack;
    this.btnSelectRange = btnSelectRange;
    this.btnUnlock = btnUnlock;
    this.ivStep = ivStep;
    this.lyCalories = lyCalories;
    this.lyData = lyData;
    this.lyGoal = lyGoal;
    this.lyLineChart = lyLineChart;
    this.lyPermission = lyPermission;
    this.lyStepDistance = lyStepDistance;
    this.lyStepGoal = lyStepGoal;
    this.lyStepTime = lyStepTime;
    this.lyTitleBar = lyTitleBar;
    this.spinner = spinner;
    this.tvDetail = tvDetail;
    this.tvGoal = tvGoal;
    this.tvGoalSteps = tvGoalSteps;
    this.tvHaveWalked = tvHaveWalked;
    this.tvPermissionTip = tvPermissionTip;
    this.tvStepDistance = tvStepDistance;
    this.tvStepGoal = tvStepGoal;
    this.tvStepTime = tvStepTime;
    this.tvTodayCalories = tvTodayCalories;
    this.tvTodayStep = tvTodayStep;
    this.tvTotalCalories = tvTotalCalories;
    this.tvTotalHour = tvTotalHour;
    this.tvTotalKms = tvTotalKms;
    this.tvUnlockSth = tvUnlockSth;
  }

  /**
   * Inflates without a parent, so the layout's root gets no layout params from a container.
   */
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object componentRef) {
    // A null root with attachToRoot false means the caller must add getRoot() to a window or
    // parent itself.
    return ViewDataBinding.<ActivityStepBinding>inflateInternal(inflater, R.layout.activity_step, null, false, componentRef);
  }

  /**
   * Use this form when a parent ViewGroup is known, so the root's layout params are resolved
   * against it.
   */
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object componentRef) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityStepBinding>inflateInternal(inflater, R.layout.activity_step, root, attachToRoot, componentRef);
  }

  /**
   * Wraps a view tree already inflated from activity_step, for example one set as an activity's
   * content view.
   */
  public static ActivityStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStepBinding bind(@NonNull View view, @Nullable Object componentRef) {
    // The base bind works from the layout id and returns a plain ViewDataBinding, hence the cast;
    // the view must come from activity_step for the cast to hold.
    return (ActivityStepBinding)bind(componentRef, view, R.layout.activity_step);
  }
}
