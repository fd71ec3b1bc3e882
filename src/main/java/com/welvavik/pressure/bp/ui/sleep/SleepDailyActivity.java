/*
 * Hosts DailyFragment in a plain container layout and shows or loads an interstitial ad each time
 * the activity is created.
 */
package com.welvavik.pressure.bp.ui.sleep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.daily.DailyFragment;

public class SleepDailyActivity extends BaseActivity {
    private ActivityContainerBinding binding;

    /**
     * commitNowAllowingStateLoss runs the transaction at once and does not throw if the state was
     * already saved.
     */
    private void setupFragment() {
        getSupportFragmentManager().beginTransaction()
                .add(binding.container.getId(), DailyFragment.newInstance())
                .commitNowAllowingStateLoss();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SleepDailyActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // After recreation the fragment manager restores DailyFragment, so adding it again would
        // stack a second copy.
        if (savedInstanceState == null)
            setupFragment();

        // Runs on every onCreate, recreation included.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }
}
