/*
 * Holds typed references to the views of the test result layout and offers factories that either
 * inflate that layout or bind an existing view through the data-binding base class. Every inflate
 * overload ends in inflateInternal with R.layout.activity_common_test_result, and every bind ends
 * in the base bind with the same id. The forms without a component pass
 * DataBindingUtil.getDefaultComponent(). The constructor takes 42 views by position, and several
 * public fields have names that differ from their parameters, so the argument position, not the
 * name, decides which field receives which view.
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
 * Holds the views of R.layout.activity_common_test_result. Each view field is set once in the constructor and is never
 * null.
 */
public abstract class ActivityCommonTestResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout adviceContainerResult;

  @NonNull
  public final android.widget.LinearLayout adviceContainerScoreRange;

  @NonNull
  public final android.view.View bgView;

  /**
   * Receives the constructor's btnBack argument, the fourth view, typed as an ImageView.
   */
  @NonNull
  public final android.widget.ImageView closeButton;

  /**
   * Receives the btnDelete argument, the fifth view, so code that reaches this view must go
   * through actionButton.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView actionButton;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnDone;

  /**
   * Receives the btnRestart argument, the seventh view, which is a LinearLayout rather than a text
   * view.
   */
  @NonNull
  public final android.widget.LinearLayout retestButton;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView btnRewardCancelResult;

  @NonNull
  public final android.widget.LinearLayout btnRewardResult;

  @NonNull
  public final android.widget.LinearLayout btnRewardScoreRange;

  @NonNull
  public final android.widget.ProgressBar intersLoadingResult;

  @NonNull
  public final android.widget.LinearLayout lyBehind;

  @NonNull
  public final android.widget.FrameLayout lyMaskResult;

  @NonNull
  public final android.widget.FrameLayout lyMaskScoreRange;

  @NonNull
  public final android.widget.LinearLayout lyOtherTest;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyResult;

  @NonNull
  public final android.widget.LinearLayout lyRewardIntersResult;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyScoreRange;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lySummary;

  @NonNull
  public final android.widget.RelativeLayout lyTitleBar;

  @NonNull
  public final android.widget.LinearLayout lyUnlockButtonResult;

  @NonNull
  public final android.widget.LinearLayout lyUnlockButtonScoreRange;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyUnlockResult;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout lyUnlockScoreRange;

  /**
   * Receives the nativeView argument, the 25th view passed to the constructor.
   */
  @NonNull
  public final com.vellaria.ad.view.NativeViewMulti refreshView;

  /**
   * Receives the recyclerViewOtherTest argument, the 26th view.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView testList;

  /**
   * Receives the scoreProgressBar argument, the 27th view, an ArcProgressView.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.ArcProgressView scoreProgress;

  @NonNull
  public final android.widget.LinearLayout scoreRangeContainer;

  @NonNull
  public final androidx.core.widget.NestedScrollView scrollView;

  /**
   * Receives the tvAdviceDesc argument, the 30th view, while tvAdviceTitle keeps its parameter's
   * name.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView adviceText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvAdviceTitle;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvExplanationScoreRange;

  /**
   * Receives the tvRecordTime argument, the 33rd view.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView testTimeText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvRewardIntersResult;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvScoreName;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvScoreRangeTitle;

  /**
   * Receives the tvScoreValue argument, the 37th view. It is distinct from tvScoreName, the 35th.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView scoreText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvTitle;

  /**
   * Receives the tvTopicTitle argument, the 39th view, which is separate from tvTitle, the 38th.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView testTitleText;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvWatchAdResult;

  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView tvWatchAdScoreRange;

  /**
   * Receives the tvYourLevel argument, the last of the 42 views.
   */
  @NonNull
  public final com.welvavik.pressure.bp.widget.CustomTextView levelText;

  protected ActivityCommonTestResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout adviceContainerResult,
      android.widget.LinearLayout adviceContainerScoreRange,
      android.view.View bgView,
      android.widget.ImageView btnBack,
      com.welvavik.pressure.bp.widget.CustomTextView btnDelete,
      com.welvavik.pressure.bp.widget.CustomTextView btnDone,
      android.widget.LinearLayout btnRestart,
      com.welvavik.pressure.bp.widget.CustomTextView btnRewardCancelResult,
      android.widget.LinearLayout btnRewardResult,
      android.widget.LinearLayout btnRewardScoreRange,
      android.widget.ProgressBar intersLoadingResult,
      android.widget.LinearLayout lyBehind,
      android.widget.FrameLayout lyMaskResult,
      android.widget.FrameLayout lyMaskScoreRange,
      android.widget.LinearLayout lyOtherTest,
      androidx.constraintlayout.widget.ConstraintLayout lyResult,
      android.widget.LinearLayout lyRewardIntersResult,
      androidx.constraintlayout.widget.ConstraintLayout lyScoreRange,
      androidx.constraintlayout.widget.ConstraintLayout lySummary,
      android.widget.RelativeLayout lyTitleBar,
      android.widget.LinearLayout lyUnlockButtonResult,
      android.widget.LinearLayout lyUnlockButtonScoreRange,
      androidx.constraintlayout.widget.ConstraintLayout lyUnlockResult,
      androidx.constraintlayout.widget.ConstraintLayout lyUnlockScoreRange,
      com.vellaria.ad.view.NativeViewMulti nativeView,
      androidx.recyclerview.widget.RecyclerView recyclerViewOtherTest,
      com.welvavik.pressure.bp.widget.ArcProgressView scoreProgressBar,
      android.widget.LinearLayout scoreRangeContainer,
      androidx.core.widget.NestedScrollView scrollView,
      com.welvavik.pressure.bp.widget.CustomTextView tvAdviceDesc,
      com.welvavik.pressure.bp.widget.CustomTextView tvAdviceTitle,
      com.welvavik.pressure.bp.widget.CustomTextView tvExplanationScoreRange,
      com.welvavik.pressure.bp.widget.CustomTextView tvRecordTime,
      com.welvavik.pressure.bp.widget.CustomTextView tvRewardIntersResult,
      com.welvavik.pressure.bp.widget.CustomTextView tvScoreName,
      com.welvavik.pressure.bp.widget.CustomTextView tvScoreRangeTitle,
      com.welvavik.pressure.bp.widget.CustomTextView tvScoreValue,
      com.welvavik.pressure.bp.widget.CustomTextView tvTitle,
      com.welvavik.pressure.bp.widget.CustomTextView tvTopicTitle,
      com.welvavik.pressure.bp.widget.CustomTextView tvWatchAdResult,
      com.welvavik.pressure.bp.widget.CustomTextView tvWatchAdScoreRange,
      com.welvavik.pressure.bp.widget.CustomTextView tvYourLevel) {
    // The base constructor must run before the final fields are assigned, and each field is then
    // assigned exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerResult = adviceContainerResult;
    this.adviceContainerScoreRange = adviceContainerScoreRange;
    this.bgView = bgView;
    this.closeButton = btnBack;
    this.actionButton = btnDelete;
    this.btnDone = btnDone;
    this.retestButton = btnRestart;
    this.btnRewardCancelResult = btnRewardCancelResult;
    this.btnRewardResult = btnRewardResult;
    this.btnRewardScoreRange = btnRewardScoreRange;
    this.intersLoadingResult = intersLoadingResult;
    this.lyBehind = lyBehind;
    this.lyMaskResult = lyMaskResult;
    this.lyMaskScoreRange = lyMaskScoreRange;
    this.lyOtherTest = lyOtherTest;
    this.lyResult = lyResult;
    this.lyRewardIntersResult = lyRewardIntersResult;
    this.lyScoreRange = lyScoreRange;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlockButtonResult = lyUnlockButtonResult;
    this.lyUnlockButtonScoreRange = lyUnlockButtonScoreRange;
    this.lyUnlockResult = lyUnlockResult;
    this.lyUnlockScoreRange = lyUnlockScoreRange;
    this.refreshView = nativeView;
    this.testList = recyclerViewOtherTest;
    this.scoreProgress = scoreProgressBar;
    this.scoreRangeContainer = scoreRangeContainer;
    this.scrollView = scrollView;
    this.adviceText = tvAdviceDesc;
    this.tvAdviceTitle = tvAdviceTitle;
    this.tvExplanationScoreRange = tvExplanationScoreRange;
    this.testTimeText = tvRecordTime;
    this.tvRewardIntersResult = tvRewardIntersResult;
    this.tvScoreName = tvScoreName;
    this.tvScoreRangeTitle = tvScoreRangeTitle;
    this.scoreText = tvScoreValue;
    this.tvTitle = tvTitle;
    this.testTitleText = tvTopicTitle;
    this.tvWatchAdResult = tvWatchAdResult;
    this.tvWatchAdScoreRange = tvWatchAdScoreRange;
    this.levelText = tvYourLevel;
  }

  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the two-argument overload with the default component, which ends in a null
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parented inflation path. inflateInternal inflates R.layout.activity_common_test_result
    // and returns the binding, typed as this class.
    return ViewDataBinding.<ActivityCommonTestResultBinding>inflateInternal(inflater, R.layout.activity_common_test_result, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCommonTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the new view tree is not attached anywhere.
    return ViewDataBinding.<ActivityCommonTestResultBinding>inflateInternal(inflater, R.layout.activity_common_test_result, null, false, component);
  }

  public static ActivityCommonTestResultBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonTestResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Asks the base class to bind the view as R.layout.activity_common_test_result and casts the
    // result. A binding of any other type would throw ClassCastException here.
    return (ActivityCommonTestResultBinding)bind(component, view, R.layout.activity_common_test_result);
  }
}
