/*
 * Hosts the blood sugar analytics screen. The static start helper launches it with no extras, and
 * onCreate inflates a single container layout and sets the status bar colour and icons. It then
 * places a BloodSugarAnalyticsFragment built with false into the container, and requests an
 * interstitial for a fixed placement.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.measure.heartrate.bloodpressure.R;

public class BloodSugarDetailActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, BloodSugarDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        StatusBarUtils.setLightStatusBarIcons(this,true);
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the earlier instance, and adding again would stack a second copy in the
        // container. commitAllowingStateLoss lets the commit proceed even after state has been
        // saved.
        if (savedInstanceState == null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(binding.container.getId(), BloodSugarAnalyticsFragment.newInstance(false))
                    .commitAllowingStateLoss();
        // The interstitial request runs on every onCreate, including recreation, unlike the
        // fragment add above.
        String placement = StringDecryptor.decrypt("", "");
        InterstitialHelper.showInterstitialOrLoad(this, placement);
    }

}
