/*
 * Shows four health-history charts (heart rate with HRV, blood pressure, blood sugar and weight)
 * on one screen and routes taps to the add, detail and measure screens. onCreateView inflates the
 * binding, wires listeners and ad-view predicates, then registers observers and asks the
 * fragment-scoped HomeViewModel to load all four record lists. Every observer callback funnels
 * into refreshUi, which reads each list's current LiveData value, toggles the chart or its no-data
 * layout, and rebuilds that chart through ChartConfigurator. The unit flags and noHrvData are
 * plain fields written by observers and read later by chart building and click handlers.
 */
package com.welvavik.pressure.bp.ui.analytics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrvRecordModel;
import com.welvavik.pressure.bp.billing.BillingManager;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ChartConfigurator;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.FragmentAnalyticsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.AddBloodSugarActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.WeightBmiDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.HeartRateDetailActivity;
import com.welvavik.pressure.bp.ui.home.HomeViewModel;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.measure.heartrate.bloodpressure.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

public class AnalyticsFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; methods reachable from callbacks or delayed posts check it for
     * null first, since they can run before the view is inflated.
     */
    private FragmentAnalyticsBinding binding;

    /**
     * Released in onDestroy; once disposed, any disposable added later is disposed at once by
     * RxJava.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    private HomeViewModel homeViewModel;
    /**
     * Mirrors the blood sugar unit setting: true when the setting value is 0, otherwise readings
     * are converted to mmol/L before plotting.
     */
    private boolean isBloodSugarMgDl = true;
    /**
     * Mirrors the body weight unit setting: true when the setting value is 0, otherwise weights
     * are converted to pounds.
     */
    private boolean isWeightKg = true;

    /**
     * Set by onHrvChanged and handed to MeasureHrActivity so it knows whether any HRV history
     * exists.
     */
    private boolean noHrvData = false;

    /**
     * Counts the distinct day offsets between each timestamp and the current time, using
     * DateUtils.daysBetween as the HashSet key. Timestamps that yield the same offset collapse
     * into one entry, so three readings with offsets 0, 0 and 2 return 2; an empty list returns 0.
     */
    private int countDistinctDays(ArrayList<Long> arrayDataTime) {
        long currentTime = System.currentTimeMillis();
        HashSet<Object> distinctNumbers = new HashSet<>();
        for (int i = 0; i < arrayDataTime.size(); i++) {
            distinctNumbers.add(DateUtils.daysBetween(arrayDataTime.get(i), currentTime));
        }
        return distinctNumbers.size();
    }

    /**
     * Builds two series from the records, index 0 systolic in green and index 1 diastolic in blue,
     * plus per-series max, min and target lists kept in the same order. A null or empty list
     * renders an empty chart with count 0 and returns early; the visible empty state comes from
     * the no-data layout that refreshUi toggles.
     */
    private void updateBloodPressureChart(List<BpRecordModel> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            ChartConfigurator.renderMultiLineChart(binding.lineChartBp, 0, new ArrayList<>(),
                    new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            binding.lineChartBp.setNoDataText("");
            return;
        }
        ArrayList<ArrayList<Entry>> dataValues = new ArrayList<>();
        ArrayList<ArrayList<Integer>> columnColors = new ArrayList<>();
        ArrayList<Float> maxValues = new ArrayList<>();
        ArrayList<Float> minValues = new ArrayList<>();
        ArrayList<Float> noTargetParameters = new ArrayList<>();
        ArrayList<String> chartDates = new ArrayList<>();

        // Both series lists must exist before the loop, which indexes them with get(0) and get(1).
        for (int i = 0; i < 2; i++) {
            dataValues.add(new ArrayList<>());
            columnColors.add(new ArrayList<>());
        }

        // Zero doubles as the unset marker: the first non-zero reading seeds each bound, after
        // which Math.max and Math.min track it. For systolic readings 120, 135, 110 the max goes
        // 120, 135, 135 and the min goes 120, 120, 110.
        float sysMaxValue = 0;
        float sysMinValue = 0;
        float diaMaxValue = 0;
        float diaMinValue = 0;
        for (int i = 0; i < dataList.size(); i++) {
            BpRecordModel historyBean = dataList.get(i);
            // Each label and point is inserted at index 0, so the list order is reversed. With
            // three records, i=0 gets x=2, i=1 gets x=1 and i=2 gets x=0, leaving the entries
            // sorted by x ascending with the first record on the right and labels lined up with
            // the points.
            chartDates.add(0, DateUtils.formatTimestamp(historyBean.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            int sys = historyBean.getSystolic();
            dataValues.get(0).add(0, new BarEntry(dataList.size() - 1 - i, sys));
            columnColors.get(0).add(0, R.color.green_color);
            int dia = historyBean.getDiastolic();
            dataValues.get(1).add(0, new BarEntry(dataList.size() - 1 - i, dia));
            columnColors.get(1).add(0, R.color.blue_color);
            if (sysMaxValue == 0) {
                sysMaxValue = sys;
            }
            if (diaMaxValue == 0) {
                diaMaxValue = dia;
            }
            if (sysMinValue == 0) {
                sysMinValue = sys;
            }
            if (diaMinValue == 0) {
                diaMinValue = dia;
            }
            sysMaxValue = Math.max(sysMaxValue, sys);
            diaMaxValue = Math.max(diaMaxValue, dia);
            sysMinValue = Math.min(sysMinValue, sys);
            diaMinValue = Math.min(diaMinValue, dia);
        }

        // Max, min and target entries are appended in series order, systolic then diastolic,
        // matching the indices of dataValues and columnColors.
        maxValues.add(sysMaxValue);
        minValues.add(sysMinValue);
        noTargetParameters.add(-1f);
        maxValues.add(diaMaxValue);
        minValues.add(diaMinValue);
        noTargetParameters.add(-1f);
        // Axis labels and legend colors are set up before the data is rendered; the color list
        // order matches the series order.
        ChartConfigurator.configureLineChart(binding.lineChartBp, chartDates, Arrays.asList(R.color.green_color, R.color.blue_color), true);
        ChartConfigurator.renderMultiLineChart(binding.lineChartBp, dataList.size(), dataValues, columnColors,
                maxValues, minValues, noTargetParameters);
    }

    /**
     * Same reverse-insertion layout as the blood pressure chart, but with one series. The empty
     * case passes fixed bounds of 7 and 4 in place of computed max and min.
     */
    private void updateBloodSugarChart(List<BsRecordModel> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            ChartConfigurator.renderSingleLineChart(binding.lineChartBs, 0, new ArrayList<>(),
                    new ArrayList<>(), 7f, 4f, -1f);
            binding.lineChartBs.setNoDataText("");
            return;
        }
        float targetValue = -1f;
        ArrayList<Entry> dataValues = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> chartDates = new ArrayList<>();

        float maxValue = 0;
        float minValue = 0;
        for (int i = 0; i < dataList.size(); i++) {
            BsRecordModel historyBean = dataList.get(i);
            chartDates.add(0, DateUtils.formatTimestamp(historyBean.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            // Colors are appended rather than prepended; since every entry uses the same color,
            // their order does not matter.
            colors.add(R.color.blue_color);
            float dataValue = historyBean.getBloodSugar();
            // mg/dL - mmol/L
            if (!isBloodSugarMgDl) {
                // Conversion happens before the bounds are updated, so max and min are already in
                // the displayed unit.
                dataValue = UnitUtils.mgDlToMmolL(dataValue);
            }
            dataValues.add(0, new Entry(dataList.size() - 1 - i, dataValue));
            if (maxValue == 0) {
                maxValue = dataValue;
            }
            if (minValue == 0) {
                minValue = dataValue;
            }
            maxValue = Math.max(maxValue, dataValue);
            minValue = Math.min(minValue, dataValue);
        }
        ChartConfigurator.configureLineChart(binding.lineChartBs, chartDates, Collections.singletonList(R.color.blue_color), true);
        ChartConfigurator.renderSingleLineChart(binding.lineChartBs, dataList.size(), dataValues,
                colors, maxValue, minValue, targetValue);
    }

    /**
     * Rebuilds all four charts from the ViewModel's current values, not from the values passed to
     * the observers, so a change in one list or unit redraws every section. It returns early when
     * the view is not inflated.
     */
    private void refreshUi() {
        if (binding == null) {
            return;
        }
        binding.tvBpUnitValue.setText(R.string.mmhg);
        binding.tvBsUnitValue.setText(isBloodSugarMgDl ? R.string.mg_dl : R.string.m_mol_l);
        // The unit label is picked by isWeightKg, the same flag that decides whether
        // updateWeightChart converts to pounds.
        binding.tvWbUnitValue.setText(StringDecryptor.decrypt(isWeightKg ? "" : ""
                , isWeightKg ? "" : ""));
        {
            // Visibility is switched before the chart update, and the update also runs for an
            // empty list so the chart is reset even while it is hidden.
            List<HrvRecordModel> dataList = homeViewModel.getHrv().getValue();
            if (dataList == null || dataList.isEmpty()) {
                binding.lyNoDataHr.setVisibility(View.VISIBLE);
                binding.lineChartHr.setVisibility(View.GONE);
            } else {
                binding.lyNoDataHr.setVisibility(View.GONE);
                binding.lineChartHr.setVisibility(View.VISIBLE);
            }
            updateHrvChart(dataList);
        }

        {
            List<BpRecordModel> dataList = homeViewModel.getBp().getValue();
            if (dataList == null || dataList.isEmpty()) {
                binding.lyNoDataBp.setVisibility(View.VISIBLE);
                binding.lineChartBp.setVisibility(View.GONE);
            } else {
                binding.lyNoDataBp.setVisibility(View.GONE);
                binding.lineChartBp.setVisibility(View.VISIBLE);
            }
            updateBloodPressureChart(dataList);
        }

        {
            List<BsRecordModel> dataList = homeViewModel.getBs().getValue();
            if (dataList == null || dataList.isEmpty()) {
                binding.lyNoDataBs.setVisibility(View.VISIBLE);
                binding.lineChartBs.setVisibility(View.GONE);
            } else {
                binding.lyNoDataBs.setVisibility(View.GONE);
                binding.lineChartBs.setVisibility(View.VISIBLE);
            }
            updateBloodSugarChart(dataList);
        }

        {
            List<BmiRecordModel> dataList = homeViewModel.getBmi().getValue();
            if (dataList == null || dataList.isEmpty()) {
                binding.lyNoDataWb.setVisibility(View.VISIBLE);
                binding.lineChartWb.setVisibility(View.GONE);
            } else {
                binding.lyNoDataWb.setVisibility(View.GONE);
                binding.lineChartWb.setVisibility(View.VISIBLE);
            }
            updateWeightChart(dataList);
        }
    }

    /**
     * Builds two series from the same records: pulse (j=0, bpm color) and SDNN (j=1, blue), each
     * with its own bounds and a -1 target appended in series order. The empty case renders a
     * cleared marker chart and returns.
     */
    private void updateHrvChart(List<HrvRecordModel> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            ChartConfigurator.renderMultiLineChartWithMarker(binding.lineChartHr, 0, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                    new ArrayList<>(), new ArrayList<>());
            binding.lineChartHr.setNoDataText("");
            return;
        }
        ArrayList<ArrayList<Entry>> dataValues = new ArrayList<>();
        ArrayList<ArrayList<Integer>> colors = new ArrayList<>();
        ArrayList<Float> maxValues = new ArrayList<>();
        ArrayList<Float> minValues = new ArrayList<>();
        ArrayList<Float> targets = new ArrayList<>();
        ArrayList<String> chartDates = new ArrayList<>();
        // series 0: pulse, series 1: SDNN
        for (int j = 0; j < 2; j++) {
            ArrayList<Entry> data = new ArrayList<>();
            ArrayList<Integer> color = new ArrayList<>();

            float maxValue = 0;
            float minValue = 0;
            for (int i = 0; i < dataList.size(); i++) {
                HrvRecordModel historyBean = dataList.get(i);
                // Date labels are collected only during the first pass so the shared x-axis gets
                // one label per record rather than two.
                if (j == 0) {
                    chartDates.add(0, DateUtils.formatTimestamp(historyBean.getDataChangesTime(), StringDecryptor.decrypt("", "")));
                }
                color.add(j == 1 ? R.color.blue_color : R.color.bpm_color);
                float dataValue = historyBean.getPulse();
                if (j == 1) {
                    dataValue = historyBean.getSdnn();
                }
                // Same x mapping as the other charts: with n records, record i is placed at n-1-i
                // and inserted at the front, keeping entries in ascending x order.
                data.add(0, new Entry(dataList.size() - 1 - i, dataValue));
                // Bounds reset for each series, so pulse and SDNN scale independently; zero works
                // as the unset marker as in the other charts.
                if (maxValue == 0) {
                    maxValue = dataValue;
                }
                if (minValue == 0) {
                    minValue = dataValue;
                }
                maxValue = Math.max(maxValue, dataValue);
                minValue = Math.min(minValue, dataValue);
            }
            dataValues.add(data);
            colors.add(color);
            maxValues.add(maxValue);
            minValues.add(minValue);
            targets.add(-1f);
        }

        ChartConfigurator.configureLineChart(binding.lineChartHr, chartDates, Arrays.asList(R.color.bpm_color, R.color.blue_color), true);
        ChartConfigurator.renderMultiLineChartWithMarker(binding.lineChartHr, dataList.size(), dataValues, colors, maxValues, minValues, targets);
    }

    /**
     * Single-series weight chart, built like the blood sugar one; the empty case uses fixed bounds
     * of 80 and 50.
     */
    private void updateWeightChart(List<BmiRecordModel> dataList) {
        if (dataList == null || dataList.isEmpty()) {
            ChartConfigurator.renderSingleLineChart(binding.lineChartWb, 0, new ArrayList<>(), new ArrayList<>(), 80f, 50f, -1f);
            binding.lineChartWb.setNoDataText("");
            return;
        }
        float targetValue = -1f;
        ArrayList<Entry> dataValues = new ArrayList<>();
        ArrayList<Integer> colors = new ArrayList<>();
        ArrayList<String> chartDates = new ArrayList<>();
        float maxValue = 0;
        float minValue = 0;
        for (int i = 0; i < dataList.size(); i++) {
            BmiRecordModel historyBean = dataList.get(i);
            chartDates.add(0, DateUtils.formatTimestamp(historyBean.getDataChangesTime(), StringDecryptor.decrypt("", "")));
            colors.add(R.color.blue_color);
            float dataValue = historyBean.getWeight();
            // kg - lb
            if (!isWeightKg) {
                // Converted before the bounds are updated so max and min match the unit shown by
                // tvWbUnitValue.
                dataValue = UnitUtils.kgToLb(dataValue);
            }
            dataValues.add(0, new Entry(dataList.size() - 1 - i, dataValue));
            if (maxValue == 0) {
                maxValue = dataValue;
            }
            if (minValue == 0) {
                minValue = dataValue;
            }
            maxValue = Math.max(maxValue, dataValue);
            minValue = Math.min(minValue, dataValue);
        }
        ChartConfigurator.configureLineChart(binding.lineChartWb, chartDates, Collections.singletonList(R.color.blue_color), true);
        ChartConfigurator.renderSingleLineChart(binding.lineChartWb, dataList.size(), dataValues,
                colors, maxValue, minValue, targetValue);
    }

    /**
     * Gives each native view a callback it can query later; both report visible only while the
     * binding exists and the fragment is not hidden.
     */
    private void initVisibilityPredicates() {
        binding.nativeView.setPredicate(() -> isChartAVisible());
        binding.nativeView2.setPredicate(() ->
                isChartBVisible()
        );
    }

    private void initClickListeners() {
        // Window insets are handled by onWindowInsets; all other listeners open screens or start a
        // purchase.
        binding.rootView.setOnApplyWindowInsetsListener((v, windowInsets) -> onWindowInsets(v, windowInsets));
        binding.btnBilling.setOnClickListener(v -> onShareClick(v));
        binding.btnBpAdd.setOnClickListener(v -> onAddBpClick(v));
        binding.lyBp.setOnClickListener(v -> onBpDetailClick(v));
        binding.btnMeasure.setOnClickListener(v -> onMeasureHrClick(v));
        binding.lyHr.setOnClickListener(v -> onHrDetailClick(v));
        binding.btnBsAdd.setOnClickListener(v -> onAddBsClick(v));
        binding.lyBs.setOnClickListener(v -> onBsDetailClick(v));
        binding.btnWbAdd.setOnClickListener(v -> onAddBmiClick(v));
        binding.lyWb.setOnClickListener(v -> onBmiDetailClick(v));
    }

    /**
     * Tab value 0 shows the billing button and both native views; any other value hides all three.
     */
    private void updateFabVisibility(Integer selectedTab) {
        binding.btnBilling.setVisibility(selectedTab != 0 ? View.GONE : View.VISIBLE);
        binding.nativeView.setVisibility(selectedTab != 0 ? View.GONE : View.VISIBLE);
        binding.nativeView2.setVisibility(selectedTab != 0 ? View.GONE : View.VISIBLE);
    }

    private void onHrvChanged(List<HrvRecordModel> dataList) {
        // Recorded before refreshUi so a later measure tap passes the current empty-or-not state.
        noHrvData = dataList == null || dataList.isEmpty();
        refreshUi();
    }

    /**
     * The list arguments are unused because refreshUi rereads every list from the ViewModel.
     */
    private void onBpChanged(List<BpRecordModel> dataList) {
        refreshUi();
    }

    private void onBsChanged(List<BsRecordModel> dataList) {
        refreshUi();
    }

    private void onBmiChanged(List<BmiRecordModel> dataList) {
        refreshUi();
    }

    private void onBloodSugarUnitChanged(Integer unit) {
        // A setting value of 0 selects mg/dL; any other value selects mmol/L.
        isBloodSugarMgDl = unit == 0;
        refreshUi();
    }

    private void onWeightUnitChanged(Integer unit) {
        // A setting value of 0 selects kilograms; any other value selects pounds.
        isWeightKg = unit == 0;
        refreshUi();
    }

    private boolean isChartAVisible() {
        if (binding == null) {
            return false;
        }
        return !isHidden();
    }

    private boolean isChartBVisible() {
        if (binding == null) {
            return false;
        }
        return !isHidden();
    }

    private WindowInsets onWindowInsets(View view, WindowInsets insets) {
        // Only the top system inset is applied, as top padding; the insets are returned unconsumed
        // so child views still receive them.
        binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, 0);
        return insets;
    }

    private void onShareClick(View view) {
        // Starts the tier-1 purchase flow through the BillingManager singleton, using the host
        // activity.
        BillingManager.getInstance().purchaseSkuTier1(getActivity(), StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""));
    }

    private void onAddBpClick(View view) {
        // Uses the first list element as the starting record, the one plotted at the rightmost x,
        // or a fresh empty model when no readings exist.
        List<BpRecordModel> dataList = homeViewModel.getBp().getValue();
        AddBloodPressureActivity.startNew(getActivity(), dataList == null || dataList.isEmpty() ? new BpRecordModel() : dataList.get(0), false);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onBpDetailClick(View view) {
        BloodPressureDetailActivity.start(getActivity(), false);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onMeasureHrClick(View view) {
        // Passes the flag kept by onHrvChanged, not the live list value.
        MeasureHrActivity.start(getActivity(), noHrvData);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onHrDetailClick(View view) {
        HeartRateDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onAddBsClick(View view) {
        List<BsRecordModel> dataList = homeViewModel.getBs().getValue();
        // Same seeding rule as onAddBpClick: the first list element when present, otherwise a new
        // blank model.
        AddBloodSugarActivity.startNewRecord(getActivity(), dataList == null || dataList.isEmpty() ? new BsRecordModel() : dataList.get(0));
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onBsDetailClick(View view) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onAddBmiClick(View view) {
        List<BmiRecordModel> dataList = homeViewModel.getBmi().getValue();
        // Same seeding rule for weight: the first list element when present, otherwise a new blank
        // model.
        AddWeightBmiActivity.start(getActivity(), dataList == null || dataList.isEmpty() ? new BmiRecordModel() : dataList.get(0));
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void onBmiDetailClick(View view) {
        WeightBmiDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }


    /**
     * Asks both native views to refresh; the binding check covers a delayed post that runs before
     * the view exists.
     */
    private void refreshCharts() {
        if (binding != null) {
            binding.nativeView.refresh();
            binding.nativeView2.refresh();
        }
    }

    private void refreshChartsOnResume() {
        if (binding != null) {
            binding.nativeView.refresh();
            binding.nativeView2.refresh();
        }
    }


    public static AnalyticsFragment newInstance() {
        return new AnalyticsFragment();
    }

    /**
     * The settings observer is registered first because updateFabVisibility needs no ViewModel.
     * homeViewModel must be assigned before any observer that reaches refreshUi, since refreshUi
     * reads it. ViewModelProvider(this) scopes the ViewModel to this fragment instance. The load
     * calls come last so their results reach observers that are already registered.
     */
    private void initObservers() {
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, selectedTab -> updateFabVisibility(selectedTab));
        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
        homeViewModel.getHrv().observe(this, dataList -> onHrvChanged(dataList));
        homeViewModel.getBp().observe(this, dataList -> onBpChanged(dataList));
        homeViewModel.getBs().observe(this, dataList -> onBsChanged(dataList));
        homeViewModel.getBmi().observe(this, dataList -> onBmiChanged(dataList));
        AppSettings.getInstance().liveData.getBloodSugarUnitLive().observe(this, bloodSugarUnit -> onBloodSugarUnitChanged(bloodSugarUnit));
        AppSettings.getInstance().liveData.getBodyWeightUnitLive().observe(this, weightUnit -> onWeightUnitChanged(weightUnit));

        homeViewModel.loadHrv();
        homeViewModel.loadBpRecords();
        homeViewModel.loadBsRecords();
        homeViewModel.loadBmi();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before the three init calls, since each of them touches views or
        // registers callbacks that use it.
        binding = FragmentAnalyticsBinding.inflate(inflater, container, false);
        initClickListeners();
        initVisibilityPredicates();
        initObservers();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The superclass call runs first, then the disposables are released.
        disposables.dispose();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Runs only when the fragment becomes visible again; the refresh is posted after 300
            // ms and does nothing if the binding is gone.
            ThreadUtils.postDelayed(()->refreshCharts(), 300L);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipped while hidden, because onHiddenChanged handles the refresh once the fragment is
        // shown again; the resume path waits 200 ms.
        if (!isHidden()) {
            ThreadUtils.postDelayed(()->refreshChartsOnResume(), 200L);
        }
    }

}
