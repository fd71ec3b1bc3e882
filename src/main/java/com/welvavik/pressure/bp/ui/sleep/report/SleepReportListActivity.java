/*
 * Builds per-day sleep reports from stored sections and shows them one calendar week at a time,
 * with seven day buttons, a score ring for each day and a detail pane for the chosen night.
 * onCreate wires the views, shows a loading dialog and runs loadData on a background thread;
 * onReportsLoaded then returns to the UI thread to show the week that holds the last report.
 * showWeekOf fills weekReports and picks a default day, and selectDay restyles all rings and swaps
 * the detail fragment. Tapping a day button or picking a date in the dialog both re-enter this
 * path.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.beans.DailyReportBean;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepReportListBinding;
import com.welvavik.pressure.bp.sleep.SampleDbHelper;
import com.welvavik.pressure.bp.sleep.SleepSectionAnalyzer;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.AdLoadingDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.dialog.ReportDateSelectDialog;
import com.welvavik.pressure.bp.ui.sleep.report.adapter.SleepReportItemAdapter;
import com.welvavik.pressure.bp.widget.GradientCircleProgressView;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SleepReportListActivity extends BaseActivity {

    private ActivitySleepReportListBinding binding;
    /**
     * One bean per calendar day, in ascending date order, starting from the day of the last listed
     * section; rebuilt on each load.
     */
    private final ArrayList<DailyReportBean> reports = new ArrayList<>();
    /**
     * Index 0..6 into weekReports of the highlighted day; starts at 0.
     */
    private int selectedIndex;
    /**
     * The seven days shown, Sunday first; slots outside reports get empty beans, so after
     * showWeekOf no slot is null.
     */
    private final DailyReportBean[] weekReports = new DailyReportBean[7];
    private final FrameLayout[] dayViews = new FrameLayout[7];

    private AdLoadingDialogFragment loadingDialog;
    /**
     * Only the first detail fragment opened by selectDay passes true for the ad flag; later ones
     * pass false.
     */
    private boolean firstLoad = true;

    private void loadReports() {
        reports.clear();
        final long oneDay = TimeUnit.DAYS.toMillis(1);
        final Calendar calendar = Calendar.getInstance();
        // The query ends today at 23:59:00, so sections that started earlier today are included.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        long now = calendar.getTimeInMillis();
        List<SectionModel> models = SampleDbHelper.getInstance().listSections(now - TimeUnit.DAYS.toMillis(30), now);
        // With no stored sections, the list from SleepSectionAnalyzer.sampleSections is used
        // instead, and its first entry is restamped to now so it falls on today.
        if (models == null || models.isEmpty()) {
            LogUtils.logDebug(StringDecryptor.decrypt("", "") + now);
            models = SleepSectionAnalyzer.sampleSections();
            models.get(0).sectionStartDate = System.currentTimeMillis();
            models.get(0).sectionEndDate = System.currentTimeMillis();
        }

        long startDate = models.get(0).sectionStartDate;
        // endDate becomes midnight of the last listed section's day, which is where the day loop
        // begins.
        calendar.setTimeInMillis(models.get(models.size() - 1).sectionStartDate);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        long endDate = calendar.getTimeInMillis();

        // startDate becomes 23:59:59 of the first listed section's day, the far end of the range
        // covered when the list is ordered newest first.
        calendar.setTimeInMillis(startDate);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        startDate = calendar.getTimeInMillis();

        // Number of days from the first day to the last, counted by calendar day
        final int reportCount = DateUtils.daysBetween(endDate, startDate) + 1;
        LogUtils.logDebug(StringDecryptor.decrypt("", "") + models.size() + StringDecryptor.decrypt("", "") + endDate + StringDecryptor.decrypt("", "") + startDate + StringDecryptor.decrypt("", "") + reportCount);
        // For example, if the last listed section began on the 3rd and the first on the 10th,
        // reportCount is 8, giving one bean for each day from the 3rd to the 10th.
        for (int i = 0; i < reportCount; i++) {
            final DailyReportBean bean = new DailyReportBean();
            // Adding half a day before taking the day start keeps each timestamp on the intended
            // day even when a day is 23 or 25 hours long; i = 2 takes endDate plus 2.5 days, whose
            // day start is the third day's midnight.
            bean.setTimestamp(DateUtils.getDayStart(endDate + i * oneDay + oneDay / 2));
            for (int j = 0; j < models.size(); j++) {
                final SectionModel sectionModel = models.get(j);
                // A section belongs to the day its start time falls in, from this bean's midnight
                // up to the next midnight, which is found with the same half-day offset.
                if (sectionModel.sectionStartDate >= bean.getTimestamp() && sectionModel.sectionStartDate < DateUtils.getDayStart(bean.getTimestamp() + oneDay + oneDay / 2)) {
                    bean.addSectionModel(sectionModel);
                    // A day's score is the best score among its sections; a day with no sections
                    // keeps the score a new bean starts with.
                    final int score = SleepSectionAnalyzer.computeSleepScore(sectionModel);
                    if (bean.getScore() < score) {
                        bean.setScore(score);
                    }
                }
            }
            reports.add(bean);
        }
    }

    /**
     * A score of 0 or below draws an empty ring with faded date text. Scores from 1 to 79 use the
     * low-score gradient and 80 or more the high-score one, in full colour with white text when
     * selected and in the 50% variants otherwise.
     */
    private void styleDayItem(GradientCircleProgressView gradientCircleProgressView, TextView dateView, int score, boolean isSelected) {
        if (score <= 0) {
            gradientCircleProgressView.setMinProgress(0);
            gradientCircleProgressView.setProgress(0);
            dateView.setTextColor(getResources().getColor(R.color.transparent_50p));
        } else {
            if (score < 80) {
                gradientCircleProgressView.setProgress(score);
                if (isSelected) {
                    gradientCircleProgressView.setGradientColors(getResources().getColor(R.color.sleep_low_score_start), getResources().getColor(R.color.sleep_low_score_end));
                    dateView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    gradientCircleProgressView.setGradientColors(getResources().getColor(R.color.sleep_low_score_start_50p), getResources().getColor(R.color.sleep_low_score_end_50p));
                    dateView.setTextColor(getResources().getColor(R.color.transparent_50p));
                }
            } else {
                gradientCircleProgressView.setProgress(score);
                if (isSelected) {
                    gradientCircleProgressView.setGradientColors(getResources().getColor(R.color.sleep_high_score_start), getResources().getColor(R.color.sleep_high_score_end));
                    dateView.setTextColor(getResources().getColor(R.color.white));
                } else {
                    gradientCircleProgressView.setGradientColors(getResources().getColor(R.color.sleep_high_score_start_50p), getResources().getColor(R.color.sleep_high_score_end_50p));
                    dateView.setTextColor(getResources().getColor(R.color.transparent_50p));
                }
            }
        }
    }

    private void initLoadingDialog() {
        loadingDialog = AdLoadingDialogFragment.showAdLoading(getSupportFragmentManager());
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, SleepReportListActivity.class));
    }

    /**
     * Relies on showWeekOf having filled weekReports, since both the old and the new entries are
     * dereferenced.
     */
    private void selectDay(int index) {
        weekReports[selectedIndex].setSelected(false);
        weekReports[index].setSelected(true);
        selectedIndex = index;

        final String date = DateUtils.formatTimestamp(weekReports[index].getTimestamp(), StringDecryptor.decrypt("", ""));
        binding.tvTitle.setText(date);

        // All seven rings are restyled so the previously selected day loses its highlight.
        styleDayItem(binding.barDate0, binding.tvDate0, weekReports[0].getScore(), selectedIndex == 0);
        styleDayItem(binding.barDate1, binding.tvDate1, weekReports[1].getScore(), selectedIndex == 1);
        styleDayItem(binding.barDate2, binding.tvDate2, weekReports[2].getScore(), selectedIndex == 2);
        styleDayItem(binding.barDate3, binding.tvDate3, weekReports[3].getScore(), selectedIndex == 3);
        styleDayItem(binding.barDate4, binding.tvDate4, weekReports[4].getScore(), selectedIndex == 4);
        styleDayItem(binding.barDate5, binding.tvDate5, weekReports[5].getScore(), selectedIndex == 5);
        styleDayItem(binding.barDate6, binding.tvDate6, weekReports[6].getScore(), selectedIndex == 6);

        // A new adapter is created on each selection, so the previous day's list state is dropped.
        final SleepReportItemAdapter reportItemAdapter = new SleepReportItemAdapter(this::showSectionDetail);
        binding.recyclerView.setAdapter(reportItemAdapter);
        final List<SectionModel> models = weekReports[selectedIndex].getSectionModels();
        // A day without sections leaves the list empty and the detail pane showing whatever it
        // held before.
        if (models != null && !models.isEmpty()) {
            reportItemAdapter.setItems(models);
            reportItemAdapter.setSelectedItem(models.get(0));
            // The day's first section is preselected and shown in the detail pane, and firstLoad
            // is cleared so later fragments skip the ad flag.
            getSupportFragmentManager().beginTransaction().replace(R.id.report_detail_content, SleepReportDetailFragment.newInstanceWithAd(models.get(0).sectionId, firstLoad)).commitNowAllowingStateLoss();
            firstLoad = false;
        }
    }

    private void showWeekOf(DailyReportBean dailyReportBean) {
        // Null on the first call, before any week has been filled.
        if (weekReports[selectedIndex] != null) {
            weekReports[selectedIndex].setSelected(false);
        }
        int index = reports.indexOf(dailyReportBean);
        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(dailyReportBean.getTimestamp());
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Fill the week containing the given day, starting on Sunday
        for (int i = 0; i < weekReports.length; i++) {
            // For a Wednesday (DAY_OF_WEEK 4) at index 10, slots 0..6 take reports 7..13, putting
            // the chosen day in slot 3; indexes outside reports get empty beans.
            final int age = index - (dayOfWeek - 1) + i;
            if (age >= 0 && age < reports.size()) {
                weekReports[i] = reports.get(age);
            } else {
                weekReports[i] = new DailyReportBean();
            }
        }

        int defaultSelection = -1;
        // Click listeners are rebound on every call, and defaultSelection ends as the last slot in
        // the week that has a score.
        for (int i = 0; i < dayViews.length; i++) {
            final int position = i;
            dayViews[i].setOnClickListener(view -> onDayClicked(position, view));
            if (weekReports[i].getScore() > 0) {
                defaultSelection = i;
            }
        }
        // The chosen day itself wins if it has a score; a week with no scores selects nothing and
        // leaves the previous detail in place.
        if (weekReports[dayOfWeek - 1].getScore() > 0) {
            defaultSelection = dayOfWeek - 1;
        }
        if (defaultSelection != -1) {
            selectDay(defaultSelection);
        }
    }

    /**
     * Allowing state loss lets this run after state is saved, and clearing the field makes repeat
     * calls do nothing.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    private void setupViews() {
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.tvTitle.setOnClickListener(this::onDateSelectClicked);

        dayViews[0] = binding.btnDate0;
        dayViews[1] = binding.btnDate1;
        dayViews[2] = binding.btnDate2;
        dayViews[3] = binding.btnDate3;
        dayViews[4] = binding.btnDate4;
        dayViews[5] = binding.btnDate5;
        dayViews[6] = binding.btnDate6;

        // In onCreate this runs before loading starts, so reports is empty here and the week is
        // filled later by onReportsLoaded.
        if (!reports.isEmpty()) {
            showWeekOf(reports.get(reports.size() - 1));
        }
    }

    private void onDayClicked(int position, View view) {
        // Tapping the day already selected does nothing, and days without a score cannot be
        // selected.
        if (selectedIndex == position) {
            return;
        }
        if (weekReports[position].getScore() > 0) {
            selectDay(position);
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onReportSelected(DailyReportBean reportBean) {
        // A report that is already selected is ignored, so the same week is not rebuilt.
        if (!reportBean.isSelected()) {
            showWeekOf(reportBean);
        }
    }

    private void onDateSelectClicked(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        // The dialog receives the full reports list and calls back with the chosen day.
        ReportDateSelectDialog.showDialog(getSupportFragmentManager(), reports, this::onReportSelected);
    }

    private void onReportsLoaded() {
        // Loading finishes asynchronously, so the activity may already be destroyed; in that case
        // the views and the dialog are left alone.
        if (isDestroyed()) {
            return;
        }
        if (!reports.isEmpty()) {
            showWeekOf(reports.get(reports.size() - 1));
        }
        dismissLoadingDialog();
    }

    private void loadData() {
        // loadReports runs on the worker thread that calls loadData; only the view updates are
        // posted back to the UI thread.
        loadReports();
        ThreadUtils.runOnUiThread(this::onReportsLoaded);
    }

    private void showSectionDetail(SectionModel sectionModel) {
        // Tapping a section in the list swaps the detail pane, always with the ad flag off.
        getSupportFragmentManager().beginTransaction().replace(R.id.report_detail_content, SleepReportDetailFragment.newInstanceWithAd(sectionModel.sectionId, false)).commitNowAllowingStateLoss();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySleepReportListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, false);

        setupViews();

        // The loading dialog is shown before the background load starts and is dismissed in
        // onReportsLoaded.
        initLoadingDialog();
        ThreadUtils.execute(this::loadData);
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }
}
