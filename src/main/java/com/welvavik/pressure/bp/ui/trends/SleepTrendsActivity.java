/*
 * Hosts the sleep trends screen in a plain container layout. start() launches it, and onCreate
 * inflates the container, sets the status bar icon style, adds one TrendsFragment on first
 * creation, then asks InterstitialHelper to show or load an interstitial ad.
 */
package com.welvavik.pressure.bp.ui.trends;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecryptor;

public class SleepTrendsActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    private void addTrendsFragment() {
        getSupportFragmentManager()
                .beginTransaction()
                .add(binding.container.getId(), TrendsFragment.newInstance())
                .commitNowAllowingStateLoss();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SleepTrendsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);

        // After recreation the fragment manager restores the earlier TrendsFragment, so adding
        // again would stack a second copy.
        if (savedInstanceState == null)
            addTrendsFragment();

        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }
}
