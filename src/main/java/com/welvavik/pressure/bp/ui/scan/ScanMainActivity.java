/*
 * Serves as a landing screen before scanning. Its back button closes it, its history button opens
 * HistoryActivity, and its scan button opens ScanActivity. Each button is wired once in onCreate
 * and logs nothing beyond the history event and the decrypt calls shown.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityScanMainBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.history.HistoryActivity;
import com.welvavik.pressure.bp.StringDecryptor;

public class ScanMainActivity extends BaseActivity {

    private ActivityScanMainBinding binding;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ScanMainActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityScanMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Dark status-bar icons are requested through StatusBarUtils for this screen.
        StatusBarUtils.setLightStatusBarIcons(this, true);

        bindListeners();
    }

    private void bindListeners() {
        binding.btnBack.setOnClickListener(this::onBackClicked);
        binding.btnHistory.setOnClickListener(this::onHistoryClicked);
        binding.btnScan.setOnClickListener(this::onScanClicked);
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onHistoryClicked(View view) {
        // The same HistoryActivity.start call with 5 is used by ScanFragment's history button.
        HistoryActivity.start(this, 5);


        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

    }

    private void onScanClicked(View view) {
        // This activity stays open beneath the scanner, so finishing the scanner returns here.
        ScanActivity.start(this);

        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

    }
}
