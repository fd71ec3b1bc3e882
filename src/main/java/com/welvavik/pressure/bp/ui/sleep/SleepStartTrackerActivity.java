/*
 * Entry screen for sleep tracking, with back, report and start buttons. Start goes straight to
 * SleepTrackerActivity while SleepingSample.recording is set; otherwise it shows the sleep tips
 * dialog when flag S is on and opens the tracker directly when it is off. startNewTask reuses an
 * existing instance through single-top and clear-top flags, and onNewIntent then repeats the flag
 * S choice without checking recording.
 */
package com.welvavik.pressure.bp.ui.sleep;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepStartTrackerBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.sleep.dialog.SleepTipsDialog;
import com.welvavik.pressure.bp.ui.sleep.report.SleepReportListActivity;

public class SleepStartTrackerActivity extends BaseActivity {

    private ActivitySleepStartTrackerBinding binding;

    private void setupViews() {
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsets onApplyWindowInsets(@NonNull View v, @NonNull WindowInsets insets) {
                // Pads both top and bottom system insets so the buttons clear the system bars.
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onCancelClick);
        binding.btnReport.setOnClickListener(this::onReportClick);
        binding.btnStartSleep.setOnClickListener(this::onStartClick);
    }

    private void onCancelClick(View v) {
        // Logs the event before finishing so the back tap is recorded.
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        finish();
    }

    private void onReportClick(View v) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        SleepReportListActivity.start(this);
    }

    private void onStartClick(View v) {
        // Recording is checked first, so a running session reopens the tracker without showing
        // tips again.
        if (SleepingSample.recording) {
            SleepTrackerActivity.start(this);
        } else if (AppSettings.isFlagSEnabled(this)) {
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            SleepTipsDialog.showDialog(getSupportFragmentManager());
        } else {
            SleepTrackerActivity.start(this);
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SleepStartTrackerActivity.class);
        context.startActivity(intent);
    }

    public static void startNewTask(Context context) {
        Intent intent = new Intent(context, SleepStartTrackerActivity.class);
        // If an instance is already in the task, activities above it are finished and it receives
        // onNewIntent instead of being created again.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepStartTrackerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);
        setupViews();

        // Only on creation; a reused instance reaching onNewIntent shows no interstitial.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reached through startNewTask on an existing instance; unlike onStartClick it skips the
        // recording check and logs no event.
        super.onNewIntent(intent);
        if (AppSettings.isFlagSEnabled(this)) {
            SleepTipsDialog.showDialog(getSupportFragmentManager());
        } else {
            SleepTrackerActivity.start(this);
        }
    }
}
