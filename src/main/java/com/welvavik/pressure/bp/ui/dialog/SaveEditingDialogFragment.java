/*
 * Shows a two-button dialog whose title and button labels are passed to showSaveDialog, and
 * reports the choice by calling onYes or onNo on a callback. Both buttons dismiss the dialog
 * before calling back. onViewCreated sets the dialog as cancelable.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogSaveEditingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class SaveEditingDialogFragment extends BaseDialogFragment {

    public interface SaveEditingCallback {
        void onYes();
        void onNo();
    }

    private DialogSaveEditingBinding binding;
    private SaveEditingCallback callback;
    private String title;
    private String yesText;
    private String noText;

    private void onNoClicked(View v) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onNo();
        }
    }

    private void onYesClicked(View v) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onYes();
        }
    }

    /**
     * The texts and callback are plain fields set before show, and onCreateView reads them. A
     * failure to show is caught and printed.
     */
    public static void showSaveDialog(FragmentManager fm, String title, String yesText, String noText, SaveEditingCallback callback) {
        SaveEditingDialogFragment popup = new SaveEditingDialogFragment();
        try {
            popup.title = title;
            popup.yesText = yesText;
            popup.noText = noText;
            popup.callback = callback;
            popup.show(fm, "");
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Listeners are attached before the texts are set; a null title or label shows as empty
        // text.
        binding = DialogSaveEditingBinding.inflateWithRoot(inflater, container, false);
        binding.btnDiscard.setOnClickListener(this::onNoClicked);
        binding.btnSave.setOnClickListener(this::onYesClicked);
        binding.tvTitle.setText(title);
        binding.btnSave.setText(yesText);
        binding.btnDiscard.setText(noText);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
    }

}
