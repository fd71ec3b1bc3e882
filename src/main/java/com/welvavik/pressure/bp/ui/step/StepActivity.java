/*
 * Shows today's step count with a progress arc and derived totals, and a bar chart of step history
 * by day, week or month. onCreate reads the saved goal, starts the shared StepCounterManager with
 * a listener that feeds updateStepDisplay, and builds the views. The spinner sets chartMode and
 * asks HistoryViewModel for filtered records; its LiveData calls onHistoryLoaded, which copies
 * them into stepInfos and runs refreshChart. refreshChart buckets the records into periods and
 * hands labels and bar entries to drawBarChart. Goal changes go through updateGoal, which saves
 * the goal and, in day mode, redraws the y-axis maximum and goal line.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.chart.render.DrawableXAxisRenderer;
import com.welvavik.pressure.bp.chart.render.IconLimitLine;
import com.welvavik.pressure.bp.chart.render.AxisLimitRenderer;
import com.welvavik.pressure.bp.chart.render.RoundedBarRenderer;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.ActivityStepBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.DialogActionListener;
import com.welvavik.pressure.bp.ui.common.SoftKeyboardBaseActivity;
import com.welvavik.pressure.bp.ui.dialog.InputDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.StepGoalDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.measure.heartrate.bloodpressure.R;
import com.vellaria.ad.util.LogUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.today.step.lib.StepListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class StepActivity extends SoftKeyboardBaseActivity {

    /**
     * Chart modes; setupSpinner derives them as spinner position plus one, so the step_data_type
     * array must list day, week and month in that order.
     */
    public static final int MODE_DAY = 1;
    public static final int MODE_WEEK = 2;
    public static final int MODE_MONTH = 3;
    /**
     * Latest count from the step listener or StepCounterManager; read by updateStepDisplay and by
     * updateGoal for the progress arc.
     */
    private int currentSteps; // Số bước thực tế người dùng đã đi

    HistoryViewModel historyViewModel;
    
    private final String logTag = StringDecryptor.decrypt("", "");

    private final long defaultGoal = 10_000;

    private long lastUpdateMillis = 0;

    /**
     * Records last delivered by HistoryViewModel; onHistoryLoaded replaces the contents, keeping
     * the same list object.
     */
    private ArrayList<StepInfo> stepInfos = new ArrayList<>();

    /**
     * Replaced in onCreate by the saved goal before any view uses it, so 6000 is only the value
     * before that.
     */
    private int stepGoal = 6000; // Mục tiêu số bước mặc định

    ActivityStepBinding binding;



    /**
     * Chooses the bucketing in refreshChart and the labels, renderer, goal line and bar width in
     * drawBarChart.
     */
    private int chartMode = MODE_DAY;
    
    /**
     * Largest bar from the last refreshChart, kept so updateGoal can size the y-axis without
     * rebuilding the chart.
     */
    private int maxStepCount = 0;

    RxPermissions permissions;

    /**
     * Spinner position, used by DataTypeAdapter so the collapsed spinner shows the chosen item.
     */
    private int selectedTypePosition = 0;

    ///// Lifecycle /////

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStepBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);

        // Lấy mục tiêu từ AppSettings
        stepGoal = AppSettings.getStepGoal(this);
        // Runs before initViews; this is safe because binding is already inflated and
        // updateStepDisplay only needs binding and stepGoal.
        startStepCounting();
        initViews();
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tắt continuous writing khi thoát màn hình
        StepCounterManager.getInstance().setForceSave(false);
    }

    /**
     * For the collapsed view, getView draws the item at selectedTypePosition whatever position is
     * asked for, while the drop-down list draws each row at its own position.
     */
    public class DataTypeAdapter extends ArrayAdapter<String> {

        public DataTypeAdapter(@NonNull Context context, int resource, int textViewResourceId,
                @NonNull String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position, @Nullable View convertView,
                @NonNull ViewGroup parent) {
            return super.getDropDownView(position, convertView, parent);
        }

        @NonNull
        @Override
        public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
            return super.getView(selectedTypePosition, convertView, parent);
        }
    }


    @Override
    public void onSoftKeyboardChanged(boolean visible) {

    }


    //////////////////////////// PRIVATE ///////////////////////////////////////


    private float calcAxisMax() {
        // Headroom for the y-axis: with a goal of 10000 and a top bar of 12000 this gives 18000;
        // with a top bar of 8000 it gives 12000.
        if (maxStepCount > stepGoal) {
            return maxStepCount * 1.5f;
        } else {
            return stepGoal + 2000;
        }
    }

    /**
     * Builds one bar per period, oldest first, and fills the three total labels from the sum of
     * all bars. Records are matched with a cursor that starts at the end of stepInfos and moves
     * back one place on each match. This expects the list to run newest first, so that walking
     * from its end meets the oldest period first, with at most one record per period. A period
     * without a matching record gets 0, and the cursor stays put until a record matches.
     */
    private void refreshChart() {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<>();
        int sum = 0;

        float min = 0;
        float max = 0;
        
        Calendar instance = Calendar.getInstance();

        int size = stepInfos.size();
        int stepIndex = size - 1;
        if (chartMode == MODE_DAY) {
            // Start of the day six days before today
            long dayStart = DateUtils.getDayStart(System.currentTimeMillis());
            // 518400000 ms is six 86400000 ms days, so if today is a Wednesday the seven bars run
            // from the previous Thursday (i = 0) to today (i = 6).
            long firstDayStart = dayStart - 518400000L;

            for (int i = 0; i < 7; i++) {
                float stepCount = 0;
                long periodStart = firstDayStart + i * 86400000L;
                if (stepIndex >= 0 && stepIndex < size) {
                    StepInfo stepInfo = stepInfos.get(stepIndex);
                    // daysBetween of 0 means the record's stepId falls on the same day as this
                    // bar.
                    int dif = DateUtils.daysBetween(periodStart, stepInfo.getStepId());
                    if (dif == 0) {
                        stepCount = stepInfo.getSteps();
                        stepIndex--;
                    }
                }

                sum += stepCount;
                if (i == 0) {
                    min = max = stepCount;
                }
                max = Math.max(max, stepCount);
                min = Math.min(min, stepCount);
                String dayOfWeek = DateUtils.formatTimestamp(periodStart,
                        StringDecryptor.decrypt("", ""));
                labels.add(dayOfWeek);


                // The x value is the loop index, so bar i sits at x = i; the x-axis formatter and
                // the highlight in drawBarChart both rely on this.
                barEntries.add(new BarEntry(i, stepCount));
            }
        } else if (chartMode == MODE_WEEK) {
            long weekStart = DateUtils.getWeekStart(System.currentTimeMillis());
            instance.setTimeInMillis(weekStart);
            // Three weeks back from the start of this week gives four weekly bars, the last one
            // being the current week.
            instance.add(Calendar.WEEK_OF_YEAR, -3);

            for (int i = 0; i < 4; i++) {
                long periodStart = instance.getTimeInMillis();
                float stepCount = 0;
                if (stepIndex >= 0 && stepIndex < size) {
                    StepInfo stepInfo = stepInfos.get(stepIndex);
                    // The record's stepId is first moved to the start of its week, so any day in a
                    // week matches that week's bar.
                    int dif = DateUtils.daysBetween(periodStart, DateUtils.getWeekStart(stepInfo.getStepId()));
                    if (dif == 0) {
                        stepCount = stepInfo.getSteps();
                        stepIndex--;
                    }
                }


                sum += stepCount;
                if (i == 0) {
                    min = max = stepCount;
                }
                max = Math.max(max, stepCount);
                min = Math.min(min, stepCount);

                instance.add(Calendar.WEEK_OF_YEAR, 1);
                // After the calendar has moved ahead one week, one day less gives the last day of
                // this bar's week, used for the end of the range label.
                long periodEnd = instance.getTimeInMillis() - 86400000L;
                String beginDate = DateUtils.formatTimestamp(periodStart,
                        StringDecryptor.decrypt("", ""));
                String endDate =
                        DateUtils.formatTimestamp(periodEnd,
                                StringDecryptor.decrypt("", ""));
                String label = beginDate + StringDecryptor.decrypt("", "") + endDate;
                labels.add(label);

                barEntries.add(new BarEntry(i, stepCount));
            }
        } else if (chartMode == MODE_MONTH) {
            long monthStart = DateUtils.getMonthStart(System.currentTimeMillis());
            instance.setTimeInMillis(monthStart);
            // Three months back from the start of this month gives four monthly bars ending with
            // the current month.
            instance.add(Calendar.MONTH, -3);

            for (int i = 0; i < 4; i++) {
                long periodStart = instance.getTimeInMillis();
                float stepCount = 0;
                if (stepIndex >= 0 && stepIndex < size) {
                    StepInfo stepInfo = stepInfos.get(stepIndex);

                    // Sử dụng monthStart thay vì dayStart
                    int dif = DateUtils.daysBetween(periodStart, DateUtils.getMonthStart(stepInfo.getStepId()));
                    if (dif == 0) {
                        stepCount = stepInfo.getSteps();
                        stepIndex--;
                    }
                }

                sum += stepCount;
                if (i == 0) {
                    min = max = stepCount;
                }
                max = Math.max(max, stepCount);
                min = Math.min(min, stepCount);

                String month =
                        DateUtils.formatTimestamp(periodStart, StringDecryptor.decrypt("", ""));
                labels.add(month);

                barEntries.add(new BarEntry(i, stepCount));

                // The calendar is moved only after the label is taken, so periodStart is this
                // month's first day.
                instance.add(Calendar.MONTH, 1);
            }
        }

        // Update total calories
        float calories = StepCounterManager.stepsToCalories(sum);
        binding.tvTotalCalories.setText(String.format(StringDecryptor.decrypt("", ""), calories));

        // Update total hour
        long millis = StepCounterManager.stepsToDurationMillis(sum);
        // Whole minutes, then divided by 60 as a float, so 5,400,000 ms gives 90 minutes and shows
        // as 1.5.
        long minutes = (millis / 1000) / 60;
        binding.tvTotalHour.setText(String.format(StringDecryptor.decrypt("", ""), minutes / 60f));

        // Update total kms
        float distance = StepCounterManager.stepsToDistance(sum);
        // The distance from StepCounterManager is divided by 1000 before formatting.
        binding.tvTotalKms.setText(String.format(StringDecryptor.decrypt("", ""), distance / 1000f));


        // Kept for updateGoal, which sizes the y-axis from it.
        maxStepCount = (int) max;
        drawBarChart(binding.barChart, labels, barEntries, max);
    }

    /**
     * Configures the chart once: a rounded bar renderer with a 4 dp radius, tap-only highlighting
     * with drag, scaling and zoom off, a bottom x-axis, a custom left-axis renderer, five evenly
     * spaced left labels and no right axis. The selection listener makes only the tapped bar show
     * its value.
     */
    private void setupChart(BarChart chart) {
        chart.setLogEnabled(false);
        chart.setRenderer(new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), ContextUtils.dpToPx(this, 4f)));
        chart.setDrawGridBackground(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(false);

        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        
        // setup axis
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineWidth(1f);
        xAxis.setAxisLineColor(getResources().getColor(R.color.color_black500_50p));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(12f);
        xAxis.setTypeface(TypefaceProvider.getBoldTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.color_black500_50p));
        xAxis.setYOffset(12f);

        chart.getAxisRight().setEnabled(false); // remove y axis ben phai di


        YAxis leftAxis = chart.getAxisLeft();
        AxisLimitRenderer rendererRightYAxis =
                new AxisLimitRenderer(chart.getViewPortHandler(), leftAxis,
                        chart.getTransformer(YAxis.AxisDependency.LEFT));
        chart.setRendererLeftYAxis(rendererRightYAxis);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(12f);
        leftAxis.setTypeface(TypefaceProvider.getBoldTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.color_black500_50p));
        // With force set to true the axis always shows exactly five labels, spread evenly between
        // the axis minimum and maximum.
        leftAxis.setLabelCount(5, true);

        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                        value);
            }
        });

        
        chart.setMinOffset(0f);
        // Extra space in dp: none on the left, 24 on top, 12 on the right and 32 below for the x
        // labels.
        chart.setExtraOffsets(0,24,12,32);

        chart.getLegend().setEnabled(false);

        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                IBarDataSet set =
                        chart.getData().getDataSetByIndex(0);

                BarEntry barEntry = (BarEntry) e;

                // Colours are built per entry index: the tapped bar's value text is grey and every
                // other value is transparent, so only one value can be seen.
                int i = set.getEntryIndex(barEntry);
                ArrayList<Integer> colors = new ArrayList<>();

                for (int inx = 0; inx < set.getEntryCount(); inx++) {

                    if (inx == i) {
                        colors.add(getResources().getColor(R.color.color_black500_50p));
                    } else {
                        colors.add(getResources().getColor(R.color.transparent));
                    }
                }
                set.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                IBarDataSet set =
                        chart.getData().getDataSetByIndex(0);

                // A one-colour list is reused for every entry, because the data set picks value
                // colours by index modulo list size, so all values turn transparent.
                set.setValueTextColors(new ArrayList<Integer>() {{
                    add(getResources().getColor(R.color.transparent));
                }});
            }
        });
    }


    /**
     * Shows the permission panel only while the permission is missing. Below Android Q no runtime
     * request is made and the permission counts as granted. When granted, startStepCounting runs
     * again, which registers the listener anew.
     */
    private void initUnlockSection() {
        binding.tvUnlockSth.setText(
                getString(R.string.unlock_step, getString(R.string.step_counter)));
        permissions = new RxPermissions(this);
        boolean granted =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                ? permissions.isGranted(StringDecryptor.decrypt("", "")) : true;
        binding.lyPermission.setVisibility(granted ? View.GONE : View.VISIBLE);

        if (granted) {
            // Granted then start step count
            startStepCounting();
        }

        binding.btnUnlock.setOnClickListener(this::onUnlockClick);
    }

    private void startStepCounting() {
        // Bắt đầu đếm step
        StepCounterManager stepCounterManager = StepCounterManager.getInstance();
        // Pairs with setForceSave(false) in onDestroy.
        stepCounterManager.startCounting(this);
        
        // Bật continuous writing khi vào màn hình Step
        stepCounterManager.setForceSave(true);

        // Listen for step updates
        StepCounterManager.getInstance().setOnStepCounterListener(new StepListener() {
            @Override
            public void onStepReset() {
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""));
            }

            @Override
            public void onStepChanged(int steps) {
                LogUtils.logVerbose(StringDecryptor.decrypt("", "") + steps);
                currentSteps = steps;
                updateStepDisplay();
            }
        });

        // Update initial display
        currentSteps = StepCounterManager.getInstance().getCurrentSteps();
        updateStepDisplay();
    }

    private void setupSpinner() {
        ArrayAdapter<String> arrayAdapter = new DataTypeAdapter(this, R.layout.app_spinner_item,
                R.id.tv_item, getResources().getStringArray(R.array.step_data_type));
        arrayAdapter.setDropDownViewResource(R.layout.app_spinner_down_item);

        binding.spinner.setDropDownVerticalOffset(ContextUtils.dpToPx(this, 40f));
        binding.spinner.setAdapter(arrayAdapter);
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Position 0, 1 or 2 maps to MODE_DAY, MODE_WEEK or MODE_MONTH. historyViewModel must
            // already be set when this runs; observeHistory, called at the end of initViews, sets
            // it. The chart is redrawn later, once the LiveData delivers the filtered records.
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                chartMode = i + 1;
                historyViewModel.loadFilteredSteps(chartMode);
                selectedTypePosition = i;
                // Redraws the collapsed view so DataTypeAdapter shows the item at the new
                // selectedTypePosition.
                arrayAdapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    /**
     * Order matters: the spinner and chart are set up before observeHistory, so the first LiveData
     * delivery finds a configured chart to draw into.
     */
    private void initViews() {

        binding.btnBack.setOnClickListener(this::onBackClick);

        binding.lyStepGoal.setOnClickListener(this::onGoalClick);
        binding.tvStepGoal.setText(String.valueOf(stepGoal));
        
        // Update goal display
        binding.tvGoalSteps.setText(
                String.format(StringDecryptor.decrypt("", "") +
                                getString(R.string.step), stepGoal));

        setupSpinner();

        initUnlockSection();

        setupChart(binding.barChart);

        observeHistory();
    }

    private void observeHistory() {
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.getFilteredStepInfos().observe(this, this::onHistoryLoaded);
    }

    /**
     * The incoming list is copied into the existing field, so stepInfos stays the same object even
     * if the ViewModel later changes its own list.
     */
    private void onHistoryLoaded(List<StepInfo> stepInfos) {
        this.stepInfos.clear();
        this.stepInfos.addAll(stepInfos);

        // Cập nhật chart sau khi có dữ liệu
        refreshChart();
    }

    /**
     * Result of the request made in onUnlockClick: it hides the panel and starts counting when
     * granted, and keeps the panel shown when denied.
     */
    private void onPermissionResult(Boolean granted) throws
            Exception {
        binding.lyPermission.setVisibility(granted ? View.GONE : View.VISIBLE);

        if (granted) {
            // Granted then start step count
            startStepCounting();
        }

        LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }



    //////////////////////////// CLICK EVENT /////////////////////////////


    private void onUnlockClick(View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String permission = StringDecryptor.decrypt("", "");
            // The request is made only on Android Q and above, matching the check in
            // initUnlockSection, so on older versions the button does nothing.
            permissions.request(permission).subscribe(this::onPermissionResult);
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onGoalClick(View v) {
        // The picked goal goes through updateGoal, which skips the save and the redraw when the
        // value has not changed.
        StepGoalDialogPicker.show(getSupportFragmentManager(), newGoal -> {
            updateGoal(newGoal);
        });

    }

    private void showGoalInputDialog() {
        InputDialogFragment newInstance =
                InputDialogFragment.newInstance(stepGoal, new DialogActionListener() {
                    @Override
                    public void onAction(int goal) {
                        // A value of 500 or less is dropped, so the goal stays as it was.
                        if (goal > 500) {
                            try {
                                updateGoal(goal);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                });
        newInstance.show(getSupportFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    /**
     * Saves a changed goal and updates the arc, the goal labels and, in day mode only, the y-axis
     * and goal line; week and month charts keep their current axis. The maximum uses the same rule
     * as drawBarChart but takes maxStepCount from the last refreshChart. Any exception is printed
     * and the rest of the update is skipped.
     */
    private void updateGoal(int newGoal) {
        try {
            if (newGoal != stepGoal) {
                stepGoal = newGoal;
                AppSettings.getInstance().setStepGoal(stepGoal);

                // Percent of the new goal, e.g. 4500 steps against 6000 gives 75.
                binding.arcProgress.setProgress(
                        currentSteps * 100f / stepGoal);
                binding.tvStepGoal.setText("" + newGoal);
                
                // Update goal display
                binding.tvGoalSteps.setText(
                        String.format(StringDecryptor.decrypt("", "") +
                                        getString(R.string.step),
                                newGoal));

                if (chartMode == MODE_DAY) {

                    if (maxStepCount <= stepGoal) {
                        binding.barChart.getAxisLeft().setAxisMaximum((int) Math.ceil(stepGoal / 1000d) * 1000 + 2000);
                    } else {
                        binding.barChart.getAxisLeft().setAxisMaximum((int) Math.ceil(maxStepCount / 1000d) * 1000);
                    }

                    AxisBase yAxis =
                            binding.barChart.getAxisLeft();
                    // Removes the old goal line before adding the one at the new goal, so only one
                    // line is shown.
                    yAxis.removeAllLimitLines();

                    IconLimitLine iconLimitLine1 = new IconLimitLine(stepGoal);
                    iconLimitLine1.setContext(this);
                    iconLimitLine1.setIconRes(R.drawable.ic_step_goal_flag);
                    iconLimitLine1.setLineWidth(1f);
                    iconLimitLine1.enableDashedLine(10f, 10f, 0f);
                    iconLimitLine1.setLabelPosition(
                            LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                    iconLimitLine1.setLineColor(
                            getResources().getColor(R.color.blue_color)); // Màu xanh đậm
                    yAxis.addLimitLine(iconLimitLine1);

                    // notifyDataSetChanged recalculates the axis ranges from the new maximum, and
                    // invalidate redraws the chart.
                    binding.barChart.notifyDataSetChanged();
                    
                    // Refresh lại chart để đường reference lines cập nhật
                    binding.barChart.invalidate();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    //////////////////////////////// CHART /////////////////////////////////////

    private boolean isGoalReached(ArrayList<BarEntry> barEntries, int index) {
        // Out-of-range indexes and a null list count as not reached, since the renderer may ask
        // for any label index.
        if (barEntries == null || barEntries.size() <= index || index < 0) {
            return false;
        }
        return barEntries.get(index).getY() >= stepGoal;
    }

    /**
     * Rebuilds the whole chart for the current mode: the x formatter, the x renderer, the goal
     * line, the y range, and a new single data set. maxValue is the largest bar and sets the
     * y-axis top. Any exception is printed and leaves the chart as it was drawn before.
     */
    private void drawBarChart(BarChart barChart, ArrayList<String> xValues,
            ArrayList<BarEntry> barEntryList, float maxValue) {
        try {
            XAxis xAxis = barChart.getXAxis();

            if (chartMode == MODE_DAY) {
                // Seven labels for seven days and four for four weeks or months, one per bar;
                // force is off so the library may space them itself.
                xAxis.setLabelCount(7, false);
            } else if (chartMode == MODE_WEEK) {
                xAxis.setLabelCount(4, false);
            } else if (chartMode == MODE_MONTH) {
                xAxis.setLabelCount(4, false);
            }

            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Axis positions are rounded to the nearest bar index, since bar i sits at x =
                    // i.
                    int index = Math.round(value);

                    if (index < 0) {
                        return "";
                    }

                    if (xValues != null && xValues.size() > index) {
                        // The last label names the current period with a fixed string instead of
                        // its date.
                        if (xValues.size() - 1 == index) {
                            if (chartMode == MODE_DAY) {
                                return getString(R.string.today);
                            } else if (chartMode == MODE_WEEK) {
                                return getString(R.string.this_week);
                            } else if (chartMode == MODE_MONTH) {
                                return getString(R.string.this_month);
                            }
                        }
                        return xValues.get(index);
                    } else {
                        return "";
                    }
                }
            });

            // Ve vach cho bieu do mode ngay la icon thumb trong suot / thumb up
            if (chartMode == MODE_DAY) {
                Resources.Theme theme = getTheme();
                Drawable[] drawables = new Drawable[] {
                        ResourcesCompat.getDrawable(getResources(), R.drawable.ic_step_goal_flag,
                                theme),
                        ResourcesCompat.getDrawable(getResources(), R.drawable.icon_thumb_up, theme)};
                // In day mode the x-axis renderer receives both icons and a per-index check of
                // whether that bar reached stepGoal.
                barChart.setXAxisRenderer(new DrawableXAxisRenderer(barChart.getViewPortHandler(),
                        xAxis, barChart.getTransformer(YAxis.AxisDependency.LEFT),
                        drawables,
                        index -> {
                            return isGoalReached(barEntryList, index);
                        }));
            } else {
                barChart.setXAxisRenderer(new XAxisRenderer(barChart.getViewPortHandler(), xAxis,
                        barChart.getTransformer(YAxis.AxisDependency.LEFT)));
            }


            AxisBase yAxis = barChart.getAxisLeft();
            // Old limit lines are always removed first, so week and month charts show no goal
            // line.
            yAxis.removeAllLimitLines();
            if (chartMode == MODE_DAY) {
                // Chỉ hiện LimitLine cho 7 Days mode
                IconLimitLine iconLimitLine1 = new IconLimitLine(stepGoal);
                iconLimitLine1.setContext(this);
                iconLimitLine1.setIconRes(R.drawable.ic_step_goal_flag);
                iconLimitLine1.setLineWidth(1f);
                iconLimitLine1.enableDashedLine(10f, 10f, 0f);
                iconLimitLine1.setLabelPosition(
                        LimitLine.LimitLabelPosition.RIGHT_BOTTOM);
                iconLimitLine1.setLineColor(
                        getResources().getColor(R.color.color_black500_50p));
                yAxis.addLimitLine(iconLimitLine1);
            }

            // Cập nhật giá trị max để hiển thị =  stepGoal + 2000
            if (maxValue <= stepGoal) {
                // If the goal is 6000 and the top bar is 4200, this gives ceil(6.0) * 1000 + 2000
                // = 8000. If the top bar is 12300, the next branch gives ceil(12.3) * 1000 =
                // 13000.
                barChart.getAxisLeft().setAxisMaximum((int) Math.ceil(stepGoal / 1000d) * 1000 + 2000);
            } else {
                barChart.getAxisLeft().setAxisMaximum((int) Math.ceil(maxValue / 1000d) * 1000);

            }

            // Giữ nguyên min value = 0 - không đẩy min lên
            barChart.getAxisLeft().setAxisMinimum(0f);

            // Clears the previous data and highlight before the new data set is set.
            barChart.clear();

            BarDataSet barDataSet =
                    new BarDataSet(barEntryList, "");

            barDataSet.setVisible(true);
            barDataSet.setDrawValues(true);
            barDataSet.setDrawIcons(false);
            barDataSet.setValueTypeface(TypefaceProvider.getBoldTypeface());
            barDataSet.setValueTextSize(12f);
            barDataSet.setValueTextColor(
                    getResources().getColor(R.color.color_black500_50p));
            barDataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {

                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            barDataSet.setColor(getResources().getColor(R.color.blue_color));
            barDataSet.setHighlightEnabled(true);
            barDataSet.setHighLightColor(getResources().getColor(R.color.blue_color));

            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(barDataSet);

            BarData data =
                    new BarData(dataSets);

            if (chartMode == MODE_DAY) {
                // Day bars are wider (0.6 of the slot) because each slot gets a single-day label;
                // week and month bars use 0.4.
                data.setBarWidth(0.6f);
            } else if (chartMode == MODE_WEEK) {
                data.setBarWidth(0.4f);
            } else if (chartMode == MODE_MONTH) {
                data.setBarWidth(0.4f);
            }

            barChart.setData(data);

            // Highlights the last bar, the current period, at x = size - 1 on data set 0, so its
            // value is the one shown.
            barChart.highlightValue(barEntryList.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    //////////////////// UPDATE UI //////////////////////////////////


    private void updateStepDisplay() {
        // Log current step status
        LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + currentSteps);
        // The formatted string is passed through Html.fromHtml, so the dth_have_walked resource
        // may carry markup around the count.
        binding.tvHaveWalked.setText(Html.fromHtml(String.format(getString(R.string.dth_have_walked), currentSteps)));
        // Update step count today
        binding.tvTodayStep.setText("" + currentSteps);

        // Update progress circle
        binding.arcProgress.setProgress(currentSteps * 100f / stepGoal);
        // Update calories today
        float calories = StepCounterManager.stepsToCalories(currentSteps);
        binding.tvTodayCalories.setText(String.format(StringDecryptor.decrypt("", ""), calories));

        // Update distance today
        float distance = StepCounterManager.stepsToDistance(currentSteps);
        // Above 1000 the value is divided by 1000 and shown with a different format string, e.g.
        // 1500 shows as 1.5; up to 1000 the raw value is shown.
        if (distance > 1000) {
            binding.tvStepDistance.setText(String.format(StringDecryptor.decrypt("", ""), distance / 1000));
        } else {
            binding.tvStepDistance.setText(String.format(StringDecryptor.decrypt("", ""), distance));
        }

        // Update time today
        long millis = StepCounterManager.stepsToDurationMillis(currentSteps);
        // Raw Pair, so first and second are passed to String.format as plain objects.
        Pair minuteSecond = DateUtils.millisToHourMinute(millis);

        binding.tvStepTime.setText(String.format(StringDecryptor.decrypt("", ""), minuteSecond.first, minuteSecond.second));
    }

    /**
     * Start StepActivity
     * 
     * @param context
     */
    public static void start(Context context) {
        // Launches the activity with no extras or flags; onCreate reads everything it needs from
        // AppSettings and StepCounterManager.
        Intent intent = new Intent(context, StepActivity.class);
        context.startActivity(intent);
    }
}
