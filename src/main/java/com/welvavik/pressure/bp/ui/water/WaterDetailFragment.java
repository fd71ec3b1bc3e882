/*
 * Shows water-intake statistics: a bar chart over the last 7 days, 4 weeks or 4 months picked in a
 * spinner, a maximum value, a goal or average value, and the first few recent records. When the
 * view is created, a background thread saves zero-volume records for the days since the latest
 * stored record, and the views are wired to a HistoryViewModel. The filtered-records LiveData
 * fills waterList and calls refreshData, which sorts records into day, week or month buckets and
 * passes labels and bar entries to renderChart. The recent-records LiveData feeds showHistory, and
 * the unit LiveData switches between millilitres and fluid ounces and redraws. Choosing a spinner
 * item sets rangeType before the view model is asked for a new list, so each arriving list is
 * bucketed with the range in force when it arrives.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.WaterModel;
import com.welvavik.pressure.bp.chart.render.IconLimitLine;
import com.welvavik.pressure.bp.chart.render.AxisLimitRenderer;
import com.welvavik.pressure.bp.chart.render.RoundedBarRenderer;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.FragmentWaterDetailBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class WaterDetailFragment extends BaseFragment {
    /**
     * Each range value equals its spinner position plus one, so the item order in
     * R.array.step_data_type must stay day, week, month.
     */
    public static final int TYPE_DAY   = 1;
    public static final int TYPE_WEEK  = 2;
    public static final int TYPE_MONTH = 3;

    private WaterHistoryAdapter historyAdapter;

    private FragmentWaterDetailBinding binding;
    /**
     * Cleared and refilled in place by onWaterListChanged. refreshData reads it from the last
     * index down while its buckets move forward in time, so it is consumed as if ordered newest
     * first.
     */
    private ArrayList<WaterModel> waterList   = new ArrayList<>();
    private HistoryViewModel historyViewModel;

    /**
     * Daily goal in millilitres, replaced from AppSettings in initViews. It is converted with
     * mlToFlOz wherever the imperial unit is shown.
     */
    private float   dailyGoal      = 2000f;
    private int     rangeType      = TYPE_DAY;
    private boolean isLoadingMore  = false;
    private boolean isMetricUnit   = true;
    /**
     * Spinner position that DataTypeSpinnerAdapter.getView renders in the closed spinner whatever
     * position it is asked for.
     */
    private int selectedPosition = 0;

    /**
     * Inner rather than static so getView can read the fragment's selectedPosition.
     */
    public class DataTypeSpinnerAdapter extends ArrayAdapter<String> {
        public DataTypeSpinnerAdapter(@NonNull Context context,
                                      int resource,
                                      int textViewResourceId,
                                      @NonNull String[] objects) {
            super(context, resource, textViewResourceId, objects);
        }

        @Override
        public View getDropDownView(int position,
                                    @Nullable View convertView,
                                    @NonNull ViewGroup parent) {
            return super.getDropDownView(position, convertView, parent);
        }

        // the closed spinner always shows the selected item
        @Override
        public @NonNull
        View getView(int position,
                     @Nullable View convertView,
                     @NonNull ViewGroup parent) {
            return super.getView(selectedPosition, convertView, parent);
        }
    }

    /**
     * Builds the range spinner from R.array.step_data_type and turns each selection into a new
     * filtered load. It must run after binding and historyViewModel exist, because the listener
     * uses both.
     */
    private void setupSpinner() {
        DataTypeSpinnerAdapter adapter = new DataTypeSpinnerAdapter(
                getContext(),
                R.layout.app_spinner_item,
                R.id.tv_item,
                getResources().getStringArray(R.array.step_data_type));
        adapter.setDropDownViewResource(R.layout.app_spinner_down_item);
        binding.spinner.setDropDownVerticalOffset(ContextUtils.dpToPx(getContext(), 40f));
        binding.spinner.setAdapter(adapter);
        binding.spinner.setSelection(0);
        binding.spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps position to range type, e.g. position 1 gives TYPE_WEEK (2). rangeType is
                // set before the load so refreshData buckets the incoming list by the new range.
                rangeType = position + 1;
                historyViewModel.loadFilteredWater(rangeType);

                selectedPosition = position;
                // Redraws the closed spinner, whose getView reads the updated selectedPosition.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Runs once per created view. The goal is read here so the first refreshData and the goal
     * limit line use the stored value rather than 2000.
     */
    private void initViews() {
        dailyGoal = AppSettings.getWaterGoal(getContext());

        binding.btnBack.setOnClickListener(this::onAddClick);
        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.lyAddAlarm.setOnClickListener(this::onAlarmSettingClick);
        binding.btnAddRecord.setOnClickListener(this::onDrinkClick);

        setupSpinner();
        setupHistoryList();

        // Applies the fixed chart styling once. renderChart later changes only the parts that
        // depend on range, unit and data.
        styleChart(binding.barChart);
    }

    // Saves empty records for the days since the latest stored record
    private static void fillMissingRecords() {
        // Only the newest stored record is fetched, since the gap is measured from it alone.
        List<WaterModel> sorted = BpRecordRepository.getInstance().getWaterRecent(1);
        if (sorted == null || sorted.isEmpty()) return;

        WaterModel latest = sorted.get(0);
        long now = System.currentTimeMillis();
        // Example: if daysBetween returns 3 for a latest record at 09:00 on day D, three records
        // are made, at 09:00 on D+1, D+2 and D+3.
        int missingDays = DateUtils.daysBetween(latest.getRecordTime(), now);

        // Zero or a negative gap means the latest record is already from today or later, so
        // nothing is saved.
        if (missingDays <= 0) return;

        List<WaterModel> emptyRecords = new ArrayList<>();
        for (int i = 0; i < missingDays; i++) {
            WaterModel r = new WaterModel();
            r.setCupVol(0);
            // 24L makes the day length a long, so large counts of missing days don't overflow int
            // arithmetic.
            long recordTime = latest.getRecordTime() + (i + 1) * 24L * 60 * 60 * 1000;
            // A step that lands after the current time is pulled back to 10 seconds before now, so
            // no saved record lies in the future.
            if (recordTime > now) recordTime = now - 10000L;
            r.setRecordTime(recordTime);
            emptyRecords.add(r);
        }
        if (!emptyRecords.isEmpty()) {
            LogUtils.logVerbose(StringDecryptor.decrypt("", "") + emptyRecords.size());
            BpRecordRepository.getInstance().saveWaterList(emptyRecords);
        }
    }

    /**
     * Shows at most the first 4 of the recent records and hides the guide mask and recommendation
     * views once any list has arrived, even an empty one.
     */
    private void showHistory(List<WaterModel> records) {
        if (binding == null) return;
        isLoadingMore = false;
        binding.lyGuideMask.setVisibility(View.GONE);
        if (records.size() >= 4) {
            // subList is a view onto records, so it is copied into a new list before the adapter
            // keeps it.
            List<WaterModel> sub = records.subList(0, 4);
            historyAdapter.setItems(new ArrayList<>(sub));
        } else {

            historyAdapter.setItems(new ArrayList<>(records));
        }
        historyAdapter.notifyDataSetChanged();

        binding.lyRecommend.setVisibility(View.GONE);
    }

    /**
     * Copies into the existing list instead of replacing the reference, which also drops any
     * placeholder days that refreshData added.
     */
    private void onWaterListChanged(List<WaterModel> list) {
        waterList.clear();
        waterList.addAll(list);
        refreshData();
    }

    private void onUnitChanged(Integer metricPref) {
        // A preference of 0 selects metric. Any other value, including a non-zero one, selects
        // fluid ounces.
        isMetricUnit = (metricPref == 0);
        refreshData();
    }

    private void onAddClick(View v) {
        goBack();
    }

    /**
     * Opens the alarm screen with type 4, the same type passed to HistoryActivity, the flag check
     * in showAlarmDialog and the alarm dialog.
     */
    private void onAlarmClick(View v) {
        AlarmActivity.startWithType(getActivity(), 4);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));

        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onHistoryClick(View v) {
        HistoryActivity.start(getActivity(), 4);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAlarmSettingClick(View v) {
        AlarmActivity.startWithType(getActivity(), 4);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Leaves the screen through goBack before logging the event.
     */
    private void onDrinkClick(View v) {
        goBack();
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Returns false for a null list or an out-of-range index. Otherwise it compares the bar's
     * value to the goal in the unit the entries already use. Example: metric, goal 2000, bar 2100
     * gives true.
     */
    private boolean isAboveGoal(ArrayList<BarEntry> entries, int index) {
        return entries != null && entries.size() > index && index >= 0 &&
                entries.get(index).getY() >= (isMetricUnit ? dailyGoal : UnitUtils.mlToFlOz(dailyGoal));
    }

    public static WaterDetailFragment newInstance() {
        return new WaterDetailFragment();
    }

    /**
     * Rebuilds the data-dependent chart parts on every refresh: axis label count and formatter,
     * x-axis renderer, goal limit line, y-axis range and the single bar data set. Any exception is
     * printed and the chart keeps whatever state it had reached.
     */
    private void renderChart(BarChart chart, ArrayList<String> labels, ArrayList<BarEntry> entries, float chartMax) {
        try {
            XAxis xAxis = chart.getXAxis();
            if (rangeType == TYPE_DAY) {
                xAxis.setLabelCount(7, false);
            } else if (rangeType == TYPE_WEEK) {
                xAxis.setLabelCount(4, false);
            } else if (rangeType == TYPE_MONTH) {
                xAxis.setLabelCount(4, false);
            }
            xAxis.setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Axis positions can be fractional, so they round to the nearest bar index.
                    // Positions with no label get an empty string.
                    int index = Math.round(value);

                    if (index < 0) return "";

                    if (labels != null && labels.size() > index) {
                        // The last label is always the current period, so it is replaced by a
                        // "today", "this week" or "this month" string. Example: in day mode with 7
                        // labels, position 6 shows R.string.today.
                        if (labels.size() - 1 == index) {
                            if (rangeType == TYPE_DAY){
                                return getString(R.string.today);
                            } else if(rangeType == TYPE_WEEK){
                                return getString(R.string.this_week);
                            } else if(rangeType == TYPE_MONTH) {
                                return getString(R.string.this_month);
                            }
                        }
                        return labels.get(index);
                    }
                    return "";
                }
            });

            if (rangeType == TYPE_DAY) {
                Resources.Theme  theme   = getContext().getTheme();
                Drawable[] drawables = new Drawable[] {
                        ResourcesCompat.getDrawable(getResources(), R.drawable.bp_chart_icon, theme),
                        ResourcesCompat.getDrawable(getResources(), R.drawable.bp_chart_icon_active, theme)};

                // In day mode each x-axis label gets one of the two icons, chosen per bar index by
                // whether isAboveGoal is true for that bar.
                chart.setXAxisRenderer(new com.welvavik.pressure.bp.chart.render.DrawableXAxisRenderer(
                        chart.getViewPortHandler(),
                        xAxis,
                        chart.getTransformer(YAxis.AxisDependency.LEFT),
                        drawables,
                        idx -> isAboveGoal(entries, idx)
                ));
            } else {
                chart.setXAxisRenderer(new XAxisRenderer(
                        chart.getViewPortHandler(),
                        xAxis,
                        chart.getTransformer(YAxis.AxisDependency.LEFT)));
            }

            AxisBase leftAxis = chart.getAxisLeft();

            // Limit lines would pile up over repeated refreshes without this. Only day mode adds
            // the goal line back.
            leftAxis.removeAllLimitLines()
            ;

            if (rangeType == TYPE_DAY) {
                // The goal line is drawn in the unit the bars use, so it lines up with their
                // heights.
                IconLimitLine ll = new IconLimitLine(isMetricUnit ? dailyGoal : UnitUtils.mlToFlOz(dailyGoal));
                ll.setContext(getContext());
                ll.setIconRes(R.drawable.bp_chart_icon);
                ll.setLineWidth(1f);
                ll.enableDashedLine(10, 10, 0);
                ll.setLabelPosition(LimitLine.LimitLabelPosition.RIGHT_BOTTOM);

                ll.setLineColor(getResources().getColor(R.color.color_black500_50p));
                leftAxis.addLimitLine(ll);
            }

            // Rounds the axis top up to the next 100 ml or 10 fl oz, with a floor of 1000 or 10.
            // Examples: 2850 ml gives 2900, 700 ml gives 1000, and 73.2 fl oz gives 80.
            if (isMetricUnit) {
                if (chartMax <= 1000) {
                    chart.getAxisLeft().setAxisMaximum(1000);

                } else  {
                    chart.getAxisLeft().setAxisMaximum((int) Math.ceil(chartMax / 100.0) * 100);
                }
            } else {
                if (chartMax <= 10) {
                    chart.getAxisLeft().setAxisMaximum(10);

                } else  {
                    chart.getAxisLeft().setAxisMaximum((int) Math.ceil(chartMax / 10.0) * 10);
                }
            }
            chart.getAxisLeft().setAxisMinimum(0);
            // Drops the previous data before the new data set is attached.
            chart.clear();

            BarDataSet dataSet = new BarDataSet(entries, "");
            dataSet.setVisible(true);
            dataSet.setDrawValues(true);
            dataSet.setDrawIcons(false);
            dataSet.setValueTypeface(TypefaceProvider.getBoldTypeface());
            dataSet.setValueTextSize(12);
            dataSet.setValueTextColor(getResources().getColor(R.color.color_black500_50p));

            dataSet.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            dataSet.setColor(getResources().getColor(R.color.blue_color));
            dataSet.setHighlightEnabled(true)
            ;
            dataSet.setHighLightColor(getResources().getColor(R.color.blue_color));

            List<IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(dataSet);
            BarData data = new BarData(dataSets);

            // Day mode shows 7 bars and uses wider bars than the 4-bar week and month modes.
            if (rangeType == TYPE_DAY) {
                data.setBarWidth(0.6f);
            } else if (rangeType == TYPE_WEEK) {
                data.setBarWidth(0.4f);
            } else if (rangeType == TYPE_MONTH) {
                data.setBarWidth(0.4f);
            }

            chart.setData(data);

            // Highlights the last bar, the current period, by its x value (entries use x = index).
            // The selection listener set in styleChart then leaves only that bar's value label
            // visible.
            chart.highlightValue(entries.size() - 1, 0);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Shows the alarm dialog only when records exist and the stored flag for type 4 is still on.
     */
    private void showAlarmDialog() {
        if (waterList == null || waterList.isEmpty()) return;
        if (waterList.isEmpty()) return;
        if (!AppSettings.isTypeFlagEnabled(getContext(), 4)) return;
        // The flag is cleared before the dialog opens, so the prompt appears at most once even if
        // it is dismissed without saving.
        AppSettings.disableTypeFlag(getContext(), 4);

        SetAlarmDialogFragment.showForTypeDetail(4, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
            @Override
            public void onSaved(AlarmModel alarm) {

            }

            @Override
            public void onDeleted() {
            }

            @Override
            public void onDismiss() {
                if (binding == null) return;
                binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                // The floating reminder bubble stays for 3.5 seconds. hideBubble checks binding
                // again because the view may be gone by then.
                ThreadUtils.postDelayed(this::hideBubble, 3500L);
            }

            private void hideBubble() {
                if (binding != null) {
                    binding.lyAlarmBubble.clearAnimation();
                    binding.lyAlarmBubble.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Gives the day-chart height in the current unit. It scales a maximum above the goal by 1.2,
     * or else uses goal plus the 800 ml margin held in cupVolML. Example: metric, goal 2000, max
     * 1500 gives 2800, while max 2500 gives 3000.
     */
    private float computeChartMax(float maxVal) {
        float cupVolML = isMetricUnit ? 800 : UnitUtils.mlToFlOz(800);
        float goal = isMetricUnit ? dailyGoal : UnitUtils.mlToFlOz(dailyGoal);
        return maxVal > goal ? maxVal * 1.2f : goal + cupVolML;
    }

    /**
     * Builds one bar per period and the summary texts from waterList. It needs binding and is
     * called on every list or unit change.
     */
    private void refreshData() {
        // With no data, 7 zero-volume days from today backwards are added to waterList itself,
        // newest first, so the chart still shows 7 empty bars.
        if (waterList.isEmpty()) {
            long now = System.currentTimeMillis();
            for (int i = 0; i < 7; i++) {
                WaterModel model = WaterModel.emptyWater(now - i * 24L * 3600 * 1000L);
                waterList.add(model);
            }
        }

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> entries = new ArrayList<>();
        float min = 0f;
        float max = 0f;
        float total = 0f;

        Calendar chartCal = Calendar.getInstance();

        // Each bucket takes at most one record, so the list is read as one total per day, week or
        // month. A record whose period is not the current bucket leaves index unchanged, so a
        // record older than the first bucket stops all later buckets from matching it or records
        // after it.
        int index = waterList.size() -1;
        WaterModel model;
        int recordSize = waterList.size();
        if (rangeType == TYPE_DAY) {
            // chart with the 7 latest days
            chartCal.setTimeInMillis(DateUtils.getDayStart(System.currentTimeMillis()));
            // Starts at the beginning of the day 6 days ago, so the 7 buckets run to today.
            chartCal.add(Calendar.DAY_OF_YEAR, -6);

            for (int i = 0; i < 7; i++) {
                long dayStart = chartCal.getTimeInMillis();
                // The calendar moves on right after dayStart is captured, so dayStart keeps the
                // bucket's own start.
                chartCal.add(Calendar.DAY_OF_YEAR, 1);
                float val = 0;
                if (index >= 0 && index < recordSize) {
                    // newest record not matched to a day yet
                    model = waterList.get(index);

                    // A result of 0 puts the record on this bucket's day. The record is then used
                    // and index moves to the next record.
                    long days = DateUtils.daysBetween(dayStart, model.getRecordTime());
                    if (days == 0){
                        val = isMetricUnit ? model.getCupVol() : UnitUtils.mlToFlOz(model.getCupVol());
                        index--;
                    }

                }
                total += val;
                // The first bucket seeds max, so max comes from actual bucket values even when all
                // are zero.
                if (i == 0) {
                    max = val;
                    min = val;
                }
                max = Math.max(max, val);
                min = Math.min(min, val);

                labels.add(DateUtils.formatTimestamp(dayStart, StringDecryptor.decrypt("", "")));
                entries.add(new BarEntry(i, val));
            }
        } else if (rangeType == TYPE_WEEK) {
            // chart with 3 weeks + this week
            long time = DateUtils.getWeekStart(System.currentTimeMillis());
            chartCal.setTimeInMillis(time);
            // Three weeks before the start of the current week, giving 4 weekly buckets that end
            // with this week.
            chartCal.add(Calendar.WEEK_OF_YEAR, -3);

            for (int i = 0; i < 4; i++) {
                long weekStart = chartCal.getTimeInMillis();
                float val = 0;
                if (index >= 0 && index < recordSize) {
                    model = waterList.get(index);
                    // Both sides are week starts, so a zero-day gap means the record falls in this
                    // bucket's week.
                    long times = DateUtils.daysBetween(weekStart,
                            DateUtils.getWeekStart(model.getRecordTime()));
                    if (times == 0){
                        val = isMetricUnit ? model.getCupVol() : UnitUtils.mlToFlOz(model.getCupVol());
                        index--;
                    }
                }

                total += val;
                if (i == 0) {
                    max = val;
                    min = val;
                }
                max = Math.max(max, val);
                min = Math.min(min, val);

                // calc week end
                chartCal.add(Calendar.WEEK_OF_YEAR, 1);
                // One day before the next week's start is the last day of this week, shown as the
                // end of the range label.
                long weekEnd = chartCal.getTimeInMillis() - 24 * 3600_000L;
                String startStr = DateUtils.formatTimestamp(weekStart,StringDecryptor.decrypt("", ""));
                String endStr = DateUtils.formatTimestamp(weekEnd,StringDecryptor.decrypt("", ""));
                labels.add(startStr + StringDecryptor.decrypt("", "") + endStr);

                entries.add(new BarEntry(i, val));
            }
        } else if (rangeType == TYPE_MONTH) {
            // chart with 3 months + this month

            chartCal.setTimeInMillis(DateUtils.getMonthStart(System.currentTimeMillis()));
            // Three months before the start of this month, giving 4 monthly buckets that end with
            // this month.
            chartCal.add(Calendar.MONTH, -3);

            for (int i = 0; i < 4; i++) {
                long monthStart = chartCal.getTimeInMillis();
                float val = 0;
                if (index >= 0 && index < recordSize) {
                    model = waterList.get(index);
                    // Compares month starts, so 0 means the record falls in the same month as the
                    // bucket.
                    long days = DateUtils.daysBetween(monthStart, DateUtils.getMonthStart(model.getRecordTime()));
                    if (days == 0) {
                        val = isMetricUnit ? model.getCupVol() : UnitUtils.mlToFlOz(model.getCupVol());
                        index--;
                    }
                }

                total += val;
                if (i == 0) {
                    max = val;
                    min = val;
                }
                max = Math.max(max, val);
                min = Math.min(min, val);

                String startStr = DateUtils.formatTimestamp(monthStart, StringDecryptor.decrypt("", ""));
                labels.add(startStr);
                entries.add(new BarEntry(i, val));

                // Advances after the label is built, so monthStart for this bucket is already
                // captured.
                chartCal.add(Calendar.MONTH, 1);
            }
        }

        String format = StringDecryptor.decrypt("", "");
        binding.tvMax.setText(
                String.format(Locale.getDefault(), format, max)
        );
        binding.tvMaxUnit.setText(isMetricUnit ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));

        binding.tvAverageUnit.setText(isMetricUnit ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""));

        // Day mode shows the daily goal in place of an average, because the goal line is drawn on
        // that chart.
        if (rangeType == TYPE_DAY) {
            binding.tvAverTitle.setText(R.string.goal);

            format = StringDecryptor.decrypt("", "");
            float goal = isMetricUnit ? dailyGoal : UnitUtils.mlToFlOz(dailyGoal);
            binding.tvAverage.setText(String.format(Locale.getDefault(), format, goal));
        } else  {
            binding.tvAverTitle.setText(R.string.average);

            format = StringDecryptor.decrypt("", "");

            // The average is over all 4 buckets, including empty ones, so it never divides by
            // zero. Example: 6000 in total over 4 weeks shows 1500.
            binding.tvAverage.setText(String.format(Locale.getDefault(), format, total / entries.size()));
        }

        // Only day mode adds headroom for the goal line. Week and month charts use the raw
        // maximum, which renderChart rounds up.
        renderChart(binding.barChart, labels, entries, rangeType == TYPE_DAY ? computeChartMax(max) : max);
    }

    /**
     * Chart setup that doesn't change between refreshes: rounded bars, no zoom or drag, tap-only
     * highlighting, a bottom x-axis and a gridded left axis with its own renderer.
     */
    private void styleChart(BarChart barChart) {
        barChart.setLogEnabled(false);
        // Bars are drawn with a corner radius of 4 dp converted to pixels.
        barChart.setRenderer(new RoundedBarRenderer(barChart, barChart.getAnimator(), barChart.getViewPortHandler(), ContextUtils.dpToPx(getContext(), 4f)));

        barChart.setDrawGridBackground(false);
        Description desc = barChart.getDescription();
        desc.setEnabled(false);
        barChart.setNoDataText("");
        barChart.setHighlightFullBarEnabled(false);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setHighlightPerDragEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setDragEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);

        XAxis bXAxis = barChart.getXAxis();
        bXAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        bXAxis.setDrawAxisLine(false);
        bXAxis.setAxisLineWidth(1f);
        bXAxis.setAxisLineColor(getResources().getColor(R.color.color_black500_50p));
        bXAxis.setDrawGridLines(false);
        bXAxis.setDrawLabels(true);
        bXAxis.setTextSize(12f);
        bXAxis.setTypeface(TypefaceProvider.getBoldTypeface());
        bXAxis.setTextColor(getResources().getColor(R.color.color_black500_50p));
        bXAxis.setYOffset(12f);

        barChart.getAxisRight().setEnabled(false);
        YAxis leftAxis = barChart.getAxisLeft();
        barChart.setRendererLeftYAxis(new AxisLimitRenderer(
                barChart.getViewPortHandler(),
                leftAxis,
                barChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(1f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(12f);
        leftAxis.setTypeface(TypefaceProvider.getBoldTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.color_black500_50p));
        // Forcing 5 labels spreads the left-axis labels evenly from 0 up to the maximum set in
        // renderChart.
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
            }
        });
        barChart.setMinOffset(0f);
        barChart.setExtraOffsets(0f, 24f, 12f, 32f);

        Legend l = barChart.getLegend();
        l.setEnabled(false);

        barChart.setMarker(null);
        barChart.setDrawMarkers(false);
        barChart.setDrawBarShadow(false);
        barChart.setDrawValueAboveBar(true);

        // Makes only the tapped bar's value label visible by giving every other entry a
        // transparent value color.
        barChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                // Only one data set is ever added, so index 0 is the one holding the tapped entry.
                IDataSet dataSet = (IDataSet) barChart.getData().getDataSetByIndex(0);
                int idx = dataSet.getEntryIndex((BarEntry)e);

                ArrayList<Integer> colors = new ArrayList<>();
                for (int i = 0; i < dataSet.getEntryCount(); i++) {
                    colors.add(getResources().getColor(i == idx ? R.color.color_black500_50p : R.color.transparent));
                }
                dataSet.setValueTextColors(colors);
            }
            @Override
            public void onNothingSelected() {
                IDataSet dataSet = (IDataSet) barChart.getData().getDataSetByIndex(0);

                ArrayList<Integer> colors = new ArrayList<>();
                // A one-item color list is enough: the chart library reuses value colors
                // cyclically, so every label becomes transparent.
                colors.add(getResources().getColor(R.color.transparent));
                dataSet.setValueTextColors(colors);
            }
        });
    }

    private void setupHistoryList() {
        // The adapter must exist before observeViewModel, because showHistory calls it.
        historyAdapter = new WaterHistoryAdapter(getContext());
        binding.recyclerView.setAdapter(historyAdapter);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentWaterDetailBinding.inflateWithRoot(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(binding != null) {
            // Stops the bubble animation so it doesn't keep running after the fragment is
            // destroyed.
            binding.lyAlarmBubble.clearAnimation();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The view model must exist before initViews, because the spinner listener calls it.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);

        // Runs alongside the loads below. Nothing here makes the first loaded list include the
        // records it saves.
        fillMissingRecordsAsync();

        initViews();
        // Observers come after initViews, so the adapter, chart styling and goal are ready before
        // any data arrives.
        observeViewModel();
    }

    private void observeViewModel() {
        historyViewModel.getWaterRecords().observe(this, this::showHistory);
        historyViewModel.getFilteredWaterRecords().observe(this, this::onWaterListChanged);

        // Asks for 10 recent records, of which showHistory shows the first 4. The filtered chart
        // list is loaded only from the spinner's selection listener.
        historyViewModel.loadWaterRecords(10);

        // Every unit change redraws from the current waterList with the new unit flag.
        AppSettings.getInstance().liveData.getWaterUnitLive().observe(this, this::onUnitChanged);
    }

    private void fillMissingRecordsAsync() {
        // The static method reference keeps the thread from holding onto the fragment.
        new Thread(WaterDetailFragment::fillMissingRecords).start();
    }
}
