/*
 * Shows sleep trends for one week or one calendar month as a column of charts, summary texts and a
 * goal calendar. The period bounds live in startTime and endTime, and refreshData either fills
 * every card with a fixed demo week or asks SleepViewModel for that period's sections. The per-day
 * section map comes back through an observer into buildChartData. That method walks each day of
 * the period once, collects entries and totals for every chart, and hands them to applyChartData,
 * which calls the update and setup methods in page order. Each chart is styled once in setupViews
 * and gets fresh data sets on every refresh, and dailySleepMinutes carries per-day sleep from the
 * chart pass to the goal calendar.
 */
package com.welvavik.pressure.bp.ui.trends;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.beans.SleepGoalAchievedBean;
import com.welvavik.pressure.bp.beans.SleepVolume;
import com.welvavik.pressure.bp.chart.render.AxisLimitRenderer;
import com.welvavik.pressure.bp.chart.render.LineChartRenderer;
import com.welvavik.pressure.bp.chart.render.RoundedBarRenderer;
import com.welvavik.pressure.bp.chart.render.SolidBarValueRenderer;
import com.welvavik.pressure.bp.chart.render.RoundedBarRenderer;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.FragmentTrendsDetailsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepStage;
import com.welvavik.pressure.bp.sleep.SleepStageClassifier;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.SleepTrendsTipsDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.SleepViewModel;
import com.welvavik.pressure.bp.ui.trends.adapter.GoalAchievedAdapter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import kotlin.Pair;

public class TrendsDetailsFragment extends BaseFragment {

    /**
     * One week in milliseconds, 604,800,000. The week view moves both bounds by exactly this
     * amount, so paging across a daylight-saving change shifts by a fixed length and not to a
     * calendar boundary.
     */
    private static final long WEEK_MILLIS = 7 * 24 * 60 * 60 * 1000L;

    /**
     * One day in milliseconds, 86,400,000. Day loops add half of it before taking the day start,
     * so each index lands inside its own calendar day. Month paging steps one day past a bound to
     * reach the neighbouring month.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000L;
    /**
     * Read from the arguments in onCreateView. setupViews, the paging handlers and setupLineChart
     * test it for 0 (week), while buildChartData and updateGoalCalendar test it for 1 (month).
     */
    private int rangeType = 0;
    private SleepViewModel sleepViewModel;
    private FragmentTrendsDetailsBinding binding;
    /**
     * Minutes of sleep for each day of the shown period, with 0 for days without a section.
     * buildChartData and showDemoData clear and refill it in day order, and updateGoalCalendar
     * reads it, so it must be filled before that method runs. onGoalDaysChanged treats an empty
     * list as nothing loaded yet.
     */
    private ArrayList<Long> dailySleepMinutes = new ArrayList<>();
    /**
     * Start of the shown period in milliseconds. Every day index is counted from here, and
     * refreshData compares it with the stored last timestamp to decide whether the previous button
     * shows.
     */
    private long startTime;
    /**
     * End of the shown period. refreshData hides the next button once it reaches the current time,
     * and month paging steps one day past it to find the following month.
     */
    private long endTime;
    /**
     * Created in setupViews with a fixed cell width; updateGoalCalendar replaces its items on
     * every refresh.
     */
    private GoalAchievedAdapter goalAdapter;
    /**
     * Drives the demo auto-scroll. It is kept in a field so that a new demo run, incoming real
     * data or a drag on the demo mask can cancel the running animation.
     */
    private ValueAnimator animator;

    /**
     * Connects the view model and settings streams to the handlers. onCreateView calls it after
     * setupViews because the handlers use the styled charts, the adapter and the period bounds
     * that setupViews prepares. The fragment itself is passed as lifecycle owner.
     */
    private void observeViewModel() {

        // Scoped to this fragment, so the week instance and the month instance each get their own
        // SleepViewModel.
        sleepViewModel = new ViewModelProvider(this).get(SleepViewModel.class);

        // Only an emission of true switches to the demo week; see onEmptyChanged.
        sleepViewModel.getEmptyState()
                .observe(this, this::onEmptyChanged);

        // Per-day sections for the requested period; every emission rebuilds all charts through
        // buildChartData.
        sleepViewModel.getSectionsByDay()
                .observe(this,
                        this::onDailyDataChanged
                );
        // Labels and entries for the snore chart. buildChartData triggers them through loadBars,
        // and they arrive separately from the other charts.
        sleepViewModel.getBarData()
                .observe(this, this::onStageDataChanged);

        // A change of the bedtime setting reloads the whole period through refreshData.
        AppSettings.getInstance().liveData.getBedtimeMinutesLive()
                .observe(this,
                        this::onGoalChanged);


        // A change of the sleep-duration goal only rebuilds the goal calendar, because the chart
        // data does not depend on it.
        AppSettings.getInstance().liveData.getSleepDurationMinutesLive()
                .observe(this,
                        this::onGoalDaysChanged);
    }

