/*
 * Shows a bottom sheet with five step-goal rows: four fixed counts and a custom count in row 4.
 * onViewCreated restores the selected row and custom goal from AppSettings and fills the adapter
 * with the row indices 0 to 4. Tapping a row sets selectedIndex and rebinds every row. Row 4 also
 * opens an InputDialogFragment whose callback updates customStepGoal and refreshes that row. Save
 * stores the index, dismisses the dialog and passes the chosen step count to the listener.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.databinding.DialogStepGoalPickerBinding;
import com.welvavik.pressure.bp.databinding.ItemDialogStepGoalBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

import java.util.Arrays;

public class StepGoalDialogPicker extends BaseBottomSheetDialogFragment {
    private DialogStepGoalPickerBinding binding;
    /**
     * Starts at 6000 but is replaced by the stored goal in onViewCreated. Inputs of 500 or less do
     * not change it.
     */
    private int customStepGoal = 6000;
    /**
     * Counts for rows 0 to 3; row 4 uses customStepGoal instead.
     */
    private final int[] stepOptions = {3000, 6000, 10000, 15000};
    /**
     * Row index 0 to 4, shared by the adapter's highlight and the confirm handler.
     */
    private int selectedIndex;

    private void onConfirmClick(View view) {
        // Only the row index is saved here; the goal value itself goes to the listener. Example:
        // index 2 reports 10000, and index 4 reports the current customStepGoal.
        AppSettings.setDisplayMode(getContext(), selectedIndex);
        dismissAllowingStateLoss();
        if (listener != null) {
            // Index 4 is the customizable goal
            if (selectedIndex == 4) {
                listener.onStepGoalSelected(customStepGoal);
            } else {
                listener.onStepGoalSelected(stepOptions[selectedIndex]);
            }
        }
    }

    private void onCustomGoalChanged(int customGoal) {
        // Example: 500 is ignored and 501 is accepted.
        if (customGoal > 500) {
            try {
                this.customStepGoal = customGoal;
                if (binding.recyclerView.getAdapter() != null) {
                    // Rebinds only the custom row, whose text reads customStepGoal.
                    binding.recyclerView.getAdapter().notifyItemChanged(4);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Set by show(). When it is null, confirm only saves the index.
     */
    private OnStepGoalListener listener;

    public interface OnStepGoalListener {
        void onStepGoalSelected(int stepGoal);
    }

    public static void show(FragmentManager fm, OnStepGoalListener listener) {
        try {
            StepGoalDialogPicker fragment = new StepGoalDialogPicker();
            fragment.listener = listener;
            fragment.setStyle(0, R.style.TransparentBottomSheetDialog);
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCustomInputDialog() {
        // Opens with the current custom goal as its start value. The child fragment manager ties
        // the input dialog to this one.
        InputDialogFragment customStepGoalInputDialog = InputDialogFragment.newInstance(customStepGoal, this::onCustomGoalChanged);
        customStepGoalInputDialog.show(getChildFragmentManager(), StringDecryptor.decrypt("", ""));
    }

    /**
     * The items are row indices, not step counts.
     */
    class StepGoalAdapter extends DataBoundListAdapter<Integer, ItemDialogStepGoalBinding> {
        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected void bind(ItemDialogStepGoalBinding binding, Integer item) {
            // Example: item 3 shows "15000" followed by the step label and tip 4. Any value above
            // 3 takes the custom layout.
            switch (item) {
                case 0:
                    binding.tvStepsGoal.setText(stepOptions[item] + " " + getString(R.string.step));
                    binding.tvStepsGoalTips.setText(getText(R.string.step_goal_tip1));
                    binding.tvCustomGoal.setVisibility(View.INVISIBLE);
                    break;
                case 1:
                    binding.tvStepsGoal.setText(stepOptions[item] + " " + getString(R.string.step));
                    binding.tvStepsGoalTips.setText(getText(R.string.step_goal_tip2));
                    binding.tvCustomGoal.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    binding.tvStepsGoal.setText(stepOptions[item] + " " + getString(R.string.step));
                    binding.tvStepsGoalTips.setText(getText(R.string.step_goal_tip3));
                    binding.tvCustomGoal.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    binding.tvStepsGoal.setText(stepOptions[item] + " " + getString(R.string.step));
                    binding.tvStepsGoalTips.setText(getText(R.string.step_goal_tip4));
                    binding.tvCustomGoal.setVisibility(View.INVISIBLE);
                    break;
                default:
                    binding.tvCustomGoal.setText(String.valueOf(customStepGoal));
                    binding.tvStepsGoal.setText(getString(R.string.customize));
                    binding.tvStepsGoalTips.setText(getText(R.string.step_goal_tip5));
                    binding.tvCustomGoal.setVisibility(View.VISIBLE);
                    break;
            }

            // Highlights the row whose index equals selectedIndex.
            updateItemSelection(binding, item == selectedIndex);

            // Each bind sets a fresh listener that captures this row's index.
            binding.getRoot().setOnClickListener( view -> onItemClick(item, view));
        }

        private void updateItemSelection(ItemDialogStepGoalBinding binding, boolean isSelected) {
            if (isSelected) {
                binding.flStepsGoal.setBackgroundResource(R.drawable.bg_blue_round12);
                binding.tvStepsGoal.setTextColor(getResources().getColor(R.color.white));
                binding.tvStepsGoalTips.setTextColor(getResources().getColor(R.color.white));
                binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                binding.flStepsGoal.setBackgroundResource(R.drawable.bg_blue_color_15p_round12);
                binding.tvStepsGoal.setTextColor(getResources().getColor(R.color.black));
                binding.tvStepsGoalTips.setTextColor(getResources().getColor(R.color.black));
                binding.ivSelect.setVisibility(View.INVISIBLE);
            }
        }

        private void onItemClick(Integer item, View view) {
            selectedIndex = item;
            // A full rebind clears the highlight on the previously selected row.
            notifyDataSetChanged();
            // The custom input opens every time row 4 is tapped, even when it was already
            // selected.
            if (selectedIndex == 4) {
                showCustomInputDialog();
            }
        }

        @NonNull
        @Override
        protected ItemDialogStepGoalBinding createBinding(ViewGroup parent) {
            return ItemDialogStepGoalBinding.inflateAttached(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogStepGoalPickerBinding.inflateAttach(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Restored before the adapter binds, because bind reads selectedIndex and customStepGoal.
        selectedIndex = AppSettings.getDisplayMode(getContext());
        customStepGoal = AppSettings.getStepGoal(getContext());
        StepGoalAdapter adapter = new StepGoalAdapter();
        binding.recyclerView.setAdapter(adapter);
        // Five indices give five rows; index 4 is the custom one.
        adapter.setItems(Arrays.asList(0, 1, 2, 3, 4));
        binding.btnSave.setOnClickListener(this::onConfirmClick);

    }
}
