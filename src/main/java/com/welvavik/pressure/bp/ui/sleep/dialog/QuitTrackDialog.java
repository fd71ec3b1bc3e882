/*
 * Bottom sheet that confirms whether to stop tracking. The caller passes a QuitCallback through
 * showDialog. The keep and quit buttons each log an analytics event and dismiss, and only the quit
 * button then calls onQuit. The close button dismisses without logging or calling back.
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
import com.welvavik.pressure.bp.databinding.DialogQuitTrackingBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class QuitTrackDialog extends BaseBottomSheetDialogFragment {
    private DialogQuitTrackingBinding binding;
    /**
     * Held only in a field set by showDialog; when it is null, quitting just closes the sheet.
     */
    private QuitCallback callback;

    public interface QuitCallback {
        void onQuit();
    }

    public static void showDialog(FragmentManager fm, QuitCallback callback) {
        QuitTrackDialog dialog = new QuitTrackDialog();
        dialog.callback = callback;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogQuitTrackingBinding.inflateWithRoot(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindClickListeners();
    }

    private void bindClickListeners() {
        binding.btnClose.setOnClickListener(this::onCloseClick);
        binding.btnKeep.setOnClickListener(this::onConfirmClick);
        binding.btnQuit.setOnClickListener(this::onQuitClick);
    }

    /**
     * Unlike the other two buttons, this one logs no analytics event.
     */
    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Bound to btnKeep: tracking goes on, so the callback is not invoked.
     */
    private void onConfirmClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        dismissAllowingStateLoss();
    }

    private void onQuitClick(View view) {
        // Logging comes first and the callback runs last, after the sheet has been asked to
        // dismiss.
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onQuit();
        }
    }
}
