/*
 * Plays the device's alarm ringtone in a loop on the alarm audio stream, paired with an ongoing
 * high-priority notification that opens the alarm clock screen. One shared instance holds the
 * single MediaPlayer, so calls from anywhere act on the same sound. play replaces any earlier
 * player, starts the new one and then posts the notification. stop releases the player and cancels
 * that notification by its fixed id. isPlaying reports false whenever no player exists.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.measure.heartrate.bloodpressure.R;

public class AlarmManagerHelper {
    private MediaPlayer mediaPlayer;
    private static AlarmManagerHelper instance = null;
    private static final String CHANNEL_ID = StringDecryptor.decrypt("", "");
    private static final String tag = StringDecryptor.decrypt("", "");

    private void cancelNotification(Context context) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // The id 10088 must match the one used in showNotification, or the ongoing notification
        // would remain after the alarm stops.
        notificationManager.cancel(10088);
    }

    private void createNotificationChannel(Context context) {
        // Notification channels exist only from Android O; on older versions the builder's
        // PRIORITY_MAX sets the urgency instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            CharSequence name = CHANNEL_ID;
            int importance = NotificationManager.IMPORTANCE_HIGH;
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                channel.setAllowBubbles(true);
            }
            // Vibration is switched off for the channel, so the looping sound is the only alert.
            channel.setVibrationPattern(null);
            channel.enableVibration(false);
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            notificationManager.createNotificationChannel(channel);
        }
    }

    private void showNotification(Context context) {
        createNotificationChannel(context);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.icon_small_noti)
                .setContentTitle(context.getString(R.string.wake_up))
                .setContentText(context.getString(R.string.alarm_gone_off))
                .setOngoing(true)
                .setContentIntent(AlarmClockActivity.createPendingIntent(context, 888))
                .setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // Without this permission the notification is skipped quietly, while the sound that play
        // already started keeps going.
        if (ContextCompat.checkSelfPermission(context, StringDecryptor.decrypt("", "")) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        notificationManager.notify(10088, builder.build());
    }

    public static AlarmManagerHelper getInstance() {
        if (instance == null) {
            synchronized (AlarmManagerHelper.class) {
                if (instance == null) {
                    instance = new AlarmManagerHelper();
                }
            }
        }
        return instance;
    }

    public boolean isPlaying() {
        if (mediaPlayer != null) {
            return mediaPlayer.isPlaying();
        }
        return false;
    }

    public void play(Context context) {
        // Releasing first keeps at most one player alive, so a second play restarts the sound
        // rather than layering two.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM);
        // Falls back to another valid ringtone when no default alarm sound is set.
        if (uri == null) {
            uri = RingtoneManager.getValidRingtoneUri(context);
        }
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_ALARM);
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setLooping(true);
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (Exception e) {
            e.printStackTrace();
        }

        showNotification(context);
    }

    public void stop() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
        // stop takes no context, so the application instance is used; the notification is
        // cancelled even when no player existed.
        cancelNotification(App.getInstance());
    }

}
