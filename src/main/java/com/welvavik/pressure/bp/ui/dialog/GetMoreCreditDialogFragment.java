/*
 * Offers two ways to get more credit, watching a rewarded ad through AdViewModel or opening
 * BillingActivity, plus a close button. onCreateView gets a fragment-scoped AdViewModel and
 * subscribes to the shared VIP-type LiveData in AppSettings. It also subscribes to the view
 * model's load-failure and reward-earned flags, then sets the initial button visibility and wires
 * the buttons. Starting an ad shows a child AdLoadingDialogFragment, kept in loadingDialog, which
 * is dismissed when loading fails or a reward is earned. A VIP-type value of 2 closes this dialog.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.databinding.FragmentDialogGetMoreCreditBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.billing.BillingActivity;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

public class GetMoreCreditDialogFragment extends BaseDialogFragment {


    private FragmentDialogGetMoreCreditBinding binding;
    private AdViewModel viewModel;
    /**
     * Set by showLoadingDialog and reset to null by dismissLoadingDialog. A second failure or
     * reward event therefore finds nothing left to dismiss.
     */
    private AdLoadingDialogFragment loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_get_more_credit, container, false);

        // The view model is scoped to this fragment, so its ad state lasts as long as this dialog
        // and is not shared with other screens.
        viewModel = new ViewModelProvider(this).get(AdViewModel.class);

        observeViewModels();

        updateButtons();

        binding.btnWatchAd.setOnClickListener(this::onWatchAdClick);
        binding.btnBuy.setOnClickListener(this::onBuyClick);
        binding.btnClose.setOnClickListener(this::onCloseClick);

        return binding.getRoot();
    }

    private void observeViewModels() {
        // Two observers share the same LiveData: one may close the dialog and the other refreshes
        // the buttons. Both use the fragment as owner, so they fire once it is started and again
        // on every change.
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, v -> onCreditStatusChanged(v));
        AppSettings.getInstance().liveData.getVipTypeLive().observe(this, v -> onCreditRefresh(v));
        viewModel.getLoadFailed().observe(this, b -> GetMoreCreditDialogFragment.this.onAdLoadFailure(b));
        viewModel.getRewardEarned().observe(this, b -> GetMoreCreditDialogFragment.this.onAdLoaded(b));
    }

    private void dismissLoadingDialog() {
        // isAdded skips a loading dialog that was never attached or is already gone. The field is
        // cleared in every case.
        if (this.loadingDialog != null && this.loadingDialog.isAdded()) {
            this.loadingDialog.dismissAllowingStateLoss();
        }
        this.loadingDialog = null;
    }

    private void onCreditStatusChanged(Integer v) {
        try {
            if (binding == null) {
                return;
            }

            // Only a value of 2 closes the dialog, and other values leave it open. A null value
            // throws on unboxing and is absorbed by the catch.
            if (v == 2) {
                dismissAllowingStateLoss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void onCreditRefresh(Integer v) {
        updateButtons();
    }

    private void onAdLoadFailure(Boolean b) {
        // Only a true flag acts. A null or false value is ignored, so the toast and the dismissal
        // happen only for an actual failure.
        if (b != null && b) {
            Toast.makeText(getActivity(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
            LogUtils.logDebug(StringDecryptor.decrypt("", "") + b);
            dismissLoadingDialog();
        }
    }

    private void onAdLoaded(Boolean b) {
        if (b != null && b) {
            dismissLoadingDialog();
        }
    }


    /**
     * If canShowRewardAd returns true, only the buttons are refreshed. Otherwise the ad is
     * requested from the hosting activity and a loading dialog stays up until onAdLoadFailure or
     * onAdLoaded dismisses it.
     */
    private void onWatchAdClick(View v) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        if (viewModel.canShowRewardAd()) {
            updateButtons();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } else {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                    .append(AppSettings.CounterPrefs.getCount2(getContext()))
                    .append(StringDecryptor.decrypt("", ""))
                    .append(AppSettings.CounterPrefs.getCount(getContext()));

            viewModel.showRewardAd(getActivity());
            showLoadingDialog();
        }


    }

    private void onBuyClick(View v) {
        // Opens the billing screen but leaves this dialog open. The dialog is closed later by the
        // VIP-type observer if the value becomes 2.
        BillingActivity.launchGuide(getContext(), StringDecryptor.decrypt("", ""), false, StringDecryptor.decrypt("", ""));

    }

    private void onCloseClick(View v) {
        dismissAllowingStateLoss();
    }


    private void showLoadingDialog() {
        // Shown through the child fragment manager, so the loading dialog is tied to this dialog's
        // lifecycle.
        this.loadingDialog = AdLoadingDialogFragment.showAdLoading(getChildFragmentManager());
    }


    public static void showDialog(FragmentManager fm) {
        try {
            GetMoreCreditDialogFragment dialog = new GetMoreCreditDialogFragment();
            // The tag is empty, and any exception from show is only printed.
            dialog.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Toggles between the unavailable notice and the watch-ad button, so exactly one of them is
     * visible after each call. Both viewModel and binding must already be assigned, which is why
     * onCreateView calls this only after setting them.
     */
    private void updateButtons() {

        if (viewModel.canShowRewardAd()) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            binding.viewAdUnavailable.setVisibility(View.VISIBLE);
            binding.btnWatchAd.setVisibility(View.GONE);
        } else {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            binding.viewAdUnavailable.setVisibility(View.GONE);
            binding.btnWatchAd.setVisibility(View.VISIBLE);
        }
    }
}
