/*
 * Shows a bottom-sheet picker for an amount of water, either a bottle size or a daily goal;
 * goalMode switches the title and hides the bottle-only layout. The amount always stays in
 * millilitres in waterValue, and the unit only changes how it is shown and how values from
 * WaterValueView are converted back. The unit comes from an AppSettings live value observed in
 * onCreateView, so a tap on a unit label only writes the setting and the observer then updates the
 * labels and reloads the WaterValueView. Confirm passes the millilitre amount to the callback,
 * dismisses the sheet and turns off the type 4 flag that makes onResume play a two-second guide
 * animation.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.welvavik.pressure.bp.databinding.DialogWaterPickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.widget.WaterValueView;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

/**
 * 通用饮水选择器：支持设置容量或每日目标
 */
public class WaterDialogPicker extends BaseBottomSheetDialogFragment implements WaterValueView.ValueCallback {

    public interface WaterCallback {
        void onValueSelected(float value);
    }

    /**
     * Set only by the two static show methods before show(); if it is null, confirm just
     * dismisses.
     */
    private WaterCallback callback;
    private boolean goalMode;
    /**
     * Always in millilitres, whichever unit is on screen.
     */
    private float waterValue = 0;
    // 0：毫升，1：盎司
    private @WaterCapacityUnit int unit = 0;
    private DialogWaterPickerBinding binding;

    /**
     * Opens in bottle mode with sizeMl as the start value, so the bottle-only layout stays
     * visible.
     */
    public static void showBottleSizePicker(FragmentManager fm, float sizeMl, WaterCallback callback) {
        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.waterValue = sizeMl;
        dialog.callback = callback;
        dialog.goalMode = false;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    public static void showGoalPicker(FragmentManager fm, float goalMl, WaterCallback callback) {
        WaterDialogPicker dialog = new WaterDialogPicker();
        dialog.waterValue = goalMl;
        dialog.callback = callback;
        dialog.goalMode = true;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");
    }

    /**
     * The conversion happens only for display: in unit 1 the millilitre value goes through
     * UnitUtils.mlToFlOz before it is formatted with the default locale.
     */
    private void updateValueText() {
        String format = StringDecryptor.decrypt("", "");
        binding.tvValue.setText(String.format(Locale.getDefault(), format,
                unit == 0 ? waterValue : UnitUtils.mlToFlOz(waterValue)));
    }

    @Override
    public void onValueChanged(float value) {
        // 构造的日志文本未被使用
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(value);
        // This is the reverse of updateValueText: a value in ounces is turned back into
        // millilitres so that waterValue keeps its unit.
        waterValue = unit == 0 ? value : UnitUtils.flOzToMl(value);
        updateValueText();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        binding = DialogWaterPickerBinding.inflate(inflater, container, false);
        binding.layoutBottleOnly.setVisibility(goalMode ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(goalMode ? R.string.daily_water_goal : R.string.your_bottle_size);

        binding.tvUnitMl.setOnClickListener(v -> setUnitMl(v));
        binding.tvUnitOz.setOnClickListener(v -> setUnitOz(v));
        binding.tvConfirm.setOnClickListener(v -> onConfirmClicked(v));

        // The picker's value view is only filled through onUnitChanged, so it depends on this
        // observer delivering the current unit once the fragment is started.
        AppSettings.getInstance().liveData.getWaterUnitLive().observe(this, this::onUnitChanged);
        return binding.getRoot();
    }

    /**
     * Only writes the setting; the selected label and the value view change later, when the
     * observer calls onUnitChanged.
     */
    private static void setUnitMl(View v) {
        AppSettings.getInstance().setWaterUnit(0);
    }

    private static void setUnitOz(View v) {
        AppSettings.getInstance().setWaterUnit(1);
    }

    /**
     * The callback gets millilitres even when ounces are shown.
     */
    private void onConfirmClicked(View v) {
        if (callback != null) {
            callback.onValueSelected(waterValue);
        }
        dismissAllowingStateLoss();
        // 关闭提示
        if (AppSettings.isTypeSoundEnabled(getContext(), 4)) {
            AppSettings.disableTypeSound(getContext(), 4);
        }
    }

    /**
     * On every unit change the callback is set again and the millilitre value is passed again,
     * with a flag that is true for millilitres (0) and false otherwise.
     */
    private void onUnitChanged(Integer newUnit) {
        this.unit = newUnit;
        binding.tvUnitMl.setSelected(newUnit == 0);
        binding.tvUnitOz.setSelected(newUnit == 1);
        binding.waterValueView.setCallback(this);
        binding.waterValueView.setValue(waterValue, goalMode, newUnit == 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (binding != null) {
            // Detaching the callback stops WaterValueView from calling onValueChanged once the
            // views are gone.
            binding.waterValueView.setCallback(null);
            binding.ivGuide.clearAnimation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // The guide plays only while the type 4 flag is on; confirming turns it off, so once a
            // value is confirmed the guide stops showing.
            if (AppSettings.isTypeSoundEnabled(getContext(), 4)) {
                binding.ivGuide.setVisibility(View.VISIBLE);
                Animation translateH = AnimationUtils.loadAnimation(getContext(), R.anim.translate_h);
                binding.ivGuide.startAnimation(translateH);
                // 2秒后关闭动画
                ThreadUtils.postDelayed(() -> hideTip(), 2000L);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideTip() {
        // The delayed call can arrive after the views are gone; this check covers only a binding
        // that was never set.
        if (binding == null) return;
        binding.ivGuide.clearAnimation();
        binding.ivGuide.setVisibility(View.GONE);
    }
}
