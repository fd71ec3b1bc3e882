/*
 * Shows a plain dialog whose content is the ad-loading layout. The static factory creates and
 * shows it in one call and returns the instance so the caller can dismiss it later.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import com.welvavik.pressure.bp.databinding.FragmentDialogAdLoadingBinding;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class AdLoadingDialogFragment extends BaseDialogFragment {

    private FragmentDialogAdLoadingBinding binding;


    /**
     * Any exception from show, such as the one the manager throws after it has saved its state, is
     * printed and swallowed. The instance is returned either way, so the caller always gets a
     * non-null dialog that may not be showing.
     */
    public static AdLoadingDialogFragment showAdLoading(FragmentManager fragmentManager) {
        AdLoadingDialogFragment dialog = new AdLoadingDialogFragment();
        try {
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without attaching it to the container, because the dialog
        // fragment adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_ad_loading, container, false);
        return binding.getRoot();
    }
}
