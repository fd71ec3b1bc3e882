/*
 * Hosts InfoDetailItemFragment in a plain container, passing the insight type from the launch
 * intent to the fragment. The fragment is added only on a fresh start, because on recreation the
 * fragment manager restores the earlier one.
 */
package com.welvavik.pressure.bp.ui.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.welvavik.pressure.bp.beans.InsightType;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.StringDecryptor;

public class InfoDetailItemActivity extends BaseActivity {

    public static final String typeKey = StringDecryptor.decrypt("", "");
    ActivityContainerBinding binding;

    /**
     * The type is stored under typeKey and read back in onCreate.
     */
    public static void start(Context context, @InsightType int type) {
        Intent intent = new Intent(context, InfoDetailItemActivity.class);
        intent.putExtra(typeKey, type);
        context.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setLightStatusBarIcons(this, true);
        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // defaults to the heart health category
        if (savedInstanceState == null)
            getSupportFragmentManager().beginTransaction().add(binding.container.getId(), InfoDetailItemFragment.newInstance(getIntent().getIntExtra(typeKey, 4))).commitAllowingStateLoss();
    }
}
