/*
 * Shows a bottom-sheet guide before a measurement in one of two variants chosen by the remeasure
 * flag: first-time tips or tips for measuring again. bindContent picks the title, the
 * HTML-formatted description and the button text from that flag. The button calls the optional
 * GuideListener and then dismisses. showDialog has no try/catch, so an exception from show reaches
 * the caller.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.DialogMeasureGuideBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class MeasureGuideDialogFragment extends BaseBottomSheetDialogFragment {

    public interface GuideListener {
        void onConfirm();
    }

    private DialogMeasureGuideBinding binding;
    private GuideListener listener;


    /**
     * Read only in bindContent. It defaults to false, the first-time variant, when the fragment is
     * created without showDialog.
     */
    private boolean remeasure = false;


    private void bindContent() {
        binding.tvGuideTitle.setText(remeasure ? R.string.remeasure_tips : R.string.measure_tips);
        // Html.fromHtml renders markup held in the string resource, so the description's
        // formatting comes from the resource text.
        binding.tvGuideDesc.setText(Html.fromHtml(getString(remeasure ? R.string.check_out_tips : R.string.finder_turns_red)));
        binding.btnNext.setText(remeasure ? R.string.remeasure : R.string.got_it);
        binding.btnNext.setOnClickListener(this::onConfirmClick);
    }

    /**
     * The listener runs before dismissal is requested, the reverse order from the delete and exit
     * dialogs.
     */
    private void onConfirmClick(View v) {

        if (listener != null) {
            listener.onConfirm();
        }
        dismissAllowingStateLoss();
    }

    public static void showDialog(FragmentManager fm, boolean remeasure, GuideListener l) {
        MeasureGuideDialogFragment dialog = new MeasureGuideDialogFragment();
        dialog.remeasure = remeasure;
        dialog.listener = l;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fm, "");

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DialogMeasureGuideBinding.inflate(inflater, container, false);

        bindContent();

        return binding.getRoot();
    }


}
