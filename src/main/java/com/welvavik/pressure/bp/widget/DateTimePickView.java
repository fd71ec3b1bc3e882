/*
 * Builds a five-column date and time wheel (year, month, day, hour, minute) whose choices never go
 * past the moment the view was created. The selection lives in dateTime as year, zero-based month
 * index, one-based day, hour and minute. Each value-changed listener writes its own slot, and a
 * year or month change rebuilds the dependent columns so the month and day ranges and the stored
 * values stay consistent. All setup runs once from the constructor through initView, which must
 * capture the current time before setupPickers reads it. Scroll listeners only give haptic
 * feedback; callers read the result through getDateTime.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.carbswang.android.numberpickerview.library.NumberPickerView;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.TypefaceProvider;
import com.welvavik.pressure.bp.databinding.ViewDateTimePickerBinding;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class DateTimePickView extends FrameLayout {
    /**
     * Current selection: year, zero-based month index matching the month picker's values,
     * one-based day, hour 0-23 and minute 0-59; the literal is replaced by the current time in
     * initView.
     */
    private final int[] dateTime = {2023, 5, 13, 15, 14};
    /**
     * Time captured once in initView; it is the upper bound for the year, month and day ranges and
     * is not refreshed while the view lives.
     */
    private int[] nowDateTime = {2023, 5, 13, 15, 14};
    ViewDateTimePickerBinding binding;

    public DateTimePickView(@NonNull Context context) {
        this(context, null);
    }

    public DateTimePickView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DateTimePickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DateTimePickView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Each scrolling callback only fires a short vibration; the selection itself is stored by the
     * value-changed listeners.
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

    private void onDayChanged(NumberPickerView picker, int oldVal, int newVal) {
        dateTime[2] = newVal;
    }

    private void onHourChanged(NumberPickerView picker, int oldVal, int newVal) {
        dateTime[3] = newVal;
    }

    private void onMinuteChanged(NumberPickerView picker, int oldVal, int newVal) {
        dateTime[4] = newVal;
    }

    /**
     * A month change can alter the day count, so the day column is rebuilt and the stored day
     * clamped.
     */
    private void onMonthChanged(NumberPickerView picker, int oldVal, int newVal) {
        dateTime[1] = newVal;
        updateDays(true);
    }

    /**
     * Months are rebuilt before days because updateMonths may clamp dateTime[1], which updateDays
     * then uses to look up the month length.
     */
    private void onYearChanged(NumberPickerView picker, int oldVal, int newVal) {
        dateTime[0] = newVal;
        updateMonths(true);
        updateDays(true);
    }

    /**
     * Offers the twenty years ending at the current year; the values are the years themselves, so
     * the picker value goes straight into dateTime[0].
     */
    private void setupYearPicker() {
        final String[] displayedValues = new String[20];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), nowDateTime[0] - 19 + i);
        }
        binding.npViewYear.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewYear.postInvalidate();
        binding.npViewYear.setDisplayedValues(displayedValues);
        binding.npViewYear.setMinValue(nowDateTime[0] - 19);
        binding.npViewYear.setMaxValue(nowDateTime[0]);
        binding.npViewYear.setValue(dateTime[0]);
        binding.npViewYear.setOnValueChangedListener((picker, oldVal, newVal) -> onYearChanged(picker, oldVal, newVal));
    }

    /**
     * month is the number of labels to show, taken from the start of R.array.d_month; values run
     * 0..month-1, so each value is an index into that array and into dateTime[1].
     */
    private void setupMonthPicker(int month, boolean reset) {
        final String[] displayedValues = new String[month];
        String[] monthNames = getResources().getStringArray(R.array.d_month);
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = monthNames[i];
        }
        binding.npViewMonth.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewMonth.postInvalidate();
        // When reset is true the range is first collapsed to 0..0 before the new labels and range
        // are applied; the initial build from setupPickers passes false.
        if (reset) {
            binding.npViewMonth.setMinValue(0);
            binding.npViewMonth.setMaxValue(0);
        }
        binding.npViewMonth.setDisplayedValues(displayedValues);
        binding.npViewMonth.setMinValue(0);
        binding.npViewMonth.setMaxValue(displayedValues.length - 1);
        binding.npViewMonth.setValue(dateTime[1]);
        binding.npViewMonth.setOnValueChangedListener((picker, oldVal, newVal) -> onMonthChanged(picker, oldVal, newVal));
    }

    /**
     * day is the number of days to show; unlike the month column the values start at 1, so the
     * value equals the day of month (day 30 gives values 1..30).
     */
    private void setupDayPicker(int day, boolean reset) {
        final String[] displayedValues = new String[day];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i + 1);
        }
        binding.npViewDay.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewDay.postInvalidate();
        if (reset) {
            binding.npViewDay.setMinValue(0);
            binding.npViewDay.setMaxValue(0);
        }
        binding.npViewDay.setDisplayedValues(displayedValues);
        binding.npViewDay.setMinValue(1);
        binding.npViewDay.setMaxValue(displayedValues.length);
        binding.npViewDay.setValue(dateTime[2]);
        binding.npViewDay.setOnValueChangedListener((picker, oldVal, newVal) -> onDayChanged(picker, oldVal, newVal));
    }


    private void setupHourPicker() {
        final String[] displayedValues = new String[24];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i);
        }
        binding.npViewHour.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewHour.postInvalidate();
        binding.npViewHour.setDisplayedValues(displayedValues);
        binding.npViewHour.setMinValue(0);
        binding.npViewHour.setMaxValue(23);
        binding.npViewHour.setValue(dateTime[3]);
        binding.npViewHour.setOnValueChangedListener((picker, oldVal, newVal) -> onHourChanged(picker, oldVal, newVal));
    }

    private void setupMinutePicker() {
        final String[] displayedValues = new String[60];
        for (int i = 0; i < displayedValues.length; i++) {
            displayedValues[i] = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), i);
        }
        binding.npViewMinute.setContentTextTypeface(TypefaceProvider.getBoldTypeface());
        binding.npViewMinute.postInvalidate();
        binding.npViewMinute.setDisplayedValues(displayedValues);
        binding.npViewMinute.setMinValue(0);
        binding.npViewMinute.setMaxValue(59);
        binding.npViewMinute.setValue(dateTime[4]);
        binding.npViewMinute.setOnValueChangedListener((picker, oldVal, newVal) -> onMinuteChanged(picker, oldVal, newVal));
    }

    /**
     * In the current year only months up to the current one are offered: current index 4 gives
     * five labels (0..4), and a stored month of 7 is pulled back to 4. Any other year gets all
     * twelve.
     */
    private void updateMonths(boolean reset) {
        if (dateTime[0] == nowDateTime[0]) {
            if (nowDateTime[1] < dateTime[1]) {
                dateTime[1] = nowDateTime[1];
            }
            setupMonthPicker(nowDateTime[1] + 1, reset);
        } else {
            setupMonthPicker(12, reset);
        }
    }

    /**
     * The limit is the month length from DateUtils, or today's day when the selection is the
     * current year and month; the stored day is clamped so setValue stays inside the new range,
     * e.g. day 31 in a 30-day month becomes 30.
     */
    private void updateDays(boolean reset) {
        int maxDay = DateUtils.getMonthMaxDay(dateTime[0], dateTime[1]);
        if (dateTime[0] == nowDateTime[0] && dateTime[1] == nowDateTime[1]) {
            maxDay = nowDateTime[2];
        }
        if (maxDay < dateTime[2]) {
            dateTime[2] = maxDay;
        }
        setupDayPicker(maxDay, reset);
    }

    /**
     * Order matters: year first, then months (which may clamp the month), then days (which depend
     * on year and month). Any exception during setup is printed and the remaining steps are
     * skipped.
     */
    private void setupPickers() {
        try {
            setupYearPicker();
            updateMonths(false);
            updateDays(false);
            setupHourPicker();
            setupMinutePicker();
            binding.npViewYear.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onYearScrolling(picker, oldVal, newVal));
            binding.npViewMonth.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onMonthScrolling(picker, oldVal, newVal));
            binding.npViewDay.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onDayScrolling(picker, oldVal, newVal));
            binding.npViewHour.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onHourScrolling(picker, oldVal, newVal));
            binding.npViewMinute.setOnValueChangeListenerInScrolling((picker, oldVal, newVal) -> onMinuteScrolling(picker, oldVal, newVal));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding must be inflated before setupPickers touches its pickers, and the selection
     * starts as a copy of the current time.
     */
    private void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        binding = ViewDateTimePickerBinding.inflate(LayoutInflater.from(context), this, true);
        nowDateTime = DateUtils.toCalendarFields(System.currentTimeMillis());
        for (int i = 0; i < nowDateTime.length; i++) {
            dateTime[i] = nowDateTime[i];
        }
        setupPickers();
    }


    /**
     * Returns the live array rather than a copy, so later wheel changes show up in it, and writes
     * by the caller change the stored selection without moving the wheels.
     */
    public int[] getDateTime() {
        return dateTime;
    }

}
