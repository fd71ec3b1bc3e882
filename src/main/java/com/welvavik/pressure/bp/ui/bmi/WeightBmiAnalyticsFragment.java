/*
 * Shows weight and BMI analytics for a date range backed by HistoryViewModel. Each delivery of
 * real or sample records replaces the records list and redraws everything from it: the two line
 * charts, the max, min and average labels, the BMI-level pie chart and a history list capped at
 * four items. onCreateView must run first, because it builds the binding and the default startTime
 * and endTime that onActivityCreated loads and observes against. The body-weight unit setting
 * switches displayed weights between kilograms and pounds. Picking a new range reloads records
 * through the same observer path.
 */
package com.welvavik.pressure.bp.ui.bmi;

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
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ChartConfigurator;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.FragmentWeightBmiAnalyticsBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.vellaria.ad.manager.AdLoaderManager;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

public class WeightBmiAnalyticsFragment extends BaseFragment {

    /**
     * True when the body-weight unit setting is 0; otherwise weights are converted with kgToLb
     * before being charted and labelled.
     */
    private boolean isMetric = true;

    /**
     * In tracker mode the back button is hidden, the title is larger and the status bar is
     * recolored each time the fragment is shown.
     */
    private boolean isTracker = false;

    /**
     * Package-private so AlarmDialogCallback can reach the alarm bubble; delayed and observer
     * callbacks null-check it before use.
     */
    FragmentWeightBmiAnalyticsBinding binding;

    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;

    /**
     * Latest records from either the real or the sample stream. It is null until the first
     * delivery, which refreshViews and updatePieChart treat as nothing to draw.
     */
    private ArrayList<BmiRecordModel> records;

    /**
     * X-axis labels rebuilt by refreshViews in reverse record order, so they line up with the
     * entry x positions.
     */
    private ArrayList<String> dates;
    private BmiHistoryAdapter adapter;
    /**
     * Range passed to loadBmiRecords and shown in tvDateRange; the end is always set to 23:59 of
     * its day.
     */
    private long startTime;
    private long endTime;

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Status bar changes apply only in tracker mode.
        if (!isTracker) {
            return;
        }
        if (!hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }

    /**
     * Observer of the body-weight unit LiveData, where 0 means metric. refreshViews recomputes the
     * weight chart and labels in the new unit, and the adapter is told to rebind its rows.
     */
    private void onUnitChanged(Integer unit) {
        isMetric = unit == 0;
        binding.tvWbUnitValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                isMetric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
        refreshViews();
        adapter.notifyDataSetChanged();
    }

    /**
     * Passed to nativeView as its predicate; true only while the fragment's lifecycle is RESUMED.
     */
    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment, unlike HomeViewModel in bindViewModels, which is scoped to the
        // activity.
        ViewModelProvider provider = new ViewModelProvider(this);
        historyViewModel = provider.get(HistoryViewModel.class);
        // Uses the default range that onCreateView has already set, since that callback runs
        // before this one.
        historyViewModel.loadBmiRecords(startTime, endTime);
        // Observers are registered before setupAdapter creates the adapter. This order works
        // because LiveData only dispatches once the fragment is started, which happens after this
        // method returns.
        bindViewModels();
        setupAdapter();
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        isTracker = requireArguments().getBoolean("isTracker");
        // Inflated with attachToParent false, as the fragment manager attaches the returned root
        // itself.
        binding = FragmentWeightBmiAnalyticsBinding.inflate(inflater, container, false);

        binding.nativeView.setPredicate(this::isLifecycleResumed);

        binding.btnBack.setOnClickListener(this::onCloseClick);


        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // getDimensionPixelSize already returns pixels, so the unit is COMPLEX_UNIT_PX to avoid
        // scaling the size a second time.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));

        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnAddRecord.setOnClickListener(this::onAddClick);
        binding.btnPickDate.setOnClickListener(this::showDateRangePicker);

