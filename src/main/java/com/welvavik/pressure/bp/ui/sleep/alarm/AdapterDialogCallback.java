/*
 * Implements the alarm dialog's callback for edit dialogs opened from list rows, holding the row
 * adapter; its delete, save and dismiss handlers have empty bodies.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import com.welvavik.pressure.bp.beans.AlarmModel;

class AdapterDialogCallback implements SetWakeUpAlarmDialog.Callback {
    final WakeUpAlarmAdapter adapter;

    AdapterDialogCallback(WakeUpAlarmAdapter adapter) {
        this.adapter = adapter;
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
