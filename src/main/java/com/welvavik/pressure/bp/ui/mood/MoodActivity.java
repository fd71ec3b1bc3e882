/*
 * Shows one month of mood records as a seven-column day grid, a pie chart of mood-type shares with
 * the total in its center, a count per mood type and a preview of up to four records.
 * MoodViewModel holds the date range and the loaded records as LiveData. The previous and next
 * buttons ask it to shift the month, the range observer relabels the month and requests that
 * range's records, and the records observer redraws the grid, chart, counts and preview. onCreate
 * calls initViews before setupViewModel because the observers use the adapters and views that
 * initViews prepares. startMillis and endMillis hold a separate range that the date-range picker
 * reads and rewrites.
 */
package com.welvavik.pressure.bp.ui.mood;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.welvavik.pressure.bp.beans.MoodModel;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.MoodManager;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.ActivityMoodBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MoodActivity extends BaseActivity {
    /**
     * View binding, set in onCreate; refreshView and onResume check it for null before use.
     */
    private ActivityMoodBinding binding;
    private MoodViewModel viewModel;
    private MoodMonthAdapter monthAdapter;
    private MoodHistoryAdapter historyAdapter;
    /**
     * Local-time bounds of the picker's range, first set in initViews and replaced by
     * onDatePicked.
     */
    private long startMillis = 0L;
    private long endMillis = 0L;

    /**
     * Configures a donut chart: a white hole at radius 60 covered by an opaque circle of the same
     * radius, no rotation, no tap highlight, no legend, and transparent entry labels so only the
     * formatted values show.
     */
    private void styleChart(PieChart pieChart) {
        pieChart.setLogEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");
        pieChart.setUsePercentValues(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius((float) 60);
        pieChart.setHoleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleRadius(60);
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleAlpha(255);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);
        pieChart.getLegend().setEnabled(false);
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void initViews() {
        // The ad view is given a check that reports true only while this activity is RESUMED.
        binding.adView.setPredicate(this::isLifecycleResumed);
        setupMonthAdapter();
        setupHistoryList();
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnAdd.setOnClickListener(this::onAddClick);

        styleChart(binding.pieChart);
        // The range button starts hidden, so its picker listener fires only if something makes it
        // visible again.
        binding.btnDateRange.setVisibility(View.GONE);
        binding.btnDateRange.setOnClickListener(this::showDatePicker);

        binding.btnHistory.setOnClickListener(this::openHistory);
        // Today's calendar fields are turned back into a time at 23:59 so the range ends at the
        // close of the current day.
        int[] current = DateUtils.toCalendarFields(System.currentTimeMillis());
        endMillis = DateUtils.getMillisOf(current[0], current[1], current[2], 23, 59);
        // Start is 30 days (30 × 24 × 60 × 60 × 1000 = 2,592,000,000 ms) before the end, plus one
        // second.
        startMillis = (endMillis - 30L * 24 * 60 * 60 * 1000) + 1000;

        String start = DateUtils.formatTimestamp(startMillis, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(endMillis, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);

        // Previous Month
        binding.btnPrevious.setOnClickListener(this::onPreviousClick);
        // Next Month
        binding.btnNext.setOnClickListener(this::onNextClick);
    }

    /**
     * Runs each time the view model publishes a new range: it shows the month label, turns off
     * "next" for the current month, draws empty day cells at once, then asks for that range's
     * records, which arrive later through onMoodsLoaded.
     */
    private void applyDateRange(Pair<Long, Long> range) {
        String format = StringDecryptor.decrypt("", "");
        String startText = DateUtils.formatTimestamp(range.first, format);
        binding.tvMonth.setText(startText);

        // The current month is found by comparing the formatted start of the range with now
        // formatted by the same pattern, ignoring case, so any day inside the current month
        // matches.
        boolean isCurrentMonth = startText.equalsIgnoreCase(DateUtils.formatTimestamp(System.currentTimeMillis(), format));
        if (isCurrentMonth) {
            // Current month
            binding.btnNext.setEnabled(false);
            binding.btnNext.setImageResource(R.drawable.ic_month_next_disabled);
        } else {
            binding.btnNext.setEnabled(true);
            binding.btnNext.setImageResource(R.drawable.ic_month_next);
        }
        // Passing null lays out the grid with no icons while records load; updateMonthGrid reads
        // the range from the view model, not from this method's argument.
        updateMonthGrid(null);
        viewModel.loadDayRecords(range.first, range.second);
    }

    /**
     * The grid gets its own copy of the list, while the summary and preview read the list as
     * delivered.
     */
    private void onMoodsLoaded(List<MoodModel> list) {
        updateMonthGrid(new ArrayList<>(list));
        updateSummaryTexts(list);
        updateHistoryPreview(list);
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onAddClick(View v) {
        // The add screen replaces this one, because finish() closes this activity straight after
        // starting it.
        AddMoodActivity.startAddMood(this);
        finish();
    }

    /**
     * Picker values are UTC midnights, so both ends are converted back to local time.
     */
    private void onDatePicked(Pair<Long, Long> selection) {
        startMillis = DateUtils.toLocalTime(selection.first);
        // end of the selected day at 23:59
        endMillis = DateUtils.toLocalTime(selection.second + 24L * 60 * 60 * 1000 - 60 * 1000);
        viewModel.loadMonthRecords(startMillis, endMillis);

        String start = DateUtils.formatTimestamp(startMillis, StringDecryptor.decrypt("", ""));
        String end = DateUtils.formatTimestamp(endMillis, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(start + StringDecryptor.decrypt("", "") + end);
    }

    private void showDatePicker(View v) {
        // MaterialDatePicker works in UTC, so the stored local bounds are converted with toUtcTime
        // both for the preselected range and for the month it opens at.
        MaterialDatePicker<Pair<Long, Long>> picker =
                MaterialDatePicker.Builder.dateRangePicker()
                        .setTheme(R.style.MdDatePicker)
                        .setCalendarConstraints(new CalendarConstraints.Builder()
                                .setOpenAt(DateUtils.toUtcTime(endMillis))
                                .build())
                        .setSelection(new Pair<>(DateUtils.toUtcTime(startMillis), DateUtils.toUtcTime(endMillis)))
                        .setTitleText(getString(R.string.select_date_range))
                        .build();

        picker.addOnPositiveButtonClickListener(this::onDatePicked);
        picker.show(getSupportFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    private void openHistory(View v) {
        HistoryActivity.start(this, 6);
    }

    private void onPreviousClick(View v) {
        viewModel.previousMonth();
    }

    private void onNextClick(View v) {
        viewModel.nextMonth();
    }

    /**
     * Called 300 ms after onResume; it does nothing once binding is null.
     */
    private void refreshView() {
        if (binding == null) {
            return;
        }

        binding.adView.refresh();
    }

    /**
     * Builds the chart's center label from the total count and the "in total" string. The first
     * entry.length() characters get a bold, dark, 26-unit style, and everything from one character
     * past them to the end gets a light, lighter-coloured, 14-unit style. For a total of 12 the
     * spans cover characters 0 to 2 and 3 to the end.
     */
    private SpannableString buildCenterText(int totalCount) {
        String entry = String.valueOf(totalCount);
        String total = getString(R.string.in_total);
        String template = StringDecryptor.decrypt("", "");

        SpannableString centerText = new SpannableString(String.format(Locale.getDefault(), template, entry, total));

        // Typeface spans are applied only on API 28 and above; colour and size spans apply on
        // every version.
        if (Build.VERSION.SDK_INT >= 28) {
            centerText.setSpan(new CustomTypefaceSpan (TypefaceProvider.getBoldTypeface()), 0, entry.length(), 0);
            centerText.setSpan(new CustomTypefaceSpan (TypefaceProvider.getLightTypeface()), entry.length() + 1, centerText.length(), 0);
        }

        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, entry.length(), 0);
        centerText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), entry.length() + 1, centerText.length(), 0);
        centerText.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(this, getResources().getInteger(R.integer.text_size_sp26))), 0, entry.length(), 0);
        centerText.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(this, getResources().getInteger(R.integer.text_size_sp14))), entry.length() + 1, centerText.length(), 0);
        return centerText;
    }

    /**
     * Returns how many records have the given mood type; a null list counts as 0.
     */
    private int countMoodType(List<MoodModel> list, int type) {
        if (list == null) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getMoodType() == type) {
                count++;
            }
        }
        return count;
    }

    /**
     * Rebuilds every grid cell for the view model's current range and does nothing while the view
     * model or its range is not set yet.
     */
    private void updateMonthGrid(ArrayList<MoodModel> list) {
        if (viewModel == null || viewModel.getDateRange().getValue() == null) {
            return;
        }

        Pair<Long, Long> range = viewModel.getDateRange().getValue();
        long startMs = range.first;
        long endMs = range.second;

        // Day count is the range length rounded down to whole days after adding one second. For a
        // range from 00:00:00 on day 1 to 23:59:59 on day 30, the span is 30 days minus 1000 ms,
        // and the added second makes it exactly 30 days.
        int totalDay = (int) (((endMs - startMs + 1000) / (24 * 60 * 60 * 1000)));
        int startCol = DateUtils.getDayOfWeek(startMs, null);
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + totalDay + StringDecryptor.decrypt("", "") + startCol);

        // blank cells before the first day of the range
        ArrayList<MoodMonthAdapter.MoodDayItem> dayItems = new ArrayList<>();
        // Adds startCol - 1 blank cells marked with day -1, so a startCol of 1 adds none and a
        // startCol of 4 adds three, pushing day 1 into the fourth of the seven columns.
        for (int i = 1; i < startCol; i++) {
            MoodMonthAdapter.MoodDayItem emptyItem = new MoodMonthAdapter.MoodDayItem();
            emptyItem.setDay(-1);
            emptyItem.setToday(false);
            dayItems.add(emptyItem);
        }

        long nowMillis = System.currentTimeMillis();

        for (int i = 0; i < totalDay; i++) {
            MoodMonthAdapter.MoodDayItem item = new MoodMonthAdapter.MoodDayItem();
            item.setDay(i + 1);
            // Each cell's timestamp is the range start plus i whole days of 86,400,000 ms.
            item.setTimestamp(startMs + (long) i * 86400000L);
            item.setToday(DateUtils.daysBetween(nowMillis, item.getTimestamp()) == 0);

            // With no records, each cell keeps its day number and today flag but has no icon and
            // is not marked finished.
            if (list == null || list.isEmpty()) {
                dayItems.add(item);
                continue;
            }

            // the latest record of the day decides the icon
            for (int j = 0; j < list.size(); j++) {
                if (DateUtils.daysBetween(item.getTimestamp(), list.get(j).getRecordTime()) == 0) {
                    item.setFinished(true);
                    // Because of <=, the record with the latest time on that day sets the icon;
                    // when two records have equal times, the one later in the list wins.
                    if (item.getRecordTime() <= list.get(j).getRecordTime()) {
                        item.setRecordTime(list.get(j).getRecordTime());
                        item.setMoodResId(MoodManager.getMoodIcon(list.get(j).getMoodType()));
                    }
                }
            }

            dayItems.add(item);
        }

        monthAdapter.setItems(dayItems);
    }

    /**
     * Hides the history block when there are no records; otherwise it shows at most the first
     * four, copied into a new list.
     */
    private void updateHistoryPreview(List<MoodModel> list) {
        if (list == null || list.isEmpty()) {
            binding.layoutHistory.setVisibility(View.GONE);
            return;
        }

        binding.layoutHistory.setVisibility(View.VISIBLE);
        if (list.size() >= 4) {
            historyAdapter.setItems(new ArrayList<>(list.subList(0, 4)));
        } else {
            historyAdapter.setItems(new ArrayList<>(list));
        }
        historyAdapter.notifyDataSetChanged();
    }

    /**
     * Counts each of the six mood types, turns the counts into whole percentages for the chart,
     * and fills the name, count and record-word labels for each type. Any exception is printed,
     * and the labels set before it keep their new text.
     */
    private void updateSummaryTexts(List<MoodModel> moods) {
        try {
            double total = 0;
            int great = 0;
            int good = 0;
            int okay = 0;
            int bored = 0;
            int notGreat = 0;
            int bad = 0;
            if (moods == null || moods.isEmpty()) {
                // An empty list with no percentages lets updatePieData draw its grey placeholder
                // slice.
                updatePieData(binding.pieChart, new ArrayList<>(), new int[0]);
            } else {
                total = moods.size();
                great = countMoodType(moods, MoodModel.TYPE_GREAT);
                good = countMoodType(moods, MoodModel.TYPE_GOOD);
                okay = countMoodType(moods, MoodModel.TYPE_OKAY);
                bored = countMoodType(moods, MoodModel.TYPE_BORED);
                notGreat = countMoodType(moods, MoodModel.TYPE_NOT_GREAT);
                bad = countMoodType(moods, MoodModel.TYPE_BAD);
                // Because total is a double, each share is a real division cut down to an int.
                // With 3 records of which 1 is great, 100 × 1 / 3.0 = 33.33 becomes 33, so the six
                // shares can add up to less than 100.
                int[] sections = new int[]{
                        (int) (100 * great / total),
                        (int) (100 * good / total),
                        (int) (100 * okay / total),
                        (int) (100 * bored / total),
                        (int) (100 * notGreat / total),
                        (int) (100 * bad / total)
                };

                updatePieData(binding.pieChart, moods, sections);
            }

            final Locale locale = Locale.getDefault();

            binding.tvGreatName.setText(String.format(locale, StringDecryptor.decrypt("", ""), getString(R.string.mood_great)));
            binding.tvGoodName.setText(String.format(locale, StringDecryptor.decrypt("", ""), getString(R.string.mood_good)));
            binding.tvOkayName.setText(String.format(locale, StringDecryptor.decrypt("", ""), getString(R.string.mood_okay)));
            binding.tvNotGreatName.setText(String.format(locale, StringDecryptor.decrypt("", ""), getString(R.string.mood_not_great)));
            binding.tvBoredName.setText(String.format(locale, StringDecryptor.decrypt("", ""), getString(R.string.mood_bored)));
            binding.tvBadName.setText(String.format(locale, StringDecryptor.decrypt("", ""), getString(R.string.mood_bad)));

            binding.tvGreatCount.setText(String.format(locale, StringDecryptor.decrypt("", ""), great));
            binding.tvGoodCount.setText(String.format(locale, StringDecryptor.decrypt("", ""), good));
            binding.tvOkayCount.setText(String.format(locale, StringDecryptor.decrypt("", ""), okay));
            binding.tvNotGreatCount.setText(String.format(locale, StringDecryptor.decrypt("", ""), notGreat));
            binding.tvBoredCount.setText(String.format(locale, StringDecryptor.decrypt("", ""), bored));
            binding.tvBadCount.setText(String.format(locale, StringDecryptor.decrypt("", ""), bad));

            // The plural "records" is used only for counts above 1, so 0 and 1 both show the
            // singular.
            binding.tvGreatRecord.setText(String.format(locale, StringDecryptor.decrypt("", ""), great > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvGoodRecord.setText(String.format(locale, StringDecryptor.decrypt("", ""), good > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvOkayRecord.setText(String.format(locale, StringDecryptor.decrypt("", ""), okay > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvNotGreatRecord.setText(String.format(locale, StringDecryptor.decrypt("", ""), notGreat > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvBoredRecord.setText(String.format(locale, StringDecryptor.decrypt("", ""), bored > 1 ? getString(R.string.records) : getString(R.string.record)));
            binding.tvBadRecord.setText(String.format(locale, StringDecryptor.decrypt("", ""), bad > 1 ? getString(R.string.records) : getString(R.string.record)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds one slice for each percentage above zero, so mood types with no records get no slice.
     * A slice's colour is picked by matching its array index against the MoodModel type constants.
     * A null list leaves the chart unchanged.
     */
    private void updatePieData(PieChart pieChart, List<MoodModel> moods, int[] values) {
        if (moods == null) {
            return;
        }
        final ArrayList<PieEntry> entries = new ArrayList<>();
        final ArrayList<Integer> colors = new ArrayList<>();

        for (int i = 0; i < values.length; i ++) {
            if (values[i] > 0) {
                entries.add(new PieEntry(values[i], String.valueOf(values[i])));

                if (i == MoodModel.TYPE_GREAT) {
                    colors.add(getResources().getColor(R.color.color_great));
                } else if (i == MoodModel.TYPE_GOOD) {
                    colors.add(getResources().getColor(R.color.color_good));
                } else if (i == MoodModel.TYPE_OKAY) {
                    colors.add(getResources().getColor(R.color.color_okay));
                } else if (i == MoodModel.TYPE_BORED) {
                    colors.add(getResources().getColor(R.color.color_bored));
                } else if (i == MoodModel.TYPE_NOT_GREAT) {
                    colors.add(getResources().getColor(R.color.color_not_great));
                } else if (i == MoodModel.TYPE_BAD) {
                    colors.add(getResources().getColor(R.color.color_bad));
                }
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, StringDecryptor.decrypt("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // placeholder slice when there is no record
        if (moods.size() == 0) {
            entries.add(new PieEntry(1.0f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);

        data.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
            }
        });
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceProvider.getLightTypeface());
        data.setDrawValues(moods.size() != 0);

        pieChart.setData(data);
        // The center label shows the number of records, not the sum of the percentages.
        pieChart.setCenterText(buildCenterText(moods.size()));
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    private void setupMonthAdapter() {
        monthAdapter = new MoodMonthAdapter();
        // Seven columns match the seven days of a week, which the blank leading cells in
        // updateMonthGrid line up with.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 7);
        binding.rvMonth.setLayoutManager(layoutManager);
        binding.rvMonth.setAdapter(monthAdapter);
    }

    private void setupHistoryList() {
        historyAdapter = new MoodHistoryAdapter(this);
        binding.rvHistory.setAdapter(historyAdapter);
    }

    /**
     * Loads the current month's records first, then observes both LiveData values. The range
     * observer drives applyDateRange, and the records observer drives onMoodsLoaded.
     */
    private void setupViewModel() {
        viewModel = new ViewModelProvider(this).get(MoodViewModel.class);
        Pair<Long, Long> range = DateUtils.getCurrentMonthRange();
        viewModel.loadDayRecords(range.first, range.second);

        viewModel.getDateRange().observe(this, this::applyDateRange);
        viewModel.getDayRecords().observe(this, this::onMoodsLoaded);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMoodBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(this, true);
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));

        initViews();
        setupViewModel();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The ad refresh is skipped when binding is null or AppSettings.isMultiIndex returns
            // true, and any exception is printed.
            if (binding == null || AppSettings.isMultiIndex(this)) {
                return;
            }
            ThreadUtils.postDelayed(this::refreshView, 300L);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MoodActivity.class);
        context.startActivity(intent);
    }
}
