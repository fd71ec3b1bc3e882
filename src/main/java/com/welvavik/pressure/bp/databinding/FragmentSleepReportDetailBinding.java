/*
 * Binds the views of the fragment_sleep_report_detail layout to typed final fields, so callers can
 * reach them without their own lookups. A caller gets an instance from one of the inflate
 * overloads, which inflate the layout and pass its root to bind. A caller can also call bind
 * directly on a root inflated elsewhere. bind looks up each child by id in a fixed order and
 * throws with the resource name of the first id whose lookup returns null; otherwise it hands
 * every view to the private constructor. An instance holds only these references and never
 * reassigns them after construction.
 */
package com.welvavik.pressure.bp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.ArcProgressView;
import com.welvavik.pressure.bp.widget.BlurBGImageView;
import com.welvavik.pressure.bp.widget.CustomTextView;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.welvavik.pressure.bp.widget.SleepApneaRickBarView;
import com.welvavik.pressure.bp.widget.SleepEfficiencyBarView;
import com.welvavik.pressure.bp.widget.SleepStateView;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.imageview.ShapeableImageView;
import com.measure.heartrate.bloodpressure.R;

/**
 * Field names often differ from the layout ids they come from, so each field comment gives the
 * source id. Numbered fields form groups whose ids share a prefix: 0 is sleep_state, 1 is
 * sleep_efficiency, 2 is apnea_rick, 3 is snore_health and 4 is noise_level.
 */
