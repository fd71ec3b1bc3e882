/*
 * Shows a bottom sheet notice that closes only through its next button, which runs an optional
 * callback and then dismisses the sheet. onStart makes the dialog non-cancelable and turns off
 * hiding on the sheet behavior, so neither back, an outside tap nor dragging can close it.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogNoticePermissionBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.measure.heartrate.bloodpressure.R;

public class NoticePermissionDialog extends BaseBottomSheetDialogFragment {

    private DialogNoticePermissionBinding binding;
    private PermissionNoticeCallback callback;

    public interface PermissionNoticeCallback {
        void onConfirmed();
    }

    /**
     * Runs the callback before dismissing, so the callback executes while the sheet is still
     * attached.
     */
    private void onConfirmClicked(View v) {
        if (callback != null) {
            callback.onConfirmed();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Shows the notice with no callback; the button then only dismisses it.
     */
    public static void showNoticeDialog(FragmentManager fm) {
        showNoticeDialogWithCallback(fm, null);
    }

    public static void showNoticeDialogWithCallback(FragmentManager fm, PermissionNoticeCallback cb) {
        NoticePermissionDialog popup = new NoticePermissionDialog();
        popup.callback = cb;
        popup.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        popup.show(fm, "");
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogNoticePermissionBinding.inflate(inflater, container, false);
        binding.btnNext.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    /**
     * Done in onStart because the dialog and its design_bottom_sheet view exist by then; the
     * behavior step is skipped if either is missing.
     */
    @Override
    public void onStart() {
        super.onStart();
        setCancelable(false);
        
        // Keep the bottom sheet from being swiped away
        if (getDialog() != null) {
            View bottomSheet = getDialog().findViewById(R.id.design_bottom_sheet);
            if (bottomSheet != null) {
                BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setHideable(false);
            }
        }
    }

}
