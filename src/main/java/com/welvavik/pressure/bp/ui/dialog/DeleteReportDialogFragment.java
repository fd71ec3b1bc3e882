/*
 * Shows a two-button confirmation dialog and reports the user's choice to an optional
 * DeleteListener supplied by the caller. showDialog creates the fragment, stores the listener
 * directly on the instance and shows it. onCreateView inflates the binding and wires both buttons.
 * Each click handler requests dismissal first and then calls the matching listener method.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogDeleteReportBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;

public class DeleteReportDialogFragment extends BaseDialogFragment {

    /**
     * Each button press calls exactly one of these methods, after dismissal has already been
     * requested.
     */
    public interface DeleteListener {
        void onDelete();

        void onCancel();
    }

    private DialogDeleteReportBinding binding;
    private DeleteListener listener;


    private void onCancelClick(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void onDeleteClick(View v) {
        dismissAllowingStateLoss();
        if (listener != null) {
            listener.onDelete();
        }
    }

    /**
     * The listener lives in a plain field, not in fragment arguments. A fragment recreated by the
     * system after a configuration change therefore has a null listener, and its buttons only
     * dismiss.
     */
    public static void showDialog(FragmentManager fm, DeleteListener l) {
        DeleteReportDialogFragment dialog = new DeleteReportDialogFragment();
        try {
            dialog.listener = l;
            // The tag is empty. A failing show, such as one after the host's state has been saved,
            // is caught and only logged.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DialogDeleteReportBinding.inflate(inflater, container, false);
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        binding.btnDelete.setOnClickListener(this::onDeleteClick);
        return binding.getRoot();
    }


}
