/*
 * Shows one BMI record passed in an intent extra: level name and color, a description, tag chips,
 * weight, height and BMI in the chosen units, plus two line charts of all stored BMI records.
 * onCreate reads the extras and finishes at once when no record arrives; otherwise it counts the
 * visit, logs an event, starts the record load and binds the record. The load reaches
 * onRecordsLoaded, which copies the list and draws both charts. Delete asks for confirmation,
 * removes the record on a background thread and closes the screen; read-only launches hide delete.
 */
package com.welvavik.pressure.bp.ui.bmi;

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

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ChartConfigurator;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityWeightBmiResultBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.github.mikephil.charting.data.Entry;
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

public class WeightBmiResultActivity extends BaseActivity {
    /**
     * Both keys are decrypted once when the class loads; start and startReadOnly write the same
     * keys that onCreate reads.
     */
    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_READ_ONLY = StringDecryptor.decrypt("", "");

    private ActivityWeightBmiResultBinding binding;
    private HistoryViewModel historyViewModel;
    private BmiRecordModel record;
    /**
     * True hides the delete button; stays false unless the intent sets it.
     */
    private boolean readOnly = false;
    /**
     * Copy of the latest loaded list; null until the first load arrives, and drawCharts does
     * nothing while it is null.
     */
    private ArrayList<BmiRecordModel> records;
    /**
     * Rebuilt on every drawCharts, in the reverse of the records' order.
     */
    private ArrayList<String> dateLabels;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWeightBmiResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(this, true);

        // A failure reading extras is printed and leaves record null, which the next check turns
        // into finish.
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

        // Incremented before bindRecord runs, so maybeShowRateTip already counts this visit.
        AppSettings.incrementPendingCount(this);
        AnalyticsLogger.logEventWithParam(
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", "") + (readOnly ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));

        setupViewModel();
        bindRecord();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null && !AppSettings.isMultiIndex(this)) {
                // Refreshes the native ad 300 ms after resuming, skipped in multi-index mode;
                // refreshAdBanner checks binding again when it runs.
                ThreadUtils.postDelayed(this::refreshAdBanner, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupViewModel() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        // The observer is registered before the load starts and is tied to this activity as
        // lifecycle owner.
        historyViewModel.getBmiRecords().observe(this, this::onRecordsLoaded);
        long endTime = System.currentTimeMillis();
        // Start 0 and end now request every record up to the current time.
        long startTime = 0;

        historyViewModel.loadBmiRecords(startTime, endTime);
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void bindRecord() {
        // The native ad view gets a check that is true only while this activity is resumed.
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        binding.btnBack.setOnClickListener(this::onCloseClick);

        binding.btnDelete.setVisibility(readOnly ? View.GONE : View.VISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);

        binding.lyTrends.setOnClickListener(this::onOpenDetailClick);
        binding.lyTrendsBmi.setOnClickListener(this::onReopenDetailClick);

        float weight = record.getWeight();
        float height = record.getHeight();
        float bmi = record.getBmi();

        Pair<Integer, Integer> colorPair = HealthMetrics.getBmiColorPair(bmi);
        Pair<Integer, Integer> bgPair = HealthMetrics.getBmiBackgroundPair(bmi);
        // The background pair's second value replaces the gray status bar color set in onCreate,
        // so the bar matches the level background.
        binding.bgView.setBackgroundResource(bgPair.first);
        StatusBarUtils.setStatusBarColorRes(this, bgPair.second);
        binding.tvLevel.setTextColor(getResources().getColor(colorPair.second));
        binding.tvLevel.setText(HealthMetrics.getBmiLevelName(this, bmi));
        binding.viewBar.setBmi(bmi);
        binding.tvResultDesc.setText(Html.fromHtml(HealthMetrics.getBmiDescription(this, bmi)));

        int[] time = DateUtils.toCalendarFields(record.getDataChangesTime());

        binding.tvRecordTime.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), time[0], (time[1] + 1), time[2], time[3], time[4]));

        // Unlike the list row, there is no height chip: only user tags, and none when the tag
        // string is null or empty.
        List<String> notes = new ArrayList<>();

        if (!TextUtils.isEmpty(record.getUserTag())) {
            String[] tags = record.getUserTag().split(StringDecryptor.decrypt("", ""));
            Collections.addAll(notes, tags);
        }

        int[] ids = new int[notes.size()];
        for (int i = 0; i < notes.size(); i++) {
            ViewNoteItemResultBinding noteBinding = ViewNoteItemResultBinding.inflate(LayoutInflater.from(this));
            ids[i] = View.generateViewId();
            noteBinding.getRoot().setId(ids[i]);
            noteBinding.tvNote.setText(notes.get(i));
            binding.noteContainer.addView(noteBinding.getRoot());
        }

        // Append the new tag view ids to the ids the flow already references
        int[] combined = binding.noteFlow.getReferencedIds();
        // Example: two ids already referenced and three new chips give a five-element array, old
        // ids first and the new ones copied in from index 2.
        int[] merged = Arrays.copyOf(combined, combined.length + ids.length);
        System.arraycopy(ids, 0, merged, combined.length, ids.length);
        binding.noteFlow.setReferencedIds(merged);

