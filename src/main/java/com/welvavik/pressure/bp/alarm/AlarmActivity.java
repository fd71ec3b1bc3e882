/*
 * Hosts one reminder screen chosen by an int type passed as an intent extra: type 4 gets
 * WaterAlarmFragment on a water-colored status bar, and every other value gets AlarmFragment for
 * that type on a gray one. onCreate must read the extra before adding the fragment, because
 * addAlarmFragment branches on the field it fills. start sends no extra, so it opens type 0. An
 * interstitial is shown or loaded on each onCreate, under a key picked by the same water or
 * non-water split.
 */
package com.welvavik.pressure.bp.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityContainerBinding;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.measure.heartrate.bloodpressure.R;

public class AlarmActivity extends BaseActivity {
    /**
     * Intent extra key shared by startWithType and onCreate; both must use this constant or the
     * type is lost on the way.
     */
    private static final String alarmTypeExtra = StringDecryptor.decrypt("", "");
    @MainFunctionID
    private int alarmType = 0;

    private ActivityContainerBinding binding;

    /**
     * Adds rather than replaces, so each extra call would stack another fragment in the same
     * container.
     */
    private void addAlarmFragment() {
        Fragment fragment;
        // type 4 is the water reminder
        if(alarmType==4){
            fragment = WaterAlarmFragment.newInstance();
        }else{
            fragment = AlarmFragment.newInstance(alarmType);
        }
        // commitAllowingStateLoss lets the transaction run even after state was saved; if that
        // happens, the add is not kept on restore.
        getSupportFragmentManager().beginTransaction()
                .add(binding.container.getId(), fragment)
                .commitAllowingStateLoss();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, AlarmActivity.class);
        context.startActivity(intent);
    }

    public static void startWithType(Context context, @MainFunctionID int type) {
        Intent intent = new Intent(context, AlarmActivity.class);
        intent.putExtra(alarmTypeExtra, type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityContainerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        StatusBarUtils.setLightStatusBarIcons(this, true);
        // A missing extra falls back to 0, the same value the field starts with.
        alarmType = getIntent().getIntExtra(alarmTypeExtra, 0);
        if(alarmType==4){
            StatusBarUtils.setStatusBarColorRes(this, R.color.color_water_bg);
        }else{
            StatusBarUtils.setStatusBarColorRes(this, R.color.gray_color);
        }
        // On recreation the FragmentManager restores the earlier fragment, so adding again would
        // put a second copy in the container.
        if (savedInstanceState == null)
            addAlarmFragment();
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", "")
                + (alarmType==4 ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
