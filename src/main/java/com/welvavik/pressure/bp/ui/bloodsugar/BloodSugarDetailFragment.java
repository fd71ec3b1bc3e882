/*
 * Builds the blood-sugar detail screen: summary values, a bar chart of readings, a pie chart of
 * reading levels, a short history list and recommended articles. Record lists arrive through
 * HistoryViewModel LiveData, either as the real list filtered by the state kept in AppSettings or
 * as a sample list that brings up a guide overlay. Each delivery copies the list into records,
 * redraws both charts through updateCharts and gives the adapter at most four items. Unit and
 * state settings are observed from AppSettings: a unit change re-renders the screen, and a state
 * change asks the view model to reload. The tracker argument switches between a tab layout with a
 * tracker menu and a standalone page with a back button.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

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
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmActivity;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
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
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarDetailBinding;
import com.welvavik.pressure.bp.databinding.ItemInsightsRecommendBinding;
import com.welvavik.pressure.bp.databinding.ViewTrackerMenuBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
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
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

/**
 * The fields below are shared between the LiveData callbacks, the click handlers and the chart
 * code, and all of them run on the main thread.
 */
public class BloodSugarDetailFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read by every callback. The delayed and dialog callbacks return
     * early when it is null.
     */
    FragmentBloodSugarDetailBinding binding;
    /**
     * Stored readings are in mg/dL. When this flag is false, updateCharts converts each value with
     * UnitUtils before it is charted or averaged.
     */
    private boolean isMgDl = true;
    /**
     * Holds the state filter last delivered by the settings LiveData. A value of -1 is labelled as
     * "all" in onStateChanged and is passed on to the picker as the current choice.
     */
    @BloodSugarState
    private int stateFilter = 0;
    /**
     * Read from the fragment arguments in onCreateView. It decides whether the back button or the
     * tracker menu is shown and whether the status bar is recoloured.
     */
    private boolean isTracker = false;

    private BsHistoryAdapter adapter;
    private HistoryViewModel historyViewModel;
    private HomeViewModel homeViewModel;
    /**
     * A private copy of the latest delivered list. It stays null until the first delivery, and
     * updateCharts returns early while it is null. Index 0 supplies the recent value, the
     * recommendation level and the seed for a new record.
     */
    private ArrayList<BsRecordModel> records;
    /**
     * Holds one label per bar, indexed by x position, so labels[k] belongs to the bar at x = k.
     * updateCharts rebuilds it, and the x-axis formatter reads it.
     */
    private ArrayList<String> dateLabels;
    /**
     * Set to true once real records arrive and reset to false for sample records. The tracker tip
     * bubble is shown only when it is true.
     */
    private boolean dataLoaded = false;

    /**
     * Puts the tracker flag in the arguments Bundle so that it survives fragment recreation.
     * onCreateView reads it with requireArguments, which throws if the fragment was created
     * without arguments.
     */
    public static BloodSugarDetailFragment newInstance(boolean isTracker) {
        BloodSugarDetailFragment fragment = new BloodSugarDetailFragment();
        Bundle args = new Bundle();
        args.putBoolean("isTracker", isTracker);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The provider is scoped to this fragment, so the history data lives as long as the
        // fragment does. LiveData observers bound to this owner get no values before onStart, so
        // setupAdapter runs after observeViewModels and still has the adapter in place before
        // onRecordsChanged or onUnitChanged can use it.
        historyViewModel = new ViewModelProvider(this).get(HistoryViewModel.class);
        observeViewModels();
        setupAdapter();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        isTracker = requireArguments().getBoolean("isTracker");
        // The last argument is false, so the inflated root is returned rather than attached to the
        // container.
        binding = FragmentBloodSugarDetailBinding.inflateAttached(inflater, container, false);

        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnBack.setVisibility(isTracker ? View.GONE : View.VISIBLE);
        // getDimensionPixelSize already returns pixels, so the text size is set in
        // COMPLEX_UNIT_PX. The tracker layout uses the larger of the two sizes.
        binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(isTracker ? R.dimen.text_size_sp22 : R.dimen.text_size_sp18));
        setupTrackerView();

        binding.btnReminder.setOnClickListener(this::onAlarmClicked);
        binding.btnSelectState.setOnClickListener(this::onStateFilterClicked);
        binding.btnAllHistory.setOnClickListener(this::onHistoryClicked);
        binding.lyAddAlarm.setOnClickListener(this::onAddAlarmClicked);
        binding.btnAddRecord.setOnClickListener(this::onAddClicked);

        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The three bubbles are animated with setAnimation while they are shown. Clearing them
        // here stops animations that the 3.5-second timeouts may not have reached yet.
        if (binding != null) {
            binding.lyAlarmBubble.clearAnimation();
            binding.lyGuideBubble.clearAnimation();
            binding.lyTrackerBubble.clearAnimation();
        }
    }

    private void onBackClicked(View ignored) {
        goBack();
    }

    private void onAddClicked(View ignored) {
        // Passes the first record as a starting point for the new entry, or an empty BsRecordModel
        // when there are no records yet.
        AddBloodSugarActivity.startNewRecord(getActivity(), records != null && !records.isEmpty() ? records.get(0) : new BsRecordModel());

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAlarmClicked(View ignored) {
        // Passes the same type value, 1, that this screen uses for HistoryActivity, InfoRepository
        // recommendations, the type flag and the alarm dialog.
        AlarmActivity.startWithType(getActivity(), 1);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onAddAlarmClicked(View ignored) {
        AlarmActivity.startWithType(getActivity(), 1);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    private void onHistoryClicked(View ignored) {
        HistoryActivity.start(getActivity(), 1);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
    }

    /**
     * Only saves the state. The filter label and the reload follow through the state LiveData that
     * observeViewModels wires to onStateChanged.
     */
    private static void saveDefaultState(@BloodSugarState int state) {
        AppSettings.getInstance().setBloodSugarState(state);
    }

    private void onStateFilterClicked(View ignored) {
        // The picker offers an "all" choice in addition to the states and starts with the current
        // stateFilter selected.
        BsStateDialogPicker.showStateWithAll(stateFilter, getChildFragmentManager(), state -> saveDefaultState(state));
    }

    private void hideTipView() {
        // This can also run from the delayed tip timeout, so it must tolerate a missing binding.
        if (binding == null) {
            return;
        }

        binding.lyTrackerBubble.clearAnimation();
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    private void setupTrackerView() {
        binding.btnSelectTracker.setOnClickListener(this::onTrackerMenuClicked);
        // The tracker menu button exists only in tracker mode. The tip bubble always starts hidden
        // and appears only through onHomeStateChanged.
        binding.btnSelectTracker.setVisibility(isTracker ? View.VISIBLE : View.GONE);
        binding.lyTrackerBubble.setVisibility(View.GONE);
    }

    private void showTrackerMenu() {
        final ViewTrackerMenuBinding menuBinding = ViewTrackerMenuBinding.inflate(getLayoutInflater());

        // Function ids map to buttons as 0 for BP, 1 for BS and 3 for BMI. The button whose id
        // matches the saved one is shown as selected.
        int checkedIndex = AppSettings.getMainFunctionId(getContext());
        menuBinding.btnTrackerBp.setSelected(checkedIndex == 0);
        menuBinding.btnTrackerBmi.setSelected(checkedIndex == 3);
        menuBinding.btnTrackerBs.setSelected(checkedIndex == 1);

        final PopupWindow popupWindow = new PopupWindow(menuBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup with outside touch enabled closes when the user taps outside it. It
        // drops 10 dp below the title.
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(binding.tvTitle, 0, ContextUtils.dpToPx(getContext(), 10));

        menuBinding.btnTrackerBp.setOnClickListener(v -> onTrackerBpSelected(popupWindow, v));
        menuBinding.btnTrackerBs.setOnClickListener(v -> onTrackerBsSelected(popupWindow, v));
        menuBinding.btnTrackerBmi.setOnClickListener(v -> onTrackerBmiSelected(popupWindow, v));
    }

    private void onTrackerBmiSelected(PopupWindow popupWindow, View view) {
        // Writes the setting only when it actually changes, so reselecting the current tracker
        // only closes the popup. The two handlers below follow the same pattern with ids 1 and 0.
        if (AppSettings.getMainFunctionId(getContext()) != 3) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 3);
        }

        // Errors thrown while dismissing are printed and otherwise ignored, so a failed dismiss
        // never takes the screen down.
        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerBsSelected(PopupWindow popupWindow, View view) {
        if (AppSettings.getMainFunctionId(getContext()) != 1) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 1);
        }

        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerBpSelected(PopupWindow popupWindow, View view) {
        if (AppSettings.getMainFunctionId(getContext()) != 0) {
            AppSettings.getInstance().setMainFunctionId(getContext(), 0);
        }

        try {
            popupWindow.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onTrackerMenuClicked(View ignored) {
        showTrackerMenu();
        // Opening the menu also hides the tracker tip, because the tip points at this button.
        hideTipView();
    }

    private void observeViewModels() {
        // Listen blood sugar records changes
        historyViewModel.getBloodSugarRecords().observe(this, this::onRecordsChanged);
        // Both sources write the same records and adapter fields, so whichever list is delivered
        // last is the one on screen. Only the sample path shows the guide overlay.
        historyViewModel.getSampleBloodSugarRecords().observe(this, this::onRecordsLoaded);

        // Observe unit and state changes
        AppSettings.getInstance().liveData.getBloodSugarUnitLive().observe(this, this::onUnitChanged);
        AppSettings.getInstance().liveData.getBloodSugarStateLive().observe(this, this::onStateChanged);

        // Scoped to the activity, so the time range is shared with other fragments of that
        // activity.
        homeViewModel = new ViewModelProvider(getActivity()).get(HomeViewModel.class);
        homeViewModel.getTimeRange().observe(this, this::onHomeStateChanged);
    }

    private void onHomeStateChanged(Integer timeRange) {
        if (binding == null) {
            return;
        }

        // The tip appears once: it needs a time range above 1, real data already loaded and the
        // welcome flag still set. Clearing the flag first stops it from appearing again on later
        // emissions. It hides itself after 3500 ms.
        if (timeRange > 1 && dataLoaded && AppSettings.isWelcomeShown(getContext())) {
            AppSettings.clearWelcomeShown(getContext());
            binding.lyTrackerBubble.setVisibility(View.VISIBLE);
            binding.lyTrackerBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
            ThreadUtils.postDelayed(this::onTipTimeout, 3500);
        }
    }

    private void onTipTimeout() {
        hideTipView();
    }

    private void onUnitChanged(Integer unit) {
        // A unit value of 0 means mg/dL, and any other value means mmol/L. This callback uses
        // binding without a null check.
        isMgDl = unit == 0;

        binding.tvRecentUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);

        binding.tvAve3dayUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveWeekUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveMonthUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveYearUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);
        binding.tvAveAllUnit.setText(isMgDl ? R.string.mg_dl : R.string.m_mol_l);

        // The charts and the adapter format values with isMgDl, so both must be refreshed after
        // the flag changes.
        updateCharts();

        adapter.notifyDataSetChanged();
    }

    private void onStateChanged(Integer state) {
        stateFilter = state;
        // The label reads "all" for -1. Otherwise the state name comes from HealthMetrics.
        binding.tvState.setText(state == -1 ? getString(R.string.all) : HealthMetrics.getBloodSugarStateName(getContext(), state));
        // Asks the view model to reload with the new filter. The resulting list is handled by the
        // record observers.
        historyViewModel.loadBloodSugarRecordsByState(stateFilter);
    }

    private void onRecordsChanged(List<BsRecordModel> records) {
        if (binding == null) {
            return;
        }

        // Real data replaces any sample-mode guide, so its overlay and bubble are removed here.
        binding.lyGuideBubble.clearAnimation();
        binding.lyGuideBubble.setVisibility(View.GONE);
        binding.lyGuideMask.setVisibility(View.GONE);
        dataLoaded = true;

        this.records = new ArrayList<>(records);
        updateCharts();

        // The list shows at most the first four records. For example, 10 records give items 0 to
        // 3, and 2 records give both. The subList is copied so the adapter never holds a view
        // backed by records.
        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();

        // Update recommend info
        final List<InfoCateModel> infoCates = InfoRepository.getRecommendations(1, this.records.isEmpty() ? 1 : HealthMetrics.getBloodSugarLevelIndex(getContext(), this.records.get(0).getBloodSugar(), this.records.get(0).getState()));
        // Keeps the first child, the section title, and rebuilds the rest. Without this, each
        // delivery would append another set of cards.
        final View childTitle = binding.lyRecommend.getChildAt(0);
        binding.lyRecommend.removeAllViews();
        binding.lyRecommend.addView(childTitle);
        for (InfoCateModel infoCate : infoCates) {
            ItemInsightsRecommendBinding recommendBinding = ItemInsightsRecommendBinding.inflate(getLayoutInflater(), binding.lyRecommend, true);
            recommendBinding.ivCover.setImageResource(infoCate.getInfoCover());
            recommendBinding.tvTitle.setText(infoCate.getInfoTitle());
            recommendBinding.getRoot().setOnClickListener(v -> onInfoClicked(infoCate, v));
        }

        // The flag is cleared before the dialog opens, so the alarm prompt appears at most once
        // even if records are delivered again.
        if (!this.records.isEmpty() && AppSettings.isTypeFlagEnabled(getContext(), 1)) {
            AppSettings.disableTypeFlag(getContext(), 1);
            SetAlarmDialogFragment.showForTypeDetail(1, getChildFragmentManager(), new SetAlarmDialogFragment.AlarmCallback() {
                @Override
                public void onSaved(AlarmModel alarmInfo) {
                    // When notifications are off after an alarm is saved, the user is sent to the
                    // notification settings.
                    if (!NotificationManagerCompat.from(getContext()).areNotificationsEnabled()) {
                        ContextUtils.openNotificationSettings(getContext());
                    }
                }

                @Override
                public void onDeleted() {
                    // Ignore
                }

                @Override
                public void onDismiss() {
                    if (binding == null) {
                        return;
                    }

                    // After the dialog closes, the alarm bubble floats for 3.5 seconds before
                    // hideTipAnimation removes it.
                    binding.lyAlarmBubble.setVisibility(View.VISIBLE);
                    binding.lyAlarmBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
                    ThreadUtils.postDelayed(this::hideTipAnimation, 3500);
                }

                private void hideTipAnimation() {
                    if (binding != null) {
                        binding.lyAlarmBubble.clearAnimation();
                        binding.lyAlarmBubble.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void onInfoClicked(InfoCateModel infoCate, View v) {
        InfoDetailActivity.start(getContext(), infoCate);
    }

    private void onRecordsLoaded(List<BsRecordModel> records) {
        if (binding == null) {
            return;
        }

        // Scrolls back to the top so the guide bubble and mask are in view. The sample path skips
        // recommendations and the alarm prompt.
        binding.scrollView.scrollTo(0, 0);
        binding.lyGuideMask.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setVisibility(View.VISIBLE);
        binding.lyGuideBubble.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bubble_float));
        // Sample data does not count as loaded, so the tracker tip stays hidden.
        dataLoaded = false;

        this.records = new ArrayList<>(records);
        updateCharts();

        if (this.records.size() >= 4) {
            adapter.setItems(new ArrayList<>(this.records.subList(0, 4)));
        } else {
            adapter.setItems(new ArrayList<>(this.records));
        }
        adapter.notifyDataSetChanged();
    }

    private void setupAdapter() {
        adapter = new BsHistoryAdapter();
        binding.recyclerView.setAdapter(adapter);
    }

    private void updateCharts() {
        // Nothing can be drawn before the first record delivery.
        if (records == null) {
            return;
        }

        ArrayList<BarEntry> yList = new ArrayList<>();
        ArrayList<Integer> colorList = new ArrayList<>();
        dateLabels = new ArrayList<>();
        long currentTime = System.currentTimeMillis();
        // Get date of currentTime
        int[] yearMonthDay = DateUtils.toCalendarFields(currentTime);
        // Get the timestamp of 2 days before
        int[] yearMonthDayThreeDay = DateUtils.toCalendarFields(DateUtils.getMillisOf(yearMonthDay[0], yearMonthDay[1], yearMonthDay[2] - 2, 0, 0));
        // This is midnight two days before today, so the window covers today plus the two previous
        // calendar days. For example, if today is the 10th, the window starts at 00:00 on the 8th.
        final long threeDayAgo = DateUtils.getMillisOf(yearMonthDayThreeDay[0], yearMonthDayThreeDay[1], yearMonthDayThreeDay[2], 0, 0);
        // Get the timestamp of the beginning of current week
        int[] yearMonthDayWeek = DateUtils.toCalendarFields(DateUtils.getWeekRange(currentTime).first);
        // The week window starts at midnight of the first day returned by DateUtils.getWeekRange
        // for today.
        final long weekAgo = DateUtils.getMillisOf(yearMonthDayWeek[0], yearMonthDayWeek[1], yearMonthDayWeek[2], 0, 0);
        // Get the timestamps of the current month and year
        final long monthAgo = DateUtils.getMillisOf(yearMonthDay[0], yearMonthDay[1], 1, 0, 0);
        final long yearAgo = DateUtils.getMillisOf(yearMonthDay[0], 0, 1, 0, 0);
        float maxValue = 0f, minValue = 0f, recentValue = 0f, sumAll = 0f, ave3Day = 0f, aveWeek = 0f, aveMonth = 0f, aveYear = 0f;
        int count = 0;
        // Every list gets its new element at index 0, and the bar for record i is placed at x =
        // size-1-i. With 3 records, record 0 ends up at x 2 and record 2 at x 0, so colors, labels
        // and entries stay aligned by x.
        for (int i = 0; i < records.size(); i++) {
            BsRecordModel record = records.get(i);
            float bloodSugar = record.getBloodSugar();
            // The color comes from the value before any unit conversion, so the mg/dL thresholds
            // in HealthMetrics apply.
            colorList.add(0, getResources().getColor(HealthMetrics.getBloodSugarLevelColor(getContext(), bloodSugar, record.getState()).second));
            dateLabels.add(0, DateUtils.formatTimestamp(record.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            if (!isMgDl) {
                bloodSugar = UnitUtils.mgDlToMmolL(bloodSugar);
            }
            // Each bar is a stacked entry whose second part is 0, so only the first value gives it
            // height.
            yList.add(0, new BarEntry(records.size() - 1 - i, new float[]{bloodSugar, 0f}));
            long totalTime = record.getDataChangesTime();

            if (i == 0) {
                // The first record seeds the maximum, the minimum and the recent value, all in the
                // unit currently shown.
                maxValue = bloodSugar;
                minValue = maxValue;
                recentValue = minValue;
            }
            maxValue = Math.max(maxValue, bloodSugar);
            minValue = Math.min(minValue, bloodSugar);

            sumAll += bloodSugar;
            count++;

            // Running average over the records read so far
            if (totalTime > threeDayAgo) {
                // Each average keeps the figure from the last record that passed its time check.
                // For example, with values 100, 120 and 200 where only the first two pass, ave3Day
                // stays at (100+120)/2 = 110. An average with no passing record stays at 0.
                ave3Day = sumAll / count;
            }
            if (totalTime > weekAgo) {
                aveWeek = sumAll / count;
            }
            if (totalTime > monthAgo) {
                aveMonth = sumAll / count;
            }
            if (totalTime > yearAgo) {
                aveYear = sumAll / count;
            }
        }

        // With no records, the divisor becomes 1 instead of 0, so aveAll shows 0 rather than NaN.
        float aveAll = sumAll / Math.max(1, count);

        binding.tvRecentValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), recentValue));
        binding.tvAve3dayValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), ave3Day));
        binding.tvAveWeekValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), aveWeek));
        binding.tvAveMonthValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), aveMonth));
        binding.tvAveYearValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), aveYear));
        binding.tvAveAllValue.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), aveAll));

        // Both charts are set up again on every update, which also resets the axis bounds before
        // renderBarData adjusts them.
        setupBarChart(binding.barChartView);
        renderBarData(binding.barChartView, yList, colorList, maxValue, minValue);
        setupPieChart(binding.pieChartView);
        renderPieData(binding.pieChartView);
    }

    private void setupPieChart(PieChart pieChart) {
        pieChart.setLogEnabled(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setNoDataText("");

        pieChart.setUsePercentValues(false);
        pieChart.setDragDecelerationFrictionCoef(0.95f);

        // The hole and the transparent circle share a radius of 60 and are opaque white, which
        // turns the pie into a ring with room for the center text.
        pieChart.setDrawHoleEnabled(true);
        pieChart.setHoleRadius(60);
        pieChart.setHoleColor(getResources().getColor(R.color.white));

        pieChart.setTransparentCircleRadius(60);
        pieChart.setTransparentCircleColor(getResources().getColor(R.color.white));
        pieChart.setTransparentCircleAlpha(255);

        pieChart.setDrawCenterText(true);

        pieChart.setRotationAngle(0f);
        pieChart.setRotationEnabled(false);
        pieChart.setHighlightPerTapEnabled(false);

        pieChart.getLegend().setEnabled(false);

        // Entry labels are drawn in a transparent color, so only the slice values can be seen.
        pieChart.setEntryLabelColor(Color.TRANSPARENT);
    }

    private void setupBarChart(BarChart mChart) {
        mChart.setLogEnabled(false);
        // Bars are drawn by BarValueRenderer and the left axis by AxisLimitRenderer instead of the
        // library's default renderers.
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
        xAxis.setAxisLineColor(getResources().getColor(R.color.grid_line_color));
        xAxis.setDrawGridLines(false);
        xAxis.setDrawLabels(true);
        xAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        xAxis.setTypeface(TypefaceProvider.getLightTypeface());
        xAxis.setTextColor(getResources().getColor(R.color.text_light_color));

        // The range -0.5 to 6.5 fits seven bars centered on whole x values. renderBarData extends
        // the maximum when there are more records.
        xAxis.setAxisMinimum(-0.5f);
        xAxis.setAxisMaximum(6.5f);
        xAxis.setGranularity(1f);
        xAxis.setYOffset(12f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getAxisLabel(float value, AxisBase axis) {
                // Rounds to the nearest bar index. Positions outside dateLabels get no label, and
                // a label equal to the previous one is left blank. For example, labels A, A, B
                // show only at x 0 and x 2.
                int index = Math.round(value);
                if (index < 0) {
                    return "";
                }
                if (dateLabels == null || dateLabels.size() <= index) {
                    return "";
                }

                // Skip repeated labels of the same date
                if (index > 0 && dateLabels.get(index).equals(dateLabels.get(index - 1))) {
                    return "";
                }

                return dateLabels.get(index);
            }
        });

        mChart.getAxisRight().setEnabled(false);

        YAxis leftAxis = mChart.getAxisLeft();
        mChart.setRendererLeftYAxis(new AxisLimitRenderer(mChart.getViewPortHandler(), leftAxis, mChart.getTransformer(YAxis.AxisDependency.LEFT)));
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setGridLineWidth(2f);
        leftAxis.setGridColor(getResources().getColor(R.color.grid_line_color));
        // The grid lines are dashed, with 1 dp drawn and 6 dp skipped.
        leftAxis.setGridDashedLine(new DashPathEffect(new float[]{ContextUtils.dpToPx(getContext(), 1), ContextUtils.dpToPx(getContext(), 6)}, 0f));
        leftAxis.setDrawLabels(true);
        leftAxis.setTextSize(getResources().getInteger(R.integer.text_size_sp12));
        leftAxis.setTypeface(TypefaceProvider.getLightTypeface());
        leftAxis.setTextColor(getResources().getColor(R.color.text_light_color));
        // Forces exactly six evenly spaced labels between the axis minimum and maximum set in
        // renderBarData.
        leftAxis.setLabelCount(6, true);

        leftAxis.setXOffset(12f);
        leftAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Axis labels are rounded to whole numbers, so small mmol/L ranges can show
                // repeated labels.
                return "" + Math.round(value);
            }
        });

        mChart.setMinOffset(0f);
        mChart.setDragOffsetX(100f);
        // The top offset leaves room for values drawn on the bars, and the drag offset lets the
        // last bar scroll away from the edge.
        mChart.setExtraOffsets(0f, 24f, 12f, 12f);

        mChart.getLegend().setEnabled(false);

        mChart.setMarker(null);
        mChart.setDrawMarkers(false);
        mChart.setDrawBarShadow(false);
        mChart.setDrawValueAboveBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // onResume does not run when a hidden fragment is shown again, so the tracker status bar
        // color is applied here as well.
        if (isTracker && !hidden) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        if (isTracker && !isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.blue_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), false);
        }
    }

    private void renderBarData(BarChart mChart, ArrayList<BarEntry> yList, ArrayList<Integer> colorList, float maxValue, float minValue) {
        // Example: max 150 and min 90 give a range of 60, a floor of 30 and padding of 12. startY
        // is floor(78/5)*5 = 75, and rangeRight = 150+12-75 = 87, which rounds up to the next
        // multiple of 25 for an axis of 75 to 175. With max = min = 5, the padding is 0.2, startY
        // is 0 and rangeRight is 5.2, which rounds up to a multiple of 5 for an axis of 0 to 10.
        float visibleRange = maxValue - minValue;
        float minVisibleRange = maxValue / 5f;
        try {
            float rangePadding = Math.max(visibleRange, minVisibleRange) / 5f;
            // The start is kept at 0 or above and snapped down to a multiple of 5.
            float startY = (int) Math.floor(Math.max(minValue - rangePadding, 0) / 5) * 5;
            float rangeRight = maxValue + rangePadding - startY;
            // Spans under 25 are rounded up to a multiple of 5, and larger spans to a multiple of
            // 25. With no records both values are 0, which gives an axis of 0 to 0.
            float visibleUsage = rangeRight < 25 ? (int) Math.ceil(rangeRight / 5) * 5 : (int) Math.ceil(rangeRight / 25) * 25;
            mChart.getAxisLeft().setAxisMaximum(startY + visibleUsage);
            mChart.getAxisLeft().setAxisMinimum(startY);

            // The x range grows with the number of records while only seven bars are visible at a
            // time, so older bars are reached by dragging.
            mChart.getXAxis().setAxisMaximum(Math.max(6.5f, records.size() - 0.5f));
            mChart.setVisibleXRangeMaximum(7f);
            mChart.clear();

            BarDataSet set1;

            set1 = new BarDataSet(yList, "");
            set1.setVisible(true);
            set1.setDrawValues(true);
            set1.setDrawIcons(false);
            set1.setValueTypeface(TypefaceProvider.getLightTypeface());
            set1.setValueTextSize(getResources().getInteger(R.integer.text_size_sp12));
            set1.setValueTextColor(getResources().getColor(R.color.text_light_color));
            set1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), value);
                }
            });
            set1.setColors(colorList);
            set1.setHighlightEnabled(true);
            // The alpha is 0, so the highlighted bar looks no different from the others.
            set1.setHighLightAlpha(0);

            ArrayList<com.github.mikephil.charting.interfaces.datasets.IBarDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);

            com.github.mikephil.charting.data.BarData data = new com.github.mikephil.charting.data.BarData(dataSets);
            // A width of 0.6 leaves a 0.4 gap between neighbouring bars.
            data.setBarWidth(0.6f);

            mChart.setData(data);
            // The rightmost bar, at x = size-1, belongs to record 0. The view scrolls to it and
            // highlights it.
            mChart.moveViewTo(records.size() - 1, 0f, YAxis.AxisDependency.LEFT);
            mChart.highlightValue(records.size() - 1f, 0);
        } catch (Exception e) {
            // Any failure is printed and leaves the chart in whatever state it had reached.
            e.printStackTrace();
        }
    }

    private void renderPieData(PieChart pieChart) {
        if (records == null) {
            return;
        }

        // There is one counter per level index. HealthMetrics.getBloodSugarLevelIndex must return
        // a value from 0 to 3, or the increment throws.
        int[] counts = new int[]{0, 0, 0, 0};
        for (int i = 0; i < records.size(); i++) {
            counts[HealthMetrics.getBloodSugarLevelIndex(getContext(), records.get(i).getBloodSugar(), records.get(i).getState())]++;
        }

        List<PieEntry> entries = new ArrayList<>();
        ArrayList<Integer> colorList = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            int count = counts[i];
            // Levels with no records get neither a slice nor a color, and the two lists are filled
            // together so each slice keeps its level's color.
            if (count > 0) {
                entries.add(new PieEntry(count, String.valueOf(count)));
                switch (i) {
                    case 0:
                        colorList.add(getResources().getColor(R.color.color_bs_level_0));
                        break;
                    case 1:
                        colorList.add(getResources().getColor(R.color.color_bs_level_1));
                        break;
                    case 2:
                        colorList.add(getResources().getColor(R.color.color_bs_level_2));
                        break;
                    case 3:
                        colorList.add(getResources().getColor(R.color.color_bs_level_3));
                        break;
                }
            }
        }

        PieDataSet dataSet = new PieDataSet(entries, StringDecryptor.decrypt("", ""));
        dataSet.setColors(colorList);
        dataSet.setSliceSpace(0);
        dataSet.setSelectionShift(0);
        dataSet.setValueLineColor(0);
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        // Placeholder slice when there are no records
        if (records.size() == 0) {
            // A single grey slice stands in for the empty ring. Values are turned off below
            // whenever there are no records.
            entries.add(new PieEntry(1, ""));
            colorList.add(getResources().getColor(R.color.text_color_10p));
        }

        PieData data = new PieData(dataSet);
        data.setValueFormatter(new com.github.mikephil.charting.formatter.PercentFormatter());
        data.setValueTextSize(getResources().getInteger(R.integer.text_size_sp18));
        data.setValueTextColor(Color.WHITE);
        data.setValueTypeface(TypefaceProvider.getLightTypeface());
        data.setDrawValues(records.size() != 0);

        pieChart.setData(data);
        pieChart.setCenterText(createTotalText());
        // Clears any highlighted slice left over from an earlier render.
        pieChart.highlightValues(null);
        pieChart.invalidate();
    }

    private SpannableString createTotalText() {
        // The spans below assume the formatted text starts with the count and has exactly one
        // separator character before the in-total text.
        final String total = String.valueOf(records.size());
        final String in_total = getString(R.string.in_total);
        SpannableString pieCenterText = new SpannableString(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), total, in_total));
        // The typeface spans are applied only on Android P and later. The color and size spans
        // apply on every version.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            pieCenterText.setSpan(new CustomTypefaceSpan(TypefaceProvider.getBoldTypeface()), 0, total.length(), 0);
            pieCenterText.setSpan(new CustomTypefaceSpan(TypefaceProvider.getLightTypeface()), total.length() + 1, pieCenterText.length(), 0);
        }
        pieCenterText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_color)), 0, total.length(), 0);
        pieCenterText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.text_light_color)), total.length() + 1, pieCenterText.length(), 0);
        // The integer sp resources are converted with dpToPx and applied as absolute pixel sizes:
        // 26 for the count and 14 for the label.
        pieCenterText.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp26))), 0, total.length(), 0);
        pieCenterText.setSpan(new AbsoluteSizeSpan(ContextUtils.dpToPx(getContext(), getResources().getInteger(R.integer.text_size_sp14))), total.length() + 1, pieCenterText.length(), 0);
        return pieCenterText;
    }
}