        // The default range starts at 00:00 on a day whose first field from toCalendarFields is
        // one below today's, and ends at 23:59 today.
        int[] time = DateUtils.toCalendarFields(System.currentTimeMillis());

        startTime = DateUtils.getMillisOf(time[0] - 1, time[1], time[2], 0, 0);
        endTime = DateUtils.getMillisOf(time[0], time[1], time[2], 23, 59);

        String start = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);

        return binding.getRoot();
    }

    /**
     * Pops a menu under the title with the current main function id marked: 0 selects
     * btnTrackerBp, 1 selects btnTrackerBs and 3 selects btnTrackerBmi.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        int type = AppSettings.getMainFunctionId(getContext());
        menuBinding.btnTrackerBp.setSelected(type == 0);
        menuBinding.btnTrackerBmi.setSelected(type == 3);
        menuBinding.btnTrackerBs.setSelected(type == 1);

        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Outside-touchable and focusable together let a tap outside the popup dismiss it.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Anchored below tvTitle with a 10 dp vertical offset.
        popupWindow.showAsDropDown(binding.tvTitle, 0, ContextUtils.dpToPx(getContext(), 10));
        menuBinding.btnTrackerBp.setOnClickListener(v -> this.onTrackerBpSelected(popupWindow, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> this.onTrackerBsSelected(popupWindow, v));
        menuBinding.btnTrackerBmi.setOnClickListener(v -> this.onTrackerBmiSelected(popupWindow, v));
    }

    private void onTrackerBpSelected(PopupWindow popupWindow, View v) {
        // The setting is written only when it differs from id 0; the popup is then closed, and
        // dismiss errors are printed and ignored.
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
        // Same flow as the id 0 handler, but for id 1.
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
        // Same flow again for id 3, the id that also marks this screen's alarm and history type.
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
     * Creates the weight and BMI analytics fragment.
     *
     * @param isTracker whether the fragment is shown as a tracker page
     * @return weight and BMI analytics fragment
     */
    public static WeightBmiAnalyticsFragment newInstance(boolean isTracker) {
        WeightBmiAnalyticsFragment fragment = new WeightBmiAnalyticsFragment();
        Bundle args = new Bundle();
        // The key must match the one read from requireArguments in onCreateView.
        args.putBoolean("isTracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is recolored only when this tracker page is actually visible, mirroring
        // onHiddenChanged.
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
        if (binding != null && !AppSettings.isMultiIndex(getContext())) {
            // The nativeView refresh is delayed by 300 ms and skipped when isMultiIndex is set;
            // refreshAnimationState rechecks the binding when it runs.
            ThreadUtils.postDelayed(this::refreshAnimationState, 300);
        }
    }

    private void updatePieChart(PieChart pieChart) {
        // Before any records arrive, the chart keeps whatever data it already had.
        if (records == null) {
            return;
        }
        // One counter per BMI level. getBmiLevelIndex must return 0 to 7, or the increment throws
        // ArrayIndexOutOfBoundsException.
        int[] levelCounts = new int[8];
        for (int i = 0; i < records.size(); i++) {
            int bpType = HealthMetrics.getBmiLevelIndex(records.get(i).getBmi());
            levelCounts[bpType]++;
        }
        int noDataYValue = 1;
        List<PieEntry> yValues = new ArrayList<>();
        List<Integer> colorValues = new ArrayList<>();
        // Only levels with records get a slice, and colors are appended in the same order, so
        // slice n takes color n. For example, counts with 2 at level 1 and 3 at level 4 give two
        // slices, labelled "2" and "3", with the level 1 and level 4 colors.
        for (int i = 0; i < levelCounts.length; i++) {
            if (levelCounts[i] > 0) {
                yValues.add(new PieEntry(levelCounts[i], String.valueOf(levelCounts[i])));
                switch (i) {
                    case 0:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_0));
                        break;
                    case 1:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_1));
                        break;
                    case 2:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_2));
                        break;
                    case 3:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_3));
                        break;
                    case 4:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_4));
                        break;
                    case 5:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_5));
                        break;
                    case 6:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_6));
                        break;
                    case 7:
                        colorValues.add(getResources().getColor(R.color.color_bmi_level_7));
                        break;
                }
            }
        }
        PieDataSet pieDataSet = new PieDataSet(yValues, StringDecryptor.decrypt("", ""));
        pieDataSet.setColors(colorValues);
        pieDataSet.setSliceSpace(0);
        pieDataSet.setSelectionShift(0f);
        pieDataSet.setValueLineColor(0);
        pieDataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // With no records, a placeholder entry of value 1 in the text_color_10p color is appended
        // to yValues and colorValues.
        if (records.size() == 0) {
            yValues.add(new PieEntry(noDataYValue, ""));
            colorValues.add(getResources().getColor(R.color.text_color_10p));
        }
        PieData data = new PieData(pieDataSet);
        // PercentFormatter turns slice values into percentages. With 2 and 3 records, the slices
        // read 40% and 60%.
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp14));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceProvider.getLightTypeface());
        // Values are hidden when there are no records, so the placeholder shows no percentage.
        data.setDrawValues(records.size() != 0);
        pieChart.setData(data);
        // The center shows the record count and the in_total label, built by buildTotalCountText.
        pieChart.setCenterText(buildTotalCountText());
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    private void showDateRangePicker(View v) {
        // The picker opens on endTime's month with the current range preselected. Both ends go
        // through toUtcTime because MaterialDatePicker selections are UTC day starts.
        MaterialDatePicker<Pair<Long, Long>> datePicker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toUtcTime(endTime)).build())
                .setSelection(Pair.create(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                .setTitleText(getString(R.string.select_date_range))
                .build();
        datePicker.addOnPositiveButtonClickListener(this::onDateRangeSelected);
        datePicker.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    private void onDateRangeSelected(Pair<Long, Long> range) {
        startTime = DateUtils.toLocalTime(range.first);
        // The picker returns the start of the last chosen day, so adding 86,400,000 ms minus
        // 60,000 ms moves the end to 23:59 of that day, matching the default range. The product 24
        // * 3600 * 1000 still fits in an int, so it does not overflow before being added to the
        // Long.
        endTime = DateUtils.toLocalTime(range.second + 24 * 3600 * 1000 - 60 * 1000);

        // The new records arrive through the same observer as the first load, in onHistoryChanged.
        historyViewModel.loadBmiRecords(startTime, endTime);
        String start = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));

        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);
    }

    /**
     * Styles the chart as a ring: an 80% white hole with an equally large opaque circle, rounded
     * slices, no rotation, no tap highlight and no legend. Entry labels are transparent, so only
     * the outside percentage values show.
     */
    private void setupPieChart(PieChart chart) {
        chart.setLogEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setUsePercentValues(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(80);
        chart.setHoleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleRadius(80);
        chart.setTransparentCircleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleAlpha(255);
        chart.setDrawRoundedSlices(true);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupAdapter() {
        // A new adapter is created on each call; it starts empty until one of the record observers
        // fills it.
        adapter = new BmiHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void bindViewModels() {
        // Both streams write the same records field, real records through onHistoryChanged and
        // sample records through onSampleRecordsLoaded, so whichever fires last decides what is
        // drawn.
        historyViewModel.getBmiRecords().observe(this, this::onHistoryChanged);
        historyViewModel.getSampleBmiRecords().observe(this, this::onSampleRecordsLoaded);
        AppSettings.getInstance().liveData.getBodyWeightUnitLive().observe(this, this::onUnitChanged);

        // Scoped to the activity, so this is the same HomeViewModel instance the host activity and
        // its other fragments get.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }

    // Pie chart center text: the record count followed by the "in total" label
    private SpannableString buildTotalCountText() {
        // The span offsets assume the formatted text starts with the count and has one character
        // before the label. With 12 records, the bold, dark, larger spans cover [0,2) and the
        // label spans start at 3.
        String count = String.valueOf(records.size());
        String inTotal = getString(R.string.in_total);
        SpannableString text = new SpannableString(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""), count, inTotal));
        // CustomTypefaceSpan is applied only on Android P and later; the color and size spans
        // apply on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            text.setSpan(new CustomTypefaceSpan(TypefaceProvider.getBoldTypeface()), 0, count.length(), 0);
            text.setSpan(new CustomTypefaceSpan(TypefaceProvider.getLightTypeface()), count.length() + 1, text.length(), 0);
        }
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, count.length(), 0);
        text.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), count.length() + 1,
                text.length(), 0);
        // Sizes come from integer resources and are converted with dpToPx, because
        // AbsoluteSizeSpan with this constructor takes pixels.
        text.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))),
                0, count.length(), 0);
        text.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))),
                count.length() + 1, text.length(), 0);
        return text;
    }

    private void onHistoryChanged(List<BmiRecordModel> all) {
        // Observer callbacks can arrive when there is no binding, so they are ignored then.
        if (binding == null) {
            return;
        }
        // Real data removes the guide mask and bubble that onSampleRecordsLoaded shows for sample
        // data.
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        // The native view is hidden when the range has no records.
        binding.nativeView.setVisibility(all == null || all.isEmpty() ? View.GONE : View.VISIBLE);
        // Copied into a new ArrayList, so later sublists and lookups work on this screen's own
        // list.
        records = new ArrayList<>(all);
        refreshViews();

        // The list on this screen previews only the first four records; the full history opens
        // from btnAllHistory.
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();

        // The alarm dialog for type 3 is offered once, when real records first exist and the flag
        // is still on. The flag is cleared before the dialog is shown, and its callback shows the
        // alarm bubble when the dialog closes.
        if (!records.isEmpty() && AppSettings.isTypeFlagEnabled(getContext(), 3)) {
            AppSettings.disableTypeFlag(getContext(), 3);
            SetAlarmDialogFragment.showForTypeDetail(3, getChildFragmentManager(), new AlarmDialogCallback(this));
        }
    }

    private void onSampleRecordsLoaded(List<BmiRecordModel> all) {
        if (binding == null) {
            return;
        }
        // Scrolls to the top so the guide mask and bubble are in view over the sample data.
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        // Sample records fill the same views as real ones, but the guide overlay stays visible
        // until onHistoryChanged removes it.
        records = new ArrayList<>(all);
        refreshViews();
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }

        adapter.notifyDataSetChanged();

    }

    private void refreshViews() {
        if (records == null) {
            return;
        }
        // With no records, both line charts give way to their no-data layouts, all six labels show
        // 0, and the pie chart draws its placeholder.
        if (records.isEmpty()) {
            binding.lineChartViewWeight.setVisibility(View.GONE);
            binding.lyNoDataWeight.setVisibility(View.VISIBLE);

            binding.tvMaxWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvMinWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvAverageWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));

            binding.lineChartViewBmi.setVisibility(View.GONE);
            binding.lyNoDataBmi.setVisibility(View.VISIBLE);

            binding.tvMaxBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvMinBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvAverageBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));

            setupPieChart(binding.pieChartView);
            updatePieChart(binding.pieChartView);
            return;
        }
        binding.lineChartViewWeight.setVisibility(View.VISIBLE);
        binding.lyNoDataWeight.setVisibility(View.GONE);

        binding.lineChartViewBmi.setVisibility(View.VISIBLE);
        binding.lyNoDataBmi.setVisibility(View.GONE);

        // Zero marks max and min as unset, so the first value seeds both before Math.max and
        // Math.min narrow them.
        float maxWeight = 0f, minWeight = 0f;
        float maxBmi = 0f, minBmi = 0f;
        float totalWeight = 0f;
        float totalBmi = 0f;

        ArrayList<Entry> entryWeightList = new ArrayList<>();
        ArrayList<Entry> entryBmiList = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        dates = new ArrayList<>();

        for (int i = 0; i < records.size(); i++) {
            BmiRecordModel item = records.get(i);
            // Dates and entries are both inserted at index 0, and record i gets x = size-1-i. With
            // 3 records, record 0 gets x 2 and record 2 gets x 0, dates ends up as [d2, d1, d0],
            // and label k belongs to point x k.
            dates.add(0, DateUtils.formatTimestamp(item.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            // One color per point; both charts share this list.
            colors.add(R.color.blue_color);

            float weightData = item.getWeight();
            if (!isMetric) {
                // Stored weights are kilograms, converted here for imperial display, so the chart,
                // max, min and average all use the same unit.
                weightData = UnitUtils.kgToLb(weightData);
            }
            entryWeightList.add(0, new Entry(records.size() - 1 - i, weightData));
            if (maxWeight == 0) {
                maxWeight = weightData;
            }
            if (minWeight == 0) {
                minWeight = weightData;
            }
            maxWeight = Math.max(maxWeight, weightData);
            minWeight = Math.min(minWeight, weightData);
            totalWeight += weightData;


            float bmiData = item.getBmi();
            entryBmiList.add(0, new Entry(records.size() - 1 - i, bmiData));
            if (maxBmi == 0) {
                maxBmi = bmiData;
            }
            if (minBmi == 0) {
                minBmi = bmiData;
            }
            maxBmi = Math.max(maxBmi, bmiData);
            minBmi = Math.min(minBmi, bmiData);
            totalBmi += bmiData;
        }

        binding.tvMaxWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxWeight));
        binding.tvMinWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minWeight));
        // The divisor is clamped to at least 1. Here the list is non-empty, so it equals the
        // record count; for example, 70 and 72 kg give an average of 71.
        binding.tvAverageWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalWeight / Math.max(records.size(), 1)));

        binding.tvMaxBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxBmi));
        binding.tvMinBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minBmi));
        binding.tvAverageBmi.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), totalBmi / Math.max(records.size(), 1)));


        // Each line chart is configured with the shared dates, then rendered with its own entries,
        // while max and min are passed for its value range.
        ChartConfigurator.configureLineChart(binding.lineChartViewWeight, dates, Collections.singletonList(R.color.blue_color), true);
        ChartConfigurator.renderSingleLineChart(binding.lineChartViewWeight, records.size(), entryWeightList, colors, maxWeight, minWeight, -1);


        ChartConfigurator.configureLineChart(binding.lineChartViewBmi, dates, Collections.singletonList(R.color.blue_color), true);
        ChartConfigurator.renderSingleLineChart(binding.lineChartViewBmi, records.size(), entryBmiList, colors, maxBmi, minBmi, -1);

        // The pie chart is restyled and rebuilt on every refresh, in the same way as in the empty
        // case.
        setupPieChart(binding.pieChartView);
        updatePieChart(binding.pieChartView);
    }

    private void onCloseClick(View view) {
        goBack();
    }

    private void onAlarmClick(View view) {
        // Opens the alarm screen for type 3, the id this screen also uses for the alarm flag and
        // the history screen.
        AlarmActivity.startWithType(getActivity(), 3);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void refreshAnimationState() {
        // Runs 300 ms after onResume, so the binding is checked again first.
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the floating bubble animations so they don't outlive the fragment.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }

    private void onHistoryClick(View view) {
        // Opens the full history for type 3, of which this screen shows at most four rows.
        HistoryActivity.start(getActivity(), 3);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAddClick(View view) {
        // The add screen starts from the first record when one exists, or from a new
        // BmiRecordModel otherwise.
        AddWeightBmiActivity.start(getActivity(), records == null || records.isEmpty() ? new BmiRecordModel() : records.get(0));
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }
}
