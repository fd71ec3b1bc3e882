/*
 * Shows a bottom-sheet dialog that edits the three blood sugar bounds for one state, loaded from
 * AppSettings when the view is created. Each of three edit fields parses its text, converts it to
 * mg/dL and writes it into the shared targets array. updateDisplay then recolors the fields and
 * enables Save only while the bounds rise strictly from at least 18 up to at most 630 mg/dL. The
 * unit buttons change only the stored unit setting, and the observed unit LiveData calls
 * onUnitChanged, which rewrites every field in the new unit. showDialog sets the state before
 * showing, so an instance created any other way edits state 0.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.common.SimpleTextWatcher;
import com.welvavik.pressure.bp.common.utils.HealthMetrics;
import com.welvavik.pressure.bp.databinding.DialogEditTargetRangeBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class EditTargetDialogFragment extends BaseBottomSheetDialogFragment {

    private DialogEditTargetRangeBinding binding;
    /**
     * Selects which stored range is read and saved; unit 0 means mg/dL and any other value is
     * divided or multiplied by 18 throughout.
     */
    @BloodSugarState
    private int state = 0;
    @BloodSugarUnit
    private int unit = 0;
    // Target bounds, always stored in mg/dL; divided by 18 for display in mmol/L
    private float[] targets;

    /**
     * Runs from the text watchers after a bound changes. It rewrites only the labels, not the edit
     * fields, so the text being typed is never replaced, then checks each bound against its
     * neighbours. Example in mg/dL: {70, 100, 140} passes all three checks; lowering targets[1] to
     * 60 fails the checks for bounds 0 and 1, colors those fields and disables Save.
     */
    private void updateDisplay() {
        boolean isMgDl = unit == 0;
        int colorRed = getResources().getColor(R.color.blue_color_f3);
        int colorPrimary = getResources().getColor(R.color.text_color);
        binding.tvRange0.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), targets[0] / (isMgDl ? 1F : 18F)));
        binding.tvRange1.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), targets[1] / (isMgDl ? 1F : 18F)));
        binding.tvRange2.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), targets[2] / (isMgDl ? 1F : 18F)));
        // The lower bound must be at least 18 mg/dL (1 mmol/L) and the upper at most 35 × 18 = 630
        // mg/dL (35 mmol/L); onSaveClick repeats this same test, so the two must change together.
        boolean rangeValid0 = targets[0] >= 18 && targets[0] < targets[1];
        boolean rangeValid1 = targets[1] > targets[0] && targets[1] < targets[2];
        boolean rangeValid2 = targets[2] > targets[1] && targets[2] <= 35F * 18;
        binding.etRange0.setTextColor(rangeValid0 ? colorPrimary : colorRed);
        binding.tvRange0.setTextColor(rangeValid0 ? colorPrimary : colorRed);
        binding.etRange1.setTextColor(rangeValid1 ? colorPrimary : colorRed);
        binding.tvRange1.setTextColor(rangeValid1 ? colorPrimary : colorRed);
        binding.etRange2.setTextColor(rangeValid2 ? colorPrimary : colorRed);
        binding.tvRange2.setTextColor(rangeValid2 ? colorPrimary : colorRed);
        binding.btnSave.setEnabled(rangeValid0 && rangeValid1 && rangeValid2);
    }

    /**
     * Rewrites both the edit fields and the labels in the current unit. Setting edit text fires
     * the watchers, which parse the shown text back and write it to targets only when it differs
     * by more than 0.001.
     */
    private void updateUnitUi() {
        boolean isMgDl = unit == 0;

        binding.btnMg.setSelected(isMgDl);
        binding.btnMol.setSelected(!isMgDl);

        binding.etRange0.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), targets[0] / (isMgDl ? 1F : 18F)));
        binding.tvRange0.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), targets[0] / (isMgDl ? 1F : 18F)));
        binding.etRange1.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), targets[1] / (isMgDl ? 1F : 18F)));
        binding.tvRange1.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), targets[1] / (isMgDl ? 1F : 18F)));
        binding.tvRange2.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), targets[2] / (isMgDl ? 1F : 18F)));
        binding.etRange2.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), targets[2] / (isMgDl ? 1F : 18F)));
        binding.etRange0.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Caps input at 5 characters for mg/dL and 4 for mmol/L; setFilters replaces any filters
        // already set on the field.
        binding.etRange0.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMgDl ? 5 : 4)});
        binding.etRange1.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etRange1.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMgDl ? 5 : 4)});
        binding.etRange2.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        binding.etRange2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(isMgDl ? 5 : 4)});
    }

    /**
     * Called once from onViewCreated. targets is loaded before the watchers are attached because
     * they read it. The fields are first filled by the unit observer, which LiveData only delivers
     * to once the fragment is started.
     */
    private void initViews() {
        binding.btnCancel.setOnClickListener(this::onCloseClick);
        binding.btnSave.setOnClickListener(this::onSaveClick);
        targets = AppSettings.getBloodSugarRange(getContext(), state);
        binding.tvTitle.setText(HealthMetrics.getBloodSugarStateName(App.context(), state));
        binding.etRange0.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                // Starts from the current bound, so empty or unparseable text such as "" or "."
                // leaves it unchanged; the parse failure is only logged.
                float newValue = targets[0];
                try {
                    // Input is in the displayed unit: 5.5 typed while in mmol/L is stored as 5.5 ×
                    // 18 = 99 mg/dL.
                    newValue = Float.parseFloat(s.toString()) * (unit == 0 ? 1F : 18F);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Skips the update when the parsed value is within 0.001 of the stored one, as
                // when updateUnitUi writes text that parses back to the same bound.
                if (Math.abs(newValue - targets[0]) > 0.001) {
                    targets[0] = newValue;

                    updateDisplay();
                }
            }
        });
        // Same parsing and tolerance as the first field, for the middle bound.
        binding.etRange1.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float newValue = targets[1];
                try {
                    newValue = Float.parseFloat(s.toString()) * (unit == 0 ? 1F : 18F);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(newValue - targets[1]) > 0.001) {
                    targets[1] = newValue;

                    updateDisplay();
                }
            }
        });
        // Same again for the upper bound.
        binding.etRange2.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                float newValue = targets[2];
                try {
                    newValue = Float.parseFloat(s.toString()) * (unit == 0 ? 1F : 18F);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (Math.abs(newValue - targets[2]) > 0.001) {
                    targets[2] = newValue;

                    updateDisplay();
                }
            }
        });
        // The unit buttons only store the setting; the fields change when the unit LiveData
        // observed below emits.
        binding.btnMg.setOnClickListener(EditTargetDialogFragment::onMgDlClick);
        binding.btnMol.setOnClickListener(EditTargetDialogFragment::onMmolClick);
        AppSettings.getInstance().liveData.getBloodSugarUnitLive().observe(this, this::onUnitChanged);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Saves the whole array for this state and closes only when every bound passes; otherwise a
     * toast names the current unit and the dialog stays open. Any exception is logged and the
     * dialog remains.
     */
    private void onSaveClick(View view) {
        try {
            if (targets[0] >= 18 && targets[0] < targets[1] && targets[1] > targets[0] && targets[1] < targets[2] && targets[2] > targets[1] && targets[2] <= 35F * 18) {
                AppSettings.getInstance().setBloodSugarRange(state, targets);
                dismissAllowingStateLoss();
            } else {
                Toast.makeText(getContext(), getString(R.string.input_toast, unit == 0 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Static because it touches only the shared settings; 0 is the mg/dL unit.
     */
    private static void onMgDlClick(View view) {
        AppSettings.getInstance().setBloodSugarUnitValue(0);
    }

    private static void onMmolClick(View view) {
        AppSettings.getInstance().setBloodSugarUnitValue(1);
    }

    /**
     * Stores the unit before reformatting so the watchers fired by updateUnitUi convert the new
     * text with the new factor.
     */
    private void onUnitChanged(Integer unit) {
        this.unit = unit;
        updateUnitUi();
    }

    /**
     * The state is set on the new instance before show, so initViews loads that state's range.
     * Exceptions thrown while showing are logged and the dialog is not shown.
     */
    public static void showDialog(FragmentManager fm, @BloodSugarState int state) {
        try {
            EditTargetDialogFragment dialog = new EditTargetDialogFragment();
            dialog.state = state;
            dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
            dialog.show(fm, StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept for initViews and the watchers, which all reach the views through
        // it.
        this.binding = DialogEditTargetRangeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }
}
