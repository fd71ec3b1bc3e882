/*
 * Shows blood pressure analytics for a date range: a two-line chart of systolic and diastolic
 * values, summary figures picked by a sort mode, a pie ring of readings per pressure level, and a
 * short list of up to four records. HistoryViewModel is asked for records in onActivityCreated and
 * again each time a date range is picked. Its two LiveData streams feed onRecordsLoaded and
 * onSampleRecordsLoaded, which copy the list into records and call updateStatistics, which
 * rebuilds both charts. Sample records also turn on a guide overlay with a mask and floating
 * finger and bubble animations, while real records hide it. Adding a record sets a static flag so
 * the next onResume can run a notification permission check and a one-time alarm dialog; a denial
 * with no rationale opens notification settings and makes a later onResume close the screen.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ChartConfigurator;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.CustomTypefaceSpan;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.FragmentBloodPressureAnalyticsBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.NoticePermissionDialog;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.StringDecryptor;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.vellaria.ad.manager.AdLoaderManager;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class BloodPressureAnalyticsFragment extends BaseFragment {

    /**
     * Request code used when shouldShowPermissionRationale returned false at request time;
     * onRequestPermissionsResult accepts this and rationaleRequestCode alike.
     */
    private final int permissionRequestCode = 10;
    private final int rationaleRequestCode = 11;
    /**
     * Runtime permissions checked before the alarm prompt; hasAllPermissions and
     * shouldShowPermissionRationale both walk this array.
     */
    private final String[] permissions = {StringDecryptor.decrypt("", "")};

    /**
     * Returns false at the first permission not granted; with an empty array the loop never runs
     * and the result is true.
     */
    private boolean hasAllPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private FragmentBloodPressureAnalyticsBinding binding;
    private HomeViewModel homeViewModel;

    /**
     * Bounds of the shown range in milliseconds, set in onCreateView and by onDateRangePicked, and
     * passed through toUtcTime before they seed the date picker.
     */
    private long startTime;
    private long endTime;
    /**
     * Chart x-axis labels, rebuilt on each non-empty updateStatistics so that label k belongs to
     * the entry with x value k.
     */
    private ArrayList<String> dateLabels;
    /**
     * Working copy of the latest list from either LiveData; null until the first delivery, which
     * makes updateStatistics and setPieData return without doing anything.
     */
    private ArrayList<BpRecordModel> records;
    /**
     * Index 0..4 into R.array.app_sorting that selects the summary updateStatistics writes: 0
     * average over the last 24 hours, 1 values of the record at index 0, 2 minimum, 3 maximum, 4
     * average over all records.
     */
    private int sortMode = 0;
    private HistoryViewModel historyViewModel;
    private BpHistoryAdapter adapter;

    /**
     * Both observers are bound to the fragment's lifecycle, so deliveries stop with it;
     * HomeViewModel comes from the activity scope, so other fragments of the same activity get the
     * same instance.
     */
    private void observeViewModels() {
        historyViewModel.getBpRecords().observe(this, this::onRecordsLoaded);
        historyViewModel.getSampleBpRecords().observe(this, this::onSampleRecordsLoaded);
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }

    /**
     * Builds the ring's centre label from the record count and R.string.in_total. The spans assume
     * the formatted text starts with the count and has exactly one character before the title, so
     * the second range begins at value.length() + 1. For 12 records the bold, larger span covers
     * characters 0..1 and the light, smaller span runs from 3 to the end.
     */
    private SpannableString buildCenterText() {
        String value = String.valueOf(records.size());
        String title = getString(R.string.in_total);
        SpannableString center = new SpannableString(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value, title));

        // Typeface spans are added only on Android 9 (API 28) and above; older versions keep just
        // the color and size spans.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            center.setSpan(new CustomTypefaceSpan(TypefaceProvider.getBoldTypeface()), 0, value.length(), 0);
            center.setSpan(new CustomTypefaceSpan(TypefaceProvider.getLightTypeface()), value.length() + 1, center.length(), 0);
        }

        center.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, value.length(), 0);
        center.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), value.length() + 1, center.length(), 0);

        // Sizes come from integer resources passed through dpToPx, because AbsoluteSizeSpan takes
        // a pixel size here.
        center.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, value.length(), 0);
        center.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), value.length() + 1, center.length(), 0);

        return center;
    }

    /**
     * Acts only while the setting flag for type 0 is on, and turns that flag off before showing
     * the dialog, so the dialog appears at most once until the flag is set again; dismissing it
     * closes this screen through goBack.
     */
    private void showSetAlarmDialog() {
        final int alarmType = 0;
        if (AppSettings.isTypeFlagEnabled(getContext(), alarmType)) {
            AppSettings.disableTypeFlag(getContext(), alarmType);
            SetAlarmDialogFragment.showForTypeDetail(alarmType, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
                @Override
                public void onSaved(AlarmModel model) {

                }

                @Override
                public void onDeleted() {

                }

                @Override
                public void onDismiss() {
                    goBack();
                }
            });
        }
    }

    /**
     * Recomputes the summary texts and both charts from records; it runs after each data delivery
     * and after each sort change.
     */
    private void updateStatistics() {
        if (records == null) {
            return;
        }

        // With no records the line chart is hidden, all three summaries read 0, and the pie is
        // still set up so the placeholder ring and a count of 0 show.
        if (records.isEmpty()) {
            binding.barChart.setVisibility(View.INVISIBLE);
            binding.emptyView.setVisibility(View.VISIBLE);
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            setupPieChart(binding.pieChart);
            setPieData(binding.pieChart);
            return;
        }

        binding.barChart.setVisibility(View.VISIBLE);
        binding.emptyView.setVisibility(View.GONE);

        // Two series are built: index 0 holds systolic and index 1 diastolic, each with a parallel
        // list of color resource ids.
        dateLabels = new ArrayList<>();
        ArrayList<ArrayList<Entry>> valueLines = new ArrayList<>();
        ArrayList<ArrayList<Integer>> colorLines = new ArrayList<>();
        ArrayList<Float> maxValues = new ArrayList<>();
        ArrayList<Float> minValues = new ArrayList<>();
        ArrayList<Float> upperBounds = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ArrayList<Entry> line = new ArrayList<>();
            ArrayList<Integer> colors = new ArrayList<>();
            valueLines.add(line);
            colorLines.add(colors);
        }

        float minSystolic = 0;
        float minDiastolic = 0;
        float minPulse = 0;
        float maxSystolic = 0;
        float maxDiastolic = 0;
        float maxPulse = 0;
        float sumSystolic = 0;
        float sumDiastolic = 0;
        float sumPulse = 0;
        float sumSystolic_24h = 0;
        float sumDiastolic_24h = 0;
        float sumPulse_24h = 0;
        int count = 0;
        int count_24h = 0;
        // Min and max are seeded from the first record, so the initial zeros never win a
        // comparison.
        for (int i = 0; i < this.records.size(); i++) {
            BpRecordModel record = this.records.get(i);
            int systolic = record.getSystolic();
            int diastolic = record.getDiastolic();
            int pulse = record.getPulse();
            long timestamp = record.getDataChangesTime();
            // Inserting at the front while the x value counts down leaves the entries ascending.
            // With 3 records, i=0 adds x=2, i=1 puts x=1 before it, and i=2 puts x=0 first, giving
            // x 0,1,2 with the record at index 0 at the right end.
            dateLabels.add(0, DateUtils.formatTimestamp(timestamp, StringDecryptor.decrypt("", "")));
            valueLines.get(0).add(0, new BarEntry(this.records.size() - 1 - i, (float) systolic));
            colorLines.get(0).add(0, R.color.green_color);
            valueLines.get(1).add(0, new BarEntry(this.records.size() - 1 - i, (float) diastolic));
            colorLines.get(1).add(0, R.color.blue_color);
            if (i == 0) {
                minSystolic = systolic;
                maxSystolic = systolic;
                minDiastolic = diastolic;
                maxDiastolic = diastolic;
                minPulse = pulse;
                maxPulse = pulse;
            }

            maxSystolic = Math.max(maxSystolic, systolic);
            maxDiastolic = Math.max(maxDiastolic, diastolic);
            maxPulse = Math.max(maxPulse, pulse);

            minSystolic = Math.min(minSystolic, systolic);
            minDiastolic = Math.min(minDiastolic, diastolic);
            minPulse = Math.min(minPulse, pulse);

            sumSystolic += systolic;
            sumDiastolic += diastolic;
            sumPulse += pulse;
            count++;

            // Records stamped less than 86,400,000 ms (24 hours) before now also feed the 24-hour
            // sums; a future timestamp gives a negative difference and is counted too.
            long timeDiff = System.currentTimeMillis() - timestamp;
            if (timeDiff < 24 * 60 * 60 * 1000L) {
                sumSystolic_24h += systolic;
                sumDiastolic_24h += diastolic;
                sumPulse_24h += pulse;
                count_24h++;
            }
        }

        // Per-series extremes for the chart renderer, in the same order as valueLines; -1f is
        // passed as each series' upper bound.
        maxValues.add(maxSystolic);
        minValues.add(minSystolic);
        upperBounds.add(-1f);

        maxValues.add(maxDiastolic);
        minValues.add(minDiastolic);
        upperBounds.add(-1f);

        // Averages divide by at least 1, so an empty window shows 0 instead of NaN; for example,
        // readings of 120 and 130 systolic in the last day show 125.
        if (sortMode == 0) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), sumSystolic_24h / Math.max(count_24h, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), sumDiastolic_24h / Math.max(count_24h, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), sumPulse_24h / Math.max(count_24h, 1)));
        } else if (sortMode == 1) {
            // Mode 1 shows the values of the record at index 0, the one drawn at the right end of
            // the chart.
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.isEmpty() ? 120 : records.get(0).getSystolic()));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.isEmpty() ? 75 : records.get(0).getDiastolic()));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), records.isEmpty() ? 70 : records.get(0).getPulse()));
        } else if (sortMode == 2) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minSystolic));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minDiastolic));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), minPulse));
        } else if (sortMode == 3) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxSystolic));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxDiastolic));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), maxPulse));
        } else if (sortMode == 4) {
            binding.tvSystolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), sumSystolic / Math.max(count, 1)));
            binding.tvDiastolic.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), sumDiastolic / Math.max(count, 1)));
            binding.tvPulse.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), sumPulse / Math.max(count, 1)));
        }

        // The chart axis is configured before data is rendered, with one color per series in
        // series order.
        ChartConfigurator.configureLineChart(binding.barChart, dateLabels, Arrays.asList(R.color.green_color, R.color.blue_color), true);

        ChartConfigurator.renderMultiLineChart(binding.barChart, records.size(), valueLines, colorLines, maxValues, minValues, upperBounds);
        setupPieChart(binding.pieChart);
        setPieData(binding.pieChart);
    }

    /**
     * True as soon as the platform reports that a rationale should be shown for any listed
     * permission; the result picks the request code in checkNotificationPermission.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    /**
     * Styles the ring with an 80% hole and an opaque white circle of the same radius, rounded
     * slices, no rotation, no tap highlighting, no legend and invisible entry labels.
     */
    private void setupPieChart(PieChart chart) {
        chart.setLogEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setNoDataText("");
        chart.setUsePercentValues(false);
        chart.setDragDecelerationFrictionCoef(0.95f);
        chart.setDrawHoleEnabled(true);
        chart.setHoleRadius(80f);
        chart.setHoleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleRadius(80f);
        chart.setTransparentCircleColor(getResources().getColor(R.color.white));
        chart.setTransparentCircleAlpha(255);
        chart.setDrawRoundedSlices(true);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0f);
        chart.setRotationEnabled(false);
        chart.setHighlightPerTapEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupAdapter() {
        adapter = new BpHistoryAdapter();
        binding.rvHistory.setAdapter(adapter);
    }

    /**
     * Handles real records. It tears down the guide overlay and its animations and restores the
     * transparent status bar. It then records whether the list is empty, which controls the guide
     * view, the add-record prefill and the alarm prompt in onResume.
     */
    private void onRecordsLoaded(List<BpRecordModel> models) {
        if (binding == null) {
            return;
        }

        binding.bubbleView.clearAnimation();
        binding.maskView.setVisibility(View.GONE);
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.transparent);
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setVisibility(View.GONE);
        binding.bubbleView.setVisibility(View.GONE);

        recordsEmpty = models == null || models.isEmpty();
        binding.guideView.setVisibility(recordsEmpty ? View.GONE : View.VISIBLE);

        // The list is copied before use, and the adapter gets its own list holding at most the
        // first four records.
        records = new ArrayList<>(models);
        updateStatistics();

        // Four or more records give the first four through subList; fewer give all of them.
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Handles sample records: scrolls to the top, dims the screen with the mask and a darker
     * status bar, and starts the finger and bubble float animations before charting the samples.
     * recordsEmpty is left as it was.
     */
    private void onSampleRecordsLoaded(List<BpRecordModel> models) {
        if (binding == null) {
            return;
        }

        binding.scrollView.scrollTo(0, 0);
        binding.maskView.setVisibility(View.VISIBLE);
        StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.transparent_black_60p);

        binding.ivFinger.setVisibility(View.VISIBLE);
        binding.ivFinger.clearAnimation();
        binding.ivFinger.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.finger_fade_float));
        binding.bubbleView.setVisibility(View.VISIBLE);
        binding.bubbleView.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));

        records = new ArrayList<>(models);
        updateStatistics();
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Passed to the guide view as its predicate; true only in the RESUMED lifecycle state.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onCloseClicked(View v) {
        goBack();
    }

    private void openAlarms(View v) {
        AlarmActivity.startWithType(getActivity(), 0);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        String arg1 = StringDecryptor.decrypt("", "");
        String arg2 = StringDecryptor.decrypt("", "");
    }

    private void openHistory(View v) {
        HistoryActivity.start(getActivity(), 0);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        String arg1 = StringDecryptor.decrypt("", "");
        String arg2 = StringDecryptor.decrypt("", "");
    }

    /**
     * Opens the add-record screen, prefilled with the record at index 0 when records exist or with
     * a fresh model otherwise. It also sets the static alarmPromptPending so the next onResume can
     * start the alarm prompt.
     */
    private void openAddRecord(View v) {
        boolean isEmpty = isRecordListEmpty();
        AddBloodPressureActivity.startNew(getActivity(), isEmpty ? new BpRecordModel() : records.get(0), isEmpty);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        String arg1 = StringDecryptor.decrypt("", "");
        String arg2 = StringDecryptor.decrypt("", "") + isEmpty;
        alarmPromptPending = true;
        binding.ivFinger.clearAnimation();
    }

    /**
     * The selection goes through DateUtils.toLocalTime. The end gets one day minus one minute, so
     * an end day starting at D yields D plus 86,340,000 ms, its last minute. Records for the new
     * range are then requested and the label is updated.
     */
    private void onDateRangePicked(Pair<Long, Long> dateRange) {
        startTime = DateUtils.toLocalTime(dateRange.first);
        endTime = DateUtils.toLocalTime(dateRange.second + 24 * 60 * 60 * 1000L - 60 * 1000L);

        historyViewModel.loadBpRecords(startTime, endTime);

        String dateFrom = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String dateTo = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(dateFrom + StringDecryptor.decrypt("", "") + dateTo);
    }

    /**
     * The current range goes through DateUtils.toUtcTime before it seeds the picker, the reverse
     * of toLocalTime in onDateRangePicked; the calendar opens at the end date.
     */
    private void showDateRangePicker(View v) {
        final MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder().setOpenAt(DateUtils.toUtcTime(endTime)).build())
                .setSelection(new Pair<>(DateUtils.toUtcTime(startTime), DateUtils.toUtcTime(endTime)))
                .setTitleText(getString(R.string.select_date_range))
                .build();
        picker.addOnPositiveButtonClickListener(selection -> onDateRangePicked(selection));
        picker.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    /**
     * Steps back through the five modes with wrap-around; adding 5 keeps the value non-negative,
     * so 0 goes to 4 and 4 goes to 3.
     */
    private void selectPreviousSort(View v) {
        sortMode = (sortMode + 5 - 1) % 5;
        binding.tvSortMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        updateStatistics();
    }

    /**
     * Steps forward with wrap-around, so 4 goes to 0; the label and summaries refresh right away.
     */
    private void selectNextSort(View v) {
        sortMode = (sortMode + 5 + 1) % 5;
        binding.tvSortMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        updateStatistics();
    }

    /**
     * Clicking the mode label takes the same forward step as the next button.
     */
    private void cycleSort(View v) {
        sortMode = (sortMode + 5 + 1) % 5;
        binding.tvSortMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        updateStatistics();
    }

    /**
     * The flag is stored on the instance before the fragment is attached.
     */
    public static BloodPressureAnalyticsFragment newInstance(boolean more) {
        BloodPressureAnalyticsFragment fragment = new BloodPressureAnalyticsFragment();
        fragment.isFromResult = more;
        return fragment;
    }

    /**
     * Set by markReloadPending after notification settings were opened; the next onResume then
     * closes the screen.
     */
    private boolean reloadPending = false;

    private void markReloadPending() {
        reloadPending = true;
    }

    private boolean isFromResult = false;
    /**
     * Runs from a delayed post, so it checks binding again before refreshing the guide view.
     */
    private void startBubbleAnimation() {
        if (binding == null) {
            return;
        }
        binding.guideView.refresh();
    }

    /**
     * Stores function id 0 only when a different id is stored, then dismisses the popup; any
     * exception from dismiss is printed and swallowed.
     */
    private void onTrackerBpSelected(PopupWindow popupWindow, View v) {
        if (AppSettings.getMainFunctionId(getContext()) != 0) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 0);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same as onTrackerBpSelected, with function id 1.
     */
    private void onTrackerBsSelected(PopupWindow popupWindow, View v) {
        if (AppSettings.getMainFunctionId(getContext()) != 1) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 1);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Same as onTrackerBpSelected, with function id 3.
     */
    private void onTrackerBmiSelected(PopupWindow popupWindow, View v) {
        if (AppSettings.getMainFunctionId(getContext()) != 3) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 3);
        }
        try {
            popupWindow.dismiss();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * True until onRecordsLoaded sees a non-empty list; sample deliveries do not change it.
     */
    private boolean recordsEmpty = true;

    public boolean isRecordListEmpty() {
        return recordsEmpty;
    }

    /**
     * Static, so every instance shares it and it survives leaving this fragment for the add-record
     * screen; onResume clears it when it starts the prompt.
     */
    private static boolean alarmPromptPending;

    /**
     * On Android 13 (API 33) and above, disabled notifications first bring up a notice dialog.
     * After confirmation the alarm dialog opens if all permissions are granted; otherwise they are
     * requested with the rationale or plain request code. With notifications enabled, or on older
     * versions, the alarm dialog opens directly.
     */
    private void checkNotificationPermission() {
        if (ContextUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            NotificationManager notificationManager = (NotificationManager) getActivity().getSystemService(StringDecryptor.decrypt("", ""));
            if (!notificationManager.areNotificationsEnabled()) {
                NoticePermissionDialog.showNoticeDialogWithCallback(getChildFragmentManager(), new NoticePermissionDialog.PermissionNoticeCallback() {
                    @Override
                    public void onConfirmed() {
                        if (hasAllPermissions()) {
                            showSetAlarmDialog();
                        } else {
                            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                            requestPermissions(permissions, shouldShowPermissionRationale() ? rationaleRequestCode : permissionRequestCode);
                        }
                    }
                });
            } else {
                showSetAlarmDialog();
            }
        } else {
            showSetAlarmDialog();
        }
    }

    /**
     * Counts records per level from HealthMetrics and adds a slice only for non-zero levels,
     * appending the matching color at the same step so colors stay aligned with slices. For counts
     * {3, 0, 2, 0, 0, 0} there are two slices, labeled "3" and "2", colored level 0 and level 2.
     */
    private void setPieData(PieChart chart) {
        if (records == null) {
            return;
        }
        // Number of records per blood pressure level (0..5)
        int[] levelCounts = {0, 0, 0, 0, 0, 0};
        boolean drawValues = false;
        for (int i = 0; i < records.size(); i++) {
            levelCounts[HealthMetrics.getBloodPressureLevelIndex(records.get(i).getSystolic(), records.get(i).getDiastolic())]++;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            int levelCount = levelCounts[i];
            if (levelCount > 0) {
                entries.add(new PieEntry(levelCount, String.valueOf(levelCount)));
                if (i == 0) {
                    colors.add(getResources().getColor(R.color.color_bp_level_0));
                } else if (i == 1) {
                    colors.add(getResources().getColor(R.color.color_bp_level_1));
                } else if (i == 2) {
                    colors.add(getResources().getColor(R.color.color_bp_level_2));
                } else if (i == 3) {
                    colors.add(getResources().getColor(R.color.color_bp_level_3));
                } else if (i == 4) {
                    colors.add(getResources().getColor(R.color.color_bp_level_4));
                } else if (i == 5) {
                    colors.add(getResources().getColor(R.color.color_bp_level_5));
                }
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, StringDecryptor.decrypt("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);
        dataSet.setValueLineColor(0);
        // Values sit outside the slices, and their connector line color is set to 0.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Placeholder slice so the ring is still drawn without records
        if (records.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }
        // Values are drawn only when there are records, so the placeholder ring alone carries no
        // text.
        PieData pieData = new PieData(dataSet);
        pieData.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        pieData.setValueTextSize(getResources().getInteger(R.integer.text_size_sp14));
        pieData.setValueTextColor(Color.WHITE);
        pieData.setValueTypeface(TypefaceProvider.getLightTypeface());
        pieData.setDrawValues(records.size() != 0 || drawValues);
        chart.setData(pieData);
        // The centre text is rebuilt on each call so it follows records.size(); clearing
        // highlights and invalidating force a redraw.
        chart.setCenterText(buildCenterText());
        chart.highlightValues(null);
        chart.invalidate();
    }

    /**
     * Opens a dropdown 10 dp below menuAnchor with one button per tracker, marking as selected the
     * button that matches the stored function id (0, 1 or 3). The popup is focusable and closes on
     * an outside touch. Each button handler receives this popup so it can dismiss it.
     */
    private void showTrackerMenu() {
        ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());
        int functionId = AppSettings.getMainFunctionId(getContext());
        menuBinding.btnTrackerBp.setSelected(functionId == 0);
        menuBinding.btnTrackerBmi.setSelected(functionId == 3);
        menuBinding.btnTrackerBs.setSelected(functionId == 1);
        PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.menuAnchor, 0, ContextUtils.dpToPx(getContext(), 10f));
        menuBinding.btnTrackerBp.setOnClickListener(v -> onTrackerBpSelected(popupWindow, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> onTrackerBsSelected(popupWindow, v));
        menuBinding.btnTrackerBmi.setOnClickListener(v -> onTrackerBmiSelected(popupWindow, v));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentBloodPressureAnalyticsBinding.inflate(inflater, container, false);
        binding.guideView.setPredicate(() -> isResumedState());

        binding.btnClose.setOnClickListener(v -> onCloseClicked(v));
        binding.btnAlarm.setOnClickListener(v -> openAlarms(v));
        binding.btnHistory.setOnClickListener(v -> openHistory(v));
        binding.btnAdd.setOnClickListener(v -> openAddRecord(v));
        binding.btnDateRange.setOnClickListener(v -> showDateRangePicker(v));

        // Default range runs from 00:00 of today's calendar fields with the first field lowered by
        // one, to 23:59 of today's fields.
        int[] today = DateUtils.toCalendarFields(System.currentTimeMillis());
        startTime = DateUtils.getMillisOf(today[0] - 1, today[1], today[2], 0, 0);
        endTime = DateUtils.getMillisOf(today[0], today[1], today[2], 23, 59);

        String dateFrom = DateUtils.formatTimestamp(startTime, StringDecryptor.decrypt("", ""));
        String dateTo = DateUtils.formatTimestamp(endTime, StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(dateFrom + StringDecryptor.decrypt("", "") + dateTo);

        // The label shows the current mode before any click, using the same array that the sort
        // handlers index.
        binding.tvSortMode.setText(getResources().getStringArray(R.array.app_sorting)[sortMode]);
        binding.btnSortPrev.setOnClickListener(v -> selectPreviousSort(v));
        binding.btnSortNext.setOnClickListener(v -> selectNextSort(v));
        binding.tvSortMode.setOnClickListener(v -> cycleSort(v));
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The view model is scoped to this fragment. Loading starts before the observers attach;
        // LiveData hands its latest value to an observer once it becomes active, so an early
        // result is not lost. The adapter is created here, before the fragment starts, which is
        // when observers first receive data.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        historyViewModel.loadBpRecords(startTime, endTime);
        observeViewModels();
        setupAdapter();
        // Turns off two native ad slots named by string resources; onResume repeats this when the
        // alarm prompt runs.
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }

    /**
     * Clears running animations on the three animated views; binding is null when no view was ever
     * created.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (binding != null) {
            binding.animView.clearAnimation();
            binding.bubbleView.clearAnimation();
            binding.ivFinger.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    /**
     * Handles only this fragment's two request codes. If everything is granted, the alarm dialog
     * opens. A denial from a rationale request, or one where a rationale is now due, still opens
     * it. Any other denial opens notification settings and, after 100 ms, marks the screen to
     * close on the next onResume.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode || requestCode == rationaleRequestCode) {
            if (hasAllPermissions()) {
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                showSetAlarmDialog();
            } else if (requestCode == rationaleRequestCode || shouldShowPermissionRationale()) {
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                showSetAlarmDialog();
            } else {
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                ContextUtils.openNotificationSettings(getContext());
                ThreadUtils.postDelayed(() -> markReloadPending(), 100);
            }
        }
    }

    /**
     * Unless multi-index is set, the guide view is refreshed 300 ms after resuming. The alarm
     * prompt runs only when the intro flag is set, the static flag from openAddRecord is pending
     * and there are records; both flags are cleared first so it runs once. Otherwise a pending
     * reload closes the screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding != null && !AppSettings.isMultiIndex(getContext())) {
            ThreadUtils.postDelayed(() -> startBubbleAnimation(), 300);
        }

        if (binding != null && AppSettings.isIntroShown(getContext()) && alarmPromptPending && !recordsEmpty) {
            alarmPromptPending = false;
            AppSettings.clearIntroShown(getContext());
            checkNotificationPermission();
            AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
            AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
        } else if (reloadPending) {
            goBack();
        }
    }
}
