/*
 * Shows heart-rate and HRV (SDNN) statistics for a chosen date range: a two-series line chart, two
 * donut charts of level counts, max/min/average texts and the first four records in a list.
 * setupViews builds a default one-year range and onActivityCreated asks the history view model to
 * load it. The view model's two live streams, real records and sample records, feed
 * onRecordsLoaded and onSampleRecordsLoaded. Both replace the shared records list and redraw
 * everything through updateCharts, which styles and fills the pie charts. Picking a new range in
 * the date picker reloads through the same path. The "isTracker" argument from newInstance
 * switches between an embedded tracker page and a standalone screen.
 */
package com.welvavik.pressure.bp.ui.heartrate;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ChartConfigurator;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateAnalyticsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryActivity;
import com.welvavik.pressure.bp.ui.measure.MeasureHistoryAdapter;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class HeartRateAnalyticsFragment extends BaseFragment {
    private HistoryViewModel historyViewModel;
    /**
     * Read from the arguments in onCreateView. When true, the back arrow is hidden, the title is
     * larger, and onResume and onHiddenChanged repaint the status bar.
     */
    private boolean isTracker = false;

    FragmentHeartRateAnalyticsBinding binding;

    private HomeViewModel homeViewModel;
    /**
     * Current data set shared by updateCharts, bindPieChart and buildCenterText. It is null until
     * the first observer callback, and updateCharts and bindPieChart return early while it is.
     */
    private ArrayList<HrvRecordModel> records;
    private ArrayList<String> dateLabels;

    /**
     * Range bounds in local millis. setupViews fills them before the first load, and
     * onDateRangeSelected replaces them.
     */
    private long startTime;
    private long endTime;
    private MeasureHistoryAdapter adapter;
    /**
     * True while sample records are on screen; handed to MeasureHrActivity when the measure button
     * is tapped.
     */
    private boolean showingSamples = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws when the fragment has no arguments bundle, so instances must
        // come from newInstance.
        isTracker = requireArguments().getBoolean("isTracker");
        binding = FragmentHeartRateAnalyticsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Must run before the load call because it is what sets startTime and endTime.
        setupViews();
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadHrvRecords(startTime, endTime);
        // Observers use the fragment as lifecycle owner, so they only get values while it is at
        // least started.
        observeViewModels();
        // onRecordsLoaded fills this adapter. Live data reaches the observers only once the
        // fragment is started, which is after this method returns, so the adapter exists before
        // any callback uses it.
        setupAdapter();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the floating animations on both bubbles; binding is null-checked in case the view
        // was never inflated.
        if (binding != null) {
            binding.alarmTip.clearAnimation();
            binding.sampleBubble.clearAnimation();
        }
    }

    /**
     * Picker callback with UTC millis for the first and last chosen day. Both are converted to
     * local time. The end gets 23 h 59 min added (82,800,000 + 3,540,000 = 86,340,000 ms), so
     * records up to 23:59 of the last day are included. The records are then reloaded and the
     * range label rewritten.
     */
    private void onDateRangeSelected(Pair<Long, Long> dates) {
        startTime = DateUtils.toLocalTime(dates.first);
        endTime = DateUtils.toLocalTime(dates.second + 23 * 3600 * 1000 + 59 * 60 * 1000);
        historyViewModel.loadHrvRecords(startTime, endTime);
        String startDateStr = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String endDateStr = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(startDateStr + StringDecryptor.decrypt("", "") + endDateStr);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A hidden tracker instance still receives onResume, so isHidden() keeps it from
        // recoloring the bar. onHiddenChanged handles the moment it becomes visible.
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
        // The tip view reload is skipped when the multi-index setting is on, and otherwise runs
        // 300 ms later.
        if (binding != null && !AppSettings.isMultiIndex(getContext())) {
            ThreadUtils.postDelayed(this::refreshPredicateView, 300L);
        }
    }

    private void refreshPredicateView() {
        // The delayed call can arrive after the view is destroyed, hence the binding recheck.
        if (binding == null) {
            return;
        }
        // The tip view's predicate, set in setupViews, is isResumedState, so the reload sees
        // whether this fragment is RESUMED.
        binding.tipView.reload();
    }

    /**
     * Stores the flag in the arguments bundle, which survives fragment recreation and is read back
     * in onCreateView.
     */
    public static HeartRateAnalyticsFragment newInstance(boolean isTracker) {
        HeartRateAnalyticsFragment fragment = new HeartRateAnalyticsFragment();
        Bundle args = new Bundle();
        args.putBoolean("isTracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }

    /**
     * Counts records into three level buckets and draws one slice per non-empty bucket. The level
     * index comes from SDNN for the HRV chart or pulse for the heart-rate chart. For example,
     * counts {3, 0, 5} give two slices labeled "3" and "5", coloured by getSliceColor for indexes
     * 0 and 2.
     */
    private void bindPieChart(PieChart pieChart, boolean isHRV) {
        if (records == null) return;

        int[] counts = new int[3];
        for (int i = 0; i < records.size(); i++) {
            HrvRecordModel record = records.get(i);
            int index = isHRV ? HealthMetrics.getSdnnLevelIndex(record.getSdnn()) : HealthMetrics.getHeartRateLevelIndex(record.getPulse());
            // The level helpers must return 0, 1 or 2; any other index falls outside the
            // three-slot array.
            counts[index]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();

        // Empty buckets are skipped for both lists together, so entries and colors stay matched by
        // position.
        for (int i = 0; i < counts.length; i++) {
            if (counts[i] > 0) {
                entries.add(new PieEntry(counts[i], String.valueOf(counts[i])));
                colors.add(getSliceColor(i, isHRV));
            }
        }

        PieDataSet dataSet = new PieDataSet(entries,"");
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        // Values are placed outside the ring, and the zero value-line color keeps their connector
        // lines invisible.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // Placeholder slice so an empty chart still draws a ring
        if (records.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp14));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(TypefaceProvider.getLightTypeface());
        // With no records the placeholder ring is drawn without value labels.
        pieData.setDrawValues(records.size() != 0);

        pieChart.setData(pieData);
        pieChart.setCenterText(buildCenterText());
        // Clears any highlight left from the previous data before redrawing.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    private void observeViewModels() {
        historyViewModel.getHrvRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.getSampleHrvRecords().observe(this, this::onSampleRecordsLoaded);
        // Scoped to the activity, so the same instance is shared with other fragments of that
        // activity.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }

    /**
     * Formats the record count with the "in total" string, then styles two ranges. The count is
     * bold, size 26 and in text_color. Everything after it is light, size 14 and in the lighter
     * color. The second range starts at number.length() + 1, so the formatted text must begin with
     * the count followed by exactly one separator character. Typeface spans are only applied on
     * API 28 and above.
     */
    private SpannableString buildCenterText() {
        String number = String.valueOf(records.size());
        String inTotal = getString(R.string.in_total);
        SpannableString centerText = new SpannableString(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), number, inTotal));
        if (Build.VERSION.SDK_INT >= 28) {
            centerText.setSpan(new CustomTypefaceSpan(TypefaceProvider.getBoldTypeface()), 0, number.length(), 0);
            centerText.setSpan(new CustomTypefaceSpan(TypefaceProvider.getLightTypeface()), number.length() + 1, centerText.length(), 0);
        }
        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, number.length(), 0);
        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), number.length() + 1, centerText.length(), 0);
        // Integer size resources are converted with dpToPx and applied as absolute pixel sizes.
        centerText.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, number.length(), 0);
        centerText.setSpan(new AbsoluteSizeSpan( ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), number.length() + 1, centerText.length(), 0);
        return centerText;
    }

    /**
     * Maps a level index to a slice color. HRV uses level colors 0, 1 and 2 in order. Heart rate
     * swaps the first two, so index 0 gets level_1's color and index 1 gets level_0's. Any other
     * index keeps the level_0 default.
     */
    private int getSliceColor(int index, boolean isHRV) {
        int color = getResources().getColor(R.color.color_hrv_level_0);
        if (isHRV) {
            switch (index) {
                case 0:
                    color = getResources().getColor(R.color.color_hrv_level_0);
                    break;
                case 1:
                    color =  getResources().getColor(R.color.color_hrv_level_1);
                    break;
                case 2:
                    color = getResources().getColor(R.color.color_hrv_level_2);
                    break;
            }
        } else {
            switch (index) {
                case 0:
                    color = getResources().getColor(R.color.color_hrv_level_1);
                    break;
                case 1:
                    color =  getResources().getColor(R.color.color_hrv_level_0);
                    break;
                case 2:
                    color =  getResources().getColor(R.color.color_hrv_level_2);
                    break;
            }
        }
        return color;
    }

    /**
     * Redraws the whole screen from records. An empty list hides the line chart, shows the empty
     * view, writes 0 into all six stat texts and draws placeholder donuts. Otherwise it builds two
     * line series and the real stats. It does nothing before the first data arrives.
     */
    private void updateCharts() {
        if (records == null) return;
        if (records.isEmpty()) {
            binding.lineChart.setVisibility(View.GONE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.tvMaxBpm.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), 0f));
            binding.tvMinBpm.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), 0f));
            binding.tvAvgBpm.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), 0f));

            binding.tvMaxHrv.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), 0f));
            binding.tvMinHrv.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), 0f));
            binding.tvAvgHrv.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), 0f));
            styleChart(binding.hrPieChart);
            styleChart(binding.hrvPieChart);
            bindPieChart(binding.hrPieChart, false);
            bindPieChart(binding.hrvPieChart, true);
        } else {
            binding.lineChart.setVisibility(View.VISIBLE);
            binding.emptyView.setVisibility(View.GONE);

            // Each list holds one element per pass, in pass order: heart rate first, then HRV.
            ArrayList<ArrayList<Entry>> valuesList = new ArrayList<>();
            ArrayList<ArrayList<Integer>> colorsList = new ArrayList<>();
            ArrayList<Float> maxList = new ArrayList<>();
            ArrayList<Float> minList = new ArrayList<>();
            ArrayList<Float> averageList = new ArrayList<>();
            ArrayList<String> labels = new ArrayList<>();

            float totalBPM = 0;
            float maxBPM = 0;
            float minBPM = 0;

            float totalHRV = 0;
            float maxHRV = 0;
            float minHRV = 0;

            // Pass 0 collects heart rate, pass 1 collects HRV (SDNN)
            for (int chartType = 0; chartType < 2; chartType++) {
                ArrayList<Entry> yValues = new ArrayList<>();
                ArrayList<Integer> mColors = new ArrayList<>();
                float max = 0, min = 0;
                for (int i = 0; i < records.size(); i++) {
                    HrvRecordModel data = records.get(i);
                    if (chartType == 0){
                        // Labels are only collected in the first pass and are inserted at the
                        // front, so their order is the reverse of records, matching the x values
                        // below.
                        labels.add(0, DateUtils.formatTimestamp(data.getDataChangesTime(), StringDecryptor.decrypt("", "")));
                    }
                    // These are color resource ids, not resolved color ints.
                    mColors.add(chartType == 1 ? R.color.blue_color : R.color.bpm_color);
                    float pulse = (float) data.getPulse();
                    if (chartType == 1) {
                        pulse = data.getSdnn();
                    }
                    // x is size-1-i and each entry is inserted at the front, so the list ends
                    // sorted by x. With 3 records, record 0 gets x=2 and record 2 gets x=0, so the
                    // first record is drawn at the right end.
                    yValues.add(0, new Entry(records.size() - 1 - i, pulse));

                    // Zero stands for "not set yet", so the first value seeds both bounds. For
                    // example, pulses 70, 65 and 80 give min 65 and max 80.
                    if (min == 0) {
                        min = pulse;
                    }
                    max = Math.max(max == 0 ? pulse : max, pulse);
                    min = Math.min(min, pulse);
                    if (chartType == 0) {
                        if (maxBPM == 0) {
                            maxBPM = pulse;
                        }
                        if (minBPM == 0) {
                            minBPM = pulse;
                        }
                        maxBPM = Math.max(maxBPM, pulse);
                        minBPM = Math.min(minBPM, pulse);
                        totalBPM += pulse;
                    } else {
                        if (maxHRV == 0) {
                            maxHRV = pulse;
                        }
                        if (minHRV == 0) {
                            minHRV = pulse;
                        }
                        maxHRV = Math.max(maxHRV, pulse);
                        minHRV = Math.min(minHRV, pulse);
                        totalHRV += pulse;
                    }
                }
                valuesList.add(yValues);
                colorsList.add(mColors);
                maxList.add(max);
                minList.add(min);
                // One -1 average entry per series, in step with maxList and minList.
                averageList.add(-1f);
            }

            binding.tvMaxBpm.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), maxBPM));
            binding.tvMinBpm.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), minBPM));
            // The divisor is at least 1, so it never divides by zero. In this branch it is the
            // plain mean, e.g. (70 + 65 + 80) / 3 ≈ 71.67.
            binding.tvAvgBpm.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), totalBPM / Math.max(records.size(), 1)));

            binding.tvMaxHrv.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), maxHRV));
            binding.tvMinHrv.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), minHRV));
            binding.tvAvgHrv.setText(String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""), totalHRV / Math.max(records.size(), 1)));

            // Line colors are in pass order, heart rate then HRV, matching valuesList.
            List<Integer> lineColors = Arrays.asList(R.color.bpm_color, R.color.blue_color);
            ChartConfigurator.configureLineChart(binding.lineChart, labels, lineColors, true);
            ChartConfigurator.renderMultiLineChartWithMarker(binding.lineChart, records.size(), valuesList, colorsList, maxList, minList, averageList);
            styleChart(binding.hrPieChart);
            styleChart(binding.hrvPieChart);
            bindPieChart(binding.hrPieChart, false);
            bindPieChart(binding.hrvPieChart, true);
        }
    }

    /**
     * Sets up a plain donut. The hole and an opaque white transparent circle both sit at 80%
     * radius. Rotation and tap highlighting are off. The legend is hidden and entry labels are
     * transparent, so only the outside values show. updateCharts calls it before each
     * bindPieChart.
     */
    private void styleChart(PieChart pieChart) {
        pieChart.setLogEnabled(false);

        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(80f);
        pieChart.setHoleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleRadius(80f);
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleAlpha(255);
        pieChart.setDrawRoundedSlices(true);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0f);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        pieChart.getLegend().setEnabled(false);
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupAdapter() {
        adapter = new MeasureHistoryAdapter();
        binding.rvHistory.setAdapter(adapter);
    }

    /**
     * Wires the header buttons and sets the default range and its label; onActivityCreated relies
     * on it running before the first load.
     */
    private void setupViews() {
        binding.tipView.setPredicate(this::isResumedState);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // The text size is given in raw pixels from dimension resources: the larger dimension for
        // the tracker page, the smaller one standalone.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, isTracker ? getResources().getDimensionPixelSize(R.dimen.text_size_sp22) : getResources().getDimensionPixelSize(R.dimen.text_size_sp18));
        binding.btnAlarm.setOnClickListener(this::openAlarm);
        binding.btnHistory.setOnClickListener(this::openMeasureHistory);
        binding.btnMeasure.setOnClickListener(this::openMeasureHr);
        binding.btnDateRange.setOnClickListener(this::showDateRangePicker);

        // Default range: from the same day one year back up to the end of today
        int[] calendars = DateUtils.toCalendarFields(System.currentTimeMillis());
        // Same month and day one year earlier at 00:00; the end is today at 23:59.
        startTime = DateUtils.getMillisOf(calendars[0] - 1, calendars[1], calendars[2], 0, 0);
        endTime = DateUtils.getMillisOf(calendars[0], calendars[1], calendars[2], 23, 59);
        String startDateStr = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String endDateStr = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(startDateStr + StringDecryptor.decrypt("", "") + endDateStr);
    }

    /**
     * The picker works in UTC millis, so the local bounds are passed through toUtcTime and
     * onDateRangeSelected converts them back. It opens at the current end month with the current
     * range preselected.
     */
    private void showDateRangePicker(View view) {
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder
                .dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                        .setOpenAt(DateUtils.toUtcTime(endTime))
                        .build())
                .setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                .setTitleText(getString(R.string.select_date_range))
                .build();
        // Only the positive button reloads; cancelling leaves the range and data unchanged.
        picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        picker.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    private void openAlarm(View view) {
        // Type 2 is also the type used for the alarm dialog in onRecordsLoaded.
        AlarmActivity.startWithType(getActivity(), 2);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void openMeasureHistory(View view) {
        MeasureHistoryActivity.launch(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void openMeasureHr(View view) {
        // Tells the measure screen whether sample data is currently displayed.
        MeasureHrActivity.start(getActivity(), showingSamples);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Callback for the alarm dialog that onRecordsLoaded shows. It holds the fragment explicitly
     * because the class is static. onSaved opens notification settings when notifications are
     * disabled. onDismiss floats the alarm tip and hides it again.
     */
    private static class AlarmDismissListener implements SetAlarmDialogFragment.AlarmCallback {
        final HeartRateAnalyticsFragment fragment;

        AlarmDismissListener(HeartRateAnalyticsFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSaved(AlarmModel alarm) {
            if (!NotificationManagerCompat.from(fragment.getContext()).areNotificationsEnabled()) {
                ContextUtils.openNotificationSettings(fragment.getContext());
            }
        }

        @Override
        public void onDeleted() {

        }

        @Override
        public void onDismiss() {
            if (fragment.binding != null) {
                fragment.binding.alarmTip.setVisibility(View.VISIBLE);
                fragment.binding.alarmTip.setAnimation(AnimationUtils.loadAnimation(fragment.getContext(), R.anim.bubble_float));
                // hideBubble runs 3.5 s later and rechecks binding because the view may be gone by
                // then.
                ThreadUtils.postDelayed(this::hideBubble, 3500L);
            }
        }

        private void hideBubble() {
            if (fragment.binding != null) {
                fragment.binding.alarmTip.clearAnimation();
                fragment.binding.alarmTip.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Observer for real records. It clears the sample state and bubble, shows the tip view only
     * for a non-empty list, copies the list into records, redraws, and lists at most four records.
     */
    private void onRecordsLoaded(List<HrvRecordModel> measures) {
        if (binding == null) {
            return;
        }
        showingSamples = false;
        binding.sampleBubble.clearAnimation();
        binding.sampleHint.setVisibility(View.GONE);
        binding.sampleBubble.setVisibility(View.GONE);
        binding.tipView.setVisibility(measures != null && !measures.isEmpty() ? View.VISIBLE : View.GONE);
        records = new ArrayList<>(measures);
        updateCharts();

        // For example, 10 records show the first four, and 3 records show all three.
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();

        if (!records.isEmpty()) {
            // The flag is cleared before the dialog is shown, so the alarm suggestion appears only
            // once, on the first load that has records.
            if (AppSettings.isTypeFlagEnabled(getContext(), 2)) {
                AppSettings.disableTypeFlag(getContext(), 2);
                SetAlarmDialogFragment.showForTypeDetail(2, getChildFragmentManager(), new AlarmDismissListener(this));
            }
        }
    }

    /**
     * Observer for sample records. It marks samples as shown, scrolls to the top, shows the hint
     * and floating bubble, then redraws and fills the list like onRecordsLoaded, without the tip
     * view change or the alarm dialog.
     */
    private void onSampleRecordsLoaded(List<HrvRecordModel> measures) {
        if (binding == null) {
            return;
        }
        showingSamples = true;
        binding.scrollView.scrollTo(0, 0);
        binding.sampleHint.setVisibility(View.VISIBLE);
        binding.sampleBubble.setVisibility(View.VISIBLE);
        binding.sampleBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        records = new ArrayList<>(measures);
        updateCharts();

        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Used as the tip view's predicate; true only while the fragment is in the RESUMED state.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        goBack();
    }
}
