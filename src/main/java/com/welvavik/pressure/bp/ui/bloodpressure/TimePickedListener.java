/*
 * Receives the date and time fields chosen in the dialog, in year, month, day, hour and minute
 * order, copies them into the activity and refreshes its date text.
 */
package com.welvavik.pressure.bp.ui.bloodpressure;

import com.welvavik.pressure.bp.ui.dialog.TimeDialogPicker;

class TimePickedListener implements TimeDialogPicker.DateTimeCallback {
    final AddBloodPressureActivity activity;

    TimePickedListener(final AddBloodPressureActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateTimeSelected(int[] timeFields) {
        activity.year   = timeFields[0];
        activity.month  = timeFields[1];
        activity.day    = timeFields[2];
        activity.hour   = timeFields[3];
        activity.minute = timeFields[4];

        // The record itself keeps its old time until saveRecord converts these fields.
        activity.updateDateText();
    }
}
