/*
 * Bottom sheet that asks the user to act on battery settings before sleep tracking continues. Two
 * static entry points create it, and only one of them takes a completion callback. Its buttons
 * either dismiss it, continue at once, or open an external page and continue later. Continuing
 * dismisses the sheet and then runs the callback, or starts SleepStartTrackerActivity when there
 * is none. The deferred path works through pendingProceed: the allow button sets it, and onResume
 * reads it once the user comes back.
 */
package com.welvavik.pressure.bp.ui.sleep.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.databinding.DialogBatteryPermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.PermissionRequiredDialog;
import com.welvavik.pressure.bp.ui.sleep.SleepStartTrackerActivity;
import com.measure.heartrate.bloodpressure.R;

public class BatteryPermissionDialog extends BaseBottomSheetDialogFragment {
    private DialogBatteryPermissionBinding binding;
    /**
     * Set only by showDialogWithCallback and kept in a plain field. A fragment rebuilt by the
     * system therefore has it null and takes the default activity path in finishAndContinue.
     */
    private PermissionRequiredDialog.PermissionCallback callback;
    /**
     * True once the external page has opened, so the next onResume finishes the flow instead of
     * waiting for another tap.
     */
    private boolean pendingProceed = false;

    public static void showDialog(FragmentManager fm) {
        DialogFragment dialog = new BatteryPermissionDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    public static void showDialogWithCallback(FragmentManager fm, PermissionRequiredDialog.PermissionCallback callback) {
        BatteryPermissionDialog dialog = new BatteryPermissionDialog();
        dialog.callback = callback;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBatteryPermissionBinding.inflateViewAttached(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (pendingProceed) {
            finishAndContinue();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnAllow.setOnClickListener(this::onEnableClick);
        binding.btnSkip.setOnClickListener(this::onSkipClick);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onEnableClick(View view) {
        // If the page opens, this fragment pauses and continuation waits for onResume. If it fails
        // to open, the flow continues at once so the user is not left on the sheet.
        boolean marketPageOpened = ContextUtils.openAppMarketPage(getContext());
        if (marketPageOpened) {
            pendingProceed = true;
        } else {
            finishAndContinue();
        }
    }

    private void onSkipClick(View view) {
        finishAndContinue();
    }

    private void finishAndContinue() {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onCompleted();
        } else {
            SleepStartTrackerActivity.start(getContext());
        }
    }
}
