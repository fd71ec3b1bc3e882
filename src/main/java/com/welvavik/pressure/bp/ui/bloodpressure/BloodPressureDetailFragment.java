/*
 * Shows a blood pressure summary screen. It loads records for a date range through
 * HistoryViewModel, and each delivered list is copied into records. refreshChartsAndStats then
 * recomputes the three stat numbers for the current sortMode and redraws a stacked bar chart and a
 * pie chart of pressure levels. Real records arrive through showHistoryRecords and sample records
 * through showTrackerRecords. The sample path shows a guide overlay and clears dataLoaded, which
 * blocks the one-time tracker tip bubble. The date picker reloads data for a new range, and the
 * sort buttons only refresh. In tracker mode the screen also offers a menu for choosing the app's
 * main tracker and recolours the status bar.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.graphics.Color;
import android.graphics.DashPathEffect;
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
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.AxisLimitRenderer;
import com.welvavik.pressure.bp.chart.render.SolidBarValueRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.info.InfoDetailActivity;
import com.welvavik.pressure.bp.ui.info.InfoRepository;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class BloodPressureDetailFragment extends BaseFragment {

    /**
     * View binding, set in onCreateView. The delayed bubble hides, the LiveData handlers and
     * AlarmSetListener check it for null before they touch any views.
     */
    FragmentBloodPressureDetailBinding binding;

    // 统计模式：0=近24小时平均, 1=最近一次, 2=最小, 3=最大, 4=全部平均
    private int sortMode = 0;
    /**
     * Selected range in local millis. onCreateView sets the default, onDateRangeChanged replaces
     * it, and both values go to loadBpRecords. endTime also sets the month the picker opens at.
     */
    private long startTime, endTime;

    /**
     * Copy of the last delivered list. Index 0 is read as the newest record by the latest-value
     * stats, the add-record prefill, the recommendations and the bar chart's x order. It stays
     * null until the first delivery, and while null refreshChartsAndStats and drawPieChart return
     * early.
     */
    private ArrayList<BpRecordModel> records;

    /**
     * Rebuilt on every refresh and indexed by bar x position, so the axis formatter can look up
     * the date of the bar under each tick.
     */
    private ArrayList<String> dateLabels;
    private BpHistoryAdapter adapter;
    private HomeViewModel homeViewModel;
    private HistoryViewModel historyViewModel;
    /**
     * Comes from the isTracker argument. It controls the back button, the title size, the tracker
     * menu button and the status bar colouring.
     */
    private boolean isTracker = false;
    /**
     * Set to true only after real records are shown. checkShowTipBubble requires it, so the tip
     * never appears over sample data.
     */
    private boolean dataLoaded = false;

    /**
     * Tapping the mode label moves forward like the right arrow: (sortMode + 5 + 1) % 5 takes 4
     * back to 0.
     */
    private void onSortLabelClick(View v) {
        sortMode = (sortMode + 5 + 1) % 5;
        binding.modeText.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshChartsAndStats();
    }

    private void onTipTimeout() {
        hideTipBubble();
    }

    /**
     * Also called from onMoreClick to close the tip early. The null check covers the delayed call
     * arriving after the view is gone.
     */
    private void hideTipBubble() {
        if (binding != null) {
            binding.trackerBubbleLayout.clearAnimation();
            binding.trackerBubbleLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the value from HomeViewModel.getTimeRange. Only values above 1 try to show the
     * tracker tip bubble.
     */
    private void onCountUpdated(Integer count) {
        if (binding == null) {
            return;
        }
        if (count > 1) {
            checkShowTipBubble();
        }
    }

    /**
     * Shows the tracker tip at most once per welcome flag. It needs real data loaded and the flag
     * set, clears the flag before showing the bubble, and hides the bubble after 3500 ms.
     */
    private void checkShowTipBubble() {
        if (binding == null) {
            return;
        }
        if (!dataLoaded || !AppSettings.isWelcomeShown(getContext())) {
            return;
        }
        AppSettings.clearWelcomeShown(getContext());
        binding.trackerBubbleLayout.setVisibility(View.VISIBLE);
        binding.trackerBubbleLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        ThreadUtils.postDelayed(this::onTipTimeout, 3500L);
    }

    /**
     * One pass over records builds the bar entries, colours and date labels. The same pass keeps
     * running min, max and totals, plus last-24-hour sums, for systolic, diastolic and pulse. The
     * method then writes the stat texts for sortMode and redraws both charts.
     */
    private void refreshChartsAndStats() {
        if (records == null) return;

        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float bpMin[] = new float[3];
        float bpMax[] = new float[3];
        float totalBp[] = new float[3];
        float latestBp[] = new float[3];
        int count = 0;
        int latestCount = 0;

        for (int i = 0; i < records.size(); i++) {
            BpRecordModel bpRecordModel = records.get(i);
            int systolic = bpRecordModel.getSystolic();
            int diastolic = bpRecordModel.getDiastolic();
            int pulse = bpRecordModel.getPulse();
            long timestamp = bpRecordModel.getDataChangesTime();

            // Only the second element of the pair, a colour resource id, is used here.
            Pair<Integer, Integer> pair = HealthMetrics.getBloodPressureColorPair(systolic, diastolic);

            int color = getResources().getColor(pair.second);
            // Colours, labels and entries are inserted at the front, so each list ends up ordered
            // by x. With 3 records, record 0 gets x 2 and record 2 gets x 0. The final lists run x
            // 0, 1, 2, which keeps each dateLabels index equal to its bar's x.
            colors.add(0, color);
            String dateLabel = DateUtils.formatTimestamp(timestamp, StringDecryptor.decrypt("", ""));
            dateLabels.add(0, dateLabel);
            // A float array makes a stacked entry, with systolic and diastolic as two segments of
            // one bar.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{(float) systolic, (float) diastolic}));

            // Seeds min and max from the first record so the zero-filled arrays don't win
            // Math.min. With no records they stay 0.
            if (i == 0) {
                bpMax[0] = bpMin[0] = systolic;
                bpMax[1] = bpMin[1] = diastolic;
                bpMax[2] = bpMin[2] = pulse;
            }
            bpMax[0] = Math.max(bpMax[0], systolic);
            bpMax[1] = Math.max(bpMax[1], diastolic);
            bpMax[2] = Math.max(bpMax[2], pulse);
            bpMin[0] = Math.min(bpMin[0], systolic);
            bpMin[1] = Math.min(bpMin[1], diastolic);
            bpMin[2] = Math.min(bpMin[2], pulse);
            totalBp[0] += systolic;
            totalBp[1] += diastolic;
            totalBp[2] += pulse;
            count++;

            // 只统计最近24小时内的记录
            if (System.currentTimeMillis() - timestamp < 86400000L) {
                // 86400000 ms is 24 hours. Only records newer than that add to latestBp and
                // latestCount, which mode 0 uses.
                latestBp[0] += systolic;
                latestBp[1] += diastolic;
                latestBp[2] += pulse;
                latestCount++;
            }
        }

        // Mode 0 averages the last 24 hours, and Math.max(count, 1) avoids dividing by zero, so
        // with no recent records it shows 0. For example, readings of 130 and 120 within a day
        // give 250 / 2 = 125. On an empty list, modes 2 and 3 show the zero-filled values, while
        // mode 1 falls back to 120/75/70.
        if (sortMode == 0) {
            binding.systolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), latestBp[0] / Math.max(latestCount, 1)));
            binding.diastolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), latestBp[1] / Math.max(latestCount, 1)));
            binding.pulseText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), latestBp[2] / Math.max(latestCount, 1)));
        } else if (sortMode == 1) {
            binding.systolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.isEmpty() ? 120 : records.get(0).getSystolic()));
            binding.diastolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.isEmpty() ? 75 : records.get(0).getDiastolic()));
            binding.pulseText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.isEmpty() ? 70 : records.get(0).getPulse()));
        } else if (sortMode == 2) {
            binding.systolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bpMin[0]));
            binding.diastolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bpMin[1]));
            binding.pulseText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bpMin[2]));
        } else if (sortMode == 3) {
            binding.systolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bpMax[0]));
            binding.diastolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bpMax[1]));
            binding.pulseText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), bpMax[2]));
        } else if (sortMode == 4) {
            binding.systolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalBp[0] / Math.max(count, 1)));
            binding.diastolicText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalBp[1] / Math.max(count, 1)));
            binding.pulseText.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalBp[2] / Math.max(count, 1)));
        }

        setupBarChart(binding.barChart);
        // Passes the highest systolic and the lowest diastolic as the value span that drawBarChart
        // fits the left axis to.
        drawBarChart(binding.barChart, entries, colors, bpMax[0], bpMin[1]);
        setupPieChart(binding.pieChart);
        drawPieChart(binding.pieChart);

    }

    /**
     * Sets the chart's fixed look and behaviour. It runs on every refresh before drawBarChart,
     * which then overrides the x maximum and sets the y range.
     */
    private void setupBarChart(BarChart barChart) {
        // chart log: disabled
        barChart.setLogEnabled(false);
        // Replaces the default bar renderer with the app's SolidBarValueRenderer, built from the
        // chart's own animator and viewport handler.
        barChart.setRenderer(new SolidBarValueRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler()));

        // interactions:
        barChart.setDrawGridBackground(false);
        barChart.getDescription().setEnabled(false);
        barChart.setNoDataText("");

        // A tap highlights the whole stacked bar. Drag highlighting is off, so horizontal drags
        // only scroll.
        barChart.setHighlightFullBarEnabled(true);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);

        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(true);
        // Dragging is allowed but all zooming is off, so the visible window keeps the 7-bar width
        // set in drawBarChart.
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
        // Bounds of -0.5 to 6.5 with granularity 1 give seven slots centred on x 0..6, so bars of
        // width 0.6 stay clear of the edges.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum((float) 6.5);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds the axis value to a bar index. Indexes below 0 or past the end of the
                // label list get no label.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels == null || dateLabels.size() <= index) {
                    return "";
                }
                // A date that repeats on the next bar is blanked, so labels [d1, d1, d2] show d1,
                // blank, d2.
                if (index > 0) {
                    // 如果当前index和上一个index的日期相同, 则不显示
                    if (dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                        return "";
                    }
                }
                return dateLabels.get(index);
            }
        });

        barChart.getAxisRight().setEnabled(false);
        YAxis yAxis = barChart.getAxisLeft();
        // The left axis draws through the app's AxisLimitRenderer, which uses the left-axis
        // transformer.
        barChart.setRendererLeftYAxis(new AxisLimitRenderer(barChart.getViewPortHandler(), yAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        yAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        yAxis.setDrawAxisLine(false);
        yAxis.setDrawGridLines(true);
        yAxis.setGridLineWidth(2f);
        yAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Dotted grid: a 1 dp dash, then a 6 dp gap, both converted to pixels.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[]{ContextUtils.dpToPx(getContext(), 1), ContextUtils.dpToPx(getContext(), 6)}, 0);
        yAxis.setGridDashedLine(dashPathEffect);
        yAxis.setDrawLabels(true);
        yAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        yAxis.setTypeface(TypefaceProvider.getLightTypeface());
        yAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly 6 evenly spaced labels between the axis minimum and maximum that
        // drawBarChart sets.
        yAxis.setLabelCount(6, true);
        yAxis.setXOffset(12f);
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis labels show whole numbers, so 87.5 becomes 88.
                return "" + Math.round(value);
            }
        });
        barChart.setMinOffset(0);
        barChart.setDragOffsetX(100);
        // Extra room around the chart: 24 on top, 12 on the right, 12 at the bottom and none on
        // the left.
        barChart.setExtraOffsets(0, 24, 12, 12);

        barChart.getLegend().setEnabled(false);

        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(false);
    }

    private void setupPieChart(PieChart pieChart) {
        // chart log: disabled
        pieChart.setLogEnabled(false);

        // 图表基本属性
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        // 图表饼状图属性
        pieChart.setDrawHoleEnabled(true); // 绘制饼图中间的小圆
        // The hole and the transparent circle share radius 60 and are both opaque white, so no
        // separate ring shows around the hole.
        pieChart.setHoleRadius(60f); // 空心半径
        pieChart.setHoleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleRadius(60f); // 空心半径加白边的半径
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white)); // 空心半径加白边的颜色
        pieChart.setTransparentCircleAlpha(255); // 设置透明度

        // 饼图中间文字属性
        pieChart.setDrawCenterText(true);

        // 饼图和交互属性
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        // 图表标签设置
        pieChart.getLegend().setEnabled(false); // 设置Legend不显示

        // The transparent label colour hides the count text attached to each PieEntry.
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Called in onActivityCreated after the observers are registered. LiveData delivers only once
     * the fragment is started, which comes later, so the adapter exists when showHistoryRecords or
     * showTrackerRecords first runs.
     */
    private void setupHistoryAdapter() {
        adapter = new BpHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * The add-alarm layout and the reminder button both open AlarmActivity with type 0 and log an
     * analytics event.
     */
    private void onReminderClick(View view) {
        AlarmActivity.startWithType(getActivity(), 0);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAlarmClick(View view) {
        AlarmActivity.startWithType(getActivity(), 0);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAddRecordClick(View view) {

        // Prefills the add screen from the newest record, or from a new empty BpRecordModel when
        // nothing is loaded.
        BpRecordModel latestRecord = records != null && !records.isEmpty() ? records.get(0) : new BpRecordModel();
        AddBloodPressureActivity.startNew(getActivity(), latestRecord, false);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void showDateRangePicker(View view) {
        // The picker works in UTC millis, so the local startTime and endTime are converted with
        // toUtcTime for the initial selection and for the month the calendar opens at.
        MaterialDatePicker<Pair<Long, Long>> popup = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toUtcTime(endTime)).build())
                .setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                .setTitleText(getString(R.string.select_date_range))
                .build();

        popup.addOnPositiveButtonClickListener(this::onDateRangeChanged);
        popup.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    /**
     * Converts the UTC selection back to local time, asks for records in the new range and
     * rewrites the range text. The new records arrive later through the observers in
     * observeViewModels.
     */
    private void onDateRangeChanged(Pair<Long, Long> selection) {
        // For the end time, 86340000 ms (23 h 59 min) is added to the selected UTC end day before
        // the conversion.
        startTime = DateUtils.toLocalTime(selection.first);
        // 结束时间取所选日期的 23:59
        endTime = DateUtils.toLocalTime(selection.second + 86340000L);

        historyViewModel.loadBpRecords(startTime, endTime);

        String startTimeString = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String endTimeString = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.dateRangeText.setText(startTimeString + StringDecryptor.decrypt("", "") + endTimeString);
    }

    private void onAllHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 0);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onCloseClick(View view) {
        goBack();
    }

    /**
     * Builds the pie centre text from the record count and the localized in-total word. The spans
     * assume the format pattern puts the count first, with one separator character before the
     * rest. For 12 records, characters 0–1 get the large, dark style and everything from index 3
     * gets the light, smaller style. Typeface spans are added only on API 28 (P) and above; colour
     * and size spans apply on every version.
     */
    private SpannableString buildTotalText() {
        String countStr = String.valueOf(records.size());
        String totalStr = getString(R.string.in_total);
        SpannableString spannable = new SpannableString(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), countStr, totalStr));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannable.setSpan(new CustomTypefaceSpan(TypefaceProvider.getBoldTypeface()), 0, countStr.length(), 0);
            spannable.setSpan(new CustomTypefaceSpan(TypefaceProvider.getLightTypeface()), countStr.length() + 1, spannable.length(), 0);
        }
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, countStr.length(), 0);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), countStr.length() + 1, spannable.length(), 0);
        // The sizes are integer sp resources converted with dpToPx, because AbsoluteSizeSpan takes
        // pixels here.
        spannable.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, countStr.length(), 0);
        spannable.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), countStr.length() + 1, spannable.length(), 0);
        return spannable;
    }

    /**
     * Handles real records. It removes the guide overlay, marks the data as loaded, copies the
     * list, refreshes stats and charts, and shows at most the 4 newest records in the history
     * list. It then rebuilds the recommendations and may open the alarm prompt once.
     */
    private void showHistoryRecords(List<BpRecordModel> records) {
        if (binding == null) {
            return;
        }
        binding.guideBubbleLayout.clearAnimation();
        binding.guideMask.setVisibility(View.GONE);
        binding.guideBubbleLayout.setVisibility(View.GONE);
        dataLoaded = true;
        this.records = new ArrayList<>(records);
        refreshChartsAndStats();
        // Copies the sublist so the adapter does not hold a view backed by records.
        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();

        // Recommendations follow the pressure level of the newest record, or level 1 when the list
        // is empty.
        ArrayList<InfoCateModel> infoCateJavaModels = InfoRepository.getRecommendations(0, records.isEmpty() ? 1 : HealthMetrics.getBloodPressureLevelIndex(records.get(0).getSystolic(), records.get(0).getDiastolic()));
        // Child 0 is the section title. It is set aside and added back, so each delivery replaces
        // only the recommendation items.
        View itemRecommendTitle = binding.recommendLayout.getChildAt(0);
        binding.recommendLayout.removeAllViews();
        binding.recommendLayout.addView(itemRecommendTitle);
        for (InfoCateModel infoCateJavaModel : infoCateJavaModels) {
            // Inflating with attachToParent set to true adds each item to recommendLayout
            // directly.
            ItemInsightsRecommendBinding itemBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.recommendLayout, true);
            itemBinding.ivCover.setImageResource(infoCateJavaModel.getInfoCover());
            itemBinding.tvTitle.setText(infoCateJavaModel.getInfoTitle());
            itemBinding.getRoot().setOnClickListener(v -> openInfoDetail(infoCateJavaModel, v));
        }

        // Type flag 0 gates a one-time alarm prompt that needs at least one record. The flag is
        // cleared before the dialog shows, so later deliveries skip it.
        if (!records.isEmpty() && AppSettings.isTypeFlagEnabled(getContext(), 0)) {
            AppSettings.disableTypeFlag(getContext(), 0);
            SetAlarmDialogFragment.showForTypeDetail(0, getChildFragmentManager(), new AlarmSetListener(this));
        }

    }

    /**
     * Handles sample records. It scrolls to the top, shows the guide mask and floating guide
     * bubble, and clears dataLoaded so the tracker tip stays hidden. The charts and the first 4
     * list items show the sample data. No recommendations or alarm prompt are built here.
     */
    private void showTrackerRecords(List<BpRecordModel> records) {
        if (binding == null) {
            return;
        }
        binding.scrollView.scrollTo(0, 0);
        binding.guideMask.setVisibility(View.VISIBLE);
        binding.guideBubbleLayout.setVisibility(View.VISIBLE);
        binding.guideBubbleLayout.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        dataLoaded = false;
        this.records = new ArrayList<>(records);
        refreshChartsAndStats();
        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
    }

    private void openInfoDetail(InfoCateModel infoCateJavaModel, View view) {
        InfoDetailActivity.start(getContext(), infoCateJavaModel);
    }

    /**
     * Runs after onCreateView, so startTime and endTime already hold the default range when the
     * first load is requested. The HistoryViewModel is scoped to this fragment.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadBpRecords(startTime, endTime);

        observeViewModels();
        setupHistoryAdapter();
    }

    /**
     * The isTracker flag travels in the arguments bundle so it survives recreation, and
     * onCreateView reads it back with requireArguments.
     */
    public static BloodPressureDetailFragment newInstance(boolean isTracker) {
        BloodPressureDetailFragment fragment = new BloodPressureDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("isTracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before any view setup, because the back button, the title size and
        // setupTrackerControls all depend on it.
        isTracker = requireArguments().getBoolean("isTracker");
        binding = FragmentBloodPressureDetailBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(this::onCloseClick);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTrackerControls();
        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnPickDate.setOnClickListener(this::showDateRangePicker);
        binding.btnAllHistory.setOnClickListener(this::onAllHistoryClick);
        binding.addAlarmLayout.setOnClickListener(this::onReminderClick);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);

        // The default range is computed here, before onActivityCreated issues the first load with
        // it, and the same values seed the range text below.
        int[] calendarFields = DateUtils.toCalendarFields(System.currentTimeMillis());
        startTime = DateUtils.getMillisOf(calendarFields[0] - 1, calendarFields[1], calendarFields[2], 0, 0);
        endTime = DateUtils.getMillisOf(calendarFields[0], calendarFields[1], calendarFields[2], 23, 59);

        String startTimeString = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String endTimeString = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.dateRangeText.setText(startTimeString + StringDecryptor.decrypt("", "") + endTimeString);
        binding.modeText.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        binding.btnLeft.setOnClickListener(this::onPreviousSort);
        binding.btnRight.setOnClickListener(this::onNextSort);
        binding.modeText.setOnClickListener(this::onSortLabelClick);
        return binding.getRoot();
    }

    /**
     * Adding 5 before subtracting keeps the result non-negative: from 0 it gives (0 + 5 - 1) % 5 =
     * 4.
     */
    private void onPreviousSort(View view) {
        // 切换到上一个统计模式
        sortMode = (sortMode + 5 - 1) % 5;
        binding.modeText.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshChartsAndStats();
    }

    /**
     * The extra 5 does not change the result: from 4 it gives 10 % 5 = 0.
     */
    private void onNextSort(View view) {
        // 切换到下一个统计模式
        sortMode = (sortMode + 5 + 1) % 5;
        binding.modeText.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        refreshChartsAndStats();
    }

    /**
     * Stops the floating animations on all three bubble layouts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();

        if (binding != null) {
            binding.alarmBubbleLayout.clearAnimation();
            binding.guideBubbleLayout.clearAnimation();
            binding.trackerBubbleLayout.clearAnimation();
        }

    }

    /**
     * onHiddenChanged covers show and hide transactions, and onResume covers coming back to the
     * screen. Neither callback fires for the other case, so both reapply the tracker status bar
     * when the fragment is visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }

    /**
     * Fits the left axis around the data with a margin and rounded bounds, then widens the x range
     * to the record count. It replaces the chart data and scrolls to the newest bar. Any exception
     * is caught and printed, which leaves the chart in whatever state it had reached.
     */
    private void drawBarChart(BarChart barChart, ArrayList<BarEntry> yBar1Values, ArrayList<Integer> colorValues, float maxValue, float minValue) {
        // Worked example with max 140 and min 80: range 60, minRange 28, padding 60 / 5 = 12. The
        // offset is floor(68 / 5) * 5 = 65, and v = 140 + 12 - 65 = 87, which rounds up to 100.
        // The axis then runs from 65 to 165. Through minRange, padding is always at least max /
        // 25. With no records both inputs are 0 and so is every bound.
        float range = maxValue - minValue;
        float minRange = maxValue / 5;
        try {
            // 上下各留出一段余量, 并把坐标轴范围对齐到 5 或 25 的倍数
            float padding = Math.max(range, minRange) / 5;
            // The lower bound never goes below 0 and is snapped down to a multiple of 5.
            int size = (int) Math.floor(Math.max(minValue - padding, 0f) / 5);
            float offset = size * 5;
            float v = maxValue + padding - offset;
            // Spans under 25 round up to a multiple of 5, and larger spans to a multiple of 25.
            // Either way the 6 forced labels land on whole numbers; a span of 100 gives steps of
            // 20.
            if (v < 25) {
                int d = (int) Math.ceil(v / 5);
                v = 5 * d;
            } else {
                int d = (int) Math.ceil(v / 25);
                v = 25 * d;
            }

            YAxis leftAxis = barChart.getAxisLeft();
            leftAxis.setAxisMaximum(v + offset);
            leftAxis.setAxisMinimum(offset);

            XAxis xAxis = barChart.getXAxis();
            // The axis keeps at least 7 slots, and with 10 records it reaches 9.5. Together with
            // setVisibleXRangeMaximum(7), only 7 bars show at once, and the rest are reached by
            // dragging.
            float max = Math.max(6.5f, records.size() - 0.5f);

            xAxis.setAxisMaximum(max);
            barChart.setVisibleXRangeMaximum(7);
            barChart.clear();

            BarDataSet barDataSet1 = new BarDataSet(yBar1Values, "");
            barDataSet1.setVisible(true);
            barDataSet1.setDrawValues(true);
            barDataSet1.setDrawIcons(false);
            barDataSet1.setValueTypeface(TypefaceProvider.getLightTypeface());
            barDataSet1.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            barDataSet1.setValueTextColor(getResources().getColor(R.color.text_light_color));
            barDataSet1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });

            barDataSet1.setColors(colorValues);
            barDataSet1.setHighlightEnabled(true);
            // A highlight alpha of 0 means a highlighted bar draws no visible overlay.
            barDataSet1.setHighLightAlpha(0);

            ArrayList<IBarDataSet> iDataSets = new ArrayList<>();
            iDataSets.add(barDataSet1);
            BarData barData = new BarData(iDataSets);
            barData.setBarWidth(0.6f);

            barChart.setData(barData);

            // Scrolls the window to the newest bar, the highest x, and highlights it in data set
            // 0.
            barChart.moveViewTo(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawPieChart(PieChart pieChart) {
        if (records == null) {
            return;
        }

        // 计算每个血压等级的记录数量
        int[] lowerCount = new int[]{0, 0, 0, 0, 0, 0};
        // Counts records per pressure level. The level index from HealthMetrics must fall in 0..5
        // to fit the six counters.
        for (int i = 0; i < records.size(); i++) {
            int index = HealthMetrics.getBloodPressureLevelIndex(records.get(i).getSystolic(), records.get(i).getDiastolic());
            lowerCount[index]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> entryColors = new ArrayList<>();
        for (int i = 0; i < lowerCount.length; i++) {
            int count = lowerCount[i];
            // Empty levels get no slice. A colour is appended only with its entry, so the two
            // lists stay aligned by position.
            if (count <= 0) {
                continue;
            }
            // The slice weight is the count, and its label is the count as text.
            entries.add(new PieEntry(count, String.valueOf(count)));
            switch (i) {
                case 0:
                    entryColors.add(getResources().getColor(R.color.color_bp_level_0));
                    break;
                case 1:
                    entryColors.add(getResources().getColor(R.color.color_bp_level_1));
                    break;
                case 2:
                    entryColors.add(getResources().getColor(R.color.color_bp_level_2));
                    break;
                case 3:
                    entryColors.add(getResources().getColor(R.color.color_bp_level_3));
                    break;
                case 4:
                    entryColors.add(getResources().getColor(R.color.color_bp_level_4));
                    break;
                case 5:
                    entryColors.add(getResources().getColor(R.color.color_bp_level_5));
                    break;
            }
        }
        // 设置饼状图数据 和 颜色 和 属性

        PieDataSet dataSet = new PieDataSet(entries, StringDecryptor.decrypt("", "")); // 数据集合。注：饼图中没有 x 轴

        dataSet.setColors(entryColors);
        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(0);
        dataSet.setValueLineColor(0);

        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // 没有数据时显示一个灰色的占位圆环
        if (records.size() == 0) {
            // An empty list gets one grey slice of weight 1, added to the lists the data set was
            // built from, so an empty ring is still drawn. Value text is turned off for this case
            // below.
            entries.add(new PieEntry(1, ""));
            entryColors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(TypefaceProvider.getLightTypeface());
        pieData.setDrawValues(records.size() != 0);
        pieChart.setData(pieData);

        pieChart.setCenterText(buildTotalText());
        // Clears any highlight left over from the previous data.
        pieChart.highlightValues(null);
        pieChart.invalidate(); // 刷新
    }

    /**
     * The tracker menu button shows only in tracker mode. The tip bubble starts hidden and is
     * shown later by checkShowTipBubble.
     */
    private void setupTrackerControls() {
        binding.btnSelectTracker.setOnClickListener(this::onMoreClick);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.trackerBubbleLayout.setVisibility(View.GONE);
    }

    private void onMoreClick(View view) {
        showTrackerMenu();
        hideTipBubble();
    }

    /**
     * Builds a popup menu under the title and marks the entry for the current main function id as
     * selected (0 BP, 1 BS, 3 BMI). The popup is focusable and accepts outside touches, so tapping
     * elsewhere closes it.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        int mainFunctionId = AppSettings.getMainFunctionId(getContext());
        menuBinding.btnTrackerBp.setSelected(mainFunctionId == 0);
        menuBinding.btnTrackerBmi.setSelected(mainFunctionId == 3);
        menuBinding.btnTrackerBs.setSelected(mainFunctionId == 1);

        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.titleText, 0, ContextUtils.dpToPx(getContext(), 10));

        menuBinding.btnTrackerBp.setOnClickListener(v -> onTrackerBpSelected(popupWindow, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> onTrackerBsSelected(popupWindow, v));
        menuBinding.btnTrackerBmi.setOnClickListener(v -> onTrackerBmiSelected(popupWindow, v));
    }

    /**
     * Writes the main function id only when it changes, then closes the popup; a failing dismiss
     * is caught and printed. The BS and BMI handlers do the same with ids 1 and 3.
     */
    private void onTrackerBpSelected(PopupWindow popupWindow, View v) {
        if (AppSettings.getMainFunctionId(getContext()) != 0) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 0);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerBsSelected(PopupWindow popupWindow, View v) {
        if (AppSettings.getMainFunctionId(getContext()) != 1) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 1);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerBmiSelected(PopupWindow popupWindow, View v) {
        if (AppSettings.getMainFunctionId(getContext()) != 3) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 3);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getBpRecords feeds real data and getSampleBpRecords feeds sample data. The time-range
     * LiveData comes from a HomeViewModel shared at activity scope. Each observer uses the
     * fragment itself as lifecycle owner.
     */
    private void observeViewModels() {
        historyViewModel.getBpRecords().observe(this, this::showHistoryRecords);
        historyViewModel.getSampleBpRecords().observe(this, this::showTrackerRecords);

        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTimeRange().observe(this, this::onCountUpdated);
    }
}
