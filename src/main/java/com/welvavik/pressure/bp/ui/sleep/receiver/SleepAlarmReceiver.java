/*
 * When the alarm broadcast arrives, this receiver cancels the current SleepSession, then starts
 * alarm playback through AlarmManagerHelper, and finally opens AlarmClockActivity with the
 * received context.
 */
package com.welvavik.pressure.bp.ui.sleep.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.welvavik.pressure.bp.ui.sleep.SleepSession;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmClockActivity;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmManagerHelper;

public class SleepAlarmReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        SleepSession.getInstance().cancel();
        AlarmManagerHelper.getInstance().play(context);
        AlarmClockActivity.start(context);
    }
}
