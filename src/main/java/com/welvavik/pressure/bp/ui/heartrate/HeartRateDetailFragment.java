/*
 * Shows heart-rate records for a date range as a max, min and average summary, a bar chart with
 * one bar per record, and a pie chart of heart-rate levels. It also lists the first four records
 * and recommendation cards. onActivityCreated gets the HistoryViewModel, asks it to load the
 * default range set in onCreateView, and observes two streams: real records go to showData and
 * sample records go to showNoData, which also shows a guide overlay. Both handlers copy the list
 * into records and call refreshCharts, which derives the totals and rebuilds both charts. Picking
 * a date range reloads through the same path, and in tracker mode a popup menu changes the app's
 * main function id.
 */
package com.welvavik.pressure.bp.ui.heartrate;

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
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.chart.render.AxisLimitRenderer;
import com.welvavik.pressure.bp.chart.render.BarValueRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.FragmentHeartRateDetailBinding;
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
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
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

/**
 * 心率记录详情页面
 */
public class HeartRateDetailFragment extends BaseFragment {

    /**
     * View binding created in onCreateView; the LiveData handlers, the bubble callbacks and the
     * alarm dialog listener check it for null before touching views.
     */
    FragmentHeartRateDetailBinding binding;

    /**
     * Stores isTracker in the arguments so it survives recreation. onCreateView reads it with
     * requireArguments, which throws when the fragment has no arguments at all.
     */
    public static HeartRateDetailFragment newInstance(boolean isTracker) {
        HeartRateDetailFragment fragment = new HeartRateDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("isTracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * True while the sample list is shown and false once real records arrive; it is passed to
     * MeasureHrActivity.start.
     */
    private boolean emptyState = false;
    /**
     * Tracker mode hides the back button, uses the larger title size, shows the tracker selector
     * and colours the status bar blue whenever the fragment becomes visible.
     */
    private boolean isTracker = false;
    /**
     * Set only by showData, so the tracker bubble in onBubbleCountChanged can appear only after
     * real records have been shown.
     */
    private boolean hasData = false;

    /**
     * Local-time millisecond bounds of the loaded range. The date picker converts them to UTC on
     * the way in and back to local time on the way out.
     */
    private long startTime;
    private long endTime;

    /**
     * Copy of the most recent list from either stream. The chart code reads it, and refreshCharts
     * and updatePieChart return early while it is still null.
     */
    private ArrayList<HrRecordModel> records;
    /**
     * One label per bar in bar-index order, rebuilt by refreshCharts; the X-axis formatter looks
     * labels up by rounded axis value.
     */
    private ArrayList<String> dateLabels;

    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;

    private HrHistoryAdapter adapter;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before any view is configured, because button visibility, title size and the
        // tracker button all depend on it.
        isTracker = requireArguments().getBoolean("isTracker");
        binding = FragmentHeartRateDetailBinding.inflate(inflater, container, false);
        binding.btnBack.setOnClickListener(this::onBackClick);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTrackerButton();
        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnPickDate.setOnClickListener(this::onDateRangeClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onRemindClick);
        binding.btnAddRecord.setOnClickListener(this::onMeasureClick);
        // Default range: the start is 00:00 of the date built from today's fields with the first
        // field reduced by one, and the end is 23:59 today.
        int[] date = DateUtils.toCalendarFields(System.currentTimeMillis());
        startTime = DateUtils.getMillisOf(date[0] - 1, date[1], date[2], 0, 0);
        endTime = DateUtils.getMillisOf(date[0], date[1], date[2], 23, 59);
        String start = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        // Built the same way as in onDateRangeSelected, so the label format matches after a new
        // range is picked.
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);
        return binding.getRoot();
    }

