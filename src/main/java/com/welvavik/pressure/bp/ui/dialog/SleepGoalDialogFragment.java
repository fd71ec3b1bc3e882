/*
 * Shows a bottom sheet for picking bedtime and sleep duration on a TimeRangePicker, saves both to
 * AppSettings and copies the bedtime into a reminder alarm. show() sets the style and a fallback
 * duration before the fragment is shown. onViewCreated runs setupViews first, which reads stored
 * values and wires the picker listeners. It then runs setupViewModel, which loads alarms and keeps
 * the first one, or a new AlarmModel(8), as alarmModel. On save, the settings are written. The
 * alarm is rewritten and saved only when its hour or minute changed. On Android 13 and later, the
 * permission list is requested when notifications are disabled.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.alarm.AlarmViewModel;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.databinding.DialogSleepGoalBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.measure.heartrate.bloodpressure.R;

import java.util.List;

import nl.joery.timerangepicker.TimeRangePicker;

public class SleepGoalDialogFragment extends BaseBottomSheetDialogFragment {
    private DialogSleepGoalBinding binding;
    /**
     * Comes from show() and is the fallback end offset when no stored duration is positive.
     * Afterwards onDurationChange keeps it at the picker's latest duration, so the start-change
     * check compares against the current value.
     */
    private int durationMinutes;
    /**
     * Start minute seen by the previous onStartTimeChange. It begins at 0, so the first start
     * change can vibrate even if the value matches an earlier one.
     */
    private int lastTimeMinutes;
    private AlarmViewModel alarmViewModel;
    private AlarmModel alarmModel;
    /**
     * Request code passed to requestPermissions when no rationale is due.
     */
    private final int defaultRequestCode = 10;
    /**
     * Request code used instead when any permission in the list should show a rationale.
     */
    private final int rationaleRequestCode = 11;
    /**
     * Single-entry permission list used by the check, the rationale test and the request in
     * onSaveClick.
     */
    private final String[] permissions = new String[]{
            StringDecryptor.decrypt("", "")
    };

    public SleepGoalDialogFragment() {
    }

    /**
     * Returns true only if every listed permission is granted; an empty list would return true.
     */
    private boolean hasPermissions() {
        for (int i = 0; i < permissions.length; i++) {
            if (ContextCompat.checkSelfPermission(getContext(), permissions[i]) !=
                    PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    private void setupViewModel() {
        // Scoped to this fragment, so each new dialog gets its own view model. The observer is
        // attached before the load starts.
        alarmViewModel = new ViewModelProvider(this).get(AlarmViewModel.class);
        alarmViewModel.getTertiaryAlarms().observe(this, this::onAlarmsChanged);
        alarmViewModel.loadTertiaryAlarms();
    }

    /**
     * True as soon as any one permission should show a rationale.
     */
    private boolean shouldShowPermissionRationale() {
        for (int i = 0; i < permissions.length; i++) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(getActivity(), permissions[i])) {
                return true;
            }
        }
        return false;
    }

    private void setupViews() {
        binding.btnCancel.setOnClickListener(this::onCancelClick);
        
        binding.btnOk.setOnClickListener(this::onSaveClick);
        
        // The range cannot shrink below one hour, and both ends move in 5-minute steps.
        binding.timeRangePicker.setMinDurationMinutes(60);
        binding.timeRangePicker.setTimeStepMinutes(5);
        
        int bedtimeMinutes = AppSettings.getBedtimeMinutes(getContext());
        binding.timeRangePicker.setStartTimeMinutes(bedtimeMinutes);
        int sleepDurationMinutes = AppSettings.getSleepDurationMinutes(getContext());
        // Example: bedtime 1380 (23:00) with a stored 480 gives an end of 1860. That sum is passed
        // as is, with no wrap at 1440 here. A stored value of zero or less falls back to the
        // duration given to show().
        if (sleepDurationMinutes > 0) {
            binding.timeRangePicker.setEndTimeMinutes(bedtimeMinutes + sleepDurationMinutes);
        } else {
            binding.timeRangePicker.setEndTimeMinutes(bedtimeMinutes + durationMinutes);
        }
        // The labels are filled from the picker before the listener is attached, because setting
        // times above does not update them.
        binding.tvBedtimeValue.setText(binding.timeRangePicker.getStartTime().toString());
        binding.tvWakeUpValue.setText(binding.timeRangePicker.getEndTime().toString());
        TimeRangePicker.TimeDuration duration = binding.timeRangePicker.getDuration();
        binding.tvDurationValue.setText(String.format(getString(R.string.hour_and_min), duration.getHour(), duration.getMinute()));
        binding.timeRangePicker.setOnTimeChangeListener(new TimeRangePicker.OnTimeChangeListener() {
            @Override
            public void onEndTimeChange(@NonNull TimeRangePicker.Time time) {
                binding.tvWakeUpValue.setText(time.toString());
            }

            @Override
            public void onStartTimeChange(@NonNull TimeRangePicker.Time time) {
                binding.tvBedtimeValue.setText(time.toString());
                // Vibrate when the whole range is moved without changing its duration
                if (binding.timeRangePicker.getDurationMinutes() == durationMinutes && lastTimeMinutes != time.getTotalMinutes()) {
                    ContextUtils.vibrate(20);
                }
                lastTimeMinutes = time.getTotalMinutes();
            }

            @Override
            public void onDurationChange(@NonNull TimeRangePicker.TimeDuration durationTime) {
                binding.tvDurationValue.setText(String.format(getString(R.string.hour_and_min), durationTime.getHour(), durationTime.getMinute()));
                // Vibrates only on a real duration change, and stores the new value so the next
                // start-change check compares correctly.
                if (durationMinutes != durationTime.getDurationMinutes()) {
                    durationMinutes = durationTime.getDurationMinutes();
                    ContextUtils.vibrate(20);
                }
            }
        });
    }

    private void onAlarmsChanged(List<AlarmModel> alarmModels) {
        // An empty list produces a fresh AlarmModel(8); otherwise only the first alarm is edited.
        if (alarmModels.isEmpty()) {
            alarmModel = new AlarmModel(8);
        } else {
            alarmModel = alarmModels.get(0);
        }
    }

    private void onCancelClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        dismissAllowingStateLoss();
    }

    private void onSaveClick(View view) {
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        int startTimeMinutes = binding.timeRangePicker.getStartTimeMinutes();
        AppSettings.getInstance().setBedtimeMinutes(getContext(), startTimeMinutes);
        // This local hides the field, so the field is not updated here.
        int durationMinutes = binding.timeRangePicker.getDurationMinutes();
        AppSettings.getInstance().setSleepDurationMinutes(getContext(), durationMinutes);
        if (alarmModel != null) {
            // Example: 1395 minutes gives hour 23 and minute 15.
            int bedtimeHour = startTimeMinutes / 60;
            int bedtimeMinute = startTimeMinutes % 60;
            int[] calendarFields = DateUtils.toCalendarFields(alarmModel.getAlarmTime());
            // Update the alarm only when its hour or minute differs from the new bedtime
            if (calendarFields[3] != bedtimeHour || calendarFields[4] != bedtimeMinute) {
                // Only the hour and minute carry the bedtime; the other date arguments are fixed.
                alarmModel.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, bedtimeHour, bedtimeMinute));
                alarmModel.setRepeatDays(StringDecryptor.decrypt("", ""));
                // The alarm is switched on or off to follow the sleep reminder setting, not the
                // dialog.
                alarmModel.setOpen(AppSettings.isSleepReminderEnabled(getContext()));
                BpRecordRepository.getInstance().saveAlarms(alarmModel);
                if (ContextUtils.isSdkAtLeast(Build.VERSION_CODES.TIRAMISU)) {
                    boolean hasNoticePermission = ((NotificationManager) getContext().getSystemService(StringDecryptor.decrypt("", ""))).areNotificationsEnabled();
                    if (!hasNoticePermission) {
                        // The request code depends on whether a rationale should be shown.
                        requestPermissions(permissions, shouldShowPermissionRationale() ? rationaleRequestCode : defaultRequestCode);
                    }
                }
            }
        }
        // Dismisses in every case, including when alarmModel has not loaded yet.
        dismissAllowingStateLoss();
    }

    public static void show(FragmentManager fm, int durationMinutes) {
        try {
            SleepGoalDialogFragment fragment = new SleepGoalDialogFragment();
            fragment.setStyle(0, R.style.TransparentBottomSheetDialog);
            // Assigned before show() so setupViews can read it as the fallback duration.
            fragment.durationMinutes = durationMinutes;
            fragment.show(fm, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                           @Nullable Bundle savedInstanceState) {
        binding = DialogSleepGoalBinding.inflateLayoutWithRoot(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(getDialog() instanceof BottomSheetDialog) {
            BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
            // The sheet opens fully expanded and cannot be collapsed, hidden by swiping or
            // dragged.
            dialog.getBehavior().setSkipCollapsed(true);
            dialog.getBehavior().setHideable(false);
            dialog.getBehavior().setDraggable(false);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupViews must run first because its listeners and labels need the binding. alarmModel
        // stays null until the alarm data arrives, and a save before then skips the alarm update.
        setupViews();
        setupViewModel();

    }
}
