/*
 * Lists stored blood sugar readings filtered by measurement state. onCreateView wires the buttons
 * and adapter, then subscribes to the activity-scoped HistoryViewModel's record list and to the
 * state filter kept in AppSettings. Each filter value emitted by settings updates the label and
 * asks the view model to reload; the reloaded list then reaches the adapter and toggles the empty
 * view. The picker dialog only writes the choice back to AppSettings, so every reload goes through
 * the settings observer.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.FragmentBloodSugarHistoryBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.welvavik.pressure.bp.ui.dialog.BsStateDialogPicker;
import com.welvavik.pressure.bp.ui.history.HistoryViewModel;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class BloodSugarHistoryFragment extends BaseFragment {
    HistoryViewModel viewModel;

    BsHistoryAdapter adapter;
    private FragmentBloodSugarHistoryBinding binding;
    /**
     * Mirrors the last filter received from settings, with -1 meaning all states, and is passed to
     * the picker so the dialog opens on the current choice.
     */
    @BloodSugarState
    private int state = 0;


    private void setupViews() {
        // The native view receives a predicate that is true only while this fragment's lifecycle
        // is RESUMED.
        binding.nativeView.setPredicate(this::isResumedState);
        binding.btnBack.setOnClickListener(this::onHeaderClick);
        binding.btnSelectState.setOnClickListener(this::onFilterClick);

        adapter = new BsHistoryAdapter(R.drawable.bg_white_round12);
        binding.recycleView.setAdapter(adapter);
        binding.btnAddRecord.setOnClickListener(this::onAddRecordClick);
    }


    private void bindObservers() {
        // Scoped to the host activity, so fragments of that activity obtaining HistoryViewModel
        // the same way share one record list and one loaded filter.
        viewModel = new ViewModelProvider(getActivity()).get(HistoryViewModel.class);

        viewModel.getBloodSugarRecords().observe(this, this::onRecordsChanged);

        // Settings drive the reload: each emitted state calls loadBloodSugarRecordsByState, whose
        // results arrive through the records observer above.
        AppSettings.getInstance().liveData.getBloodSugarStateLive().observe(this, this::onStateFilterChanged);
    }


    private void onRecordsChanged(List<BsRecordModel> bpRecordModels) {
        // A null list is ignored and leaves the previous items and visibility as they were. An
        // empty list shows the no-items view, hides the container and still hands the empty list
        // to the adapter.
        if (bpRecordModels != null) {
            binding.noItemsView.setVisibility(bpRecordModels.isEmpty() ? View.VISIBLE : View.INVISIBLE);
            binding.container.setVisibility(bpRecordModels.isEmpty() ? View.INVISIBLE : View.VISIBLE);
            adapter.setItems(bpRecordModels);
        }
    }


    private void onStateFilterChanged(Integer state) {
        this.state = state;
        // -1 shows the "all" label and any other value is named by HealthMetrics. The field is
        // stored first so a later picker opens on the new filter.
        binding.tvState.setText(state == -1 ? getString(R.string.all) : HealthMetrics.getBloodSugarStateName(getContext(), state));
        viewModel.loadBloodSugarRecordsByState(this.state);
    }


    private boolean isResumedState() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }



    public static BloodSugarHistoryFragment newInstance() {
        return new BloodSugarHistoryFragment();
    }

    private void onHeaderClick(View view) {
        goBack();

    }
    /**
     * Static so the picker callback holds no fragment reference; it only persists the choice, and
     * the settings observer performs the reload.
     */
    private static void saveStateFilter(int state) {

        AppSettings.getInstance().setBloodSugarState(state);
    }

    private void onFilterClick(View view) {
        BsStateDialogPicker.showStateWithAll(state, getChildFragmentManager(), BloodSugarHistoryFragment::saveStateFilter);
    }

    private void onAddRecordClick(View view) {
        AddBloodSugarActivity.startNewRecord(getActivity(), new BsRecordModel());
    }

    private void refreshData(){
        // Returns without effect when no view has been inflated.
        if (binding==null){
            return;
        }
        binding.nativeView.refresh();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBloodSugarHistoryBinding.inflateAttach(inflater, container, false);
        LinearLayout root = binding.getRoot();
        setupViews();
        bindObservers();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The refresh is delayed by 300 ms and skipped when AppSettings.isMultiIndex is true.
            // Any exception while checking is printed and swallowed, so resume continues.
            if (binding != null && !AppSettings.isMultiIndex(getContext())){
                ThreadUtils.postDelayed(this::refreshData, 300);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
