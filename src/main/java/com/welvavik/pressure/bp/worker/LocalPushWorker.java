/*
 * Builds local reminder notifications and schedules the periodic WorkManager job that decides
 * which one to post. The static schedule method enqueues a unique periodic request whose timings
 * come from ReportConfig. On each run, doWork loads the latest blood-pressure, heart-rate and
 * blood-sugar records, zips them into one RecordChartRenderer and hands it to checkAndNotify.
 * checkAndNotify picks at most one measure reminder, or record reminders, and gates each on
 * ReportConfig.canPush and marks it with onPushed. The show methods share one notification channel
 * and one builder setup, differing in layouts, texts, notification IDs and PendingIntent request
 * codes.
 */
package com.welvavik.pressure.bp.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.BsRecordModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

import app.notification.RecordChartRenderer;

import rx.RxSchedulers;

import rxtransform.RxTransformers;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * WorkManager creates this worker through the two-argument constructor and calls doWork on a
 * background thread, so the blocking wait in doWork does not block the UI thread.
 */
public class LocalPushWorker extends Worker {

    /**
     * Serves as both the channel ID and the user-visible channel name, and every builder in this
     * class posts to this channel.
     */
    private static final String CHANNEL_ID = StringDecryptor.decrypt("", "");
    private static final String DEFAULT_TEXT = StringDecryptor.decrypt("", "");
    /**
     * Key for enqueueUniquePeriodicWork, so only one periodic chain of this worker exists under
     * this name.
     */
    private static final String WORK_NAME = StringDecryptor.decrypt("", "");
    /**
     * Fixed notification ID for the credits notification, so a new one replaces the previous one
     * instead of stacking.
     */
    private static final int CREDITS_NOTIFICATION_ID = 291;
    /**
     * Base for record notification IDs (35 plus type) and for their request codes ((35 plus type)
     * times 100 plus 2).
     */
    private static final int PUSH_TYPE_OFFSET = 35;

    private static final String WORK_TAG = StringDecryptor.decrypt("", "");

    /**
     * Called at the start of every show method, so the channel exists before notify; below API 26
     * it does nothing because channels do not exist there.
     */
    private void createNotificationChannel(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            int importance = NotificationManager.IMPORTANCE_HIGH;
            // High importance lets the notification appear as a heads-up; once a channel exists,
            // the system keeps the user's settings, so a later call with the same ID does not
            // reset them.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, CHANNEL_ID, importance);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // setAllowBubbles exists only from API 29, hence the nested version check.
                channel.setAllowBubbles(true);
            }

