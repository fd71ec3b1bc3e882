/*
 * Binds the anxiety-result screen layout, R.layout.activity_anxiety_result, to one typed field per
 * listed view, so screen code reaches those views without findViewById. Each view reference is set
 * once, in the constructor, from arguments a subclass supplies in a fixed order, and the fields
 * are final. The static methods either inflate the layout or wrap a view that is already inflated.
 * All of them end in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_anxiety_result, using the default binding component unless one is passed.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.welvavik.pressure.bp.widget.AnxietyLevelView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.vellaria.ad.view.NativeView;
import com.measure.heartrate.bloodpressure.R;

/**
 * The constructor is protected and does no view lookup of its own;
 * ActivityAnxietyResultBindingImpl finds the views in the inflated tree and passes them in.
 */
public abstract class ActivityAnxietyResultBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adviceContainerClinical;

  @NonNull
  public final View bgView;

  /**
   * Set from the constructor argument btnBack; the Impl passes bindings[5], the slot that
   * R.id.btn_back maps to.
   */
  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final CustomTextView btnDelete;

  /**
   * Set from btnDone, which the Impl takes from bindings[8], the slot for R.id.btn_done.
   */
  @NonNull
  public final CustomTextView doneButton;

  @NonNull
  public final CustomTextView btnMoreTest;

  @NonNull
  public final CustomTextView btnRewardCancelClinical;

  @NonNull
  public final LinearLayout btnRewardClinical;

  @NonNull
  public final ProgressBar intersLoadingClinical;

  @NonNull
  public final ImageView ivInset;

  @NonNull
  public final View ivInsetHolder;

  /**
   * Set from ivTipBg (bindings[39], R.id.iv_tip_bg); tipsBanner below is set from ivTipCover
   * (bindings[40], R.id.iv_tip_cover).
   */
  @NonNull
  public final ImageView tipsCoverBg;

  @NonNull
  public final ImageView tipsBanner;

  @NonNull
  public final RelativeLayout lyAddAlarm;

  @NonNull
  public final LinearLayout lyBehind;

  @NonNull
  public final ConstraintLayout lyClinical;

  @NonNull
  public final CardView tipsCard;

  @NonNull
  public final FrameLayout lyMaskClinical;

  @NonNull
  public final LinearLayout lyOtherTest;

  /**
   * Set from lyRecommend, bindings[1] in the Impl, the container that hosts the two included
   * item_insights_recommend layouts.
   */
  @NonNull
  public final LinearLayout insightsContainer;

  @NonNull
  public final LinearLayout lyRewardIntersClinical;

  @NonNull
  public final ConstraintLayout lySummary;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final LinearLayout lyUnlockButtonClinical;

  @NonNull
  public final ConstraintLayout lyUnlockClinical;

  @NonNull
  public final MoodAddView moodView;

  /**
   * Set from the NativeView argument nativeView, which the Impl takes from bindings[32], the slot
   * for R.id.native_view.
   */
  @NonNull
  public final NativeView animationView;

  @NonNull
  public final RecyclerView testList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final CustomTextView tvAlarmDesc;

  @NonNull
  public final CustomTextView tvAlarmTitle;

  @NonNull
  public final CustomTextView adviceText;

  @NonNull
  public final CustomTextView descText;

  @NonNull
  public final CustomTextView tvClinicalScore;

  /**
   * Set from tvClinicalScoreValue (bindings[18]); the separate field tvClinicalScore is set from
   * bindings[17].
   */
  @NonNull
  public final CustomTextView scoreText;

  /**
   * Set from tvClinicalTitle, which the Impl takes from bindings[16].
   */
  @NonNull
  public final CustomTextView levelText;

  @NonNull
  public final CustomTextView tvOtherTest;

  @NonNull
  public final CustomTextView testTimeText;

  @NonNull
  public final CustomTextView tvRewardIntersClinical;

  @NonNull
  public final CustomTextView tvTip;

  @NonNull
  public final CustomTextView tipsTitle;

  @NonNull
  public final CustomTextView headerTitle;

  @NonNull
  public final CustomTextView tvTopicTitle;

  @NonNull
  public final CustomTextView tvWatchAdClinical;

  @NonNull
  public final AnxietyLevelView scoreView;

  /**
   * Arguments are positional, and the Impl passes bindings[] entries in exactly this order. A
   * reorder that swaps two views of different types stops the call from compiling. A reorder that
   * swaps two views of the same type compiles but puts the views in the wrong fields. For example,
   * the third view argument, btnBack, is bindings[5] and ends up in closeButton. _localFieldCount
   * is the number of observable fields the subclass watches, and the Impl passes 0.
   */
  protected ActivityAnxietyResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adviceContainerClinical, View bgView, ImageView btnBack,
      CustomTextView btnDelete, CustomTextView btnDone, CustomTextView btnMoreTest,
      CustomTextView btnRewardCancelClinical, LinearLayout btnRewardClinical,
      ProgressBar intersLoadingClinical, ImageView ivInset, View ivInsetHolder, ImageView ivTipBg,
      ImageView ivTipCover, RelativeLayout lyAddAlarm, LinearLayout lyBehind,
      ConstraintLayout lyClinical, CardView lyHealthTip, FrameLayout lyMaskClinical,
      LinearLayout lyOtherTest, LinearLayout lyRecommend, LinearLayout lyRewardIntersClinical,
      ConstraintLayout lySummary, RelativeLayout lyTitleBar, LinearLayout lyUnlockButtonClinical,
      ConstraintLayout lyUnlockClinical, MoodAddView moodTrackerView, NativeView nativeView,
      RecyclerView recyclerViewOtherTest, NestedScrollView scrollView, CustomTextView tvAlarmDesc,
      CustomTextView tvAlarmTitle, CustomTextView tvClinicalAdvice, CustomTextView tvClinicalDesc,
      CustomTextView tvClinicalScore, CustomTextView tvClinicalScoreValue,
      CustomTextView tvClinicalTitle, CustomTextView tvOtherTest, CustomTextView tvRecordTime,
      CustomTextView tvRewardIntersClinical, CustomTextView tvTip, CustomTextView tvTipTitle,
      CustomTextView tvTitle, CustomTextView tvTopicTitle, CustomTextView tvWatchAdClinical,
      AnxietyLevelView viewAnxietyLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerClinical = adviceContainerClinical;
    this.bgView = bgView;
    this.closeButton = btnBack;
    this.btnDelete = btnDelete;
    this.doneButton = btnDone;
    this.btnMoreTest = btnMoreTest;
    this.btnRewardCancelClinical = btnRewardCancelClinical;
    this.btnRewardClinical = btnRewardClinical;
    this.intersLoadingClinical = intersLoadingClinical;
    this.ivInset = ivInset;
    this.ivInsetHolder = ivInsetHolder;
    this.tipsCoverBg = ivTipBg;
    this.tipsBanner = ivTipCover;
    this.lyAddAlarm = lyAddAlarm;
    this.lyBehind = lyBehind;
    this.lyClinical = lyClinical;
    this.tipsCard = lyHealthTip;
    this.lyMaskClinical = lyMaskClinical;
    this.lyOtherTest = lyOtherTest;
    this.insightsContainer = lyRecommend;
    this.lyRewardIntersClinical = lyRewardIntersClinical;
    this.lySummary = lySummary;
    this.topBar = lyTitleBar;
    this.lyUnlockButtonClinical = lyUnlockButtonClinical;
    this.lyUnlockClinical = lyUnlockClinical;
    this.moodView = moodTrackerView;
    this.animationView = nativeView;
    this.testList = recyclerViewOtherTest;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.adviceText = tvClinicalAdvice;
    this.descText = tvClinicalDesc;
    this.tvClinicalScore = tvClinicalScore;
    this.scoreText = tvClinicalScoreValue;
    this.levelText = tvClinicalTitle;
    this.tvOtherTest = tvOtherTest;
    this.testTimeText = tvRecordTime;
    this.tvRewardIntersClinical = tvRewardIntersClinical;
    this.tvTip = tvTip;
    this.tipsTitle = tvTipTitle;
    this.headerTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvWatchAdClinical = tvWatchAdClinical;
    this.scoreView = viewAnxietyLevel;
  }

  @NonNull
  public static ActivityAnxietyResultBinding inflateView(@NonNull LayoutInflater inflater) {
    // Goes through inflateViewWithComponent with no parent and attachToRoot false, so the returned
    // root is not attached to any view group.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAnxietyResultBinding bindView(@NonNull View view) {
    // Expects a view inflated from R.layout.activity_anxiety_result and wraps it through
    // bindViewWithComponent with the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnxietyResultBinding inflateViewWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflateViewWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAnxietyResultBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // The parent is always null and attachToRoot always false, so the bindingComponent is the only
    // thing that differs from inflateView.
    return (ActivityAnxietyResultBinding)inflateInternal(inflater, R.layout.activity_anxiety_result, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityAnxietyResultBinding inflateViewWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityAnxietyResultBinding)inflateInternal(inflater, R.layout.activity_anxiety_result, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityAnxietyResultBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind returns the binding created for this layout id, cast to this type.
    return (ActivityAnxietyResultBinding)bind(bindingComponent, view, R.layout.activity_anxiety_result);
  }
}
