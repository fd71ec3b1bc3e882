/*
 * Computes the next wake-up alarm time and makes the alarm ring at that moment. nextAlarmTime
 * finds the earliest upcoming trigger among the open alarms, and scheduleWakeUp enqueues one
 * replaceable one-time request for that moment. doWork then cancels the sleep session, starts
 * alarm playback and opens the alarm screen. A static lastTriggerTime skips a repeat request for
 * the same moment; doWork and cancelWakeUp reset it.
 */
package com.welvavik.pressure.bp.worker;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.ui.sleep.SleepSession;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmClockActivity;
import com.welvavik.pressure.bp.ui.sleep.alarm.AlarmManagerHelper;
import com.quametix.common.utils.LogUtils;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class WakeUpAlarmWorker extends Worker {

    private final static String wakeUpTag = StringDecryptor.decrypt("", "");

    public WakeUpAlarmWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * calculate the next wakeup time from all the setting schedules
     * @param alarmModels list of alarms setting
     * @return next wakeup time, or -1 if there is none
     */
    public static long nextAlarmTime(List<AlarmModel> alarmModels) {
        if (alarmModels == null || alarmModels.isEmpty()) {
            return -1;
        }
        long minTrigger = -1;
        final int[] nows = DateUtils.toCalendarFields(System.currentTimeMillis());
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so index weekDay - 1 in repeatDays
        // is today.
        int weekDay = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);//1: sunday
        for (AlarmModel alarmModel : alarmModels) {
            if (!alarmModel.isOpen()) {
                continue;
            }

            final int[] trigger = DateUtils.toCalendarFields(alarmModel.getAlarmTime());
            long triggerTime = DateUtils.getMillisOf(nows[0], nows[1], nows[2], trigger[3], trigger[4]);

            final String repeatDays = alarmModel.getRepeatDays();
            if (repeatDays.charAt(weekDay - 1) == '1') {
                // Today counts only while the alarm's hour and minute are still ahead; an alarm at
                // exactly the current minute is treated as already passed.
                if (nows[3] < trigger[3] || (nows[3] == trigger[3] && nows[4] < trigger[4])) {
                    if (minTrigger == -1 || minTrigger > triggerTime) {
                        minTrigger = triggerTime;
                    }
                    continue;
                }
            }

            // (weekDay + i) % 7 is the 0-based index of the day i + 1 days ahead: on a Saturday
            // (7) with i = 0 it wraps to index 0, Sunday, one day later. If today is the only day
            // set and its time has passed, i = 6 lands back on today's index, seven days ahead.
            for (int i = 0; i < 7; i++) {
                if (repeatDays.charAt((weekDay + i) % 7) == '1') {
                    long nextTrigger = DateUtils.getMillisOf(nows[0], nows[1], nows[2] + i + 1, trigger[3], trigger[4]);
                    if (minTrigger == -1 || minTrigger > nextTrigger) {
                        minTrigger = nextTrigger;
                    }
                    break;
                }
            }
        }

        return minTrigger;
    }

    private static long lastTriggerTime = -1;
    /**
     * lastTriggerTime lives only in this process, so after a restart the same time is enqueued
     * again, and REPLACE swaps in the new request.
     */
    public static void scheduleWakeUp(Context context, long triggerAt) {
        if (lastTriggerTime == triggerAt) {//duplicated trigger time ignore
            return;
        }

        lastTriggerTime = triggerAt;
        LogUtils.verbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + DateUtils.formatTimestamp(triggerAt, StringDecryptor.decrypt("", "")));
        // use unique work so only one worker with real action exists
        WorkManager.getInstance(context).beginUniqueWork(wakeUpTag,
                ExistingWorkPolicy.REPLACE,
                new OneTimeWorkRequest.Builder(WakeUpAlarmWorker.class)
                        .addTag(wakeUpTag)
                        .setInitialDelay(triggerAt - System.currentTimeMillis(), TimeUnit.MILLISECONDS)
                        .build())
                .enqueue();
    }

    public static void cancelWakeUp(Context context) {
        lastTriggerTime = -1;
        WorkManager.getInstance(context).cancelUniqueWork(wakeUpTag);
    }

    @NonNull
    @Override
    public Result doWork() {
        lastTriggerTime = -1;
        //唤醒处理
        Context context = getApplicationContext();
        SleepSession.getInstance().cancel();

        AlarmManagerHelper.getInstance().play(context);
        AlarmClockActivity.start(context);
        return Result.success();
    }
}
