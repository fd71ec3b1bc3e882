/*
 * Schedules and fires daily reminder notifications for the app's measurement types through
 * WorkManager. scheduleAlarm turns an AlarmModel into input Data and enqueues two requests with
 * it: a one-time request and a 24-hour periodic request. Both are named by requestCode and carry
 * one shared tag, so cancelAll can remove them together. When either runs, doWork reads the Data
 * back, skips days the repeatDays mask turns off, picks icon, text and action by pushType, and
 * calls showNotification. That method creates the channel, fills two RemoteViews layouts and posts
 * under an id derived from pushType.
 */
package com.welvavik.pressure.bp.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AlarmModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.ContextUtils;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.concurrent.TimeUnit;

public class ReminderTaskWorker extends Worker {

    /**
     * Notification ids are this base plus pushType, so types 0 to 4 post as 13 to 17, and a new
     * reminder of one type replaces the one of that type still showing.
     */
    private final static int baseNotificationId = 13;

    /**
     * scheduleAlarm writes the input Data with these same key constants and doWork reads it with
     * them, which is what lets the data round-trip between the two.
     */
    private static final String channelId = StringDecryptor.decrypt("", "");
    private static final String periodicWorkPrefix = StringDecryptor.decrypt("", "");
    private static final String oneTimeWorkPrefix = StringDecryptor.decrypt("", "");
    /**
     * Every request scheduleAlarm builds gets this tag, one-time and periodic alike, so cancelAll
     * removes both kinds for all request codes.
     */
    private static final String tag = StringDecryptor.decrypt("", "");
    private static final String pushTypeKey = StringDecryptor.decrypt("", "");
    private static final String alarmTimeKey = StringDecryptor.decrypt("", "");
    private static final String repeatDaysKey = StringDecryptor.decrypt("", "");
    private static final String tagsKey = StringDecryptor.decrypt("", "");

    public ReminderTaskWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    /**
     * Cancels by tag rather than by unique name, so it clears every reminder scheduled through
     * scheduleAlarm whatever its requestCode.
     */
    public static void cancelAll(Context context) {
        WorkManager.getInstance(context).cancelAllWorkByTag(tag);
    }

    //创建通知渠道
    private void createChannel(Context context) {
        // Channels exist only from API 26 (O); on older versions nothing is created and the
        // builder's channel id has no effect. Calling this before each post does not make
        // duplicates, because creating a channel whose id already exists does not add a second
        // one.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(channelId, StringDecryptor.decrypt("", ""), NotificationManager.IMPORTANCE_HIGH);
            // setAllowBubbles was added in API 29, hence the second version check.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setDescription(StringDecryptor.decrypt("", ""));
            //设置手机静音时是否需要震动
            channel.enableVibration(true);
            channel.setVibrationPattern(null);
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Builds and posts one reminder notification. Any exception is printed and swallowed, so a
     * failure skips the post and both analytics events without failing the worker.
     */
    private void showNotification(Context context,
                                  @MainFunctionID int pushType,
                                  int notificationIcon, String alarmTime, String desc, String action) {
        try {
            String from = "";
            // from labels the source of a tap for the launch intent and for analytics; a pushType
            // outside 0 to 4 keeps the initial value.
            switch (pushType) {
                case 0:
                    from = StringDecryptor.decrypt("", "");
                    break;
                case 1:
                    from = StringDecryptor.decrypt("", "");
                    break;
                case 2:
                    from = StringDecryptor.decrypt("", "");
                    break;
                case 3:
                    from = StringDecryptor.decrypt("", "");
                    break;
                case 4:
                    from = StringDecryptor.decrypt("", "");
                    break;
            }

            createChannel(context);
            // Only the compact layout gets the icon; the big layout receives just the time,
            // description and action texts.
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_alarm_push_big);

            remoteViews.setImageViewResource(R.id.iv_icon, notificationIcon);
            remoteViews.setTextViewText(R.id.tv_time, alarmTime);
            remoteViews.setTextViewText(R.id.tv_desc, desc);
            remoteViews.setTextViewText(R.id.tv_action, action);

            bigRemoteViews.setTextViewText(R.id.tv_time, alarmTime);
            bigRemoteViews.setTextViewText(R.id.tv_desc, desc);
            bigRemoteViews.setTextViewText(R.id.tv_action, action);

            // From API 31 (S) a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there; FLAG_UPDATE_CURRENT refreshes the extras of an existing PendingIntent
            // with the same request code.
            int noteFlags = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ?
                    PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            int notificationId = baseNotificationId + pushType;
            // The request code differs per type: pushType 4 gives id 17 and code 1702. Each type
            // therefore keeps its own PendingIntent instead of overwriting another type's extras.
            int code = 100 * notificationId + 2;
            Intent contentIntent = SplashActivity.createIntent(context, StringDecryptor.decrypt("", ""), from);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, code, contentIntent, noteFlags);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);

            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecryptor.decrypt("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            // On API 31 and later the system wraps custom views in its own template, so the
            // compact layout is used collapsed and for heads-up, and the big one when expanded.
            // Earlier versions show the big layout both collapsed and for heads-up and set no
            // expanded view.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(remoteViews)
                        .setCustomHeadsUpContentView(remoteViews)
                        .setCustomBigContentView(bigRemoteViews);
            } else {
                builder.setCustomContentView(bigRemoteViews)
                        .setCustomHeadsUpContentView(bigRemoteViews);
            }

