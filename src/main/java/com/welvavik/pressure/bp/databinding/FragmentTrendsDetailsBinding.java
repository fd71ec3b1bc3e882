/*
 * Gives typed, non-null references to the views of the fragment_trends_details layout: ten charts,
 * a mask view, many image views, a goal row, a recycler list and many text views. Both inflate
 * methods build the view tree from R.layout.fragment_trends_details and hand its top view to bind.
 * bind looks up each child by id in a fixed order and passes all of them to the private
 * constructor. If any id is not found, bind stops at the first missing one and throws a
 * NullPointerException that names that resource. After construction every field is final, so
 * callers can use the views without null checks.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.measure.heartrate.bloodpressure.R;

/**
 * The private constructor is reached only from bind, either directly or through inflate, so every
 * instance has passed the full set of lookups against one view tree.
 */
public final class FragmentTrendsDetailsBinding implements ViewBinding {

  /**
   * Top view of the layout; bind stores this same object in scrollView as well, so root and
   * scrollView always refer to one NestedScrollView.
   */
  @NonNull
  private final NestedScrollView root;

  /**
   * Bar chart found under id chart_ambient_noise. Field names here differ from the layout ids, and
   * the constructor is the one place that pairs each field with its id.
   */
  @NonNull
  public final BarChart noiseChart;

  /**
   * Bar chart found under id chart_asleep.
   */
  @NonNull
  public final BarChart actualSleepChart;

  /**
   * Bar chart found under id chart_asleep_after.
   */
  @NonNull
  public final BarChart fallAsleepChart;

  /**
   * Bar chart found under id chart_regularity.
   */
  @NonNull
  public final BarChart sleepRangeChart;

  @NonNull
  public final BarChart efficiencyChart;

  /**
   * Bar chart found under id chart_sleep_stage.
   */
  @NonNull
  public final BarChart stageChart;

  @NonNull
  public final BarChart snoreChart;

  /**
   * Bar chart found under id chart_time_in_bed.
   */
  @NonNull
  public final BarChart durationChart;

  /**
   * Unlike the charts above, this is a LineChart; it is found under id chart_time_wake_up.
   */
  @NonNull
  public final LineChart wakeUpChart;

  /**
   * LineChart found under id chart_time_went_bed.
   */
  @NonNull
  public final LineChart bedtimeChart;

  /**
   * Found under id empty_mask and typed as a plain View, so the lookup accepts any view class with
   * that id.
   */
  @NonNull
  public final View demoMask;

  /**
   * Found under id iv_ambient_noise_info; the neighbouring noiseTipsIcon comes from
   * iv_ambient_noise_trends instead.
   */
  @NonNull
  public final ImageView noiseTips;

  @NonNull
  public final ImageView noiseTipsIcon;

  @NonNull
  public final ImageView fallAsleepTips;

  @NonNull
  public final ImageView fallAsleepTipsIcon;

  /**
   * Found under id iv_asleep_info; actualSleepTipsIcon below comes from iv_asleep_trends.
   */
  @NonNull
  public final ImageView actualSleepTips;

  @NonNull
  public final ImageView actualSleepTipsIcon;

  @NonNull
  public final ImageView ivAverageWakeUpTrends;

  @NonNull
  public final ImageView ivAverageWentBedTrends;

  @NonNull
  public final ImageView ivGoalAchievedInfo;

  /**
   * Found under id iv_in_bed_average_trends, while durationTips below comes from iv_in_bed_info.
   */
  @NonNull
  public final ImageView durationTipsIcon;

  @NonNull
  public final ImageView durationTips;

  /**
   * Found under id iv_last; btnNext below comes from iv_next.
   */
  @NonNull
  public final ImageView btnPrevious;

  @NonNull
  public final ImageView btnNext;

  /**
   * Found under id iv_regularity_info, the same group as sleepRangeChart.
   */
  @NonNull
  public final ImageView rangeTips;

