/*
 * Shows a bottom sheet explaining the levels for one main function, chosen by a MainFunctionID
 * value, with an OK button that closes it. showDialog stores the level type on a new instance,
 * applies the transparent bottom-sheet style and shows it. onCreateView passes the level type on
 * to the tips view.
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
import com.welvavik.pressure.bp.databinding.DialogLevelTipsBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class LevelTipsDialogFragment extends BaseBottomSheetDialogFragment {


    DialogLevelTipsBinding binding;

    /**
     * Stays 0 if the fragment is created without showDialog, for instance when the system
     * recreates it.
     */
    @MainFunctionID
    private int levelType = 0;

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }

    public static void showDialog(FragmentManager fm, @MainFunctionID int levelType) {
        try {

            LevelTipsDialogFragment dialog = new LevelTipsDialogFragment();
            dialog.levelType = levelType;
            // The style is set before show so that it applies when the dialog is built.
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);

            // Failures from show are caught and printed, and the tag is empty.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogLevelTipsBinding.inflate(inflater, container, false);
        binding.btnOk.setOnClickListener(this::onCloseClick);
        binding.levelTipsView.setLevelType(levelType);
        return binding.getRoot();
    }
}
