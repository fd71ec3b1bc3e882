/*
 * Shows the disclaimer screen with a native ad view that refreshes on resume, and a continue
 * button that routes to home or the intro flow before finishing when the screen was opened from
 * launch. EXTRA_FLAG, read into fromLaunch, also blocks the back button. getLimitG, read into
 * mode, gates timed setAdEnabled calls and picks the route. resumeCount rises on every onResume,
 * and after each delayed ad refresh maybeShowExitDialog compares it with getLimitM to decide
 * whether to offer a confirm dialog. Confirming that dialog takes the same route as continue.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivityHealthClaimV2Binding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.SaveEditingDialogFragment;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.view.NativeViewMulti;
import com.measure.heartrate.bloodpressure.R;

public class HealthClaimV2Activity extends BaseActivity {

    /**
     * Key shared by the launchers and onCreate for the from-launch flag.
     */
    public static final String EXTRA_FLAG = StringDecryptor.decrypt("", "");

    private ActivityHealthClaimV2Binding binding;

    private boolean fromLaunch = false;

    private int mode;

    /**
     * Counts every onResume, including the first, so it is 1 after the initial launch.
     * maybeShowExitDialog acts only once the count exceeds the getLimitM threshold.
     */
    private int resumeCount = 0;

    /**
     * When opened from launch, back presses are ignored, leaving continue or the exit dialog as
     * the only ways out.
     */
    @Override
    public void onBackPressed() {
        if (!fromLaunch) {
            super.onBackPressed();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Exceptions are printed and swallowed, so a failure here does not interrupt resume.
        try {
            // Incremented before the early return, so resumes while isMultiIndex is true still
            // move the count toward the dialog threshold.
            resumeCount++;


            // When isMultiIndex is true, both the ad refresh and the exit-dialog check are skipped
            // for this resume.
            if (binding == null || AppSettings.isMultiIndex(this)) {
                return;
            }

            // Deferred by 300 ms. refreshNativeAd then reloads the ad and checks for the dialog.
            ThreadUtils.postDelayed(this::refreshNativeAd, 300);

        } catch (Exception exception) {
            exception.printStackTrace();
        }

    }

    /**
     * Reloads the native ad, then may offer the exit dialog. Whether the dialog was shown is
     * ignored here.
     */
    private void refreshNativeAd() {

        if (binding == null) {
            return;
        }

        binding.nativeView.refreshAd();

        maybeShowExitDialog();

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityHealthClaimV2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);

        fromLaunch = getIntent().getBooleanExtra(EXTRA_FLAG, false);
        // Stored once. The route taken by continue or the dialog is fixed by this value.
        mode = RemoteConfigRepository.getInstance().getLimitG();

        if (mode != 0) {
            AdLoaderManager.getInstance().setActivity(this);
            AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_intro), StringDecryptor.decrypt("", ""), false);
            AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_home), StringDecryptor.decrypt("", ""), false);

            ThreadUtils.postDelayed(this::loadDisclaimerAds, 1000);
            ThreadUtils.postDelayed(this::loadLanguageAds, 2000);
        }

        initClickListeners();
        // Must run after the binding is inflated, since it configures binding.nativeView.
        initNativeAd();

        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
    }

    private void initNativeAd() {

        // Lets the native view ask whether this activity is currently RESUMED before it acts.
        binding.nativeView.setPredicate(this::isLifecycleResumed);

        binding.nativeView.setCallback(new NativeViewMulti.AdCallback() {

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();

                if (binding == null) {
                    return;
                }
                // The ad label becomes visible only after an ad loads. The failure and close
                // callbacks just defer to the base callback.
                binding.adLabel.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad() {
                super.onAdFailedToLoad();
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }
        });
    }

    private void initClickListeners() {
        binding.btnContinue.setOnClickListener(this::onContinueClicked);
    }

    private void onContinueClicked(View view) {
        finishWithRedirect();
    }

    /**
     * Mode 0 clears the guide flag and opens home; any other mode opens IntroActivity. That
     * routing happens only when opened from launch, and the screen finishes either way.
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

    private void loadDisclaimerAds() {
        if (binding == null) {
            return;
        }
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_disclaim), StringDecryptor.decrypt("", ""), false);
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""), false);
    }

    private void loadLanguageAds() {
        if (binding == null) {
            return;
        }
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""), false);
        AdLoaderManager.getInstance().setAdEnabled(getString(R.string.slot_native_intro), StringDecryptor.decrypt("", ""), false);
    }

    private boolean isLifecycleResumed() {
        return getLifecycle().getCurrentState() == Lifecycle.State.RESUMED;
    }

    /**
     * Returns true only when the dialog was shown. A threshold of 0 or below means it never shows.
     * With a threshold of 2, it is offered on the third and every later resume (resumeCount 3 >
     * 2), each time refreshNativeAd runs.
     */
    private boolean maybeShowExitDialog() {

        // A finishing or destroyed activity gets no dialog.
        if (isFinishing() || isDestroyed()) {
            return false;
        }

        int threshold = RemoteConfigRepository.getInstance().getLimitM();


        if (threshold > 0 && resumeCount > threshold) {
            try {
                SaveEditingDialogFragment.showSaveDialog(getSupportFragmentManager(), getString(R.string.enter_next),
                        getString(R.string.user_profile_confirm),
                        getString(R.string.cancel),
                        new SaveEditingDialogFragment.SaveEditingCallback() {
                            @Override
                            public void onYes() {
                                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                                        StringDecryptor.decrypt("", ""));
                                // Confirming logs an event and takes the same route as continue,
                                // which finishes the screen.
                                finishWithRedirect();
                            }

                            @Override
                            public void onNo() {

                            }
                        });
                return true;
            } catch (Exception e) {
                e.printStackTrace();
                AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            }
        }
        return false;
    }



    public static void launchNormal(Context context){
        Intent iTo = new Intent(context, HealthClaimV2Activity.class);
        iTo.putExtra(EXTRA_FLAG, false);
        context.startActivity(iTo);
    }

    /**
     * Sets the flag that blocks back navigation and makes continue route onward.
     */
    public static void launchFromFirstTime(Context context){
        Intent iTo = new Intent(context, HealthClaimV2Activity.class);
        iTo.putExtra(EXTRA_FLAG, true);
        context.startActivity(iTo);
    }
}
