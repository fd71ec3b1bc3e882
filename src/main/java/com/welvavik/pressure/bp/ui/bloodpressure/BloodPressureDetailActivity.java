/*
 * Hosts the blood-pressure analytics fragment in a plain container and passes along the launch
 * flag that says whether the screen was opened from a result. The fragment is added only on first
 * creation, so after recreation the restored fragment is reused instead of being added twice. Back
 * presses are first offered to the visible analytics fragment.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.measure.heartrate.bloodpressure.R;

public class BloodPressureDetailActivity extends BaseActivity {

    /**
     * Key shared by start and onCreate. A missing extra reads as false.
     */
    private static final String extraFromResult = StringDecryptor.decrypt("", "");

    public static void start(Context context, boolean fromResult) {
        Intent it = new Intent(context, BloodPressureDetailActivity.class);
        it.putExtra(extraFromResult, fromResult);
        context.startActivity(it);
    }

    private ActivityContainerBinding binding;
    private boolean isFromResult;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);

        StatusBarUtils.setLightStatusBarIcons(this, true);
        try {
            isFromResult = getIntent().getBooleanExtra(extraFromResult, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), BloodPressureAnalyticsFragment.newInstance(isFromResult))
                    .commitAllowingStateLoss();

        // The interstitial result is ignored here.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onBackPressed() {
        if(binding == null) {
            return;
        }
        // If any visible analytics fragment reports an empty record list, the back press is
        // consumed. Otherwise normal back handling runs.
        boolean handled = false;
        for(Fragment fragment: getSupportFragmentManager().getFragments()) {
            if(fragment.isVisible() && fragment instanceof BloodPressureAnalyticsFragment) {
                handled = ((BloodPressureAnalyticsFragment) fragment).isRecordListEmpty();
                if(handled) {
                    break;
                }
            }
        }
        if(!handled) {
            super.onBackPressed();
        }
    }
}
