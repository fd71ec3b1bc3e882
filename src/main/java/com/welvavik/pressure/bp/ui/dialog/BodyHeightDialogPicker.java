/*
 * Bottom sheet that lets the user pick a body height. The height is kept in centimetres and
 * displayed in either centimetres or feet. The chosen unit lives in AppSettings: the unit buttons
 * only write the setting, and the LiveData observer registered in onCreateView applies it to the
 * buttons and the value view. Each value the view reports is clamped, converted to centimetres and
 * redisplayed. Confirm hands the centimetre value to the callback and dismisses. showPicker
 * supplies the starting height and the callback as plain fields before showing.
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
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.DialogBodyHeightPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.BodyHeightValueView;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class BodyHeightDialogPicker extends BaseBottomSheetDialogFragment implements BodyHeightValueView.ValueChangeListener {

    /**
     * Always held in centimetres. Feet input is converted with footToCm before it is stored, and
     * the label converts back with cmToFoot when feet are selected.
     */
    private float height = 0;

    /**
     * 0 means centimetres and 1 means feet, matching the values the two buttons write to
     * AppSettings.
     */
    @BodyHeightUnit
    private int unit = 0;
    private DialogBodyHeightPickerBinding binding;

    private HeightSelectionListener callback;

    /**
     * Only writes the setting. The buttons and the value view are updated later, when the observed
     * unit LiveData calls onUnitChanged.
     */
    private static void selectCentimeters(View view) {
        AppSettings.getInstance().setBodyHeightUnit(0);
    }

    private static void selectFeet(View view) {
        AppSettings.getInstance().setBodyHeightUnit(1);
    }

    /**
     * The callback always receives centimetres, whatever unit is shown. Dismissing with state loss
     * allowed means a click after the state is saved does not throw.
     */
    private void onConfirm(View view) {
        if (callback != null) {
            callback.onHeightSelected(height);
        }
        dismissAllowingStateLoss();
    }

    /**
     * Runs on every unit emission, including the current value once the observer becomes active,
     * so the first button selection and value view setup happen here. setValue receives the
     * centimetre height plus a flag that is true for centimetres.
     */
    private void onUnitChanged(@BodyHeightUnit Integer unit) {
        this.unit = unit;
        binding.btnCm.setSelected(unit == 0);
        binding.btnFeet.setSelected(unit == 1);
        binding.heightValueView.setCallback(this);
        binding.heightValueView.setValue(height, unit == 0);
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
     * The height and callback are set directly on the new instance before show, not passed as
     * fragment arguments.
     */
    public static void showPicker(FragmentManager fragmentManager, float currentHeight, HeightSelectionListener callback) {
        BodyHeightDialogPicker dialog = new BodyHeightDialogPicker();
        dialog.height = currentHeight;
        dialog.callback = callback;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    private void updateHeightText() {
        // The format pattern receives one float: the centimetre value, or that value converted to
        // feet when unit is 1.
        binding.tvHeight.setText(String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), unit == 0 ? height : UnitUtils.cmToFoot(height)));
    }

    @Override
    public void onValueChanged(float value) {
        // Centimetre input is clamped to 1 through 250. For example, 300 is stored as 250 and a
        // toast is shown, while 175 is stored unchanged.
        if (unit == 0) {
            if (value < 1f) {
                height = 1f;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 250f) {
                height = 250f;
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = value;
            }
        } else {
            // Feet input is clamped to 1 through 8 and then converted. For example, 9 stores
            // footToCm(8) and shows a toast, while 5.5 stores footToCm(5.5).
            if (value < 1f) {
                height = UnitUtils.footToCm(1f);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else if (value > 8f) {
                height = UnitUtils.footToCm(8f);
                Toast.makeText(getContext(), getString(R.string.valid_height_required, StringDecryptor.decrypt("", "")), Toast.LENGTH_SHORT).show();
            } else {
                height = UnitUtils.footToCm(value);
            }
        }
        // The text is refreshed after clamping too, so the label shows the stored limit rather
        // than the raw input.
        updateHeightText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogBodyHeightPickerBinding.inflate(inflater, container, false);
        binding.btnCm.setOnClickListener(BodyHeightDialogPicker::selectCentimeters);
        binding.btnFeet.setOnClickListener(BodyHeightDialogPicker::selectFeet);
        binding.btnConfirm.setOnClickListener(this::onConfirm);

        // The fragment itself is the lifecycle owner here, not its view lifecycle. The observer
        // therefore stays registered until the fragment is destroyed.
        AppSettings.getInstance().liveData.getHeightUnitLive().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            binding.heightValueView.setCallback(null);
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
     * Receives the height in centimetres.
     */
    public interface HeightSelectionListener {
        void onHeightSelected(float height);
    }
}
