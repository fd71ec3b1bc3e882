/*
 * Shows a bottom sheet for creating or editing one wake-up alarm, opened through showAddDialog or
 * showEditDialog, which set the alarm, delete permission and callback before showing. onCreateView
 * splits the alarm's time, or the current time, into a 12-hour hour, a minute and an AM/PM flag.
 * setupRepeatToggles and setupPickers then load those into seven day toggles and three wheels
 * whose listeners keep the fields current. On OK the fields become a 24-hour time and a
 * seven-digit repeat string, the save is handed to ThreadUtils.execute and the callback is told;
 * Delete asks for confirmation first.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.DialogSetWakeUpAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.ui.dialog.CommonDialogFragment;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class SetWakeUpAlarmDialog extends BaseBottomSheetDialogFragment {
    /**
     * Picker state: hour is 1 to 12, minute 0 to 59, amPm 0 before noon and 1 from noon on;
     * onCreateView seeds them and the wheel listeners overwrite them.
     */
    private int hour, minute, amPm;

    /**
     * Fixed label per weekday, indexed Sunday first (0) through Saturday (6) to match the toggle
     * buttons and the positions in the repeat string.
     */
    private final String[] dayLabels = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
    /**
     * Working copy of the weekday labels where an empty entry marks that day as not repeating;
     * buildRepeatDays reads only whether each entry is empty.
     */
    private final String[] repeatDayLabels = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};

    private AlarmModel alarm;
    /**
     * True when the alarm already has a non-zero time; picks Modify or Add text, the success toast
     * and whether Delete can appear.
     */
    private boolean isEditing = false;
    /**
     * Set to false by showEditDialog to keep Delete hidden even while editing.
     */
    private boolean canDelete = true;

    DialogSetWakeUpAlarmBinding binding;

    /**
     * Shared by all seven day buttons: flips the tapped button's selected state and mirrors it
     * into repeatDayLabels at the same index, so the saved string follows what the user sees.
     */
    View.OnClickListener repeatClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.btnMon) {
                binding.btnMon.setSelected(!binding.btnMon.isSelected());
                repeatDayLabels[1] = binding.btnMon.isSelected() ? dayLabels[1] : "";
                return;
            }
            if (v == binding.btnTus) {
                binding.btnTus.setSelected(!binding.btnTus.isSelected());
                repeatDayLabels[2] = binding.btnTus.isSelected() ? dayLabels[2] : "";
                return;
            }
            if (v == binding.btnWed) {
                binding.btnWed.setSelected(!binding.btnWed.isSelected());
                repeatDayLabels[3] = binding.btnWed.isSelected() ? dayLabels[3] : "";
                return;
            }
            if (v == binding.btnThu) {
                binding.btnThu.setSelected(!binding.btnThu.isSelected());
                repeatDayLabels[4] = binding.btnThu.isSelected() ? dayLabels[4] : "";
                return;
            }
            if (v == binding.btnFri) {
                binding.btnFri.setSelected(!binding.btnFri.isSelected());
                repeatDayLabels[5] = binding.btnFri.isSelected() ? dayLabels[5] : "";
                return;
            }
            if (v == binding.btnSat) {
                binding.btnSat.setSelected(!binding.btnSat.isSelected());
                repeatDayLabels[6] = binding.btnSat.isSelected() ? dayLabels[6] : "";
                return;
            }
            if (v == binding.btnSun) {
                binding.btnSun.setSelected(!binding.btnSun.isSelected());
                repeatDayLabels[0] = binding.btnSun.isSelected() ? dayLabels[0] : "";
            }
        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSetWakeUpAlarmBinding.inflate(inflater, container, false);
        // alarm is only set by the static show methods and is not stored in the fragment
        // arguments, so an instance made any other way, such as one the system re-creates, closes
        // itself with an empty view.
        if (alarm == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        // Add mode is recognised only by a zero alarm time; such alarms start from the current
        // clock time.
        isEditing = alarm.getAlarmTime() != 0;
        int[] fields = DateUtils.toCalendarFields(isEditing ? alarm.getAlarmTime() : System.currentTimeMillis());
        // Index 3 of the returned fields is read as the hour of day and index 4 as the minute.
        int hourOfDay = fields[3];
        minute = fields[4];
        // Converts 0–23 to a 12-hour clock: 0 becomes 12 AM, 1–11 stay AM, 12 stays 12 PM, and
        // 13–23 lose 12, so 19 gives hour 7 with amPm 1.
        if (hourOfDay == 0) {
            hour = 12;
        } else if (hourOfDay <= 12) {
            hour = hourOfDay;
        } else {
            hour = hourOfDay - 12;
        }
        if (hourOfDay < 12) {
            amPm = 0;
        } else {
            amPm = 1;
        }
        // Both setups read the fields just computed, so they must run after the conversion.
        setupRepeatToggles();
        setupPickers();
        binding.btnCancel.setOnClickListener(this::cancel);
        binding.btnOk.setText(isEditing ? R.string.modify : R.string.add);
        binding.btnOk.setOnClickListener(this::onSaveClicked);
        // Delete shows only for an existing alarm whose opener allowed deletion; INVISIBLE rather
        // than GONE keeps its space in the layout.
        binding.btnDelete.setVisibility(isEditing && canDelete ? View.VISIBLE : View.INVISIBLE);
        binding.btnDelete.setOnClickListener(this::onDeleteClicked);
        return binding.getRoot();
    }

    /**
     * The hour wheel runs 1 to 12 so its value equals the hour field directly; an exception
     * anywhere is printed and leaves the later wheels unset.
     */
    private void setupPickers() {
        try {
            String[] hourLabels = new String[12];
            for (int i = 0; i < 12; i++) {
                // Label i is formatted from i + 1 so slot 0 shows hour 1, matching the minimum
                // value of 1.
                hourLabels[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i + 1);
            }
            binding.npViewHour.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
            binding.npViewHour.postInvalidate();
            binding.npViewHour.setDisplayedValues(hourLabels);
            binding.npViewHour.setMinValue(1);
            binding.npViewHour.setMaxValue(12);
            binding.npViewHour.setValue(hour);
            binding.npViewHour.setOnValueChangedListener(this::onHourChanged);
            String[] minuteLabels = new String[60];
            for (int i = 0; i < 60; i++) {
                minuteLabels[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i);
            }
            binding.npViewMinute.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
            binding.npViewMinute.postInvalidate();
            binding.npViewMinute.setDisplayedValues(minuteLabels);
            binding.npViewMinute.setMinValue(0);
            binding.npViewMinute.setMaxValue(59);
            binding.npViewMinute.setValue(minute);
            binding.npViewMinute.setOnValueChangedListener(this::onMinuteChanged);
            String[] amPmLabels = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
            binding.npViewFormat.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
            binding.npViewFormat.postInvalidate();
            binding.npViewFormat.setDisplayedValues(amPmLabels);
            binding.npViewFormat.setMinValue(0);
            binding.npViewFormat.setMaxValue(1);
            binding.npViewFormat.setValue(amPm);
            binding.npViewFormat.setOnValueChangedListener(this::onAmPmChanged);

            // Vibrates briefly for each value passed while a wheel is still scrolling, apart from
            // the value-changed listeners above.
            binding.npViewHour.setOnValueChangeListenerInScrolling(SetWakeUpAlarmDialog::onHourScrolling);
            binding.npViewMinute.setOnValueChangeListenerInScrolling(SetWakeUpAlarmDialog::onMinuteScrolling);
            binding.npViewFormat.setOnValueChangeListenerInScrolling(SetWakeUpAlarmDialog::onAmPmScrolling);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The changed listeners are the only writers of hour, minute and amPm after onCreateView, and
     * onSaveClicked reads these fields.
     */
    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        hour = newVal;
    }

    private static void onHourScrolling(NumberPickerView numberPickerView, int a, int b) {
        ContextUtils.vibrate(20L);
    }

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        minute = newVal;
    }

    private static void onMinuteScrolling(NumberPickerView numberPickerView, int a, int b) {
        ContextUtils.vibrate(20L);
    }

    private void onAmPmChanged(NumberPickerView picker, int oldVal, int newVal) {
        amPm = newVal;
    }

    private static void onAmPmScrolling(NumberPickerView numberPickerView, int a, int b) {
        ContextUtils.vibrate(20L);
    }

    /**
     * Seeds each button from the repeat string, where character i equal to '1' turns day i on; a
     * string shorter than seven characters throws at the first missing index, and the catch leaves
     * that button, the later ones and every repeatDayLabels entry unseeded.
     */
    private void setupRepeatToggles() {
        try {
            binding.btnMon.setOnClickListener(repeatClickListener);
            binding.btnTus.setOnClickListener(repeatClickListener);
            binding.btnWed.setOnClickListener(repeatClickListener);
            binding.btnThu.setOnClickListener(repeatClickListener);
            binding.btnFri.setOnClickListener(repeatClickListener);
            binding.btnSat.setOnClickListener(repeatClickListener);
            binding.btnSun.setOnClickListener(repeatClickListener);
            binding.btnMon.setSelected(alarm.getRepeatDays().charAt(1) == '1');
            binding.btnTus.setSelected(alarm.getRepeatDays().charAt(2) == '1');
            binding.btnWed.setSelected(alarm.getRepeatDays().charAt(3) == '1');
            binding.btnThu.setSelected(alarm.getRepeatDays().charAt(4) == '1');
            binding.btnFri.setSelected(alarm.getRepeatDays().charAt(5) == '1');
            binding.btnSat.setSelected(alarm.getRepeatDays().charAt(6) == '1');
            binding.btnSun.setSelected(alarm.getRepeatDays().charAt(0) == '1');
            repeatDayLabels[1] = binding.btnMon.isSelected() ? dayLabels[1] : "";
            repeatDayLabels[2] = binding.btnTus.isSelected() ? dayLabels[2] : "";
            repeatDayLabels[3] = binding.btnWed.isSelected() ? dayLabels[3] : "";
            repeatDayLabels[4] = binding.btnThu.isSelected() ? dayLabels[4] : "";
            repeatDayLabels[5] = binding.btnFri.isSelected() ? dayLabels[5] : "";
            repeatDayLabels[6] = binding.btnSat.isSelected() ? dayLabels[6] : "";
            repeatDayLabels[0] = binding.btnSun.isSelected() ? dayLabels[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void cancel(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Dismisses first, then rebuilds the alarm from the picker fields; onSaved is called right
     * after the save is handed to ThreadUtils.execute, with nothing here waiting on its result.
     */
    private void onSaveClicked(View view) {
        dismissAllowingStateLoss();
        int hour;
        // Reverses the 12-hour conversion: 12 AM gives 0, 12 PM gives 12, other AM hours stay and
        // PM hours gain 12, so hour 7 with amPm 1 becomes 19.
        if (SetWakeUpAlarmDialog.this.hour == 12) {
            hour = (amPm == 0) ? 0 : 12;
        } else {
            hour = (amPm == 0) ? SetWakeUpAlarmDialog.this.hour : (SetWakeUpAlarmDialog.this.hour + 12);
        }
        // Only hour and minute come from the user; the date part is fixed constants passed to
        // DateUtils.getMillisOf.
        alarm.setAlarmTime(
                DateUtils.getMillisOf(2023, 4, 13,
                        hour, minute));
        alarm.setRepeatDays(buildRepeatDays());
        // Saving always switches the alarm on, even if it was off before editing.
        alarm.setOpen(true);
        ThreadUtils.execute(this::saveAlarm);
        if (callback != null) {
            callback.onSaved(alarm);
        }
        // The event parameter is the alarm type's name as mapped by getAlarmTypeName.
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), getAlarmTypeName(alarm.getAlarmType()));
        Toast.makeText(getContext(), isEditing ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    private void saveAlarm() {
        BpRecordRepository.getInstance().saveAlarms(alarm);
    }

    /**
     * Opens a confirmation dialog as a child fragment; the alarm is only removed in
     * onDeleteConfirmed.
     */
    private void onDeleteClicked(View view) {
        CommonDialogFragment.newInstance(R.string.tip, R.string.tip_item_delete, this::onDeleteConfirmed)
                .show(getChildFragmentManager(), "");
    }

    private void onDeleteConfirmed(int which) {
        // Only choice 1 counts as confirming; any other value leaves the alarm untouched and this
        // sheet open.
        if (which == 1) {
            dismissAllowingStateLoss();
            ThreadUtils.execute(this::deleteAlarmRecords);
            if (callback != null) {
                callback.onDeleted();
            }
        }
    }

    private void deleteAlarmRecords() {
        // Rows are removed by the alarm's record time, passed as the key to deleteAlarm.
        BpRecordRepository.getInstance().getRecordDao().deleteAlarm(alarm.getRecordTime());
    }

    /**
     * Builds an add-mode dialog around a fresh AlarmModel(7); deletion stays allowed, but Delete
     * shows only if that model reports a non-zero time.
     */
    public static void showAddDialog(FragmentManager fragmentManager, Callback callback) {
        SetWakeUpAlarmDialog dialog = new SetWakeUpAlarmDialog();
        dialog.callback = callback;
        dialog.alarm = new AlarmModel(7);
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    /**
     * Edits the passed alarm in place: onSaveClicked writes time, repeat days and open state
     * straight into this object.
     */
    public static void showEditDialog(AlarmModel alarm, boolean canDelete, FragmentManager fragmentManager,
                                      Callback callback) {
        SetWakeUpAlarmDialog dialog = new SetWakeUpAlarmDialog();
        dialog.callback = callback;
        dialog.alarm = alarm;
        dialog.canDelete = canDelete;
        dialog.setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(fragmentManager, "");
    }

    /**
     * Set only by the show methods and null-checked before each use, so a missing callback is
     * skipped.
     */
    private Callback callback;

    /**
     * Runs on every dismissal, whatever closed the sheet, so a callback also gets onDismiss after
     * a save, delete or cancel.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (callback != null) {
            callback.onDismiss();
        }
    }

    /**
     * Types 0 to 4 each have their own label and any other value gets the default label; the
     * result is only used as the analytics parameter.
     */
    private String getAlarmTypeName(int alarmType) {
        switch (alarmType) {
            case 0:
                return StringDecryptor.decrypt("", "");
            case 1:
                return StringDecryptor.decrypt("", "");
            case 2:
                return StringDecryptor.decrypt("", "");
            case 3:
                return StringDecryptor.decrypt("", "");
            case 4:
                return StringDecryptor.decrypt("", "");
            default:
                return StringDecryptor.decrypt("", "");
        }
    }

    /**
     * Appends 0 for each empty entry and 1 otherwise, Sunday first; if only the Monday and Friday
     * entries are non-empty the result is 0100010, the layout setupRepeatToggles reads.
     */
    private String buildRepeatDays() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < repeatDayLabels.length; i++) {
            stringBuilder.append(TextUtils.isEmpty(repeatDayLabels[i]) ? 0 : 1);
        }
        return stringBuilder.toString();
    }

    /**
     * Notifications from the sheet to whoever opened it: onSaved receives the updated alarm, while
     * onDeleted and onDismiss carry no data.
     */
    public interface Callback {
        void onDeleted();

        void onSaved(AlarmModel alarmModel);

        void onDismiss();
    }
}
