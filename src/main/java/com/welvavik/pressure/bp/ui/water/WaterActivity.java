/*
 * Runs a water-intake screen that shows a total against a goal as an animated wave, plus the cup
 * size, last drink, cup count and a seven-day bar chart, and lets the user add or remove a cup and
 * change the goal and cup size. Data arrives through WaterViewModel LiveData (the record list into
 * onRecordsLoaded, the week into showWeekChart) and through AppSettings LiveData for unit and
 * goal. Each path ends in refreshSummary or a chart redraw that reads the shared fields target,
 * cupSize, metric and records. In onCreate, observeData must run before the unit observer is
 * registered, because onUnitChanged calls viewModel.loadWeekly, and bindClickListeners must run
 * before refreshSummary, because it creates the waveAnimator that updateWaveProgress uses. A
 * background thread fills days that have no entries with zero-volume records.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.chart.render.RoundedBarRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityWaterBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.WaterDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public class WaterActivity extends BaseActivity {
    /**
     * Daily goal in millilitres; the 2000 default holds until the goal LiveData delivers a value
     * and is the starting value of the first-visit picker.
     */
    private float target = 2000;
    /**
     * Amount added per tap, in millilitres; onCreate replaces the default with the stored setting
     * before any tap can use it.
     */
    private float cupSize = 100;
    /**
     * True when the unit setting is 0; stored volumes stay in millilitres and are converted to
     * fluid ounces only for display when this is false.
     */
    private boolean metric = true;
    private ActivityWaterBinding binding;
    private WaterViewModel viewModel;
    private WaveAnimator waveAnimator;
    /**
     * Latest record list, copied in onRecordsLoaded; refreshSummary treats element 0 as the most
     * recent drink and stays on its empty branch while this is null.
     */
    private ArrayList<WaterModel> records;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWaterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, true);

        // Edge-to-edge: pad root frame so content isn't hidden behind status/nav bar
        binding.rootFrame.setOnApplyWindowInsetsListener((v, insets) -> {
            // Applies the top and bottom system bar insets as padding; the insets are returned
            // unconsumed so child views still receive them.
            binding.rootFrame.setPadding(0, insets.getSystemWindowInsetTop(),
                    0, insets.getSystemWindowInsetBottom());
            return insets;
        });

        // Backfill run in background – does not block UI
        backfillInBackground();
        observeData();
        bindClickListeners();
        // Reads the stored cup size before refreshSummary so the first summary shows it rather
        // than the 100 default.
        cupSize = AppSettings.getWeightGoal(this);
        AppSettings.getInstance().liveData.getWaterUnitLive().observe(this, this::onUnitChanged);
        AppSettings.getInstance().liveData.getWaterGoalLive().observe(this, this::onTargetChanged);
        // Runs before any records arrive, so it shows the empty state (zero total, zero cups)
        // until onRecordsLoaded fires.
        refreshSummary();
        // Show target picker on first visit
        if (!AppSettings.isGuideFlag(this)) {
            // The flag is set before the picker opens, so the picker appears only once even if it
            // is dismissed without a choice.
            AppSettings.setGuideFlag(this, true);
            WaterDialogPicker.showGoalPicker(getSupportFragmentManager(), target, this::saveFirstTarget);
        }
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (waveAnimator != null) {
            waveAnimator.stop();
        }
        if (binding != null) {
            // Stops any bubble animation still attached to these views when the screen goes away.
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (waveAnimator != null) {
            // Restarts the wave that onStop stopped, so the wave animates only between onResume
            // and onStop.
            waveAnimator.resume();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (waveAnimator != null) {
            waveAnimator.stop();
        }
    }

    private void backfillInBackground() {
        // Runs on a plain thread and reports nothing back to this screen; failures are only
        // printed.
        new Thread(WaterActivity::backfillMissingDays).start();
    }

    /**
     * Static, so the background thread holds no reference to the activity.
     */
    private static void backfillMissingDays() {
        try {
            BpRecordRepository repo = BpRecordRepository.getInstance();
            // Fetches only the most recent record; with no records at all nothing is filled in.
            List<WaterModel> records = repo.getWaterRecent(1);
            if (records == null || records.isEmpty()) return;
            WaterModel lastRecord = records.get(0);
            long now = System.currentTimeMillis();
            int missing = DateUtils.daysBetween(lastRecord.getRecordTime(), now);

            if (missing > 0) {
                ArrayList<WaterModel> list = new ArrayList<>();
                for (int i = 0; i < missing; i++) {
                    WaterModel m = new WaterModel();
                    m.setCupVol(0f);
                    // Each filler lies a whole number of days after the last record and keeps its
                    // time of day; if daysBetween returns 2 for a record at 20:00 two days ago and
                    // it is now 09:00, the fillers fall at 20:00 yesterday and 20:00 today, and
                    // the second, being later than now, is moved to 10 seconds before now.
                    long newTime = lastRecord.getRecordTime() + (i + 1) * 24 * 60 * 60 * 1000L;
                    if (newTime > now) {
                        newTime = now - 10000;
                    }
                    m.setRecordTime(newTime);
                    list.add(m);
                }
                if (!list.isEmpty()) {
                    // Saved as one batch, and only when at least one day was missing.
                    BpRecordRepository.getInstance().saveWaterList(list);
                }
            }
        } catch (Exception e) {
            // Any exception, including one from the repository, drops the whole backfill.
            e.printStackTrace();
        }
    }

    private void observeData() {
        viewModel = new ViewModelProvider(this).get(WaterViewModel.class);
        viewModel.getHistoryRecords().observe(this, this::onRecordsLoaded);
        viewModel.loadHistory();

        // In this class loadWeekly is called only from onUnitChanged, so the chart is first drawn
        // once the unit LiveData delivers a value.
        viewModel.getWeeklyRecords().observe(this, this::showWeekChart);
    }

    /**
     * Builds seven bars, from six days ago to today, while reading weekWaterModels from its last
     * element backwards, which assumes the list is newest-first. A record is used only when it
     * falls on the day being built; that day takes its volume and the cursor moves to the next
     * newer record, while days without a match get 0 and leave the cursor in place.
     */
    private void showWeekChart(List<WaterModel> weekWaterModels) {
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        // Start of the day six days before today, so i = 6 is today.
        long startDate = DateUtils.getDayStart(System.currentTimeMillis()) - 6 * 24 * 60 * 60 * 1000;
        int index = weekWaterModels.size() - 1;
        float maxValue = 0;
        // -1 marks that no value has been seen yet; the first day's volume always replaces it.
        float minValue = -1;
        for (int i = 0; i < 7; i++) {
            float cupVol = 0;
            long date = startDate + i * 24 * 60 * 60 * 1000L;
            labels.add(DateUtils.formatTimestamp(date, StringDecryptor.decrypt("", "")));
            if (index >= 0 && index < weekWaterModels.size()) {
                WaterModel waterModel = weekWaterModels.get(index);
                int distance = DateUtils.daysBetween(date, waterModel.getRecordTime());
                if (distance == 0) {
                    if (metric) {
                        cupVol = waterModel.getCupVol();
                    } else {
                        // Bar heights are converted here, so the chart has to be rebuilt whenever
                        // the unit changes.
                        cupVol = UnitUtils.mlToFlOz(waterModel.getCupVol());
                    }
                    index--;
                }
            }
            if (maxValue < cupVol) {
                maxValue = cupVol;
            }
            if ((minValue < 0) || (minValue > cupVol)) {
                minValue = cupVol;
            }
            // x is the day position 0 to 6, which the axis formatter in drawBarChart maps back to
            // a label.
            entries.add(new BarEntry(i, cupVol));
        }
        drawBarChart(binding.chart, labels, entries, maxValue, minValue);
    }

    /**
     * Rewrites every summary text from target, cupSize, metric and records, converting millilitres
     * to fluid ounces when metric is false, then animates the wave to the total.
     */
    private void refreshSummary() {

        binding.tvTotalWaterUnit.setText(metric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
        binding.tvDailyGoal.setText(String.format(Locale.getDefault(), metric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), metric ? target : UnitUtils.mlToFlOz(target)));
        binding.tvCupSize.setText(String.format(Locale.getDefault(), metric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), metric ? cupSize : UnitUtils.mlToFlOz(cupSize)));

        if (records != null && !records.isEmpty()) {
            float lastCup = records.get(0).getCupVol();
            binding.tvLastDrink.setText(String.format(Locale.getDefault(), metric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), metric ? lastCup : UnitUtils.mlToFlOz(lastCup)));
            // Singular or plural is chosen by hand: exactly one record uses the singular cup
            // string, more than one uses the plural.
            binding.tvCupNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.size(), getString(records.size() > 1 ? R.string.cups : R.string.cup)));
            binding.tvWaterNumber.setText(String.format(Locale.getDefault(), getString(records.size() > 1 ? R.string.number_of_drink_water : R.string.one_of_drink_water), records.size()));
            float total = 0;
            for (WaterModel wm : records) {
                // Sums millilitres; records of 250, 250 and 100 give 600.
                total += wm.getCupVol();
            }
            // Set at once, then overwritten frame by frame by the wave listener in
            // updateWaveProgress.
            binding.tvTotalWaterValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), metric ? total : UnitUtils.mlToFlOz(total)));

            updateWaveProgress(total);

        } else {
            binding.tvLastDrink.setText(metric ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));
            binding.tvCupNum.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0, getString(R.string.cup)));
            binding.tvWaterNumber.setText("");
            binding.tvTotalWaterValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0.0f));
            // An empty list animates the wave back to zero.
            updateWaveProgress(0);
        }
    }

    private void onTargetChanged(Float value) {
        // Called by the goal LiveData; the chart is not redrawn because its bars do not depend on
        // the goal.
        target = value;
        refreshSummary();
    }

    private void onUnitChanged(Integer value) {
        // 0 means millilitres; any other value switches the display to fluid ounces.
        metric = value == 0;
        refreshSummary();
        // The summary is recomputed directly, but the week must be reloaded because showWeekChart
        // converts volumes while it builds the bars.
        viewModel.loadWeekly();
    }


    private void onRecordsLoaded(List<WaterModel> list) {

        // Copied, so later changes to the delivered list do not reach records.
        records = new ArrayList<>(list);
        refreshSummary();
        if (records.isEmpty()) {
            // The guide bubble is shown only while there are no records.
            binding.lyGuideBubble.setVisibility(View.VISIBLE);
        } else {
            binding.lyGuideBubble.setVisibility(View.GONE);
        }
        maybeShowBubble();
    }

    private void bindClickListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnReminder.setOnClickListener(this::openAlarm);
        binding.btnAllHistory.setOnClickListener(this::openHistory);
        // The wave animator is created here, so this method must run before refreshSummary and
        // before any records arrive.
        waveAnimator = new WaveAnimator(binding.waveView);
        binding.btnAddCup.setOnClickListener(this::addCup);
        binding.btnReduceCup.setOnClickListener(this::removeLatestCup);
        binding.lyDailyGoal.setOnClickListener(this::showTargetPicker);
        binding.btnCupSize.setOnClickListener(this::showCupPicker);
        binding.btnHistory.setOnClickListener(this::openDetail);
        configureChart(binding.chart);
    }

    /**
     * One-time chart setup: taps select a bar, dragging and zooming are off, the right axis is
     * hidden, and the selected bar is marked through value text colours instead of a marker.
     */
    private void configureChart(BarChart chart) {
        chart.setLogEnabled(false);
        // The rounded-bar renderer receives 4 dp converted to pixels.
        chart.setRenderer(new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), ContextUtils.dpToPx(this, 4.0F)));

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

        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setDrawAxisLine(false);
        x.setAxisLineWidth(1f);
        x.setAxisLineColor(getResources().getColor(R.color.color_black500_50p));
        x.setDrawGridLines(false);
        x.setGridLineWidth(1f);
        x.setGridColor(getResources().getColor(R.color.color_black500_50p));
        x.setDrawLabels(true);
        x.setTextSize(12f);
        x.setTypeface(TypefaceProvider.getBoldTypeface());
        x.setTextColor(getResources().getColor(R.color.color_black500_50p));
        x.setYOffset(12f);

        chart.getAxisRight().setEnabled(false);

        YAxis y = chart.getAxisLeft();
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setDrawAxisLine(false);
        y.setDrawGridLines(true);
        y.setGridLineWidth(1f);
        y.setGridColor(getResources().getColor(R.color.color_water_line));

        // These three values are passed as the dash length, gap length and phase of the dashed
        // grid lines: 2 dp, 1 dp and 1 dp.
        float topInset = ContextUtils.dpToPx(this, 2.0F);
        float rightInset = ContextUtils.dpToPx(this, 1.0F);
        float bottomInset = ContextUtils.dpToPx(this, 1.0F);
        y.enableGridDashedLine(topInset, rightInset, bottomInset);
        y.setDrawLabels(true);
        y.setTextSize(12f);
        y.setTypeface(TypefaceProvider.getBoldTypeface());
        y.setTextColor(getResources().getColor(R.color.color_black500_50p));
        // Forces exactly three evenly spaced labels from 0 to the maximum set in drawBarChart; a
        // maximum of 1000 gives 0, 500 and 1000.
        y.setLabelCount(3, true);
        y.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
            }
        });

        chart.setMinOffset(0f);
        // Extra space around the plot: none on the left, 16 on top, 12 on the right and 4 at the
        // bottom.
        chart.setExtraOffsets(0f, 16f, 12f, 4f);

        chart.getLegend().setEnabled(false);

        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Gives only the tapped bar a visible value colour and makes every other bar's
                // value transparent; tapping the third of seven bars yields one dark colour at
                // index 2 and six transparent ones.
                IDataSet dataSet = chart.getData().getDataSetByIndex(0);
                BarEntry entry = (BarEntry) e;
                int highlightIndex = dataSet.getEntryIndex(entry);
                ArrayList<Integer> colors = new ArrayList<>();
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    colors.add(getResources().getColor(i == highlightIndex ? R.color.color_black500_50p : R.color.transparent));
                }
                dataSet.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                IDataSet dataSet = chart.getData().getDataSetByIndex(0);
                ArrayList<Integer> colors = new ArrayList<>();
                // A single transparent colour applies to all bars and hides every value label.
                colors.add(getResources().getColor(R.color.transparent));
                dataSet.setValueTextColors(colors);
            }
        });
    }

    private void showCupPicker(View view) {
        // The picker starts at the current cup size and hands the choice to applyCupSize.
        WaterDialogPicker.showBottleSizePicker(getSupportFragmentManager(), cupSize, this::applyCupSize);
    }

    private void applyCupSize(float size) {
        cupSize = size;
        // Stored and shown at once, unlike the goal, which reaches the screen through its
        // LiveData.
        AppSettings.setWeightGoal(this, size);
        refreshSummary();
    }

    private void showTargetPicker(View view) {
        WaterDialogPicker.showGoalPicker(
                getSupportFragmentManager(),
                target,
                this::saveTarget
        );
    }

    private void openAlarm(View v) {
        // The same type value 4 is passed to HistoryActivity and to the bubble flag in
        // maybeShowBubble.
        AlarmActivity.startWithType(this, 4);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }
    private void openDetail(View view) {
        WaterDetailActivity.launch(this);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }
    private void openHistory(View v) {
        HistoryActivity.start(this, 4);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void addCup(View view) {
        // Adds the current cup size in millilitres; nothing here refreshes the screen, which
        // changes only when onRecordsLoaded receives a new list.
        viewModel.addWater(cupSize);
    }

    private void removeLatestCup(View view) {
        // Removal also goes through the view model, and the change appears through
        // onRecordsLoaded.
        viewModel.deleteLatest();
    }

    /**
     * Stores the goal without calling refreshSummary; the display follows through onTargetChanged
     * when the goal LiveData emits. If storing throws, the error is printed and the in-memory
     * target keeps the new value.
     */
    private void saveTarget(float value) {
        try {
            target = value;
            AppSettings.getInstance().setWaterGoal(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Used by the first-visit picker and does the same work as saveTarget.
     */
    private void saveFirstTarget(float value) {
        try {
            target = value;
            AppSettings.getInstance().setWaterGoal(target);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Runs 8.5 seconds after the alarm bubble appears.
     */
    private void hideBubble() {
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyAlarmBubble.setVisibility(View.GONE);
        }
    }

    /**
     * Installs the day labels, scales the y axis, replaces the data with a single blue bar set and
     * selects today's bar. Any exception is printed and leaves the chart in whatever state it had
     * reached.
     */
    private void drawBarChart(BarChart chart, ArrayList<String> labels,
                              ArrayList<BarEntry> values, float maxValue, float minValue) {
        try {
            // Format label
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // The axis hands x over as a float, and rounding turns it into a label index;
                    // the last index reads as today instead of its date.
                    int index = Math.round(value);
                    if (index < 0) return "";
                    if (labels != null && labels.size() > index) {
                        if (labels.size() - 1 == index) {
                            return getString(R.string.today);
                        }
                        return labels.get(index);
                    }
                    return "";
                }
            });

            // y axis
            // y max
            if (metric) {
                // The metric axis tops out at 1000 at least, otherwise at the next multiple of
                // 100: a maximum of 1250 gives ceil(12.5) = 13, so 1300.
                if (maxValue <= 1000f) {
                    chart.getAxisLeft().setAxisMaximum(1000f);
                } else {
                    chart.getAxisLeft().setAxisMaximum((int) Math.ceil(maxValue / 100.0) * 100);
                }
            } else {
                // In fluid ounces the floor is 10 and larger maxima round up to the next 10, so
                // 33.8 gives 40.
                if (maxValue <= 10f) {
                    chart.getAxisLeft().setAxisMaximum(10f);
                } else {
                    chart.getAxisLeft().setAxisMaximum((int) Math.ceil(maxValue / 10.0) * 10);
                }
            }
            // y min
            chart.getAxisLeft().setAxisMinimum(0);

            // Drops the previous data before the new set is attached.
            chart.clear();

            BarDataSet dataSet = new BarDataSet(values, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceProvider.getBoldTypeface());
            dataSet.setValueTextSize(12f);
            // Every value label starts visible; the highlight below then runs the selection
            // listener, which leaves only today's label coloured.
            dataSet.setValueTextColor(getResources().getColor(R.color.color_black500_50p));
            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            int blueHighlightColor = getResources().getColor(R.color.blue_color);
            dataSet.setColor(blueHighlightColor);
            dataSet.setHighlightEnabled(true);
            dataSet.setHighLightColor(blueHighlightColor);
            ArrayList<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);
            data.setBarWidth(0.7f);
            chart.setData(data);
            // Selects x = 6, today's bar, which calls the selection listener set in
            // configureChart.
            chart.highlightValue(values.size() - 1.0f, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void maybeShowBubble() {
        // With no records the alarm bubble stays hidden, and the guide bubble shows instead.
        if (records.isEmpty()) {
            return;
        }
        // The flag is cleared as soon as it is read, so the alarm bubble shows at most once per
        // setting.
        boolean needToShowBubble = AppSettings.isTypeVibrateEnabled(this, 4);
        if (needToShowBubble) {
            AppSettings.disableTypeVibrate(this, 4);
            if (binding != null) {
                binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                final Animation animation = AnimationUtils.loadAnimation(this, R.anim.bubble_float);
                binding.lyAlarmBubble.setAnimation(animation);
                ThreadUtils.postDelayed(this::hideBubble, 8500L);
            }
        }
    }

    public static void launch(Context context) {
        context.startActivity(new Intent(context, WaterActivity.class));
    }
    private void updateWaveProgress(float totalVol) {
        // Animates the wave toward totalVol against target; the listener receives each frame's
        // values and rewrites the percentage and the total.
        waveAnimator.animateTo(totalVol, target, new WaveAnimator.WaveUpdateListener() {
            @Override
            public void onWaveUpdate(float progress, float level, float drinkContent) {
                // fraction display with percent = fraction*100
                binding.tvWaterLevel.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), progress * 100));
                binding.tvTotalWaterValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), metric ? drinkContent : UnitUtils.mlToFlOz(drinkContent)));
                // The text colour flips once the level reaches a quarter, so 0.3 gives white text
                // and 0.2 gives blue.
                if (level >= 0.25f) {
                    binding.tvWaterLevel.setTextColor(getResources().getColor(R.color.transparent_60p));
                    binding.tvTotalWaterValue.setTextColor(getResources().getColor(R.color.white));
                    binding.tvTotalWaterUnit.setTextColor(getResources().getColor(R.color.white));
                } else {
                    binding.tvWaterLevel.setTextColor(getResources().getColor(R.color.blue_color_60p));
                    binding.tvTotalWaterValue.setTextColor(getResources().getColor(R.color.blue_color));
                    binding.tvTotalWaterUnit.setTextColor(getResources().getColor(R.color.blue_color));
                }
                // Show done icon when fully filled
                if (progress >= 1f) {
                    binding.ivDone.setVisibility(View.VISIBLE);
                } else {
                    // INVISIBLE rather than GONE keeps the icon's space in the layout.
                    binding.ivDone.setVisibility(View.INVISIBLE);
                }
            }
        });
    }
}
