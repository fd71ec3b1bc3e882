package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.databinding.DialogCommonBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.welvavik.pressure.bp.ui.common.DialogActionListener;
import com.measure.heartrate.bloodpressure.R;

public class CommonDialogFragment extends BaseDialogFragment {
    private DialogCommonBinding binding;

    // Callback for handling confirm/cancel actions
    private DialogActionListener listener;

    // Title and message resource IDs
    @StringRes
    private int titleRes = R.string.tip;

    @StringRes
    private int messageRes = R.string.tip_item_delete;

    // Handle positive button click
    private void onPositiveClick(View view) {
        if (listener != null) {
            listener.onAction(1);
        }
        dismissAllowingStateLoss();
    }

    // Handle negative button click
    private void onNegativeClick(View view) {
        if (listener != null) {
            listener.onAction(0);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Creates a new instance with specified title, message, and listener
     *
     * @param titleRes Title string resource ID
     * @param msgRes   Message string resource ID
     * @return Configured CommonDialogFragment instance
     */
    public static CommonDialogFragment newInstance(@StringRes int titleRes,
                                                   @StringRes int msgRes, DialogActionListener listener) {
        CommonDialogFragment dialog = new CommonDialogFragment();
        dialog.listener = listener; // Set interaction listener
        dialog.titleRes = titleRes;   // Set title text
        dialog.messageRes = msgRes; // Set message content
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater,
                R.layout.dialog_common,
                container,
                false);

        // Set content to views
        binding.tvTitle.setText(titleRes);
        binding.tvMessage.setText(messageRes);

        // Set click listeners
        binding.btnPositive.setOnClickListener(this::onPositiveClick);
        binding.btnNegative.setOnClickListener(this::onNegativeClick);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
