/*
 * Bottom sheet that lists blood sugar states as integers in a RecyclerView and reports the one the
 * user taps. The two static show methods set the current state, the listener, and whether a
 * leading -1 entry for "all" is included. onViewCreated builds the item list from that flag. The
 * inner adapter reads and writes the enclosing state field: it marks the matching row as selected
 * and, on a tap, stores the new state, notifies the listener and dismisses the sheet.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.DialogBsStatePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemBsStateBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

import java.util.Arrays;

public class BsStateDialogPicker extends BaseBottomSheetDialogFragment {

    /**
     * The currently selected state. The adapter compares each item with it to mark the selection,
     * and overwrites it on a tap.
     */
    @BloodSugarState
    private int state;

    private DialogBsStatePickerBinding binding;

    private StateSelectionListener listener;

    /**
     * When true, the list starts with -1, the "all" entry, before states 0 through 7.
     */
    private boolean showAll = false;

    public static void showState(@BloodSugarState int currentState, FragmentManager fragmentManager, StateSelectionListener listener) {
        // The whole creation is wrapped so that a failing show, such as one after the manager has
        // saved its state, is printed instead of thrown. In that case no sheet appears and the
        // listener is never called.
        try {
            BsStateDialogPicker dialog = new BsStateDialogPicker();
            dialog.state = currentState;
            dialog.listener = listener;
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Behaves like showState but also sets showAll, and passes a tag taken from StringDecryptor to
     * show.
     */
    public static void showStateWithAll(@BloodSugarState int currentState, FragmentManager fragmentManager, StateSelectionListener listener) {
        try {
            BsStateDialogPicker dialog = new BsStateDialogPicker();
            dialog.showAll = true;
            dialog.state = currentState;
            dialog.listener = listener;
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBsStatePickerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter is built here, after the binding exists, and receives the listener that was
        // passed to the show method.
        StateListAdapter adapter = new StateListAdapter(listener);
        binding.recyclerView.setAdapter(adapter);
        // -1 stands for the "all" entry
        if (showAll) {
            adapter.setItems(Arrays.asList(-1, 0, 1, 2, 3, 4, 5, 6, 7));
        } else {
            adapter.setItems(Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7));
        }
    }

    public interface StateSelectionListener {
        void onStateSelected(@BloodSugarState int state);
    }

    /**
     * This is a non-static inner class so that bind can read and write the dialog's state field
     * and call dismissAllowingStateLoss.
     */
    class StateListAdapter extends DataBoundListAdapter<Integer, ItemBsStateBinding> {

        private StateSelectionListener listener;

        StateListAdapter(StateSelectionListener listener) {
            this.listener = listener;
        }

        /**
         * Both comparisons report every pair as different, so no new item is ever matched to an
         * old one.
         */
        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected void bind(ItemBsStateBinding binding, Integer item) {
            // -1 has its own icon and label. Every other value gets a pair of icon resource ID and
            // name from HealthMetrics. That Pair is a raw type, which is why the casts below are
            // needed.
            if (item.intValue() == -1) {
                binding.icon.setImageResource(R.drawable.icon_gi_all);
                binding.label.setText(R.string.all);
            } else {
                Pair pair = HealthMetrics.getBloodSugarStateIconAndName(binding.label.getContext(), item);
                binding.icon.setImageResource((Integer) pair.first);
                binding.label.setText((CharSequence) pair.second);
            }

            // Comparing the Integer item with the int state unboxes the item, so this is a value
            // comparison. Both the row and its indicator are selected for the current state.
            binding.selectedIndicator.setSelected(item == state);
            binding.getRoot().setSelected(item == state);
            // A tap stores the item, reports it, and closes the sheet. For the "all" row, the
            // listener receives -1.
            binding.getRoot().setOnClickListener(view -> {
                state = item;
                if (this.listener != null) {
                    this.listener.onStateSelected(state);
                }
                dismissAllowingStateLoss();
            });
        }

        @Override
        @NonNull
        protected ItemBsStateBinding createBinding(ViewGroup parent) {
            return ItemBsStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
    }
}
