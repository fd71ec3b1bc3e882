/*
 * Lists the records of one health type for a chosen date range, with add, export and date-picking
 * actions. newInstance stores the type. onCreateView then runs setupViews, which creates the one
 * adapter for that type, wires the buttons and sets a default range, and bindViewModel, which
 * observes the matching LiveData on the activity-scoped HistoryViewModel and starts the first
 * load. Each observer switches between the list and the empty view and passes rows to its adapter.
 * Picking a new range reloads through the same ViewModel, so the observers already attached
 * receive the new data.
 */
package com.welvavik.pressure.bp.ui.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BmiRecordModel;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.RecordExporter;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentHistoryItemsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.bloodpressure.AddBloodPressureActivity;
import com.welvavik.pressure.bp.ui.bloodpressure.BpHistoryAdapter;
import com.welvavik.pressure.bp.ui.bloodsugar.AddBloodSugarActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BsHistoryAdapter;
import com.welvavik.pressure.bp.ui.bmi.AddWeightBmiActivity;
import com.welvavik.pressure.bp.ui.bmi.BmiHistoryAdapter;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.heartrate.AddHeartRateActivity;
import com.welvavik.pressure.bp.ui.heartrate.HrHistoryAdapter;
import com.welvavik.pressure.bp.ui.mood.MoodHistoryAdapter;
import com.welvavik.pressure.bp.ui.scan.ScanResultHistoryAdapter;
import com.welvavik.pressure.bp.ui.water.WaterHistoryAdapter;
import com.welvavik.pressure.bp.widget.divider.MoodGroupHeadTitleView;
import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class HistoryItemsFragment extends BaseFragment {
    /**
     * setupViews creates only the adapter that matches historyType and leaves the others null;
     * each show method uses just its own adapter.
     */
    BpHistoryAdapter bpAdapter;
    BsHistoryAdapter bsAdapter;
    HrHistoryAdapter hrAdapter;
    BmiHistoryAdapter bmiAdapter;
    WaterHistoryAdapter waterAdapter;
    ScanResultHistoryAdapter scanResultAdapter;
    MoodHistoryAdapter moodAdapter;

    private FragmentHistoryItemsBinding binding;
    /**
     * Set by newInstance before the fragment is attached. It decides which adapter, observer,
     * loader and export path are used.
     */
    private @MainFunctionID
    int historyType = 0;
    /**
     * Local epoch millis of the shown range. setupViews sets the default and onDateRangePicked
     * replaces it; onDateRangeClick converts them back to UTC for the picker.
     */
    private long startTime, endTime;
    HistoryViewModel viewModel;

    private void showBsRecords(List<BsRecordModel> bsRecordModels) {
        // Every show method follows the same pattern: a null list is ignored, and an empty one
        // shows noItemsView and hides the list with INVISIBLE, which keeps its layout space.
        if (bsRecordModels != null) {
            binding.noItemsView.setVisibility(bsRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(bsRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            bsAdapter.setItems(bsRecordModels);
        }
    }

    private void showHrRecords(List<HrRecordModel> hrRecordModels) {
        if (hrRecordModels != null) {
            binding.noItemsView.setVisibility(hrRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(hrRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            hrAdapter.setItems(hrRecordModels);
        }
    }

    private void showBmiRecords(List<BmiRecordModel> recordModels) {
        if (recordModels != null) {
            binding.noItemsView.setVisibility(recordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(recordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            bmiAdapter.setItems(recordModels);
        }
    }

    /**
     * Raw List types here and in the next two methods; the water, scan and mood lists are passed
     * to their adapters unchecked.
     */
    private void showWaterRecords(List summaries) {
        if (summaries != null) {
            binding.noItemsView.setVisibility(summaries.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(summaries.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            waterAdapter.setItems(summaries);
        }
    }

    private void showScanRecords(List data) {
        if (data != null) {
            binding.noItemsView.setVisibility(data.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(data.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            scanResultAdapter.setItems(data);
        }
    }

    private void showMoodRecords(List data) {
        if (data != null) {
            binding.noItemsView.setVisibility(data.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(data.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            moodAdapter.setItems(data);
        }
    }

    private void showBpRecords(List<BpRecordModel> bpRecordModels) {
        if (bpRecordModels != null) {
            binding.noItemsView.setVisibility(bpRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(bpRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            bpAdapter.setItems(bpRecordModels);
        }
    }

    /**
     * Runs on a ThreadUtils worker through exportInBackground. It reads the latest LiveData value
     * for the type, which is null if nothing has been posted yet, and hands it to RecordExporter.
     * Types 5 and 6 reach default and export nothing. Any exception is printed.
     */
    private void exportData() {
        try {
            switch (historyType) {
                case 2:
                    RecordExporter.exportHrRecords(getContext(), viewModel.getHeartRateRecords().getValue());
                    break;
                case 0:
                    RecordExporter.exportBpRecords(getContext(), viewModel.getBpRecords().getValue());
                    break;
                case 1:
                    RecordExporter.exportBsRecords(getContext(), viewModel.getBloodSugarRecords().getValue());
                    break;
                case 3:
                    RecordExporter.exportBmiRecords(getContext(), viewModel.getBmiRecords().getValue());
                    break;
                case 4:
                    RecordExporter.exportWaterRecords(getContext(), viewModel.getWaterIntake().getValue());
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handed to nativeView as a predicate so it can check whether this fragment is currently
     * resumed.
     */
    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onBackClick(View view) {
        goBack();
    }

    /**
     * Each add handler opens its own editor with a fresh, empty record model.
     */
    private void onAddBpClick(View view) {
        AddBloodPressureActivity.startNew(getContext(), new BpRecordModel(), false);
    }

    private void onAddBsClick(View view) {
        AddBloodSugarActivity.startNewRecord(getActivity(), new BsRecordModel());
    }


    private void onAddHrClick(View view) {
        AddHeartRateActivity.startForNew(getActivity(), new HrRecordModel());
    }

    private void onAddBmiClick(View view) {
        AddWeightBmiActivity.start(getActivity(), new BmiRecordModel());
    }

    /**
     * The Material range picker reports each chosen day as UTC-midnight millis, so both ends pass
     * through DateUtils.toLocalTime.
     */
    private void onDateRangePicked(Pair<Long, Long> selection) {
        startTime = DateUtils.toLocalTime(selection.first);
        // end of the last selected day (23:59)
        endTime = DateUtils.toLocalTime(selection.second + 86340000L);
        // Reloading through the ViewModel feeds the observers attached in bindViewModel, so the
        // list refreshes without adding new observers.
        viewModel.loadRecordsByType(historyType, startTime, endTime);
        String startStr = DateUtils.formatTimestamp(startTime,
                                                    StringDecryptor.decrypt("", ""));
        String endStr = DateUtils.formatTimestamp(endTime,
                                                  StringDecryptor.decrypt("", ""));
        // The label is the start, a separator and the end, each end formatted with a pattern from
        // StringDecryptor.
        binding.tvDateRange.setText(startStr + StringDecryptor.decrypt("", "") + endStr);
    }

    private void onDateRangeClick(View view) {
        // Opens on the month of the current end and preselects the current range, with the local
        // millis converted back to UTC for the picker.
        MaterialDatePicker<Pair<Long, Long>> picker = MaterialDatePicker.Builder.dateRangePicker()
                .setTheme(R.style.MdDatePicker)
                .setCalendarConstraints(new CalendarConstraints.Builder()
                                                .setOpenAt(DateUtils.toUtcTime(endTime))
                                                .build())
                .setSelection(new Pair<>(
                        DateUtils.toUtcTime(startTime),
                        DateUtils.toUtcTime(endTime)))
                .setTitleText(getString(R.string.select_date_range))
                .build();
        // Only a confirmed selection changes the range; dismissing the picker leaves startTime and
        // endTime as they were.
        picker.addOnPositiveButtonClickListener(this::onDateRangePicked);
        picker.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    private void onExportClick(View view) {
        exportInBackground();
    }

    /**
     * Posted with a delay from onResume, so it returns early when no view binding exists.
     */
    private void refreshNativeView() {
        if (binding == null) {
            return;
        }
        binding.nativeView.refresh();
    }

    private void bindViewModel() {
        // Scoped to the activity, so this is the same HistoryViewModel that HistoryActivity
        // creates. The observers below are tied to this fragment's own lifecycle.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);
        switch (historyType) {
            // Each case attaches its observer first and then starts the load with the range from
            // setupViews. Type 4 loads its summary without using the range.
            case 2:
                viewModel.getHeartRateRecords().observe(this, this::showHrRecords);
                viewModel.loadHeartRateRecords(startTime, endTime);
                break;
            case 0:
                viewModel.getBpRecords().observe(this, this::showBpRecords);
                viewModel.loadBpRecords(startTime, endTime);
                break;
            case 1:
                viewModel.getBloodSugarRecords().observe(this, this::showBsRecords);
                viewModel.loadBloodSugarRecords(startTime, endTime);
                break;
            case 3:
                viewModel.getBmiRecords().observe(this, this::showBmiRecords);
                viewModel.loadBmiRecords(startTime, endTime);
                break;
            case 4:
                viewModel.getWaterIntake().observe(this, this::showWaterRecords);
                viewModel.loadWaterSummary();
                break;
            case 5:
                viewModel.getFoodRecords().observe(this, this::showScanRecords);
                viewModel.loadFoodRecordsRange(startTime, endTime);
                break;
            case 6:
                viewModel.getMoodRecords().observe(this, this::showMoodRecords);
                viewModel.loadMoodRecords(startTime, endTime);
                break;
            default:
                break;
        }
    }

    private void exportInBackground() {
        // Export runs off the main thread, so the UI stays responsive while RecordExporter works.
        ThreadUtils.execute(this::exportData);
    }

    public static HistoryItemsFragment newInstance(@MainFunctionID int historyType) {
        HistoryItemsFragment fragment = new HistoryItemsFragment();
        // The type is written straight into the field and read later by setupViews, bindViewModel,
        // exportData and onDateRangePicked.
        fragment.historyType = historyType;
        return fragment;
    }

    private void setupViews() {
        // The native view checks this predicate to learn whether the fragment is resumed.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onBackClick);
        // Types 0 to 3 each get an add handler for their own editor. Types 4, 5 and 6 have no add
        // action, and their add and export buttons are hidden.
        switch (historyType) {
            case 2:
                hrAdapter = new HrHistoryAdapter();
                binding.recycleView.setAdapter(hrAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddHrClick);
                break;
            case 0:
                bpAdapter = new BpHistoryAdapter(R.drawable.bg_white_round12);
                binding.recycleView.setAdapter(bpAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBpClick);
                break;
            case 1:
                bsAdapter = new BsHistoryAdapter(R.drawable.bg_white_round12);
                binding.recycleView.setAdapter(bsAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBsClick);
                break;
            case 3:
                bmiAdapter = new BmiHistoryAdapter(R.drawable.bg_white_round12);
                binding.recycleView.setAdapter(bmiAdapter);
                binding.btnAddRecord.setOnClickListener(this::onAddBmiClick);
                break;
            case 4:
                waterAdapter = new WaterHistoryAdapter(getContext());
                binding.recycleView.setAdapter(waterAdapter);
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            case 5:
                scanResultAdapter = new ScanResultHistoryAdapter();
                binding.recycleView.setAdapter(scanResultAdapter);
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            case 6:
                moodAdapter = new MoodHistoryAdapter(getContext());
                // Mood rows are grouped by day. The decoration asks the adapter for each
                // position's date title and whether that position starts or ends a day group.
                binding.recycleView.addItemDecoration(new MoodGroupHeadTitleView(
                        getContext(), new MoodGroupHeadTitleView.MoodGroupHeadCallback() {
                    @Override
                    public String getTitle(int adapterPos) {
                        return moodAdapter.getDateAt(adapterPos);
                    }

                    @Override
                    public boolean isGroupHead(int adapterPos) {
                        return moodAdapter.isDayStart(adapterPos);
                    }

                    @Override
                    public boolean isGroupEnd(int adapterPos) {
                        return moodAdapter.isDayEnd(adapterPos);
                    }
                }));
                binding.recycleView.setAdapter(moodAdapter);
                binding.btnAddRecord.setVisibility(View.INVISIBLE);
                binding.btnExport.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Entrance key for the native view: a prefix joined with the main-function name for this
        // type.
        binding.nativeView
                .setShowEntrance(StringDecryptor.decrypt("", "") + HealthMetrics.getMainFunctionString(historyType));
        binding.btnPickDate.setOnClickListener(this::onDateRangeClick);
        binding.btnExport.setOnClickListener(this::onExportClick);
        // default range: the last year up to the end of today
        int[] currentTimes = DateUtils.toCalendarFields(System.currentTimeMillis());
        // The start takes year, month and day from indexes 0, 1 and 2, with the year one lower and
        // the time at 00:00. The end is today at 23:59.
        startTime = DateUtils.getMillisOf(currentTimes[0] - 1, currentTimes[1], currentTimes[2],
                                          0, 0);
        endTime = DateUtils.getMillisOf(currentTimes[0], currentTimes[1], currentTimes[2], 23, 59);
        String startStr = DateUtils.formatTimestamp(startTime,
                                                    StringDecryptor.decrypt("", ""));
        String endStr = DateUtils.formatTimestamp(endTime,
                                                  StringDecryptor.decrypt("", ""));
        binding.tvDateRange.setText(startStr + StringDecryptor.decrypt("", "") + endStr);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentHistoryItemsBinding.inflateIntoParent(inflater, container, false);
        View view = binding.getRoot();
        // setupViews must run first: it creates the adapter the observers write into and sets the
        // range that bindViewModel loads.
        setupViews();
        bindViewModel();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Status bar colour and icon style are set only while this fragment is not hidden.
        if (!isHidden()) {
            StatusBarUtils.setStatusBarColorRes(getActivity(), R.color.gray_color);
            StatusBarUtils.setLightStatusBarIcons(getActivity(), true);
        }
        // Nothing is refreshed when there is no view binding or when AppSettings.isMultiIndex
        // returns true.
        if (binding == null || AppSettings.isMultiIndex(getContext())) {
            return;
        }
        // The native view is refreshed 300 ms after resuming, through ThreadUtils.postDelayed.
        ThreadUtils.postDelayed(this::refreshNativeView, 300L);
    }
}