public final class FragmentSleepReportDetailBinding implements ViewBinding {
    /**
     * The inflated root itself, cast to FrameLayout in bind rather than found by id; getRoot
     * returns it, and the public rootView field holds the same object.
     */
    @NonNull
    private final FrameLayout rootFrame;
    /**
     * Bound from R.id.arrow_selected_recordings, one of the views whose ids end in
     * selected_recordings, together with recorderHeader, recorderExpandDivider,
     * recorderExpandLayout and recorderPlaceholder.
     */
    @NonNull
    public final ImageView recorderArrow;
    /**
     * Bound from R.id.bar_apnea_rick; its id shares the apnea_rick prefix of group 2, although the
     * field carries no number.
     */
    @NonNull
    public final SleepApneaRickBarView apneaProgressView;
    /**
     * Bound from R.id.bar_sleep_efficiency, the only SleepEfficiencyBarView in the layout, with an
     * id in the sleep_efficiency family of group 1.
     */
    @NonNull
    public final SleepEfficiencyBarView efficiencyProgressView;
    /**
     * Bound from R.id.bg_score as a ShapeableImageView; the field keeps the id's name.
     */
    @NonNull
    public final ShapeableImageView bgScore;
    /**
     * Bound from R.id.blur_apnea_rick; with vipButton2, adButton2, maskedContent2 and lockLayout2
     * it forms group 2.
     */
    @NonNull
    public final BlurBGImageView maskView2;
    /**
     * Bound from R.id.blur_noise_level, the BlurBGImageView of group 4.
     */
    @NonNull
    public final BlurBGImageView maskView4;
    /**
     * Bound from R.id.blur_sleep_efficiency, the BlurBGImageView of group 1.
     */
    @NonNull
    public final BlurBGImageView maskView1;
    /**
     * Bound from R.id.blur_snore_health, the BlurBGImageView of group 3; group 0 has no matching
     * blur view in this binding.
     */
    @NonNull
    public final BlurBGImageView maskView3;
    /**
     * Bound from R.id.btn_apnea_rick_pro, a LinearLayout in group 2.
     */
    @NonNull
    public final LinearLayout vipButton2;
    /**
     * Bound from R.id.btn_apnea_rick_view_now, the second LinearLayout button of group 2.
     */
    @NonNull
    public final LinearLayout adButton2;
    /**
     * Bound from R.id.btn_edit_category; the field name does not follow the id.
     */
    @NonNull
    public final CustomTextView recorderEditButton;
    /**
     * Bound from R.id.btn_goal_more, a LinearLayout.
     */
    @NonNull
    public final LinearLayout editGoalButton;
    /**
     * Bound from R.id.btn_mood_add; it is a FrameLayout, unlike btnMoodMore, which is a
     * LinearLayout.
     */
    @NonNull
    public final FrameLayout btnMoodAdd;
    /**
     * Bound from R.id.btn_mood_more, a LinearLayout.
     */
    @NonNull
    public final LinearLayout btnMoodMore;
    /**
     * Bound from R.id.btn_noise_level_pro, in group 4.
     */
    @NonNull
    public final LinearLayout vipButton4;
    /**
     * Bound from R.id.btn_noise_level_view_now, in group 4.
     */
    @NonNull
    public final LinearLayout adButton4;
    /**
     * Bound from R.id.btn_report_delete, typed as CustomTextView rather than a button class.
     */
    @NonNull
    public final CustomTextView deleteReportText;
    /**
     * Bound from R.id.btn_selected_recordings, a LinearLayout in the selected_recordings family.
     */
    @NonNull
    public final LinearLayout recorderHeader;
    /**
     * Bound from R.id.btn_set_sleep_goal; not the same view as goalSetupText, which comes from
     * R.id.tv_set_sleep_goal.
     */
    @NonNull
    public final CustomTextView goalSetupButton;
    /**
     * Bound from R.id.btn_sleep_efficiency_pro, in group 1.
     */
    @NonNull
    public final LinearLayout vipButton1;
    /**
     * Bound from R.id.btn_sleep_efficiency_view_now, in group 1.
     */
    @NonNull
    public final LinearLayout adButton1;
    /**
     * Bound from R.id.btn_sleep_state_cancel, a CustomTextView with an id in the sleep_state
     * family of group 0.
     */
    @NonNull
    public final CustomTextView skipCountdownButton;
    /**
     * Bound from R.id.btn_sleep_state_pro, in group 0.
     */
    @NonNull
    public final LinearLayout vipButton0;
    /**
     * Bound from R.id.btn_sleep_state_view_now, in group 0.
     */
    @NonNull
    public final LinearLayout adButton0;
    /**
     * Bound from R.id.btn_snore_health_pro, in group 3.
     */
    @NonNull
    public final LinearLayout vipButton3;
    /**
     * Bound from R.id.btn_snore_health_view_now, in group 3.
     */
    @NonNull
    public final LinearLayout adButton3;
    /**
     * Bound from R.id.chart_apnea_rick, one of three BarChart views.
     */
    @NonNull
    public final BarChart apneaChart;
    /**
     * Bound from R.id.chart_night_noise_level.
     */
    @NonNull
    public final BarChart noiseChart;
    /**
     * Bound from R.id.chart_snore_health.
     */
    @NonNull
    public final BarChart snoreChart;
    /**
     * Bound from R.id.empty_mask and typed as a plain View, so only base View methods are
     * available without a cast.
     */
    @NonNull
    public final View autoScrollOverlay;
    /**
     * Bound from R.id.inters_loading; the declared type is ProgressBar, so the layout view at that
     * id must be one.
     */
    @NonNull
    public final ProgressBar adCountdownLayout;
    /**
     * Bound from R.id.iv_apnea_tips; apneaRiskText comes from the matching R.id.tv_apnea_tips.
     */
    @NonNull
    public final ImageView apneaRiskIcon;
    /**
     * Bound from R.id.iv_asleep; pairs by id with tvTimeAsleepTitle and tvTimeAsleepValue.
     */
    @NonNull
    public final ImageView ivAsleep;
    /**
     * Bound from R.id.iv_bed; pairs by id with tvTimeBedTitle and tvTimeBedValue.
     */
    @NonNull
    public final ImageView ivBed;
    /**
     * Bound from R.id.iv_mood.
     */
    @NonNull
    public final ImageView ivMood;
    /**
     * Bound from R.id.iv_noise_tips; noiseRiskText comes from the matching R.id.tv_noise_tips.
     */
    @NonNull
    public final ImageView noiseRiskIcon;
    /**
     * Bound from R.id.iv_sleep_goal_dec, an ImageView.
     */
    @NonNull
    public final ImageView goalDecreaseButton;
    /**
     * Bound from R.id.iv_sleep_goal_inc, an ImageView.
     */
    @NonNull
    public final ImageView goalIncreaseButton;
    /**
     * Bound from R.id.iv_snore_tips; snoreRiskText comes from the matching R.id.tv_snore_tips.
     */
    @NonNull
    public final ImageView snoreRiskIcon;
    /**
     * Bound from R.id.line_selected_recordings and typed as a plain View.
     */
    @NonNull
    public final View recorderExpandDivider;
    /**
     * Bound from R.id.loading; it is a ProgressBar, separate from adCountdownLayout.
     */
    @NonNull
    public final ProgressBar loadingLayout;
    /**
     * Bound from R.id.ly_apnea_rick; lockLayout2 comes from the same id with a _mask suffix.
     */
    @NonNull
    public final LinearLayout maskedContent2;
    /**
     * Bound from R.id.ly_apnea_rick_mask, a FrameLayout in group 2.
     */
    @NonNull
    public final FrameLayout lockLayout2;
    /**
     * Bound from R.id.ly_goal_achieved.
     */
    @NonNull
    public final LinearLayout goalLayout;
    /**
     * Bound from R.id.ly_mood, a LinearLayout.
     */
    @NonNull
    public final LinearLayout extraActionLayout;
    /**
     * Bound from R.id.ly_no_goal.
     */
    @NonNull
    public final LinearLayout goalSetupLayout;
    /**
     * Bound from R.id.ly_no_mood, a FrameLayout rather than a LinearLayout like extraActionLayout.
     */
    @NonNull
    public final FrameLayout extraInfoLayout;
    /**
     * Bound from R.id.ly_noise_level, in group 4.
     */
    @NonNull
    public final LinearLayout maskedContent4;
    /**
     * Bound from R.id.ly_noise_level_mask, in group 4.
     */
    @NonNull
    public final FrameLayout lockLayout4;
    /**
     * Bound from R.id.ly_recorder_content.
     */
    @NonNull
    public final LinearLayout recorderContainer;
    /**
     * Bound from R.id.ly_selected_recordings.
     */
    @NonNull
    public final LinearLayout recorderExpandLayout;
    /**
     * Bound from R.id.ly_sleep_efficiency, in group 1.
     */
    @NonNull
    public final LinearLayout maskedContent1;
    /**
     * Bound from R.id.ly_sleep_efficiency_mask, in group 1.
     */
    @NonNull
    public final FrameLayout lockLayout1;
    /**
     * Bound from R.id.ly_sleep_score, the only ConstraintLayout bound here.
     */
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * Bound from R.id.ly_sleep_state; it keeps its id-based name instead of taking maskedContent0,
     * although lockLayout0 is its _mask counterpart.
     */
    @NonNull
    public final LinearLayout lySleepState;
    /**
     * Bound from R.id.ly_sleep_state_ad_pro.
     */
    @NonNull
    public final LinearLayout adLayout;
    /**
     * Bound from R.id.ly_sleep_state_mask, the FrameLayout of group 0.
     */
    @NonNull
    public final FrameLayout lockLayout0;
    /**
     * Bound from R.id.ly_snore_health, in group 3.
     */
    @NonNull
    public final LinearLayout maskedContent3;
    /**
     * Bound from R.id.ly_snore_health_mask, in group 3.
     */
    @NonNull
    public final FrameLayout lockLayout3;
    /**
     * Bound from R.id.progress_bar; despite that id, the view is a GradientCircleProgressView and
     * not a ProgressBar.
     */
    @NonNull
    public final GradientCircleProgressView scoreProgress;
    /**
     * Not looked up by id: bind passes the cast root for this parameter, so this field and
     * rootFrame refer to one object.
     */
    @NonNull
    public final FrameLayout rootView;
    /**
     * Bound from R.id.scroll_view.
     */
    @NonNull
    public final NestedScrollView contentScrollView;
    /**
     * Bound from R.id.selected_recordings_recycler_view; a RecyclerView shows nothing until an
     * adapter is set on it.
     */
    @NonNull
    public final RecyclerView recorderPlaceholder;
    /**
     * Bound from R.id.sleep_goal_progress, an ArcProgressView.
     */
    @NonNull
    public final ArcProgressView goalProgress;
    /**
     * Bound from R.id.sleepStateView, the one id written in camelCase rather than with
     * underscores.
     */
    @NonNull
    public final SleepStateView sleepStateView;
    /**
     * Bound from R.id.tv_actual_sleep_duration; durationText comes from a different id,
     * R.id.tv_sleep_duration.
     */
    @NonNull
    public final CustomTextView sleepDurationText;
    /**
     * Bound from R.id.tv_apnea_frequency.
     */
    @NonNull
    public final CustomTextView apneaPerHourText;
    /**
     * Bound from R.id.tv_apnea_tips.
     */
    @NonNull
    public final CustomTextView apneaRiskText;
    /**
     * Bound from R.id.tv_avg_noise.
     */
    @NonNull
    public final CustomTextView noiseAvgText;
    /**
     * Bound from R.id.tv_awake.
     */
    @NonNull
    public final CustomTextView awakeDurationText;
    /**
     * Bound from R.id.tv_deep.
     */
    @NonNull
    public final CustomTextView deepDurationText;
    /**
     * Bound from R.id.tv_goal_sleep_duration.
     */
    @NonNull
    public final CustomTextView goalText;
    /**
     * Bound from R.id.tv_light.
     */
    @NonNull
    public final CustomTextView lightDurationText;
    /**
     * Bound from R.id.tv_max_dur.
     */
    @NonNull
    public final CustomTextView apneaMaxText;
    /**
     * Bound from R.id.tv_max_noise.
     */
    @NonNull
    public final CustomTextView noiseMaxText;
    @NonNull
    public final CustomTextView tvMoodName;
    @NonNull
    public final CustomTextView tvMoodTags;
    /**
     * Bound from R.id.tv_noise_tips.
     */
    @NonNull
    public final CustomTextView noiseRiskText;
    /**
     * Bound from R.id.tv_score_value; tvSleepScore is a separate view from R.id.tv_sleep_score.
     */
    @NonNull
    public final CustomTextView scoreText;
    /**
     * Bound from R.id.tv_set_sleep_goal.
     */
    @NonNull
    public final CustomTextView goalSetupText;
    /**
     * Bound from R.id.tv_sleep_duration.
     */
    @NonNull
    public final CustomTextView durationText;
    /**
     * Bound from R.id.tv_sleep_efficiency_tips.
     */
    @NonNull
    public final CustomTextView efficiencyTipsText;
    /**
     * Bound from R.id.tv_sleep_goal_progress, a text view apart from the ArcProgressView
     * goalProgress.
     */
    @NonNull
    public final CustomTextView goalPercentText;
    /**
     * Bound from R.id.tv_sleep_recorder_tips.
     */
    @NonNull
    public final CustomTextView recorderTipsText;
    @NonNull
    public final CustomTextView tvSleepScore;
    /**
     * Bound from R.id.tv_sleep_state_timer, with an id in the sleep_state family of group 0.
     */
    @NonNull
    public final CustomTextView adCountdownText;
    /**
     * Bound from R.id.tv_sleep_time.
     */
    @NonNull
    public final CustomTextView dateRangeText;
    /**
     * Bound from R.id.tv_snore_avg.
     */
    @NonNull
    public final CustomTextView snoreAvgText;
    /**
     * Bound from R.id.tv_snore_max.
     */
    @NonNull
    public final CustomTextView snoreMaxText;
    /**
     * Bound from R.id.tv_snore_time.
     */
    @NonNull
    public final CustomTextView snoreTimesText;
    /**
     * Bound from R.id.tv_snore_tips.
     */
    @NonNull
    public final CustomTextView snoreRiskText;
    @NonNull
    public final CustomTextView tvTimeAsleepTitle;
    @NonNull
    public final CustomTextView tvTimeAsleepValue;
    @NonNull
    public final CustomTextView tvTimeBedTitle;
    @NonNull
    public final CustomTextView tvTimeBedValue;

