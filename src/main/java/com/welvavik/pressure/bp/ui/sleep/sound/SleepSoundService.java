/*
 * Runs as a started, unbound service whose only job is to post an ongoing "now playing"
 * notification and enter the foreground. On each start command it builds the notification, first
 * creating a silent channel on Android 8 and later. It then calls startForeground, passing the
 * media playback type on Android 11 and later. Tapping the notification opens MainActivity.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.MainActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

public class SleepSoundService extends Service {
    /**
     * A fixed id means repeated start commands replace the same foreground notification instead of
     * adding new ones.
     */
    public final static int NOTIFICATION_ID = 1987;
    private final static String CHANNEL_ID = StringDecryptor.decrypt("","");
    private final static String CHANNEL_NAME = StringDecryptor.decrypt("","");

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service works only as a started service.
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The notification is posted on every start command rather than once in onCreate. The
        // return value keeps the base Service restart behaviour.
        showForegroundNotification();
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * create notification
     */
    private void showForegroundNotification() {
        // Any exception while building or posting is printed and swallowed, so onStartCommand
        // still returns normally.
        try {
            LogUtils.logVerbose(StringDecryptor.decrypt("",""), StringDecryptor.decrypt("","") + Thread.currentThread().getName());
            NotificationManager manager = (NotificationManager) getSystemService(StringDecryptor.decrypt("",""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 创建NotificationChannel
                NotificationChannel serviceChannel = new NotificationChannel(
                        CHANNEL_ID,
                        CHANNEL_NAME,
                        NotificationManager.IMPORTANCE_DEFAULT
                );
                // Lights, badge, sound and vibration are all turned off so the channel stays
                // silent while audio plays.
                serviceChannel.enableLights(false);
                serviceChannel.setLightColor(Color.GREEN);
                serviceChannel.setShowBadge(false);
                serviceChannel.setSound(null, null);
                serviceChannel.setVibrationPattern(null);
                serviceChannel.enableVibration(false);
                // Creating a channel whose id already exists is allowed, so calling this on every
                // start command does not fail.
                manager.createNotificationChannel(serviceChannel);
            }
            final int flags;
            // From Android 12, a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there. FLAG_UPDATE_CURRENT keeps a single PendingIntent for request code 0 and
            // updates it with the newest intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                flags = PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT;
            } else {
                flags = PendingIntent.FLAG_UPDATE_CURRENT;
            }
            Intent notificationIntent = new Intent(this, MainActivity.class);
            // Sound, vibration and defaults are also cleared on the notification itself, which
            // keeps it silent on versions before Android 8 that have no channels. setOngoing stops
            // users from swiping it away.
            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.icon_small_noti)
                    .setContentTitle(getString(R.string.app_name))
                    .setContentText(getString(R.string.now_playing))
                    .setSound(null)
                    .setVibrate(null)
                    .setDefaults(0)
                    .setOngoing(true)
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(PendingIntent.getActivity(this, 0, notificationIntent, flags))
                    .build();


            // 在服务中使用startForeground启动前台服务
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK);
            } else {
                startForeground(NOTIFICATION_ID, notification);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
