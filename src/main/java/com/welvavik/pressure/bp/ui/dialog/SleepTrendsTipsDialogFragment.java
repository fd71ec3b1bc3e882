/*
 * Shows a bottom sheet with a title and tip text for one sleep trend type, closed by its OK
 * button. show() sets the transparent style and the type before showing. onViewCreated then calls
 * bindContent, which maps the type to string resources.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.beans.SleepTrendsType;
import com.welvavik.pressure.bp.databinding.DialogSleepTrendsTipsBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class SleepTrendsTipsDialogFragment extends BaseBottomSheetDialogFragment {
    private DialogSleepTrendsTipsBinding binding;
    /**
     * Set by show() before the dialog appears, and read once in bindContent.
     */
    @SleepTrendsType
    private int trendsType;

    private void bindContent() {
        binding.btnOk.setOnClickListener(this::onCloseClick);
        // Only types 0, 2, 5, 6 and 9 have text. Any other value leaves the title and tips as
        // inflated from the layout.
        switch (trendsType) {
            case 0:
                binding.tvTitle.setText(R.string.time_in_bed);
                binding.tvTips.setText(R.string.trends_time_in_bed_tips);
                break;

            case 2:
                binding.tvTitle.setText(R.string.regularity);
                binding.tvTips.setText(R.string.trends_regularity_tips);
                break;

            case 5:
                binding.tvTitle.setText(R.string.asleep_after);
                binding.tvTips.setText(R.string.trends_asleep_after_tips);
                break;

            case 9:
                binding.tvTitle.setText(R.string.snore);
                binding.tvTips.setText(R.string.trends_snore_tips);
                break;

            case 6:
                binding.tvTitle.setText(R.string.asleep);
                binding.tvTips.setText(R.string.trends_asleep_tips);
                break;
            default:
                break;

        }
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fm, @SleepTrendsType int trendsType) {
        try {
            SleepTrendsTipsDialogFragment fragment = new SleepTrendsTipsDialogFragment();
            // The style must be set before show() so the dialog is created with it.
            fragment.setStyle(0, R.style.TransparentBottomSheetDialog);
            fragment.trendsType = trendsType;
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        // Not attached to the container; the dialog supplies the parent.
        binding = DialogSleepTrendsTipsBinding.inflateAttach(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindContent();
    }
}
