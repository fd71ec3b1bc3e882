/*
 * Lets the user choose between two measurement modes, stored as 0 and 1 through AppSettings, and
 * then continue. The mode buttons write straight to AppSettings instead of holding a local choice.
 * The view follows the shared measure-mode LiveData, so the selection marks update whenever the
 * setting changes. The next button notifies the optional PickerListener and dismisses.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.databinding.DialogMeasureModePickerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class MeasureModeDialogPicker extends BaseBottomSheetDialogFragment {


    public interface PickerListener {
        void onDone();
    }

    private DialogMeasureModePickerBinding binding;
    private PickerListener listener;


    private void bindViews() {
        // Observed with the fragment as owner, so the current mode arrives once the fragment
        // starts. That sets the initial selection without a separate read.
        AppSettings.getInstance().liveData.getMeasureModeLive().observe(this, this::updateModeSelection);
        // Each label fills a resource template with a value from StringDecryptor and renders the
        // result as HTML.
        binding.tvMeasureTimeNormal.setText(Html.fromHtml(String.format(Locale.getDefault(),
                getString(R.string.measure_time_sth_sec), StringDecryptor.decrypt("", ""))));

        binding.tvMeasureTimeProfessional.setText(Html.fromHtml(String.format(Locale.getDefault(),
                getString(R.string.measure_time_sth_min), StringDecryptor.decrypt("", ""))));

        // These handlers are static and touch only the shared setting. The highlight change comes
        // back through the observer.
        binding.btnModeNormal.setOnClickListener(MeasureModeDialogPicker::selectSecondsMode);
        binding.btnModeProfessional.setOnClickListener(MeasureModeDialogPicker::selectMinutesMode);
        binding.btnNext.setOnClickListener(this::onDoneClick);
    }

    /**
     * Mode 0 marks the normal option and mode 1 the professional one, while any other value leaves
     * both unmarked. A null mode throws on unboxing.
     */
    private void updateModeSelection(Integer mode) {
        binding.btnModeNormal.setSelected(mode == 0);
        binding.btnModeProfessional.setSelected(mode == 1);
        binding.ivSelectNormal.setVisibility(mode == 0 ? View.VISIBLE : View.GONE);
        binding.ivSelectProfessional.setVisibility(mode == 1 ? View.VISIBLE : View.GONE);
    }

    private static void selectSecondsMode(View v) {
        AppSettings.getInstance().setMeasureMode(0);
    }

    private static void selectMinutesMode(View v) {
        AppSettings.getInstance().setMeasureMode(1);
    }

    /**
     * The selection is already saved when this runs, so the listener only learns that the user is
     * done.
     */
    private void onDoneClick(View v) {

        if (listener != null) {
            listener.onDone();
        }
        dismissAllowingStateLoss();
    }

    public static void showDialog(FragmentManager fm, PickerListener l) {
        MeasureModeDialogPicker dialog = new MeasureModeDialogPicker();
        dialog.listener = l;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMeasureModePickerBinding.inflate(inflater, container, false);


        bindViews();

        return binding.getRoot();
    }


}