    /**
     * Writes the average noise text and redraws the noise bars. maxNoise and minNoise select which
     * bars get the green and yellow gradients.
     */
    private void updateNoiseChart(ArrayList<String> xLabels, ArrayList<BarEntry> barEntries, float maxNoise, float minNoise, float avgNoise) {
        // The number pattern and the text template used below both come from StringDecryptor at
        // run time. The average is formatted with the pattern before it is placed into the
        // template.
        DecimalFormat format = new DecimalFormat(StringDecryptor.decrypt("", ""));
        binding.tvNoiseAverage.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), format.format(avgNoise)));
        setupNoiseBarChart(binding.noiseChart, xLabels, barEntries, maxNoise, minNoise);
    }

    /**
     * Fills the card for the time before falling asleep: average, longest and shortest wait as
     * minute texts, then the bars. Despite the parameter names, buildChartData and showDemoData
     * pass minutes here, not counts.
     */
    private void updateFallAsleepChart(ArrayList<String> xLabels, ArrayList<BarEntry> barEntries, int maxWakeCount, int minWakeCount, int avgWakeCount) {
        binding.tvFallAsleepAverage.setText(DateUtils.formatMinutes(avgWakeCount));
        binding.tvFallAsleepMax.setText(DateUtils.formatMinutes(maxWakeCount));
        binding.tvFallAsleepMin.setText(DateUtils.formatMinutes(minWakeCount));
        setupFallAsleepBarChart(binding.fallAsleepChart, xLabels, barEntries, maxWakeCount, minWakeCount);
    }

    /**
     * Card for actual sleep. The three values are getDuration() converted to minutes in
     * buildChartData, and the bars reuse the hour-labelled minute chart.
     */
    private void updateActualSleepChart(ArrayList<String> xLabels, ArrayList<BarEntry> barEntries, int maxMinutes, int minMinutes, int avgMinutes) {
        binding.tvActualSleepAverage.setText(DateUtils.formatMinutes(avgMinutes));
        binding.tvActualSleepMax.setText(DateUtils.formatMinutes(maxMinutes));
        binding.tvActualSleepMin.setText(DateUtils.formatMinutes(minMinutes));
        setupMinuteBarChart(binding.actualSleepChart, xLabels, barEntries, maxMinutes, minMinutes);
    }

    /**
     * Runs on each sections emission. For each of the size days from startTime, it looks up that
     * day's SectionModel by its day-start key and fills one entry per chart, along with running
     * totals, maxima and minima. A day without a section gets a 0 entry, or -1 on the two line
     * charts, so every list has exactly size entries indexed by day. The results are handed to
     * applyChartData.
     */
    private void buildChartData(HashMap<Long, SectionModel> dailyDataMap) {
        // The period start is captured once, so every day of this pass uses the same base.
        final long sTime = startTime;

        ArrayList<String> xLabels = new ArrayList<>();
        ArrayList<BarEntry> sleepDurationBarEntries = new ArrayList<>();
        ArrayList<BarEntry> sleepStageBarEntries = new ArrayList<>();
        ArrayList<BarEntry> bedtimeRangeBarEntries = new ArrayList<>();
        ArrayList<Entry> wakeUpLineEntries = new ArrayList<>();
        ArrayList<Entry> bedtimeLineEntries = new ArrayList<>();
        ArrayList<BarEntry> wakeCountBarEntries = new ArrayList<>();
        ArrayList<BarEntry> asleepMinuteBarEntries = new ArrayList<>();
        ArrayList<BarEntry> efficiencyBarEntries = new ArrayList<>();

        // Cleared here and refilled with one value per day in the loop below, so the goal calendar
        // sees exactly this period.
        dailySleepMinutes.clear();
        ArrayList<BarEntry> noiseAverageBarEntries = new ArrayList<>();

        int size;
        // In the month view the bar count is the number of days in the month of startTime, for
        // example 30 for a 30-day month. Otherwise the period always has 7 days.
        if (rangeType == 1) {
            int[] ymd = DateUtils.toCalendarFields(startTime);
            int monthMaxDay = DateUtils.getMonthMaxDay(ymd[0], ymd[1]);
            size = monthMaxDay;
        } else {
            size = 7;
        }
        // Asks the view model for the snore bars over the same days. They come back through
        // getBarData to onStageDataChanged, not through this method.
        sleepViewModel.loadBars(size, sTime, dailyDataMap);

        // Each minimum starts at -1, meaning no value yet, and is replaced by the first real
        // value. A -1 left after the loop means no day had data, and the update methods clamp it
        // to 0 for display. Each maximum starts at 0.
        int totalDurationMinutes = 0;
        int minDurationMinutes = -1;
        int maxDurationMinutes = 0;

        // The bedtime total and maximum are start offsets from midnight, used by the bedtime line.
        // The SinceSet pair holds the earliest start offset and the latest end offset for the
        // range chart, and the end offset can pass 1440 when sleep runs past midnight.
        int totalBedtimeFromMidnightMinutes = 0;
        int maxBedtimeFromMidnightMinutes = 0;
        int minBedtimeSinceSetMinutes = -1;
        int maxBedtimeSinceSetMinutes = 0;

        int totalWakeupFromMidnightMinutes = 0;
        int maxWakeupFromMidnightMinutes = 0;
        int minWakeupFromMidnightMinutes = -1;

        // The first three totals are the stage minutes for the stage card. The rest cover the
        // minutes spent before the first light or deep sample.
        int totalAwakeMinutes = 0;
        int totalLightMinutes = 0;
        int totalDeepMinutes = 0;
        int maxAwakeCount = 0;
        int minAwakeCount = -1;
        int totalAwakeCountBeforeLight = 0;

        int totalSumMinutes = 0;
        int minSumMinutes = -1;
        int maxSumMinutes = 0;
        // Efficiency and noise are kept as floats so fractional percentages and volumes survive
        // until display.
        float maxEfficiencyPercent = 0;
        float minEfficiencyPercent = -1;
        float totalEfficiencyPercent = 0;
        float maxNoise = 0;
        float minNoise = -1;
        float totalNoise = 0;

        for (int day = 0; day < size; day++) {
            long dTime = DateUtils.getDayStart(sTime + day * DAY_MILLIS + DAY_MILLIS / 2); // the sections' day key, also across a daylight-saving change
            xLabels.add(DateUtils.formatTimestamp(dTime, StringDecryptor.decrypt("", "")));
            // A missing key means there is no section that day. Every block below has an else
            // branch, so each list still gets an entry at this index.
            SectionModel sectionModel = dailyDataMap.get(dTime);
            if (sectionModel != null) {
                // Section length in whole minutes, truncated. For example, 23:00 to 06:30 is
                // 27,000,000 ms, which gives 450.
                int minutes = (int) ((sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 1000 / 60);
                if (maxDurationMinutes < minutes) {
                    maxDurationMinutes = minutes;
                }
                // While the minimum is still -1, the first day with data always takes it over.
                if (minDurationMinutes < 0 || (minDurationMinutes > minutes)) {
                    minDurationMinutes = minutes;
                }
                totalDurationMinutes += minutes;
                sleepDurationBarEntries.add(new BarEntry(day, minutes));
            } else {
                sleepDurationBarEntries.add(new BarEntry(day, 0));
            }

            if (sectionModel != null) {
                List<SleepVolume> sleepVolumeList = sectionModel.volumes;
                int sleepMinutes = (int) ((sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 1000 / 60);
                int duration = 0;
                int awakeTime = 0;
                int lightTime = 0;
                int deepTime = 0;
                // Splits the section into awake, light and deep minutes using its samples. With a
                // 450-minute section and 80 samples, the first 79 add 5 each (395), and the last
                // adds 450 - 395 = 55, so the parts sum to the section length.
                for (int i = 0; i < sleepVolumeList.size(); i++) {
                    SleepVolume item = sleepVolumeList.get(i);
                    int stateValue = item.getStateValue();
                    // REM is counted as light sleep, so only three stack levels exist.
                    SleepStage sleepState = SleepStageClassifier.stageFromCode(stateValue);
                    if (sleepState == SleepStage.REM) {
                        sleepState = SleepStage.LIGHT;
                    }
                    // every sample covers five minutes, the last one takes the rest of the section
                    int currentCtime = i == sleepVolumeList.size() - 1 ? sleepMinutes - duration : 5;
                    // A code that maps to none of the three stages still advances duration but
                    // adds to no stage, so the stacks can sum to less than the section.
                    if (sleepState == SleepStage.AWAKE) {
                        awakeTime += currentCtime;
                    } else if (sleepState == SleepStage.LIGHT) {
                        lightTime += currentCtime;
                    } else if (sleepState == SleepStage.DEEP) {
                        deepTime += currentCtime;
                    }
                    duration += currentCtime;
                }
                totalAwakeMinutes += awakeTime;
                totalLightMinutes += lightTime;
                totalDeepMinutes += deepTime;
                // The stack order deep, light, awake matches the color list in setupStageBarChart.
                sleepStageBarEntries.add(new BarEntry(day, new float[]{deepTime, lightTime, awakeTime}));
            } else {
                sleepStageBarEntries.add(new BarEntry(day, new float[]{0, 0, 0}));
            }


            if (sectionModel != null) {
                long currentSleepEndDate = sectionModel.sectionEndDate;
                long currentSleepStartDate = sectionModel.sectionStartDate;
                // Bedtime is measured from the midnight of the day sleep started, so 23:00 gives
                // 1380 even when the section is keyed to the following day.
                long currentStartDayTime = DateUtils.getDayStart(currentSleepStartDate);
                int validCTime = (int) ((currentSleepEndDate - currentSleepStartDate) / 1000 / 60);
                int fromMidnightMinutes = (int) ((currentSleepStartDate - currentStartDayTime) / 1000 / 60);
                if (minBedtimeSinceSetMinutes < 0 || minBedtimeSinceSetMinutes > fromMidnightMinutes) {
                    minBedtimeSinceSetMinutes = fromMidnightMinutes;
                }
                // The range end is an unwrapped offset: 1380 + 450 = 1830 for a 06:30 wake-up. The
                // formatters later take it modulo 1440 to show the clock time.
                int endFromMidnightMinutes = fromMidnightMinutes + validCTime;
                if (maxBedtimeSinceSetMinutes < endFromMidnightMinutes) {
                    maxBedtimeSinceSetMinutes = endFromMidnightMinutes;
                }
                // The first stack level lifts the bar to bedtime and the second is the sleep span.
                // setupRangeBarChart sets the axis minimum to the earliest bedtime.
                bedtimeRangeBarEntries.add(new BarEntry(day, new float[]{fromMidnightMinutes, validCTime}));
            } else {
                bedtimeRangeBarEntries.add(new BarEntry(day, new float[]{0, 0}));
            }


            if (sectionModel != null) {
                long currentSectionStartDate = sectionModel.sectionStartDate;
                long currentStartDayTime = DateUtils.getDayStart(currentSectionStartDate);
                // Same start offset as the range chart, but here it is averaged for the bedtime
                // line and text.
                int fromMidnightMinutes = (int) ((currentSectionStartDate - currentStartDayTime) / 1000 / 60);
                if (maxBedtimeFromMidnightMinutes < fromMidnightMinutes) {
                    maxBedtimeFromMidnightMinutes = fromMidnightMinutes;
                }
                totalBedtimeFromMidnightMinutes += fromMidnightMinutes;
                bedtimeLineEntries.add(new Entry(day, fromMidnightMinutes));
            } else {
                // A day with no section is plotted at -1. That is below the axis minimum, which
                // setupLineChart never sets under 0.
                bedtimeLineEntries.add(new Entry(day, -1));
            }

            if (sectionModel != null) {
                long currentSectionEndDate = sectionModel.sectionEndDate;
                // Wake-up is measured from the midnight of the day the section ends, so it stays
                // between 0 and 1439.
                long currentStartDayTime = DateUtils.getDayStart(currentSectionEndDate);
                int fromMidnightMinutes = (int) ((currentSectionEndDate - currentStartDayTime) / 1000 / 60);
                if (maxWakeupFromMidnightMinutes < fromMidnightMinutes) {
                    maxWakeupFromMidnightMinutes = fromMidnightMinutes;
                }
                if (minWakeupFromMidnightMinutes < 0 || minWakeupFromMidnightMinutes > fromMidnightMinutes) {
                    minWakeupFromMidnightMinutes = fromMidnightMinutes;
                }
                totalWakeupFromMidnightMinutes += fromMidnightMinutes;
                wakeUpLineEntries.add(new Entry(day, fromMidnightMinutes));
            } else {
                wakeUpLineEntries.add(new Entry(day, -1));
            }


            // The loop below stops at the first light or deep sample, and the awake or unknown
            // samples before it add their minutes. For example, samples AWAKE, AWAKE, LIGHT give
            // 10. A section with no light or deep sample counts its whole length, because the last
            // sample takes the remainder.
            if (sectionModel != null) {
                List<SleepVolume> sleepVolumeList = sectionModel.volumes;
                int sleepMinutes = (int) ((sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 1000 / 60);
                int duration = 0;
                int awakeTill = 0;
                // minutes until the first light or deep sleep sample
                for (int i = 0; i < sleepVolumeList.size(); i++) {
                    SleepVolume item = sleepVolumeList.get(i);
                    int stateValue = item.getStateValue();
                    SleepStage sleepState = SleepStageClassifier.stageFromCode(stateValue);
                    if (sleepState == SleepStage.REM) {
                        sleepState = SleepStage.LIGHT;
                    }
                    int currentCtime = i == sleepVolumeList.size() - 1 ? sleepMinutes - duration : 5;
                    if (sleepState == SleepStage.LIGHT || sleepState == SleepStage.DEEP) {
                        break;
                    } else {
                        awakeTill += currentCtime;
                    }
                    duration += currentCtime;
                }
                totalAwakeCountBeforeLight += awakeTill;
                if (maxAwakeCount < awakeTill) {
                    maxAwakeCount = awakeTill;
                }
                if (minAwakeCount < 0 || minAwakeCount > awakeTill) {
                    minAwakeCount = awakeTill;
                }
                wakeCountBarEntries.add(new BarEntry(day, awakeTill));
            } else {
                wakeCountBarEntries.add(new BarEntry(day, 0));
            }


            if (sectionModel != null) {
                // getDuration() is divided by 60 here and compared below with a length in seconds,
                // so it is handled as seconds. For example, 21,600 gives 360 minutes.
                int sleepMinutes = (int) (sectionModel.getDuration() / 60);
                totalSumMinutes += sleepMinutes;
                if (maxSumMinutes < sleepMinutes) {
                    maxSumMinutes = sleepMinutes;
                }
                if (minSumMinutes < 0 || minSumMinutes > sleepMinutes) {
                    minSumMinutes = sleepMinutes;
                }
                asleepMinuteBarEntries.add(new BarEntry(day, sleepMinutes));
            } else {
                asleepMinuteBarEntries.add(new BarEntry(day, 0));
            }


            if (sectionModel != null) {
                long sleepMillis = sectionModel.getDuration();
                // Section length in seconds, to match getDuration(). With 27,000 s of section and
                // 21,600 s asleep, efficiency is 21,600 / 27,000 × 100 = 80 percent.
                long sectionMillis = (sectionModel.sectionEndDate - sectionModel.sectionStartDate) / 1000;
                float efficiencyPercent = sleepMillis * 1f / sectionMillis * 100;
                totalEfficiencyPercent += efficiencyPercent;
                if (maxEfficiencyPercent < efficiencyPercent) {
                    maxEfficiencyPercent = efficiencyPercent;
                }
                if (minEfficiencyPercent < 0 || minEfficiencyPercent > efficiencyPercent) {
                    minEfficiencyPercent = efficiencyPercent;
                }
                efficiencyBarEntries.add(new BarEntry(day, efficiencyPercent));
            } else {
                efficiencyBarEntries.add(new BarEntry(day, 0));
            }

            if (sectionModel != null) {
                long sleepMillis = sectionModel.getDuration();
                // The same minutes as the actual-sleep bars. The goal calendar compares these
                // values with the goal.
                dailySleepMinutes.add(sleepMillis / 60);
            } else {
                dailySleepMinutes.add(0L);
            }

            if (sectionModel != null) {
                List<SleepVolume> sleepVolumeList = sectionModel.volumes;
                // One noise value per day, the mean of the sample volumes. For example, samples of
                // 30, 40 and 50 give 40.
                float sumDbPercent = 0f;
                for (int i = 0; i < sleepVolumeList.size(); i++) {
                    SleepVolume item = sleepVolumeList.get(i);
                    float volume = item.getVolume();
                    sumDbPercent += volume;
                }
                float dayNoise = sumDbPercent / sleepVolumeList.size();
                totalNoise += dayNoise;
                if (maxNoise < dayNoise) {
                    maxNoise = dayNoise;
                }
                if (minNoise < 0 || minNoise > dayNoise) {
                    minNoise = dayNoise;
                }
                noiseAverageBarEntries.add(new BarEntry(day, dayNoise));

            } else {
                noiseAverageBarEntries.add(new BarEntry(day, 0));
            }
        }

        // Copied into final locals so the lambda below can capture them.
        final int finalMaxDurationMinutes = maxDurationMinutes;
        final int finalMinDurationMinutes = minDurationMinutes;
        final ArrayList<String> finalXLabels = xLabels;
        final ArrayList<BarEntry> finalSleepDurationBarEntries = sleepDurationBarEntries;
        final int finalTotalSleepMinutes = totalDurationMinutes;
        final ArrayList<BarEntry> finalSleepStageBarEntries = sleepStageBarEntries;
        final int finalTotalAwakeMinutes = totalAwakeMinutes;
        final int finalTotalLightMinutes = totalLightMinutes;
        final int finalTotalDeepMinutes = totalDeepMinutes;
        final ArrayList<BarEntry> finalBedtimeRangeBarEntries = bedtimeRangeBarEntries;
        final int finalMaxBedtimeSinceSetMinutes = maxBedtimeSinceSetMinutes;
        final int finalMinBedtimeSinceSetMinutes = minBedtimeSinceSetMinutes;
        final ArrayList<Entry> finalBedtimeLineEntries = bedtimeLineEntries;
        final int finalMaxBedtimeFromMidnightMinutes = maxBedtimeFromMidnightMinutes;
        final int finalTotalBedtimeFromMidnightMinutes = totalBedtimeFromMidnightMinutes;
        final ArrayList<Entry> finalWakeUpLineEntries = wakeUpLineEntries;
        final int finalMaxWakeupFromMidnightMinutes = maxWakeupFromMidnightMinutes;
        final int finalMinWakeupFromMidnightMinutes = minWakeupFromMidnightMinutes;
        final int finalTotalWakeupFromMidnightMinutes = totalWakeupFromMidnightMinutes;
        final ArrayList<BarEntry> finalWakeCountBarEntries = wakeCountBarEntries;
        final int finalMaxAwakeCount = maxAwakeCount;
        final int finalMinAwakeCount = minAwakeCount;
        final int finalTotalAwakeCountBeforeLight = totalAwakeCountBeforeLight;
        final ArrayList<BarEntry> finalAsleepMinuteBarEntries = asleepMinuteBarEntries;
        final int finalMaxSumMinutes = maxSumMinutes;
        final int finalMinSumMinutes = minSumMinutes;
        final int finalTotalSumMinutes = totalSumMinutes;
        final ArrayList<BarEntry> finalEfficiencyBarEntries = efficiencyBarEntries;
        final float finalMaxEfficiencyPercent = maxEfficiencyPercent;
        final float finalMinEfficiencyPercent = minEfficiencyPercent;
        final float finalTotalEfficiencyPercent = totalEfficiencyPercent;
        final ArrayList<BarEntry> finalNoiseAverageBarEntries = noiseAverageBarEntries;
        final float finalMaxNoise = maxNoise;
        final float finalMinNoise = minNoise;
        final float finalTotalNoise = totalNoise;
        // Applies every result through ThreadUtils.runOnUiThread, since applyChartData writes to
        // views and charts.
        ThreadUtils.runOnUiThread(() -> applyChartData(
                dailyDataMap, finalXLabels, finalSleepDurationBarEntries, finalMaxDurationMinutes,
                finalMinDurationMinutes, finalTotalSleepMinutes, finalSleepStageBarEntries,
                finalTotalAwakeMinutes, finalTotalLightMinutes, finalTotalDeepMinutes,
                finalBedtimeRangeBarEntries, finalMaxBedtimeSinceSetMinutes, finalMinBedtimeSinceSetMinutes,
                finalBedtimeLineEntries, finalMaxBedtimeFromMidnightMinutes, finalTotalBedtimeFromMidnightMinutes,
                finalWakeUpLineEntries, finalMaxWakeupFromMidnightMinutes, finalMinWakeupFromMidnightMinutes,
                finalTotalWakeupFromMidnightMinutes, finalWakeCountBarEntries, finalMaxAwakeCount,
                finalMinAwakeCount, finalTotalAwakeCountBeforeLight, finalAsleepMinuteBarEntries,
                finalMaxSumMinutes, finalMinSumMinutes, finalTotalSumMinutes, finalEfficiencyBarEntries,
                finalMaxEfficiencyPercent, finalMinEfficiencyPercent, finalTotalEfficiencyPercent,
                finalNoiseAverageBarEntries, finalMaxNoise, finalMinNoise, finalTotalNoise
        ));
    }


    /**
     * Rebuilds the goal calendar from dailySleepMinutes and the stored sleep-duration goal, then
     * writes the goal text and the achieved count. A month grid is padded with blank cells so the
     * first day falls under its weekday column. The week grid gets no padding.
     */
    private void updateGoalCalendar() {
        // The goal in minutes. A value of 0 or less shows the not-set text and counts no day as
        // achieved.
        int goalIndex = AppSettings.getSleepDurationMinutes(getContext());
        if (goalIndex > 0) {
            // A goal of 450 gives 7 and 30. The % 24 wraps goals of a day or more, so 1500 shows
            // as 1 and 0.
            int hour = goalIndex / 60 % 24;
            int min = goalIndex % 60;
            binding.tvSleepGoal.setText(String.format(getString(R.string.hour_and_min), hour, min));
        } else {
            binding.tvSleepGoal.setText(R.string.user_profile_not_set);
        }
        // empty leading cells so the month starts on the right weekday
        int dateDefaultItemCount;
        if (rangeType == 1) {
            Calendar instance = Calendar.getInstance();
            int firstDayOfWeek = instance.getFirstDayOfWeek();
            // The weekday of startTime minus the locale's first weekday, made non-negative by
            // adding 7. A value of 5 against a first day of 2 gives 3 blank cells, and 1 against 2
            // gives 6.
            dateDefaultItemCount = (DateUtils.getDayOfWeek(startTime, TimeZone.getDefault()) - firstDayOfWeek + 7) % 7;
        } else {
            dateDefaultItemCount = 0;
        }
        int goalCompletedCount = 0;

        ArrayList<SleepGoalAchievedBean> dataList = new ArrayList<>();
        // Cells are the blanks plus the days, for example 3 + 31 = 34 for a month.
        for (int day = 0; day < (dailySleepMinutes.size() + dateDefaultItemCount); day++) {
            SleepGoalAchievedBean dataItem = new SleepGoalAchievedBean();
            if (day < dateDefaultItemCount) {
                // A timestamp of -1 marks a padding cell for the adapter; it gets no minutes or
                // goal.
                dataItem.setTimestamp(-1);
            } else {
                // Each cell's day counts from startTime without the blank cells, so the first real
                // cell is index 0 of dailySleepMinutes.
                dataItem.setTimestamp(DateUtils.getDayStart(startTime + (day - dateDefaultItemCount) * DAY_MILLIS + DAY_MILLIS / 2)); // as the charts' days, also across a daylight-saving change
                dataItem.setSleepDurationMinutes(dailySleepMinutes.get(day - dateDefaultItemCount).intValue());
                dataItem.setSleepGoalMinutes(goalIndex);
                // A day counts when its minutes reach or exceed the goal. With a goal of 450, a
                // day of 450 counts and 449 does not.
                if (goalIndex > 0 && dailySleepMinutes.get(day - dateDefaultItemCount) >= goalIndex) {
                    goalCompletedCount++;
                }
            }
            dataList.add(dataItem);
        }
        goalAdapter.setItems(dataList);
        // A template from StringDecryptor, filled with the achieved days and the number of days in
        // the period.
        binding.tvGoalAchieved.setText(String.format(Locale.getDefault(),
                StringDecryptor.decrypt("", ""), goalCompletedCount, dailySleepMinutes.size()));

    }

    private void updateEfficiencyChart(ArrayList<String> xLabels, ArrayList<BarEntry> barEntries, float maxPercent, float minPercent, float averagePercent) {
        // The average is rounded to a whole percent (87.6 gives 88), then a suffix from
        // StringDecryptor is appended.
        binding.tvEfficiencyAverage.setText(Math.round(averagePercent) + StringDecryptor.decrypt("", ""));
        setupEfficiencyBarChart(binding.efficiencyChart, xLabels, barEntries, maxPercent, minPercent);
    }

    /**
     * The shares come from period totals, not from a mean of daily shares, so 13, 58 and 29
     * minutes give 13, 58 and 29 percent. Each share is truncated to an int, so the three can add
     * up to less than 100. The axis range uses the longest and shortest section, since a stacked
     * bar's height is the sum of its stages.
     */
    private void updateStageChart(ArrayList<String> xLabels, ArrayList<BarEntry> barEntries, int totalAwakeMinutes, int totalLightMinutes, int totalDeepMinutes, int maxDurationMinutes, int minDurationMinutes) {
        float total = totalAwakeMinutes + totalLightMinutes + totalDeepMinutes;
        binding.tvAwakePercent.setText(getString(R.string.avg) + (int) (totalAwakeMinutes * 100 / total) + StringDecryptor.decrypt("", ""));
        binding.tvLightPercent.setText(getString(R.string.avg) + (int) (totalLightMinutes * 100 / total) + StringDecryptor.decrypt("", ""));
        binding.tvDeepPercent.setText(getString(R.string.avg) + (int) (totalDeepMinutes * 100 / total) + StringDecryptor.decrypt("", ""));
        setupStageBarChart(binding.stageChart, xLabels, barEntries, maxDurationMinutes, minDurationMinutes);
    }

    /**
     * Average, longest and shortest as hours and minutes; 450 prints as 7 and 30.
     */
    private void updateDurationChart(ArrayList<String> xLabels, ArrayList<BarEntry> barEntries, int maxDurationMinutes, int minDurationMinutes, int averageDurationMinutes) {
        binding.tvDurationAverage.setText(String.format(getString(R.string.hour_and_min), averageDurationMinutes / 60, averageDurationMinutes % 60));
        binding.tvDurationMax.setText(String.format(getString(R.string.hour_and_min), maxDurationMinutes / 60, maxDurationMinutes % 60));
        // The shortest is clamped at 0, so an unset -1 prints as zero instead of a negative time.
        binding.tvDurationMin.setText(String.format(getString(R.string.hour_and_min), Math.max(minDurationMinutes, 0) / 60, Math.max(minDurationMinutes, 0) % 60));
        setupMinuteBarChart(binding.durationChart, xLabels, barEntries, maxDurationMinutes, minDurationMinutes);
    }

    private void updateWakeUpTimeChart(ArrayList<String> xLabels, ArrayList<Entry> wakeUpEntries, int maxWakeupFromMidnightMinutes, int minWakeupFromMidnightMinutes, int averageWakeupFromMidnightMinutes) {
        // Modulo a day turns an offset into a clock time: 1500 becomes 60, one hour past midnight.
        int averageOfDay = averageWakeupFromMidnightMinutes % (24 * 60);
        binding.tvWakeUpAverage.setText(DateUtils.formatHoursMinutes(averageOfDay));
        // The unset minimum -1 is clamped to 0 before wrapping.
        int minOfDay = Math.max(minWakeupFromMidnightMinutes, 0) % (24 * 60);
        binding.tvWakeUpMin.setText(DateUtils.formatHoursMinutes(minOfDay));
        int maxOfDay = maxWakeupFromMidnightMinutes % (24 * 60);
        binding.tvWakeUpMax.setText(DateUtils.formatHoursMinutes(maxOfDay));
        // The chart gets the raw maximum and minimum, which setupLineChart pads into its axis
        // range.
        setupLineChart(binding.wakeUpChart, xLabels, wakeUpEntries, maxWakeupFromMidnightMinutes, minWakeupFromMidnightMinutes);
    }

    /**
     * Works the same way as the wake-up card. The minimum is the earliest start offset collected
     * for the range chart, which is taken from the same start times as the bedtime line.
     */
    private void updateBedtimeChart(ArrayList<String> xLabels, ArrayList<Entry> bedtimeEntries, int maxBedtimeFromMidnightMinutes, int minBedtimeSinceSetMinutes, int averageBedtimeFromMidnightMinutes) {
        int averageOfDay = averageBedtimeFromMidnightMinutes % (24 * 60);
        binding.tvBedtimeAverage.setText(DateUtils.formatHoursMinutes(averageOfDay));
        int minOfDay = Math.max(minBedtimeSinceSetMinutes, 0) % (24 * 60);
        binding.tvBedtimeMin.setText(DateUtils.formatHoursMinutes(minOfDay));
        int maxOfDay = maxBedtimeFromMidnightMinutes % (24 * 60);
        binding.tvBedtimeMax.setText(DateUtils.formatHoursMinutes(maxOfDay));
        setupLineChart(binding.bedtimeChart, xLabels, bedtimeEntries, maxBedtimeFromMidnightMinutes, minBedtimeSinceSetMinutes);
    }

    /**
     * Base style shared by the duration, fall-asleep, actual-sleep, efficiency, snore and noise
     * charts. A tap highlights one bar and the listener shows only that bar's value; drag, zoom
     * and the legend are off. Its left-axis formatter turns minutes into whole hours. Setup
     * methods that install their own formatter replace it, so only the duration and actual-sleep
     * charts keep it.
     */
    private void styleDurationChart(final BarChart chart) {
        chart.setLogEnabled(false);
        // Replaces the default bar renderer. The stage chart uses the same renderer class with a 4
        // dp value.
        RoundedBarRenderer renderer = new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), 120);
        chart.setRenderer(renderer);
        chart.setDrawGridBackground(false);
        Description description = chart.getDescription();
        description.setEnabled(false);
        // An empty no-data text keeps the chart blank until data is set.
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineWidth((float) 1.0);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth((float) 1.0);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10);
        xAxis.setTypeface(TypefaceProvider.getRegularTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth((float) 1.0);
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.enableGridDashedLine(ContextUtils.dpToPx(getContext(), 10),
                ContextUtils.dpToPx(getContext(), 8),
                ContextUtils.dpToPx(getContext(), 6));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(10);
        leftAxis.setTypeface(TypefaceProvider.getRegularTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        // Forces exactly five evenly spaced labels from minimum to maximum; with 0 to 240 they
        // fall at 0, 60, 120, 180 and 240 minutes.
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new ValueFormatter() {


            @Override
            public String getFormattedValue(float value) {
                // Converts minutes to whole hours after rounding: 179.6 rounds to 180 and prints
                // 3. Integer division drops the rest, so 150 prints 2.
                int roundedValue = Math.round(value);
                return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), roundedValue / 60);
            }
        });
        chart.setMinOffset(0f);
        chart.setExtraOffsets(0f, 12f, 12f, 4f);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        // Value text is hidden by making it transparent. Selecting a bar builds a per-entry color
        // list with white only at that bar's index, and clearing the selection sets one
        // transparent color. The setup methods highlight the last bar after setData.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                com.github.mikephil.charting.interfaces.datasets.IBarDataSet iBarDataSet = chart.getData().getDataSetByIndex(0);
                // The index in the data set equals the day index, since entries are added in day
                // order.
                int index = iBarDataSet.getEntryIndex((BarEntry) e);
                ArrayList<Integer> colors = new ArrayList<>();
                for (int i = 0; i < iBarDataSet.getEntryCount(); i++) {
                    colors.add(getResources().getColor(i == index ? R.color.white : R.color.transparent));
                }
                iBarDataSet.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                com.github.mikephil.charting.interfaces.datasets.IBarDataSet iBarDataSet = chart.getData().getDataSetByIndex(0);
                ArrayList<Integer> colors = new ArrayList<>();
                // A one-element list; the data set reuses it for every value, so all value texts
                // turn transparent.
                colors.add(getResources().getColor(R.color.transparent));
                iBarDataSet.setValueTextColors(colors);
            }
        });
    }

    /**
     * Style for the bedtime-to-wake-up range bars. It uses SolidBarValueRenderer for the bars and
     * AxisLimitRenderer for the left axis. No left-axis formatter is set here, because
     * setupRangeBarChart installs one that labels only the two bounds.
     */
    private void styleRangeChart(final BarChart chart) {
        chart.setLogEnabled(false);
        SolidBarValueRenderer renderer = new SolidBarValueRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        chart.setRenderer(renderer);
        chart.setDrawGridBackground(false);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineWidth((float) 1.0);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth((float) 1.0);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10);
        xAxis.setTypeface(TypefaceProvider.getRegularTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        chart.setRendererLeftYAxis(new AxisLimitRenderer(chart.getViewPortHandler(), leftAxis, chart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth((float) 1.0);
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.enableGridDashedLine(ContextUtils.dpToPx(getContext(), 10),
                ContextUtils.dpToPx(getContext(), 8),
                ContextUtils.dpToPx(getContext(), 6));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(10);
        leftAxis.setTypeface(TypefaceProvider.getRegularTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        leftAxis.setLabelCount(5, true);
        chart.setMinOffset(0f);
        chart.setExtraOffsets(0f, 12f, 12f, 4f);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                com.github.mikephil.charting.interfaces.datasets.IBarDataSet iBarDataSet = chart.getData().getDataSetByIndex(0);
                int index = iBarDataSet.getEntryIndex((BarEntry) e);
                ArrayList<Integer> colors = new ArrayList<>();
                for (int i = 0; i < iBarDataSet.getEntryCount(); i++) {
                    colors.add(getResources().getColor(i == index ? R.color.white : R.color.transparent));
                }
                iBarDataSet.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                com.github.mikephil.charting.interfaces.datasets.IBarDataSet iBarDataSet = chart.getData().getDataSetByIndex(0);
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(getResources().getColor(R.color.transparent));
                iBarDataSet.setValueTextColors(colors);
            }
        });
    }

    /**
     * Style for the stacked stage bars. Touch and tap highlighting are off, so the selection
     * listener set at the end gets no taps, and setupStageBarChart also prints empty values. The
     * corner value is 4 dp converted to pixels.
     */
    private void styleStageChart(final BarChart chart) {
        chart.setLogEnabled(false);
        RoundedBarRenderer renderer = new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), ContextUtils.dpToPx(getContext(), 4));
        chart.setRenderer(renderer);
        chart.setDrawGridBackground(false);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightFullBarEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(false);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineWidth((float) 1.0);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth((float) 1.0);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10);
        xAxis.setTypeface(TypefaceProvider.getRegularTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        xAxis.setYOffset(12);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth((float) 1.0);
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.enableGridDashedLine(ContextUtils.dpToPx(getContext(), 10),
                ContextUtils.dpToPx(getContext(), 8),
                ContextUtils.dpToPx(getContext(), 6));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(10);
        leftAxis.setTypeface(TypefaceProvider.getRegularTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        leftAxis.setLabelCount(5, true);
        leftAxis.setValueFormatter(new ValueFormatter() {


            @Override
            public String getFormattedValue(float value) {
                // Axis values are section minutes, labelled in whole hours as on the duration
                // chart.
                int roundedValue = Math.round(value);
                return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), roundedValue / 60);
            }
        });
        chart.setMinOffset(0f);
        chart.setExtraOffsets(0f, 12f, 12f, 4f);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                com.github.mikephil.charting.interfaces.datasets.IBarDataSet iBarDataSet = chart.getData().getDataSetByIndex(0);
                int index = iBarDataSet.getEntryIndex((BarEntry) e);
                ArrayList<Integer> colors = new ArrayList<>();
                for (int i = 0; i < iBarDataSet.getEntryCount(); i++) {
                    colors.add(getResources().getColor(i == index ? R.color.white : R.color.transparent));
                }
                iBarDataSet.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                com.github.mikephil.charting.interfaces.datasets.IBarDataSet iBarDataSet = chart.getData().getDataSetByIndex(0);
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(getResources().getColor(R.color.transparent));
                iBarDataSet.setValueTextColors(colors);
            }
        });
    }

    /**
     * Sets the first period to the current week or month, styles every chart once, and wires the
     * tips, paging and goal buttons. It also builds the 7-column goal grid. It runs before
     * observeViewModel and before any refresh, because buildChartData and updateGoalCalendar need
     * startTime, the styled charts and goalAdapter.
     */
    private void setupViews() {

        if (rangeType == 0) {
            androidx.core.util.Pair<Long, Long> weekRange = DateUtils.getCurrentWeekRange();
            startTime = weekRange.first;
            endTime = weekRange.second;
        } else {
            androidx.core.util.Pair<Long, Long> monthRange = DateUtils.getCurrentMonthRange();
            startTime = monthRange.first;
            endTime = monthRange.second;
        }

        styleDurationChart(binding.durationChart);
        // Several tip views and icons start INVISIBLE. Such a view keeps its layout space and its
        // listener, but receives no taps while invisible.
        binding.durationTipsIcon.setVisibility(View.INVISIBLE);
        binding.durationTips.setOnClickListener(this::onDurationTipsClick);

        styleStageChart(binding.stageChart);
        binding.stageTips.setVisibility(View.INVISIBLE);
        binding.stageTips.setOnClickListener(this::onStageTipsClick);

        styleRangeChart(binding.sleepRangeChart);
        binding.rangeTips.setOnClickListener(this::onRangeTipsClick);

        styleLineChart(binding.bedtimeChart);
        binding.bedtimeTips.setVisibility(View.INVISIBLE);
        binding.bedtimeTips.setOnClickListener(this::onBedtimeTipsClick);

        styleLineChart(binding.wakeUpChart);
        binding.wakeUpTips.setVisibility(View.INVISIBLE);
        binding.wakeUpTips.setOnClickListener(this::onWakeUpTipsClick);

        // These charts reuse the duration style; their setup methods change the axis formatters
        // where the values are not durations.
        styleDurationChart(binding.fallAsleepChart);
        binding.fallAsleepTipsIcon.setVisibility(View.INVISIBLE);
        binding.fallAsleepTips.setOnClickListener(this::onFallAsleepTipsClick);

        styleDurationChart(binding.actualSleepChart);
        binding.actualSleepTipsIcon.setVisibility(View.INVISIBLE);
        binding.actualSleepTips.setOnClickListener(this::onActualSleepTipsClick);

        styleDurationChart(binding.efficiencyChart);
        binding.efficiencyTips.setVisibility(View.INVISIBLE);
        binding.efficiencyTips.setOnClickListener(this::onEfficiencyTipsClick);

        styleDurationChart(binding.snoreChart);
        binding.snoreTipsIcon.setVisibility(View.INVISIBLE);
        binding.snoreTips.setOnClickListener(this::onSnoreTipsClick);


        styleDurationChart(binding.noiseChart);
        binding.noiseTips.setVisibility(View.INVISIBLE);
        binding.noiseTipsIcon.setVisibility(View.INVISIBLE);
        binding.noiseTips.setOnClickListener(this::onNoiseTipsClick);

        binding.btnPrevious.setOnClickListener(this::onPreviousPeriodClick);
        binding.btnNext.setOnClickListener(this::onNextPeriodClick);

        // Seven columns, one per weekday, so the padding cells from updateGoalCalendar shift the
        // month into place.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 7);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.goalRecyclerView.setLayoutManager(layoutManager);
        int screenWidth = ContextUtils.getScreenWidth(getContext());
        // Each cell gets an equal share of the width left after 32 dp. On a 1080 px screen at 3x
        // density this is 1080 - 96 = 984, so each cell is 140 px (984 / 7 = 140.57, truncated).
        int itemWidth = (screenWidth - ContextUtils.dpToPx(getContext(), 32)) / 7;
        goalAdapter = new GoalAchievedAdapter(itemWidth);
        binding.goalRecyclerView.setAdapter(goalAdapter);
        binding.btnSetGoal.setOnClickListener(this::onGoalSettingClick);
    }

    /**
     * Style for the bedtime and wake-up point charts. Left-axis values are minute offsets shown as
     * clock times, and tapping a point shows only that point's value.
     */
    private void styleLineChart(final LineChart chart) {
        chart.setLogEnabled(false);
        LineChartRenderer renderer = new LineChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        chart.setRenderer(renderer);
        chart.setDrawGridBackground(false);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setNoDataText("");
        chart.setHighlightPerTapEnabled(true);
        chart.setHighlightPerDragEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setAxisLineWidth((float) 1.0);
        xAxis.setAxisLineColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawGridLines(false);
        xAxis.setGridLineWidth((float) 1.0);
        xAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(10);
        xAxis.setTypeface(TypefaceProvider.getRegularTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        // The x axis spans -0.5 to 6.5, so seven points sit centred in their slots; setupLineChart
        // widens the maximum for months.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity((float) 1.0);
        xAxis.setYOffset(12);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth((float) 1.0);
        leftAxis.setGridColor(getResources().getColor(R.color.transparent_10p));
        leftAxis.enableGridDashedLine(ContextUtils.dpToPx(getContext(), 10),
                ContextUtils.dpToPx(getContext(), 8),
                ContextUtils.dpToPx(getContext(), 6));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(10);
        leftAxis.setTypeface(TypefaceProvider.getRegularTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.transparent_50p));
        leftAxis.setLabelCount(5, true);
        leftAxis.setXOffset(12);
        leftAxis.setValueFormatter(new ValueFormatter() {

            @Override
            public String getFormattedValue(float value) {
                int roundedValue = Math.round(value);
                // Offsets wrap at a day before formatting, so 1500 is shown as the time for 60
                // minutes.
                return DateUtils.formatHoursMinutes(roundedValue % (24 * 60));
            }
        });
        chart.setMinOffset(0f);
        chart.setExtraOffsets(0f, 12f, 12f, 4f);
        Legend legend = chart.getLegend();
        legend.setEnabled(false);
        chart.setMarker(null);
        chart.setDrawMarkers(false);
        // Only the tapped point shows its value, in sleep_blue. Every other point gets a fully
        // transparent color, and clearing the selection sets that transparent color for all
        // points.
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {

                LineDataSet iLineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
                int index = iLineDataSet.getEntryIndex(e);
                int colorPrimary = getResources().getColor(R.color.sleep_blue);
                int colorTrans = Color.argb(0, Color.red(colorPrimary), Color.blue(colorPrimary), Color.green(colorPrimary));
                ArrayList<Integer> colors = new ArrayList<>();
                for (int i = 0; i < iLineDataSet.getEntryCount(); i++) {
                    colors.add(i == index ? colorPrimary : colorTrans);
                }
                iLineDataSet.setValueTextColors(colors);
            }

            @Override
            public void onNothingSelected() {
                com.github.mikephil.charting.data.LineDataSet iLineDataSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
                int colorPrimary = getResources().getColor(R.color.sleep_blue);
                int colorTrans = Color.argb(0, Color.red(colorPrimary), Color.blue(colorPrimary), Color.green(colorPrimary));
                ArrayList<Integer> colors = new ArrayList<>();
                colors.add(colorTrans);
                iLineDataSet.setValueTextColors(colors);
            }
        });
    }

    /**
     * Only true switches to the demo. False leaves the current charts as they are until section
     * data arrives.
     */
    private void onEmptyChanged(Boolean isEmpty) {
        if (isEmpty) {
            showDemoData();
        }
    }

    /**
     * A raw map from the observer whose keys are day starts, which buildChartData looks up by day.
     */
    private void onDailyDataChanged(HashMap map) {
        buildChartData(map);
    }

    /**
     * The pair holds the x labels first and the bar entries second. Nothing happens while binding
     * is missing.
     */
    private void onStageDataChanged(Pair pair) {
        if (binding != null && pair != null) {
            updateSnoreSummary(binding.snoreChart, (List) pair.getFirst(), (List) pair.getSecond());
        }
    }

    /**
     * The new bedtime value itself is not read; the whole period is reloaded instead.
     */
    private void onGoalChanged(Integer integer) {
        refreshData();
    }

    private void onGoalDaysChanged(Integer integer) {
        // This observer skips the rebuild while the goal is unset or before any period has filled
        // dailySleepMinutes.
        if (integer.intValue() > 0 && !dailySleepMinutes.isEmpty()) {
            updateGoalCalendar();
        }
    }

    /**
     * Receives one period's results. It stops any demo scroll, removes the demo mask and the
     * parent's demo banner, then fills the cards in page order. Averages divide by the number of
     * map entries, so days without data do not lower them: three days totalling 1350 minutes give
     * 450 even in a 7-day week.
     */
    private void applyChartData(HashMap<Long, SectionModel> hashMap, ArrayList<String> xLabels,
                                ArrayList<BarEntry> arrayList, int finalMaxDurationMinutes,
                                int finalMinDurationMinutes, int totalSleepMinutes,
                                ArrayList<BarEntry> sleepStageBarEntries,
                                int finalTotalAwakeMinutes, int finalTotalLightMinutes,
                                int finalTotalDeepMinutes, ArrayList<BarEntry> bedtimeRangeBarEntries,
                                int finalMaxBedtimeSinceSetMinutes, int finalMinBedtimeSinceSetMinutes,
                                ArrayList<Entry> bedtimeLineEntries, int finalMaxBedtimeFromMidnightMinutes,
                                int finalTotalBedtimeFromMidnightMinutes,
                                ArrayList<Entry> wakeUpLineEntries,
                                int finalMaxWakeupFromMidnightMinutes,
                                int finalMinWakeupFromMidnightMinutes,
                                int finalTotalWakeupFromMidnightMinutes,
                                ArrayList<BarEntry> finalWakeCountBarEntries, int finalMaxAwakeCount,
                                int finalMinAwakeCount, int finalTotalAwakeCountBeforeLight,
                                ArrayList<BarEntry> finalAsleepMinuteBarEntries,
                                int finalMaxSumMinutes, int finalMinSumMinutes, int finalTotalSumMinutes,
                                ArrayList<BarEntry> finalEfficiencyBarEntries,
                                float finalMaxEfficiencyPercent, float finalMinEfficiencyPercent,
                                float finalTotalEfficiencyPercent,
                                ArrayList<BarEntry> noiseAverageBarEntries, float finalMaxNoise,
                                float finalMinNoise, float totalNoise) {

        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }

        binding.demoMask.setVisibility(View.GONE);
        // Only a TrendsFragment parent gets the banner call.
        if (getParentFragment() instanceof TrendsFragment) {
            ((TrendsFragment) getParentFragment()).hideDemoBanner();
        }

        // The map size counts days that have a section, not days in the period. An empty map is
        // treated as 1 so the divisions below stay defined, and every average then comes out as 0.
        int dayCount = hashMap.size();
        if (dayCount == 0) {
            dayCount = 1;
        }

        updateDurationChart(xLabels, arrayList, finalMaxDurationMinutes,
                finalMinDurationMinutes, totalSleepMinutes / dayCount);

        updateStageChart(xLabels, sleepStageBarEntries,
                finalTotalAwakeMinutes, finalTotalLightMinutes,
                finalTotalDeepMinutes, finalMaxDurationMinutes, finalMinDurationMinutes);

        setupRangeBarChart(binding.sleepRangeChart,
                xLabels, bedtimeRangeBarEntries, finalMaxBedtimeSinceSetMinutes,
                finalMinBedtimeSinceSetMinutes);

        updateBedtimeChart(xLabels, bedtimeLineEntries,
                finalMaxBedtimeFromMidnightMinutes, finalMinBedtimeSinceSetMinutes,
                finalTotalBedtimeFromMidnightMinutes / dayCount);

        updateWakeUpTimeChart(xLabels, wakeUpLineEntries,
                finalMaxWakeupFromMidnightMinutes, finalMinWakeupFromMidnightMinutes,
                finalTotalWakeupFromMidnightMinutes / dayCount);

        updateFallAsleepChart(xLabels, finalWakeCountBarEntries,
                finalMaxAwakeCount, finalMinAwakeCount,
                finalTotalAwakeCountBeforeLight / dayCount);

        updateActualSleepChart(xLabels, finalAsleepMinuteBarEntries,
                finalMaxSumMinutes, finalMinSumMinutes,
                finalTotalSumMinutes / dayCount);

        updateEfficiencyChart(xLabels, finalEfficiencyBarEntries,
                finalMaxEfficiencyPercent, finalMinEfficiencyPercent,
                finalTotalEfficiencyPercent / dayCount);
        // Runs after the loop in buildChartData has refilled dailySleepMinutes for this period.
        updateGoalCalendar();

        updateNoiseChart(xLabels, noiseAverageBarEntries,
                finalMaxNoise, finalMinNoise, totalNoise / dayCount);
    }

    private void onDurationTipsClick(View view) {
        // Each tips button opens the same dialog with its own topic number.
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 0);
    }

    private void onStageTipsClick(View view) {
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 1);
    }

    /**
     * Weeks move back by a fixed 7 days. For a month, the day before startTime lies in the
     * previous month, and that month's full range replaces both bounds, so months of different
     * lengths line up.
     */
    private void onPreviousPeriodClick(View view) {
        if (rangeType == 0) {
            startTime -= WEEK_MILLIS;
            endTime -= WEEK_MILLIS;
        } else {
            androidx.core.util.Pair<Long, Long> monthRange = DateUtils.getMonthRange(startTime - DAY_MILLIS);
            startTime = monthRange.first;
            endTime = monthRange.second;
        }
        refreshData();
    }

    /**
     * For a month, endTime plus one day lies in the following month, whose range replaces both
     * bounds; weeks move forward 7 days.
     */
    private void onNextPeriodClick(View view) {
        if (rangeType == 0) {
            startTime += WEEK_MILLIS;
            endTime += WEEK_MILLIS;
        } else {
            androidx.core.util.Pair<Long, Long> monthRange = DateUtils.getMonthRange(endTime + DAY_MILLIS);
            startTime = monthRange.first;
            endTime = monthRange.second;
        }
        refreshData();
    }

    private void onGoalSettingClick(View view) {
        // The dialog opens with the currently stored goal in minutes.
        int currentIndex = AppSettings.getSleepDurationMinutes(getContext());
        SleepGoalDialogFragment.show(getChildFragmentManager(), currentIndex);
    }

    private void onRangeTipsClick(View view) {
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 2);
    }

    private void onBedtimeTipsClick(View view) {
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 3);
    }

    private void onWakeUpTipsClick(View view) {
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 4);
    }

    private void onFallAsleepTipsClick(View view) {
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 5);
    }

    private void onActualSleepTipsClick(View view) {
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 6);
    }

    private void onEfficiencyTipsClick(View view) {
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 7);
    }

    private void onSnoreTipsClick(View view) {
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 9);
    }

    private void onNoiseTipsClick(View view) {
        SleepTrendsTipsDialogFragment.show(getChildFragmentManager(), 10);
    }

    // fills every chart with a fixed sample week and slowly scrolls through it
    private void showDemoData() {
        // Runs for non-VIP users and for empty results. The demo week always has seven days
        // starting at startTime, whatever rangeType is, and the stage, snore and noise values are
        // fixed numbers. Any earlier scroll animation is cancelled before a new one is created.
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            valueAnimator.cancel();
        }
        // Scrolls from 0 to 8000 px over 30 s after a 0.5 s wait. onScrollAnimationUpdate moves
        // the scroll view on every frame.
        this.animator = ValueAnimator.ofInt(0, 8000);
        this.animator.setDuration(30000L);
        this.animator.setStartDelay(500L);
        this.animator.addUpdateListener((animation) -> onScrollAnimationUpdate(animation));

        animator.start();
        binding.demoMask.setVisibility(View.VISIBLE);
        if (getParentFragment() instanceof TrendsFragment) {
            ((TrendsFragment) getParentFragment()).showDemoBanner();
        }
        // The mask consumes every touch by returning true, so the demo charts cannot be tapped. A
        // drag also stops the auto-scroll and drops the animator, so it does not resume.
        binding.demoMask.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (animator != null) {
                        animator.cancel();
                        animator = null;
                    }
                }
                return true;
            }
        });
        final ArrayList<String> xLabels = new ArrayList<>();
        // Fixed bedtimes as minutes from midnight; for example, 22 * 60 = 1320 is 22:00.
        ArrayList<Integer> startMinutesList = new ArrayList<>();
        startMinutesList.add(22 * 60);
        startMinutesList.add(23 * 60 + 30);
        startMinutesList.add(21 * 60 + 40);
        startMinutesList.add(22 * 60 + 50);
        startMinutesList.add(21 * 60 + 30);
        startMinutesList.add(22 * 60 + 30);
        startMinutesList.add(23 * 60 + 50);

        // Fixed time in bed per day, for example 7 * 60 + 30 = 450 minutes.
        ArrayList<Integer> durationMinutesList = new ArrayList<>();
        durationMinutesList.add(7 * 60 + 30);
        durationMinutesList.add(5 * 60 + 30);
        durationMinutesList.add(8 * 60 + 30);
        durationMinutesList.add(8 * 60);
        durationMinutesList.add(12 * 60);
        durationMinutesList.add(8 * 60);
        durationMinutesList.add(6 * 60);

        // Fixed minutes before falling asleep; they are subtracted from the time in bed to get
        // actual sleep.
        ArrayList<Integer> awakeMinutesList = new ArrayList<>();
        awakeMinutesList.add(45);
        awakeMinutesList.add(60);
        awakeMinutesList.add(25);
        awakeMinutesList.add(50);
        awakeMinutesList.add(55);
        awakeMinutesList.add(40);
        awakeMinutesList.add(30);

        final ArrayList<BarEntry> sleepDurationBarEntries = new ArrayList<>();
        final ArrayList<BarEntry> bedtimeRangeBarEntries = new ArrayList<>();
        final ArrayList<Entry> wakeUpLineEntries = new ArrayList<>();
        final ArrayList<Entry> bedtimeLineEntries = new ArrayList<>();
        final ArrayList<BarEntry> wakeCountBarEntries = new ArrayList<>();
        final ArrayList<BarEntry> asleepMinuteBarEntries = new ArrayList<>();
        final ArrayList<BarEntry> efficiencyBarEntries = new ArrayList<>();
        dailySleepMinutes.clear();

        int totalSlept = 0;
        int totalStartTime = 0;
        int totalEndTime = 0;
        int totalAwakeTime = 0;
        int totalActualSlept = 0;

        int maxSleepDuration = 0;
        int minSleepDuration = -1;
        int maxSleepEndTime = 0;
        int maxSleepStartTime = 0;
        int minSleepStartTime = -1;
        int maxWakeUpTime = 0;
        int minWakeUpTime = -1;
        int maxAwakeTime = 0;
        int minAwakeTime = -1;
        int maxActualSlept = 0;
        int minActualSlept = -1;
        float maxEfficiency = 0;
        float minEfficiency = -1;
        float totalEfficiency = 0;
        final long sTime = startTime;
        for (int i = 0; i < 7; i++) {
            // Plain day steps from startTime, without the day-start lookup used in buildChartData.
            long time = sTime + i * DAY_MILLIS;
            xLabels.add(DateUtils.formatTimestamp(time, StringDecryptor.decrypt("", "")));
            int durationMinutes = durationMinutesList.get(i);
            int startMinutes = startMinutesList.get(i);
            // An unwrapped end: 22:00 plus 7 h 30 gives 1770, and modulo 1440 leaves 330, a 05:30
            // wake-up. The 21:30 plus 12 h day gives 2010 and 570.
            int sleepEndMinutes = startMinutes + durationMinutes;
            int endMinutes = sleepEndMinutes % (24 * 60);
            int awakeMinutes = awakeMinutesList.get(i);

            if (maxSleepDuration < durationMinutes) {
                maxSleepDuration = durationMinutes;
            }
            if (minSleepDuration < 0 || minSleepDuration > durationMinutes) {
                minSleepDuration = durationMinutes;
            }
            totalSlept += durationMinutes;

            sleepDurationBarEntries.add(new BarEntry(i, durationMinutes));
            if (minSleepStartTime < 0 || minSleepStartTime > startMinutes) {
                minSleepStartTime = startMinutes;
            }
            if (maxSleepEndTime < sleepEndMinutes) {
                maxSleepEndTime = sleepEndMinutes;
            }
            bedtimeRangeBarEntries.add(new BarEntry(i, new float[]{startMinutes, durationMinutes}));

            if (maxSleepStartTime < startMinutes) {
                maxSleepStartTime = startMinutes;
            }
            totalStartTime += startMinutes;
            bedtimeLineEntries.add(new Entry(i, startMinutes));

            if (maxWakeUpTime < endMinutes) {
                maxWakeUpTime = endMinutes;
            }
            if (minWakeUpTime < 0 || minWakeUpTime > endMinutes) {
                minWakeUpTime = endMinutes;
            }
            totalEndTime += endMinutes;
            wakeUpLineEntries.add(new Entry(i, endMinutes));

            totalAwakeTime += awakeMinutes;
            if (maxAwakeTime < awakeMinutes) {
                maxAwakeTime = awakeMinutes;
            }
            if (minAwakeTime < 0 || minAwakeTime > awakeMinutes) {
                minAwakeTime = awakeMinutes;
            }
            wakeCountBarEntries.add(new BarEntry(i, awakeMinutes));
            // Actual sleep is the time in bed minus the wait: 450 - 45 = 405. Efficiency below is
            // then 405 / 450 × 100 = 90.
            int actualSleptMinutes = durationMinutes - awakeMinutes;
            totalActualSlept += actualSleptMinutes;
            if (maxActualSlept < actualSleptMinutes) {
                maxActualSlept = actualSleptMinutes;
            }
            if (minActualSlept < 0 || minActualSlept > actualSleptMinutes) {
                minActualSlept = actualSleptMinutes;
            }
            asleepMinuteBarEntries.add(new BarEntry(i, actualSleptMinutes));

            float efficiency = actualSleptMinutes * 1f / durationMinutes * 100;
            totalEfficiency += efficiency;
            if (maxEfficiency < efficiency) {
                maxEfficiency = efficiency;
            }
            if (minEfficiency < 0 || minEfficiency > efficiency) {
                minEfficiency = efficiency;
            }
            efficiencyBarEntries.add(new BarEntry(i, efficiency));


            // In the demo, the goal calendar compares actual sleep minutes with the goal.
            dailySleepMinutes.add((long) actualSleptMinutes);
        }
        updateDurationChart(xLabels, sleepDurationBarEntries, maxSleepDuration,
                minSleepDuration, totalSlept / 7);

        // Fixed stacks in deep, light, awake order. The totals passed, 13, 58 and 29, add up to
        // 100, so they show as those percentages. The bounds 720 and 330 are the longest and
        // shortest demo durations.
        ArrayList<BarEntry> sleepStageBarEntries = new ArrayList<>();
        sleepStageBarEntries.add(new BarEntry(0, new float[]{150, 180, 120}));
        sleepStageBarEntries.add(new BarEntry(1, new float[]{70, 140, 120}));
        sleepStageBarEntries.add(new BarEntry(2, new float[]{180, 180, 90}));
        sleepStageBarEntries.add(new BarEntry(3, new float[]{140, 240, 160}));
        sleepStageBarEntries.add(new BarEntry(4, new float[]{240, 360, 120}));
        sleepStageBarEntries.add(new BarEntry(5, new float[]{180, 150, 90}));
        sleepStageBarEntries.add(new BarEntry(6, new float[]{160, 140, 60}));
        updateStageChart(xLabels, sleepStageBarEntries, 13, 58, 29, 12 * 60, 5 * 60 + 30);

        // The range axis runs from the earliest start, 1290, to the latest unwrapped end, 2010.
        setupRangeBarChart(binding.sleepRangeChart, xLabels,
                bedtimeRangeBarEntries, maxSleepEndTime, minSleepStartTime);

        // Averages use a fixed divisor of 7. The bedtimes sum to 9470, and 9470 / 7 is 1352 after
        // truncation.
        updateBedtimeChart(xLabels, bedtimeLineEntries, maxSleepStartTime, minSleepStartTime, totalStartTime / 7);
        updateWakeUpTimeChart(xLabels, wakeUpLineEntries, maxWakeUpTime, minWakeUpTime, totalEndTime / 7);
        updateFallAsleepChart(xLabels, wakeCountBarEntries, maxAwakeTime, minAwakeTime, totalAwakeTime / 7);
        updateActualSleepChart(xLabels, asleepMinuteBarEntries, maxActualSlept, minActualSlept, totalActualSlept / 7);
        updateEfficiencyChart(xLabels, efficiencyBarEntries, maxEfficiency, minEfficiency, totalEfficiency / 7);
        updateGoalCalendar();

        ArrayList<BarEntry> snoreDurationBarEntries = new ArrayList<>();
        // Snore values are in seconds, so 30 * 60 = 1800 is half an hour.
        snoreDurationBarEntries.add(new BarEntry(0, 30 * 60));
        snoreDurationBarEntries.add(new BarEntry(1, 50 * 60));
        snoreDurationBarEntries.add(new BarEntry(2, 20 * 60));
        snoreDurationBarEntries.add(new BarEntry(3, 10 * 60));
        snoreDurationBarEntries.add(new BarEntry(4, 5 * 60));
        snoreDurationBarEntries.add(new BarEntry(5, 40 * 60));
        snoreDurationBarEntries.add(new BarEntry(6, 25 * 60));

        // updateSnoreSummary works out the maximum of 3000 and the minimum of 300 from these
        // entries itself.
        updateSnoreSummary(binding.snoreChart, xLabels, snoreDurationBarEntries);
        ArrayList<BarEntry> noiseAverageDBBarEntries = new ArrayList<>();
        noiseAverageDBBarEntries.add(new BarEntry(0, 30));
        noiseAverageDBBarEntries.add(new BarEntry(1, 70));
        noiseAverageDBBarEntries.add(new BarEntry(2, 55));
        noiseAverageDBBarEntries.add(new BarEntry(3, 40));
        noiseAverageDBBarEntries.add(new BarEntry(4, 35));
        noiseAverageDBBarEntries.add(new BarEntry(5, 45));
        noiseAverageDBBarEntries.add(new BarEntry(6, 50));

        // The noise maximum, minimum and average are passed as fixed numbers and not derived from
        // the entries; the gradients follow 70 and 35.
        updateNoiseChart(xLabels, noiseAverageDBBarEntries, 70, 35, 33);

    }


    /**
     * Stores rangeType in the arguments. onCreateView reads it with requireArguments, which throws
     * IllegalStateException when the fragment has no arguments.
     */
    public static TrendsDetailsFragment newInstance(int rangeType) {
        TrendsDetailsFragment fragment = new TrendsDetailsFragment();
        Bundle args = new Bundle();
        args.putInt("rangeType", rangeType);
        fragment.setArguments(args);
        return fragment;
    }


    private void onScrollAnimationUpdate(ValueAnimator animation) {
        if (binding == null) {
            return;
        }
        // The animated value is used directly as the vertical scroll position in pixels.
        int scrollY = (int) animation.getAnimatedValue();
        binding.scrollView.scrollTo(0, scrollY);
    }

    /**
     * Updates the date-range text and the paging buttons for the current bounds, then loads the
     * period. Non-VIP users get the demo week; VIP users get a view model query whose result
     * arrives in onDailyDataChanged. It returns early while there is no binding or no context.
     */
    public void refreshData() {
        if (binding == null || getContext() == null) {
            return;
        }
        // The date patterns and the separator all come from StringDecryptor.
        binding.tvDateRange.setText(DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", "")) +
                StringDecryptor.decrypt("", "") +
                DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", "")));
        // No earlier period is offered once startTime is at or before the stored last timestamp.
        if (startTime <= AppSettings.SessionPrefs.getLastTimestamp(getContext())) {
            binding.btnPrevious.setVisibility(View.INVISIBLE);
        } else {
            binding.btnPrevious.setVisibility(View.VISIBLE);
        }
        // No later period is offered once the period ends now or in the future, as the current
        // week does.
        if (endTime >= System.currentTimeMillis()) {
            binding.btnNext.setVisibility(View.INVISIBLE);
        } else {
            binding.btnNext.setVisibility(View.VISIBLE);
        }
        if (!AppSettings.isVipType(getContext())) {
            this.showDemoData();
        } else if (sleepViewModel != null) {
            sleepViewModel.loadSectionsBetween(startTime, endTime);
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // rangeType is read first because setupViews picks week or month bounds from it.
        // observeViewModel runs last so the handlers find the styled charts and the adapter.
        rangeType = requireArguments().getInt("rangeType");
        binding = FragmentTrendsDetailsBinding.inflate(inflater, container, false);
        setupViews();
        observeViewModel();
        return binding.getRoot();
    }


    /**
     * Replaces the noise chart's data. It sets x labels by index, a value-axis top rounded up to a
     * multiple of 10, and one gradient per bar: green within 0.1 of maxValue, yellow within 0.1 of
     * minValue, teal otherwise. It then highlights the last bar. Exceptions are caught and
     * printed.
     */
    private void setupNoiseBarChart(BarChart chart, final ArrayList<String> xLabels,
                                    List<BarEntry> yEntries, float maxValue, float minValue) {
        try {
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    // Rounding maps the axis position to a label index. Negative positions and
                    // positions past the end get no label.
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (xLabels != null && xLabels.size() > index) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });

            chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });

            // The axis top is at least 10, otherwise the next multiple of 10: 70 stays 70 and 73
            // becomes 80.
            if (maxValue <= 10) {
                chart.getAxisLeft().setAxisMaximum(10);
            } else {
                chart.getAxisLeft().setAxisMaximum((int) Math.ceil(maxValue / 10.0) * 10);
            }
            chart.getAxisLeft().setAxisMinimum(0);
            // Drops the old data before the new set is installed.
            chart.clear();

            BarDataSet set = new BarDataSet(yEntries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceProvider.getRegularTypeface());
            set.setValueTextSize(10);
            set.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });

            int blueColor = getResources().getColor(R.color.secondary_teal);
            int yellowColorP0 = getResources().getColor(R.color.gradient_yellow_p0);
            int yellowColorP100 = getResources().getColor(R.color.gradient_yellow_p100);
            int greenColorP0 = getResources().getColor(R.color.gradient_green_p0);
            int greenColorP100 = getResources().getColor(R.color.gradient_green_p100);
            List<com.github.mikephil.charting.model.GradientColor> gradients = new ArrayList<>();
            for (int i = 0; i < yEntries.size(); i++) {
                BarEntry dataPoint = yEntries.get(i);
                // The maximum is tested first, so when every bar has the same value they all turn
                // green.
                if (Math.abs(dataPoint.getY() - maxValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(greenColorP0, greenColorP100));
                } else if (Math.abs(dataPoint.getY() - minValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(yellowColorP0, yellowColorP100));
                } else {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(blueColor, blueColor));
                }
            }
            set.setGradientColors(gradients);
            set.setHighlightEnabled(true);
            set.setHighLightColor(getResources().getColor(R.color.secondary_teal_press));
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = new ArrayList<>();
            sets.add(set);

            BarData data = new BarData(sets);
            // Each bar takes half of its one-unit slot.
            data.setBarWidth((float) 0.5);

            chart.setData(data);
            // x is the day index of the last entry, and data set 0 is the only set.
            chart.highlightValue(yEntries.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as the noise bars, but for minute values. The axis top is at least 30, otherwise
     * the next multiple of 30 (55 gives 60), and bar values print as minute texts.
     */
    private void setupFallAsleepBarChart(BarChart chart,
                                         final ArrayList<String> xLabels,
                                         List<BarEntry> yEntries,
                                         int maxValue, int minValue) {
        try {
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (xLabels != null && xLabels.size() > index) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });

            chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Rounds the axis value to an int before filling the pattern from
                    // StringDecryptor.
                    int day = Math.round(value);
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), day);
                }
            });

            if (maxValue <= 30) {
                chart.getAxisLeft().setAxisMaximum(30);
            } else {
                chart.getAxisLeft().setAxisMaximum((int) Math.ceil(maxValue / 30.0) * 30);
            }
            chart.getAxisLeft().setAxisMinimum(0);
            chart.clear();

            BarDataSet set = new BarDataSet(yEntries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceProvider.getRegularTypeface());
            set.setValueTextSize(10);
            set.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return DateUtils.formatMinutes((int) Math.round(value));
                }
            });

            int blueColor = getResources().getColor(R.color.secondary_teal);
            int yellowColorP0 = getResources().getColor(R.color.gradient_yellow_p0);
            int yellowColorP100 = getResources().getColor(R.color.gradient_yellow_p100);
            int greenColorP0 = getResources().getColor(R.color.gradient_green_p0);
            int greenColorP100 = getResources().getColor(R.color.gradient_green_p100);
            List<com.github.mikephil.charting.model.GradientColor> gradients = new ArrayList<>();
            for (int i = 0; i < yEntries.size(); i++) {
                BarEntry dataPoint = yEntries.get(i);
                if (Math.abs(dataPoint.getY() - maxValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(greenColorP0, greenColorP100));
                } else if (Math.abs(dataPoint.getY() - minValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(yellowColorP0, yellowColorP100));
                } else {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(blueColor, blueColor));
                }
            }
            set.setGradientColors(gradients);
            set.setHighlightEnabled(true);
            set.setHighLightColor(getResources().getColor(R.color.secondary_teal_press));
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = new ArrayList<>();
            sets.add(set);

            BarData data = new BarData(sets);
            data.setBarWidth((float) 0.5);

            chart.setData(data);
            chart.highlightValue(yEntries.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Used by the duration and actual-sleep charts, whose left axis keeps the hours formatter from
     * styleDurationChart. The top stays at 240 minutes for short nights and otherwise rounds up to
     * a whole hour: 450 gives 480 and 721 gives 780. With five forced labels, a top of 480 shows
     * 0, 2, 4, 6 and 8 hours.
     */
    private void setupMinuteBarChart(BarChart chart,
                                     final ArrayList<String> xLabels,
                                     List<BarEntry> yEntries,
                                     int maxValue, int minValue) {
        try {
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (xLabels != null && xLabels.size() > index) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });

            if (maxValue <= 240) {
                chart.getAxisLeft().setAxisMaximum(240);
            } else {
                chart.getAxisLeft().setAxisMaximum((int) Math.ceil(maxValue / 60.0) * 60);
            }
            chart.getAxisLeft().setAxisMinimum(0);
            chart.clear();

            BarDataSet set = new BarDataSet(yEntries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceProvider.getRegularTypeface());
            set.setValueTextSize(10);
            set.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return DateUtils.formatMinutes((int) Math.round(value));
                }
            });

            int blueColor = getResources().getColor(R.color.secondary_teal);
            int yellowColorP0 = getResources().getColor(R.color.gradient_yellow_p0);
            int yellowColorP100 = getResources().getColor(R.color.gradient_yellow_p100);
            int greenColorP0 = getResources().getColor(R.color.gradient_green_p0);
            int greenColorP100 = getResources().getColor(R.color.gradient_green_p100);
            List<com.github.mikephil.charting.model.GradientColor> gradients = new ArrayList<>();
            for (int i = 0; i < yEntries.size(); i++) {
                BarEntry dataPoint = yEntries.get(i);
                if (Math.abs(dataPoint.getY() - maxValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(greenColorP0, greenColorP100));
                } else if (Math.abs(dataPoint.getY() - minValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(yellowColorP0, yellowColorP100));
                } else {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(blueColor, blueColor));
                }
            }
            set.setGradientColors(gradients);
            set.setHighlightEnabled(true);
            set.setHighLightColor(getResources().getColor(R.color.secondary_teal_press));
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = new ArrayList<>();
            sets.add(set);

            BarData data = new BarData(sets);
            data.setBarWidth((float) 0.5);

            chart.setData(data);
            chart.highlightValue(yEntries.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Draws each day as a bar from bedtime to wake-up, on an axis from the earliest bedtime to the
     * latest unwrapped end. Colors depend on the second stack level, the sleep span: the longest
     * span is green and the shortest non-zero span yellow. Days without a section have span 0 and
     * are left out of the minimum.
     */
    private void setupRangeBarChart(BarChart chart,
                                    final ArrayList<String> xLabels,
                                    List<BarEntry> yEntries,
                                    final int maxValue, final int minValue
    ) {
        try {
            // only the lower and upper bound get a label
            chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Of the five forced labels, only the two that match a bound print; the middle
                    // three stay empty. For example, bounds of 1290 and 2010 are formatted as 1290
                    // and 570 minutes.
                    if (Math.abs(value - minValue) < 0.01 || Math.abs(value - maxValue) < 0.01) {
                        return DateUtils.formatHoursMinutes(Math.round(value) % (24 * 60));
                    }
                    return "";
                }
            });
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (xLabels != null && xLabels.size() > index) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });

            // The bounds come straight from the data, with no padding.
            chart.getAxisLeft().setAxisMaximum(maxValue);
            chart.getAxisLeft().setAxisMinimum(minValue);
            chart.clear();

            BarDataSet set = new BarDataSet(yEntries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceProvider.getRegularTypeface());
            set.setValueTextSize(10);
            set.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int offsetMinutes = Math.round(value);
                    return DateUtils.formatHoursMinutes(offsetMinutes % (24 * 60));
                }
            });

            int blueColor = getResources().getColor(R.color.secondary_teal);
            int yellowColorP0 = getResources().getColor(R.color.gradient_yellow_p0);
            int yellowColorP100 = getResources().getColor(R.color.gradient_yellow_p100);
            int greenColorP0 = getResources().getColor(R.color.gradient_green_p0);
            int greenColorP100 = getResources().getColor(R.color.gradient_green_p100);
            // minY starts at -1, meaning none yet, and only positive spans can set it.
            float minY = -1;
            float maxYOfSecond = 0;
            for (int i = 0; i < yEntries.size(); i++) {
                BarEntry dataPoint = yEntries.get(i);
                float val;
                val = dataPoint.getYVals()[1];
                if (val > maxYOfSecond) {
                    maxYOfSecond = val;
                }
                if (val > 0) {
                    if (minY < 0 || val < minY) {
                        minY = val;
                    }
                }
            }
            List<com.github.mikephil.charting.model.GradientColor> gradients = new ArrayList<>();
            for (int i = 0; i < yEntries.size(); i++) {
                BarEntry dataPoint = yEntries.get(i);
                float val = dataPoint.getYVals()[1];

                // When every day is empty, maxYOfSecond stays 0 and every bar gets the green
                // gradient.
                if (Math.abs(val - maxYOfSecond) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(greenColorP0, greenColorP100));
                } else if (Math.abs(val - minY) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(yellowColorP0, yellowColorP100));
                } else {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(blueColor, blueColor));
                }
            }
            set.setGradientColors(gradients);
            set.setHighlightEnabled(true);
            set.setHighLightColor(getResources().getColor(R.color.secondary_teal_press));
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = new ArrayList<>();
            sets.add(set);
            BarData data = new BarData(sets);
            data.setBarWidth((float) 0.5);

            chart.setData(data);
            // Passes -1 as the data set index, where the other charts pass 0.
            chart.highlightValue(yEntries.size() - 1, -1);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Efficiency bars on a fixed 0 to 100 axis, so the five labels fall at 0, 25, 50, 75 and 100.
     * Axis labels and bar values are rounded to whole numbers before formatting.
     */
    private void setupEfficiencyBarChart(BarChart chart,
                                         final ArrayList<String> xLabels,
                                         List<BarEntry> yEntries,
                                         float maxValue, float minValue) {
        try {
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (xLabels != null && xLabels.size() > index) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });

            chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int day = Math.round(value);
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), day);
                }
            });

            chart.getAxisLeft().setAxisMaximum(100);
            chart.getAxisLeft().setAxisMinimum(0);
            chart.clear();

            BarDataSet set = new BarDataSet(yEntries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceProvider.getRegularTypeface());
            set.setValueTextSize(10);
            set.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int rounded = Math.round(value);
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), rounded);
                }
            });

            int blueColor = getResources().getColor(R.color.secondary_teal);
            int yellowColorP0 = getResources().getColor(R.color.gradient_yellow_p0);
            int yellowColorP100 = getResources().getColor(R.color.gradient_yellow_p100);
            int greenColorP0 = getResources().getColor(R.color.gradient_green_p0);
            int greenColorP100 = getResources().getColor(R.color.gradient_green_p100);
            List<com.github.mikephil.charting.model.GradientColor> gradients = new ArrayList<>();
            for (int i = 0; i < yEntries.size(); i++) {
                BarEntry dataPoint = yEntries.get(i);
                if (Math.abs(dataPoint.getY() - maxValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(greenColorP0, greenColorP100));
                } else if (Math.abs(dataPoint.getY() - minValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(yellowColorP0, yellowColorP100));
                } else {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(blueColor, blueColor));
                }
            }
            set.setGradientColors(gradients);
            set.setHighlightEnabled(true);
            set.setHighLightColor(getResources().getColor(R.color.secondary_teal_press));
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = new ArrayList<>();
            sets.add(set);

            BarData data = new BarData(sets);
            data.setBarWidth((float) 0.5);

            chart.setData(data);
            chart.highlightValue(yEntries.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stacked bars for deep, light and awake minutes. The axis top follows the longest section, as
     * in setupMinuteBarChart. Values print empty and highlighting is off. The wider 0.7 bars use
     * one color per stack level, in the order the entries were built.
     */
    private void setupStageBarChart(BarChart chart,
                                    final ArrayList<String> xLabels,
                                    List<BarEntry> yEntries,
                                    int maxValue, int minValue) {
        try {
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (xLabels != null && xLabels.size() > index) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });

            if (maxValue <= 240) {
                chart.getAxisLeft().setAxisMaximum(240);
            } else {
                chart.getAxisLeft().setAxisMaximum((int) Math.ceil(maxValue / 60.0) * 60);
            }
            chart.getAxisLeft().setAxisMinimum(0);
            chart.clear();

            BarDataSet set = new BarDataSet(yEntries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceProvider.getRegularTypeface());
            set.setValueTextSize(10);
            set.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return "";
                }
            });


            // The colors are applied by stack level, so their order must match the float arrays
            // built in buildChartData and showDemoData.
            List<Integer> nColors = new ArrayList<>();
            nColors.add(getResources().getColor(R.color.sleep_deep_sleep));
            nColors.add(getResources().getColor(R.color.sleep_light_sleep));
            nColors.add(getResources().getColor(R.color.sleep_awake));
            set.setColors(nColors);

            set.setHighlightEnabled(false);
            set.setHighLightAlpha(0);
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = new ArrayList<>();
            sets.add(set);

            BarData data = new BarData(sets);
            data.setBarWidth((float) 0.7);

            chart.setData(data);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Snore bars in seconds. The axis top is the next multiple of 30 at or above maxValue: 3010
     * gives 3030 and 3000 stays 3000. There is no lower floor here, so updateSnoreSummary raises a
     * zero maximum to 60 before calling.
     */
    private void setupSnoreBarChart(BarChart chart,
                                    final List<String> xLabels,
                                    List<BarEntry> yEntries,
                                    int maxValue, int minValue) {
        try {
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (xLabels != null && xLabels.size() > index) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });

            chart.getAxisLeft().setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int seconds = Math.round(value);
                    return DateUtils.formatSeconds(seconds);
                }
            });

            chart.getAxisLeft().setAxisMaximum((int) Math.ceil(maxValue / 30.0) * 30);
            chart.getAxisLeft().setAxisMinimum(0);
            chart.clear();

            BarDataSet set = new BarDataSet(yEntries, "");
            set.setVisible(true);
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceProvider.getRegularTypeface());
            set.setValueTextSize(10);
            set.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int seconds = Math.round(value);
                    return DateUtils.formatSeconds(seconds);
                }
            });

            int blueColor = getResources().getColor(R.color.secondary_teal);
            int yellowColorP0 = getResources().getColor(R.color.gradient_yellow_p0);
            int yellowColorP100 = getResources().getColor(R.color.gradient_yellow_p100);
            int greenColorP0 = getResources().getColor(R.color.gradient_green_p0);
            int greenColorP100 = getResources().getColor(R.color.gradient_green_p100);
            List<com.github.mikephil.charting.model.GradientColor> gradients = new ArrayList<>();
            for (int i = 0; i < yEntries.size(); i++) {
                BarEntry dataPoint = yEntries.get(i);
                if (Math.abs(dataPoint.getY() - maxValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(greenColorP0, greenColorP100));
                } else if (Math.abs(dataPoint.getY() - minValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(yellowColorP0, yellowColorP100));
                } else {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(blueColor, blueColor));
                }
            }
            set.setGradientColors(gradients);
            set.setHighlightEnabled(true);
            set.setHighLightColor(getResources().getColor(R.color.secondary_teal_press));
            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> sets = new ArrayList<>();
            sets.add(set);

            BarData data = new BarData(sets);
            data.setBarWidth((float) 0.5);

            chart.setData(data);
            chart.highlightValue(yEntries.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Works out the snore average, longest and shortest from the bar values in seconds, logs the
     * list sizes and the thread name, and redraws the snore chart. The average divides by the
     * number of entries, so days with 0 seconds count: 1800, 0 and 900 give 900.
     */
    private void updateSnoreSummary(BarChart chart, List<String> xLabels, List<BarEntry> values) {
        try {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") + xLabels.size() +
                            StringDecryptor.decrypt("", "") + values.size() +
                            StringDecryptor.decrypt("", "") + Thread.currentThread().getName());
            // Cleared first, so a failure below leaves no stale average on screen.
            binding.tvSnoreAverage.setText("");
            final List<BarEntry> barEntries = values;
            float sumSeconds = 0;

            // Starts at the largest int so the first value always replaces it.
            int secondsMin = Integer.MAX_VALUE;
            int secondsMax = 0;
            for (int i = 0; i < barEntries.size(); i++) {
                sumSeconds += barEntries.get(i).getY();
                if (barEntries.get(i).getY() > secondsMax) {
                    secondsMax = (int) barEntries.get(i).getY();
                }
                if (barEntries.get(i).getY() < secondsMin) {
                    secondsMin = (int) barEntries.get(i).getY();
                }
            }
            // All-zero data would give an axis top of 0; 60 keeps one minute of height.
            if (secondsMax == 0) {
                secondsMax = 60;
            }

            binding.tvSnoreAverage.setText(DateUtils.formatSeconds((int) (sumSeconds / barEntries.size())));
            setupSnoreBarChart(chart, xLabels, barEntries, secondsMax, secondsMin);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Installs the bedtime or wake-up points with a padded axis and marker sizes for week or
     * month. It sets per-point gradients, green at minValue and yellow at maxValue (the reverse of
     * the bar charts), and a fill under the curve, then highlights the last point.
     */
    private void setupLineChart(LineChart chart,
                                final ArrayList<String> xLabels,
                                final List<Entry> yEntries,
                                float maxValue, float minValue) {
        try {
            chart.getXAxis().setValueFormatter(new ValueFormatter() {
                @Override
                public String getAxisLabel(float value, AxisBase axis) {
                    int index = Math.round(value);
                    if (index < 0) {
                        return "";
                    }
                    if (xLabels != null && xLabels.size() > index) {
                        return xLabels.get(index);
                    }
                    return "";
                }
            });
            // pad the value range and round it to steps of 5 (or 25 for wide ranges)
            float spacing = Math.max(maxValue - minValue, maxValue / 5) / 5;
            // With a maximum of 1420 and a minimum of 1290, the range is 130 and max / 5 is 284,
            // so spacing is 56.8. The floor is 1233.2, rounded down to 1230, and it is never below
            // 0.
            int minValueCeil = (int) Math.floor(Math.max(minValue - spacing, 0) / 5) * 5;
            // The span from floor to padded top is 1420 + 56.8 - 1230 = 246.8. It is rounded up to
            // 250, so the axis runs from 1230 to 1480.
            float sumRange = maxValue + spacing - minValueCeil;
            if (sumRange < 25) {
                sumRange = (int) Math.ceil(sumRange / 5) * 5;
            } else {
                sumRange = (int) Math.ceil(sumRange / 25) * 25;
            }


            // Resets any zoom so the new bounds and visible range apply to an unscaled view.
            chart.fitScreen();
            chart.getAxisLeft().setAxisMaximum(minValueCeil + sumRange);
            chart.getAxisLeft().setAxisMinimum(minValueCeil);
            // Seven points keep the 6.5 set in styleLineChart, while 31 points need 30.5.
            float max = Math.max(6.5f, yEntries.size() - 0.5f);
            chart.getXAxis().setAxisMaximum(max);

            // The visible range covers every entry, so a month fits on screen without scrolling.
            chart.setVisibleXRangeMaximum(yEntries.size());
            chart.clear();

            LineDataSet set = new LineDataSet(yEntries, "");
            set.setDrawValues(true);
            set.setDrawIcons(false);
            set.setValueTypeface(TypefaceProvider.getRegularTypeface());
            set.setValueTextSize(10);
            set.setValueTextColor(getResources().getColor(R.color.transparent_50p));
            set.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    int offsetMinutes = Math.round(value);
                    return DateUtils.formatHoursMinutes(offsetMinutes % (24 * 60));
                }
            });

            set.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            set.setHighlightEnabled(true);
            set.setDrawHorizontalHighlightIndicator(false);
            set.setFillColor(getResources().getColor(R.color.secondary_teal));
            set.setValueTextColor(getResources().getColor(R.color.secondary_teal));
            set.setDrawCircles(true);
            set.setCircleColor(getResources().getColor(R.color.secondary_teal));
            // Week charts get thicker lines and larger circles than the denser month charts.
            if (rangeType == 0) {
                set.setLineWidth(2);
                set.setCircleRadius(6);
                set.setCircleHoleRadius(4);
            } else {
                set.setLineWidth(1);
                set.setCircleRadius(3);
                set.setCircleHoleRadius(2);
            }

            int blueColor = getResources().getColor(R.color.secondary_teal);
            int yellowColorP0 = getResources().getColor(R.color.gradient_yellow_p0);
            int yellowColorP100 = getResources().getColor(R.color.gradient_yellow_p100);
            int greenColorP0 = getResources().getColor(R.color.gradient_green_p0);
            int greenColorP100 = getResources().getColor(R.color.gradient_green_p100);
            List<com.github.mikephil.charting.model.GradientColor> gradients = new ArrayList<>();
            List<Integer> cColors = new ArrayList<>();
            for (int i = 0; i < yEntries.size(); i++) {
                Entry dataPoint = yEntries.get(i);
                if (Math.abs(dataPoint.getY() - minValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(greenColorP0, greenColorP100));
                } else if (Math.abs(dataPoint.getY() - maxValue) < 0.1) {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(yellowColorP0, yellowColorP100));
                } else {
                    gradients.add(new com.github.mikephil.charting.model.GradientColor(blueColor, blueColor));
                }
                // Every circle gets the same color; only the gradients differ per point.
                cColors.add(getResources().getColor(R.color.sleep_dark700));
            }
            set.setCircleColors(cColors);
            set.setGradientColors(gradients);
            set.setDrawFilled(true);
            set.setFillAlpha(256);
            int bg1 = getResources().getColor(R.color.secondary_teal_20p);
            int bg2 = getResources().getColor(R.color.secondary_teal_5p);
            // The fill fades from secondary_teal_20p at the top to secondary_teal_5p at the
            // bottom.
            set.setFillDrawable(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{bg1, bg2}));
            ArrayList<com.github.mikephil.charting.interfaces.datasets.ILineDataSet> sets = new ArrayList<>();
            sets.add(set);
            LineData data = new LineData(sets);
            chart.setData(data);
            chart.highlightValue(yEntries.size() - 1, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
