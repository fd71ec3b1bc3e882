/*
 * Bottom sheet that lets the user pick a body weight. The weight is kept in kilograms and
 * displayed in either kilograms or pounds. The chosen unit lives in AppSettings: the unit buttons
 * only write the setting, and the LiveData observer registered in onCreateView applies it to the
 * buttons and the value view. Each value the view reports is clamped, converted to kilograms and
 * redisplayed. Confirm hands the kilogram value to the callback and dismisses. showPicker supplies
 * the starting weight and the callback as plain fields before showing.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.DialogBodyWeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyWeightValueView;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class BodyWeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyWeightValueView.WeightChangeListener {

    /**
     * Always held in kilograms. Pound input is converted with lbToKg before it is stored, and the
     * label converts back with kgToLb when pounds are selected.
     */
    private float weight = 0;

    /**
     * 0 means kilograms and 1 means pounds, matching the values the two buttons write to
     * AppSettings.
     */
    @BodyWeightUnit
    private int unit = 0;
    private DialogBodyWeightPickerBinding binding;

    private WeightSelectionListener callback;

    /**
     * Only writes the setting. The buttons and the value view are updated later, when the observed
     * unit LiveData calls onUnitChanged.
     */
    private static void selectKilograms(View view) {
        AppSettings.getInstance().setBodyWeightUnit(0);
    }

    private static void selectPounds(View view) {
        AppSettings.getInstance().setBodyWeightUnit(1);
    }

    /**
     * The callback always receives kilograms, whatever unit is shown. Dismissing with state loss
     * allowed means a click after the state is saved does not throw.
     */
    private void onConfirm(View view) {
        if (callback != null) {
            callback.onWeightSelected(weight);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Runs on every unit emission, including the current value once the observer becomes active,
     * so the first button selection and value view setup happen here. setValue receives the
     * kilogram weight plus a flag that is true for kilograms.
     */
    private void onUnitChanged(@BodyWeightUnit Integer unit) {
        this.unit = unit;
        binding.btnKg.setSelected(unit == 0);
        binding.btnLb.setSelected(unit == 1);
        binding.weightValueView.setCallback(this);
        binding.weightValueView.setValue(weight, unit == 0);
    }

    /**
     * Runs 2000 ms after onResume through ThreadUtils.postDelayed. It stops the hint animation
     * before hiding the view.
     */
    private void hideHint() {
        if (binding == null) {
            return;
        }
        binding.hintView.clearAnimation();
        binding.hintView.setVisibility(View.GONE);
    }

    /**
     * The weight and callback are set directly on the new instance before show, not passed as
     * fragment arguments.
     */
    public static void showPicker(FragmentManager fragmentManager, float currentWeight, WeightSelectionListener callback) {
        BodyWeightDialogPicker dialog = new BodyWeightDialogPicker();
        dialog.weight = currentWeight;
        dialog.callback = callback;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    private void updateWeightText() {
        // The format pattern receives one float: the kilogram value, or that value converted to
        // pounds when unit is 1.
        binding.tvWeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), unit == 0 ? weight : UnitUtils.kgToLb(weight)));
    }

    @Override
    public void onWeightChanged(float value) {
        // Kilogram input is clamped to 1 through 250. For example, 300 is stored as 250 and a
        // toast is shown, while 70 is stored unchanged.
        if (unit == 0) {
            if (value < 1f) {
                weight = 1f;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 250f) {
                weight = 250f;
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else {
                weight = value;
            }
        } else {
            // Pound input is clamped to 1 through 550 and then converted. For example, 600 stores
            // lbToKg(550) and shows a toast, while 150 stores lbToKg(150).
            if (value < 1f) {
                weight = UnitUtils.lbToKg(1f);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 550f) {
                weight = UnitUtils.lbToKg(550f);
                Toast.makeText(getContext(), getString(R.string.valid_weight_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else {
                weight = UnitUtils.lbToKg(value);
            }
        }
        // The text is refreshed after clamping too, so the label shows the stored limit rather
        // than the raw input.
        updateWeightText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyWeightPickerBinding.inflate(inflater, container, false);
        binding.btnKg.setOnClickListener(BodyWeightDialogPicker::selectKilograms);
        binding.btnLb.setOnClickListener(BodyWeightDialogPicker::selectPounds);
        binding.btnConfirm.setOnClickListener(this::onConfirm);
        // The fragment itself is the lifecycle owner here, not its view lifecycle. The observer
        // therefore stays registered until the fragment is destroyed.
        AppSettings.getInstance().liveData.getBodyWeightUnitLive().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.weightValueView.setCallback(null);
            binding.hintView.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The hint appears only when AppSettings reports type 3 enabled. It slides with the
            // translate_h animation and is hidden after 2000 ms. Any exception is printed and
            // ignored, so the fragment still resumes.
            if (AppSettings.isTypeSoundEnabled(getContext(), 3)) {
                binding.hintView.setVisibility(View.VISIBLE);
                binding.hintView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.translate_h));
                ThreadUtils.postDelayed(this::hideHint, 2000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the weight in kilograms.
     */
    public interface WeightSelectionListener {
        void onWeightSelected(float weight);
    }
}
