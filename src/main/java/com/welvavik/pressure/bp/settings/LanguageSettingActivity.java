/*
 * Hosts the language settings fragment in a plain container and passes it two launch options read
 * from the intent: whether back is locked and whether an ad is shown. start opens it unlocked with
 * an ad, while startLocked forces a selection and leaves the ad to the caller.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.material.R;

public class LanguageSettingActivity extends BaseActivity {

    public static final String EXTRA_FORCE_SELECT = StringDecryptor.decrypt("", "");
    public static final String EXTRA_SHOW_AD = StringDecryptor.decrypt("", "");

    private ActivityContainerBinding binding;

    /**
     * Set from the intent in onCreate; while it is true the back button does nothing, so the
     * screen can only be left through the fragment.
     */
    private boolean backLocked = false;
    private boolean showAd = true;

    private void showLanguageFragment() {
        // The state-loss commit lets the replacement go through even after state was saved. It
        // must run after the flags are read, since they become the fragment's arguments.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, LanguageSettingFragment.newInstance(backLocked, showAd)).commitAllowingStateLoss();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FORCE_SELECT, false);
        intent.putExtra(EXTRA_SHOW_AD, true);
        context.startActivity(intent);
    }

    public static void startLocked(Context context, boolean showAd) {
        Intent intent = new Intent(context, LanguageSettingActivity.class);
        intent.putExtra(EXTRA_FORCE_SELECT, true);
        intent.putExtra(EXTRA_SHOW_AD, showAd);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        if (!backLocked) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, true);

        // If reading the extras throws, the field defaults stay in force: back unlocked, ad shown.
        try {
            backLocked = getIntent().getBooleanExtra(EXTRA_FORCE_SELECT, false);
            showAd = getIntent().getBooleanExtra(EXTRA_SHOW_AD, true);
        } catch (Exception e) {
            e.printStackTrace();
        }

        showLanguageFragment();
    }
}
