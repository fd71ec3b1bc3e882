/*
 * Hosts the notification permission fragment in a plain container and passes it a blocking flag
 * read from the launch intent. startNormal and startBlocking set that extra, onCreate reads it
 * before adding the fragment, and in blocking mode the back press is ignored.
 */
package com.welvavik.pressure.bp.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.google.android.material.R;

public class NotiPermissionActivity extends BaseActivity {

    /**
     * Intent extra key read in onCreate; when absent, the flag is false.
     */
    public static final String EXTRA_BLOCKING = StringDecryptor.decrypt("", "");
    private ActivityContainerBinding binding;

    private boolean blocking = false;

    private void showPermissionFragment(){
        // The container id comes from the Material library's R class imported here, and
        // commitAllowingStateLoss lets the replace proceed after state is saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, NotiPermissionFragment.newInstance(blocking))
                .commitAllowingStateLoss();
    }

    public static void startNormal(Context context){
        Intent intent = new Intent(context, NotiPermissionActivity.class);
        intent.putExtra(EXTRA_BLOCKING, false);
        context.startActivity(intent);
    }

    public static void startBlocking(Context context){
        Intent intent = new Intent(context, NotiPermissionActivity.class);
        intent.putExtra(EXTRA_BLOCKING, true);
        context.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // In blocking mode back does nothing, so the screen must be left through the fragment.
        if(!blocking) {
            super.onBackPressed();
        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);


        // Read before showPermissionFragment, which passes it on to the fragment.
        blocking = getIntent().getBooleanExtra(EXTRA_BLOCKING, false);
        showPermissionFragment();
    }
}
