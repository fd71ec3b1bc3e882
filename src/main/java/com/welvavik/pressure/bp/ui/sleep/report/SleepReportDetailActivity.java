/*
 * Hosts the detail fragment for one sleep section whose id arrives as an intent extra. start puts
 * the id into the intent, and onCreate reads it back, defaulting to -1, before setupViews embeds
 * the fragment, so that order in onCreate matters. Leaving the screen releases the shared audio
 * player, so playback started from this report stops with it.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepReportDetailBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.material.R;

public class SleepReportDetailActivity extends BaseActivity {

    private final static String sectionIdExtraKey = StringDecryptor.decrypt("", "");

    private ActivitySleepReportDetailBinding binding;
    private long sectionId;

    private void setupViews() {
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });

        binding.btnBack.setOnClickListener(this::onBackClicked);

        // commitNowAllowingStateLoss runs the replacement synchronously, so the fragment is
        // attached before onCreate returns, and it does not throw if state has already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, SleepReportDetailFragment.newInstanceWithAd(sectionId, true)).commitNowAllowingStateLoss();
    }

    private void onBackClicked(View view) {
        finish();
    }

    public static void start(Context context, long sectionId) {
        Intent intent = new Intent(context, SleepReportDetailActivity.class);
        intent.putExtra(sectionIdExtraKey, sectionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivitySleepReportDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, false);

        if (getIntent() != null) {
            sectionId = getIntent().getLongExtra(sectionIdExtraKey, -1);
        }
        setupViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is a singleton that outlives this activity, so its MediaPlayer, listener and
        // path are cleared here.
        SleepAudioPlayer.getInstance().release();
    }
}
