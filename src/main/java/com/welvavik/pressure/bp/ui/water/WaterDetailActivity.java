/*
 * Opens a detail screen for water records: it sets a blue status bar, places WaterDetailFragment
 * in the container on first creation, and calls InterstitialHelper.showInterstitialOrLoad each
 * time it is created.
 */
package com.welvavik.pressure.bp.ui.water;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class WaterDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void launch(Context context) {
        Intent intent = new Intent(context, WaterDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBarIcons(this, false);

        // Added only when there is no saved state, because after recreation the fragment manager
        // restores the existing fragment and adding again would stack a second copy;
        // commitAllowingStateLoss does not throw if state was already saved.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), WaterDetailFragment.newInstance())
                    .commitAllowingStateLoss();
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }
}
