/*
 * Hosts a scan screen as a single fragment inside a container layout, and start launches it from
 * any Context.
 */
package com.welvavik.pressure.bp.ui.scan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;

public class ScanActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    private ActivityContainerBinding binding;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Adds the fragment only on first creation: after recreation the fragment manager restores
        // the existing ScanFragment, so adding it again would stack a second copy in the
        // container. commitAllowingStateLoss lets the commit go ahead even if state has already
        // been saved.
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction()
                    .add(binding.container.getId(), ScanFragment.newInstance())
                    .commitAllowingStateLoss();
    }

}
