/*
 * A bottom sheet with three tracker entries. Tapping an entry opens the blood pressure, blood
 * sugar or heart-rate measuring screen, logs one analytics event and dismisses; a close button
 * dismisses without doing anything else. The fields are filled by show before the fragment is
 * attached and are only read when the view is built.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.databinding.DialogTrackerPickerBinding;
import com.welvavik.pressure.bp.ui.bloodpressure.BloodPressureDetailActivity;
import com.welvavik.pressure.bp.ui.bloodsugar.BloodSugarDetailActivity;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.measure.MeasureHrActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class TrackerPickerDialog extends BaseBottomSheetDialogFragment {
    private DialogTrackerPickerBinding binding;
    /**
     * Only forwarded to MeasureHrActivity.start when the heart-rate entry is tapped.
     */
    private boolean noMeasureData;
    /**
     * Text for the measuring entry; set by show and placed on measureDescText when the view is
     * created.
     */
    private String measureText;

    public static void show(FragmentManager fragmentManager, boolean noMeasureData, String measureText) {
        TrackerPickerDialog dialog = new TrackerPickerDialog();
        dialog.measureText = measureText;
        dialog.noMeasureData = noMeasureData;
        dialog.setStyle(0, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    /**
     * Called from onCreateView right after inflation, so measureText must already be set by show.
     */
    private void setupClickListeners() {
        binding.measureDescText.setText(measureText);
        binding.closeButton.setOnClickListener(this::onCloseClick);
        binding.bpLayout.setOnClickListener(this::onBloodPressureClick);
        binding.bsLayout.setOnClickListener(this::onBloodSugarClick);
        binding.measureContainer.setOnClickListener(this::onHeartRateClick);
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Each entry handler follows the same order: start the screen from the host activity, log the
     * event, then dismiss.
     */
    private void onBloodPressureClick(View view) {
        BloodPressureDetailActivity.start(getActivity(), false);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        dismissAllowingStateLoss();
    }

    private void onBloodSugarClick(View view) {
        BloodSugarDetailActivity.start(getActivity());
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        dismissAllowingStateLoss();
    }

    private void onHeartRateClick(View view) {
        MeasureHrActivity.start(getActivity(), noMeasureData);
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        dismissAllowingStateLoss();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The listeners are attached here, before the view is returned, rather than in
        // onViewCreated.
        binding = DialogTrackerPickerBinding.inflateWithRoot(inflater, container, false);
        setupClickListeners();
        return binding.getRoot();
    }
}