  @NonNull
  public final ImageView efficiencyTips;

  @NonNull
  public final ImageView ivSleepEfficiencyTrends;

  @NonNull
  public final ImageView stageTips;

  @NonNull
  public final ImageView snoreTips;

  @NonNull
  public final ImageView snoreTipsIcon;

  @NonNull
  public final ImageView wakeUpTips;

  @NonNull
  public final ImageView bedtimeTips;

  /**
   * A RelativeLayout, not an image, found under id ly_sleep_goal_edit.
   */
  @NonNull
  public final RelativeLayout btnSetGoal;

  /**
   * Not looked up by id: bind fills it by casting the root itself, so it is the same object that
   * getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Found under id sleep_goal_recycler_view.
   */
  @NonNull
  public final RecyclerView goalRecyclerView;

  @NonNull
  public final CustomTextView tvNoiseAverage;

  @NonNull
  public final CustomTextView tvFallAsleepAverage;

  /**
   * Found under id tv_asleep_after_longest; tvFallAsleepMin below comes from
   * tv_asleep_after_shortest.
   */
  @NonNull
  public final CustomTextView tvFallAsleepMax;

  @NonNull
  public final CustomTextView tvFallAsleepMin;

  @NonNull
  public final CustomTextView tvActualSleepAverage;

  @NonNull
  public final CustomTextView tvActualSleepMax;

  @NonNull
  public final CustomTextView tvActualSleepMin;

  /**
   * Found under id tv_awake; tvDeepPercent and tvLightPercent come from tv_deep and tv_light.
   */
  @NonNull
  public final CustomTextView tvAwakePercent;

  @NonNull
  public final CustomTextView tvDeepPercent;

  @NonNull
  public final CustomTextView tvGoalAchieved;

  @NonNull
  public final CustomTextView tvDurationAverage;

  @NonNull
  public final CustomTextView tvDurationMax;

  @NonNull
  public final CustomTextView tvDurationMin;

  @NonNull
  public final CustomTextView tvLightPercent;

  @NonNull
  public final CustomTextView tvEfficiencyAverage;

  @NonNull
  public final CustomTextView tvSleepGoal;

  @NonNull
  public final CustomTextView tvSnoreAverage;

  /**
   * Found under id tv_time.
   */
  @NonNull
  public final CustomTextView tvDateRange;

  @NonNull
  public final CustomTextView tvWakeUpAverage;

  /**
   * Found under id tv_wake_up_earliest, and tvWakeUpMax below under tv_wake_up_latest.
   */
  @NonNull
  public final CustomTextView tvWakeUpMin;

  @NonNull
  public final CustomTextView tvWakeUpMax;

  @NonNull
  public final CustomTextView tvBedtimeAverage;

  /**
   * Found under id tv_went_bed_earliest, and tvBedtimeMax below under tv_went_bed_latest.
   */
  @NonNull
  public final CustomTextView tvBedtimeMin;

  @NonNull
  public final CustomTextView tvBedtimeMax;

