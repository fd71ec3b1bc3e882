/*
 * Bottom-sheet dialog in which the user types an age and confirms it. showDialog creates the
 * dialog with a starting age and shows it. A text watcher keeps age in step with the input and
 * enables the confirm button only for 1 to 150. On confirm, the age goes to an AgeCallback and the
 * sheet closes. The callback comes from setCallback or, failing that, from the parent fragment or
 * the host context when the dialog is attached.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogBottomSetAgeBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class SetAgeDialog extends BottomSheetDialogFragment {
    /**
     * Inclusive upper bound for an age the confirm button accepts.
     */
    private static final int MAX_AGE = 150;
    private int age;
    private DialogBottomSetAgeBinding binding;
    private AgeCallback callback;

    /**
     * Runs when the dialog is shown. Setting the peek height to the sheet's own height opens it
     * fully, and making it not hideable stops a drag down from hiding it. The final requestLayout
     * applies the change.
     */
    private static void setupBottomSheet(DialogInterface dialog) {
        BottomSheetDialog d = (BottomSheetDialog) dialog;
        FrameLayout bottomSheet = d.findViewById(R.id.design_bottom_sheet);
        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet);
        bottomSheetBehavior.setPeekHeight(bottomSheet.getHeight());
        bottomSheetBehavior.setHideable(false);
        coordinatorLayout.getParent().requestLayout();
    }

    private void onConfirmClick(View v) {
        if (callback != null) {
            callback.onAgeSet(age);
        }
        // Dismisses in a way that tolerates state loss, so a click after the host has saved its
        // state does not throw.
        dismissAllowingStateLoss();
    }

    public static SetAgeDialog showDialog(FragmentManager fragmentManager, int age) {
        SetAgeDialog dialog = new SetAgeDialog();
        dialog.age = age;
        try {
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            // Errors from show are printed and swallowed, for example when the FragmentManager has
            // already saved its state. The returned dialog may then not be showing.
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void setCallback(AgeCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A callback passed through setCallback is kept. Otherwise the parent fragment is
        // preferred over the host context.
        if (callback == null && getParentFragment() instanceof AgeCallback) {
            callback = (AgeCallback) getParentFragment();
        } else if (callback == null && context instanceof AgeCallback) {
            callback = (AgeCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSetAgeBinding.inflate(inflater, container, false);
        getDialog().setOnShowListener(dialog -> setupBottomSheet(dialog));
        // An age of 0 or less means no preset, so the field starts empty and confirm starts
        // disabled.
        if (age > 0) {
            binding.etAge.setText(String.valueOf(age));
        }
        binding.etAge.setFocusable(true);
        binding.etAge.setFocusableInTouchMode(true);
        binding.etAge.requestFocus();
        // Runs before the watcher is added, so the button reflects the preset age from the start.
        updateConfirmEnabled();
        binding.etAge.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                age = parseAge(s.toString());
                updateConfirmEnabled();
            }
        });
        binding.btnConfirm.setOnClickListener(v -> onConfirmClick(v));
        return binding.getRoot();
    }

    /**
     * Empty, non-numeric or out-of-int-range text becomes 0. For example "abc" gives 0 and " 42 "
     * gives 42 after trimming.
     */
    private static int parseAge(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void updateConfirmEnabled() {
        // For example, 0 and 151 disable the button, while 1 and 150 enable it.
        binding.btnConfirm.setEnabled(age > 0 && age <= MAX_AGE);
    }

    public interface AgeCallback {
        void onAgeSet(int age);
    }
}
