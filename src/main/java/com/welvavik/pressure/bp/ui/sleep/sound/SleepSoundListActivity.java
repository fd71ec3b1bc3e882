/*
 * Hosts a SoundsFragment in a container screen with the sleep intro background, opened through
 * launch. On creation it sets the layout, adjusts the status bar icons, pads the container for the
 * bottom system inset, adds the fragment, and then asks InterstitialHelper to show or load an
 * interstitial.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.sound.fragment.SoundsFragment;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class SleepSoundListActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    /**
     * Builds a plain explicit intent with no extras, so the screen needs no input to open.
     */
    public static void launch(Context context) {
        Intent i = new Intent(context, SleepSoundListActivity.class);
        context.startActivity(i);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, false);
        initContent();

        // This runs after the content is set up, so the fragment is already committed when the
        // interstitial is requested.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }

    private void initContent() {
        binding.container.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Only the bottom system inset becomes padding. Returning the insets unconsumed
                // still lets them reach child views.
                binding.container.setPadding(0, 0,0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.container.setBackgroundResource(R.drawable.bg_sleep_intro);
        // replace swaps out any fragment already in the container, so running this again does not
        // stack fragments. commitAllowingStateLoss lets the commit proceed even after state has
        // been saved.
        getSupportFragmentManager().beginTransaction().replace(com.google.android.material.R.id.container, SoundsFragment.newInstance())
                .commitAllowingStateLoss();
    }
}
