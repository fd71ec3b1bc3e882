/*
 * Runs a foreground service that keeps an ongoing notification showing blood pressure, heart rate
 * and blood sugar records. start() launches it only when notifications are enabled and terms are
 * accepted. onCreate creates a silent channel on O and above and posts a placeholder notification
 * as foreground under FOREGROUND_ID. onStartCommand zips three record queries into a
 * RecordChartRenderer, and updateNotification rebuilds both custom layouts and reposts under the
 * same id, replacing the placeholder. The static measureSubscription is disposed before each new
 * query and again after the first result, so at most one query is live and each start command
 * yields at most one update.
 */
package com.welvavik.pressure.bp.notification;

import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;
import com.today.step.lib.StepCounterListener;
import com.today.step.lib.StepDetectorListener;
import com.today.step.lib.StepListener;
import com.today.step.lib.StepUtils;

import app.notification.RecordChartRenderer;

import rx.RxSchedulers;

import rxtransform.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.Locale;

/**
 * 常驻通知栏服务
 */
public class NotificationService extends Service {

    private static final String TAG = StringDecryptor.decrypt("", "");
    private static final String CONFIG_KEY = StringDecryptor.decrypt("", "");
    /**
     * Static so every instance and both onStartCommand and onMeasurementData see the same
     * subscription.
     */
    public static Disposable measureSubscription;
    public static final String CHANNEL_ID = StringDecryptor.decrypt("", "");
    /**
     * Shared by startForeground and the notify in updateNotification, so each update replaces the
     * foreground notification instead of adding a second one.
     */
    private static final int FOREGROUND_ID = 888;
    /**
     * Request code of the main-activity PendingIntent; it differs from 1200–1202 used in
     * updateNotification, so FLAG_UPDATE_CURRENT on one never rewrites the others.
     */
    private static final int UNUSED_FLAG = 0;

    private SensorManager sensorManager;

    private StepDetectorListener stepDetector;
    private StepCounterListener stepCounter;
    private boolean useDetector = false;
    private boolean useCounter = false;
    /**
     * Static, so the count outlives any one service instance; written by stepListener and by the
     * start methods.
     */
    private static int stepCount = 0;
    /**
     * A reset zeroes the count. A change is stored only while StepUtils.isStepEnabled() is true;
     * otherwise the previous count is kept.
     */
    private StepListener stepListener = new StepListener() {
        @Override
        public void onStepReset() {
            stepCount =0;
        }

        @Override
        public void onStepChanged(int step) {
            if (StepUtils.isStepEnabled()) {
                stepCount = step;
            }
        }
    };

