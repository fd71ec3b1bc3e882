/*
 * A bottom-sheet date-and-time picker with five linked wheels for year, month, day, hour and
 * minute, plus a sixth wheel that is set up but does not change the result. The static show method
 * hands in the caller's array as selected, and each wheel's change listener writes straight into
 * that array. Year and month changes rebuild the month and day wheels so the choice cannot pass
 * today. onViewCreated must load today before setupPickers runs, because every range and clamp is
 * computed from it. Confirming dismisses the sheet and passes the same array to the
 * DateTimeCallback.
 */
package com.welvavik.pressure.bp.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.DialogTimePickerBinding;
import com.welvavik.pressure.bp.ui.common.BaseBottomSheetDialogFragment;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class TimeDialogPicker extends BaseBottomSheetDialogFragment {
    /**
     * Created in onCreateView; every picker method reads it, so none may run before the view
     * exists.
     */
    private DialogTimePickerBinding binding;
    private DateTimeCallback callback;
    // year, month (0-based), day, hour, minute
    private int[] selected = new int[]{2023, 5, 13, 15, 14};
    /**
     * Overwritten in onViewCreated with the current time's fields, in the same year, 0-based
     * month, day, hour, minute order; it caps the latest year, month and day that can be chosen.
     */
    private int[] today = new int[]{2023, 5, 13, 15, 14};

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        selected[4] = newVal;
    }

    /**
     * Months have different lengths, so the day wheel is rebuilt; updateDays may also lower
     * selected[2] first.
     */
    private void onMonthChanged(NumberPickerView picker, int oldVal, int newVal) {
        selected[1] = newVal;
        updateDays(true);
    }

    /**
     * updateMonths must run before updateDays because it can clamp selected[1], and the day limit
     * depends on that month.
     */
    private void onYearChanged(NumberPickerView picker, int oldVal, int newVal) {
        selected[0] = newVal;
        updateMonths(true);
        updateDays(true);
    }

    /**
     * Builds a 1-based day wheel with values 1..day, so selected[2] holds the calendar day itself,
     * not an index.
     */
    private void updateDayPicker(int day, boolean force) {
        String[] days = new String[day];
        for (int i = 0; i < day; i++) {
            days[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i + 1);
        }
        binding.npViewDay.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewDay.postInvalidate();
        // When forced, the range collapses to 0..0 before the new labels are set, so the range is
        // never wider than the label array when that array is swapped; callers pass true when the
        // year or month has changed.
        if (force) {
            binding.npViewDay.setMinValue(0);
            binding.npViewDay.setMaxValue(0);
        }
        binding.npViewDay.setDisplayedValues(days);
        binding.npViewDay.setMinValue(1);
        binding.npViewDay.setMaxValue(day);
        binding.npViewDay.setValue(selected[2]);
        binding.npViewDay.setOnValueChangedListener(this::onDayChanged);
    }

    /**
     * Three labels mapped to values 0..2, starting at 1; its listener is a no-op and its value is
     * never written into selected.
     */
    private void setupAmPmPicker() {
        String[] amPm = new String[]{StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};
        binding.npViewDot.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewDot.postInvalidate();
        binding.npViewDot.setDisplayedValues(amPm);
        binding.npViewDot.setMinValue(0);
        binding.npViewDot.setMaxValue(2);
        binding.npViewDot.setValue(1);
        binding.npViewDot.setOnValueChangedListener(TimeDialogPicker::onAmPmChanged);
    }

    /**
     * Hour values 0..23 map one-to-one onto the label array and onto selected[3].
     */
    private void setupHourPicker() {
        String[] hours = new String[24];
        for (int i = 0; i < 24; i++) {
            hours[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i);
        }
        binding.npViewHour.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewHour.postInvalidate();
        binding.npViewHour.setDisplayedValues(hours);
        binding.npViewHour.setMinValue(0);
        binding.npViewHour.setMaxValue(23);
        binding.npViewHour.setValue(selected[3]);
        binding.npViewHour.setOnValueChangedListener(this::onHourChanged);
    }

    private void setupMinutePicker() {
        String[] minutes = new String[60];
        for (int i = 0; i < 60; i++) {
            minutes[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i);
        }
        binding.npViewMinute.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewMinute.postInvalidate();
        binding.npViewMinute.setDisplayedValues(minutes);
        binding.npViewMinute.setMinValue(0);
        binding.npViewMinute.setMaxValue(59);
        binding.npViewMinute.setValue(selected[4]);
        binding.npViewMinute.setOnValueChangedListener(this::onMinuteChanged);
    }

    /**
     * month is a count of visible months, and the values are the 0-based indexes 0..month-1,
     * matching selected[1]. For example, a count of 4 shows the first four names of
     * R.array.d_month with values 0..3.
     */
    private void updateMonthPicker(int month, boolean force) {
        String[] months = new String[month];
        String[] monthNames = getResources().getStringArray(R.array.d_month);
        for (int i = 0; i < month; i++) {
            months[i] = monthNames[i];
        }
        binding.npViewMonth.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewMonth.postInvalidate();
        if (force) {
            binding.npViewMonth.setMinValue(0);
            binding.npViewMonth.setMaxValue(0);
        }
        binding.npViewMonth.setDisplayedValues(months);
        binding.npViewMonth.setMinValue(0);
        binding.npViewMonth.setMaxValue(month - 1);
        binding.npViewMonth.setValue(selected[1]);
        binding.npViewMonth.setOnValueChangedListener(this::onMonthChanged);
    }

    /**
     * Twenty years ending at today's year: the range is today[0]-19 through today[0], and values
     * are real years, so selected[0] is written without conversion.
     */
    private void setupYearPicker() {
        String[] years = new String[20];
        for (int i = 0; i < 20; i++) {
            years[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), today[0] - 19 + i);
        }
        binding.npViewYear.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewYear.postInvalidate();
        binding.npViewYear.setDisplayedValues(years);
        binding.npViewYear.setMinValue(today[0] - 19);
        binding.npViewYear.setMaxValue(today[0]);
        binding.npViewYear.setValue(selected[0]);
        binding.npViewYear.setOnValueChangedListener(this::onYearChanged);
    }

    /**
     * Exceptions from creating or showing the sheet are caught and printed, so a failed show
     * neither throws nor calls the callback.
     */
    public static void show(int[] dateTime, FragmentManager fragmentManager, DateTimeCallback callback) {
        try {
            TimeDialogPicker dialog = new TimeDialogPicker();
            dialog.selected = dateTime;
            dialog.callback = callback;
            dialog.setStyle(0, R.style.TransparentBottomSheetDialog);
            dialog.show(fragmentManager, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The cap comes from DateUtils.getMonthMaxDay, but in the current month it is today's day
     * instead. For example, with today on day 10 and selected day 25 in the same month, maxDays is
     * 10, selected[2] becomes 10 and the wheel shows 1..10.
     */
    private void updateDays(boolean force) {
        int maxDays = DateUtils.getMonthMaxDay(this.selected[0], this.selected[1]);
        if (this.selected[0] == this.today[0] && this.selected[1] == this.today[1]) {
            maxDays = this.today[2];
        }
        if (maxDays < this.selected[2]) {
            this.selected[2] = maxDays;
        }
        updateDayPicker(maxDays, force);
    }

    /**
     * In the current year, months after today's are hidden, and a later selected month is pulled
     * back. For example, today's index 3 and selected index 7 gives selected[1] = 3 and a wheel of
     * four months. Earlier years show all 12.
     */
    private void updateMonths(boolean force) {
        if (this.selected[0] == this.today[0]) {
            if (this.today[1] < this.selected[1]) {
                this.selected[1] = this.today[1];
            }
            updateMonthPicker(this.today[1] + 1, force);
        } else {
            updateMonthPicker(12, force);
        }
    }

    /**
     * The first three calls must run in this order: the year bounds, then the month clamp, then
     * the day clamp, which reads the clamped month. Any exception is printed and stops the
     * remaining setup.
     */
    private void setupPickers() {
        try {
            setupYearPicker();
            updateMonths(false);
            updateDays(false);
            setupHourPicker();
            setupMinutePicker();
            setupAmPmPicker();
            binding.npViewYear.setOnValueChangeListenerInScrolling(TimeDialogPicker::onYearScrolling);
            binding.npViewMonth.setOnValueChangeListenerInScrolling(TimeDialogPicker::onMonthScrolling);
            binding.npViewDay.setOnValueChangeListenerInScrolling(TimeDialogPicker::onDayScrolling);
            binding.npViewHour.setOnValueChangeListenerInScrolling(TimeDialogPicker::onHourScrolling);
            binding.npViewMinute.setOnValueChangeListenerInScrolling(TimeDialogPicker::onMinuteScrolling);
            binding.npViewDot.setOnValueChangeListenerInScrolling(TimeDialogPicker::onAmPmScrolling);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the six scrolling listeners only triggers a 20 ms vibration per value passed; the
     * stored values change only in the value-changed listeners.
     */
    private static void onYearScrolling(NumberPickerView picker, int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
    }

    private static void onMonthScrolling(NumberPickerView picker, int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
    }

    private static void onDayScrolling(NumberPickerView picker, int oldVal, int newVal) {
        ContextUtils.vibrate(20L);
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

    /**
     * Sends the same array the caller passed to show, now holding the wheel values, after
     * requesting dismissal.
     */
    private void onConfirm(View view) {
        dismissAllowingStateLoss();
        if (callback != null) {
            callback.onDateTimeSelected(selected);
        }
    }

    private void onDayChanged(NumberPickerView picker, int oldVal, int newVal) {
        selected[2] = newVal;
    }

    private static void onAmPmChanged(NumberPickerView picker, int oldVal, int newVal) {
    }

    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        selected[3] = newVal;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DialogTimePickerBinding.inflateAttach(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must come before setupPickers, because the year range and the month and day caps all
        // read today.
        today = DateUtils.toCalendarFields(System.currentTimeMillis());
        binding.btnSave.setOnClickListener(this::onConfirm);
        setupPickers();
    }

    public interface DateTimeCallback {
        void onDateTimeSelected(int[] dateTime);
    }
}
