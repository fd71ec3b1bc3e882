/*
 * Holds a typed reference to each view with an id in the depression result screen layout, plus
 * static factories that inflate or bind that layout through the data binding library. All fields
 * are final and set once by the protected constructor, which only a concrete subclass can call. A
 * binding returned by a factory therefore already has every view resolved. The factories without a
 * component argument pass the library's default component and delegate to the deprecated
 * component-taking variants. Those variants ask ViewDataBinding to create the concrete instance
 * for the layout id.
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

import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.DepressionLevelView;
import com.welvavik.pressure.bp.widget.MoodAddView;
import com.vellaria.ad.view.NativeView;

/**
 * Abstract binding for layout: activity_depression_result.xml
 * Package path: com.welvavik.pressure.bp.databinding.ActivityDepressionResultBinding
 */
public abstract class ActivityDepressionResultBinding extends ViewDataBinding {
  /**
   * The clinical, cognitive and somatic sections each have a parallel set of views: an advice
   * container, a mask FrameLayout, an unlock ConstraintLayout, an unlock button row, a reward
   * LinearLayout and a watch-ad text. A change to one section's views usually needs the same
   * change in the other two.
   */
  @NonNull
  public final LinearLayout adviceContainerClinical;
  @NonNull
  public final LinearLayout adviceContainerCognitive;
  @NonNull
  public final LinearLayout adviceContainerSomatic;
  /**
   * This is a plain View rather than a specific widget type, so only base View APIs can be used on
   * it without a cast.
   */
  @NonNull
  public final View bgView;
  /**
   * This is declared as an ImageView, and the next few are CustomTextView, rather than Button.
   * Only View-level APIs such as click listeners apply to all of them alike.
   */
  @NonNull
  public final ImageView btnBack;
  @NonNull
  public final CustomTextView btnDelete;
  @NonNull
  public final CustomTextView btnDone;
  @NonNull
  public final CustomTextView btnMoreTest;
  /**
   * Only the clinical section has a cancel control, a loading bar and a text for its reward row.
   * The cognitive and somatic sections have no matching fields.
   */
  @NonNull
  public final CustomTextView btnRewardCancelClinical;
  @NonNull
  public final LinearLayout btnRewardClinical;
  @NonNull
  public final LinearLayout btnRewardCognitive;
  @NonNull
  public final LinearLayout btnRewardSomatic;
  @NonNull
  public final CardView cvCognitive;
  @NonNull
  public final CardView cvSomatic;
  /**
   * This is the only ProgressBar in the layout, and it belongs to the clinical reward row.
   */
  @NonNull
  public final ProgressBar intersLoadingClinical;
  @NonNull
  public final ImageView ivInset;
  /**
   * This is typed as a plain View, separate from the ImageView ivInset.
   */
  @NonNull
  public final View ivInsetHolder;
  @NonNull
  public final ImageView ivTipBg;
  @NonNull
  public final ImageView ivTipCover;
  @NonNull
  public final RelativeLayout lyAddAlarm;
  @NonNull
  public final LinearLayout lyBehind;
  @NonNull
  public final ConstraintLayout lyClinical;
  @NonNull
  public final ConstraintLayout lyCognitive;
  @NonNull
  public final CardView lyHealthTip;
  @NonNull
  public final FrameLayout lyMaskClinical;
  @NonNull
  public final FrameLayout lyMaskCognitive;
  @NonNull
  public final FrameLayout lyMaskSomatic;
  @NonNull
  public final LinearLayout lyOtherTest;
  /**
   * In the implementation this is slot 1 of the bindings array. It is also the parent under which
   * the two included recommendation item layouts are declared.
   */
  @NonNull
  public final LinearLayout lyRecommend;
  @NonNull
  public final LinearLayout lyRewardIntersClinical;
  @NonNull
  public final ConstraintLayout lySomatic;
  @NonNull
  public final ConstraintLayout lySummary;
  @NonNull
  public final RelativeLayout lyTitleBar;
  @NonNull
  public final LinearLayout lyUnlockButtonClinical;
  @NonNull
  public final LinearLayout lyUnlockButtonCognitive;
  @NonNull
  public final LinearLayout lyUnlockButtonSomatic;
  @NonNull
  public final ConstraintLayout lyUnlockClinical;
  @NonNull
  public final ConstraintLayout lyUnlockCognitive;
  @NonNull
  public final ConstraintLayout lyUnlockSomatic;
  @NonNull
  public final MoodAddView moodTrackerView;
  /**
   * This view type comes from a separate package, not from this app's widget package.
   */
  @NonNull
  public final NativeView nativeView;
  @NonNull
  public final RecyclerView recyclerViewOtherTest;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final CustomTextView tvAlarmDesc;
  @NonNull
  public final CustomTextView tvAlarmTitle;
  @NonNull
  public final CustomTextView tvClinicalAdvice;
  @NonNull
  public final CustomTextView tvClinicalDesc;
  @NonNull
  public final CustomTextView tvClinicalScore;
  @NonNull
  public final CustomTextView tvClinicalScoreValue;
  @NonNull
  public final CustomTextView tvClinicalTitle;
  @NonNull
  public final CustomTextView tvCognitiveDesc;
  @NonNull
  public final CustomTextView tvCognitiveTitle;
  @NonNull
  public final CustomTextView tvCognitiveValue;
  @NonNull
  public final CustomTextView tvExplanationCognitive;
  @NonNull
  public final CustomTextView tvExplanationSomatic;
  @NonNull
  public final CustomTextView tvOtherTest;
  @NonNull
  public final CustomTextView tvRecordTime;
  @NonNull
  public final CustomTextView tvRewardIntersClinical;
  @NonNull
  public final CustomTextView tvSomaticDesc;
  @NonNull
  public final CustomTextView tvSomaticTitle;
  @NonNull
  public final CustomTextView tvSomaticValue;
  @NonNull
  public final CustomTextView tvTip;
  @NonNull
  public final CustomTextView tvTipTitle;
  @NonNull
  public final CustomTextView tvTitle;
  @NonNull
  public final CustomTextView tvTopicTitle;
  @NonNull
  public final CustomTextView tvWatchAdClinical;
  @NonNull
  public final CustomTextView tvWatchAdCognitive;
  @NonNull
  public final CustomTextView tvWatchAdSomatic;
  /**
   * This is the only field of this custom level-view type, and it sits in the clinical section of
   * the layout.
   */
  @NonNull
  public final DepressionLevelView viewDepressionLevel;