  /**
   * Many parameters share a type, so two views of the same type passed in swapped order would
   * still compile but wire a field to the wrong view. The argument order in bind must therefore
   * match this parameter list exactly. Each parameter carries the layout id's name, while each
   * field carries the name callers use.
   */
  private FragmentTrendsDetailsBinding(@NonNull NestedScrollView rootView,
      @NonNull BarChart chartAmbientNoise, @NonNull BarChart chartAsleep,
      @NonNull BarChart chartAsleepAfter, @NonNull BarChart chartRegularity,
      @NonNull BarChart chartSleepEfficiency, @NonNull BarChart chartSleepStage,
      @NonNull BarChart chartSnore, @NonNull BarChart chartTimeInBed,
      @NonNull LineChart chartTimeWakeUp, @NonNull LineChart chartTimeWentBed,
      @NonNull View emptyMask, @NonNull ImageView ivAmbientNoiseInfo,
      @NonNull ImageView ivAmbientNoiseTrends, @NonNull ImageView ivAsleepAfterInfo,
      @NonNull ImageView ivAsleepAfterTrends, @NonNull ImageView ivAsleepInfo,
      @NonNull ImageView ivAsleepTrends, @NonNull ImageView ivAverageWakeUpTrends,
      @NonNull ImageView ivAverageWentBedTrends, @NonNull ImageView ivGoalAchievedInfo,
      @NonNull ImageView ivInBedAverageTrends, @NonNull ImageView ivInBedInfo,
      @NonNull ImageView ivLast, @NonNull ImageView ivNext, @NonNull ImageView ivRegularityInfo,
      @NonNull ImageView ivSleepEfficiencyInfo, @NonNull ImageView ivSleepEfficiencyTrends,
      @NonNull ImageView ivSleepStageInfo, @NonNull ImageView ivSnoreInfo,
      @NonNull ImageView ivSnoreTrends, @NonNull ImageView ivWakeUpInfo,
      @NonNull ImageView ivWentBedInfo, @NonNull RelativeLayout lySleepGoalEdit,
      @NonNull NestedScrollView scrollView, @NonNull RecyclerView sleepGoalRecyclerView,
      @NonNull CustomTextView tvAmbientNoiseAverage, @NonNull CustomTextView tvAsleepAfterAverage,
      @NonNull CustomTextView tvAsleepAfterLongest, @NonNull CustomTextView tvAsleepAfterShortest,
      @NonNull CustomTextView tvAsleepAverage, @NonNull CustomTextView tvAsleepLongest,
      @NonNull CustomTextView tvAsleepShortest, @NonNull CustomTextView tvAwake,
      @NonNull CustomTextView tvDeep, @NonNull CustomTextView tvGoalAchievedValue,
      @NonNull CustomTextView tvInBedAverageValue, @NonNull CustomTextView tvInBedLongest,
      @NonNull CustomTextView tvInBedShortest, @NonNull CustomTextView tvLight,
      @NonNull CustomTextView tvSleepEfficiencyAverage, @NonNull CustomTextView tvSleepGoal,
      @NonNull CustomTextView tvSnoreAverage, @NonNull CustomTextView tvTime,
      @NonNull CustomTextView tvWakeUpAverageValue, @NonNull CustomTextView tvWakeUpEarliest,
      @NonNull CustomTextView tvWakeUpLatest, @NonNull CustomTextView tvWentBedAverageValue,
      @NonNull CustomTextView tvWentBedEarliest, @NonNull CustomTextView tvWentBedLatest) {
    this.root = rootView;
    // From here each assignment renames a view: the parameter name follows the layout id and the
    // field name is the one exposed to callers.
    this.noiseChart = chartAmbientNoise;
    this.actualSleepChart = chartAsleep;
    this.fallAsleepChart = chartAsleepAfter;
    this.sleepRangeChart = chartRegularity;
    this.efficiencyChart = chartSleepEfficiency;
    this.stageChart = chartSleepStage;
    this.snoreChart = chartSnore;
    this.durationChart = chartTimeInBed;
    this.wakeUpChart = chartTimeWakeUp;
    this.bedtimeChart = chartTimeWentBed;
    this.demoMask = emptyMask;
    this.noiseTips = ivAmbientNoiseInfo;
    this.noiseTipsIcon = ivAmbientNoiseTrends;
    this.fallAsleepTips = ivAsleepAfterInfo;
    this.fallAsleepTipsIcon = ivAsleepAfterTrends;
    this.actualSleepTips = ivAsleepInfo;
    this.actualSleepTipsIcon = ivAsleepTrends;
    this.ivAverageWakeUpTrends = ivAverageWakeUpTrends;
    this.ivAverageWentBedTrends = ivAverageWentBedTrends;
    this.ivGoalAchievedInfo = ivGoalAchievedInfo;
    this.durationTipsIcon = ivInBedAverageTrends;
    this.durationTips = ivInBedInfo;
    // The view with id iv_last becomes btnPrevious.
    this.btnPrevious = ivLast;
    this.btnNext = ivNext;
    this.rangeTips = ivRegularityInfo;
    this.efficiencyTips = ivSleepEfficiencyInfo;
    this.ivSleepEfficiencyTrends = ivSleepEfficiencyTrends;
    this.stageTips = ivSleepStageInfo;
    this.snoreTips = ivSnoreInfo;
    this.snoreTipsIcon = ivSnoreTrends;
    this.wakeUpTips = ivWakeUpInfo;
    this.bedtimeTips = ivWentBedInfo;
    this.btnSetGoal = lySleepGoalEdit;
    // Same object as root, because bind passes the cast rootView for both parameters.
    this.scrollView = scrollView;
    this.goalRecyclerView = sleepGoalRecyclerView;
    this.tvNoiseAverage = tvAmbientNoiseAverage;
    this.tvFallAsleepAverage = tvAsleepAfterAverage;
    this.tvFallAsleepMax = tvAsleepAfterLongest;
    this.tvFallAsleepMin = tvAsleepAfterShortest;
    this.tvActualSleepAverage = tvAsleepAverage;
    this.tvActualSleepMax = tvAsleepLongest;
    this.tvActualSleepMin = tvAsleepShortest;
    this.tvAwakePercent = tvAwake;
    this.tvDeepPercent = tvDeep;
    this.tvGoalAchieved = tvGoalAchievedValue;
    this.tvDurationAverage = tvInBedAverageValue;
    this.tvDurationMax = tvInBedLongest;
    this.tvDurationMin = tvInBedShortest;
    this.tvLightPercent = tvLight;
    this.tvEfficiencyAverage = tvSleepEfficiencyAverage;
    this.tvSleepGoal = tvSleepGoal;
    this.tvSnoreAverage = tvSnoreAverage;
    this.tvDateRange = tvTime;
    this.tvWakeUpAverage = tvWakeUpAverageValue;
    this.tvWakeUpMin = tvWakeUpEarliest;
    this.tvWakeUpMax = tvWakeUpLatest;
    this.tvBedtimeAverage = tvWentBedAverageValue;
    this.tvBedtimeMin = tvWentBedEarliest;
    this.tvBedtimeMax = tvWentBedLatest;
  }