    /**
     * Only bind calls this private constructor. Its parameters are named after layout ids while
     * the fields use other names, and the arguments are positional, so the parameter order must
     * match the argument list in bind exactly. Two arguments of the same type in swapped places
     * would still compile but bind the wrong views.
     */
    private FragmentSleepReportDetailBinding(@NonNull FrameLayout rootFrame, @NonNull ImageView arrowSelectedRecordings, @NonNull SleepApneaRickBarView barApneaRick, @NonNull SleepEfficiencyBarView barSleepEfficiency, @NonNull ShapeableImageView bgScore, @NonNull BlurBGImageView blurApneaRick, @NonNull BlurBGImageView blurNoiseLevel, @NonNull BlurBGImageView blurSleepEfficiency, @NonNull BlurBGImageView blurSnoreHealth, @NonNull LinearLayout btnApneaRickPro, @NonNull LinearLayout btnApneaRickViewNow, @NonNull CustomTextView btnEditCategory, @NonNull LinearLayout btnGoalMore, @NonNull FrameLayout btnMoodAdd, @NonNull LinearLayout btnMoodMore, @NonNull LinearLayout btnNoiseLevelPro, @NonNull LinearLayout btnNoiseLevelViewNow, @NonNull CustomTextView btnReportDelete, @NonNull LinearLayout btnSelectedRecordings, @NonNull CustomTextView btnSetSleepGoal, @NonNull LinearLayout btnSleepEfficiencyPro, @NonNull LinearLayout btnSleepEfficiencyViewNow, @NonNull CustomTextView btnSleepStateCancel, @NonNull LinearLayout btnSleepStatePro, @NonNull LinearLayout btnSleepStateViewNow, @NonNull LinearLayout btnSnoreHealthPro, @NonNull LinearLayout btnSnoreHealthViewNow, @NonNull BarChart chartApneaRick, @NonNull BarChart chartNightNoiseLevel, @NonNull BarChart chartSnoreHealth, @NonNull View emptyMask, @NonNull ProgressBar intersLoading, @NonNull ImageView ivApneaTips, @NonNull ImageView ivAsleep, @NonNull ImageView ivBed, @NonNull ImageView ivMood, @NonNull ImageView ivNoiseTips, @NonNull ImageView ivSleepGoalDec, @NonNull ImageView ivSleepGoalInc, @NonNull ImageView ivSnoreTips, @NonNull View lineSelectedRecordings, @NonNull ProgressBar loading, @NonNull LinearLayout lyApneaRick, @NonNull FrameLayout lyApneaRickMask, @NonNull LinearLayout lyGoalAchieved, @NonNull LinearLayout lyMood, @NonNull LinearLayout lyNoGoal, @NonNull FrameLayout lyNoMood, @NonNull LinearLayout lyNoiseLevel, @NonNull FrameLayout lyNoiseLevelMask, @NonNull LinearLayout lyRecorderContent, @NonNull LinearLayout lySelectedRecordings, @NonNull LinearLayout lySleepEfficiency, @NonNull FrameLayout lySleepEfficiencyMask, @NonNull ConstraintLayout lySleepScore, @NonNull LinearLayout lySleepState, @NonNull LinearLayout lySleepStateAdPro, @NonNull FrameLayout lySleepStateMask, @NonNull LinearLayout lySnoreHealth, @NonNull FrameLayout lySnoreHealthMask, @NonNull GradientCircleProgressView progressBar, @NonNull FrameLayout rootView, @NonNull NestedScrollView scrollView, @NonNull RecyclerView selectedRecordingsRecyclerView, @NonNull ArcProgressView sleepGoalProgress, @NonNull SleepStateView sleepStateView, @NonNull CustomTextView tvActualSleepDuration, @NonNull CustomTextView tvApneaFrequency, @NonNull CustomTextView tvApneaTips, @NonNull CustomTextView tvAvgNoise, @NonNull CustomTextView tvAwake, @NonNull CustomTextView tvDeep, @NonNull CustomTextView tvGoalSleepDuration, @NonNull CustomTextView tvLight, @NonNull CustomTextView tvMaxDur, @NonNull CustomTextView tvMaxNoise, @NonNull CustomTextView tvMoodName, @NonNull CustomTextView tvMoodTags, @NonNull CustomTextView tvNoiseTips, @NonNull CustomTextView tvScoreValue, @NonNull CustomTextView tvSetSleepGoal, @NonNull CustomTextView tvSleepDuration, @NonNull CustomTextView tvSleepEfficiencyTips, @NonNull CustomTextView tvSleepGoalProgress, @NonNull CustomTextView tvSleepRecorderTips, @NonNull CustomTextView tvSleepScore, @NonNull CustomTextView tvSleepStateTimer, @NonNull CustomTextView tvSleepTime, @NonNull CustomTextView tvSnoreAvg, @NonNull CustomTextView tvSnoreMax, @NonNull CustomTextView tvSnoreTime, @NonNull CustomTextView tvSnoreTips, @NonNull CustomTextView tvTimeAsleepTitle, @NonNull CustomTextView tvTimeAsleepValue, @NonNull CustomTextView tvTimeBedTitle, @NonNull CustomTextView tvTimeBedValue) {
        // The root is stored here and again into rootView below, because bind passes the same
        // FrameLayout for both parameters.
        this.rootFrame = rootFrame;
        this.recorderArrow = arrowSelectedRecordings;
        this.apneaProgressView = barApneaRick;
        this.efficiencyProgressView = barSleepEfficiency;
        this.bgScore = bgScore;
        this.maskView2 = blurApneaRick;
        this.maskView4 = blurNoiseLevel;
        this.maskView1 = blurSleepEfficiency;
        this.maskView3 = blurSnoreHealth;
        this.vipButton2 = btnApneaRickPro;
        this.adButton2 = btnApneaRickViewNow;
        this.recorderEditButton = btnEditCategory;
        this.editGoalButton = btnGoalMore;
        this.btnMoodAdd = btnMoodAdd;
        this.btnMoodMore = btnMoodMore;
        this.vipButton4 = btnNoiseLevelPro;
        this.adButton4 = btnNoiseLevelViewNow;
        this.deleteReportText = btnReportDelete;
        this.recorderHeader = btnSelectedRecordings;
        this.goalSetupButton = btnSetSleepGoal;
        this.vipButton1 = btnSleepEfficiencyPro;
        this.adButton1 = btnSleepEfficiencyViewNow;
        this.skipCountdownButton = btnSleepStateCancel;
        this.vipButton0 = btnSleepStatePro;
        this.adButton0 = btnSleepStateViewNow;
        this.vipButton3 = btnSnoreHealthPro;
        this.adButton3 = btnSnoreHealthViewNow;
        this.apneaChart = chartApneaRick;
        this.noiseChart = chartNightNoiseLevel;
        this.snoreChart = chartSnoreHealth;
        this.autoScrollOverlay = emptyMask;
        this.adCountdownLayout = intersLoading;
        this.apneaRiskIcon = ivApneaTips;
        this.ivAsleep = ivAsleep;
        this.ivBed = ivBed;
        this.ivMood = ivMood;
        this.noiseRiskIcon = ivNoiseTips;
        this.goalDecreaseButton = ivSleepGoalDec;
        this.goalIncreaseButton = ivSleepGoalInc;
        this.snoreRiskIcon = ivSnoreTips;
        this.recorderExpandDivider = lineSelectedRecordings;
        this.loadingLayout = loading;
        this.maskedContent2 = lyApneaRick;
        this.lockLayout2 = lyApneaRickMask;
        this.goalLayout = lyGoalAchieved;
        this.extraActionLayout = lyMood;
        this.goalSetupLayout = lyNoGoal;
        this.extraInfoLayout = lyNoMood;
        this.maskedContent4 = lyNoiseLevel;
        this.lockLayout4 = lyNoiseLevelMask;
        this.recorderContainer = lyRecorderContent;
        this.recorderExpandLayout = lySelectedRecordings;
        this.maskedContent1 = lySleepEfficiency;
        this.lockLayout1 = lySleepEfficiencyMask;
        // The ConstraintLayout parameter lySleepScore becomes contentLayout.
        this.contentLayout = lySleepScore;
        this.lySleepState = lySleepState;
        this.adLayout = lySleepStateAdPro;
        this.lockLayout0 = lySleepStateMask;
        this.maskedContent3 = lySnoreHealth;
        this.lockLayout3 = lySnoreHealthMask;
        this.scoreProgress = progressBar;
        // This parameter receives the same object as rootFrame, so both fields refer to the layout
        // root.
        this.rootView = rootView;
        this.contentScrollView = scrollView;
        this.recorderPlaceholder = selectedRecordingsRecyclerView;
        this.goalProgress = sleepGoalProgress;
        this.sleepStateView = sleepStateView;
        this.sleepDurationText = tvActualSleepDuration;
        this.apneaPerHourText = tvApneaFrequency;
        this.apneaRiskText = tvApneaTips;
        this.noiseAvgText = tvAvgNoise;
        this.awakeDurationText = tvAwake;
        this.deepDurationText = tvDeep;
        this.goalText = tvGoalSleepDuration;
        this.lightDurationText = tvLight;
        this.apneaMaxText = tvMaxDur;
        this.noiseMaxText = tvMaxNoise;
        this.tvMoodName = tvMoodName;
        this.tvMoodTags = tvMoodTags;
        this.noiseRiskText = tvNoiseTips;
        this.scoreText = tvScoreValue;
        this.goalSetupText = tvSetSleepGoal;
        this.durationText = tvSleepDuration;
        this.efficiencyTipsText = tvSleepEfficiencyTips;
        this.goalPercentText = tvSleepGoalProgress;
        this.recorderTipsText = tvSleepRecorderTips;
        this.tvSleepScore = tvSleepScore;
        this.adCountdownText = tvSleepStateTimer;
        this.dateRangeText = tvSleepTime;
        this.snoreAvgText = tvSnoreAvg;
        this.snoreMaxText = tvSnoreMax;
        this.snoreTimesText = tvSnoreTime;
        this.snoreRiskText = tvSnoreTips;
        this.tvTimeAsleepTitle = tvTimeAsleepTitle;
        this.tvTimeAsleepValue = tvTimeAsleepValue;
        this.tvTimeBedTitle = tvTimeBedTitle;
        this.tvTimeBedValue = tvTimeBedValue;
    }

