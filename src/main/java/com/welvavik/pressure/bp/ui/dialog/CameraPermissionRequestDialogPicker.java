/*
 * Dialog built from the camera permission layout. Its single confirm button runs the callback
 * given to showPermissionRequest and then dismisses the dialog.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogCameraPermissionPickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class CameraPermissionRequestDialogPicker extends BaseDialogFragment {

    private DialogCameraPermissionPickerBinding binding;

    private PermissionCallback callback;

    private void bindListeners() {
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The callback is optional. The dialog dismisses either way, with state loss allowed, so a
     * late click does not throw.
     */
    private void onConfirmClick(View view) {
        if (callback != null) {
            callback.onConfirmed();
        }
        dismissAllowingStateLoss();
    }

    /**
     * Exceptions from show are not caught here and reach the caller.
     */
    public static void showPermissionRequest(FragmentManager fragmentManager, PermissionCallback callback) {
        CameraPermissionRequestDialogPicker dialog = new CameraPermissionRequestDialogPicker();
        dialog.callback = callback;
        dialog.show(fragmentManager, "");
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogCameraPermissionPickerBinding.inflate(inflater, container, false);
        // Listeners are bound right after inflation and before the root is returned, because
        // bindListeners reads the binding field.
        bindListeners();
        return binding.getRoot();
    }

    public interface PermissionCallback {
        void onConfirmed();
    }
}
