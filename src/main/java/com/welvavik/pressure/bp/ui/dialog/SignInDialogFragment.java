/*
 * Shows a dialog where the user claims a fixed credit reward at most once per 24-hour window, with
 * a countdown while it is locked. onCreateView inflates the binding and then calls
 * observeViewModel. That fetches the activity-scoped AiDoctorViewModel and feeds the AppSettings
 * time-event strings into six code digit views. Next, updateSignInState enables the button or
 * starts the countdown. A sign-in click adds credits, stamps the sync time and re-runs
 * updateSignInState so the button locks at once. The close button calls the optional dismiss
 * listener before dismissing.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.databinding.FragmentDialogSignInBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.aidoctor.AiDoctorViewModel;
import com.welvavik.pressure.bp.ui.common.BaseDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class SignInDialogFragment extends BaseDialogFragment {
    private FragmentDialogSignInBinding binding;

    private AiDoctorViewModel viewModel;
    /**
     * Credits added per claim; the same value is shown in the "get credit" text in both states.
     */
    private static final int creditReward = 5;

    /**
     * Set only by show() and called only from the close button handler.
     */
    private OnDismissListener dismissListener;

    private void observeViewModel() {
        // Must be assigned before updateSignInState runs, or the countdown is skipped. Activity
        // scope means other fragments of the same activity share this instance.
        viewModel = new ViewModelProvider(getActivity()).get(AiDoctorViewModel.class);
        AppSettings.getInstance().revenueListener.getTimeEvent().observe(this, this::showCodeDigits);

    }

    private void updateSignInState() {
        // The window is 24 * 60 * 60 * 1000 = 86,400,000 ms, which fits in an int. For example, a
        // claim at T and now = T + 90,000,000 gives a difference over the limit, so the button
        // unlocks. The comparison is strict, so exactly 24 hours still counts as locked.
        long lastSyncTime = AppSettings.getLastSyncTime(getContext());
        // The reward can be claimed once every 24 hours
        if (System.currentTimeMillis() - lastSyncTime > 24 * 60 * 60 * 1000) {
            binding.tvGetCredit.setText(getResources().getString(R.string.ai_doctor_sign_in_getcredit, String.valueOf(creditReward)));
            binding.layoutCountdown.setVisibility(View.GONE);
            binding.btnSignIn.setEnabled(true);
            binding.btnSignIn.setClickable(true);
        }else {
            binding.tvGetCredit.setText(getResources().getString(R.string.ai_doctor_sign_in_getcredit, String.valueOf(creditReward)));
            binding.layoutCountdown.setVisibility(View.VISIBLE);
            binding.btnSignIn.setEnabled(false);
            binding.btnSignIn.setClickable(false);
            // Example: last claim at T gives a countdown target of T + 86,400,000.
            long nextClaimTime = lastSyncTime + 24 * 60 * 60 * 1000;
            if (viewModel != null) {
                viewModel.startCountdown(nextClaimTime);
            }
        }
    }

    /**
     * Null or empty tokens are ignored. Every occurrence of the decrypted string is stripped
     * first, and the digits update only when exactly six characters remain. Otherwise the views
     * keep their previous text.
     */
    private void showCodeDigits(String signToken) {
        if (!TextUtils.isEmpty(signToken)) {
            String signToken2 = signToken.replace(StringDecryptor.decrypt("", ""), "");
            char[] chars = signToken2.toCharArray();
            if (chars.length == 6) {
                binding.tvCode1.setText(String.valueOf(chars[0]));
                binding.tvCode2.setText(String.valueOf(chars[1]));
                binding.tvCode3.setText(String.valueOf(chars[2]));
                binding.tvCode4.setText(String.valueOf(chars[3]));
                binding.tvCode5.setText(String.valueOf(chars[4]));
                binding.tvCode6.setText(String.valueOf(chars[5]));
            }
        }
    }

    private void onSignInClick(View view) {
        // Credits are added before the timestamp is saved. The refresh then sees a difference near
        // zero, disables the button and starts the countdown.
        AppSettings.addMeasureCount(getContext(), creditReward);
        AppSettings.setLastSyncTimeNow(getContext());
        updateSignInState();
    }

    public static void show(FragmentManager fm, OnDismissListener dismissListener) {
        // Any exception while creating or showing the dialog is printed and swallowed, so the
        // dialog just does not appear.
        try {
            SignInDialogFragment fragment = new SignInDialogFragment();
            fragment.dismissListener = dismissListener;
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_dialog_sign_in, container, false);
        observeViewModel();
        updateSignInState();
        binding.btnSignIn.setOnClickListener(this::onSignInClick);
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dismissListener != null) {
                    dismissListener.onDismiss();
                }
                // Dismissing with state loss avoids an exception if the host state was already
                // saved.
                dismissAllowingStateLoss();
            }
        });
        return binding.getRoot();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
