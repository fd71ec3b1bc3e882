/*
 * Hosts the AI doctor home screen. It inflates a plain container layout and sets a blue status bar
 * with dark-background icons. On first creation it places an AiDoctorFragment in the container. It
 * then asks the interstitial helper to show an ad or load one.
 */
package com.welvavik.pressure.bp.ui.aidoctor;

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

public class AiDoctorActivity extends BaseActivity {


    /**
     * Starts the screen with an intent that carries no extras, so the fragment loads all of its
     * data itself.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AiDoctorActivity.class));
    }


    private ActivityContainerBinding containerBinding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        containerBinding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(containerBinding.getRoot());


        StatusBarUtils.setStatusBarColorRes(this, R.color.blue_color);
        StatusBarUtils.setLightStatusBarIcons(this, false);


        // The fragment is added only on a fresh start. After recreation the fragment manager
        // restores the existing fragment, and adding it again would stack a second copy.
        // commitAllowingStateLoss lets the commit go through even if state has already been saved.
        if (savedInstanceState == null)
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(containerBinding.container.getId(), AiDoctorFragment.newInstance())
                    .commitAllowingStateLoss();

        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }


}
