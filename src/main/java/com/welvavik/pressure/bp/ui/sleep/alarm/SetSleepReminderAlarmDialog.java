/*
 * Shows a bottom-sheet dialog where the user sets the time and weekly repeat days of a sleep
 * reminder AlarmModel, then saves it. newInstance hands the alarm and callback straight to fields
 * and shows the dialog. onCreateView splits the alarm's stored time, or the current time for a new
 * alarm, into a 12-hour hour, a minute and a before/after-noon index, then seeds the day toggles
 * and the three pickers. Picker listeners and the day click listener keep hour, minute, amPm and
 * selectedDays current while the user interacts. On confirm these become a 24-hour time and a
 * seven-digit repeat string, written into the same alarm object, saved through the repository,
 * passed to the callback and logged.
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
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.DialogSetSleepReminderAlarmBinding;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class SetSleepReminderAlarmDialog extends BaseBottomSheetDialogFragment {

    /**
     * Receives results from the dialog: onSaved gets the edited alarm on confirm, and onDismiss
     * runs from onDismiss on every dismissal, so it also follows a confirm or a cancel.
     */
    public interface AlarmCallback {
        void onSaved(AlarmModel model);
        void onCanceled();
        void onDismiss();
    }

    DialogSetSleepReminderAlarmBinding binding;
    /**
     * Hour on the 12-hour picker, 1 to 12, where 12 stands for hour 0 or 12 depending on amPm.
     */
    private int hour;
    private int minute;
    /**
     * 0 when the 24-hour hour is below 12, 1 otherwise, matching the two entries of the third
     * picker.
     */
    private int amPm;
    private AlarmCallback callback;
    /**
     * Edited in place and handed back to the callback, so the caller sees the same instance it
     * passed in.
     */
    private AlarmModel alarm;
    /**
     * Indexed with Sunday at 0 through Saturday at 6, the same order used for the repeat-day
     * string.
     */
    private final String[] dayLabels = {
            StringDecryptor.decrypt(     "",     ""), StringDecryptor.decrypt(     "",     ""), StringDecryptor.decrypt(     "",     ""),
            StringDecryptor.decrypt(  "",  ""), StringDecryptor.decrypt(    "",    ""), StringDecryptor.decrypt(    "",    ""),
            StringDecryptor.decrypt(     "",     "")
    };
    /**
     * Same index as dayLabels; an entry holds the day's label when selected and an empty string
     * otherwise, and only that emptiness is used when building the repeat string.
     */
    private final String[] selectedDays = {
            StringDecryptor.decrypt(     "",     ""), StringDecryptor.decrypt(     "",     ""), StringDecryptor.decrypt(     "",     ""),
            StringDecryptor.decrypt(  "",  ""), StringDecryptor.decrypt(    "",    ""), StringDecryptor.decrypt(    "",    ""),
            StringDecryptor.decrypt(     "",     "")
    };
    /**
     * True when the alarm already had a time; it picks the confirm button text and the success
     * toast.
     */
    private boolean editing = false;

    /**
     * The alarm and callback go straight into fields, and the dialog is shown with an empty tag.
     */
    public static void newInstance(AlarmModel item, FragmentManager manager, AlarmCallback callback) {
        SetSleepReminderAlarmDialog dialog = new SetSleepReminderAlarmDialog();
        dialog.callback = callback;
        dialog.alarm = item;
        dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialog);
        dialog.show(manager, "");
    }

    /**
     * Maps alarm types 0 to 4 to their analytics label; any other type falls through to the
     * default label.
     */
    private String getTypeLabel(int type) {
        switch (type) {
            case 0: return StringDecryptor.decrypt(      "",      "");
            case 1: return StringDecryptor.decrypt(      "",      "");
            case 2: return StringDecryptor.decrypt(   "",   "");
            case 3: return StringDecryptor.decrypt(     "",     "");
            case 4: return StringDecryptor.decrypt( "",  "");
            default: return StringDecryptor.decrypt(      "",      "");
        }
    }

    // One digit per day: '1' if the day is selected, '0' otherwise
    private String buildRepeatDays() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < selectedDays.length; i++) {
            // Example: only Monday and Friday selected gives "0100010", with Sunday first.
            sb.append(TextUtils.isEmpty(selectedDays[i]) ? 0 : 1);
        }
        return sb.toString();
    }

    private void setupPickers() {
        try {
            String[] hours = new String[12];
            for (int i = 0; i < hours.length; i++) {
                // Entry i shows hour i + 1, so with a minimum value of 1 the picker value equals
                // the hour itself.
                hours[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt(     "",     ""), i + 1);
            }
            binding.hourPicker.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
            binding.hourPicker.postInvalidate();
            binding.hourPicker.setDisplayedValues(hours);
            binding.hourPicker.setMinValue(1);
            binding.hourPicker.setMaxValue(12);
            // Relies on hour, minute and amPm already being set, which onCreateView does before
            // calling this method.
            binding.hourPicker.setValue(hour);
            binding.hourPicker.setOnValueChangedListener(this::onHourChanged);

            String[] mins = new String[60];
            for (int i = 0; i < mins.length; i++) {
                mins[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt( "",  ""), i);
            }
            binding.minutePicker.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
            binding.minutePicker.postInvalidate();
            binding.minutePicker.setDisplayedValues(mins);
            binding.minutePicker.setMinValue(0);
            binding.minutePicker.setMaxValue(59);
            binding.minutePicker.setValue(minute);
            binding.minutePicker.setOnValueChangedListener(this::onMinuteChanged);

            String[] amPmList = {
                    StringDecryptor.decrypt( "",  ""), StringDecryptor.decrypt(  "",  "")
            };
            binding.amPmPicker.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
            binding.amPmPicker.postInvalidate();
            binding.amPmPicker.setDisplayedValues(amPmList);
            binding.amPmPicker.setMinValue(0);
            binding.amPmPicker.setMaxValue(1);
            binding.amPmPicker.setValue(amPm);
            binding.amPmPicker.setOnValueChangedListener(this::onAmPmChanged);

            // While a picker scrolls, each value change triggers a short vibration of 20 through
            // ContextUtils.
            binding.hourPicker.setOnValueChangeListenerInScrolling(SetSleepReminderAlarmDialog::onHourScrolling);
            binding.minutePicker.setOnValueChangeListenerInScrolling(SetSleepReminderAlarmDialog::onMinuteScrolling);
            binding.amPmPicker.setOnValueChangeListenerInScrolling(SetSleepReminderAlarmDialog::onAmPmScrolling);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setupDayButtons() {
        try {
            binding.mondayView.setOnClickListener(dayClickListener);
            binding.tuesdayView.setOnClickListener(dayClickListener);
            binding.wednesdayView.setOnClickListener(dayClickListener);
            binding.thursdayView.setOnClickListener(dayClickListener);
            binding.fridayView.setOnClickListener(dayClickListener);
            binding.saturdayView.setOnClickListener(dayClickListener);
            binding.sundayView.setOnClickListener(dayClickListener);
            // Expects repeatDays to have at least seven characters, Sunday at index 0; a shorter
            // string throws here, and the catch below only prints it.
            binding.mondayView.setSelected(alarm.getRepeatDays().charAt(1) == '1');
            binding.tuesdayView.setSelected(alarm.getRepeatDays().charAt(2) == '1');
            binding.wednesdayView.setSelected(alarm.getRepeatDays().charAt(3) == '1');
            binding.thursdayView.setSelected(alarm.getRepeatDays().charAt(4) == '1');
            binding.fridayView.setSelected(alarm.getRepeatDays().charAt(5) == '1');
            binding.saturdayView.setSelected(alarm.getRepeatDays().charAt(6) == '1');
            binding.sundayView.setSelected(alarm.getRepeatDays().charAt(0) == '1');
            // Copies the restored toggles into selectedDays so days the user never taps keep their
            // stored state on save.
            selectedDays[1] = binding.mondayView.isSelected() ? dayLabels[1] : "";
            selectedDays[2] = binding.tuesdayView.isSelected() ? dayLabels[2] : "";
            selectedDays[3] = binding.wednesdayView.isSelected() ? dayLabels[3] : "";
            selectedDays[4] = binding.thursdayView.isSelected() ? dayLabels[4] : "";
            selectedDays[5] = binding.fridayView.isSelected() ? dayLabels[5] : "";
            selectedDays[6] = binding.saturdayView.isSelected() ? dayLabels[6] : "";
            selectedDays[0] = binding.sundayView.isSelected() ? dayLabels[0] : "";
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each day view toggles its own selected state and mirrors it into selectedDays at that day's
     * index.
     */
    View.OnClickListener dayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == binding.mondayView) {
                v.setSelected(!v.isSelected());
                selectedDays[1] = binding.mondayView.isSelected() ? dayLabels[1] : "";
            } else if (v == binding.tuesdayView) {
                v.setSelected(!v.isSelected());
                selectedDays[2] = binding.tuesdayView.isSelected() ? dayLabels[2] : "";
            } else if (v == binding.wednesdayView) {
                v.setSelected(!v.isSelected());
                selectedDays[3] = binding.wednesdayView.isSelected() ? dayLabels[3] : "";
            } else if (v == binding.thursdayView) {
                v.setSelected(!v.isSelected());
                selectedDays[4] = binding.thursdayView.isSelected() ? dayLabels[4] : "";
            } else if (v == binding.fridayView) {
                v.setSelected(!v.isSelected());
                selectedDays[5] = binding.fridayView.isSelected() ? dayLabels[5] : "";
            } else if (v == binding.saturdayView) {
                v.setSelected(!v.isSelected());
                selectedDays[6] = binding.saturdayView.isSelected() ? dayLabels[6] : "";
            } else if (v == binding.sundayView) {
                v.setSelected(!v.isSelected());
                selectedDays[0] = binding.sundayView.isSelected() ? dayLabels[0] : "";
            }
        }
    };

    /**
     * Picker change listeners keep the fields current, since confirm reads the fields rather than
     * the pickers.
     */
    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        hour = newVal;
    }

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        minute = newVal;
    }

    private void onAmPmChanged(NumberPickerView picker, int oldVal, int newVal) {
        amPm = newVal;
    }

    private static void onHourScrolling(NumberPickerView picker, int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
    }

    private static void onMinuteScrolling(NumberPickerView picker, int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
    }

    private static void onAmPmScrolling(NumberPickerView picker, int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
    }

    private void onCancelClicked(View view) {
        // Cancel leaves the alarm untouched and sends no onSaved; onDismiss still reaches the
        // callback.
        dismissAllowingStateLoss();
    }

    private void persistAlarm() {
        BpRecordRepository.getInstance().saveAlarms(alarm);
    }

    private void onConfirmClicked(View view) {
        // Dismisses first, and the fields stay readable afterwards, so the conversion and save
        // below still run.
        dismissAllowingStateLoss();
        // Convert the 12-hour picker value to a 24-hour value
        int h = hour;
        // Example: 12 with index 0 gives 0, 12 with index 1 stays 12, and 3 with index 1 gives 15.
        if (h == 12) {
            h = amPm == 0 ? 0 : 12;
        } else {
            h = amPm == 0 ? h : h + 12;
        }
        // The date passed is fixed; only the hour and minute chosen here carry meaning for the
        // reminder.
        alarm.setAlarmTime(DateUtils.getMillisOf(2023, 4, 13, h, minute));
        alarm.setRepeatDays(buildRepeatDays());
        // The alarm's open flag follows the app-wide reminder setting instead of being chosen in
        // this dialog.
        alarm.setOpen(AppSettings.isReminderEnabled(getContext()));
        // Saving is handed to ThreadUtils.execute, while the callback below receives the alarm
        // straight away.
        ThreadUtils.execute(this::persistAlarm);
        if (callback != null) {
            callback.onSaved(alarm);
        }
        AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt(      "",      ""), StringDecryptor.decrypt(     "",     ""), getTypeLabel(alarm.getAlarmType()));
        // Shows the modified or added message depending on whether an existing alarm was edited.
        Toast.makeText(getContext(), editing ? R.string.modify_suc : R.string.add_suc, Toast.LENGTH_SHORT).show();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogSetSleepReminderAlarmBinding.inflateLayoutWithRoot(inflater, container, false);
        // Without an alarm there is nothing to edit, so the dialog closes and returns an unwired
        // view; a fragment rebuilt by the FragmentManager would also lack the fields set in
        // newInstance.
        if (alarm == null) {
            dismissAllowingStateLoss();
            return binding.getRoot();
        }
        // A stored time of 0 marks a new alarm, which then starts from the current time.
        editing = alarm.getAlarmTime() != 0;
        int[] calendarFields = DateUtils.toCalendarFields(editing ? alarm.getAlarmTime() : System.currentTimeMillis());
        int hour24 = calendarFields[3];
        minute = calendarFields[4];
        // Example: hour24 0 gives 12 with index 0, 12 gives 12 with index 1, and 15 gives 3 with
        // index 1.
        hour = hour24 == 0 ? 12 : hour24 <= 12 ? hour24 : hour24 - 12;
        amPm = hour24 < 12 ? 0 : 1;
        // Day buttons and pickers are set up only after the fields above exist, since both read
        // them.
        setupDayButtons();
        setupPickers();
        binding.cancelButton.setOnClickListener(this::onCancelClicked);
        binding.confirmButton.setText(editing ? R.string.modify : R.string.add);
        binding.confirmButton.setOnClickListener(this::onConfirmClicked);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs for every dismissal, including after confirm and cancel, so a caller may see
        // onSaved followed by onDismiss.
        if (callback != null) {
            callback.onDismiss();
        }
    }
}