  /**
   * Implements ViewBinding by returning the view that bind received as rootView, typed as
   * NestedScrollView.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the new tree gets no layout params from a
   * container and is not placed in any hierarchy; the caller must add getRoot somewhere.
   */
  @NonNull
  public static FragmentTrendsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater can build the root's layout params from it; attachToParent
   * only decides whether the root is then added to parent.
   */
  @NonNull
  public static FragmentTrendsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attachment. With true, LayoutInflater.inflate would
    // return the parent instead of the layout's own top view, and bind needs that top view to cast
    // and search.
    View root = inflater.inflate(R.layout.fragment_trends_details, parent, false);
    if (attachToParent) {
      // Adding the view after inflation gives the same attached result, while root still points at
      // the layout's top view rather than at parent.
      parent.addView(root);
    }
    // Any failure from bind, such as a missing id, surfaces to the caller of inflate.
    return bind(root);
  }

  /**
   * Works on a tree built by inflate or on one inflated elsewhere. rootView must be the
   * NestedScrollView at the top of this layout, because it is cast to that type, and every id
   * below must exist among its descendants.
   */
  @NonNull
  public static FragmentTrendsDetailsBinding bind(@NonNull View rootView) {
    // Holds the id most recently tried, so after a break it names exactly the view that was not
    // found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after it, and only a run in
    // which all lookups succeed reaches the return inside it.
    missingId: {
      id = R.id.chart_ambient_noise;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when no view has the id. Its generic result is cast to the
      // variable's type, so a view of another class under this id fails with ClassCastException
      // here instead of a null.
      BarChart chartAmbientNoise = ViewBindings.findChildViewById(rootView, id);
      if (chartAmbientNoise == null) {
        break missingId;
      }

      id = R.id.chart_asleep;
      BarChart chartAsleep = ViewBindings.findChildViewById(rootView, id);
      if (chartAsleep == null) {
        break missingId;
      }

      id = R.id.chart_asleep_after;
      BarChart chartAsleepAfter = ViewBindings.findChildViewById(rootView, id);
      if (chartAsleepAfter == null) {
        break missingId;
      }

      id = R.id.chart_regularity;
      BarChart chartRegularity = ViewBindings.findChildViewById(rootView, id);
      if (chartRegularity == null) {
        break missingId;
      }

      id = R.id.chart_sleep_efficiency;
      BarChart chartSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
      if (chartSleepEfficiency == null) {
        break missingId;
      }

      id = R.id.chart_sleep_stage;
      BarChart chartSleepStage = ViewBindings.findChildViewById(rootView, id);
      if (chartSleepStage == null) {
        break missingId;
      }

      id = R.id.chart_snore;
      BarChart chartSnore = ViewBindings.findChildViewById(rootView, id);
      if (chartSnore == null) {
        break missingId;
      }

      id = R.id.chart_time_in_bed;
      BarChart chartTimeInBed = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeInBed == null) {
        break missingId;
      }

      // The two line charts are assigned to LineChart variables, so the views under these ids must
      // be LineCharts.
      id = R.id.chart_time_wake_up;
      LineChart chartTimeWakeUp = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeWakeUp == null) {
        break missingId;
      }

      id = R.id.chart_time_went_bed;
      LineChart chartTimeWentBed = ViewBindings.findChildViewById(rootView, id);
      if (chartTimeWentBed == null) {
        break missingId;
      }

      id = R.id.empty_mask;
      // Typed as View, so this lookup only fails when the id is absent, never on the view's class.
      View emptyMask = ViewBindings.findChildViewById(rootView, id);
      if (emptyMask == null) {
        break missingId;
      }

      id = R.id.iv_ambient_noise_info;
      ImageView ivAmbientNoiseInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAmbientNoiseInfo == null) {
        break missingId;
      }

      id = R.id.iv_ambient_noise_trends;
      ImageView ivAmbientNoiseTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAmbientNoiseTrends == null) {
        break missingId;
      }

      id = R.id.iv_asleep_after_info;
      ImageView ivAsleepAfterInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepAfterInfo == null) {
        break missingId;
      }

      id = R.id.iv_asleep_after_trends;
      ImageView ivAsleepAfterTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepAfterTrends == null) {
        break missingId;
      }

      id = R.id.iv_asleep_info;
      ImageView ivAsleepInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepInfo == null) {
        break missingId;
      }

      id = R.id.iv_asleep_trends;
      ImageView ivAsleepTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAsleepTrends == null) {
        break missingId;
      }

      id = R.id.iv_average_wake_up_trends;
      ImageView ivAverageWakeUpTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageWakeUpTrends == null) {
        break missingId;
      }

      id = R.id.iv_average_went_bed_trends;
      ImageView ivAverageWentBedTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivAverageWentBedTrends == null) {
        break missingId;
      }

      id = R.id.iv_goal_achieved_info;
      ImageView ivGoalAchievedInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGoalAchievedInfo == null) {
        break missingId;
      }

      id = R.id.iv_in_bed_average_trends;
      ImageView ivInBedAverageTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivInBedAverageTrends == null) {
        break missingId;
      }

      id = R.id.iv_in_bed_info;
      ImageView ivInBedInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInBedInfo == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so when several ids are absent the error names the
      // earliest one. For example, with both iv_last and tv_time absent, the break happens at
      // iv_last and the message carries its resource name; tv_time is never tried.
      id = R.id.iv_last;
      ImageView ivLast = ViewBindings.findChildViewById(rootView, id);
      if (ivLast == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_regularity_info;
      ImageView ivRegularityInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivRegularityInfo == null) {
        break missingId;
      }

      id = R.id.iv_sleep_efficiency_info;
      ImageView ivSleepEfficiencyInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepEfficiencyInfo == null) {
        break missingId;
      }

      id = R.id.iv_sleep_efficiency_trends;
      ImageView ivSleepEfficiencyTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepEfficiencyTrends == null) {
        break missingId;
      }

      id = R.id.iv_sleep_stage_info;
      ImageView ivSleepStageInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSleepStageInfo == null) {
        break missingId;
      }

      id = R.id.iv_snore_info;
      ImageView ivSnoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivSnoreInfo == null) {
        break missingId;
      }

      id = R.id.iv_snore_trends;
      ImageView ivSnoreTrends = ViewBindings.findChildViewById(rootView, id);
      if (ivSnoreTrends == null) {
        break missingId;
      }

      id = R.id.iv_wake_up_info;
      ImageView ivWakeUpInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWakeUpInfo == null) {
        break missingId;
      }

      id = R.id.iv_went_bed_info;
      ImageView ivWentBedInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivWentBedInfo == null) {
        break missingId;
      }

      id = R.id.ly_sleep_goal_edit;
      // Must be a RelativeLayout, or the cast on assignment throws ClassCastException.
      RelativeLayout lySleepGoalEdit = ViewBindings.findChildViewById(rootView, id);
      if (lySleepGoalEdit == null) {
        break missingId;
      }

      // The root is taken by cast rather than by lookup, because findChildViewById never returns
      // the view it searches from. The cast throws ClassCastException if rootView is another
      // class. Its place among the lookups does not change the result.
      NestedScrollView scrollView = (NestedScrollView) rootView;

      id = R.id.sleep_goal_recycler_view;
      // Must be a RecyclerView, or the cast on assignment fails before any null check.
      RecyclerView sleepGoalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sleepGoalRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_ambient_noise_average;
      // From here all text views are cast to the app's CustomTextView, so a plain TextView under
      // any of these ids would fail the cast.
      CustomTextView tvAmbientNoiseAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAmbientNoiseAverage == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_average;
      CustomTextView tvAsleepAfterAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterAverage == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_longest;
      CustomTextView tvAsleepAfterLongest = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterLongest == null) {
        break missingId;
      }

      id = R.id.tv_asleep_after_shortest;
      CustomTextView tvAsleepAfterShortest = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAfterShortest == null) {
        break missingId;
      }

      id = R.id.tv_asleep_average;
      CustomTextView tvAsleepAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepAverage == null) {
        break missingId;
      }

      id = R.id.tv_asleep_longest;
      CustomTextView tvAsleepLongest = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepLongest == null) {
        break missingId;
      }

      id = R.id.tv_asleep_shortest;
      CustomTextView tvAsleepShortest = ViewBindings.findChildViewById(rootView, id);
      if (tvAsleepShortest == null) {
        break missingId;
      }

      id = R.id.tv_awake;
      CustomTextView tvAwake = ViewBindings.findChildViewById(rootView, id);
      if (tvAwake == null) {
        break missingId;
      }

      id = R.id.tv_deep;
      CustomTextView tvDeep = ViewBindings.findChildViewById(rootView, id);
      if (tvDeep == null) {
        break missingId;
      }

      id = R.id.tv_goal_achieved_value;
      CustomTextView tvGoalAchievedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoalAchievedValue == null) {
        break missingId;
      }

      id = R.id.tv_in_bed_average_value;
      CustomTextView tvInBedAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInBedAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_in_bed_longest;
      CustomTextView tvInBedLongest = ViewBindings.findChildViewById(rootView, id);
      if (tvInBedLongest == null) {
        break missingId;
      }

      id = R.id.tv_in_bed_shortest;
      CustomTextView tvInBedShortest = ViewBindings.findChildViewById(rootView, id);
      if (tvInBedShortest == null) {
        break missingId;
      }

      id = R.id.tv_light;
      CustomTextView tvLight = ViewBindings.findChildViewById(rootView, id);
      if (tvLight == null) {
        break missingId;
      }

      id = R.id.tv_sleep_efficiency_average;
      CustomTextView tvSleepEfficiencyAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepEfficiencyAverage == null) {
        break missingId;
      }

      id = R.id.tv_sleep_goal;
      CustomTextView tvSleepGoal = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepGoal == null) {
        break missingId;
      }

      id = R.id.tv_snore_average;
      CustomTextView tvSnoreAverage = ViewBindings.findChildViewById(rootView, id);
      if (tvSnoreAverage == null) {
        break missingId;
      }

      id = R.id.tv_time;
      // The view under id tv_time becomes the field tvDateRange.
      CustomTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_average_value;
      CustomTextView tvWakeUpAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_earliest;
      CustomTextView tvWakeUpEarliest = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpEarliest == null) {
        break missingId;
      }

      id = R.id.tv_wake_up_latest;
      CustomTextView tvWakeUpLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvWakeUpLatest == null) {
        break missingId;
      }

      id = R.id.tv_went_bed_average_value;
      CustomTextView tvWentBedAverageValue = ViewBindings.findChildViewById(rootView, id);
      if (tvWentBedAverageValue == null) {
        break missingId;
      }

      id = R.id.tv_went_bed_earliest;
      CustomTextView tvWentBedEarliest = ViewBindings.findChildViewById(rootView, id);
      if (tvWentBedEarliest == null) {
        break missingId;
      }

      id = R.id.tv_went_bed_latest;
      CustomTextView tvWentBedLatest = ViewBindings.findChildViewById(rootView, id);
      if (tvWentBedLatest == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. rootView is passed twice, as root
      // and as scrollView, and the rest follow the constructor's parameter order.
      return new FragmentTrendsDetailsBinding((NestedScrollView) rootView, chartAmbientNoise,
          chartAsleep, chartAsleepAfter, chartRegularity, chartSleepEfficiency, chartSleepStage,
          chartSnore, chartTimeInBed, chartTimeWakeUp, chartTimeWentBed, emptyMask,
          ivAmbientNoiseInfo, ivAmbientNoiseTrends, ivAsleepAfterInfo, ivAsleepAfterTrends,
          ivAsleepInfo, ivAsleepTrends, ivAverageWakeUpTrends, ivAverageWentBedTrends,
          ivGoalAchievedInfo, ivInBedAverageTrends, ivInBedInfo, ivLast, ivNext, ivRegularityInfo,
          ivSleepEfficiencyInfo, ivSleepEfficiencyTrends, ivSleepStageInfo, ivSnoreInfo,
          ivSnoreTrends, ivWakeUpInfo, ivWentBedInfo, lySleepGoalEdit, scrollView,
          sleepGoalRecyclerView, tvAmbientNoiseAverage, tvAsleepAfterAverage,
          tvAsleepAfterLongest, tvAsleepAfterShortest, tvAsleepAverage, tvAsleepLongest,
          tvAsleepShortest, tvAwake, tvDeep, tvGoalAchievedValue, tvInBedAverageValue,
          tvInBedLongest, tvInBedShortest, tvLight, tvSleepEfficiencyAverage, tvSleepGoal,
          tvSnoreAverage, tvTime, tvWakeUpAverageValue, tvWakeUpEarliest, tvWakeUpLatest,
          tvWentBedAverageValue, tvWentBedEarliest, tvWentBedLatest);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry form. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the text returned by StringDecryptor.decrypt followed by the missing resource
    // name. A NullPointerException is raised instead of returning a binding with a null field.
    throw new NullPointerException(StringDecryptor.decrypt("", "").concat(missingId));
  }

}
