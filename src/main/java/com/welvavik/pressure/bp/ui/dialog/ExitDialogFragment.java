/*
 * Asks the user to confirm leaving and passes the answer to an optional ExitListener. showDialog
 * attaches the listener to a fresh instance before showing it. The two buttons each dismiss the
 * dialog and then call onExit or onCancel.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogExitBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class ExitDialogFragment extends BaseDialogFragment {

    /**
     * Exactly one of these is called per click, and only when a listener was given.
     */
    public interface ExitListener {
        void onExit();

        void onCancel();
    }

    private DialogExitBinding binding;
    private ExitListener listener;


    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onExitClick(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onExit();
        }
    }

    /**
     * The listener is stored on the instance rather than in arguments. If the system rebuilds the
     * fragment, clicks still dismiss but no longer report anywhere.
     */
    public static void showDialog(FragmentManager fm, ExitListener l) {
        ExitDialogFragment dialog = new ExitDialogFragment();
        try {
            dialog.listener = l;
            // An empty tag is used. An exception from show is swallowed and printed, so the caller
            // is not told that the dialog did not appear.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogExitBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnExit.setOnClickListener(this::onExitClick);
        return binding.getRoot();
    }

}
