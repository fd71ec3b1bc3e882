/*
 * Shows weight and BMI history for a chosen date range: min, max and average figures, two
 * scrollable bar charts, a BMI-level ring chart, the first four records and two recommended
 * articles. onCreateView sets a one-year default range and wires the buttons, then
 * onActivityCreated requests records for that range and registers observers. Real or sample record
 * lists arrive in onRecordsChanged or onSampleRecordsLoaded; both copy the list into bmiRecords
 * and call updateStats, which rebuilds the text and all three charts. The weight-unit observer
 * reruns the same rebuild in kilograms or pounds. When created as a tracker, the screen also
 * offers a popup for switching the app's main function and colors the status bar.
 */
package com.welvavik.pressure.bp.ui.bmi;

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
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiDetailBinding;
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
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class WeightBmiDetailFragment extends BaseFragment {
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;

    /**
     * Package-private so BmiAlarmCallback can reach the alarm bubble; created in onCreateView, and
     * the delayed and dialog callbacks check it for null before touching views.
     */
    FragmentWeightBmiDetailBinding binding;

    private BmiHistoryAdapter adapter;
    /**
     * True when the body-weight unit observer delivers 0; when false, updateStats converts every
     * stored kilogram weight to pounds before it is shown or charted.
     */
    private boolean isMetric = true;

    /**
     * Copy of the last delivered list. Index 0 is drawn as the rightmost bar, is the first item in
     * the adapter and is passed to the add screen as the starting record.
     */
    private ArrayList<BmiRecordModel> bmiRecords;
    /**
     * One label per bar x position, rebuilt by updateStats in the same reversed order as the bar
     * entries so the x-axis formatter can look a label up by rounded x value.
     */
    private ArrayList<String> dateLabels;
    /**
     * Read from the "isTracker" argument in onCreateView; it decides back button versus tracker
     * button, title size and status-bar coloring.
     */
    private boolean isTracker = false;
    /**
     * True after real records arrive and false while sample records are shown; maybeShowBubble
     * only shows the tracker bubble when it is true.
     */
    private boolean hasData = false;

    /**
     * Local-time bounds in milliseconds of the loaded range, set in onCreateView before
     * onActivityCreated uses them, and replaced by onDateRangeSelected.
     */
    private long startTime;
    private long endTime;

    /**
     * Walks bmiRecords once to build bar entries, per-bar colors, date labels and running min, max
     * and sum for weight and BMI, then writes the six figures and redraws both bar charts and the
     * ring chart. It needs binding, and it returns early until the first record list has arrived.
     */
    private void updateStats() {
        if (bmiRecords == null) return;

        ArrayList<BarEntry> weightEntries = new ArrayList<>();
        ArrayList<BarEntry> bmiEntries = new ArrayList<>();

        // Min and max start at 0 but are overwritten by the first record (i == 0), so the 0 never
        // takes part; with no records all figures stay 0 and the averages divide by 1.
        float maxWeight = 0;
        float minWeight = 0;
        float sumWeight = 0;

        float maxBmi = 0;
        float minBmi = 0;
        float sumBmi = 0;

        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();

        for (int i = 0; i < bmiRecords.size(); i++) {
            BmiRecordModel record = bmiRecords.get(i);
            float weight = record.getWeight();
            // Conversion happens per record, so every weight figure, bar and axis limit below is
            // in the unit currently displayed.
            if (!isMetric) {
                weight = UnitUtils.kgToLb(weight);
            }
            float bmi = record.getBmi();

            // Colors based on BMI Level
            colors.add(0, getResources().getColor(HealthMetrics.getBmiColorPair(bmi).second));

            // Dates
            String dateStr = DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", ""));
            dateLabels.add(0, dateStr);

            // Data Sets (0 index)
            weightEntries.add(0, new BarEntry(bmiRecords.size() - 1 - i, new float[]{weight, 0}));
            bmiEntries.add(0, new BarEntry(bmiRecords.size() - 1 - i, new float[]{bmi, 0}));

            // Calculations
            if (i == 0) {
                maxWeight = weight;
                minWeight = weight;
                maxBmi = bmi;
                minBmi = bmi;
            }

            maxWeight = Math.max(maxWeight, weight);
            minWeight = Math.min(minWeight, weight);
            sumWeight += weight;

            maxBmi = Math.max(maxBmi, bmi);
            minBmi = Math.min(minBmi, bmi);
            sumBmi += bmi;
        }

        // Update Weight Text
        binding.tvMaxWeight.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                maxWeight));
        binding.tvMinWeight.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                minWeight));
        // Math.max(size, 1) avoids dividing by zero for an empty list, giving an average of 0.
        binding.tvAvgWeight.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                sumWeight / Math.max(bmiRecords.size(), 1)));

        // Update BMI Text
        binding.tvMaxBmi.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                maxBmi));
        binding.tvMinBmi.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                minBmi));
        binding.tvAvgBmi.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""),
                sumBmi / Math.max(bmiRecords.size(), 1)));

        // Weight Chart
        setupBarChart(binding.barChartWeight);
        setupBarData(binding.barChartWeight, weightEntries, colors, maxWeight, minWeight);

        // BMI Chart
        setupBarChart(binding.barChartBmi);
        setupBarData(binding.barChartBmi, bmiEntries, colors, maxBmi, minBmi);

        // Pie Chart
        setupPieChart(binding.pieChart);
        setupPieData(binding.pieChart);
    }



    /**
     * Applies the chart library's look and behavior to one bar chart; it runs again on every
     * updateStats call, so each rebuild restarts from these settings before setupBarData sets
     * limits and data.
     */
    private void setupBarChart(BarChart chartView) {
        chartView.setLogEnabled(false);

        chartView.setRenderer(new com.welvavik.pressure.bp.chart.render.BarValueRenderer(chartView,
                chartView.getAnimator(),
                chartView.getViewPortHandler()));

        // Interaction
        chartView.setDrawGridBackground(false);
        chartView.getDescription().setEnabled(false);
        chartView.setNoDataText("");
        // A tap highlights a whole bar and dragging scrolls sideways; scaling and zoom stay off so
        // the seven-slot window keeps its width.
        chartView.setHighlightFullBarEnabled(true);
        chartView.setHighlightPerTapEnabled(true);
        chartView.setHighlightPerDragEnabled(false);
        chartView.setTouchEnabled(true);
        chartView.setDragEnabled(true);
        chartView.setScaleEnabled(false);
        chartView.setPinchZoom(false);
        chartView.setDoubleTapToZoomEnabled(false);

        // X Axis
        XAxis xAxis = chartView.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceProvider.getLightTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // -0.5 to 6.5 gives seven unit slots centered on x 0 to 6, so up to seven bars fit without
        // scrolling; setupBarData raises the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Bar x values are whole numbers, so rounding maps a tick to its label index.
                // Negative or out-of-range ticks, or ticks before any labels exist, get no text.
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels == null || dateLabels.size() <= index) return "";

                // Neighboring bars with the same date string show it once: labels A, A, B are
                // drawn as A, blank, B.
                if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                    return "";
                }
                return dateLabels.get(index);
            }
        });

        // Y Axis Right
        YAxis axisRight = chartView.getAxisRight();
        // Only the left axis is used; its renderer is replaced so the axis is drawn by the app's
        // own class with this chart's transformer.
        axisRight.setEnabled(false);

        // Y Axis Left
        YAxis axisLeft = chartView.getAxisLeft();

        chartView.setRendererLeftYAxis(new com.welvavik.pressure.bp.chart.render.AxisLimitRenderer(chartView.getViewPortHandler(), axisLeft, chartView.getTransformer(YAxis.AxisDependency.LEFT)));

        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(2f);
        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));
        // Grid lines are dashed with a 1 dp dash and a 6 dp gap, converted to pixels for this
        // context.
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{ContextUtils.dpToPx(getContext(), 1), ContextUtils.dpToPx(getContext(), 6)}, 0f));
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        axisLeft.setTypeface(TypefaceProvider.getLightTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forcing 6 labels spreads them evenly from the axis minimum to its maximum, which
        // setupBarData rounds to multiples of 5 so the steps stay tidy.
        axisLeft.setLabelCount(6, true);
        axisLeft.setXOffset(12f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis labels are rounded to whole numbers, so a step such as 67.5 shows as 68.
                return "" + Math.round(value);
            }
        });

        // Data Offsets
        chartView.setMinOffset(0f);
        chartView.setDragOffsetX(100f);
        chartView.setExtraOffsets(0, 24, 12, 12);

        chartView.getLegend().setEnabled(false);
        chartView.setMarker(null);
        chartView.setDrawMarkers(false);
        chartView.setDrawBarShadow(false);
        chartView.setDrawValueAboveBar(false);
    }

    /**
     * Configures the ring chart: a white hole and a white transparent circle of the same 60%
     * radius turn the pie into a ring with center text. Rotation and tap highlighting are off, and
     * entry labels are drawn transparent so only the values show.
     */
    private void setupPieChart(PieChart chartView) {
        chartView.setLogEnabled(false);

        chartView.getDescription().setEnabled(false);

        chartView.setNoDataText("");

        chartView.setUsePercentValues(false);
        chartView.setDragDecelerationFrictionCoef(0.95f);
        chartView.setDrawHoleEnabled(true);
        chartView.setHoleRadius(60f);
        chartView.setHoleColor(getResources().getColor(R.color.white));
        chartView.setTransparentCircleRadius(60f);
        chartView.setTransparentCircleColor(getResources().getColor(R.color.white));
        chartView.setTransparentCircleAlpha(255);
        chartView.setDrawCenterText(true);
        chartView.setRotationAngle(0f);
        chartView.setRotationEnabled(false);
        chartView.setHighlightPerTapEnabled(false);

        chartView.getLegend().setEnabled(false);

        chartView.setEntryLabelColor(Color.TRANSPARENT);
    }


    /**
     * The adapter must exist before the record and unit callbacks run. onActivityCreated registers
     * the observers first, but LiveData delivers only once the fragment is started, so this later
     * call still comes in time.
     */
    private void setupAdapter() {
        adapter = new BmiHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Unit 0 means metric. The weight unit label is updated, then stats are rebuilt because
     * weights are converted inside updateStats.
     */
    private void onUnitChanged(Integer unit) {
        isMetric = unit == 0;
        binding.tvUnitWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", "")
                , isMetric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));

        updateStats();
        // The list adapter is refreshed so its rows follow the new unit too.
        adapter.notifyDataSetChanged();
    }


    private void onBubbleTimeout() {
        hideBubble();
    }

    /**
     * Shows the tracker bubble at most once per welcome flag: the range must span more than one
     * day, real data must be present and the welcome flag must be set. The flag is cleared before
     * showing, so later range changes do not show it again.
     */
    private void maybeShowBubble(Integer days) {
        if (binding == null) {
            return;
        }

        if (days > 1 && hasData && AppSettings.isWelcomeShown(getContext())) {
            AppSettings.clearWelcomeShown(getContext());

            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            Animation floatAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float);
            binding.lyTrackerBubble.setAnimation(floatAnim);

            // The bubble hides itself after 3500 ms; hideBubble checks binding because the view
            // may be gone by then.
            ThreadUtils.postDelayed(() -> onBubbleTimeout(), 3500);
        }
    }

    private void onInfoClick(InfoCateModel info, View v) {
        InfoDetailActivity.start(getContext(), info);
    }

    /**
     * 处理历史BMI记录变化
     * 当历史记录更新时，同步更新统计信息，记录列表，饼图，推荐信息列表
     */
    private void onRecordsChanged(List<BmiRecordModel> bmiRecordModels) {
        // A real record list replaces any sample guide, so the mask and guide bubble are hidden
        // and their float animation stopped.
        if (binding == null) return;
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        hasData = true;

        // The list is copied so later changes to the delivered list do not alter bmiRecords.
        bmiRecords = new ArrayList<>(bmiRecordModels);
        updateStats();

        // The adapter shows at most the first four records; the sub-list is copied so the adapter
        // does not hold a view into bmiRecords.
        if (bmiRecords.size() >= 4) {
            adapter.setItems(new ArrayList<>(bmiRecords.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(bmiRecords));
        }
        adapter.notifyDataSetChanged();

        ArrayList<InfoCateModel> recommends = InfoRepository.getRecommendations(2, 0);
        // The first child of the recommendation container is kept as its heading; everything after
        // it is removed and rebuilt, so repeated deliveries do not stack duplicate items.
        View about = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(about);
        for (InfoCateModel info : recommends) {
            // Inflating with attachToParent true adds each item to the container directly, and
            // each click opens that article's detail screen.
            ItemInsightsRecommendBinding recommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);

            recommendBinding.ivCover.setImageResource(info.getInfoCover());
            recommendBinding.tvTitle.setText(info.getInfoTitle());

            recommendBinding.getRoot().setOnClickListener(v -> {
                onInfoClick(info, v);
            });
        }
        
        // Type flag 3 is disabled before the dialog is shown, so the reminder offer appears once,
        // and only after a non-empty real list. BmiAlarmCallback receives this fragment so it can
        // show the alarm bubble when the dialog closes.
        if (!bmiRecords.isEmpty() && AppSettings.isTypeFlagEnabled(getContext(), 3)) {
            AppSettings.disableTypeFlag(getContext(), 3);
            SetAlarmDialogFragment.showForTypeDetail(3, getChildFragmentManager(), new BmiAlarmCallback(this));
        }
    }

    /**
     * Sample records fill the charts and list behind a guide overlay. The view scrolls to the top
     * so the guide bubble is visible, and hasData is cleared so the tracker bubble stays hidden.
     */
    private void onSampleRecordsLoaded(List<BmiRecordModel> bmiRecordModels) {
        if (binding == null) return;
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        hasData = false;

        bmiRecords = new ArrayList<>(bmiRecordModels);
        updateStats();
        if (bmiRecords.size() >= 4) {
            adapter.setItems(new ArrayList<>(bmiRecords.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(bmiRecords));
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View v) {
        goBack();
    }

    /**
     * Opens the alarm screen for type 3 and logs an analytics event.
     */
    private void onAlarmClick(View v) {
        AlarmActivity.startWithType(getActivity(), 3);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * The picker reports UTC midnights of the chosen days. Both values pass through
     * DateUtils.toLocalTime, and the end adds 86,340,000 ms (23 × 3,600,000 + 59 × 60,000) before
     * conversion.
     */
    private void onDateRangeSelected(Pair<Long, Long> selection) {
        startTime = DateUtils.toLocalTime(selection.first);
        // end of the selected day (23:59)
        endTime = DateUtils.toLocalTime(selection.second + 86340000L);
        // The new range is requested through the same view model call used in onActivityCreated,
        // and its results reach the record observers; the range label is rewritten from the new
        // bounds.
        historyViewModel.loadBmiRecords(startTime, endTime);

        binding.tvDateRange.setText(
                DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""))
                        + StringDecryptor.decrypt("", "") +
                        DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""))
        );
    }

    /**
     * Converts the stored local bounds back to UTC for the picker, opens the calendar at the
     * current end date and preselects the current range; confirming hands the new pair to
     * onDateRangeSelected.
     */
    private void showDateRangePicker(View v) {
        MaterialDatePicker<Pair<Long, Long>> datePicker =
                MaterialDatePicker.Builder.<Pair<Long, Long>>dateRangePicker()
                        .setTheme(R.style.MdDatePicker)
                        .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toUtcTime(endTime)).build())
                        .setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                        .setTitleText(getString(R.string.select_date_range))
                        .build();

        // 添加日期范围选择监听
        datePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);

        // 显示日期选择对话框
        datePicker.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    /**
     * Opens the history screen for type 3 and logs an analytics event.
     */
    private void onHistoryClick(View v) {
        HistoryActivity.start(getActivity(), 3);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Same action as the reminder button: opens the alarm screen for type 3 and logs an analytics
     * event.
     */
    private void onReminderClick(View v) {
        AlarmActivity.startWithType(getActivity(), 3);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * The add screen starts from the first record in bmiRecords, or from a new empty model when
     * nothing has loaded or the list is empty.
     */
    private void onAddClick(View v) {
        AddWeightBmiActivity.start(getActivity(),
                bmiRecords == null || bmiRecords.isEmpty() ? new BmiRecordModel() : bmiRecords.get(0));
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }


    /**
     * Opening the menu also hides the tracker bubble, since it points at this button.
     */
    private void onTrackerButtonClick(View view) {
        showTrackerMenu();

        hideBubble();
    }

    /**
     * Id 0 matches the button marked selected for 0 in showTrackerMenu. The setting is written
     * only when it differs, and dismissing the popup is wrapped so a failure there is printed
     * instead of thrown.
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

    /**
     * Id 1 matches btnTrackerBs in showTrackerMenu; written only when it differs, then the popup
     * is dismissed.
     */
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

    /**
     * Id 3 matches btnTrackerBmi in showTrackerMenu; written only when it differs, then the popup
     * is dismissed.
     */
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
     * The "isTracker" key must match the one read in onCreateView, which uses requireArguments and
     * so needs arguments set this way.
     */
    public static WeightBmiDetailFragment newInstance(boolean isTracker) {
        WeightBmiDetailFragment fragment = new WeightBmiDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("isTracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Sets the left-axis range, the scroll window and the bar data for one chart. maxValue and
     * minValue are the extremes computed in updateStats in the displayed unit.
     */
    private void setupBarData(BarChart barChart,
                              ArrayList<BarEntry> values,
                              ArrayList<Integer> colors,
                              float maxValue, float minValue) {
        // Padding is a fifth of the larger of the spread and a fifth of the maximum. For weights
        // 70 to 80: diff 10, minRange 16, padding 3.2.
        float diff = maxValue - minValue;
        float minRange = maxValue / 5;
        float padding = Math.max(diff, minRange) / 5;

        try {
            // The lower limit is padded, clamped at 0 and rounded down to a multiple of 5: 80 -
            // 3.2 ... here 70 - 3.2 = 66.8 gives 65. max then holds the span above it: 80 + 3.2 -
            // 65 = 18.2.
            float min = (int) Math.floor(Math.max(minValue - padding, 0f) / 5) * 5;
            float max = maxValue + padding - min;
            // Spans under 25 round up to a multiple of 5 and larger ones to a multiple of 25. The
            // 18.2 example becomes 20, so the axis runs 65 to 85; weights 150 to 180 give span
            // 47.2, rounded to 50, axis 140 to 190. With all values 0 both limits are 0.
            if (max < 25) {
                max = (int) Math.ceil(max / 5) * 5;
            } else {
                max = (int) Math.ceil(max / 25) * 25;
            }

            barChart.getAxisLeft().setAxisMaximum(max + min);
            barChart.getAxisLeft().setAxisMinimum(min);

            // The x range grows to size - 0.5 when there are more than seven records, and the
            // visible window stays at seven slots, so the rest is reached by dragging.
            barChart.getXAxis().setAxisMaximum(Math.max(6.5f, bmiRecords.size() - 0.5f));

            barChart.setVisibleXRangeMaximum(7);

            // Old data is cleared before a new data set is built from the fresh entry list.
            barChart.clear();

            BarDataSet dataSet;

            // create a dataset
            dataSet = new BarDataSet(values, "");

            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);

            dataSet.setValueTypeface(TypefaceProvider.getLightTypeface());
            dataSet.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            dataSet.setValueTextColor(getResources().getColor(R.color.text_light_color));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(),
                            StringDecryptor.decrypt("", ""),
                            value);
                }
            });

            // One color per entry, in the same reversed order as the entries, so each bar takes
            // the color of its own BMI level.
            dataSet.setColors(colors);

            dataSet.setHighlightEnabled(true);

            // Highlighting stays enabled so the call below can select the last bar, but the
            // highlight is drawn with alpha 0 and adds no visible tint.
            dataSet.setHighLightAlpha(0);

            // create a data object with the data sets
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            // Each bar takes 0.6 of its one-unit slot, leaving a gap between bars.
            data.setBarWidth(0.6f);

            // set data
            barChart.setData(data);

            // Scrolls to and highlights x = size - 1, the bar of bmiRecords index 0.
            barChart.moveViewTo(bmiRecords.size() -1f, 0, YAxis.AxisDependency.LEFT);
            barChart.highlightValue(bmiRecords.size() -1f, 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Counts records per BMI level and draws one slice per level that has records, then sets the
     * center text to the total count.
     */
    private void setupPieData(PieChart mChart) {
        if (bmiRecords == null) return;

        // One counter per level index from HealthMetrics.getBmiLevelIndex; an index outside 0 to 7
        // would throw here.
        int[] nums = new int[]{0, 0, 0, 0, 0, 0, 0, 0};

        for (int j = 0; j < bmiRecords.size(); j++) {
            nums[HealthMetrics.getBmiLevelIndex(bmiRecords.get(j).getBmi())]++;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < nums.length; i++) {
            // Levels with no records are skipped, and a color is added only together with an
            // entry, so the entry and color lists stay aligned. Each entry's label is its own
            // count.
            if (nums[i] > 0) {
                entries.add(new PieEntry(nums[i], String.valueOf(nums[i])));

                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bmi_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bmi_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bmi_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bmi_level_3));
                        break;
                    case 4:
                        colors.add(getResources().getColor(R.color.color_bmi_level_4));
                        break;
                    case 5:
                        colors.add(getResources().getColor(R.color.color_bmi_level_5));
                        break;
                    case 6:
                        colors.add(getResources().getColor(R.color.color_bmi_level_6));
                        break;
                    case 7:
                        colors.add(getResources().getColor(R.color.color_bmi_level_7));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecryptor.decrypt("", ""));

        dataSet.setColors(colors);
        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // For an empty history a single placeholder entry of value 1 with a light color is
        // appended to the entry and color lists already passed to the data set.
        if (bmiRecords.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceProvider.getLightTypeface());
        // Values are hidden when there are no records, so the placeholder shows no number.
        data.setDrawValues(bmiRecords.size() == 0 ? false : true);

        mChart.setData(data);
        mChart.setCenterText(buildCenterText());
        // Clearing highlights keeps a slice from staying selected across rebuilds.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    /**
     * The tracker button shows only in tracker mode, and its bubble starts hidden until
     * maybeShowBubble shows it.
     */
    private void setupTrackerButton() {
         binding.btnTracker.setOnClickListener(v -> {
            onTrackerButtonClick(v);
        });
        binding.btnTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);

        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    /**
     * Builds a fresh popup menu on every tap. The button matching the current main function id is
     * marked selected: 0 for the BP button, 1 for BS and 3 for BMI.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding
                .inflate(getLayoutInflater());

        int functionType = AppSettings.getMainFunctionId(getContext());
        menuBinding.btnTrackerBp.setSelected(functionType == 0);
        menuBinding.btnTrackerBmi.setSelected(functionType == 3);
        menuBinding.btnTrackerBs.setSelected(functionType == 1);

        PopupWindow popupWindow = new PopupWindow(
                menuBinding.getRoot(),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );

        // Focusable and outside-touchable together let a tap outside the popup close it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);

        // 显示弹窗，anchorView 是锚点控件
        popupWindow.showAsDropDown(binding.tvTitle, 0,
                ContextUtils.dpToPx(getContext(), 10));

        // Listeners are attached after showing; each gets the popup so its handler can dismiss it.
        menuBinding.btnTrackerBp.setOnClickListener(v -> {
            onTrackerBpSelected(popupWindow, v);
        });
        menuBinding.btnTrackerBs.setOnClickListener(v -> {
            onTrackerBsSelected(popupWindow, v);
        });
        menuBinding.btnTrackerBmi.setOnClickListener(v -> {
            onTrackerBmiSelected(popupWindow, v);
        });
    }


    /**
     * All observers use the fragment as lifecycle owner. Records and sample records feed the
     * charts, the unit LiveData drives the kg or lb switch, and the home view model's time range
     * drives the tracker bubble.
     */
    private void observeViewModels() {
        historyViewModel.getBmiRecords().observe(this, records -> {
            onRecordsChanged(records);
        });
        historyViewModel.getSampleBmiRecords().observe(this, records -> {
            onSampleRecordsLoaded(records);
        });
        AppSettings.getInstance().liveData.getBodyWeightUnitLive().observe(this, unit -> {
            onUnitChanged(unit);
        });

        // HomeViewModel comes from the activity scope, so this fragment reads the same time range
        // the host activity and its other fragments use.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTimeRange().observe(this, days -> {
            maybeShowBubble(days);
        });
    }

    /**
     * Called from the delayed timeout and from the tracker button, so it returns quietly when the
     * view is gone.
     */
    private void hideBubble() {
        if (binding == null) {
            return;
        }

        binding.lyTrackerBubble.clearAnimation();
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }


    /**
     * Formats the record count and the "in total" string into one spannable. The spans assume the
     * text begins with the count and that exactly one character separates it from the rest: the
     * count gets bold, darker, 26-unit text and the rest light, 14-unit text.
     */
    private SpannableString buildCenterText() {
        String centerText = String.valueOf(bmiRecords.size());
        String inTotal = getString(R.string.in_total);
        SpannableString centerTextSpannable = new SpannableString(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""), centerText, inTotal));
        // The typeface spans are applied only on API 28 and above; the color and size spans are
        // applied on every version.
        if (Build.VERSION.SDK_INT >= 28) {
            centerTextSpannable.setSpan(new CustomTypefaceSpan(TypefaceProvider.getBoldTypeface()), 0, centerText.length(), 0);
            centerTextSpannable.setSpan(new CustomTypefaceSpan(TypefaceProvider.getLightTypeface()), centerText.length() + 1, centerTextSpannable.length(), 0);
        }
        centerTextSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, centerText.length(), 0);
        centerTextSpannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), centerText.length() + 1, centerTextSpannable.length(), 0);
        centerTextSpannable.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, centerText.length(), 0);
        centerTextSpannable.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), centerText.length() + 1, centerTextSpannable.length(), 0);

        return centerTextSpannable;
    }

    /**
     * Runs after onCreateView, so binding and the default range already exist when records are
     * requested.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // HistoryViewModel is scoped to this fragment, unlike HomeViewModel, which is shared with
        // the activity.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        historyViewModel.loadBmiRecords(startTime, endTime);

        observeViewModels();

        // setupAdapter comes after the observers are registered; LiveData holds delivery until the
        // fragment starts, so the adapter exists before any callback uses it.
        setupAdapter();
    }

    /**
     * Reads the tracker flag, inflates the layout, wires every button and sets the default date
     * range before returning the root view.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isTracker = requireArguments().getBoolean("isTracker");
        binding = FragmentWeightBmiDetailBinding.inflate(inflater, container, false);

        binding.btnBack.setOnClickListener(v -> {
            onBackClick(v);
        });
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);

        // Tracker mode uses a 22 sp title instead of 18 sp, read as pixels and applied with
        // COMPLEX_UNIT_PX to avoid scaling it twice.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(isTracker ?
                        R.dimen.text_size_sp22 : R.dimen.text_size_sp18));

        setupTrackerButton();

        binding.btnReminder.setOnClickListener(v -> {
            onAlarmClick(v);
        });
        binding.btnPickDate.setOnClickListener(v -> {
            showDateRangePicker(v);
        });
        binding.btnAllHistory.setOnClickListener(v -> {
            onHistoryClick(v);
        });
        binding.lyAddAlarm.setOnClickListener(v -> {
            onReminderClick(v);
        });
        binding.btnAddRecord.setOnClickListener(v -> {
            onAddClick(v);
        });

        // The default range runs from midnight of the same calendar day with the first field
        // reduced by 1 to 23:59 today. It must be set here because onActivityCreated loads records
        // with these bounds.
        int[] fields = DateUtils.toCalendarFields(System.currentTimeMillis());
        // 近一年的数据
        startTime = DateUtils.getMillisOf( fields[0] - 1, fields[1], fields[2], 0, 0);
        endTime = DateUtils.getMillisOf( fields[0], fields[1], fields[2], 23, 59);
        binding.tvDateRange.setText(
                DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""))
                        + StringDecryptor.decrypt("", "") +
                        DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""))
        );

        return binding.getRoot();
    }

    /**
     * Stops the float animations on all three bubbles so none keep running after the fragment is
     * destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    /**
     * Showing or hiding a fragment does not call onResume, so the tracker status bar color is also
     * applied here when the fragment becomes visible.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);

            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }

    /**
     * Re-applies the tracker status bar color on resume, but only while the fragment is visible,
     * because a hidden tracker fragment can still resume.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);

            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }
}
