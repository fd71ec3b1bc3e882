/*
 * Shows one blood pressure record taken from the launching intent and, below it, a trend chart
 * built from all stored records. onCreate reads the extras and finishes at once when no record
 * arrives. Otherwise it bumps the pending count that the rate prompt reads, starts observing
 * HistoryViewModel, and then fills the views through bindRecord. Each list the view model emits
 * replaces the records field and rebuilds the chart through buildCharts. Deleting asks for
 * confirmation, removes the record on a background thread and closes the screen, while every
 * resume schedules a reload of the native ad view.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ChartConfigurator;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityBloodPressureResultBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.welvavik.pressure.bp.StringDecryptor;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.InterstitialManager2;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BloodPressureResultActivity extends BaseActivity {
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_READ_ONLY = StringDecryptor.decrypt("", "");

    private ActivityBloodPressureResultBinding binding;
    private HistoryViewModel historyViewModel;
    /**
     * Copy of the latest list emitted by the view model; it stays null until the first emission,
     * and buildCharts returns early while it is null.
     */
    private ArrayList<BpRecordModel> records;
    private ArrayList<String> timeLabels;
    private BpRecordModel record;
    /**
     * When true the delete button is hidden; the flag also picks one of two values for the
     * analytics parameter sent in onCreate.
     */
    private boolean readOnly = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBloodPressureResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(this, true);

        // A failure while reading either extra only prints the stack trace and leaves record null,
        // so the check below closes the screen instead of letting bindRecord dereference null.
        try {
            readOnly = getIntent().getBooleanExtra(EXTRA_READ_ONLY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (record == null) {
            finish();
            return;
        }
        // The count is raised before bindRecord calls maybeShowRatePrompt, so the prompt check
        // already includes this visit.
        AppSettings.incrementPendingCount(this);
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + (readOnly ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        // Observation is registered before the views are bound; the chart fills in later, whenever
        // the loaded list arrives, independent of bindRecord.
        observeRecords();
        bindRecord();
    }

    /**
     * The result screen finishes right after opening the detail screen, so going back from the
     * detail screen does not return here.
     */
    private void onDetailClick(View view) {
        BloodPressureDetailActivity.start(this, true);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        finish();
    }

    private void loadBannerAd() {
        if (binding == null) {
            return;
        }
        binding.nativeAdView.loadAd();
    }

    /**
     * Does nothing in multi-index mode; otherwise it tries three interstitial sources in a fixed
     * order and uses only the first one that qualifies: the helper when ads are enabled, then the
     * first manager if it is ready, then the second manager if it holds an ad.
     */
    private void showAdIfNeeded() {
        if (AppSettings.isMultiIndex(this)) {
            return;
        }
        if (AdConfig.isAdsEnabled()) {
            InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
        } else if (InterstitialManager.getInstance().isReady()) {
            InterstitialManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
        } else if (InterstitialManager2.getInstance().hasAd()) {
            InterstitialManager2.getInstance().tryShow(this, StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * This starter and startReadOnly differ only in the read-only flag, which decides whether the
     * delete button is shown.
     */
    public static void startEditable(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_READ_ONLY, false);
        context.startActivity(intent);
    }

    public static void startReadOnly(Context context, BpRecordModel record) {
        Intent intent = new Intent(context, BloodPressureResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_READ_ONLY, true);
        context.startActivity(intent);
    }

    private void observeRecords() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getBpRecords().observe(this, records -> {
            BloodPressureResultActivity.this.onRecordsLoaded(records);
        });
        // The range runs from timestamp 0 to the current time, so every record saved up to now is
        // loaded for the chart.
        historyViewModel.loadBpRecords(0, System.currentTimeMillis());
    }

    /**
     * Shows the rating dialog when flag A is unset and the count is at least 2, or when flags B
     * and C are both unset and the count is a multiple of 10; for example a count of 20 with A set
     * but B and C unset still shows it.
     */
    private void maybeShowRatePrompt() {
        if (binding == null) {
            return;
        }
        int launchCount = AppSettings.getPendingCount(this);
        if ((!AppSettings.ChancePrefs.hasFlagA(this) && launchCount >= 2)
                || ((!AppSettings.ChancePrefs.hasFlagB(this)) && !AppSettings.ChancePrefs.hasFlagC(this) && (launchCount % 10 == 0))) {
            FiveRateTipDialogFragment.show(getSupportFragmentManager());
        }
    }

    /**
     * Builds two series, index 0 for systolic in green and index 1 for diastolic in blue, passing
     * resource ids as colors. Each record is inserted at the front with x = size - 1 - i, so with
     * 3 records record 0 gets x = 2 and ends last; the lists end up ordered by ascending x,
     * reversing the order of the loaded list.
     */
    private void buildCharts() {
        if (records == null) {
            return;
        }
        // Convert data
        timeLabels = new ArrayList<>();
        ArrayList<ArrayList<Entry>> seriesValues = new ArrayList<>();
        ArrayList<ArrayList<Integer>> seriesColors = new ArrayList<>();
        ArrayList<Float> maxValues = new ArrayList<>();
        ArrayList<Float> minValues = new ArrayList<>();
        ArrayList<Float> aveValues = new ArrayList<>();
        ArrayList<String> aveLabels = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ArrayList<Entry> values = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            seriesValues.add(values);
            seriesColors.add(colors);
        }
        // These start at 0 but are overwritten by the first record (i == 0), so the zeros never
        // drag the minimums down; with an empty list all four stay 0.
        float maxHigh = 0f;
        float maxLow = 0f;
        float minHigh = 0f;
        float minLow = 0f;
        for (int i = 0; i < records.size(); i++) {
            BpRecordModel record = records.get(i);
            int high = record.getSystolic();
            int low = record.getDiastolic();
            timeLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            seriesValues.get(0).add(0, new BarEntry(records.size() - 1 - i, high));
            seriesColors.get(0).add(0, R.color.green_color);
            seriesValues.get(1).add(0, new BarEntry(records.size() - 1 - i, low));
            seriesColors.get(1).add(0, R.color.blue_color);
            if (i == 0) {
                maxHigh = high;
                maxLow = low;
                minHigh = high;
                minLow = low;
            }
            maxHigh = Math.max(maxHigh, high);
            maxLow = Math.max(maxLow, low);
            minHigh = Math.min(minHigh, high);
            minLow = Math.min(minLow, low);
        }
        // Slot order matches the series order: index 0 holds the systolic max, min and average,
        // index 1 the diastolic ones, with the same -1 average for both.
        maxValues.add(maxHigh);
        minValues.add(minHigh);
        aveValues.add(-1f);
        maxValues.add(maxLow);
        minValues.add(minLow);
        aveValues.add(-1f);

        // The legend colors are listed in the same order as the two series, so green stays
        // systolic and blue stays diastolic.
        ChartConfigurator.configureLineChart(binding.lineChartView, aveLabels, Arrays.asList(R.color.green_color, R.color.blue_color), true);
        ChartConfigurator.renderMultiLineChart(binding.lineChartView, records.size(), seriesValues, seriesColors, maxValues, minValues, aveValues);
    }

    private void bindRecord() {
        // Gives the native ad view a check it can use to tell whether this screen is currently
        // resumed.
        binding.nativeAdView.setPredicate(this::isLifecycleResumed);
        binding.backButton.setOnClickListener(v -> onBackClick(v));
        binding.deleteButton.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        binding.deleteButton.setOnClickListener(v -> onDeleteClick(v));
        binding.trendsLayout.setOnClickListener(v -> onDetailClick(v));

        int high = record.getSystolic();
        int low = record.getDiastolic();
        int pulseRate = record.getPulse();

        // From the color pair only the second value is used, for the level text; from the
        // background pair the first value colors the background view and the second replaces the
        // gray status bar color set in onCreate.
        Pair<Integer, Integer> colorId = HealthMetrics.getBloodPressureColorPair(high, low);

        Pair<Integer, Integer> bgResId = HealthMetrics.getBloodPressureBackgroundPair(high, low);
        binding.backgroundView.setBackgroundResource(bgResId.first);
        StatusBarUtils.setStatusBarColorRes(this, bgResId.second);
        binding.levelText.setTextColor(getResources().getColor(colorId.second));
        binding.levelText.setText(HealthMetrics.getBloodPressureLevelName(this, high, low));
        binding.barView.setBloodPressure(high, low);
        binding.resultDescText.setText(Html.fromHtml(HealthMetrics.getBloodPressureDescription(this, high, low)));
        // The second field is shown one higher than returned, as with a zero-based Calendar month,
        // while the other four fields are formatted unchanged.
        int[] timeParts = DateUtils.toCalendarFields(record.getDataChangesTime());
        String formattedRecordTime = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), timeParts[0], timeParts[1] + 1,
                timeParts[2], timeParts[3], timeParts[4]);
        binding.recordTimeText.setText(formattedRecordTime);
        // 创建标签
        List<String> tags = new ArrayList<>();
        // A null or empty tag string yields no tag views; otherwise the string is split on a
        // separator and each part becomes one tag.
        if (!TextUtils.isEmpty(record.getUserTag())) {
            tags.addAll(Arrays.asList(record.getUserTag().split(StringDecryptor.decrypt("", ""))));
        }
        // 创建ID数组
        int[] viewIds = new int[tags.size()];

        for (int i = 0; i < tags.size(); i++) {
            ViewNoteItemResultBinding tagBinding = ViewNoteItemResultBinding.inflate(LayoutInflater.from(this));
            // Each tag view gets a generated id because the Flow helper lays out views only by the
            // ids it references.
            viewIds[i] = View.generateViewId();
            tagBinding.getRoot().setId(viewIds[i]);
            tagBinding.tvNote.setText(tags.get(i));
            // 添加到noteContainer
            binding.noteContainer.addView(tagBinding.getRoot());
        }
        // 将新生成的ID添加到现有的referencedIds中
        int[] existingIds = binding.noteFlow.getReferencedIds();
        // The new ids are appended after the ids the Flow already references, so those views keep
        // their places and the tags follow them.
        int[] newIds = Arrays.copyOf(existingIds, existingIds.length + viewIds.length);
        System.arraycopy(viewIds, 0, newIds, existingIds.length, viewIds.length);
        binding.noteFlow.setReferencedIds(newIds);

        // 设置数值
        binding.systolicValueText.setText(String.valueOf(high));
        binding.diastolicValueText.setText(String.valueOf(low));
        binding.pulseValueText.setText(String.valueOf(pulseRate));
        // The level tips view is always set to type 0 here, whatever level the record has.
        binding.levelTipsView.setLevelType(0);

        // 显示插页广告
        showAdIfNeeded();
        maybeShowRatePrompt();
    }

    /**
     * Ignores emissions once binding is gone; otherwise it copies the list so later changes to the
     * emitted list do not reach the chart, then rebuilds the chart for every emission.
     */
    private void onRecordsLoaded(List<BpRecordModel> records) {
        if (binding == null) {
            return;
        }
        this.records = new ArrayList<>(records);
        buildCharts();
    }

    /**
     * Serves as the predicate handed to the native ad view in bindRecord.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Deletes by the record's recordTime, not by its data-change time used for display; any
     * exception is only printed, so a failed delete goes unreported.
     */
    private void deleteRecord() {
        try {
            BpRecordRepository.getInstance().getRecordDao().deleteBp(record.getRecordTime());
            LogUtils.logDebug(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteClick(View view) {
        // Only which == 1 confirms; the delete is queued on a background thread and the screen
        // finishes at once, without waiting for the delete to complete.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, (which) -> {
            if (which == 1) {
                ThreadUtils.execute(() -> deleteRecord());
                finish();
            }
        }).show(getSupportFragmentManager(), "");
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null) {
                if (!AppSettings.isMultiIndex(this)) {
                    // Every resume schedules a banner reload 300 ms later, except in multi-index
                    // mode; loadBannerAd checks binding again when it runs.
                    ThreadUtils.postDelayed(this::loadBannerAd, 300);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
