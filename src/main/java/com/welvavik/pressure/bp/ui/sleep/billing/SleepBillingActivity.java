/*
 * Hosts the sleep subscription screen. start puts a utm string into the launch intent. onCreate
 * inflates a container layout and places a SleepBillingFragment built from that string into it.
 * Back presses are ignored, so the screen closes only through the fragment.
 */
package com.welvavik.pressure.bp.ui.sleep.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class SleepBillingActivity extends BaseActivity {
    static final String utmExtra = StringDecryptor.decrypt("", "");
    private ActivityContainerBinding binding;

    private void loadFragment() {
        String utm = getIntent().getStringExtra(utmExtra);


        // commitAllowingStateLoss lets the swap go ahead even if the activity state was already
        // saved; each onCreate places a fresh fragment.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, SleepBillingFragment.newInstance(utm)).commitAllowingStateLoss();
    }

    public static void start(Context context, String utm) {
        Intent intent = new Intent(context, SleepBillingActivity.class);
        intent.putExtra(utmExtra, utm);


        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        loadFragment();
    }
}
