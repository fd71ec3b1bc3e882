/*
 * Shows one heart-rate measurement with its level, range, description, tags and reading
 * recommendations, charts the stored heart-rate records as bars, and keeps the advice section
 * locked until an ad step is done. onCreate reads the record from the intent, starts observing
 * records through HistoryViewModel (the chart is drawn when the list arrives), then initViews
 * fills the views and calls showAdviceOrAd. That method shows partial advice, or shows a ready
 * interstitial and unlocks full advice, or loads a rewarded interstitial and shows it after a
 * six-second countdown, where the reward unlocks the advice. The showRateTip flag decides whether
 * maybeShowRateTip opens the rating dialog or takes back a pending count. Listeners set on the
 * shared ad managers are cleared on back, close and history, and again in onDestroy.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.content.Context;
import android.content.Intent;
import android.graphics.DashPathEffect;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.AxisLimitRenderer;
import com.welvavik.pressure.bp.chart.render.BarValueRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.ActivityHeartRateResultBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ItemResultAdviceBinding;
import com.welvavik.pressure.bp.databinding.ViewNoteItemResultBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.LevelTipsDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.welvavik.pressure.bp.ui.setting.FiveRateTipDialogFragment;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.InterstitialAdListenerAdapter;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.InterstitialManager2;
import com.vellaria.ad.manager.RewardListener;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import rx.RxSchedulers;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HeartRateResultActivity extends BaseActivity {

    public static final String EXTRA_RECORD = StringDecryptor.decrypt("", "");
    public static final String EXTRA_FLAG = StringDecryptor.decrypt("", "");
    private ActivityHeartRateResultBinding binding;
    private HistoryViewModel viewModel;
    /**
     * Copy of the observed list, rebuilt on every update; updateChart draws nothing while it is
     * null.
     */
    private ArrayList<HrRecordModel> records;
    /**
     * Axis labels indexed by bar x position, so timeLabels.get(k) belongs to the bar at x = k; the
     * x-axis formatter reads it long after updateChart fills it.
     */
    private ArrayList<String> timeLabels;
    private HrRecordModel record;
    private HealthLevelModel healthLevel;
    /**
     * Set from EXTRA_FLAG, which launchFromMeasure writes as true and launchFromHistory as false;
     * true shows the close button and hides the delete button.
     */
    private boolean isFromHistory = false;
    /**
     * Handle of the running countdown; stopCountdown disposes it so at most one countdown ticks at
     * a time.
     */
    private Disposable timerDisposable;
    /**
     * Non-null only while the rewarded-ad loading dialog is showing.
     */
    private AdLoadingDialogFragment loadingDialog;
    /**
     * When false, maybeShowRateTip calls decrementPendingCount instead of opening the rating
     * dialog; showAdviceOrAd and onCloseAdClick set it true, and the ad-ready paths set it false
     * before the countdown.
     */
    boolean showRateTip = true;

    /**
     * Listener for the rewarded interstitial: when the ad loads it starts the same six-second
     * countdown that loadInterstitialAd starts for an ad that is already available, and on
     * dismissal or a failed show it restores the unlock button.
     */
    private InterstitialAdListenerAdapter interstitialListener = new InterstitialAdListenerAdapter() {
        @Override
        public void onInterstitialAdLoaded() {
            showRateTip = false;
            maybeShowRateTip();
            startCountdown(6);
        }


        @Override
        public void onAdDismissed() {
            maybeShowRateTip();
            hideAdCountdown();
        }

        @Override
        public void onAdFailedToShow() {
            hideAdCountdown();
        }


    };
    /**
     * Reward callback for the rewarded interstitial; earning the reward is the only thing that
     * unlocks full advice on that path.
     */
    private RewardListener rewardListener = new RewardListener() {

        @Override
        public void onUserEarnedReward() {
            unlockAdvice();
        }
    };
    /**
     * Show listener for the unlock-button rewarded ad; only the earned reward is acted on, and
     * dismissal or failure leave the advice locked.
     */
    private RewardedAdManager.ShowListener rewardedListener = new RewardedAdManager.ShowListener() {
        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdDismissed() {
        }

        @Override
        public void onAdFailedToShow(AdError adError) {

        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            unlockAdvice();
        }
    };


    private void observeRecords() {
        // Starts from 0 so every record up to now is loaded; LiveData delivers the list to
        // onRecordsLoaded once this activity is at least started, so the chart appears after
        // initViews has run.
        viewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        viewModel.getHeartRateRecords().observe(this, list -> {
            onRecordsLoaded(list);
        });
        viewModel.loadHeartRateRecords(0L, System.currentTimeMillis());
    }

    private void showRewardedAd() {
        // Shows the rewarded ad at once if one is cached; otherwise a loading dialog covers the
        // load, and a failed load unlocks the advice anyway so the user is not stuck.
        if (RewardedAdManager.getInstance().isAdLoaded()) {
            RewardedAdManager.getInstance().showAd(this, StringDecryptor.decrypt("", ""), rewardedListener);
        } else {
            showLoadingDialog();
            RewardedAdManager.getInstance().loadAd(new RewardedAdManager.LoadListener() {
                @Override
                public void onLoadFailed(LoadAdError loadAdError) {
                    dismissLoadingDialog();
                    unlockAdvice();
                }

                @Override
                public void onRewardedAdLoaded() {
                    dismissLoadingDialog();
                    RewardedAdManager.getInstance().showAd(HeartRateResultActivity.this, StringDecryptor.decrypt("", ""), rewardedListener);
                }
            });
        }
    }

    /**
     * Ends the countdown path: unregisters the interstitial listener, hides the countdown and
     * brings back the unlock button so the user can still use the rewarded ad.
     */
    private void hideAdCountdown() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        binding.adCountdownLayout.setVisibility(View.GONE);
        binding.unlockButton.setVisibility(View.VISIBLE);
        stopCountdown();
    }

    private void maybeShowRateTip() {
        if (binding == null) {
            return;
        }
        // Example: with flag A unset, a count of 2 or more qualifies; with flags B and C unset,
        // counts 10, 20, 30 qualify (and so does 0).
        int launchCount = AppSettings.getPendingCount(this);
        boolean shouldShowNowTip =
                (!AppSettings.ChancePrefs.hasFlagA(this) && launchCount >= 2) ||
                        (!AppSettings.ChancePrefs.hasFlagB(this) && !AppSettings.ChancePrefs.hasFlagC(this) && launchCount % 10 == 0);
        if (shouldShowNowTip) {
            // While an ad has the screen, the dialog is not opened and the pending count is
            // decremented instead, once per call that meets the condition.
            if(showRateTip) {
                FiveRateTipDialogFragment.show(getSupportFragmentManager());
            } else {
                AppSettings.decrementPendingCount(this);
            }
        }
    }

    /**
     * The ad managers are reached through getInstance, so listeners set on them would keep
     * referring to this activity after it finishes; this clears them and stops the timer.
     */
    private void releaseAdListeners() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        RewardedInterstitialManager2.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setShowListener(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        stopCountdown();
    }

    /**
     * Collapsed view: the first advice entry in full and only the title of the second, under a
     * fade mask. It needs healthLevel set and both arrays to hold at least two entries.
     */
    private void showPartialAdvice() {
        binding.adviceFadeMask.setVisibility(View.VISIBLE);
        // Rotation 90 marks the collapsed state; onAdviceToggleClick reads it back to decide which
        // view to show next.
        binding.expandArrow.setRotation(90);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        {
            ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), binding.adviceContainer, true);
            adviceBinding.titleText.setText(titles[0]);
            adviceBinding.descText.setText(descs[0]);
        }
        {
            ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), binding.adviceContainer, true);
            adviceBinding.titleText.setText(titles[1]);
            adviceBinding.descText.setText("");
        }
    }

    private void showFullAdvice() {
        // Reached from reward callbacks, which can arrive before initViews has set healthLevel.
        if (healthLevel == null) {
            return;
        }
        binding.adviceFadeMask.setVisibility(View.INVISIBLE);
        binding.expandArrow.setRotation(270);
        String[] titles = getResources().getStringArray(healthLevel.getAdviceTitleArr());
        String[] descs = getResources().getStringArray(healthLevel.getAdviceDescArr());
        binding.adviceContainer.removeAllViews();
        for (int i = 0; i < titles.length; i++) {
            ItemResultAdviceBinding adviceBinding = ItemResultAdviceBinding.inflateAttached(getLayoutInflater(), binding.adviceContainer, true);
            adviceBinding.titleText.setText(titles[i]);
            adviceBinding.descText.setText(descs[i]);
            // The last entry keeps its description but gets a fixed title and its own colour; the
            // rest use the regular colour.
            if (i == titles.length - 1) {
                adviceBinding.adviceIcon.setBackgroundResource(R.color.blue_35);
                adviceBinding.titleText.setTextColor(getResources().getColor(R.color.blue_35));
                adviceBinding.titleText.setText(R.string.advice_important_note);
            } else {
                adviceBinding.adviceIcon.setBackgroundResource(R.color.blue_color);
                adviceBinding.titleText.setTextColor(getResources().getColor(R.color.blue_color));
            }
        }
    }

    private void updateChart() {
        if (records == null) {
            return;
        }
        ArrayList<BarEntry> recordEntries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        timeLabels = new ArrayList<>();
        float max = 0, min = 0;
        // Inserting at index 0 reverses the order: with 3 records, record 0 gets x = 2, record 2
        // gets x = 0, and its colour and label land at index 0, so all three lists stay aligned by
        // x and the first record is the rightmost bar.
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel record = records.get(i);
            float hr = record.getBpm();
            colors.add(0, getResources().getColor(HealthMetrics.getHeartRateColorPair((int) hr).second));
            timeLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            recordEntries.add(0, new BarEntry(records.size() - 1 - i, new float[] {hr, 0}));
            // The first record seeds max and min; starting them at 0 would pin min to 0 for any
            // real reading.
            if (i == 0) {
                max = hr;
                min = hr;
            }
            max = Math.max(max, hr);
            min = Math.min(min, hr);
        }
        setupChart(binding.barChart);
        drawBars(binding.barChart, recordEntries, colors, max, min);
    }

    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            // Allowing state loss lets the dialog be dismissed from an ad callback that arrives
            // after the activity state has been saved.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void setupChart(BarChart barChart) {
        barChart.setLogEnabled(false);
        barChart.setRenderer(new BarValueRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = barChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceProvider.getLightTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Half a unit of padding on each side centres bars on whole x values; -0.5 to 6.5 fits
        // seven bars, and drawBars widens the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12f);

        // Labels repeating the previous bar's label are left blank
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // The value is rounded to find the bar index; a negative index or one past the
                // label list gets no label.
                int idx = Math.round(value);
                if (idx < 0) {
                    return "";
                }
                if (timeLabels != null && timeLabels.size() > idx) {
                    if (idx > 0 && timeLabels.get(idx).equals(timeLabels.get(idx - 1))) {
                        return "";
                    }
                    return timeLabels.get(idx);
                } else {
                    return "";
                }
            }

        });

        barChart.getAxisRight().setEnabled(false);

        YAxis yAxis = barChart.getAxisLeft();
        barChart.setRendererLeftYAxis(new AxisLimitRenderer(barChart.getViewPortHandler(), yAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));

        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2f);
        yAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        yAxis.setGridDashedLine(new DashPathEffect(new float[] {ContextUtils.dpToPx(this, 1F), ContextUtils.dpToPx(this, 6F)}, 0f));

        yAxis.setDrawLabels(true);
        yAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceProvider.getLightTypeface());
        yAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing six labels gives five equal steps; because drawBars rounds the range to a
        // multiple of 5 or 25, each step is a whole number (a range of 50 gives 50, 60, ... 100).
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);

        yAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                return "" + Math.round(value);
            }
        });


        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100);
        barChart.setExtraOffsets(0, 24, 12, 12);


        barChart.getLegend().setEnabled(false);

        barChart.setMarker(null);
        barChart.setDrawMarkers(false);

        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);

    }

    private void loadInterstitialAd() {
        // When isMultiIndex is true no ad is shown and only the collapsed advice appears, the same
        // result as the first branch of showAdviceOrAd.
        if (AppSettings.isMultiIndex(this)) {
            binding.adviceLockLayout.setVisibility(View.GONE);
            binding.adviceToggle.setVisibility(View.VISIBLE);
            showPartialAdvice();
            return;
        }

        // With an ad ready the countdown starts now; otherwise a loading text shows until
        // interstitialListener reports the load and starts the countdown itself.
        if (RewardedInterstitialManager2.getInstance().isAdAvailable()) {
            showRateTip = false;
            maybeShowRateTip();
            startCountdown(6);
        } else {
            binding.adLoadingLayout.setVisibility(View.VISIBLE);
            binding.adLoadingText.setText(R.string.ad_loading);
            RewardedInterstitialManager2.getInstance().load(interstitialListener);
        }

        // Registered on both paths so the dismiss, failure and reward callbacks reach this
        // activity whichever branch ran.
        RewardedInterstitialManager2.getInstance().setListener(interstitialListener);
        RewardedInterstitialManager2.getInstance().setRewardListener(rewardListener);
    }

    private void initViews() {
        // The banner only acts while the activity is resumed.
        binding.adView.setPredicate(() -> isActivityResumed());
        binding.backButton.setOnClickListener(this::onBackClick);
        binding.closeButton.setVisibility(isFromHistory ? View.VISIBLE : View.GONE);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.deleteButton.setVisibility(isFromHistory ? View.GONE : View.VISIBLE);
        binding.deleteButton.setOnClickListener(this::onDeleteClick);
        binding.levelInfoButton.setOnClickListener(this::onLevelInfoClick);
        binding.historyButton.setOnClickListener(this::onHistoryClick);
        binding.unlockButton.setOnClickListener(this::onUnlockClick);
        binding.closeAdButton.setOnClickListener(this::onCloseAdClick);
        binding.adviceToggle.setOnClickListener(this::onAdviceToggleClick);
        // record is non-null here because onCreate finishes the activity before initViews when it
        // is missing.
        int bpm = record.getBpm();
        binding.bpmText.setText(String.valueOf(bpm));
        int[] calendarFields = DateUtils.toCalendarFields(record.getDataChangesTime());
        binding.timeText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), calendarFields[0], calendarFields[1] + 1, calendarFields[2], calendarFields[3], calendarFields[4]));
        binding.tagContainer.removeAllViews();
        if (!TextUtils.isEmpty(record.getUserTag())) {
            for (String tag : record.getUserTag().split(StringDecryptor.decrypt("", ""))) {
                ViewNoteItemResultBinding tagBinding = ViewNoteItemResultBinding.inflate(getLayoutInflater(), binding.tagContainer, true);
                tagBinding.tvNote.setText(tag);
            }
        }
        Pair<Integer, Integer> colors = HealthMetrics.getHeartRateColorPair(bpm);
        binding.levelText.setTextColor(getResources().getColor(colors.second));
        binding.levelText.setText(HealthMetrics.getHeartRateLevelName(this, bpm));
        binding.rangeText.setText(HealthMetrics.getHeartRateRange(this, (float) bpm));
        binding.levelIndicator.setBpm(bpm);
        binding.descriptionText.setText(Html.fromHtml(HealthMetrics.getHeartRateDescription(this, (float) bpm)));
        // The first colour in the pair also selects the level model that holds the advice arrays.
        healthLevel = HealthMetrics.getHeartRateLevelModel(colors.first);
        ArrayList<InfoCateModel> infoCateModels = InfoRepository.getRecommendations(4, HealthMetrics.getHeartRateLevelIndex(bpm));
        // Child 0 is a header kept across rebuilds: it is taken out, the container cleared, and
        // put back before the recommendation items are added.
        View headView = binding.recommendContainer.getChildAt(0);
        binding.recommendContainer.removeAllViews();
        binding.recommendContainer.addView(headView);
        for (InfoCateModel infoCateModel : infoCateModels) {
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.recommendContainer, true);
            itemBinding.ivCover.setImageResource(infoCateModel.getInfoCover());
            itemBinding.tvTitle.setText(infoCateModel.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> this.onRecommendClick(infoCateModel, v));
        }

        showAdviceOrAd();
    }

    private void onRecordsLoaded(List<HrRecordModel> list) {
        // LiveData can deliver after views are gone; without binding there is nothing to draw
        // into.
        if (binding == null) {
            return;
        }
        records = new ArrayList<>(list);
        updateChart();
    }

    private boolean isActivityResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseAdClick(View view) {
        hideAdCountdown();
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        // The user closed the countdown before the ad showed, so the rating dialog is allowed
        // again.
        showRateTip = true;
        maybeShowRateTip();
    }

    private void onAdviceToggleClick(View view) {
        // While the lock layout is visible the toggle does nothing, so locked advice cannot be
        // expanded.
        if (binding.adviceLockLayout.getVisibility() == View.VISIBLE) {
            return;
        }
        if (binding.expandArrow.getRotation() == 90) {
            showFullAdvice();
        } else {
            showPartialAdvice();
        }
    }

    private void onRecommendClick(InfoCateModel infoCateModel, View view) {
        InfoDetailActivity.start(this, infoCateModel);
    }

    private void onBackClick(View view) {
        releaseAdListeners();
        finish();
    }

    private void onCloseClick(View view) {
        releaseAdListeners();
        finish();
    }

    private void onDeleteDialogResult(int resultCode) {
        // Result code 1 is the confirming choice; other codes leave the record in place.
        if (resultCode == 1) {
            // The delete keyed by record time runs on a worker thread and the screen finishes
            // without waiting; failures are only printed.
            ThreadUtils.execute(() -> {
                try {
                    BpRecordRepository.getInstance().getRecordDao().deleteHr(record.getRecordTime());
                    LogUtils.logVerbose(StringDecryptor.decrypt("", ""));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            finish();
        }
    }

    private void onDeleteClick(View view) {
        // Dialog confirmation
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteDialogResult).show(getSupportFragmentManager(), "");
    }

    private void onLevelInfoClick(View view) {
        LevelTipsDialogFragment.showDialog(getSupportFragmentManager(), 2);
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(this, 2);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        releaseAdListeners();
        finish();
    }

    private void onUnlockClick(View view) {
        showRewardedAd();
    }

    public static void launchFromMeasure(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FLAG, true);
        context.startActivity(intent);
    }

    public static void launchFromHistory(Context context, HrRecordModel record) {
        Intent intent = new Intent(context, HeartRateResultActivity.class);
        intent.putExtra(EXTRA_RECORD, record);
        intent.putExtra(EXTRA_FLAG, false);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHeartRateResultBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        com.welvavik.pressure.bp.common.utils.StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        com.welvavik.pressure.bp.common.utils.StatusBarUtils.setLightStatusBarIcons(this, false);

        try {
            // Read inside try so a bad parcel leaves record null and falls into the finish below
            // instead of crashing.
            isFromHistory = getIntent().getBooleanExtra(EXTRA_FLAG, false);
            record = getIntent().getParcelableExtra(EXTRA_RECORD);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (record == null) {
            finish();
            return;
        }

        // Counted once per opened result; maybeShowRateTip reads this count and may take it back.
        AppSettings.incrementPendingCount(this);

        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + (isFromHistory ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));

        // Observation starts before initViews, but records are drawn only via onRecordsLoaded,
        // which checks binding.
        observeRecords();
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        releaseAdListeners();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding == null) {
                return;
            }
            // The banner is refreshed 300 ms after resume, and only when isMultiIndex is false.
            if (!AppSettings.isMultiIndex(this)) {
                ThreadUtils.postDelayed(this::refreshAdView, 300L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void refreshAdView() {
        if (binding == null) {
            return;
        }
        binding.adView.refreshAd();
    }

    /**
     * With sec = 6 the steps are 0 to 5: the text counts 5 down to 0, and at step 5, five seconds
     * after start, the rewarded interstitial is shown.
     */
    private void onCountdownTick(int sec, Long step) throws Exception {
        LogUtils.logDebug(StringDecryptor.decrypt("", "") + step);
        if (binding == null) {
            return;
        }
        binding.adLoadingText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), sec - 1 - step));
        if (step == sec - 1) {
            RewardedInterstitialManager2.getInstance().show(this, StringDecryptor.decrypt("", ""));
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + (isFromHistory ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        }
    }

    private void onCountdownComplete() throws Exception {
        LogUtils.logDebug(StringDecryptor.decrypt("", ""));
        stopCountdown();
    }

    /**
     * Example: max 90, min 60 gives range 30, offset max(30, 18) / 5 = 6, lower bound floor(54 /
     * 5) * 5 = 50, span 90 + 6 - 50 = 46, rounded up to 50, so the axis is 50 to 100. A single 72
     * gives offset 2.88, bounds 65 to 75.
     */
    private void drawBars(BarChart chart, ArrayList<BarEntry> bars, ArrayList<Integer> colors, float maxValue, float minValue) {
        float valueRange = maxValue - minValue;
        float minRange = maxValue / 5f;
        try {
            // Axis bounds are rounded to multiples of 5, or 25 for larger ranges
            float offset = Math.max(valueRange, minRange) / 5;

            float minVisibleVal = (int) Math.floor(Math.max(minValue- offset, 0) / 5) * 5;
            minRange = maxValue + offset - minVisibleVal;
            // Spans under 25 round up to a multiple of 5 and larger spans to a multiple of 25,
            // which keeps the six forced labels on whole numbers.
            if (minRange < 25) {
                minRange = (int) Math.ceil(minRange / 5) * 5;
            } else {
                minRange = (int) Math.ceil(minRange / 25) * 25;
            }
            chart.fitScreen();
            chart.getAxisLeft().setAxisMaximum(minRange + minVisibleVal);
            chart.getAxisLeft().setAxisMinimum(minVisibleVal);

            // At least seven slots are kept; more records widen the axis, and the visible range of
            // 7 makes the rest reachable by dragging.
            chart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            chart.setVisibleXRangeMaximum(7f);
            chart.clear();

            BarDataSet set1 = new BarDataSet(bars, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setDrawIcons(false);
            set1.setValueTypeface(TypefaceProvider.getLightTypeface());
            set1.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            set1.setColors(colors);
            set1.setHighlightEnabled(true);
            set1.setHighLightAlpha(0);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            chart.setData(data);
            // Scrolls to and highlights the last x position, which holds the first record in the
            // list.
            chart.moveViewTo(records.size() - 1, 0, YAxis.AxisDependency.LEFT);

            chart.highlightValue(records.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAdviceOrAd() {
        // Reset on each pass so the rating dialog can show unless an ad path turns it off.
        showRateTip = true;
        if (AppSettings.isMultiIndex(this)) {
            binding.adviceLockLayout.setVisibility(View.GONE);
            binding.adviceToggle.setVisibility(View.VISIBLE);
            showPartialAdvice();
            maybeShowRateTip();
            return;
        }
        // The interstitial managers are tried first; either ready ad is shown and advice is
        // unlocked at once, and only when neither has an ad does the rewarded countdown path run.
        if (InterstitialManager.getInstance().isReady()) {
            InterstitialManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
            unlockAdvice();
            maybeShowRateTip();
        } else if (InterstitialManager2.getInstance().hasAd()) {
            InterstitialManager2.getInstance().tryShow(this, StringDecryptor.decrypt("", ""));
            unlockAdvice();
            maybeShowRateTip();
        } else {
            loadInterstitialAd();
        }
    }

    private void unlockAdvice() {
        // Hiding the lock layout is what lets onAdviceToggleClick expand and collapse the advice.
        binding.adviceLockLayout.setVisibility(View.GONE);
        binding.adviceToggle.setVisibility(View.VISIBLE);
        showFullAdvice();
    }

    private void showLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }

    private void startCountdown(int sec) {
        LogUtils.logDebug(StringDecryptor.decrypt("", ""));

        // Hides the loading text and cancels any earlier timer before starting, so a second start
        // never leaves two countdowns running.
        binding.adLoadingLayout.setVisibility(View.GONE);
        stopCountdown();
        // intervalRange emits 0 to sec - 1, the first right away and then one per second, then
        // completes.
        timerDisposable = io.reactivex.Observable.intervalRange(0L, sec, 0L, 1L, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(step -> this.onCountdownTick(sec, step), Throwable::printStackTrace, () -> onCountdownComplete());
    }

    private void stopCountdown() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

}
