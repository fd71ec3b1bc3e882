/*
 * Hosts an intro fragment in a container layout. It picks IntroFragment when getLimitG is 1 and
 * IntroFragmentV2 for any other value. The back handler is empty, so this screen can be left only
 * from within the fragment.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.BaseFragment;
import com.google.android.material.R;

public class IntroActivity extends BaseActivity {

    private ActivityContainerBinding binding;

    public static void start(Context ctx) {
        ctx.startActivity(new Intent(ctx, IntroActivity.class));
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);
        showIntroFragment();
    }

    /**
     * Only a value of exactly 1 selects the first version. For example, 0 or 2 both give
     * IntroFragmentV2.
     */
    private void showIntroFragment() {
        int limitG = RemoteConfigRepository.getInstance().getLimitG();
        BaseFragment introFragment = limitG == 1 ? IntroFragment.newInstance() : IntroFragmentV2.newInstance();

        // commitAllowingStateLoss lets the replace go through even after the activity's state was
        // saved, so the transaction may not survive a state restore.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, introFragment)
                .commitAllowingStateLoss();
    }
}
