/*
 * Hosts the heart-rate measurement flow in a single container. It shows either the guide fragment
 * or the measuring fragment, chosen by the boolean extra passed to start. The guide's callback
 * switches to MeasureHrFragment when the user starts, or finishes the activity when the user
 * closes. Both fragments are created lazily, kept in fields and swapped in with replace. The
 * screen is kept on while the activity is in the foreground.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.vellaria.ad.manager.InterstitialManager;

public class MeasureHrActivity extends BaseActivity {

    /**
     * Intent extra key. onCreate reads its value with a default of true.
     */
    private static final String EXTRA_SHOW_GUIDE = StringDecryptor.decrypt("", "");

    private ActivityContainerBinding binding;
    private MeasureHrFragment hrFragment;
    private MeasureGuideFragment guideFragment;

    /**
     * Also passed to MeasureHrFragment.newInstance, so the measuring fragment knows whether the
     * guide came first.
     */
    private boolean showGuide = true;

    private void showGuideFragment() {
        if (guideFragment == null) {
            // The anonymous callback holds a reference to the activity, so onClose can finish it.
            guideFragment = MeasureGuideFragment.newInstance(new MeasureGuideFragment.GuideCallback() {
                @Override
                public void onStartMeasure() {
                    showHrFragment();
                }
                @Override
                public void onClose() {
                    MeasureHrActivity.this.finish();
                }
            });
        }
        // commitAllowingStateLoss lets the swap go through even after state has been saved. The
        // cost is that this transaction may be lost when state is restored.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.container.getId(), guideFragment)
                .commitAllowingStateLoss();
    }

    private void showHrFragment() {
        if (hrFragment == null) {
            hrFragment = MeasureHrFragment.newInstance(showGuide);
        }
        getSupportFragmentManager()
                .beginTransaction()
                .replace(binding.container.getId(), hrFragment)
                .commitAllowingStateLoss();

        // The backup interstitial is loaded each time the measuring fragment is shown.
        InterstitialManager.getInstance().loadBackup();
    }

    public static void start(Context context, boolean showGuide) {
        Intent intent = new Intent(context, MeasureHrActivity.class);
        intent.putExtra(EXTRA_SHOW_GUIDE, showGuide);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);

        // A missing extra defaults to true, so a plain intent starts at the guide.
        showGuide = getIntent().getBooleanExtra(EXTRA_SHOW_GUIDE, true);
        // On recreation this runs again with null fragment fields, and replace swaps out whatever
        // fragment the manager restored.
        if (showGuide) {
            showGuideFragment();
        } else {
            showHrFragment();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //清除屏幕常亮flag
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //设置屏幕常亮
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

    }
}
