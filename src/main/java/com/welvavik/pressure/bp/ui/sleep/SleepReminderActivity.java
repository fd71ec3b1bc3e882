/*
 * Lets the user switch the sleep reminder on or off and open the duration dialog. On creation it
 * loads the tertiary alarm list through AlarmViewModel and keeps the first entry, or a new
 * AlarmModel(8) when the list is empty, in the alarm field. Toggling the switch stores the flag in
 * AppSettings and, for an alarm with a nonzero time, saves its open state through the repository.
 * The remind-at text follows the sleep duration live value from AppSettings.
 */
package com.welvavik.pressure.bp.ui.sleep;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowInsets;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.databinding.ActivitySleepReminderBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.dialog.NoticePermissionDialog;
import com.welvavik.pressure.bp.ui.dialog.SleepGoalDialogFragment;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

public class SleepReminderActivity extends BaseActivity {

    private ActivitySleepReminderBinding binding;
    private AlarmViewModel alarmViewModel;
    /**
     * Null until the first alarm list is delivered; toggles made before then only update the
     * setting.
     */
    private AlarmModel alarm;

    private void observeViewModel() {
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        // The observer is registered before the load call, so the loaded list is delivered to
        // onAlarmsLoaded.
        alarmViewModel.getTertiaryAlarms().observe(this, this::onAlarmsLoaded);
        alarmViewModel.loadTertiaryAlarms();

        AppSettings.getInstance().liveData.getSleepDurationMinutesLive().observe(this, this::updateDurationText);
    }

    private void setupViews() {
        binding.rootView.setOnApplyWindowInsetsListener(new View.OnApplyWindowInsetsListener() {
            @Override
            public WindowInsets onApplyWindowInsets(View v, WindowInsets insets) {
                // Pads both the top and bottom system insets so content clears the status and
                // navigation bars.
                binding.rootView.setPadding(0, insets.getSystemWindowInsetTop(), 0, insets.getSystemWindowInsetBottom());
                return insets;
            }
        });
        binding.btnBack.setOnClickListener(this::onCloseClick);
        // The stored state is applied before the listener is attached, so opening the screen
        // neither logs nor saves an alarm.
        binding.btnActivateReminder.setChecked(AppSettings.isSleepReminderEnabled(this));
        binding.btnActivateReminder.setOnCheckedChangeListener(this::onAlarmToggled);
        binding.lyRemindMeAt.setOnClickListener(this::onGoalClick);
    }

    /**
     * A default alarm built for an empty list is only held in memory; it is saved only when the
     * switch is toggled and its time is nonzero.
     */
    private void onAlarmsLoaded(List<AlarmModel> alarms) {
        boolean isEmpty = alarms.isEmpty();
        if (isEmpty) {
            // Create default alarm
            alarm = new AlarmModel(8);
        } else {
            // Use first alarm
            alarm = alarms.get(0);
        }
    }

    private void updateDurationText(Integer val) {
        // Positive minutes are formatted by DateUtils.formatHoursMinutes; zero or negative shows
        // the not-set text.
        if (val > 0) {
            binding.tvRemindAt.setText(String.format(DateUtils.formatHoursMinutes(val)));
        } else {
            binding.tvRemindAt.setText(R.string.user_profile_not_set);
        }
    }

    private void onCloseClick(View v) {
        finish();
    }

    private void onAlarmToggled(CompoundButton buttonView, boolean isChecked) {
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), isChecked);

        AppSettings.setSleepReminderEnabled(this, isChecked);
        // Skipped when no alarm has been loaded yet or its time reads 0, so only the AppSettings
        // flag changes in those cases.
        if (alarm != null && alarm.getAlarmTime() != 0) {
            alarm.setOpen(isChecked);
            BpRecordRepository.getInstance().saveAlarm(alarm);
        }

        // Show permission dialog if notifications are disabled
        if (isChecked && ContextUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
            // getSystemService returns Object, hence the cast; the dialog appears only when
            // enabling on API 33 or later while the system reports notifications blocked for this
            // app.
            NotificationManager manager = (NotificationManager) getSystemService(StringDecryptor.decrypt("", ""));
            if (!manager.areNotificationsEnabled()) {
                NoticePermissionDialog.showNoticeDialog(getSupportFragmentManager());
            }
        }
    }

    private void onGoalClick(View v) {
        // The stored sleep duration in minutes is handed to the goal dialog.
        int idx = AppSettings.getSleepDurationMinutes(this);
        SleepGoalDialogFragment.show(getSupportFragmentManager(), idx);
    }

    /**
     * Shows the overlay, plays the finish animation, and hides the overlay again from the listener
     * when the animation ends.
     */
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

    public static void start(Context context) {
        Intent intent = new Intent(context, SleepReminderActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySleepReminderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, false);
        setupViews();
        // Views are wired before observing so that live data delivered later finds listeners and
        // text views ready.
        observeViewModel();

        // Shown or loaded on each creation of this screen.
        InterstitialHelper.showInterstitialOrLoad(this, StringDecryptor.decrypt("", ""));
    }
}
