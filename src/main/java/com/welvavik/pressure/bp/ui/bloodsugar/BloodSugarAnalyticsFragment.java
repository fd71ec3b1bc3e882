/*
 * Shows a blood-sugar summary built from observed record lists and from the unit and state
 * settings. Each delivery rebuilds the averages, the line chart, the ring chart and a list of the
 * four newest records. historyViewModel supplies either real records (showRecords) or sample
 * records shown under a guide overlay (showLatestRecords). Both paths replace the records field
 * and call refreshStatistics, which then calls setupPieChart and updatePieChart. The unit observer
 * flips isMgDl and recomputes, and the state observer loads records for the chosen state. Tracker
 * mode, set through newInstance, hides the back button and restyles the status bar.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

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
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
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
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarAnalyticsBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.dialog.SetAlarmDialogFragment;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.vellaria.ad.manager.AdLoaderManager;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BloodSugarAnalyticsFragment extends BaseFragment {

    /**
     * Package-visible so AlarmDialogListener can show and hide the alarm bubble.
     * AlarmDialogListener, stopRefreshing and the record callbacks check it for null before use.
     */
    FragmentBloodSugarAnalyticsBinding binding;


    private BsHistoryAdapter adapter;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    /**
     * Full list from the latest delivery, with index 0 read as the newest record by
     * refreshStatistics and onAddClick. It is null until the first delivery, which makes
     * refreshStatistics and updatePieChart return early.
     */
    private ArrayList<BsRecordModel> records;
    private ArrayList<String> timeLabels;
    /**
     * True for mg/dL. When false, each value is converted to mmol/L before averaging and charting.
     * Set from the unit setting, where 0 means mg/dL.
     */
    private boolean isMgDl = true;
    @BloodSugarState
    private int stateFilter = 0;
    private boolean isTracker = false;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without arguments, so it must be
        // created through newInstance.
        isTracker = requireArguments().getBoolean("isTracker");
        binding = FragmentBloodSugarAnalyticsBinding.inflate(inflater, container, false);
        // The native ad view gets a check that is true only while this fragment's lifecycle is
        // RESUMED.
        binding.nativeView.setPredicate(this::isLifecycleResumed);
        binding.btnBack.setOnClickListener(this::onRefreshClick);
        // In tracker mode the back button is hidden and the title uses the larger sp22 size
        // instead of sp18.
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        binding.btnReminder.setOnClickListener(this::onAlarmClick);
        binding.btnSelectState.setOnClickListener(this::onStateClick);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClick);
        binding.btnAddRecord.setOnClickListener(this::onAddClick);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the floating bubble animations started by showLatestRecords and
        // AlarmDialogListener.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transitions do not call onResume, so the tracker status-bar color and icon
        // style are reapplied here whenever the fragment becomes visible.
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
        if (binding == null) {
            return;
        }
        // Unless the multi-index setting is on, the native ad is loaded 300 ms after each resume
        // through stopRefreshing.
        if (!AppSettings.isMultiIndex(getContext())) {
            ThreadUtils.postDelayed(this::stopRefreshing, 300L);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to this fragment. homeViewModel, by contrast, is scoped to the hosting activity.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        // Observers are registered before the adapter exists. This works because LiveData only
        // delivers once the fragment is started, after setupAdapter has run, and showRecords,
        // showLatestRecords and onUnitChanged all use adapter.
        observeViewModels();
        setupAdapter();
        // Disables the two native ad slots named by these string resources for this screen.
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }

    private void observeViewModels() {
        historyViewModel.getBloodSugarRecords().observe(this, this::showRecords);
        historyViewModel.getSampleBloodSugarRecords().observe(this, this::showLatestRecords);
        AppSettings.getInstance().liveData.getBloodSugarUnitLive().observe(this, this::onUnitChanged);
        AppSettings.getInstance().liveData.getBloodSugarStateLive().observe(this, this::onStateChanged);
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
    }


    private void showRecords(@NonNull List result) {
        if (binding == null) {
            return;
        }
        // Real records end the guide: the overlay and bubble from showLatestRecords are hidden and
        // their animation stopped.
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideMask.setVisibility(View.GONE);
        binding.lyGuideBubble.setVisibility(View.GONE);
        // The native ad view is visible only when at least one record exists.
        binding.nativeView.setVisibility(result == null || result.isEmpty() ? View.GONE : View.VISIBLE);
        records = new ArrayList<>(result);
        refreshStatistics();
        // Only the four newest records go to the list: 7 records give subList(0, 4), while 2
        // records are shown in full. The list is copied into a new ArrayList before it is handed
        // to the adapter.
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();

        // The type-1 flag is cleared before the alarm dialog is shown, so the dialog appears only
        // on the first non-empty delivery while the flag is set.
        if (!records.isEmpty() && AppSettings.isTypeFlagEnabled(getContext(), 1)) {
            AppSettings.disableTypeFlag(getContext(), 1);
            SetAlarmDialogFragment.showForTypeDetail(1, getChildFragmentManager(), new AlarmDialogListener(this));
        }
    }

    private void showLatestRecords(@NonNull List result) {
        if (binding == null) {
            return;
        }
        // Sample data scrolls to the top and shows the guide overlay with a floating bubble;
        // showRecords hides them again.
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        records = new ArrayList<>(result);
        refreshStatistics();
        if (records.size() >= 4) {
            adapter.setItems(new ArrayList<>(records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(records));
        }
        adapter.notifyDataSetChanged();
    }


    private void onUnitChanged(Integer unit) {
        // Any unit other than 0 is treated as mmol/L. All seven unit labels follow the setting,
        // and the statistics are recomputed because refreshStatistics converts values according to
        // isMgDl.
        isMgDl = unit == 0;
        binding.tvBsUnitValue.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvRecentUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAve3dayUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveWeekUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveMonthUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveYearUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveAllUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        refreshStatistics();
        adapter.notifyDataSetChanged();
    }


    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onRefreshClick(View view) {
        // Wired to the back button; it only calls goBack.
        goBack();
    }


    private void onAlarmClick(View view) {
        // Opens the alarm screen with type 1, the same type used for the first-record alarm dialog
        // in showRecords.
        AlarmActivity.startWithType(getActivity(), 1);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Static, so the picker callback holds no reference to this fragment. The choice is written to
     * settings, and stateFilter itself is only changed in onStateChanged.
     */
    private static void saveStateFilter(int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }


    private void onStateClick(View view) {
        BsStateDialogPicker.showStateWithAll(stateFilter, getChildFragmentManager(), BloodSugarAnalyticsFragment::saveStateFilter);

    }

    private void onTrackerBpSelected(PopupWindow window, View view) {
        // Writes main function id 0 only when it differs, then closes the menu. Any exception from
        // dismiss is printed and ignored.
        if (AppSettings.getMainFunctionId(getContext()) != 0) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 0);
        }
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void onTrackerBsSelected(PopupWindow window, View view) {
        // Same as onTrackerBpSelected, with id 1.
        if (AppSettings.getMainFunctionId(getContext()) != 1) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 1);
        }
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerBmiSelected(PopupWindow window, View view) {
        // Same as onTrackerBpSelected, with id 3.
        if (AppSettings.getMainFunctionId(getContext()) != 3) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 3);
        }
        try {
            window.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onHistoryClick(View view) {
        HistoryActivity.start(getActivity(), 1);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }


    private void onAddClick(View view) {
        // Passes the newest record as the starting point for the new entry. A blank model is
        // passed when no records have arrived yet or the list is empty.
        AddBloodSugarActivity.startNewRecord(getActivity(), records == null || records.isEmpty() ? new BsRecordModel() : records.get(0));
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void stopRefreshing() {
        if (binding == null) {
            return;
        }
        // Runs 300 ms after onResume and only loads the native ad, once the view is confirmed to
        // still exist.
        binding.nativeView.loadAd();
    }

    public static BloodSugarAnalyticsFragment newInstance(boolean isTracker) {
        BloodSugarAnalyticsFragment fragment = new BloodSugarAnalyticsFragment();
        Bundle args = new Bundle();
        // Stores the flag that onCreateView reads with requireArguments.
        args.putBoolean("isTracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }


    private void updatePieChart(PieChart pieChart) {
        // Null means no delivery yet. An empty list still goes on to draw a placeholder ring.
        if (records == null) {
            return;
        }
        if (records.isEmpty()) {
            pieChart.setNoDataText("");
        }

        // One counter per level index. HealthMetrics must return 0 to 3 or the increment throws.
        // For example, records at levels 0, 2 and 0 give {2, 0, 1, 0}.
        int[] levelCounts = {0, 0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            levelCounts[HealthMetrics.getBloodSugarLevelIndex(getContext(), records.get(i).getBloodSugar(), records.get(i).getState())]++;
        }
        ArrayList<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        // Only non-zero levels get a slice, and colors is filled in the same order so each slice
        // keeps its level color. For example, {2, 0, 1, 0} gives two slices, values 2 and 1,
        // colored level 0 and level 2.
        for (int i = 0; i < 4; i++) {
            if (levelCounts[i] > 0) {
                entries.add(new PieEntry(levelCounts[i], String.valueOf(levelCounts[i])));
                switch (i) {
                    case 0:
                        colors.add(getResources().getColor(R.color.color_bs_level_0));
                        break;
                    case 1:
                        colors.add(getResources().getColor(R.color.color_bs_level_1));
                        break;
                    case 2:
                        colors.add(getResources().getColor(R.color.color_bs_level_2));
                        break;
                    case 3:
                        colors.add(getResources().getColor(R.color.color_bs_level_3));
                        break;
                }
            }
        }
        PieDataSet dataSet = new PieDataSet(entries, StringDecryptor.decrypt("", ""));
        dataSet.setColors(colors);
        dataSet.setSliceSpace(0f);
        dataSet.setSelectionShift(0f);

        // Color 0 is fully transparent, so the connector lines for outside values are not visible.
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);
        // Placeholder slice so the ring is still drawn without records
        if (records.size() == 0) {
            entries.add(new PieEntry(1f, ""));
            colors.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp14));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceProvider.getRegularTypeface());
        // Values are drawn only when real records exist, so the placeholder slice shows no number.
        data.setDrawValues(records.size() != 0);
        pieChart.setData(data);
        pieChart.setCenterText(buildCenterText());


        // Clears any highlighted slice before the chart is redrawn.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }


    private void showTrackerMenu() {
        ViewTrackerMenuBinding tipsBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        // Buttons are marked selected from the stored main function id: 0 for Bp, 1 for Bs and 3
        // for Bmi.
        int currentFunctionId = AppSettings.getMainFunctionId(getContext());
        tipsBinding.btnTrackerBp.setSelected(currentFunctionId == 0);
        tipsBinding.btnTrackerBmi.setSelected(currentFunctionId == 3);
        tipsBinding.btnTrackerBs.setSelected(currentFunctionId == 1);


        final PopupWindow popupWindow = new PopupWindow(tipsBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        // Shown as a dropdown 10 dp below the title. Being focusable and outside-touchable lets a
        // tap outside close it.
        popupWindow.showAsDropDown(binding.tvTitle, 0, ContextUtils.dpToPx(getContext(), 10));

        // The listeners capture popupWindow so each selection handler can dismiss it after saving
        // the id.
        tipsBinding.btnTrackerBp.setOnClickListener((view) -> onTrackerBpSelected(popupWindow, view));
        tipsBinding.btnTrackerBs.setOnClickListener((view) -> onTrackerBsSelected(popupWindow, view));
        tipsBinding.btnTrackerBmi.setOnClickListener((view) -> onTrackerBmiSelected(popupWindow, view));
    }


    private SpannableString buildCenterText() {
        // The record count as text, for example "12" for 12 records.
        String first = String.valueOf(records.size());
        String second = getString(R.string.in_total);

        String title = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), first, second);
        SpannableString spannableString = new SpannableString(title);
        // The span offsets assume the formatted title starts with first and has one character
        // between it and second. With "12", the count spans 0 to 2 and the caption runs from 3 to
        // the end. Typeface spans are only applied on Android P and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceProvider.getBoldTypeface()), 0, first.length(), 0);
            spannableString.setSpan(new CustomTypefaceSpan(TypefaceProvider.getRegularTypeface()), first.length() + 1, spannableString.length(), 0);
        }
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, first.length(), 0);
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), first.length() + 1, spannableString.length(), 0);
        // The count is drawn at the sp26 size and the caption at sp14, both passed through dpToPx.
        spannableString.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, first.length(), 0);
        spannableString.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), first.length() + 1, spannableString.length(), 0);
        return spannableString;
    }

    private void refreshStatistics() {
        if (records == null) {
            return;
        }
        // With no records, the line chart is swapped for the no-data view and every value shows 0.
        // The pie still gets its placeholder ring.
        if (records.isEmpty()) {
            binding.lineChartViewBs.setVisibility(View.GONE);
            binding.lyNoData.setVisibility(View.VISIBLE);
            binding.tvRecentValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvAve3dayValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvAveWeekValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvAveMonthValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvAveYearValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            binding.tvAveAllValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), 0f));
            setupPieChart(binding.pieChartView);
            updatePieChart(binding.pieChartView);
            return;
        }
        binding.lyNoData.setVisibility(View.GONE);
        binding.lineChartViewBs.setVisibility(View.VISIBLE);

        long now = System.currentTimeMillis();
        int[] lastDay = DateUtils.toCalendarFields(now);

        // The cutoff is midnight two days before today, so the three-day window covers today and
        // the two previous days. On day 5, for example, the cutoff is day 3 at 00:00. The date is
        // turned into fields and then back into millis at midnight.
        int[] lastThreeDaysZero = DateUtils.toCalendarFields(DateUtils.getMillisOf(lastDay[0], lastDay[1], lastDay[2] - 2, 0, 0));
        long zeroClockOfLastThreeDays = DateUtils.getMillisOf(lastThreeDaysZero[0], lastThreeDaysZero[1], lastThreeDaysZero[2], 0, 0);
        // The week cutoff is midnight of the first day from DateUtils.getWeekRange. The month
        // cutoff uses day 1 of the current month, and the year cutoff uses month 0, day 1 of the
        // current year.
        int[] zeroDay = DateUtils.toCalendarFields(DateUtils.getWeekRange(now).first);
        long zeroClockOfTheWeek = DateUtils.getMillisOf(zeroDay[0], zeroDay[1], zeroDay[2], 0, 0);
        long zeroClockOfTheMonth = DateUtils.getMillisOf(lastDay[0], lastDay[1], 1, 0, 0);
        long zeroClockOfTheYear = DateUtils.getMillisOf(lastDay[0], 0, 1, 0, 0);

        ArrayList<Entry> entries = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        float minFloat = 0f;
        float latest = 0f;
        float maxFloat = 0f;
        float totalFloat = 0f;
        float ave3days = 0f;
        float averageOfTheWeek = 0f;
        float averageOfTheMonth = 0f;
        float averageOfTheYear = 0f;
        int totalCount = 0;


        // Index 0 is taken as the newest record: it becomes latest and is placed last on the
        // chart.
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel record = records.get(i);
            // Labels and entries are both inserted at the front, so they end in oldest-first order
            // with matching indexes. For 3 records, i = 0 gets x = 2 and i = 2 gets x = 0.
            labels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            // Adds one color entry per point, all with the same resource id.
            colors.add(R.color.blue_color);
            float value = record.getBloodSugar();
            if (!isMgDl) {
                value = UnitUtils.mgDlToMmolL(value);
            }


            entries.add(0, new Entry(records.size() - 1 - i, value));

            if (i == 0) {
                latest = value;
            }
            // A zero min or max counts as unset, so the first value seeds both. Values 100, 80 and
            // 120 end with min 80 and max 120.
            minFloat = minFloat == 0 ? value : minFloat;
            maxFloat = Math.max(maxFloat == 0 ? value : maxFloat, value);
            minFloat = Math.min(minFloat, value);


            long timeOfLastRecord = record.getDataChangesTime();
            // Running sum and count over all records read so far, starting from index 0.
            totalFloat += value;
            ++totalCount;

            // Each window average is overwritten while records fall after its cutoff, so with
            // newest-first records it ends as the mean of the leading records inside the window.
            // Values 100, 120 and 140, with the first two within three days, give 100, then 110,
            // and the third leaves 110. The comparison is strict, so a record exactly at a cutoff
            // midnight is excluded, and an empty window shows 0.
            if (timeOfLastRecord > zeroClockOfLastThreeDays) {
                ave3days = totalFloat / totalCount;
            }

            if (timeOfLastRecord > zeroClockOfTheWeek) {
                averageOfTheWeek = totalFloat / totalCount;
            }
            if (timeOfLastRecord > zeroClockOfTheMonth) {
                averageOfTheMonth = totalFloat / totalCount;
            }
            if (timeOfLastRecord > zeroClockOfTheYear) {
                averageOfTheYear = totalFloat / totalCount;
            }
        }
        // Math.max guards the division, even though the list is non-empty at this point.
        float average = totalFloat / (Math.max(1, totalCount));
        binding.tvRecentValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), latest));
        binding.tvAve3dayValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), ave3days));
        binding.tvAveWeekValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), averageOfTheWeek));
        binding.tvAveMonthValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), averageOfTheMonth));
        binding.tvAveYearValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), averageOfTheYear));
        binding.tvAveAllValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), average));
        // Labels are in oldest-first order, matching the x values of the entries.
        ChartConfigurator.configureLineChart(binding.lineChartViewBs, labels, Collections.singletonList(R.color.blue_color), true);
        ChartConfigurator.renderSingleLineChart(binding.lineChartViewBs, records.size(), entries, colors, maxFloat, minFloat, -1);
        // The pie is reconfigured and refilled on every refresh, the same as in the empty case.
        setupPieChart(binding.pieChartView);
        updatePieChart(binding.pieChartView);
    }

    private void setupPieChart(PieChart mChart) {
        mChart.setLogEnabled(false);
        mChart.getDescription().setEnabled(false);
        mChart.setNoDataText("");
        mChart.setUsePercentValues(false);
        mChart.setDragDecelerationFrictionCoef(0.95f);
        // Draws a ring: the hole and transparent circle share radius 80 and are white, rotation
        // and tap highlighting are off, and the legend and entry labels are hidden, the labels by
        // using color 0.
        mChart.setDrawHoleEnabled(true);
        mChart.setHoleRadius(80f);
        mChart.setHoleColor(getResources().getColor(R.color.white));
        mChart.setTransparentCircleRadius(80f);
        mChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        mChart.setTransparentCircleAlpha(255);
        mChart.setDrawRoundedSlices(true);

        mChart.setDrawCenterText(true);
        mChart.setRotationAngle(0);
        mChart.setRotationEnabled(false);
        mChart.setHighlightPerTapEnabled(false);


        mChart.getLegend().setEnabled(false);
        mChart.setEntryLabelColor(0);

    }

    private void setupAdapter() {
        // Must run before any observer callback, since showRecords, showLatestRecords and
        // onUnitChanged all call adapter.
        adapter = new BsHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void onStateChanged(Integer state) {
        stateFilter = state;
        // -1 shows the all label, and any other state gets its name from HealthMetrics. Records
        // are then reloaded for the new filter.
        binding.tvState.setText(state == -1 ? getString(R.string.all) : HealthMetrics.getBloodSugarStateName(getContext(), state));
        historyViewModel.loadBloodSugarRecordsByState(stateFilter);
    }
}
