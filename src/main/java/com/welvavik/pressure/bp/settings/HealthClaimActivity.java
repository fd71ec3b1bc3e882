/*
 * Shows a disclaimer screen with one continue button whose result depends on how the screen was
 * opened and on a remote config value. The two static launchers set EXTRA_FLAG, and onCreate reads
 * it into fromLaunch. When it is set, back presses are ignored and continue routes onward before
 * finishing. getLimitG, read once into mode, decides whether setAdEnabled is called for ad slots
 * in timed batches (immediately, after 1 s, after 2 s) and whether continue opens home or
 * IntroActivity.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.vellaria.ad.manager.AdLoaderManager;
import com.measure.heartrate.bloodpressure.R;

public class HealthClaimActivity extends BaseActivity {

    /**
     * Intent extra key for the from-launch flag; the launchers and onCreate must use this same
     * key.
     */
    public static final String EXTRA_FLAG = StringDecryptor.decrypt("", "");

    private ActivityHealthClaimBinding binding;

    private boolean fromLaunch = false;

    private int mode;

    /**
     * When the screen was opened from launch the back press is swallowed, so the user can leave
     * only through continue.
     */
    @Override
    public void onBackPressed() {
        if (!fromLaunch) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHealthClaimBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);
        // Defaults to false when the extra is missing, so an Intent built without the launchers
        // behaves like launchNormal.
        fromLaunch = getIntent().getBooleanExtra(EXTRA_FLAG, false);

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));

        // Read once here. finishWithRedirect routes on this stored value, so a config change after
        // onCreate does not affect this screen.
        mode = RemoteConfigRepository.getInstance().getLimitG();

        // With mode 0 no ad slots are touched. Any other value enables two slots now, two
        // disclaimer and language slots at 1000 ms, and two more at 2000 ms.
        if (mode != 0) {
            AdLoaderManager.getInstance().setActivity(this);
            AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_intro), StringDecryptor.decrypt("", ""), false);
            AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_home), StringDecryptor.decrypt("", ""), false);
            ThreadUtils.postDelayed(this::loadDisclaimerAds, 1000);
            ThreadUtils.postDelayed(this::loadLanguageAds, 2000);
        }

        initClickListeners();
    }

    private void initClickListeners() {
        binding.btnContinue.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        finishWithRedirect();
    }

    /**
     * Only the from-launch path routes onward. Mode 0 clears the guide flag and opens home, and
     * any other mode opens IntroActivity. The screen finishes in every case.
     */
    private void finishWithRedirect() {
        if (fromLaunch) {
            if (mode == 0) {
                AppSettings.clearGuideShown(this);
                MainActivity.launchWithOpenHome(this);
            } else {
                IntroActivity.start(this);
            }
        }
        finish();
    }

    /**
     * Runs one second after onCreate, and returns early if the binding is missing.
     */
    private void loadDisclaimerAds() {
        if (binding == null) {
            return;
        }
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_disclaim), StringDecryptor.decrypt("", ""), false);
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }

    /**
     * Posted two seconds after onCreate, one second after loadDisclaimerAds.
     */
    private void loadLanguageAds() {
        if (binding == null) {
            return;
        }
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_intro), StringDecryptor.decrypt("", ""), false);
    }

    public static void launchNormal(Context context){
        Intent iTo = new Intent(context, HealthClaimActivity.class);
        iTo.putExtra(EXTRA_FLAG, false);
        context.startActivity(iTo);
    }

    public static void launchFromFirstTime(Context context){
        Intent iTo = new Intent(context, HealthClaimActivity.class);
        iTo.putExtra(EXTRA_FLAG, true);
        context.startActivity(iTo);
    }
}