  /**
   * Takes every resolved view in one fixed parameter order, which the subclass must match slot by
   * slot when it casts its bindings array. _localFieldCount tells the base class how many
   * observable local fields it must track.
   */
  protected ActivityDepressionResultBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout adviceContainerClinical,
      LinearLayout adviceContainerCognitive,
      LinearLayout adviceContainerSomatic, View bgView, ImageView btnBack,
      CustomTextView btnDelete, CustomTextView btnDone, CustomTextView btnMoreTest,
      CustomTextView btnRewardCancelClinical, LinearLayout btnRewardClinical,
      LinearLayout btnRewardCognitive, LinearLayout btnRewardSomatic, CardView cvCognitive,
      CardView cvSomatic, ProgressBar intersLoadingClinical, ImageView ivInset, View ivInsetHolder,
      ImageView ivTipBg, ImageView ivTipCover, RelativeLayout lyAddAlarm, LinearLayout lyBehind,
      ConstraintLayout lyClinical, ConstraintLayout lyCognitive, CardView lyHealthTip,
      FrameLayout lyMaskClinical, FrameLayout lyMaskCognitive, FrameLayout lyMaskSomatic,
      LinearLayout lyOtherTest, LinearLayout lyRecommend, LinearLayout lyRewardIntersClinical,
      ConstraintLayout lySomatic, ConstraintLayout lySummary, RelativeLayout lyTitleBar,
      LinearLayout lyUnlockButtonClinical, LinearLayout lyUnlockButtonCognitive,
      LinearLayout lyUnlockButtonSomatic, ConstraintLayout lyUnlockClinical,
      ConstraintLayout lyUnlockCognitive, ConstraintLayout lyUnlockSomatic,
      MoodAddView moodTrackerView, NativeView nativeView, RecyclerView recyclerViewOtherTest,
      NestedScrollView scrollView, CustomTextView tvAlarmDesc, CustomTextView tvAlarmTitle,
      CustomTextView tvClinicalAdvice, CustomTextView tvClinicalDesc, CustomTextView tvClinicalScore,
      CustomTextView tvClinicalScoreValue, CustomTextView tvClinicalTitle,
      CustomTextView tvCognitiveDesc, CustomTextView tvCognitiveTitle,
      CustomTextView tvCognitiveValue, CustomTextView tvExplanationCognitive,
      CustomTextView tvExplanationSomatic, CustomTextView tvOtherTest, CustomTextView tvRecordTime,
      CustomTextView tvRewardIntersClinical, CustomTextView tvSomaticDesc,
      CustomTextView tvSomaticTitle, CustomTextView tvSomaticValue, CustomTextView tvTip,
      CustomTextView tvTipTitle, CustomTextView tvTitle, CustomTextView tvTopicTitle,
      CustomTextView tvWatchAdClinical, CustomTextView tvWatchAdCognitive,
      CustomTextView tvWatchAdSomatic, DepressionLevelView viewDepressionLevel) {
    // This must run first; it registers the root view and binding component with the base class
    // before the view fields are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.adviceContainerClinical = adviceContainerClinical;
    this.adviceContainerCognitive = adviceContainerCognitive;
    this.adviceContainerSomatic = adviceContainerSomatic;
    this.bgView = bgView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnDone = btnDone;
    this.btnMoreTest = btnMoreTest;
    this.btnRewardCancelClinical = btnRewardCancelClinical;
    this.btnRewardClinical = btnRewardClinical;
    this.btnRewardCognitive = btnRewardCognitive;
    this.btnRewardSomatic = btnRewardSomatic;
    this.cvCognitive = cvCognitive;
    this.cvSomatic = cvSomatic;
    this.intersLoadingClinical = intersLoadingClinical;
    this.ivInset = ivInset;
    this.ivInsetHolder = ivInsetHolder;
    this.ivTipBg = ivTipBg;
    this.ivTipCover = ivTipCover;
    this.lyAddAlarm = lyAddAlarm;
    this.lyBehind = lyBehind;
    this.lyClinical = lyClinical;
    this.lyCognitive = lyCognitive;
    this.lyHealthTip = lyHealthTip;
    this.lyMaskClinical = lyMaskClinical;
    this.lyMaskCognitive = lyMaskCognitive;
    this.lyMaskSomatic = lyMaskSomatic;
    this.lyOtherTest = lyOtherTest;
    this.lyRecommend = lyRecommend;
    this.lyRewardIntersClinical = lyRewardIntersClinical;
    this.lySomatic = lySomatic;
    this.lySummary = lySummary;
    this.lyTitleBar = lyTitleBar;
    this.lyUnlockButtonClinical = lyUnlockButtonClinical;
    this.lyUnlockButtonCognitive = lyUnlockButtonCognitive;
    this.lyUnlockButtonSomatic = lyUnlockButtonSomatic;
    this.lyUnlockClinical = lyUnlockClinical;
    this.lyUnlockCognitive = lyUnlockCognitive;
    this.lyUnlockSomatic = lyUnlockSomatic;
    this.moodTrackerView = moodTrackerView;
    this.nativeView = nativeView;
    this.recyclerViewOtherTest = recyclerViewOtherTest;
    this.scrollView = scrollView;
    this.tvAlarmDesc = tvAlarmDesc;
    this.tvAlarmTitle = tvAlarmTitle;
    this.tvClinicalAdvice = tvClinicalAdvice;
    this.tvClinicalDesc = tvClinicalDesc;
    this.tvClinicalScore = tvClinicalScore;
    this.tvClinicalScoreValue = tvClinicalScoreValue;
    this.tvClinicalTitle = tvClinicalTitle;
    this.tvCognitiveDesc = tvCognitiveDesc;
    this.tvCognitiveTitle = tvCognitiveTitle;
    this.tvCognitiveValue = tvCognitiveValue;
    this.tvExplanationCognitive = tvExplanationCognitive;
    this.tvExplanationSomatic = tvExplanationSomatic;
    this.tvOtherTest = tvOtherTest;
    this.tvRecordTime = tvRecordTime;
    this.tvRewardIntersClinical = tvRewardIntersClinical;
    this.tvSomaticDesc = tvSomaticDesc;
    this.tvSomaticTitle = tvSomaticTitle;
    this.tvSomaticValue = tvSomaticValue;
    this.tvTip = tvTip;
    this.tvTipTitle = tvTipTitle;
    this.tvTitle = tvTitle;
    this.tvTopicTitle = tvTopicTitle;
    this.tvWatchAdClinical = tvWatchAdClinical;
    this.tvWatchAdCognitive = tvWatchAdCognitive;
    this.tvWatchAdSomatic = tvWatchAdSomatic;
    this.viewDepressionLevel = viewDepressionLevel;
  }

  /**
   * Inflates without a parent, so no parent layout params are applied and the root is not
   * attached. The result is the same as calling inflateWithComponent with the default component.
   */
  @NonNull
  public static ActivityDepressionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When parent is given, its layout params shape the inflated root. When attachToParent is true,
   * the root is also added to parent.
   */
  @NonNull
  public static ActivityDepressionResultBinding inflateWithRoot(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateWithRootAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Consider using {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityDepressionResultBinding inflateWithRootAndComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to a subclass of this type. If the id
    // mapped to another binding class, the cast would throw ClassCastException.
    return (ActivityDepressionResultBinding)ViewDataBinding.inflateInternal(inflater, com.measure.heartrate.bloodpressure.R.layout.activity_depression_result, parent, attachToParent, component);
  }

  /**
   * Consider using {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ActivityDepressionResultBinding inflateWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Uses a null parent and attachToParent false, which is the path that inflate(LayoutInflater)
    // ends up on.
    return (ActivityDepressionResultBinding)ViewDataBinding.inflateInternal(inflater, com.measure.heartrate.bloodpressure.R.layout.activity_depression_result, null, false, component);
  }

  public static ActivityDepressionResultBinding bind(@NonNull View root) {
    return bindWithComponent(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Consider using {@link #bind(View)} instead.
   */
  @Deprecated
  public static ActivityDepressionResultBinding bindWithComponent(@NonNull View root,
      @Nullable Object component) {
    // Passes this layout's id so the library can check root against it and build the matching
    // binding.
    return (ActivityDepressionResultBinding)ViewDataBinding.bind(component, root, com.measure.heartrate.bloodpressure.R.layout.activity_depression_result);
  }
}
