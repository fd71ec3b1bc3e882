/*
 * Bottom sheet of sleep tips shown before SleepTrackerActivity opens. Both action buttons log an
 * analytics event, start the tracker activity and then dismiss the sheet. The don't-show button
 * also sets an AppSettings flag to false. Close only dismisses and does not open the tracker.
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

import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.DialogSleepTipsBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.sleep.SleepTrackerActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class SleepTipsDialog extends BaseBottomSheetDialogFragment {
    private DialogSleepTipsBinding binding;

    public static void showDialog(FragmentManager fm) {
        DialogFragment dialog = new SleepTipsDialog();
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSleepTipsBinding.inflateAttach(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnGotIt.setOnClickListener(this::onOpenTrackerClick);
        binding.btnNoShow.setOnClickListener(this::onDontShowAgainClick);
    }

    /**
     * Closing skips the tracker, leaving the user on the screen that opened the sheet.
     */
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    private void onOpenTrackerClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        SleepTrackerActivity.start(getContext());
        dismissAllowingStateLoss();
    }

    private void onDontShowAgainClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        // Written before the tracker starts. SoundsDetailDialog.startTracking shows this sheet
        // only while AppSettings.isFlagSEnabled returns true.
        AppSettings.setFlagS(getContext(), false);
        SleepTrackerActivity.start(getContext());
        dismissAllowingStateLoss();
    }
}
