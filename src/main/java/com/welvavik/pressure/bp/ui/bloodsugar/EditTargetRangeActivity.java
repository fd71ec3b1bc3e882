/*
 * Hosts EditTargetRangeFragment in a plain container screen that launch starts. onCreate adds the
 * fragment only on first creation, so after re-creation the restored fragment is reused rather
 * than added twice. It also sets light status bar icons and asks InterstitialHelper to show or
 * load an interstitial under a fixed key.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class EditTargetRangeActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void launch(Context context) {
        Intent launchIntent = new Intent(context, EditTargetRangeActivity.class);
        context.startActivity(launchIntent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), EditTargetRangeFragment.newInstance()).commitAllowingStateLoss();
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }
}