    /**
     * The channel must exist before a notification is posted to it on O and above, so it is
     * created first. Any exception is reported to Crashlytics instead of crashing service
     * creation.
     */
    public void onCreate() {
        super.onCreate();
        try {
            StringDecryptor.decrypt("", "");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel();
            }
            showForegroundNotification();
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * A second call only refreshes stepCount from the existing detector instead of registering
     * again. Without an accelerometer it returns and nothing is registered.
     */
    private void startStepDetector() {
        if (stepDetector != null) {
            stepCount = stepDetector.getCurrentStep();
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (sensor == null) {
            return ;
        }
        stepDetector = new StepDetectorListener(this, stepListener);
        stepCount = stepDetector.getCurrentStep();

        sensorManager.registerListener(stepDetector, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(stepCount);
    }

    /**
     * Same pattern as startStepDetector, but it uses the hardware step-counter sensor and passes
     * the useDetector and useCounter flags to the listener.
     */
    private void startStepCounter() {
        if (stepCounter != null) {
            stepCount = stepCounter.getCurrentStep();
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(stepCount);
            return;
        }
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            return;
        }

        stepCounter = new StepCounterListener(getApplicationContext(), stepListener,
                useDetector, useCounter);
        stepCount = stepCounter.getCurrentStep();

        sensorManager.registerListener(stepCounter, sensor,
                SensorManager.SENSOR_DELAY_FASTEST);
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(stepCount);
    }


    /**
     * Builds the channel only when none with CHANNEL_ID exists, so these settings apply only at
     * first creation and an existing channel is left as it is. The channel is silent: no sound,
     * vibration, lights or badge. VISIBILITY_SECRET hides it on a secure lock screen. Called from
     * onCreate and from every updateNotification, so it also recreates a deleted channel.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    private void createNotificationChannel() {
        try {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecryptor.decrypt("", ""));
            NotificationChannel channel = notificationManager.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID, StringDecryptor.decrypt("", ""), NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                // 是否指定了通知时指示灯亮起的颜色呢？
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
                notificationManager.createNotificationChannel(channel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean hasStepCounter() {
        return sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER) !=null;
    }

    /**
     * cancelAll removes every notification this app posted, not only the foreground one.
     */
    public void onDestroy() {
        super.onDestroy();
        try {
            NotificationManagerCompat.from(this).cancelAll();
            stopForeground(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any earlier query is disposed first, so repeated start commands do not stack subscriptions.
     * Without accepted terms it returns before querying.
     */
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            StringDecryptor.decrypt("", "");
            if (measureSubscription != null && !measureSubscription.isDisposed()) {
                measureSubscription.dispose();
            }
            if (!AppSettings.isTermsAccepted(App.context())) {
                return super.onStartCommand(intent, flags, startId);
            }
            // zip waits for one emission from each of the bp, hr and blood-sugar queries, then
            // passes the three results to the RecordChartRenderer constructor.
            measureSubscription = Observable.zip(BpRecordRepository.getInstance().getRecordDao().getBpRecords().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()),
                            BpRecordRepository.getInstance().getRecordDao().getHrRecords().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()),
                            BpRecordRepository.getInstance().getRecordDao().getAllBs().compose(RxTransformers.applyCommon()).compose(RxSchedulers.applySchedulers()),
                            RecordChartRenderer::new).compose(RxTransformers.applyCommon())
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(measurementData -> {
                        onMeasurementData(measurementData);
                    });
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Nullable
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Scans at most 30 running services for this class's name. It returns false when the manager
     * is null, on any exception, or when no match is found.
     */
    private static boolean isServiceRunning(Context mContext) {
        try {
            ActivityManager activityManager = (ActivityManager) mContext.getSystemService(StringDecryptor.decrypt("", ""));
            List<ActivityManager.RunningServiceInfo> serviceList = activityManager != null ? activityManager.getRunningServices(30) : null;
            if (serviceList != null) {
                for (int i = 0; i < serviceList.size(); i++) {
                    if (((ActivityManager.RunningServiceInfo) serviceList.get(i)).service.getClassName().equals(NotificationService.class.getName())) {
                        return true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Posted from onCreate before any records are loaded, so only the placeholder bp text is set.
     * On S and above FLAG_IMMUTABLE is added, because Android 12 requires every PendingIntent to
     * declare mutability.
     */
    private void showForegroundNotification() {
        RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_toggle);
        RemoteViews remoteViewsBig = new RemoteViews(getPackageName(), R.layout.notification_toggle_big);

        remoteViews.setTextViewText(R.id.tv_bp, StringDecryptor.decrypt("", ""));
        int pendingIntentFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        Intent mainIntent = new Intent(NotificationService.this, MainActivity.class);
        // SINGLE_TOP reuses a MainActivity already at the top of the task instead of stacking a
        // new one.
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        PendingIntent mainPendingIntent = PendingIntent.getActivity(
            NotificationService.this,
            UNUSED_FLAG,
            mainIntent,
            pendingIntentFlag);

        // Null sound, null vibration and defaults 0 keep the notification silent below O, where
        // there is no channel. PRIORITY_MAX likewise matters only there; on O and above the
        // channel's importance applies.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(NotificationService.this, CHANNEL_ID)
                .setSmallIcon(com.measure.heartrate.bloodpressure.R.drawable.icon_small_noti)
                .setSound(null)
                .setVibrate(null)
                .setDefaults(0)
                .setOngoing(true)
                .setWhen(System.currentTimeMillis())
                .setContentIntent(mainPendingIntent)
                .setPriority(NotificationCompat.PRIORITY_MAX);

        // Below S the big layout serves as the only content view; from S on the small and big
        // layouts are both supplied.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViewsBig);
        } else {
            builder.setCustomContentView(remoteViewsBig);
        }
        // Posted to the main thread's queue rather than called inline, so startForeground runs
        // after onCreate returns.
        AndroidSchedulers.mainThread().scheduleDirect(() -> startForegroundWith(builder));
    }

    /**
     * If entering the foreground fails, the exception is recorded to Crashlytics, not rethrown, so
     * the service keeps running without a foreground notification.
     */
    private void startForegroundWith(NotificationCompat.Builder builder) {
        try {
            startForeground(FOREGROUND_ID, builder.build());
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Disposing after the first result means later emissions from the record streams do not reach
     * the notification until the next onStartCommand. Terms are checked again because they may
     * have changed since the query began.
     */
    private void onMeasurementData(RecordChartRenderer measurementData) throws Exception {
        if (measureSubscription != null && !measureSubscription.isDisposed()) {
            measureSubscription.dispose();
        }
        if (AppSettings.isTermsAccepted(App.context())) {
            updateNotification(App.context(), measurementData);
        }
    }

    /**
     * Runs on a ThreadUtils thread from start(); failures to start the service are only printed.
     */
    private static boolean startForegroundSafely(Context context) {
        LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));

        try {
            ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Does nothing when the user has disabled the app's notifications or has not accepted terms.
     * Below O, ContextCompat.startForegroundService falls back to a plain service start.
     */
    public static void start(Context context) {
        StringDecryptor.decrypt("", "");

        if (!NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            return;
        }

        if (!AppSettings.isTermsAccepted(context)) {
            return;
        }

        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ThreadUtils.execute(() -> startForegroundSafely(context));
            } else {
                ContextCompat.startForegroundService(context, new Intent(context, NotificationService.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * stopService leads to onDestroy, which cancels the notifications and leaves the foreground
     * state.
     */
    public static void stop(Context context) {
        try {
            context.stopService(new Intent(context, NotificationService.class));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Both layouts get the same texts so the collapsed and expanded views match. Each kind shows
     * element 0 of its record list, or placeholder text with an empty unit when hasDataFor reports
     * no data.
     */
    private void updateNotification(Context context, RecordChartRenderer wrapData) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel();
        }

        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews remoteViewsBig = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);

        // 0: blood pressure, 1: blood sugar, 2: heart rate
        if (wrapData.hasDataFor(0)) {
            remoteViews.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), wrapData.bpRecords.get(0).getSystolic(), wrapData.bpRecords.get(0).getDiastolic()));
            remoteViews.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
            remoteViewsBig.setTextViewText(R.id.tv_bp, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), wrapData.bpRecords.get(0).getSystolic(), wrapData.bpRecords.get(0).getDiastolic()));
            remoteViewsBig.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            remoteViews.setTextViewText(R.id.tv_bp, StringDecryptor.decrypt("", ""));
            remoteViews.setTextViewText(R.id.tv_bp_unit, "");
            remoteViewsBig.setTextViewText(R.id.tv_bp, StringDecryptor.decrypt("", ""));
            remoteViewsBig.setTextViewText(R.id.tv_bp_unit, "");
        }

        if (wrapData.hasDataFor(2)) {
            remoteViews.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), wrapData.hrRecords.get(0).getBpm()));
            remoteViews.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
            remoteViewsBig.setTextViewText(R.id.tv_hr, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), wrapData.hrRecords.get(0).getBpm()));
            remoteViewsBig.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            remoteViews.setTextViewText(R.id.tv_hr, StringDecryptor.decrypt("", ""));
            remoteViews.setTextViewText(R.id.tv_hr_unit, "");
            remoteViewsBig.setTextViewText(R.id.tv_hr, StringDecryptor.decrypt("", ""));
            remoteViewsBig.setTextViewText(R.id.tv_hr_unit, "");
        }

        if (wrapData.hasDataFor(1)) {
            // Blood-sugar unit setting 0 shows the stored value as mg/dL; any other value divides
            // by 18 for mmol/L. For example, a stored 126 becomes 126 / 18 = 7.0.
            boolean isMgDl = AppSettings.getBloodSugarUnit(context) == 0;
            remoteViews.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDl ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), wrapData.bsRecords.get(0).getBloodSugar() / (isMgDl ? 1f : 18f)));
            remoteViews.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));
            remoteViewsBig.setTextViewText(R.id.tv_bs, String.format(Locale.getDefault(), isMgDl ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", ""), wrapData.bsRecords.get(0).getBloodSugar() / (isMgDl ? 1f : 18f)));
            remoteViewsBig.setTextViewText(R.id.tv_bs_unit, context.getString(isMgDl ? R.string.mg_dl : R.string.m_mol_l));
        } else {
            remoteViews.setTextViewText(R.id.tv_bs, StringDecryptor.decrypt("", ""));
            remoteViews.setTextViewText(R.id.tv_bs_unit, "");
            remoteViewsBig.setTextViewText(R.id.tv_bs, StringDecryptor.decrypt("", ""));
            remoteViewsBig.setTextViewText(R.id.tv_bs_unit, "");
        }
        int pendingIntentFlag;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE;
        } else {
            pendingIntentFlag = PendingIntent.FLAG_UPDATE_CURRENT;
        }

        // Distinct request codes keep the three PendingIntents separate. PendingIntent matching
        // ignores extras, so with a shared code all three rows would open the last target.
        PendingIntent openBp = PendingIntent.getActivity(context, 1200, SplashActivity.createIntent(context, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pendingIntentFlag);
        PendingIntent openHr = PendingIntent.getActivity(context, 1201, SplashActivity.createIntent(context, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pendingIntentFlag);
        PendingIntent openBs = PendingIntent.getActivity(context, 1202, SplashActivity.createIntent(context, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), pendingIntentFlag);

        // The click targets are set on both layouts because either one may be shown. openBp also
        // serves as the content intent for taps outside the three rows.
        remoteViews.setOnClickPendingIntent(R.id.ly_bp, openBp);
        remoteViews.setOnClickPendingIntent(R.id.ly_hr, openHr);
        remoteViews.setOnClickPendingIntent(R.id.ly_bs, openBs);

        remoteViewsBig.setOnClickPendingIntent(R.id.ly_bp, openBp);
        remoteViewsBig.setOnClickPendingIntent(R.id.ly_hr, openHr);
        remoteViewsBig.setOnClickPendingIntent(R.id.ly_bs, openBs);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
            .setSmallIcon(R.drawable.icon_small_noti)
            .setSound(null)
            .setVibrate(null)
            .setDefaults(0)
            .setOngoing(true)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(openBp)
            .setPriority(NotificationCompat.PRIORITY_MAX);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setCustomContentView(remoteViews)
                .setCustomBigContentView(remoteViewsBig);
        } else {
            builder.setCustomContentView(remoteViewsBig);
        }
        // Reposting under FOREGROUND_ID replaces the placeholder and keeps the service's
        // foreground notification current.
        NotificationManagerCompat.from(context).notify(FOREGROUND_ID, builder.build());
    }

}