        // Unit setting 0 shows stored values directly; other values convert weight with kgToLb and
        // height with cmToFoot.
        if (AppSettings.getBodyWeightUnit(this) == 0) {
            binding.tvValueWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), weight));
        } else {
            binding.tvValueWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitUtils.kgToLb(weight)));
        }
        if (AppSettings.getBodyHeightUnit(this) == 0) {
            binding.tvValueHeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), height));
        } else {
            binding.tvValueHeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), UnitUtils.cmToFoot(height)));
        }
        binding.tvValueBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bmi));

        binding.levelTipsView.setLevelType(3);
        // Ads and the rate tip run last, after every view is filled.
        showAdIfNeeded();
        maybeShowRateTip();
    }

    private void showAdIfNeeded() {
        // Multi-index mode shows no interstitial here. With ads enabled in AdConfig the helper
        // shows or loads one; otherwise the first manager shows if ready, else the second if it
        // has an ad, and nothing happens when neither has one.
        if (AppSettings.isMultiIndex(this)) {
            return;
        }
        if (AdConfig.isAdsEnabled()) {
            InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
        } else {
            if (InterstitialManager.getInstance().isReady()) {
                InterstitialManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
            } else if (InterstitialManager2.getInstance().hasAd()) {
                InterstitialManager2.getInstance().tryShow(this, StringDecryptor.decrypt("", ""));
            }
        }
    }

    private void refreshAdBanner() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    private void maybeShowRateTip() {
        if (binding == null) {
            return;
        }
        int count = AppSettings.getPendingCount(this);
        // Shows when flag A is unset and the count is at least 2, or when flags B and C are both
        // unset and the count is a multiple of 10. Example: flag A set, B and C unset, count 20
        // shows the tip; count 21 does not.
        if ((!AppSettings.ChancePrefs.hasFlagA(this) && count >= 2) || (!AppSettings.ChancePrefs.hasFlagB(this) && !AppSettings.ChancePrefs.hasFlagC(this) && count % 10 == 0)) {
            FiveRateTipDialogFragment.show(getSupportFragmentManager());
        }
    }

    private void onRecordsLoaded(List<BmiRecordModel> records) {
        if (binding == null) {
            return;
        }
        // Copying the list means later changes to the delivered list do not alter what drawCharts
        // reads.
        this.records = new ArrayList<>(records);

        drawCharts();
    }

    private void drawCharts() {
        if (records == null) {
            return;
        }

        ArrayList<Entry> weightEntries = new ArrayList<>();
        ArrayList<Entry> bmiEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float maxWeight = 0;
        float minWeight = 0;
        float maxBmi = 0;
        float minBmi = 0;

        // Record i gets x = size - 1 - i and is inserted at the front, so entries end up in
        // ascending x and dateLabels index k matches x = k. Example: records r0, r1, r2 get x
        // values 2, 1, 0 and labels r2, r1, r0.
        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel r = records.get(i);
            dateLabels.add(0, DateUtils.formatTimestamp(r.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            colors.add(R.color.blue_color);

            float weight = r.getWeight();
            // Here unit setting 1 converts with kgToLb; for any other setting the chart keeps the
            // stored weight.
            if (AppSettings.getBodyWeightUnit(this) == 1) {
                weight = UnitUtils.kgToLb(weight);
            }
            weightEntries.add(0, new Entry(records.size() - 1 - i, weight));
            // Zero marks a bound not yet set, so the first nonzero value seeds both; weights 70,
            // 65, 72 give max 72 and min 65.
            if (maxWeight == 0) {
                maxWeight = weight;
            }
            if (minWeight == 0) {
                minWeight = weight;
            }
            maxWeight = Math.max(maxWeight, weight);
            minWeight = Math.min(minWeight, weight);

            float bmi = r.getBmi();
            bmiEntries.add(0, new Entry(records.size() - 1 - i, bmi));
            if (maxBmi == 0) {
                maxBmi = bmi;
            }
            if (minBmi == 0) {
                minBmi = bmi;
            }
            maxBmi = Math.max(maxBmi, bmi);
            minBmi = Math.min(minBmi, bmi);
        }

        // Both charts share the same labels and the per-point color list of one blue per record;
        // only entries and bounds differ.
        ChartConfigurator.configureLineChart(binding.lineChartView, dateLabels, Collections.singletonList(R.color.blue_color), true);
        ChartConfigurator.renderSingleLineChart(binding.lineChartView, records.size(), weightEntries, colors, maxWeight, minWeight, -1);

        ChartConfigurator.configureLineChart(binding.lineChartViewBmi, dateLabels, Collections.singletonList(R.color.blue_color), true);
        ChartConfigurator.renderSingleLineChart(binding.lineChartViewBmi, records.size(), bmiEntries, colors, maxBmi, minBmi, -1);
    }

    /**
     * Both trend areas open the detail screen and close this one; they differ only in the logged
     * event.
     */
    private void onOpenDetailClick(View view) {
        WeightBmiDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        finish();
    }

    private void onReopenDetailClick(View view) {
        WeightBmiDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        finish();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void onDeleteClick(View view) {
        // The dialog passes its result to onDeleteConfirmed.
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }

    private void deleteRecord() {
        try {
            // Deletion is keyed on getRecordTime, not on getDataChangesTime, which the screen
            // displays; failures are printed and not shown to the user.
            BpRecordRepository.getInstance().getRecordDao().deleteBmi(record.getRecordTime());
            LogUtils.logDebug(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int result) {
        // Only result 1 deletes. The activity finishes right after queuing the delete, without
        // waiting for it to complete.
        if (result == 1) {
            ThreadUtils.execute(this::deleteRecord);
            finish();
        }
    }

    /**
     * Editable launch: the delete button is shown.
     */
    public static void start(Context context, BmiRecordModel r) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, r);
        intent.putExtra(EXTRA_READ_ONLY, false);
        context.startActivity(intent);
    }

    /**
     * Read-only launch hides delete, and onCreate logs a different event parameter for it.
     */
    public static void startReadOnly(Context context, BmiRecordModel r) {
        Intent intent = new Intent(context, WeightBmiResultActivity.class);
        intent.putExtra(EXTRA_RECORD, r);
        intent.putExtra(EXTRA_READ_ONLY, true);
        context.startActivity(intent);
    }
}
