/*
 * A bottom sheet for choosing one of four health types with a radio-style list. The field type
 * holds the current choice: show seeds it, a row tap replaces it and redraws the list so one check
 * mark moves, and the confirm button returns it to the TypeSelectListener after dismissing. The
 * title is given by the caller and shown above the list.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.databinding.DialogTypePickerBinding;
import com.welvavik.pressure.bp.databinding.ItemHealthTypeBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;
import com.measure.heartrate.bloodpressure.R;

import java.util.Arrays;

public class TypeDialogPicker extends BaseBottomSheetDialogFragment {
    private DialogTypePickerBinding binding;
    private String title;
    @MainFunctionID
    private int type;
    private TypeSelectListener listener;

    /**
     * Reports whatever type holds at tap time, which is the value from show if no row was tapped.
     */
    private void onConfirmClick(View view) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onTypeSelected(type);
        }
    }

    /**
     * Any exception while creating or showing the sheet is printed and swallowed, and the listener
     * is not called.
     */
    public static void show(String title, @MainFunctionID int type, FragmentManager fragmentManager, TypeSelectListener listener) {
        try {
            TypeDialogPicker dialog = new TypeDialogPicker();
            dialog.title = title;
            dialog.type = type;
            dialog.listener = listener;
            dialog.setStyle(0, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTypePickerBinding.inflateWithRoot(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DataBoundListAdapter<Integer, ItemHealthTypeBinding> adapter = new TypeAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The four ids 0..3 are the only values bind gives an icon and title to.
        adapter.setItems(Arrays.asList(0, 1, 2, 3));
        binding.tvTitle.setText(title);
        binding.btnSave.setOnClickListener(this::onConfirmClick);
    }

    public interface TypeSelectListener {
        void onTypeSelected(@MainFunctionID int type);
    }

    /**
     * An inner, non-static class so bind and the row click handler can read and write the
     * enclosing dialog's type field.
     */
    class TypeAdapter extends DataBoundListAdapter<Integer, ItemHealthTypeBinding> {

        @NonNull
        @Override
        protected ItemHealthTypeBinding createBinding(ViewGroup viewGroup) {
            return ItemHealthTypeBinding.inflateWithRoot(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        }

        @Override
        protected boolean areItemsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected boolean areContentsTheSame(Integer oldItem, Integer newItem) {
            return false;
        }

        @Override
        protected void bind(ItemHealthTypeBinding binding, Integer item) {
            // Clears any background resource so only the image drawn by setImageResource shows on
            // the icon.
            binding.ivIcon.setBackgroundResource(0);
            switch (item) {
                case 0:
                    binding.ivIcon.setImageResource(R.drawable.ic_type_bp);
                    binding.tvTitle.setText(R.string.blood_pressure);
                    break;
                case 1:
                    binding.ivIcon.setImageResource(R.drawable.ic_type_bs);
                    binding.tvTitle.setText(R.string.blood_suger);
                    break;
                case 2:
                    binding.ivIcon.setImageResource(R.drawable.ic_type_hr);
                    binding.tvTitle.setText(R.string.heart_rate);
                    break;
                case 3:
                    binding.ivIcon.setImageResource(R.drawable.ic_type_weight);
                    binding.tvTitle.setText(R.string.weight_bmi);
                    break;
            }
            // Exactly one row is checked at a time, as long as type equals one of the ids 0..3.
            binding.ivCheck.setSelected(item == type);
            // Tapping a row stores its id and redraws every row, so the old row's check clears and
            // the new one is set; nothing is reported until confirm.
            binding.getRoot().setOnClickListener(view -> {
                type = item;
                notifyDataSetChanged();
            });
        }
    }
}