    /**
     * Returns the root cast in bind, the same view that the inflate overloads attach to a parent.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    /**
     * Passes a null parent and no attachment. With no parent, LayoutInflater does not turn the
     * root's layout_ attributes into layout params, so the caller must supply them when adding the
     * root to a container.
     */
    @NonNull
    public static FragmentSleepReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates against parent so the root gets layout params matching that parent, then attaches
     * the root only when asked. parent must not be null when attachToParent is true, because
     * addView is then called on it directly.
     */
    @NonNull
    public static FragmentSleepReportDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Attach is always false here. With attach set to true, LayoutInflater would return the
        // parent instead of the inflated root, and bind needs the root.
        View view = inflater.inflate(R.layout.fragment_sleep_report_detail, parent, false);
        if (attachToParent) {
            // The root is added to parent by hand after inflation, so view still holds the
            // inflated root for bind below.
            parent.addView(view);
        }
        // Throws the NullPointerException built in bind if any required child id is absent from
        // the inflated layout.
        return bind(view);
    }

    /**
     * Ids are checked one at a time in the order written. The cast root, not a looked-up view,
     * becomes both rootFrame and rootView. The method either returns a binding with every field
     * set or throws without building one.
     */
    @NonNull
    public static FragmentSleepReportDetailBinding bind(@NonNull View rootView) {
        // Every child view is required; the id of the first missing one is reported.
        int id;
        // The labeled block ends in a return when all lookups succeed. Each failed lookup breaks
        // out of it, so the code after the block runs only on failure.
        missingId:
        {
            // id is set before each lookup so that after a break it still names the id that
            // failed. Lookups follow the alphabetical order of the id names. For example, if both
            // R.id.bg_score and R.id.loading are missing, bg_score is reported.
            id = R.id.arrow_selected_recordings;
            // findChildViewById is generic, so the cast to the declared type happens at this
            // assignment. A layout view of another class raises ClassCastException rather than
            // reaching the missing-id path.
            ImageView arrowSelectedRecordings = ViewBindings.findChildViewById(rootView, id);
            if (arrowSelectedRecordings == null) {
                break missingId;
            }

            id = R.id.bar_apnea_rick;
            SleepApneaRickBarView barApneaRick = ViewBindings.findChildViewById(rootView, id);
            if (barApneaRick == null) {
                break missingId;
            }

            id = R.id.bar_sleep_efficiency;
            SleepEfficiencyBarView barSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
            if (barSleepEfficiency == null) {
                break missingId;
            }

            id = R.id.bg_score;
            ShapeableImageView bgScore = ViewBindings.findChildViewById(rootView, id);
            if (bgScore == null) {
                break missingId;
            }

            id = R.id.blur_apnea_rick;
            BlurBGImageView blurApneaRick = ViewBindings.findChildViewById(rootView, id);
            if (blurApneaRick == null) {
                break missingId;
            }

            id = R.id.blur_noise_level;
            BlurBGImageView blurNoiseLevel = ViewBindings.findChildViewById(rootView, id);
            if (blurNoiseLevel == null) {
                break missingId;
            }

            id = R.id.blur_sleep_efficiency;
            BlurBGImageView blurSleepEfficiency = ViewBindings.findChildViewById(rootView, id);
            if (blurSleepEfficiency == null) {
                break missingId;
            }

            id = R.id.blur_snore_health;
            BlurBGImageView blurSnoreHealth = ViewBindings.findChildViewById(rootView, id);
            if (blurSnoreHealth == null) {
                break missingId;
            }

            id = R.id.btn_apnea_rick_pro;
            LinearLayout btnApneaRickPro = ViewBindings.findChildViewById(rootView, id);
            if (btnApneaRickPro == null) {
                break missingId;
            }

            id = R.id.btn_apnea_rick_view_now;
            LinearLayout btnApneaRickViewNow = ViewBindings.findChildViewById(rootView, id);
            if (btnApneaRickViewNow == null) {
                break missingId;
            }

            id = R.id.btn_edit_category;
            CustomTextView btnEditCategory = ViewBindings.findChildViewById(rootView, id);
            if (btnEditCategory == null) {
                break missingId;
            }

            id = R.id.btn_goal_more;
            LinearLayout btnGoalMore = ViewBindings.findChildViewById(rootView, id);
            if (btnGoalMore == null) {
                break missingId;
            }

            id = R.id.btn_mood_add;
            FrameLayout btnMoodAdd = ViewBindings.findChildViewById(rootView, id);
            if (btnMoodAdd == null) {
                break missingId;
            }

            id = R.id.btn_mood_more;
            LinearLayout btnMoodMore = ViewBindings.findChildViewById(rootView, id);
            if (btnMoodMore == null) {
                break missingId;
            }

            id = R.id.btn_noise_level_pro;
            LinearLayout btnNoiseLevelPro = ViewBindings.findChildViewById(rootView, id);
            if (btnNoiseLevelPro == null) {
                break missingId;
            }

            id = R.id.btn_noise_level_view_now;
            LinearLayout btnNoiseLevelViewNow = ViewBindings.findChildViewById(rootView, id);
            if (btnNoiseLevelViewNow == null) {
                break missingId;
            }

            id = R.id.btn_report_delete;
            CustomTextView btnReportDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnReportDelete == null) {
                break missingId;
            }

            id = R.id.btn_selected_recordings;
            LinearLayout btnSelectedRecordings = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectedRecordings == null) {
                break missingId;
            }

            id = R.id.btn_set_sleep_goal;
            CustomTextView btnSetSleepGoal = ViewBindings.findChildViewById(rootView, id);
            if (btnSetSleepGoal == null) {
                break missingId;
            }

            id = R.id.btn_sleep_efficiency_pro;
            LinearLayout btnSleepEfficiencyPro = ViewBindings.findChildViewById(rootView, id);
            if (btnSleepEfficiencyPro == null) {
                break missingId;
            }

            id = R.id.btn_sleep_efficiency_view_now;
            LinearLayout btnSleepEfficiencyViewNow = ViewBindings.findChildViewById(rootView, id);
            if (btnSleepEfficiencyViewNow == null) {
                break missingId;
            }

            id = R.id.btn_sleep_state_cancel;
            CustomTextView btnSleepStateCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnSleepStateCancel == null) {
                break missingId;
            }

            id = R.id.btn_sleep_state_pro;
            LinearLayout btnSleepStatePro = ViewBindings.findChildViewById(rootView, id);
            if (btnSleepStatePro == null) {
                break missingId;
            }

            id = R.id.btn_sleep_state_view_now;
            LinearLayout btnSleepStateViewNow = ViewBindings.findChildViewById(rootView, id);
            if (btnSleepStateViewNow == null) {
                break missingId;
            }

            id = R.id.btn_snore_health_pro;
            LinearLayout btnSnoreHealthPro = ViewBindings.findChildViewById(rootView, id);
            if (btnSnoreHealthPro == null) {
                break missingId;
            }

            id = R.id.btn_snore_health_view_now;
            LinearLayout btnSnoreHealthViewNow = ViewBindings.findChildViewById(rootView, id);
            if (btnSnoreHealthViewNow == null) {
                break missingId;
            }

            id = R.id.chart_apnea_rick;
            BarChart chartApneaRick = ViewBindings.findChildViewById(rootView, id);
            if (chartApneaRick == null) {
                break missingId;
            }

            id = R.id.chart_night_noise_level;
            BarChart chartNightNoiseLevel = ViewBindings.findChildViewById(rootView, id);
            if (chartNightNoiseLevel == null) {
                break missingId;
            }

            id = R.id.chart_snore_health;
            BarChart chartSnoreHealth = ViewBindings.findChildViewById(rootView, id);
            if (chartSnoreHealth == null) {
                break missingId;
            }

            id = R.id.empty_mask;
            View emptyMask = ViewBindings.findChildViewById(rootView, id);
            if (emptyMask == null) {
                break missingId;
            }

            id = R.id.inters_loading;
            ProgressBar intersLoading = ViewBindings.findChildViewById(rootView, id);
            if (intersLoading == null) {
                break missingId;
            }

            id = R.id.iv_apnea_tips;
            ImageView ivApneaTips = ViewBindings.findChildViewById(rootView, id);
            if (ivApneaTips == null) {
                break missingId;
            }

            id = R.id.iv_asleep;
            ImageView ivAsleep = ViewBindings.findChildViewById(rootView, id);
            if (ivAsleep == null) {
                break missingId;
            }

            id = R.id.iv_bed;
            ImageView ivBed = ViewBindings.findChildViewById(rootView, id);
            if (ivBed == null) {
                break missingId;
            }

            id = R.id.iv_mood;
            ImageView ivMood = ViewBindings.findChildViewById(rootView, id);
            if (ivMood == null) {
                break missingId;
            }

            id = R.id.iv_noise_tips;
            ImageView ivNoiseTips = ViewBindings.findChildViewById(rootView, id);
            if (ivNoiseTips == null) {
                break missingId;
            }

            id = R.id.iv_sleep_goal_dec;
            ImageView ivSleepGoalDec = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepGoalDec == null) {
                break missingId;
            }

            id = R.id.iv_sleep_goal_inc;
            ImageView ivSleepGoalInc = ViewBindings.findChildViewById(rootView, id);
            if (ivSleepGoalInc == null) {
                break missingId;
            }

            id = R.id.iv_snore_tips;
            ImageView ivSnoreTips = ViewBindings.findChildViewById(rootView, id);
            if (ivSnoreTips == null) {
                break missingId;
            }

            id = R.id.line_selected_recordings;
            View lineSelectedRecordings = ViewBindings.findChildViewById(rootView, id);
            if (lineSelectedRecordings == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.ly_apnea_rick;
            LinearLayout lyApneaRick = ViewBindings.findChildViewById(rootView, id);
            if (lyApneaRick == null) {
                break missingId;
            }

            id = R.id.ly_apnea_rick_mask;
            FrameLayout lyApneaRickMask = ViewBindings.findChildViewById(rootView, id);
            if (lyApneaRickMask == null) {
                break missingId;
            }

            id = R.id.ly_goal_achieved;
            LinearLayout lyGoalAchieved = ViewBindings.findChildViewById(rootView, id);
            if (lyGoalAchieved == null) {
                break missingId;
            }

            id = R.id.ly_mood;
            LinearLayout lyMood = ViewBindings.findChildViewById(rootView, id);
            if (lyMood == null) {
                break missingId;
            }

            id = R.id.ly_no_goal;
            LinearLayout lyNoGoal = ViewBindings.findChildViewById(rootView, id);
            if (lyNoGoal == null) {
                break missingId;
            }

            id = R.id.ly_no_mood;
            FrameLayout lyNoMood = ViewBindings.findChildViewById(rootView, id);
            if (lyNoMood == null) {
                break missingId;
            }

            id = R.id.ly_noise_level;
            LinearLayout lyNoiseLevel = ViewBindings.findChildViewById(rootView, id);
            if (lyNoiseLevel == null) {
                break missingId;
            }

            id = R.id.ly_noise_level_mask;
            FrameLayout lyNoiseLevelMask = ViewBindings.findChildViewById(rootView, id);
            if (lyNoiseLevelMask == null) {
                break missingId;
            }

            id = R.id.ly_recorder_content;
            LinearLayout lyRecorderContent = ViewBindings.findChildViewById(rootView, id);
            if (lyRecorderContent == null) {
                break missingId;
            }

            id = R.id.ly_selected_recordings;
            LinearLayout lySelectedRecordings = ViewBindings.findChildViewById(rootView, id);
            if (lySelectedRecordings == null) {
                break missingId;
            }

            id = R.id.ly_sleep_efficiency;
            LinearLayout lySleepEfficiency = ViewBindings.findChildViewById(rootView, id);
            if (lySleepEfficiency == null) {
                break missingId;
            }

            id = R.id.ly_sleep_efficiency_mask;
            FrameLayout lySleepEfficiencyMask = ViewBindings.findChildViewById(rootView, id);
            if (lySleepEfficiencyMask == null) {
                break missingId;
            }

            id = R.id.ly_sleep_score;
            ConstraintLayout lySleepScore = ViewBindings.findChildViewById(rootView, id);
            if (lySleepScore == null) {
                break missingId;
            }

            id = R.id.ly_sleep_state;
            LinearLayout lySleepState = ViewBindings.findChildViewById(rootView, id);
            if (lySleepState == null) {
                break missingId;
            }

            id = R.id.ly_sleep_state_ad_pro;
            LinearLayout lySleepStateAdPro = ViewBindings.findChildViewById(rootView, id);
            if (lySleepStateAdPro == null) {
                break missingId;
            }

            id = R.id.ly_sleep_state_mask;
            FrameLayout lySleepStateMask = ViewBindings.findChildViewById(rootView, id);
            if (lySleepStateMask == null) {
                break missingId;
            }

            id = R.id.ly_snore_health;
            LinearLayout lySnoreHealth = ViewBindings.findChildViewById(rootView, id);
            if (lySnoreHealth == null) {
                break missingId;
            }

            id = R.id.ly_snore_health_mask;
            FrameLayout lySnoreHealthMask = ViewBindings.findChildViewById(rootView, id);
            if (lySnoreHealthMask == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            GradientCircleProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast without an id check, after the lookups of ids that sort before
            // root_view. A root that is not a FrameLayout fails here with ClassCastException, and
            // only if all earlier lookups have succeeded.
            FrameLayout rootFrame = (FrameLayout) rootView;

            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.selected_recordings_recycler_view;
            RecyclerView selectedRecordingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectedRecordingsRecyclerView == null) {
                break missingId;
            }

            id = R.id.sleep_goal_progress;
            ArcProgressView sleepGoalProgress = ViewBindings.findChildViewById(rootView, id);
            if (sleepGoalProgress == null) {
                break missingId;
            }

            // This id is camelCase, so it is referenced as R.id.sleepStateView and not by an
            // underscored name.
            id = R.id.sleepStateView;
            SleepStateView sleepStateView = ViewBindings.findChildViewById(rootView, id);
            if (sleepStateView == null) {
                break missingId;
            }

            id = R.id.tv_actual_sleep_duration;
            CustomTextView tvActualSleepDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvActualSleepDuration == null) {
                break missingId;
            }

            id = R.id.tv_apnea_frequency;
            CustomTextView tvApneaFrequency = ViewBindings.findChildViewById(rootView, id);
            if (tvApneaFrequency == null) {
                break missingId;
            }

            id = R.id.tv_apnea_tips;
            CustomTextView tvApneaTips = ViewBindings.findChildViewById(rootView, id);
            if (tvApneaTips == null) {
                break missingId;
            }

            id = R.id.tv_avg_noise;
            CustomTextView tvAvgNoise = ViewBindings.findChildViewById(rootView, id);
            if (tvAvgNoise == null) {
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

            id = R.id.tv_goal_sleep_duration;
            CustomTextView tvGoalSleepDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalSleepDuration == null) {
                break missingId;
            }

            id = R.id.tv_light;
            CustomTextView tvLight = ViewBindings.findChildViewById(rootView, id);
            if (tvLight == null) {
                break missingId;
            }

            id = R.id.tv_max_dur;
            CustomTextView tvMaxDur = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxDur == null) {
                break missingId;
            }

            id = R.id.tv_max_noise;
            CustomTextView tvMaxNoise = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxNoise == null) {
                break missingId;
            }

            id = R.id.tv_mood_name;
            CustomTextView tvMoodName = ViewBindings.findChildViewById(rootView, id);
            if (tvMoodName == null) {
                break missingId;
            }

            id = R.id.tv_mood_tags;
            CustomTextView tvMoodTags = ViewBindings.findChildViewById(rootView, id);
            if (tvMoodTags == null) {
                break missingId;
            }

            id = R.id.tv_noise_tips;
            CustomTextView tvNoiseTips = ViewBindings.findChildViewById(rootView, id);
            if (tvNoiseTips == null) {
                break missingId;
            }

            id = R.id.tv_score_value;
            CustomTextView tvScoreValue = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreValue == null) {
                break missingId;
            }

            id = R.id.tv_set_sleep_goal;
            CustomTextView tvSetSleepGoal = ViewBindings.findChildViewById(rootView, id);
            if (tvSetSleepGoal == null) {
                break missingId;
            }

            id = R.id.tv_sleep_duration;
            CustomTextView tvSleepDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepDuration == null) {
                break missingId;
            }

            id = R.id.tv_sleep_efficiency_tips;
            CustomTextView tvSleepEfficiencyTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepEfficiencyTips == null) {
                break missingId;
            }

            id = R.id.tv_sleep_goal_progress;
            CustomTextView tvSleepGoalProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepGoalProgress == null) {
                break missingId;
            }

            id = R.id.tv_sleep_recorder_tips;
            CustomTextView tvSleepRecorderTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepRecorderTips == null) {
                break missingId;
            }

            id = R.id.tv_sleep_score;
            CustomTextView tvSleepScore = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepScore == null) {
                break missingId;
            }

            id = R.id.tv_sleep_state_timer;
            CustomTextView tvSleepStateTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepStateTimer == null) {
                break missingId;
            }

            id = R.id.tv_sleep_time;
            CustomTextView tvSleepTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSleepTime == null) {
                break missingId;
            }

            id = R.id.tv_snore_avg;
            CustomTextView tvSnoreAvg = ViewBindings.findChildViewById(rootView, id);
            if (tvSnoreAvg == null) {
                break missingId;
            }

            id = R.id.tv_snore_max;
            CustomTextView tvSnoreMax = ViewBindings.findChildViewById(rootView, id);
            if (tvSnoreMax == null) {
                break missingId;
            }

            id = R.id.tv_snore_time;
            CustomTextView tvSnoreTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSnoreTime == null) {
                break missingId;
            }

            id = R.id.tv_snore_tips;
            CustomTextView tvSnoreTips = ViewBindings.findChildViewById(rootView, id);
            if (tvSnoreTips == null) {
                break missingId;
            }

            id = R.id.tv_time_asleep_title;
            CustomTextView tvTimeAsleepTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAsleepTitle == null) {
                break missingId;
            }

            id = R.id.tv_time_asleep_value;
            CustomTextView tvTimeAsleepValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeAsleepValue == null) {
                break missingId;
            }

            id = R.id.tv_time_bed_title;
            CustomTextView tvTimeBedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeBedTitle == null) {
                break missingId;
            }

            id = R.id.tv_time_bed_value;
            CustomTextView tvTimeBedValue = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeBedValue == null) {
                break missingId;
            }

            // Arguments are positional and must match the constructor's parameter order. rootFrame
            // appears twice: first as the root, and again in the slot of the rootView parameter.
            return new FragmentSleepReportDetailBinding(rootFrame, arrowSelectedRecordings,
                    barApneaRick, barSleepEfficiency, bgScore, blurApneaRick, blurNoiseLevel,
                    blurSleepEfficiency, blurSnoreHealth, btnApneaRickPro, btnApneaRickViewNow,
                    btnEditCategory, btnGoalMore, btnMoodAdd, btnMoodMore, btnNoiseLevelPro,
                    btnNoiseLevelViewNow, btnReportDelete, btnSelectedRecordings, btnSetSleepGoal,
                    btnSleepEfficiencyPro, btnSleepEfficiencyViewNow, btnSleepStateCancel,
                    btnSleepStatePro, btnSleepStateViewNow, btnSnoreHealthPro, btnSnoreHealthViewNow,
                    chartApneaRick, chartNightNoiseLevel, chartSnoreHealth, emptyMask, intersLoading,
                    ivApneaTips, ivAsleep, ivBed, ivMood, ivNoiseTips, ivSleepGoalDec,
                    ivSleepGoalInc, ivSnoreTips, lineSelectedRecordings, loading, lyApneaRick,
                    lyApneaRickMask, lyGoalAchieved, lyMood, lyNoGoal, lyNoMood, lyNoiseLevel,
                    lyNoiseLevelMask, lyRecorderContent, lySelectedRecordings, lySleepEfficiency,
                    lySleepEfficiencyMask, lySleepScore, lySleepState, lySleepStateAdPro,
                    lySleepStateMask, lySnoreHealth, lySnoreHealthMask, progressBar, rootFrame,
                    scrollView, selectedRecordingsRecyclerView, sleepGoalProgress, sleepStateView,
                    tvActualSleepDuration, tvApneaFrequency, tvApneaTips, tvAvgNoise, tvAwake,
                    tvDeep, tvGoalSleepDuration, tvLight, tvMaxDur, tvMaxNoise, tvMoodName,
                    tvMoodTags, tvNoiseTips, tvScoreValue, tvSetSleepGoal, tvSleepDuration,
                    tvSleepEfficiencyTips, tvSleepGoalProgress, tvSleepRecorderTips, tvSleepScore,
                    tvSleepStateTimer, tvSleepTime, tvSnoreAvg, tvSnoreMax, tvSnoreTime,
                    tvSnoreTips, tvTimeAsleepTitle, tvTimeAsleepValue, tvTimeBedTitle,
                    tvTimeBedValue);
        }
        // Reached only through a break, so id holds the first failing id. getResourceName turns it
        // into its package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // The message is the resource name appended to the string returned by
        // StringDecryptor.decrypt. The exception is raised for a missing view, not for a null
        // dereference.
        throw new NullPointerException(StringDecryptor.decrypt("", "").concat(resourceName));
    }
}
