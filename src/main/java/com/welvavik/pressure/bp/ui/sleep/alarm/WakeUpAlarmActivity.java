/*
 * Shows the wake-up alarm screen: an enable switch stored in AppSettings, a list of alarms from
 * AlarmViewModel shown by WakeUpAlarmAdapter, and an Add button that opens SetWakeUpAlarmDialog.
 * Each time the observed list arrives while sleep recording is active and the switch is on,
 * WakeUpAlarmWorker is scheduled for the time nextAlarmTime picks, or cancelled when that time is
 * not positive.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivityWakeUpAlarmBinding;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.sleep.SleepingSample;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.worker.WakeUpAlarmWorker;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class WakeUpAlarmActivity extends BaseActivity {
    private ActivityWakeUpAlarmBinding binding;

    private AlarmViewModel viewModel;
    private WakeUpAlarmAdapter adapter;

    /**
     * Must run after initViews, because onAlarmsLoaded uses the adapter initViews creates; the
     * ViewModel is scoped to this activity.
     */
    private void observeAlarms() {
        viewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        viewModel.getSecondaryAlarms().observe(this, this::onAlarmsLoaded);
    }

    private void initViews() {
        // Pads the root by the top and bottom system window insets so content stays clear of the
        // status and navigation bars.
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
                binding.rootView.setPadding(0, windowInsets.getSystemWindowInsetTop(), 0, windowInsets.getSystemWindowInsetBottom());
                return windowInsets;
            }
        });
        binding.btnBack.setOnClickListener(this::onBackClicked);
        // The switch is set before its listener is attached, so restoring the saved value neither
        // writes the setting back nor touches scheduling.
        binding.btnSwitch.setChecked(AppSettings.isWakeUpAlarmEnabled(this));
        binding.btnSwitch.setOnCheckedChangeListener(this::onWakeUpSwitchChanged);
        adapter = new WakeUpAlarmAdapter();
        binding.recyclerView.setAdapter(adapter);
        binding.btnAddReminder.setOnClickListener(this::onAddAlarmClicked);
    }

    private void onAlarmsLoaded(List<AlarmModel> alarmModels) {
        adapter.setItems(alarmModels);
        // Scheduling is only touched during sleep recording with the feature enabled; otherwise
        // the list is just displayed. A next time of zero or less cancels any pending wake-up.
        if (SleepingSample.recording) {
            if (AppSettings.isWakeUpAlarmEnabled(this)) {
                long next = WakeUpAlarmWorker.nextAlarmTime(alarmModels);
                if (next > 0L) {
                    WakeUpAlarmWorker.scheduleWakeUp(this, next);
                } else {
                    WakeUpAlarmWorker.cancelWakeUp(this);
                }
            }
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onWakeUpSwitchChanged(CompoundButton compoundButton, boolean enable) {
        AppSettings.getInstance().setWakeUpAlarmEnabled(this, enable);
        // Enabling reloads the alarms so the observer schedules the next wake-up; disabling
        // cancels directly. Outside recording only the setting changes.
        if (SleepingSample.recording) {
            if (enable) {
                viewModel.loadSecondaryAlarms();
            } else {
                WakeUpAlarmWorker.cancelWakeUp(this);
            }
        }
    }

    private void onAddAlarmClicked(View view) {
        SetWakeUpAlarmDialog.showAddDialog(getSupportFragmentManager(), new AlarmDialogCallback(this));
    }

    private void playFinishAnimation() {
        binding.lyFinishView.setVisibility(View.VISIBLE);
        binding.lottieFinish.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.lyFinishView.setVisibility(View.GONE);
            }
        });
        binding.lottieFinish.setAnimation(R.raw.lottie_finished);
        binding.lottieFinish.playAnimation();
    }

    /**
     * Binding and views must exist before observeAlarms registers the observer that fills the
     * adapter.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityWakeUpAlarmBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);
        initViews();
        observeAlarms();
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }

    public static void start(Context from) {
        from.startActivity(new Intent(from, WakeUpAlarmActivity.class));
    }

    /**
     * Reloads on each return to the foreground, relying on viewModel set in onCreate; the observer
     * then refreshes the list and scheduling.
     */
    @Override
    protected void onResume() {
        super.onResume();
        viewModel.loadSecondaryAlarms();
    }
}
