/*
 * Binds AlarmModel items to list rows showing time, an open switch and repeat days. Flipping a
 * row's switch writes the new open state to BpRecordRepository through ThreadUtils.execute, and
 * tapping a row opens SetWakeUpAlarmDialog in edit mode on the current activity. Listeners are
 * attached once per row in createBinding and read whichever alarm the row holds at event time.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ItemViewWakeUpAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.welvavik.pressure.bp.ui.common.DataBoundListAdapter;

public class WakeUpAlarmAdapter extends DataBoundListAdapter<AlarmModel, ItemViewWakeUpAlarmBinding> {
    /**
     * Weekday labels indexed like the repeat string, Sunday at 0.
     */
    private final String[] weekDayLabels =
            new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};

    @Override
    protected boolean areItemsTheSame(AlarmModel bpRecordModel, AlarmModel alarmModel) {
        return false;
    }

    @Override
    protected boolean areContentsTheSame(AlarmModel bpRecordModel, AlarmModel alarmModel) {
        return false;
    }

    @NonNull
    @Override
    protected ItemViewWakeUpAlarmBinding createBinding(ViewGroup parent) {
        ItemViewWakeUpAlarmBinding binding =
                ItemViewWakeUpAlarmBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent, false);
        // Set once per row; both handlers fetch the alarm from the binding when fired, so recycled
        // rows act on their new item.
        binding.btnSwitch.setOnCheckedChangeListener((compoundButton, on) -> onOpenChanged(binding,
                compoundButton, on));
        binding.getRoot().setOnClickListener(view -> onItemClicked(binding, view));
        return binding;
    }

    @Override
    protected void bind(ItemViewWakeUpAlarmBinding binding, AlarmModel alarm) {
        if (alarm == null) {
            return;
        }
        // setAlarmModel must come before setChecked: setChecked can fire onOpenChanged, which then
        // finds the new alarm already matching and skips a save.
        try {
            binding.setAlarmModel(alarm);
            binding.btnSwitch.setChecked(alarm.isOpen());
            // The same alarm time is formatted twice with two different patterns, one for each
            // text view.
            binding.tvTime.setText(DateUtils.formatTimestamp(alarm.getAlarmTime(), StringDecryptor.decrypt("",
                    "")));
            binding.tvTimeFormat.setText(DateUtils.formatTimestamp(alarm.getAlarmTime(),
                    StringDecryptor.decrypt("", "")));
            String repeatDays = alarm.getRepeatDays();
            StringBuilder builder = new StringBuilder();
            // Joins the labels of every day whose character is '1' with a separator between them,
            // so 0100010 yields labels 1 and 5; a string longer than seven throws and the catch
            // leaves the repeat text as it was.
            for (int i = 0; i < repeatDays.length(); i++) {
                if (repeatDays.charAt(i) == '1') {
                    if (builder.length() > 0) {
                        builder.append(StringDecryptor.decrypt("", ""));
                    }
                    builder.append(weekDayLabels[i]);
                }
            }
            binding.tvRepeat.setText(builder.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a BaseActivity in front to get a fragment manager, otherwise the tap does nothing;
     * alarms of type 4 open without Delete.
     */
    private void onItemClicked(ItemViewWakeUpAlarmBinding binding, View view) {
        Activity currentActivity = App.getInstance().getCurrentActivity();
        if (currentActivity instanceof BaseActivity) {
            SetWakeUpAlarmDialog.showEditDialog(binding.getAlarmModel(),
                    binding.getAlarmModel().getAlarmType() != 4,
                    ((BaseActivity) currentActivity).getSupportFragmentManager(), new AdapterDialogCallback(this));
        }
    }

    private static void onOpenChanged(ItemViewWakeUpAlarmBinding binding, CompoundButton compoundButton
            , boolean on) {
        AlarmModel alarmModel = binding.getAlarmModel();
        // Skips when the switch already matches the model, which covers the programmatic
        // setChecked in bind and avoids a redundant save.
        if (alarmModel.isOpen() == on) {
            return;
        }
        alarmModel.setOpen(on);
        ThreadUtils.execute(() -> saveAlarm(alarmModel));
    }

    private static void saveAlarm(AlarmModel alarmModel) {
        BpRecordRepository.getInstance().saveAlarm(alarmModel);
    }
}
