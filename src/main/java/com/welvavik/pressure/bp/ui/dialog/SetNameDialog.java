/*
 * A bottom sheet that edits one name. showDialog stores the starting name and shows the sheet.
 * onAttach falls back to the parent fragment or the host context when no callback was set. The
 * text field keeps name current and enables confirm only while it is non-empty. Confirm passes the
 * trimmed text to the callback and dismisses.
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

import com.welvavik.pressure.bp.databinding.DialogBottomSetNameBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class SetNameDialog extends BottomSheetDialogFragment {
    private String name;
    private DialogBottomSetNameBinding binding;
    private NameCallback callback;

    /**
     * Runs on show, once the sheet has a height: setting the peek height to the full height opens
     * it fully expanded, and turning hideable off stops a drag from closing it.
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
            // The text is trimmed, so "  abc " arrives as "abc"; whitespace-only text enables the
            // button but delivers "".
            callback.onNameSet(binding.etName.getText().toString().trim());
        }
        dismissAllowingStateLoss();
    }

    /**
     * The dialog is returned even if show threw, so the caller can still call setCallback. A
     * callback set after show works because it is read only on click.
     */
    public static SetNameDialog showDialog(FragmentManager fragmentManager,String name) {
        SetNameDialog dialog = new SetNameDialog();
        dialog.name = name;
        try {
            dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    public void setCallback(NameCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // A callback set explicitly wins; otherwise the parent fragment is checked before the host
        // context.
        if (callback == null && getParentFragment() instanceof NameCallback) {
            callback = (NameCallback) getParentFragment();
        } else if (callback == null && context instanceof NameCallback) {
            callback = (NameCallback) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSetNameBinding.inflate(inflater, container,false);
        getDialog().setOnShowListener(dialog -> setupBottomSheet(dialog));
        // An empty or null starting name leaves the field blank and the button disabled.
        if(!TextUtils.isEmpty(name)) {
            binding.etName.setText(name);
        }
        binding.etName.setFocusable(true);
        binding.etName.setFocusableInTouchMode(true);
        binding.etName.requestFocus();
        updateConfirmEnabled();
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // name tracks the raw, untrimmed text that updateConfirmEnabled tests.
                name = s.toString();
                updateConfirmEnabled();
            }
        });
        binding.btnConfirm.setOnClickListener( v -> onConfirmClick(v));
        return binding.getRoot();
    }

    private void updateConfirmEnabled() {
        if(!TextUtils.isEmpty(name) && name.length()>0){
            binding.btnConfirm.setEnabled(true);
        }else{
            binding.btnConfirm.setEnabled(false);
        }
    }

    public interface NameCallback{
        void onNameSet(String name);
    }
}