            // On API 26 and above the channel governs vibration, so this turns it off even though
            // the builders request DEFAULT_ALL.
            channel.setVibrationPattern(null);
            channel.enableVibration(false);

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            notificationManager.createNotificationChannel(channel);
        }
    }

    @Deprecated
    private void showCreditsNotification(Context context) {
        try {
            // Posts the credits notification with the credits layouts, opening the app through
            // SplashActivity.createLaunchIntent with request code 293.
            createNotificationChannel(context);
            RemoteViews remoteViewsHeadup = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews remoteViewsBig = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            String title = context.getResources().getString(com.measure.heartrate.bloodpressure.R.string.ai_doctor_free_credits_tips);
            String actionText = context.getResources().getString(R.string.ai_doctor_sign_in_collect);

            remoteViewsHeadup.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            remoteViewsHeadup.setTextViewText(R.id.tv_desc, title);
            remoteViewsBig.setImageViewResource(R.id.iv_icon, R.drawable.ic_sign_in_star);
            remoteViewsBig.setTextViewText(R.id.tv_desc, title);
            remoteViewsBig.setTextViewText(R.id.tv_action, actionText);

            // API 31 requires every PendingIntent to state its mutability, so FLAG_IMMUTABLE is
            // added there; FLAG_UPDATE_CURRENT makes a reused request code take the new intent's
            // extras.
            int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    293, SplashActivity.createLaunchIntent(context), flag);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(com.measure.heartrate.bloodpressure.R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(
                            StringDecryptor.decrypt("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(com.measure.heartrate.bloodpressure.R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            // On API 31 and above the system limits custom collapsed views, so the compact layout
            // is the collapsed and heads-up view and the big layout is the expanded one; older
            // versions show the big layout in both places.
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setCustomContentView(remoteViewsHeadup)
                        .setCustomHeadsUpContentView(remoteViewsHeadup)
                        .setCustomBigContentView(remoteViewsBig);
            } else {
                builder.setCustomContentView(remoteViewsBig)
                        .setCustomHeadsUpContentView(remoteViewsBig);
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            notificationManager.notify(CREDITS_NOTIFICATION_ID, builder.build());
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));

        } catch (Exception e) {
            // Any failure while building or posting is only printed, so a caller carries on and
            // still calls onPushed afterwards.
            e.printStackTrace();
        }
    }


    /**
     * Posts the measure reminder with the heart-rate icon and measure texts in the credits
     * layouts, and logs two analytics events after posting.
     */
    private void showMeasureNotification(Context context) {
        try {
            createNotificationChannel(context);
            RemoteViews remoteViewsHeadup = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push);
            RemoteViews remoteViewsBig = new RemoteViews(context.getPackageName(), R.layout.notification_credits_push_big);

            String title = context.getResources().getString(R.string.measure_push_desc);
            String actionText = context.getResources().getString(R.string.measure);

            remoteViewsHeadup.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            remoteViewsHeadup.setTextViewText(R.id.tv_desc, title);
            remoteViewsBig.setImageViewResource(R.id.iv_icon, R.drawable.icon_big_hr);
            remoteViewsBig.setTextViewText(R.id.tv_desc, title);
            remoteViewsBig.setTextViewText(R.id.tv_action, actionText);

            int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            // Request code 37 times 100 plus 2 gives 3702, following the same times-100-plus-2
            // pattern as the record notifications.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    37*100+2, SplashActivity.createIntent(context, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), flag);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(com.measure.heartrate.bloodpressure.R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(
                            StringDecryptor.decrypt("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(com.measure.heartrate.bloodpressure.R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());
            if (Build.VERSION.SDK_INT >= 31) {
                builder.setCustomContentView(remoteViewsHeadup)
                        .setCustomHeadsUpContentView(remoteViewsHeadup)
                        .setCustomBigContentView(remoteViewsBig);
            } else {
                builder.setCustomContentView(remoteViewsBig)
                        .setCustomHeadsUpContentView(remoteViewsBig);
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // ID 37 lies beside the record IDs 35 and 36 used for types 0 and 1, so a new measure
            // reminder replaces only the previous measure reminder.
            notificationManager.notify(37, builder.build());
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),StringDecryptor.decrypt("", ""));
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills both record layouts with the caller's icon, title, value, unit and description; type
     * selects the analytics value, the notification ID and the request code.
     */
    private void showRecordNotification(Context context, @MainFunctionID int type, int smallIcon, int bigImg, String title, String num, String unit, String desc) {
        try {
            String logValue = "";
            // Only types 0 to 4 set an analytics value here; checkAndNotify calls this method with
            // types 0 and 1 only.
            switch (type){
                case 0:
                    logValue = StringDecryptor.decrypt("", "");
                    break;
                case 1:
                    logValue = StringDecryptor.decrypt("", "");
                    break;
                case 2:
                    logValue = StringDecryptor.decrypt("", "");
                    break;
                case 3:
                    logValue = StringDecryptor.decrypt("", "");
                    break;
                case 4:
                    logValue = StringDecryptor.decrypt("", "");
                    break;
            }
            String btnDesc = context.getResources().getString(R.string.record);

            createNotificationChannel(context);
            RemoteViews remoteViewsHeadup = new RemoteViews(context.getPackageName(), R.layout.notification_local_push);
            RemoteViews remoteViewsBig = new RemoteViews(context.getPackageName(), R.layout.notification_local_push_big);

            remoteViewsHeadup.setImageViewResource(R.id.iv_icon, smallIcon);
            remoteViewsHeadup.setTextViewText(R.id.tv_num, num);
            remoteViewsHeadup.setTextViewText(R.id.tv_unit, unit);
            remoteViewsHeadup.setTextViewText(R.id.tv_desc, desc);
            remoteViewsHeadup.setTextViewText(R.id.tv_action, btnDesc);
            remoteViewsBig.setImageViewResource(R.id.iv_img, bigImg);
            remoteViewsBig.setTextViewText(R.id.tv_title, title);
            remoteViewsBig.setTextViewText(R.id.tv_num, num);
            remoteViewsBig.setTextViewText(R.id.tv_unit, unit);
            remoteViewsBig.setTextViewText(R.id.tv_desc, desc);
            remoteViewsBig.setTextViewText(R.id.tv_action, btnDesc);

            int flag = Build.VERSION.SDK_INT >= 31 ? PendingIntent.FLAG_UPDATE_CURRENT|PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            // Type 0 gives request code (0 + 35) * 100 + 2 = 3502 and type 1 gives 3602, so each
            // type keeps its own PendingIntent.
            PendingIntent pendingIntent = PendingIntent.getActivity(context,
                    (type+PUSH_TYPE_OFFSET)*100+2, SplashActivity.createIntent(context, StringDecryptor.decrypt("", ""), logValue), flag);

            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(com.measure.heartrate.bloodpressure.R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(
                            StringDecryptor.decrypt("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(com.measure.heartrate.bloodpressure.R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            if (Build.VERSION.SDK_INT >= 31) {
                builder.setCustomContentView(remoteViewsHeadup)
                        .setCustomHeadsUpContentView(remoteViewsHeadup)
                        .setCustomBigContentView(remoteViewsBig);
            } else {
                builder.setCustomContentView(remoteViewsBig)
                        .setCustomHeadsUpContentView(remoteViewsBig);
            }

            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // ID 35 plus type, so a new reminder of one type replaces the old one of that type
            // without touching the others.
            notificationManager.notify(PUSH_TYPE_OFFSET+type, builder.build());
            // The last-record time is saved only when building and posting succeeded, because an
            // exception jumps to the catch first.
            AppSettings.AlarmPrefs.setLastRecordTime(context);

            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),logValue);
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Decides what to post on this run: the measure reminder takes priority, and only if it is not
     * shown are the blood-pressure and blood-sugar record reminders considered. It reads element 0
     * of each record list as the newest record.
     */
    private void checkAndNotify(Context context, RecordChartRenderer renderModel) throws Exception {
        // Set when the measure reminder is posted so that this run skips the record reminders.
        boolean hasShowMeasureNotif = false;
        // Measure reminder when there is no heart rate record from the last day
        if ((renderModel.hrRecords.isEmpty() || System.currentTimeMillis() - renderModel.hrRecords.get(0).getDataChangesTime() > 60*60*24*1000)
                && ReportConfig.getInstance().canPush(context, 2)) {
            // 60*60*24*1000 is 86,400,000 ms, one day, and still fits in an int; an empty
            // heart-rate list counts as overdue, and canPush is only asked when the time condition
            // holds.
            hasShowMeasureNotif = true;
            showMeasureNotification(context);
            ReportConfig.getInstance().onPushed(context, 2);
        }
        // Alarm counts for types 0 and 1 choose which record reminder may be shown: only the type
        // or types whose count equals the larger one qualify.
        if(!hasShowMeasureNotif) {
            int bpCount = AppSettings.AlarmPrefs.getAlarmCount(context, 0);
            int bsCount = AppSettings.AlarmPrefs.getAlarmCount(context, 1);

            // On a tie, such as bpCount 3 and bsCount 3, both types qualify, and the
            // blood-pressure block runs first.
            int max = Math.max(bpCount, bsCount);

            {
                boolean bpHasAlarm = AppSettings.AlarmPrefs.hasAlarm(context, 0);

                // The negated part means records are present and canPush allows type 0; because of
                // short-circuiting, canPush is not called when the list is empty, and a type that
                // already has an alarm set is skipped.
                if (max == bpCount && !bpHasAlarm && !(renderModel.bpRecords.isEmpty() || !ReportConfig.getInstance().canPush(context, 0))) {
                    BpRecordModel model = renderModel.bpRecords.get(0);
                    // Integer division floors the age to whole days; for example, 50 hours gives 2
                    // and 30 hours gives 1, while anything under 24 hours gives 0 and posts
                    // nothing.
                    long lastOpenedTimeDays = (System.currentTimeMillis() - model.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                    // Two or more days use the plural string resource, and exactly one day uses
                    // the singular one below.
                    if (lastOpenedTimeDays >= 2) {
                        showRecordNotification(context, 0, R.drawable.icon_small_bp, R.drawable.icon_big_bp,
                                context.getResources().getString(R.string.blood_pressure),
                                model.getSystolic() + StringDecryptor.decrypt("", "") + model.getDiastolic(), context.getString(R.string.mmhg),
                                context.getString(R.string.last_record_days_dth, (int) lastOpenedTimeDays));
                        ReportConfig.getInstance().onPushed(context, 0);
                        // Returning after a blood-pressure reminder means a tied blood-sugar
                        // reminder is not also posted in the same run.
                        return;
                    } else if (lastOpenedTimeDays >= 1) {
                        showRecordNotification(context, 0, R.drawable.icon_small_bp, R.drawable.icon_big_bp,
                                context.getResources().getString(R.string.blood_pressure),
                                model.getSystolic() + StringDecryptor.decrypt("", "") + model.getDiastolic(), context.getString(R.string.mmhg),
                                context.getString(R.string.last_record_day_dth, (int) lastOpenedTimeDays));
                        ReportConfig.getInstance().onPushed(context, 0);
                        return;
                    }
                }

            }

            {
                // Unit 0 shows values unchanged with the mg/dL label; any other unit divides by 18
                // and shows the mmol/L label.
                int bsUnit = AppSettings.getBloodSugarUnit(context);

                boolean bsHasAlarm = AppSettings.AlarmPrefs.hasAlarm(context, 1);

                // Same gating as the blood-pressure block, for type 1 with the blood-sugar records
                // and alarm flag.
                if (max == bsCount && !bsHasAlarm && !(renderModel.bsRecords.isEmpty() || !ReportConfig.getInstance().canPush(context, 1))) {
                    BsRecordModel model = renderModel.bsRecords.get(0);
                    long lastOpenedTimeDays = (System.currentTimeMillis() - model.getDataChangesTime()) / 1000 / 60 / 60 / 24;
                    if (lastOpenedTimeDays >= 2) {
                        // With a non-zero unit, a stored 108 is shown as 108 / 18 = 6.0 before
                        // formatting; with unit 0 it stays 108.
                        showRecordNotification(context, 1, R.drawable.icon_small_bs, R.drawable.icon_big_bs,
                                context.getResources().getString(R.string.blood_suger),
                                String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                                        (model.getBloodSugar() / (bsUnit == 0 ? 1f : 18f))),
                                context.getString(bsUnit == 0 ? R.string.mg_dl : R.string.m_mol_l)
                                ,
                                context.getString(R.string.last_record_days_dth, (int) lastOpenedTimeDays));
                        // No return is needed here because this is the last check in the method.
                        ReportConfig.getInstance().onPushed(context, 1);
                    } else if (lastOpenedTimeDays >= 1) {
                        showRecordNotification(context, 1, R.drawable.icon_small_bs, R.drawable.icon_big_bs,
                                context.getResources().getString(R.string.blood_suger),
                                String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""),
                                        (model.getBloodSugar() / (bsUnit == 0 ? 1f : 18f))),
                                context.getString(bsUnit == 0 ? R.string.mg_dl : R.string.m_mol_l)
                                ,
                                context.getString(R.string.last_record_day_dth, (int) lastOpenedTimeDays));
                        ReportConfig.getInstance().onPushed(context, 1);
                    }
                }

            }

        }
    }

    /**
     * Creates an instance of this worker.
     * @param context The application context
     * @param params Parameters to setup the internal state of this worker
     */
    public LocalPushWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    /**
     * Repeat, flex and initial delay all come from ReportConfig in milliseconds and are applied
     * only when no work with WORK_NAME is already enqueued.
     */
    public static void schedule(Context context) {
        PeriodicWorkRequest workRequest =
                new PeriodicWorkRequest.Builder(LocalPushWorker.class,
                        ReportConfig.getInstance().getRepeatInterval(), TimeUnit.MILLISECONDS,
                        ReportConfig.getInstance().getFlexInterval(), TimeUnit.MILLISECONDS)
                        .addTag(WORK_TAG)
                        .setInitialDelay(ReportConfig.getInstance().getInitialDelay(), TimeUnit.MILLISECONDS)
                        .build();
        // KEEP leaves an existing periodic request untouched, so calling schedule again, for
        // example on every app start, does not restart its timing or pick up new intervals.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }


    @NonNull
    @Override
    public Result doWork() {
        // The application context outlives the worker, so it is the one passed to the notification
        // and settings calls.
        Context context = getApplicationContext();

        // zip waits for one emission from each of the three latest-record queries and combines
        // them in argument order (blood pressure, heart rate, blood sugar) into a
        // RecordChartRenderer; blockingFirst holds this thread until the first combined value has
        // gone through checkAndNotify.
        Observable.zip(BpRecordRepository.getInstance().getRecordDao().getLatestBp().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()),
                                BpRecordRepository.getInstance().getRecordDao().getLatestHr().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()),
                                BpRecordRepository.getInstance().getRecordDao().getLatestBs().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()),
                                RecordChartRenderer::new)
                        .compose(RxTransformers.applyCommon())
                        .compose(RxSchedulers.applySchedulers())
                        .doOnNext(model -> checkAndNotify(context, model)).blockingFirst();

        // Success is reported whether or not any notification was posted, so the periodic schedule
        // continues as configured.
        return Result.success();
    }
}
