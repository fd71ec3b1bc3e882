/*
 * Hosts WeightBmiAnalyticsFragment in a plain container, then may ask for the user profile and
 * shows or loads an interstitial; start is the entry point other screens use.
 */
package com.welvavik.pressure.bp.ui.bmi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.UserProfileDialogFragment;
import com.measure.heartrate.bloodpressure.R;

public class WeightBmiDetailActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    /**
     * Launches with no extras, and onCreate reads none.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WeightBmiDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(this, true);

        // Adding only on a fresh start avoids a second fragment after recreation, when the
        // fragment manager restores the first; commitAllowingStateLoss lets the commit proceed
        // even after state was saved.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), WeightBmiAnalyticsFragment.newInstance(false))
                    .commitAllowingStateLoss();

        // The profile dialog appears only when the profile was never seen and the stored age is
        // still 0; either condition alone is not enough.
        if (!AppSettings.UserProfilePrefs.hasSeenProfile(this)) {
            if (AppSettings.UserProfilePrefs.getAge(this) == 0) {
                UserProfileDialogFragment.show(getSupportFragmentManager());
            }
        }

        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }
}
