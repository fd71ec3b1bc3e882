/*
 * Implements the alarm dialog's callback for the add dialog opened by the alarm list screen,
 * holding that activity; its delete, save and dismiss handlers have empty bodies.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import com.welvavik.pressure.bp.beans.AlarmModel;

class AlarmDialogCallback implements SetWakeUpAlarmDialog.Callback {
    final WakeUpAlarmActivity activity;

    AlarmDialogCallback(WakeUpAlarmActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDeleted() {
    }

    @Override
    public void onSaved(AlarmModel alarmModel) {
    }

    @Override
    public void onDismiss() {
    }
}
