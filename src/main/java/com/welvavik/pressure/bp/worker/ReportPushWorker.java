/*
 * Posts at most one health-trend report notification per day, with a chart image, on a periodic
 * WorkManager schedule. schedule enqueues a single unique periodic request whose timing comes from
 * ReportConfig. Each run checks that reports are enabled and that the last post was not today. It
 * then loads recent records through getRecentBp, getRecentHr and getRecentBs with argument 7,
 * combines them into a RecordChartRenderer and passes that to loadReport. loadReport chooses blood
 * pressure or blood sugar and calls showReportNotification, which posts and stores the post time
 * that later runs check.
 */
package com.welvavik.pressure.bp.worker;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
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
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.measure.heartrate.bloodpressure.R;

import app.notification.RecordChartRenderer;

import rxtransform.RxTransformers;

import rx.RxSchedulers;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class ReportPushWorker extends Worker {

    /**
     * Report ids are this base plus type; loadReport passes only 0 or 1, giving 14 or 15.
     */
    private final static int baseNotificationId = 14;

    /**
     * workName serves as the unique work name and also as both the channel id and the channel's
     * visible name.
     */
    private static final String workName = StringDecryptor.decrypt("", "");
    private static final String reportKey = StringDecryptor.decrypt("", "");
    private static final String reportDataKey = StringDecryptor.decrypt("", "");
    private static final String reportTag = StringDecryptor.decrypt("", "");

    public ReportPushWorker(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    //创建通知渠道
    private void createChannel(Context context) {
        // Unlike the reminder channel, this one turns vibration off. On API 26 and later the
        // channel's settings govern sound and vibration, so the builder's DEFAULT_ALL matters only
        // below that.
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(workName, workName, NotificationManager.IMPORTANCE_HIGH);
            if (sdkInt >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            channel.setVibrationPattern(null);
            channel.enableVibration(false);

            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            manager.createNotificationChannel(channel);
        }
    }

    /**
     * Posts the report notification and then stores the post time. Both steps sit inside the try,
     * so if building or posting throws, the time is not stored and a later run on the same day may
     * try again.
     */
    private void showReportNotification(Context context,
                                        @MainFunctionID int pushType,
                                        int notificationIcon, String title, String desc, String action, Bitmap bitmap) {
        try {
            String from = "";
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
            RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_report_push);
            RemoteViews bigRemoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_report_push_big);

            remoteViews.setImageViewResource(R.id.iv_icon, notificationIcon);
            remoteViews.setTextViewText(R.id.tv_title, title);
            remoteViews.setTextViewText(R.id.tv_desc, desc);
            // The compact view shows a fixed check label, while the action argument reaches only
            // the big view, which also carries the chart bitmap instead of the title and
            // description.
            remoteViews.setTextViewText(R.id.tv_action, context.getString(R.string.check));

            bigRemoteViews.setImageViewBitmap(R.id.iv_report , bitmap);
            bigRemoteViews.setTextViewText(R.id.tv_action, action);

            int noteFlags = Build.VERSION.SDK_INT < Build.VERSION_CODES.S ?
                    PendingIntent.FLAG_UPDATE_CURRENT : PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
            // For type 0 this gives id 14 and request code 1402.
            int notificationId = baseNotificationId + pushType;
            int requestID = 100 * notificationId + 2;
            Intent navIntent = SplashActivity.createIntent(context, StringDecryptor.decrypt("", ""), from);
            PendingIntent pendingIntent = PendingIntent.getActivity(context, requestID, navIntent, noteFlags);
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, workName);

            builder.setSmallIcon(R.drawable.icon_small_noti)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(StringDecryptor.decrypt("", ""))
                    .setDefaults(NotificationCompat.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
                    .setContentTitle(context.getString(R.string.app_name))
                    .setAutoCancel(true)
                    .setWhen(System.currentTimeMillis());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                builder.setCustomContentView(remoteViews)
                        .setCustomHeadsUpContentView(remoteViews)
                        .setCustomBigContentView(bigRemoteViews);
            } else {
                builder.setCustomContentView(bigRemoteViews)
                        .setCustomHeadsUpContentView(bigRemoteViews);
            }

            NotificationManagerCompat.from(context).notify(notificationId, builder.build());

            // doWork compares this stored time with today's date to allow one report per day.
            AppSettings.AlarmPrefs.setLastAlarmTime(context);

            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), from);

            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any stored type other than 1 becomes 0, so only blood pressure or blood sugar is reported.
     * Nothing is posted when hasDataFor returns false, and the chart bitmap is only created after
     * that check. Note the argument order in the call below: the fixed health-trends string goes
     * in as title, the item's trends text as desc, and the check-report text as action.
     */
    private void loadReport(Context context, RecordChartRenderer myRecordChart) throws Exception{

        int type = AppSettings.AlarmPrefs.getLastType(context);
        if (type != 1) {
            type = 0;
        }

        if (!myRecordChart.hasDataFor(type)) {
            return;
        }

        String item = context.getResources().getString(R.string.blood_pressure);
        int notificationIcon = R.drawable.ic_bp_push;

        switch (type) {
            case 0:
                item = context.getResources().getString(R.string.blood_pressure);
                notificationIcon = R.drawable.ic_bp_push;
                break;
            case 1:
                item = context.getResources().getString(R.string.blood_suger);
                notificationIcon = R.drawable.ic_bs_push;
                break;
        }

        String title = context.getString(R.string.sth_trends_report, item);
        String desc = context.getString(R.string.check_sth_report, item);

        showReportNotification(context, type, notificationIcon,
                context.getString(R.string.health_trends_report), title, desc, myRecordChart.createChartBitmap(context, type));
    }

    /**
     * Timing comes entirely from ReportConfig: repeat interval, flex interval and first delay, all
     * in milliseconds. With KEEP, calling this again while the work is enqueued changes nothing,
     * so new ReportConfig values take effect only once the existing work is gone.
     */
    public static void schedule(Context context) {
        final PeriodicWorkRequest workRequest = new PeriodicWorkRequest.Builder(ReportPushWorker.class,
                ReportConfig.getInstance().getRepeatInterval(),
                TimeUnit.MILLISECONDS,
                ReportConfig.getInstance().getFlexInterval(),
                TimeUnit.MILLISECONDS)
                .addTag(reportTag)
                .setInitialDelay(ReportConfig.getInstance().getInitialDelay(), TimeUnit.MILLISECONDS)
                .build();

        // use unique work so only one workManager with real action exists
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(workName, ExistingPeriodicWorkPolicy.KEEP, workRequest);
    }

    @NonNull
    @Override
    public Result doWork() {
        final Context context = getApplicationContext();
        // A disabled config ends the run without posting, but the periodic work stays enqueued and
        // keeps running on schedule.
        if (!ReportConfig.getInstance().isEnabled()) {
            return Result.success();
        }

        // 今天已推送过则跳过
        final int[] nows = DateUtils.toCalendarFields(System.currentTimeMillis());
        // Only the first three calendar fields are compared, so a post at 23:59 blocks further
        // posts until the date changes, not for a full 24 hours.
        final int[] lasts = DateUtils.toCalendarFields(AppSettings.AlarmPrefs.getLastAlarmTime(context));
        if (nows[0] == lasts[0] && nows[1] == lasts[1] && nows[2] == lasts[2]) {
                return Result.success();
        }

        // 获取最近一周的数据
        BpRecordRepository db = BpRecordRepository.getInstance();
        // zip waits for one emission from each of the three queries and builds a
        // RecordChartRenderer from them. blockingFirst holds the worker thread until that first
        // renderer has passed through doOnNext, so loadReport finishes before doWork returns
        // success.
        Observable.zip(
                db.getRecordDao().getRecentBp(7).compose(RxTransformers.applyCommon()).compose(
                        RxSchedulers.applySchedulers()),
                db.getRecordDao().getRecentHr(7).compose(RxTransformers.applyCommon()).compose(
                        RxSchedulers.applySchedulers()),
                db.getRecordDao().getRecentBs(7).compose(RxTransformers.applyCommon()).compose(
                                RxSchedulers.applySchedulers()),
                (RecordChartRenderer::new))
                .compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers())
                .doOnNext(myRecordChart -> {
                                    loadReport(context, myRecordChart);
                                }).blockingFirst();
        return Result.success();
    }
}
