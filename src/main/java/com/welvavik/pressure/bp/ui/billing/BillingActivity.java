/*
 * Hosts the billing fragment full screen. The two static launchers put the same three extras (utm,
 * guide mode and from) into the intent. onCreate then inflates the layout, and loadFragment reads
 * those extras back to build the fragment, so the extra keys must stay shared between both sides.
 * launch always turns guide mode off and plays an enter transition, while launchGuide passes the
 * caller's flag and needs only a Context.
 */
package com.welvavik.pressure.bp.ui.billing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ThemeUtils;
import com.welvavik.pressure.bp.databinding.ActivityBillingBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class BillingActivity extends BaseActivity {

    static final String utmExtra = StringDecryptor.decrypt("", "");

    static final String guideModeExtra = StringDecryptor.decrypt("", "");

    static final String fromExtra = StringDecryptor.decrypt("", "");

    /**
     * Needs an Activity rather than a Context because overridePendingTransition, which has to
     * follow startActivity, is an Activity method.
     */
    public static void launch(Activity context, String utm, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(utmExtra, utm);
        intent.putExtra(guideModeExtra, false);
        intent.putExtra(fromExtra, from);
        context.startActivity(intent);
        context.overridePendingTransition(com.measure.heartrate.bloodpressure.R.anim.activity_pop_in,
                com.measure.heartrate.bloodpressure.R.anim.activity_hold);
    }

    public static void launchGuide(Context context, String utm, boolean isGuideMode, String from) {
        Intent intent = new Intent(context, BillingActivity.class);
        intent.putExtra(utmExtra, utm);
        intent.putExtra(guideModeExtra, isGuideMode);
        intent.putExtra(fromExtra, from);
        context.startActivity(intent);
    }

    private ActivityBillingBinding binding;

    private void loadFragment() {
        // A missing guide-mode extra becomes false, and missing string extras arrive as null and
        // are passed on unchanged.
        BillingFragment fragment = BillingFragment.newInstance(getIntent().getStringExtra(utmExtra), getIntent().getBooleanExtra(guideModeExtra, false), getIntent().getStringExtra(fromExtra));
        // replace swaps out any fragment already in the container; commitAllowingStateLoss lets
        // the commit run even after state was saved, at the cost that the transaction may not
        // survive a restore.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }

    /**
     * The empty override skips the default back handling, so the back key leaves this screen open
     * and closing goes through the fragment.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, com.measure.heartrate.bloodpressure.R.layout.activity_billing);
        loadFragment();
        ThemeUtils.setNightMode(this, false);
    }
}
