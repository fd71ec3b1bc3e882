/*
 * Shows the detail screen for one heart-rate and HRV measurement passed in through the launching
 * Intent. onCreate reads the record and a flag that hides the delete button, starts loading the
 * HRV history through HistoryViewModel, then fills every view from the single record through
 * bindContent, bindConditionCard and bindHrvCard. The history arrives later through LiveData and
 * is drawn as a pulse line chart by drawChart. Opening the screen also counts toward the rate
 * prompt and may show an interstitial ad. Native ads are refreshed shortly after each resume, and
 * deletion removes the record on a worker thread.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ChartConfigurator;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityMeasureResultBinding;
import com.welvavik.pressure.bp.databinding.ViewMeasureConditionBinding;
import com.welvavik.pressure.bp.databinding.ViewMeasureHrvBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.github.mikephil.charting.data.Entry;
import com.vellaria.ad.manager.AdBannerCollapsibleView;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.InterstitialManager2;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class MeasureResultActivity extends BaseActivity {

    /**
     * Intent extra key under which the starters put the parcelable record that onCreate reads
     * back.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    /**
     * Intent extra key for the boolean that hides the delete button; startFromMeasure sets it to
     * true and startFromHistory to false.
     */
    public static final String EXTRA_HIDE_DELETE = StringDecryptor.decrypt("", "");

    /**
     * Set in onCreate before anything else and checked for null by the callbacks that can run
     * later (LiveData, delayed refresh).
     */
    private ActivityMeasureResultBinding binding;
    private boolean hideDelete = false;
    private HistoryViewModel historyViewModel;
    /**
     * The measurement being shown; onCreate finishes the activity if it is null, so every bind
     * method can read it without checks.
     */
    private HrvRecordModel record;
    /**
     * HRV history delivered by the view model, copied on each emission and read only by drawChart.
     */
    private ArrayList<HrvRecordModel> records;
    private ArrayList<String> timeLabels;

    private boolean isActivityResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private boolean isScreenResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Fills one summary card from the record. Tab 0 is pulse, 1 SDNN, 2 stress and any other value
     * energy, matching the ConditionTab constants. Each branch picks a formatted value, a level
     * model from the matching HealthMetrics index, and the string resource for the normal range,
     * and the shared tail applies them.
     */
    private void bindConditionCard(@ConditionTab int conditionTabIndex, ViewMeasureConditionBinding conditionBinding) {
        String levelFormat;
        String value;
        HealthLevelModel levelModel;
        int normalRangeRes;
        if (conditionTabIndex == 0) {
            levelFormat = StringDecryptor.decrypt("", "");
            value = String.format(Locale.getDefault(), levelFormat, record.getPulse());
            levelModel = HealthMetrics.getHeartRateLevelModel(
                    HealthMetrics.getHeartRateLevelIndex(record.getPulse()));
            normalRangeRes = R.string.hr_range_normal;
        } else if (conditionTabIndex == 1) {
            levelFormat = StringDecryptor.decrypt("", "");
            value = String.format(Locale.getDefault(), levelFormat, record.getSdnn());
            levelModel = HealthMetrics.getHrvLevelModel(
                    HealthMetrics.getSdnnLevelIndex(record.getSdnn()));
            normalRangeRes = R.string.hrv_range_green;
        } else if (conditionTabIndex == 2) {
            levelFormat = StringDecryptor.decrypt("", "");
            value = String.format(Locale.getDefault(), levelFormat, record.getStress());
            levelModel = HealthMetrics.getStressLevelModel(
                    HealthMetrics.getStressLevelIndex(record.getStress()));
            normalRangeRes = R.string.stress_range_green;
        } else {
            levelFormat = StringDecryptor.decrypt("", "");
            value = String.format(Locale.getDefault(), levelFormat, record.getEnergy());
            levelModel = HealthMetrics.getEnergyLevelModel(
                    HealthMetrics.getEnergyLevelIndex(record.getEnergy()));
            normalRangeRes = R.string.energy_range_green;
        }
        // The level model supplies label text, a background resource and an HTML description
        // resource, so the card's colour follows the computed level.
        conditionBinding.value.setText(value);
        conditionBinding.level.setText(levelModel.getLevelText());
        conditionBinding.level.setBackgroundResource(levelModel.getLevelColor());
        conditionBinding.normalRange.setText(String.format(
                Locale.getDefault(), getString(R.string.normal_range_sth), getString(normalRangeRes)));
        conditionBinding.desc.setText(Html.fromHtml(getString(levelModel.getDescText())));
    }

    /**
     * Binds the whole screen from the record; it must run after record is set in onCreate. It
     * wires the buttons, shows the overall score, the record time, the user's tags, the four
     * values, all condition and HRV cards and the link text, and finally may show an ad and the
     * rate prompt.
     */
    private void bindContent() {
        ArrayList<String> tags;
        binding.btnBack.setOnClickListener(this::onBackClicked);
        // Delete is hidden when opened from a fresh measurement and shown when opened from
        // history.
        binding.btnDelete.setVisibility(hideDelete ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        binding.lyTrends.setOnClickListener(this::onHeartRateClicked);
        int pulse = record.getPulse();
        float sdnn = record.getSdnn();
        float stress = record.getStress();
        float energy = record.getEnergy();
        // The score pair's first value chooses the background, status texts and colours below,
        // while its second value drives the progress bar and the number shown beside it.
        Pair<Integer, Integer> scorePair = HealthMetrics.getOverallScorePair(pulse, sdnn, stress, energy);
        Pair<Integer, Integer> backgroundPair = HealthMetrics.getEnergyBackgroundPair(scorePair.first);
        Pair<Integer, Integer> titleTextPair = HealthMetrics.getHeartStatusTextPair(scorePair.first);
        Pair<Integer, Integer> styleColorPair = HealthMetrics.getEnergyColorPair(scorePair.first);
        binding.bgView.setBackgroundResource(backgroundPair.first);
        // The status bar colour comes from the same pair as the page background, replacing the
        // gray set in onCreate.
        StatusBarUtils.setStatusBarColorRes(this, backgroundPair.second);
        binding.tvHeartStatusTitle.setTextColor(getResources().getColor(styleColorPair.first));
        binding.tvHeartStatusTitle.setText(titleTextPair.first);
        binding.statusProgressBar.setColors(getResources().getColor(styleColorPair.second), getResources().getColor(styleColorPair.first));
        binding.statusProgressBar.setProgress(scorePair.second);
        String statusValueFormat = StringDecryptor.decrypt("", "");
        String formattedStatusValue = String.format(
                Locale.getDefault(),
                statusValueFormat,
                scorePair.second
        );
        binding.tvHeartStatusValue.setText(formattedStatusValue);
        binding.tvHeartStatusDesc.setText(titleTextPair.second);
        // The record time is split into fields and formatted; the second field is incremented by
        // one before it is shown.
        int[] timeFields = DateUtils.toCalendarFields(record.getDataChangesTime());
        String recordTimeFormat = StringDecryptor.decrypt("", "");
        String formattedRecordTime = String.format(
                Locale.getDefault(),
                recordTimeFormat,
                timeFields[0],
                timeFields[1] + 1,
                timeFields[2],
                timeFields[3],
                timeFields[4]
        );
        binding.tvRecordTime.setText(formattedRecordTime);
        // Tags are stored as one string and split into separate notes; an empty or null tag string
        // leaves the list empty so no note views are added.
        tags = new ArrayList();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            tags.addAll(Arrays.asList(record.getUserTag().split(StringDecryptor.decrypt("", ""))));
        }
        // The flow helper keeps its existing referenced ids and appends one generated id per new
        // note view. For example, two existing ids and three tags give a five-element array whose
        // last three entries are the new views.
        int[] referencedIds = binding.noteFlow.getReferencedIds();
        int[] newIds = new int[referencedIds.length + tags.size()];
        System.arraycopy(referencedIds, 0, newIds, 0, referencedIds.length);
        int[] noteViewIds = new int[tags.size()];
        for (int i = 0; i < tags.size(); i++) {
            ViewNoteItemResultBinding noteBinding = ViewNoteItemResultBinding.inflate(LayoutInflater.from(this));

            // Each inflated note needs a unique id so the flow can lay it out; the view is added
            // to the container and referenced by the flow.
            noteViewIds[i] = View.generateViewId();
            noteBinding.getRoot().setId(noteViewIds[i]);
            noteBinding.tvNote.setText((CharSequence) tags.get(i));
            binding.noteContainer.addView(noteBinding.getRoot());
        }
        System.arraycopy(noteViewIds, 0, newIds, referencedIds.length, noteViewIds.length);
        binding.noteFlow.setReferencedIds(newIds);
        String pulseValueFormat =
                StringDecryptor.decrypt("", "");
        binding.tvValuePulse.setText(
                String.format(Locale.getDefault(), pulseValueFormat, pulse));
        String hrvValueFormat =
                StringDecryptor.decrypt("", "");
        binding.tvValueHrv.setText(
                String.format(Locale.getDefault(), hrvValueFormat, sdnn));
        String stressValueFormat =
                StringDecryptor.decrypt("", "");
        binding.tvValueStress.setText(
                String.format(Locale.getDefault(), stressValueFormat, stress));
        String energyValueFormat =
                StringDecryptor.decrypt("", "");
        binding.tvValueEnergy.setText(
                String.format(Locale.getDefault(), energyValueFormat, energy));
        // The bar view takes the raw pulse, not the formatted text.
        binding.viewBar.setBpm(pulse);
        bindConditionCard(ConditionTab.PULSE, binding.levelViewHr);
        bindConditionCard(ConditionTab.SDNN, binding.levelViewHrv);
        bindConditionCard(ConditionTab.STRESS, binding.levelViewStress);
        bindConditionCard(ConditionTab.ENERGY, binding.levelViewEnergy);
        bindHrvCard(HrvTab.SDNN, binding.levelViewSdnn);
        bindHrvCard(HrvTab.RMSSD, binding.levelViewRmssd);
        bindHrvCard(HrvTab.MEAN_RR, binding.levelViewMeanrr);
        bindHrvCard(HrvTab.PNN50, binding.levelViewPnn50);
        bindHrvCard(HrvTab.AMO, binding.levelViewAmo);
        // A LinkMovementMethod is set so the link inside the HTML text can be tapped.
        binding.tvBehindLink.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvBehindLink.setText(Html.fromHtml(getString(R.string.science_behind_desc2_sth,
                getString(R.string.science_behind_desc2_html_link_sth,
                        getString(R.string.science_behind_desc2_studies_num)))));
        showAd();
        maybeShowRateTip();
    }

    /**
     * Fills one HRV metric card. Tabs 0 to 3 are SDNN, RMSSD, mean RR and pNN50, and any other
     * value is AMO, matching HrvTab. Each branch gives a title, a formatted value, a level model,
     * a score and a normal-range string resource.
     */
    private void bindHrvCard(@HrvTab int hrvTabIndex, ViewMeasureHrvBinding hrvBinding) {
        String title;
        String value;
        HealthLevelModel levelModel;
        float score;
        int normalRangeRes;
        if (hrvTabIndex == 0) {
            String titleKey = StringDecryptor.decrypt("", "");

            title = titleKey;
            value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getSdnn());
            levelModel = HealthMetrics.getSdnnLevelModel(
                    HealthMetrics.getSdnnLevelIndexAlt(record.getSdnn()));
            score = HealthMetrics.getSdnnScore(record.getSdnn());
            normalRangeRes = R.string.sdnn_range_green;
        } else if (hrvTabIndex == 1) {
            String titleKey = StringDecryptor.decrypt("", "");

            title = titleKey;
            value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getRmssd());
            levelModel = HealthMetrics.getRmssdLevelModel(
                    HealthMetrics.getRmssdLevelIndex(record.getRmssd()));
            score = HealthMetrics.getRmssdScore(record.getRmssd());
            normalRangeRes = R.string.rmssd_range_green;
        } else if (hrvTabIndex == 2) {
            String titleKey = StringDecryptor.decrypt("", "");

            title = titleKey;
            value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getMeanrr());
            levelModel = HealthMetrics.getMeanRrLevelModel(
                    HealthMetrics.getMeanRrLevelIndex(record.getMeanrr()));
            score = HealthMetrics.getMeanRrScore(record.getMeanrr());
            normalRangeRes = R.string.meanrr_range_green;
        } else if (hrvTabIndex == 3) {
            String titleKey = StringDecryptor.decrypt("", "");

            title = titleKey;
            value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getPnn50());
            levelModel = HealthMetrics.getPnn50LevelModel(
                    HealthMetrics.getPnn50LevelIndex(record.getPnn50()));
            score = HealthMetrics.getPnn50Score(record.getPnn50());
            normalRangeRes = R.string.pnn50_range_green;
        } else {
            String titleKey = StringDecryptor.decrypt("", "");

            title = titleKey;
            value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), record.getAmo());
            levelModel = HealthMetrics.getAmoLevelModel(
                    HealthMetrics.getAmoLevelIndex(record.getAmo()));
            score = HealthMetrics.getAmoScore(record.getAmo());
            normalRangeRes = R.string.amo_range_green;
        }
        hrvBinding.tvTitle.setText(title);
        hrvBinding.tvLevel.setTextColor(getResources().getColor(levelModel.getLevelColor()));
        hrvBinding.tvLevel.setText(levelModel.getLevelText());
        hrvBinding.tvNormalRange.setText(String.format(Locale.getDefault(), getString(R.string.normal_range_sth), getString(normalRangeRes)));
        hrvBinding.tvValue.setText(value);
        // The score is scaled by 100 for the progress bar, so a score of 0.75 shows as 75.
        hrvBinding.progressLevel.setProgress((int) (score * 100.0f));
        // Health levels 0, 1 and 2 each get their own progress drawable; any other level keeps the
        // drawable the layout already has.
        int healthLevel = levelModel.getHealthLevel();
        if (healthLevel != 0) {
            if (healthLevel != 1) {
                if (healthLevel == 2) {
                    hrvBinding.progressLevel.setProgressDrawable(AppCompatResources.getDrawable(this, R.drawable.progress_hrv_2));
                }
            } else {
                hrvBinding.progressLevel.setProgressDrawable(AppCompatResources.getDrawable(this, R.drawable.progress_hrv_1));
            }
        } else {
            hrvBinding.progressLevel.setProgressDrawable(AppCompatResources.getDrawable(this, R.drawable.progress_hrv_0));
        }
    }

    /**
     * Runs off the main thread from onDeleteConfirmed. The HRV and heart-rate rows sharing the
     * record's time are both removed, and any exception is printed and swallowed so the worker
     * thread does not crash.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteHrv(record.getRecordTime());
            BpRecordRepository.getInstance().getRecordDao().deleteHr(record.getRecordTime());
            LogUtils.logDebug(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the pulse of every loaded record as one line. Records are walked forward while entries
     * and labels are inserted at the front with x = size-1-i, so both lists end up in ascending x
     * order with the first record at the right. With three records, record 0 gets x = 2 and ends
     * at index 2.
     */
    private void drawChart() {
        if (records == null || records.isEmpty()) {
            return;
        }
        ArrayList entries = new ArrayList();
        ArrayList colors = new ArrayList();
        ArrayList<String> labels = new ArrayList<>();
        float maxPulse = 0.0f;
        float minPulse = 0.0f;
        for (int i = 0; i < records.size(); i++) {
            HrvRecordModel hrvRecordModel = records.get(i);
            String dateFormat = StringDecryptor.decrypt("", "");
            labels.add(0, DateUtils.formatTimestamp(hrvRecordModel.getDataChangesTime(), dateFormat));
            colors.add(R.color.bpm_color);
            float pulse = hrvRecordModel.getPulse();
            entries.add(0, new Entry(records.size() - 1 - i, pulse));
            // A value of 0 means no bound has been seen yet, so the first non-zero pulse seeds
            // both bounds before min and max narrow them.
            if (maxPulse == 0.0f) {
                maxPulse = pulse;
            }
            if (minPulse == 0.0f) {
                minPulse = pulse;
            }
            maxPulse = Math.max(maxPulse, pulse);
            minPulse = Math.min(minPulse, pulse);
        }
        ChartConfigurator.configureLineChart(binding.lineChartView, labels, Collections.singletonList(R.color.bpm_color), true);
        ChartConfigurator.renderSingleLineChart(binding.lineChartView, records.size(), entries, colors, maxPulse, minPulse, -1.0f);
    }

    /**
     * The pending count has already been incremented in onCreate. Because && binds tighter than
     * ||, the prompt shows when flag A is unset and the count is at least 2, or when flags B and C
     * are both unset and the count is a multiple of 10, such as 10 or 20.
     */
    private void maybeShowRateTip() {
        if (binding == null) {
            return;
        }
        int tally = AppSettings.getPendingCount(this);
        if (!AppSettings.ChancePrefs.hasFlagA(this) && tally >= 2 || !AppSettings.ChancePrefs.hasFlagB(this) && !AppSettings.ChancePrefs.hasFlagC(this) && tally % 10 == 0) {
            FiveRateTipDialogFragment.show(getSupportFragmentManager());
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onDeleteClicked(View view) {
        // The dialog reports the user's choice to onDeleteConfirmed.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed).show(getSupportFragmentManager(), "");
    }

    /**
     * Only a result of 1 deletes; the screen closes at once without waiting for the background
     * deletion to finish.
     */
    private void onDeleteConfirmed(int result) {
        if (result == 1) {
            ThreadUtils.execute(this::deleteRecord);
            finish();
        }
    }

    /**
     * Opens the heart-rate detail screen, logs an analytics event and closes this screen so it is
     * not left behind in the back stack.
     */
    private void onHeartRateClicked(View view) {
        HeartRateDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        finish();
    }

    /**
     * LiveData callback; the list is copied so later changes to the emitted list do not affect the
     * chart data.
     */
    private void onRecordsLoaded(List<HrvRecordModel> list) {
        if (binding == null) {
            return;
        }
        records = new ArrayList<>(list);
        drawChart();
    }

    /**
     * Posted with a delay from onResume, so binding is checked again before the native ads are
     * refreshed.
     */
    private void refreshIndicators() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refreshAd();
        binding.nativeView2.refreshAd();
    }

    /**
     * The native ad views get predicates that report whether the activity is currently resumed.
     */
    private void setupPredicates() {
        binding.nativeView.setPredicate(this::isScreenResumed);
        binding.nativeView2.setPredicate(this::isActivityResumed);
    }

    /**
     * The history observer is tied to this activity's lifecycle, and the load covers records from
     * time 0 up to now. Results arrive after bindContent has already run.
     */
    private void setupViewModel() {
        HistoryViewModel historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        this.historyViewModel = historyViewModel;
        historyViewModel.getHrvRecords().observe(this, this::onRecordsLoaded);
        this.historyViewModel.loadHrvRecords(0L, System.currentTimeMillis());
    }

    /**
     * Nothing is shown when AppSettings.isMultiIndex is true. Otherwise, if ads are enabled, the
     * helper shows or loads an interstitial; if not, the first ready interstitial manager is used,
     * in order.
     */
    private void showAd() {
        if (AppSettings.isMultiIndex(this)) {
            return;
        }
        if (AdConfig.isAdsEnabled()) {
            InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
        } else if (InterstitialManager.getInstance().isReady()) {
            InterstitialManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
        } else if (InterstitialManager2.getInstance().hasAd()) {
            InterstitialManager2.getInstance().show(this, StringDecryptor.decrypt("", ""));
        }
    }

    public static void startFromHistory(Context context, HrvRecordModel record) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_HIDE_DELETE, false);
        context.startActivity(intent);
    }

    public static void startFromMeasure(Context context, HrvRecordModel record) {
        Intent intent = new Intent(context, MeasureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_HIDE_DELETE, true);
        context.startActivity(intent);
    }

    /**
     * Reads the extras before any binding, finishing when no record can be read. It then counts
     * the opening, logs which entry point was used, starts the history load, binds the views and
     * sets the ad predicates, in that order.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMeasureResultBinding.inflateDefault(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(this, true);
        // A failure reading the extras is printed and swallowed; record then stays null and the
        // null check closes the screen.
        try {
            hideDelete = getIntent().getBooleanExtra(EXTRA_HIDE_DELETE, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }
        AdBannerCollapsibleView.setCurrentContext(this);
        AppSettings.incrementPendingCount(this);
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + (hideDelete ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        setupViewModel();
        bindContent();
        setupPredicates();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Skipped when binding is null or isMultiIndex is true; the 300 ms delay gives the
            // resumed layout time before the native ads are refreshed.
            if (!(binding == null || AppSettings.isMultiIndex(this))) {
                ThreadUtils.postDelayed(this::refreshIndicators, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tab index constants passed to bindConditionCard; their values must match the branch order
     * inside that method.
     */
    public @interface ConditionTab {
        int ENERGY = 3;
        int PULSE = 0;
        int SDNN = 1;
        int STRESS = 2;
    }

    /**
     * Metric index constants passed to bindHrvCard; their values must match the branch order
     * inside that method.
     */
    public @interface HrvTab {
        int AMO = 4;
        int MEAN_RR = 2;
        int PNN50 = 3;
        int RMSSD = 1;
        int SDNN = 0;
    }
}
