/*
 * Shows one blood sugar reading passed in the launching intent: its value in the user's unit,
 * level name and colours, a range bar position, a description and its tags. A line chart of stored
 * readings that share its measurement state is drawn underneath. onCreate reads the record and
 * finishes at once if there is none; otherwise it bumps a counter in AppSettings, starts loading
 * same-state records through HistoryViewModel, then binds the views. The chart is drawn only when
 * that list arrives. The delete button is shown only when the intent flag is false, and deletes
 * the record on a background thread while the screen closes.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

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
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ChartConfigurator;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.ActivityBloodSugarResultBinding;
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

public class BloodSugarResultActivity extends BaseActivity {
    /**
     * Extra keys shared by both start helpers and onCreate; sender and reader must use these same
     * constants.
     */
    public final static String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public final static String EXTRA_FROM_HISTORY = StringDecryptor.decrypt("", "");

    private ActivityBloodSugarResultBinding binding;

    private HistoryViewModel viewModel;
    private BsRecordModel record;
    private ArrayList<BsRecordModel> records;
    private ArrayList<String> tags;
    /**
     * Set in bindRecord from the unit setting and read by drawChart. LiveData delivers to
     * observers only once the activity is started, after onCreate, so the chart sees the value
     * bindRecord chose.
     */
    private boolean isMgDl = true;
    /**
     * True hides the delete button; startAfterSave sets it true and startFromHistory false.
     */
    private boolean fromHistory = false;

    /**
     * Opens the analytics screen, logs an event and finishes this one, so Back from there does not
     * return here.
     */
    private void onEditClick(View view) {
        BloodSugarDetailActivity.start(this);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        finish();

    }

    private void refreshIfResumed(){
        if (binding == null) {
            return;
        }
        binding.nativeAdView.refreshAd();
    }


    /**
     * Tries at most one interstitial source, stopping at the first that applies. When isMultiIndex
     * is true it shows nothing; when AdConfig enables ads it uses the helper; otherwise it uses
     * the first manager if ready, then the second if it has an ad.
     */
    private void showAdIfAllowed() {

        if (AppSettings.isMultiIndex(this)) {
            return;
        }

        if (AdConfig.isAdsEnabled()) {
            String placement = StringDecryptor.decrypt("", "");
            InterstitialHelper.showInterstitialOrLoad(this, placement);
            return;
        }

        // InterstitialManager
        if (InterstitialManager.getInstance().isReady()) {
            String placement = StringDecryptor.decrypt("", "");
            InterstitialManager.getInstance().show(this, placement);
            return;
        }

        if (InterstitialManager2.getInstance().hasAd()) {
            String placement = StringDecryptor.decrypt("", "");
            InterstitialManager2.getInstance().tryShow(this, placement);
            return;
        }
    }

    // Public static methods
    public static void startAfterSave(Context context, BsRecordModel record) {
        // Used after a new reading is saved; the flag is set true, which hides the delete button
        // in bindRecord.
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, true);

        context.startActivity(intent);
    }

    public static void startFromHistory(Context context, BsRecordModel record) {
        // Used from a history row; the flag is false, so the delete button stays visible.
        Intent intent = new Intent(context, BloodSugarResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FROM_HISTORY, false);
        context.startActivity(intent);
    }

    private void observeRecords() {
        // The view model is owned by this screen and loads only records with the shown record's
        // state; onRecordsLoaded receives them and draws the chart.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getBloodSugarRecords().observe(this, this::onRecordsLoaded);
        viewModel.loadBloodSugarRecordsByState(record.getState());
    }


    private void checkRatingPrompt() {
        if (binding == null) {
            return;
        }

        int count = AppSettings.getPendingCount(this);
        // Prompts when flag A is unset and the counter is at least 2, or when flags B and C are
        // both unset and the counter is a multiple of 10. onCreate increments before binding, so
        // the second opened result already has count 2; with A set, counts 10, 20 and 30 qualify.
        if ((!AppSettings.ChancePrefs.hasFlagA(this) && count >= 2) || (!AppSettings.ChancePrefs.hasFlagB(this) && !AppSettings.ChancePrefs.hasFlagC(this) && count % 10 == 0)) {
            FiveRateTipDialogFragment.show(getSupportFragmentManager());
        }

    }

    private void drawChart() {
        if (records == null)
            return;

        float maxY = 0, minY = 0;
        ArrayList<Entry> values = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel bsRecord = records.get(i);
            labels.add(0, DateUtils.formatTimestamp(bsRecord.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            colors.add(R.color.blue_color);
            float y = bsRecord.getBloodSugar();
            if (!isMgDl) {
                // Converted so the chart follows the same unit as the headline value.
                y = UnitUtils.mgDlToMmolL(y);
            }

            // Entries and labels are both inserted at the front with x = size-1-i, so label index
            // matches x and the list is plotted in reverse. With 3 records, record 0 ends at x=2
            // and record 2 at x=0.
            values.add(0, new Entry(records.size() - 1 - i, y));

            // Zero marks a bound as unset, so the first reading seeds both. For readings 110, 95
            // and 140 this gives minY 95 and maxY 140.
            if (maxY == 0)
                maxY = y;
            if (minY == 0)
                minY = y;
            maxY = Math.max(maxY, y);
            minY = Math.min(minY, y);

        }


        ChartConfigurator.configureLineChart(binding.lineChartView,
                labels,
                Collections.singletonList(R.color.blue_color), true);

        ChartConfigurator.renderSingleLineChart(
                binding.lineChartView,
                records.size(),
                values,
                colors,
                maxY,
                minY,
                -1
        );

    }

    private void bindRecord() {
        // The ad view receives a predicate that is true only while this activity is RESUMED.
        binding.nativeAdView.setPredicate(this::isResumedState);
        binding.backButton.setOnClickListener(this::onCloseClick);
        binding.deleteButton.setVisibility(fromHistory? View.GONE : View.VISIBLE);
        binding.deleteButton.setOnClickListener(this::onDeleteClick);
        binding.trendsLayout.setOnClickListener(this::onEditClick);


        float bloodSugar = record.getBloodSugar();

        int state = record.getState();

        int unit = AppSettings.getBloodSugarUnit(this);
        // Unit 0 means mg/dL; any other value is treated as mmol/L for the value text, range bar
        // and chart.
        isMgDl = unit == 0;

        Pair<Integer, Integer> levelColor = HealthMetrics.getBloodSugarLevelColor(this, bloodSugar, state);
        // The level pair's first element selects the state colours. The state pair then colours
        // the status bar (first) and background (second), while the level pair's second colours
        // the level text.
        Pair<Integer, Integer> stateColor = HealthMetrics.getBloodSugarStateColor(levelColor.first);

        // Apply Colors and Draws
        binding.backgroundView.setBackgroundResource(stateColor.second);
        StatusBarUtils.setStatusBarColorRes(this, stateColor.first);

        binding.levelText.setTextColor(getResources().getColor(levelColor.second));


        binding.levelText.setText(HealthMetrics.getSugarLevelName(this, bloodSugar, state));
        binding.barView.updateBarPosition(AppSettings.getBloodSugarRange(this, state), bloodSugar, isMgDl);
        binding.resultDescText.setText(Html.fromHtml(HealthMetrics.getBloodSugarDescription(this, bloodSugar, state, unit)));

        int[] date = DateUtils.toCalendarFields(record.getDataChangesTime());
        // Fields are used in order as year, month, day, hour and minute; the month is offset by
        // one because calendar months are zero-based.
        binding.recordTimeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                date[0],
                date[1] + 1,
                date[2],
                date[3],
                date[4]));

        // 展示tag
        ArrayList<String> tags = new ArrayList<>();

        // Tags start with the state name when it is non-empty, followed by the user tag string
        // split on a separator. Each tag becomes an inflated note view with a generated id.
        Pair<Integer, String> state_name = HealthMetrics.getBloodSugarStateIconAndName(this, state);

        if (!TextUtils.isEmpty(state_name.second)) {
            tags.add(state_name.second);
        }

        if (!TextUtils.isEmpty(record.getUserTag())) {
            tags.addAll(Arrays.asList(record.getUserTag().split(StringDecryptor.decrypt("", ""))));
        }

        int[] tagViewIds = new int[tags.size()];

        for (int i = 0; i < tags.size(); i++) {
            // This local binding shadows the field, which is why the container is reached through
            // this.binding.
            ViewNoteItemResultBinding binding = ViewNoteItemResultBinding.inflate(LayoutInflater.from(this));
            tagViewIds[i] = View.generateViewId();
            binding.getRoot().setId(tagViewIds[i]);
            binding.tvNote.setText(tags.get(i));
            this.binding.noteContainer.addView(binding.getRoot());
        }


        // New ids are appended after any ids the Flow already references, so those keep their
        // place. For example, 1 existing id plus 3 tags gives 4 ids, with the tags at indices 1 to
        // 3.
        int[] references = this.binding.noteFlow.getReferencedIds();
        references = Arrays.copyOf(references, references.length + tags.size());
        System.arraycopy(tagViewIds, 0, references, references.length - tagViewIds.length, tagViewIds.length);
        this.binding.noteFlow.setReferencedIds(references);

        float displayValue;
        if (!isMgDl) {
            // mmol/L is shown as mg/dL divided by 18, so 126 mg/dL becomes 7.0.
            displayValue = bloodSugar / 18f;
        } else {
            displayValue = bloodSugar;
        }

        binding.valueText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), displayValue));
        binding.unitText.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);


        binding.levelTipsView.setTips(1, state);

        showAdIfAllowed();

        checkRatingPrompt();
    }

    private void onRecordsLoaded(List<BsRecordModel> result) {
        // Results are ignored when there is no view. Otherwise the list is copied into this
        // screen's own ArrayList before drawing.
        if (binding == null)
            return;
        records = new ArrayList<>(result);
        drawChart();
    }

    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityBloodSugarResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(BloodSugarResultActivity.this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(BloodSugarResultActivity.this,true);

        // Any extraction error is printed and leaves record null, which the check below turns into
        // finish().
        try {
            fromHistory = getIntent().getBooleanExtra(EXTRA_FROM_HISTORY, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }
        // Incremented only for a valid record and before bindRecord, so checkRatingPrompt sees a
        // count that includes this opening.
        AppSettings.incrementPendingCount(this);
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + (fromHistory ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));


        observeRecords();
        bindRecord();
    }

    private void onCloseClick(View view) {
        finish();
    }

    private void deleteRecord() {
        try {
            // Deletes by recording time, which serves as the key for blood sugar deletes;
            // ThreadUtils.execute runs this off the main thread.
            BpRecordRepository.getInstance().getRecordDao().deleteBs(record.getRecordTime());
            LogUtils.logDebug(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onDeleteConfirmed(int which) {
        // Only choice 1 deletes. The screen finishes right away without waiting for the background
        // delete.
        if (which == 1) {
            ThreadUtils.execute(this::deleteRecord);
            finish();
        }
    }


    private void onDeleteClick(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getSupportFragmentManager(), "");
    }



    @Override
    public void onResume() {
        super.onResume();
        try {

            // The ad refresh is delayed by 300 ms and skipped when AppSettings.isMultiIndex is
            // true; exceptions are printed and swallowed.
            if (binding != null && !AppSettings.isMultiIndex(this)){
                ThreadUtils.postDelayed(this::refreshIfResumed, 300);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