    /**
     * Status bar styling happens both here and in onResume. With show/hide navigation, a fragment
     * that is switched back to receives onHiddenChanged rather than a new onResume.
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
        // The isHidden check stops a hidden tracker fragment from recolouring the status bar when
        // its activity resumes.
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }

    /**
     * Forwards emptyState, so the measuring screen is told whether only sample data is currently
     * on screen.
     */
    private void onMeasureClick(View view) {
        MeasureHrActivity.start(getActivity(), emptyState);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Opens the same alarm screen with the same type 2 as onAlarmClick. Type 2 is the value this
     * fragment also uses for history, the type flag and the alarm dialog.
     */
    private void onRemindClick(View view) {
        AlarmActivity.startWithType(getActivity(), 2);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 2);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAlarmClick(View view) {
        AlarmActivity.startWithType(getActivity(), 2);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * The picker works in UTC, so the local bounds are converted first. It opens on endTime's
     * month with the current range already selected.
     */
    private void onDateRangeClick(View view) {
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.<Pair<Long, Long>>dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toUtcTime(endTime)).build())
                .setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime))) // 设置要展示的日期范围
                .setTitleText(getString(R.string.select_date_range)).build();
        picker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        picker.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    /**
     * The picker returns UTC midnights for the first and last day. Adding 86340 seconds (23 h 59
     * min) to the last day makes the range end at 23:59 of that day, matching the default end. For
     * example, picking March 1 to March 5 loads March 1 00:00 to March 5 23:59 local time. The
     * reload result arrives through the showData or showNoData observer.
     */
    private void onDateRangeSelected(Pair pair) {
        startTime = DateUtils.toLocalTime((Long) pair.first);
        endTime = DateUtils.toLocalTime((Long) pair.second + 86340 * 1000L);
        historyViewModel.loadHeartRateRecords(startTime, endTime);
        String start = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);
    }

    /**
     * The tracker bubble starts hidden; only onBubbleCountChanged makes it visible.
     */
    private void setupTrackerButton() {
        binding.btnSelectTracker.setOnClickListener(this::onTrackerMenuClick);
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    private void onTrackerMenuClick(View view) {
        showTrackerMenu();
        hideBubbleTip();
    }

    /**
     * Marks the button matching the current main function id (0, 1 or 3, the same ids the handlers
     * below write) and shows the popup 10 dp below the title. Being focusable and
     * outside-touchable, the popup closes on a tap outside it or on back.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding trackerMenuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int mode = AppSettings.getMainFunctionId(getContext());
        trackerMenuBinding.btnTrackerBp.setSelected(mode == 0);
        trackerMenuBinding.btnTrackerBmi.setSelected(mode == 3);
        trackerMenuBinding.btnTrackerBs.setSelected(mode == 1);
        PopupWindow popupWindow = new PopupWindow(trackerMenuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, ContextUtils.dpToPx(getContext(), 10.0F));
        // Each handler captures this popup instance so it can dismiss the popup after saving the
        // choice.
        trackerMenuBinding.btnTrackerBp.setOnClickListener(v -> onTrackerBpSelected(popupWindow, v));
        trackerMenuBinding.btnTrackerBs.setOnClickListener(v -> onTrackerBsSelected(popupWindow, v));
        trackerMenuBinding.btnTrackerBmi.setOnClickListener(v -> onTrackerBmiSelected(popupWindow, v));
    }

    /**
     * Writes id 0 only when it differs from the stored value. The dismiss call is wrapped so that
     * any exception it throws is printed instead of crashing the tap.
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
     * Same flow as onTrackerBpSelected, with id 1.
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
     * Same flow as onTrackerBpSelected, with id 3.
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

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment, so a recreated view gets the same instance
        // and its last loaded records.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadHeartRateRecords(startTime, endTime);
        // Observers use the fragment as lifecycle owner and receive values only once it is
        // started, after initAdapter has run. showData and showNoData dereference adapter, so
        // initAdapter must stay in this method.
        observeViewModels();
        initAdapter();
    }

    private void observeViewModels() {
        historyViewModel.getHeartRateRecords().observe(this, this::showData);
        historyViewModel.getSampleHeartRateRecords().observe(this, this::showNoData);
        // Scoped to the activity, so this view model is shared with other fragments of the same
        // activity. Its time-range value drives the tracker bubble.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTimeRange().observe(this, this::onBubbleCountChanged);
    }

    private void initAdapter() {
        adapter = new HrHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    /**
     * Handles real records: hides the guide overlay, copies the list, rebuilds the charts, gives
     * the adapter at most the first four records and rebuilds the recommendation cards.
     */
    private void showData(List list) {
        if (binding == null) return;
        emptyState = false;
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        hasData = true;
        records = new ArrayList<>(list);
        refreshCharts();
        // The four-item sublist is copied, so the adapter does not hold a view backed by records.
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
        ArrayList<InfoCateModel> recommendations = InfoRepository.getRecommendations(4, 0);
        // Keeps only the layout's first child and removes the cards added by an earlier delivery,
        // so repeated results replace the cards instead of adding more.
        View child = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(child);
        for (InfoCateModel cate : recommendations) {
            ItemInsightsRecommendBinding item = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            item.ivCover.setImageResource(cate.getInfoCover());
            item.tvTitle.setText(cate.getInfoTitle());
            item.getRoot().setOnClickListener(v -> onInfoClick(cate, v));
        }

        // Prompts for an alarm at most once per flag setting. Type flag 2 is cleared before the
        // dialog opens, so later deliveries skip it, and the dialog also needs at least one
        // record.
        if (!records.isEmpty() && AppSettings.isTypeFlagEnabled(getContext(), 2)) {
            AppSettings.disableTypeFlag(getContext(), 2);
            SetAlarmDialogFragment.showForTypeDetail(2, getChildFragmentManager(), new AlarmDialogListener(this));
        }
    }

    /**
     * Handles sample records: scrolls to the top so the guide mask and floating bubble are in
     * view, then draws the sample list through the same chart and adapter path as real data.
     */
    private void showNoData(List list) {
        if (binding == null) return;
        emptyState = true;
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        hasData = false;
        records = new ArrayList<>(list);
        refreshCharts();
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    private void onBackClick(View view) {
        goBack();
    }

    private void onInfoClick(InfoCateModel cate, View view) {
        InfoDetailActivity.start(getContext(), cate);
    }

    private void hideBubbleTip() {
        if (binding != null) {
            binding.lyTrackerBubble.clearAnimation();
            binding.lyTrackerBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Stops the three bubble animations so none keep running after the fragment is destroyed.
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
     * Builds the bars in reverse order. Record i is placed at x = size-1-i, and its entry, colour
     * and label are all inserted at index 0, so list position equals x. With three records, record
     * 0 becomes the rightmost bar at x = 2, and dateLabels[2] is its label. Max and min start from
     * the first record. With no records both stay 0, and dividing by max(size, 1) gives an average
     * of 0 instead of NaN.
     */
    private void refreshCharts() {
        if (records == null) return;
        ArrayList<BarEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dateLabels = new ArrayList<>();
        float max = 0;
        float min = 0;
        float sum = 0;
        for (int i = 0; i < records.size(); i++) {
            HrRecordModel model = records.get(i);
            int bpm = model.getBpm();
            // The bar colour is the colour resource held in the second slot of the pair returned
            // for this bpm.
            colors.add(0, getResources().getColor(HealthMetrics.getHeartRateColorPair(bpm).second));
            dateLabels.add(0, DateUtils.formatTimestamp(model.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            // Each bar is a stacked entry {bpm, 0}, so the data is a stacked bar with an empty top
            // segment.
            entries.add(0, new BarEntry(records.size() - 1 - i, new float[]{bpm, 0}));
            if (i == 0) {
                max = bpm;
                min = bpm;
            }
            max = Math.max(max, bpm);
            min = Math.min(min, bpm);
            sum += bpm;
        }
        binding.tvMax.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), max));
        binding.tvMin.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), min));
        binding.tvAverage.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), sum / Math.max(records.size(),
                1)));
        // Both charts are reconfigured on every refresh before new data is set, so the renderers
        // and formatters are replaced each time.
        setupBarChart(binding.barChart);
        updateBarChart(binding.barChart, entries, colors, max, min);
        setupPieChart(binding.pieChart);
        updatePieChart(binding.pieChart);
    }

    /**
     * Sets up a bar chart that can be dragged but not zoomed, with a custom value renderer. The X
     * window runs from -0.5 to 6.5 so seven bars fit with half-bar margins; updateBarChart raises
     * the maximum when there are more records.
     */
    private void setupBarChart(BarChart mChart) {
        mChart.setLogEnabled(false);

        mChart.setRenderer(new BarValueRenderer(mChart, mChart.getAnimator(), mChart.getViewPortHandler()));
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");

        mChart.setHighlightFullBarEnabled(true);
        mChart.setHighlightPerTapEnabled(true);
        mChart.setHighlightPerDragEnabled(false);

        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);

        mChart.setDoubleTapToZoomEnabled(false);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color)); // 网格线颜色
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12)); // 坐标轴文字大小
        xAxis.setTypeface(TypefaceProvider.getLightTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color)); // 坐标轴字体颜色
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1);
        xAxis.setYOffset(12f);
        // Rounds the axis value to a bar index and leaves a label blank when it equals the label
        // to its left, so consecutive records with the same formatted date show that date only
        // once. For example, labels [a, a, b] display as a, blank, b. Negative indices and indices
        // past the end give empty labels.
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                int index = Math.round(value);
                if (index < 0) return "";
                if (dateLabels != null && dateLabels.size() > index) {
                    if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                        return "";
                    }
                    return dateLabels.get(index);
                }
                return "";
            }
        }); // 设置X-Axis显示值的格式

        // The right Y axis is hidden; labels and grid come only from the left axis set up below.
        YAxis leftAxis = mChart.getAxisRight();
        leftAxis.setEnabled(false);

        YAxis axisLeft = mChart.getAxisLeft();
        // Replaces the default left-axis renderer before the axis is styled.
        mChart.setRendererLeftYAxis(new AxisLimitRenderer(mChart.getViewPortHandler(), axisLeft, mChart.getTransformer(YAxis.AxisDependency.LEFT)));
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setDrawAxisLine(false);
        axisLeft.setDrawGridLines(true);
        axisLeft.setGridLineWidth(2f);
        axisLeft.setGridColor(getResources().getColor(R.color.grid_line_color));
        axisLeft.setGridDashedLine(new DashPathEffect(new float[]{ContextUtils.dpToPx(getContext(), 1), ContextUtils.dpToPx(getContext(), 6)}, 0));
        axisLeft.setDrawLabels(true);
        axisLeft.setTextSize(getResources().getInteger(R.integer.text_size_sp12)); // 坐标轴文字大小
        axisLeft.setTypeface(TypefaceProvider.getLightTypeface());
        axisLeft.setTextColor(getResources().getColor(R.color.text_light_color)); // 坐标轴字体颜色
        // Forces exactly six evenly spaced labels from minimum to maximum. Because updateBarChart
        // makes the span a multiple of 5 or 25, the five steps are whole numbers: a span of 25
        // gives steps of 5, and a span of 75 gives steps of 15.
        axisLeft.setLabelCount(6, true);
        axisLeft.setXOffset(12f);
        axisLeft.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float mSYValue) {
                return "" + Math.round(mSYValue);
            }
        }); // 设置Y-Axis显示值的格式

        mChart.setMinOffset(0);
        mChart.setDragOffsetX(100);
        // Extra top, right and bottom padding leaves room for the value text above bars and for
        // the offset X labels.
        mChart.setExtraOffsets(0, 24, 12, 12);

        mChart.getLegend().setEnabled(false);
        mChart.setMarker(null);
        mChart.setDrawMarkers(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
    }

    /**
     * Draws a ring with a 60% white hole. The transparent circle has the same radius, colour and
     * full alpha, so no translucent band shows. Entry labels are transparent, which leaves only
     * the values visible.
     */
    private void setupPieChart(PieChart mChart) {
        mChart.setLogEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");
        mChart.setUsePercentValues(false);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleRadius(60);
        mChart.setHoleColor(getResources().getColor(R.color.white));

        mChart.setTransparentCircleRadius(60);
        mChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        mChart.setTransparentCircleAlpha(255);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);

        mChart.getLegend().setEnabled(false);
        mChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    /**
     * Counts records by the level index that HealthMetrics returns into three slots. It adds a
     * slice only for non-zero levels and adds the matching colour at the same time, so colours
     * stay aligned with slices. For example, levels [0, 0, 2] give slices 2 and 1 in the level-0
     * and level-2 colours.
     */
    private void updatePieChart(PieChart mChart) {
        if (records == null) return;
        int[] counts = {0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            int level = HealthMetrics.getHeartRateLevelIndex(records.get(i).getBpm());
            counts[level] = counts[level] + 1;
        }

        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            int count = counts[i];
            if (count > 0) {
                entries.add(new PieEntry(count, String.valueOf(count)));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_hr_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_hr_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_hr_level_2));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecryptor.decrypt("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // 空状态，增加一个空数据展示
        if (records.size() == 0) {
            entries.add(new PieEntry(1, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceProvider.getLightTypeface());
        data.setDrawValues(records.size() != 0);
        mChart.setData(data);
        // The center text shows the total record count, rebuilt on every refresh.
        mChart.setCenterText(buildCenterText());
        // Clears any highlight left from earlier data before the chart redraws.
        mChart.highlightValues(null);
        mChart.invalidate();
    }

    /**
     * Styles the count large and dark and the rest small and light. The second span range starts
     * at count.length() + 1, which assumes the formatted text begins with the count followed by
     * one separator character. Typeface spans are applied only on API 28 and above; on older
     * versions only colour and size differ.
     */
    private SpannableString buildCenterText() {
        String count = String.valueOf(records.size());
        String label = getString(R.string.in_total);
        String centerText = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), count, label);
        SpannableString s = new SpannableString(centerText);
        if (Build.VERSION.SDK_INT >= 28) {
            s.setSpan(new CustomTypefaceSpan(TypefaceProvider.getBoldTypeface()), 0, count.length(),
                    0);
            s.setSpan(new CustomTypefaceSpan(TypefaceProvider.getLightTypeface()), count.length() + 1,
                    s.length(), 0);
        }
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, count.length(),
                0);
        s.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), count.length() + 1, s.length(),
                0);
        s.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, count.length(),
                0);
        s.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), count.length() + 1,
                s.length(), 0);
        return s;
    }

    // 按数据范围计算Y轴上下限，跨度取5或25的倍数
    private void updateBarChart(BarChart mChart, ArrayList<BarEntry> allEntries, ArrayList<Integer> colors, float max, float min) {
        // Spread is at least a fifth of max, so a flat series still gets padding. For example, max
        // = min = 80 gives a range of 0 and a spread of 16.
        final float range = max - min;
        final float spread = Math.max(max / 5, range);
        try {
            // The lower bound is min minus a fifth of spread, clamped at 0 and floored to a
            // multiple of 5. The upper bound is max plus the same margin. Example: min 60 and max
            // 100 give spread 40, yLeft = floor(52/5)*5 = 50 and yRight = 108. The span of 58
            // rounds up to 75, so the axis runs from 50 to 125. For a flat 80 the axis runs from
            // 75 to 85.
            float yLeft = (int) Math.floor(Math.max(min - spread / 5, 0) / 5) * 5;
            float yRight = max + spread / 5;
            float span = yRight - yLeft;
            if (span < 25) {// 5,10,15,20,25,30,35,40
                span = (int) Math.ceil(span / 5) * 5;
            } else { // 25,50,75,100
                span = (int) Math.ceil(span / 25) * 25;
            }
            mChart.getAxisLeft().setAxisMaximum(span + yLeft);
            mChart.getAxisLeft().setAxisMinimum(yLeft);
            // 若不足一周，则显示文字一直向左，若超过一周则时间轴一直向右，右边的空出来显示空的
            mChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            mChart.setVisibleXRangeMaximum(7f);
            // Drops the previous data and highlight before the new dataset is attached.
            mChart.clear();
            BarDataSet set1 = new BarDataSet(allEntries, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setDrawIcons(false);

            set1.setValueTypeface(TypefaceProvider.getLightTypeface());
            set1.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float mSYValue) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), mSYValue);
                }
            });
            set1.setColors(colors);
            set1.setHighlightEnabled(true);
            // Color.TRANSPARENT is 0, so this sets the highlight alpha to fully transparent.
            set1.setHighLightAlpha(Color.TRANSPARENT);

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            BarData data = new BarData(dataSets);
            data.setBarWidth(0.6f);
            mChart.setData(data);
            mChart.moveViewTo((records.size() - 1), 0f, YAxis.AxisDependency.LEFT);
            // Highlights the bar at x = size-1, which is record 0, in dataset 0.
            mChart.highlightValue((records.size() - 1), 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reacts to the shared time-range value. The tracker bubble appears only when the value is
     * above 1, real data is shown and the welcome flag is set. The flag is cleared first so later
     * values do not show the bubble again, and the bubble is hidden 3.5 seconds later.
     */
    private void onBubbleCountChanged(Integer integer) {
        if (binding != null) {
            if (integer > 1 && hasData && AppSettings.isWelcomeShown(getContext())) {
                AppSettings.clearWelcomeShown(getContext());
                binding.lyTrackerBubble.setVisibility(View.VISIBLE);
                binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                ThreadUtils.postDelayed(this::dismissBubble, 3500);
            }
        }
    }

    /**
     * Runs from the delayed post; hideBubbleTip checks the binding because the view may be gone by
     * then.
     */
    private void dismissBubble() {
        hideBubbleTip();
    }
}
