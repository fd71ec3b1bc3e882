/*
 * Receives the date and time chosen in TimeDialogPicker as a five-element array, copies it into
 * the activity's year, month, day, hour and minute fields, and refreshes the time label.
 */
package com.welvavik.pressure.bp.ui.bloodsugar;

import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;

class TimeChangeListener implements TimeDialogPicker.DateTimeCallback {
    final AddBloodSugarActivity activity;

    TimeChangeListener(final AddBloodSugarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateTimeSelected(int[] ints) {
        activity.year = ints[0];
        activity.month = ints[1];
        activity.day = ints[2];
        activity.hour = ints[3];
        activity.minute = ints[4];

        activity.updateDateText();
    }
}
