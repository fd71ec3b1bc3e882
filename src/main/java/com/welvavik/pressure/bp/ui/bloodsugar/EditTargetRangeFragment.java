/*
 * Lists the target ranges for eight blood sugar states, 0 through 7, beside a chart that is given
 * a predicate reporting whether this fragment is resumed. Each emission of the unit setting runs
 * renderUnitAndItems, which rebuilds every row. Each row observes its own state's ranges, so
 * values saved by EditTargetDialogFragment reappear, and tapping a row opens that dialog for its
 * state. On resume the chart is refreshed after 300 ms unless multi-index is set.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.FragmentEditTargetRangeBinding;
import com.welvavik.pressure.bp.databinding.ViewEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.measure.heartrate.bloodpressure.R;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class EditTargetRangeFragment extends BaseFragment {

    private FragmentEditTargetRangeBinding binding;

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    private void onNavClick(View view) {
        goBack();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        binding.chart.setPredicate(this::isLifecycleResumed);
        binding.navButton.setOnClickListener(this::onNavClick);
        List<Integer> states = Arrays.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7});
        // Owned by the fragment. Each unit emission rebuilds all rows with that unit captured.
        AppSettings.getInstance().liveData.getBloodSugarUnitLive().observe(this, unit -> renderUnitAndItems(states, unit));
    }

    private void openEditDialog(Integer state, View view) {
        EditTargetDialogFragment.showDialog(getChildFragmentManager(), state);
    }

    /**
     * range0 and range3 each take one bound, and range1 and range2 take two adjacent bounds, all
     * divided by the factor. Example in mmol/L with {70, 100, 140}: about 3.9; 3.9 and 5.6; 5.6
     * and 7.8; 7.8.
     */
    private static void updateItemValues(Integer bloodSugarUnit, ViewEditTargetRangeBinding itemBinding, float[] ranges) {
        // Values are stored in mg/dL; 18 converts them to mmol/L
        float factor = bloodSugarUnit == 0 ? 1F : 18F;
        itemBinding.range0.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), ranges[0] / factor));
        itemBinding.range1.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), ranges[0] / factor, ranges[1] / factor));
        itemBinding.range2.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), ranges[1] / factor, ranges[2] / factor));
        itemBinding.range3.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), ranges[2] / factor));
    }

    /**
     * Runs from a delayed post, so it checks the binding before use.
     */
    private void refreshChart() {
        if (binding == null) return;
        binding.chart.refresh();
    }

    private void renderUnitAndItems(List<Integer> states, Integer bloodSugarUnit) {
        binding.unitText.setText(String.format(Locale.getDefault(),StringDecryptor.decrypt("", ""), getString(R.string.unit_), bloodSugarUnit == 0 ? getString(R.string.mg_dl) : getString(R.string.m_mol_l)));
        // Clears the rows from the previous emission so each state appears once.
        binding.itemsContainer.removeAllViews();
        for (Integer state : states) {
            // Inflated with attachToParent true, so each row is added to the container as it is
            // created.
            ViewEditTargetRangeBinding itemBinding = ViewEditTargetRangeBinding.inflate(getLayoutInflater(), binding.itemsContainer, true);
            Pair<Integer, String> bloodSugarStateIconAndName = HealthMetrics.getBloodSugarStateIconAndName(getContext(), state);
            itemBinding.ivState.setImageResource(bloodSugarStateIconAndName.first);
            itemBinding.title.setText(bloodSugarStateIconAndName.second);
            // State 0 alone shows its description and gets the blue-stroked background.
            itemBinding.desc.setVisibility(state == 0 ? View.VISIBLE : View.GONE);
            if (state == 0) {
                itemBinding.rootLayout.setBackgroundResource(R.drawable.bg_blue15_round12_blue_stroke1);
            }
            itemBinding.getRoot().setOnClickListener(view -> openEditDialog(state, view));
            // Formats with the unit captured for this render; a later unit change builds new rows
            // and new observers rather than updating this one.
            AppSettings.getInstance().liveData.getRangesLive(state).observe(this, v -> updateItemValues(bloodSugarUnit, itemBinding, v));
        }
    }

    public static EditTargetRangeFragment newInstance() {
        return new EditTargetRangeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            if (binding != null) {
                // Skipped when the multi-index setting is on; any exception here is logged and
                // resume continues.
                if (!AppSettings.isMultiIndex(getContext())) {
                    ThreadUtils.postDelayed(this::refreshChart, 300L);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