            // Posting under the same id replaces a notification of this type that is still on
            // screen.
            NotificationManagerCompat.from(context).notify(notificationId, builder.build());

            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), from);

            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps an alarm tag to a water-reminder text by position. The tag is compared
     * case-insensitively with each entry of the period string array, and the matching index
     * selects from remindTexts, so the two must stay in the same order. A tag equal to the third
     * entry, for example, gives the after-breakfast text. An empty or null tag, or one with no
     * match, falls back to the before-breakfast text.
     */
    private String getReminderText(Context context, String scheduleTag) {
        String result = context.getString(R.string.water_reminder_before_breakfast);

        if (TextUtils.isEmpty(scheduleTag)) {
            return result;
        }

        String[] schedules = context.getResources().getStringArray(R.array.water_reminder_peroid);
        String[] remindTexts = new String[] {
                context.getString(R.string.water_reminder_after_wakeup),
                context.getString(R.string.water_reminder_before_breakfast),
                context.getString(R.string.water_reminder_after_breakfast),
                context.getString(R.string.water_reminder_before_lunch),
                context.getString(R.string.water_reminder_after_lunch),
                context.getString(R.string.water_reminder_before_dinner),
                context.getString(R.string.water_reminder_after_dinner),
                context.getString(R.string.water_reminder_go_to_bed),
        };

        for (int i = 0; i < schedules.length; i++) {
            if (scheduleTag.equalsIgnoreCase(schedules[i])) {
                result = remindTexts[i];
                break;
            }
        }

        return result;
    }

    /**
     * Only the water reminder (type 4) calls this, from doWork just before the notification is
     * built; the pattern passed is six steps of 200 ms each.
     */
    private void vibrate() {
        ContextUtils.playPour();
        ContextUtils.vibratePattern(new long[] {200, 200, 200, 200, 200, 200});
    }

    /**
     * Does nothing for a null or closed alarm. Otherwise it schedules the next occurrence at the
     * alarm's hour and minute, plus a daily repeat that starts after the same delay.
     */
    public static void scheduleAlarm(Context context, AlarmModel alarmModel, int requestCode) {
        if (alarmModel == null || !alarmModel.isOpen()) {
            return;
        }

        try {
            Constraints constraints = new Constraints.Builder()
                    .build();

            long nowTime = System.currentTimeMillis();

            int[] nows = DateUtils.toCalendarFields(nowTime);
            int[] alarms = DateUtils.toCalendarFields(alarmModel.getAlarmTime());
            // delay stays 0, so the work runs at once, if the alarm time yields fewer than five
            // fields.
            long delay = 0;
            if (alarms.length >= 5) {
                // Takes today's date from nows (entries 0 to 2) and the hour and minute from
                // alarms (entries 3 and 4), then rolls to tomorrow if that moment has passed. At
                // 20:00 with an 08:00 alarm, tm is 08:00 today, 12 hours ago, so delay =
                // 86,400,000 − 43,200,000 = 43,200,000 ms, which lands on 08:00 tomorrow.
                long tm = DateUtils.getMillisOf(nows[0], nows[1], nows[2], alarms[3], alarms[4]);

                if (nowTime > tm) {
                    delay = 86400000L - (nowTime - tm);
                } else {
                    delay = tm - nowTime;
                }
            }

            // Repeat days and tags travel with the request, so doWork can check the day and choose
            // the text without loading the alarm again.
            final Data input = new Data.Builder()
                    .putInt(pushTypeKey, alarmModel.getAlarmType())
                    .putString(alarmTimeKey, alarmModel.getAlarmTimeStr())
                    .putString(repeatDaysKey, alarmModel.getRepeatDays())
                    .putString(tagsKey, alarmModel.getAlarmTags())
                    .build();

            // Because of REPLACE below, rescheduling with the same requestCode discards the
            // pending one-time request along with its old delay and data.
            OneTimeWorkRequest oneTimeWorkRequest = new OneTimeWorkRequest.Builder(ReminderTaskWorker.class)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag(tag)
                    .setInputData(input)
                    .build();

            // use unique work so only one worker with real action exists
            WorkManager.getInstance(context)
                    .beginUniqueWork(oneTimeWorkPrefix + requestCode, ExistingWorkPolicy.REPLACE, oneTimeWorkRequest)
                    .enqueue();

            // The 24-hour period uses the smallest flex WorkManager allows, so each run falls in a
            // short window at the end of its period. KEEP leaves an already enqueued periodic
            // request under this name untouched, including its first delay and input data. Changed
            // alarm settings therefore reach only the one-time request unless that periodic work
            // was cancelled first.
            final PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(ReminderTaskWorker.class,
                    86400000L,
                    TimeUnit.MILLISECONDS,
                    PeriodicWorkRequest.MIN_PERIODIC_FLEX_MILLIS,
                    TimeUnit.MILLISECONDS)
                    .setConstraints(constraints)
                    .setInitialDelay(delay, TimeUnit.MILLISECONDS)
                    .addTag(tag)
                    .setInputData(input)
                    .build();


            // use unique work so only one worker with real action exists
            WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(periodicWorkPrefix + requestCode, ExistingPeriodicWorkPolicy.KEEP, workRequest);
        } catch (Exception e) {
            // Scheduling failures are printed and otherwise ignored; the caller gets no signal
            // that nothing was enqueued.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            // A missing pushType reads as 0, which selects the blood-pressure icon and text.
            int pushType = getInputData().getInt(pushTypeKey, 0);
            String alarmTime = getInputData().getString(alarmTimeKey);
            String repeatDays = getInputData().getString(repeatDaysKey);
            String alarmTags = getInputData().getString(tagsKey);

            // No repeat days means no notification. This path still reports success, as every path
            // in this method does, so WorkManager never retries the worker.
            if (TextUtils.isEmpty(repeatDays)) {
                return Result.success();
            }

            // weekDay is used 1-based here: weekDay minus one indexes the repeatDays mask, where
            // '1' turns that day on.
            int weekDay = DateUtils.getDayOfWeek(System.currentTimeMillis(), null);
            boolean checkRepeatDay = repeatDays == null || repeatDays.charAt(weekDay - 1) == '1';
            if (!checkRepeatDay) {
                return Result.success();
            }

            // These defaults apply to type 0 and to any pushType outside 0 to 4.
            int notificationIcon = R.drawable.ic_bp_push;
            Context context = getApplicationContext();
            String action = context.getResources().getString(R.string.record);
            String desc = context.getResources().getString(R.string.alarm_text_bp);

            switch (pushType) {
                case 0:
                    notificationIcon = R.drawable.ic_bp_push;
                    desc = context.getResources().getString(R.string.alarm_text_bp);
                    break;
                case 1:
                    notificationIcon = R.drawable.ic_bs_push;
                    desc = context.getResources().getString(R.string.alarm_text_bs);
                    break;
                case 2:
                    notificationIcon = R.drawable.ic_hr_push;
                    desc = context.getResources().getString(R.string.alarm_text_hr);
                    break;
                case 3:
                    notificationIcon = R.drawable.ic_weight_push;
                    desc = context.getResources().getString(R.string.alarm_text_weight);
                    break;
                // The water reminder differs from the other types: its text comes from the alarm
                // tags, its action label is the drink string, and the device sounds and vibrates.
                case 4:
                    notificationIcon = R.drawable.ic_water_push;
                    desc = getReminderText(context, alarmTags);
                    action = context.getResources().getString(R.string.drink);
                    vibrate();
                    break;
            }

            showNotification(context, pushType, notificationIcon, alarmTime, desc, action);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return Result.success();
    }
}
