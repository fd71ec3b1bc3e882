/*
 * Wraps notification building so callers use one API on Android 8.0 (API 26, O) and above and on
 * older devices. Builder's constructor creates exactly one underlying builder for the running SDK
 * level: a platform Notification.Builder tied to a channel on O and above, a
 * NotificationCompat.Builder below. Each setter forwards to that builder. build() registers the
 * channel where needed, builds the first Notification and hands the builders, manager and
 * notification to NotificationHelper. The helper posts that notification through notify or
 * startForeground, and updateAndNotify edits the retained builder and rebuilds, so an update keeps
 * every option set earlier.
 */
package com.welvavik.pressure.bp.notification;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.welvavik.pressure.bp.StringDecryptor;

public class NotificationHelper {

    private static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Exactly one of compatBuilder and nativeBuilder is non-null, chosen by SDK level in Builder's
     * constructor, so every use must sit behind the same SDK_INT >= O check or it would
     * dereference null.
     */
    private final NotificationCompat.Builder compatBuilder;
    private final NotificationManager notificationManager;
    private final Notification.Builder nativeBuilder;
    /**
     * Not final because updateAndNotify replaces it with each rebuild; getNotification, notify and
     * startForeground always use the latest build.
     */
    private Notification notification;

    /**
     * Called from Builder.build() after the notification has been built, so notification starts
     * non-null and the builders are the same objects the Builder configured.
     */
    public NotificationHelper(Builder builder) {
        notificationManager = builder.notificationManager;
        notification = builder.notification;
        nativeBuilder = builder.nativeBuilder;
        compatBuilder = builder.compatBuilder;
    }

    public Notification getNotification() {
        return notification;
    }

    public void notify(int id) {
        notificationManager.notify(id, notification);
    }

    /**
     * Posts the current notification as the service's foreground notification; passing the same id
     * later to notify or updateAndNotify replaces it in place instead of adding a second one.
     */
    public void startForeground(Service service, int id) {
        service.startForeground(id, notification);
    }

    public void stopForeground(Service service) {
        // Passing true also removes the notification, not just the foreground state.
        service.stopForeground(true);
    }

    /**
     * A null or empty title or text leaves the builder's previous value. For example,
     * updateAndNotify(5, null, "3 steps") changes only the text and keeps the old title. Because
     * the retained builder is rebuilt, options such as progress, icon and content intent carry
     * over.
     */
    public void updateAndNotify(int id, String contentTitle, String contentText) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (!TextUtils.isEmpty(contentText)) {
                nativeBuilder.setContentText(contentText);
            }
            if (!TextUtils.isEmpty(contentTitle)) {
                nativeBuilder.setContentTitle(contentTitle);
            }
            notification = nativeBuilder.build();
        } else {
            if (!TextUtils.isEmpty(contentText)) {
                compatBuilder.setContentText(contentText);
            }
            if (!TextUtils.isEmpty(contentTitle)) {
                compatBuilder.setContentTitle(contentTitle);
            }
            notification = compatBuilder.build();
        }
        notificationManager.notify(id, notification);
    }

    /**
     * Collects notification options before build(). The channel object is created in the
     * constructor but registered with the NotificationManager only in build(), so setters must all
     * be called before build().
     */
    public static final class Builder {

        private final NotificationManager notificationManager;
        private NotificationChannel channel;
        private Context context;
        private String channelId;
        private Notification.Builder nativeBuilder;
        private NotificationCompat.Builder compatBuilder;
        private Notification notification;

        /**
         * channelId and channelName are used only on O and above; below O they are ignored. The
         * small icon is set here on whichever builder exists, so every built notification has one.
         */
        public Builder(Context context, NotificationManager notificationManager, String channelId, String channelName, int smallIconId) {
            this.context = context;
            this.channelId = channelId;
            this.notificationManager = notificationManager;
            
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                channel = new NotificationChannel(this.channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT);
                nativeBuilder = createNativeBuilder(this.context, channelId);
                nativeBuilder.setSmallIcon(smallIconId);
            } else {
                compatBuilder = createCompatBuilder(context);
                compatBuilder.setSmallIcon(smallIconId);
            }
        }

        /**
         * Marks the API level needed by the channel-taking constructor; it is only called inside
         * the SDK_INT >= O branch.
         */
        @TargetApi(26)
        private Notification.Builder createNativeBuilder(Context context, String channelId) {
            return new Notification.Builder(context, channelId);
        }

        private NotificationCompat.Builder createCompatBuilder(Context context) {
            // Below O there are no channels, so no channel id is passed.
            return new NotificationCompat.Builder(context);
        }

        /**
         * Each call builds a fresh Notification and returns a new helper that shares the same
         * builder objects, so two helpers from one Builder would see each other's updateAndNotify
         * changes.
         */
        public NotificationHelper build() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(channel);
                notification = nativeBuilder.build();
            } else {
                notification = compatBuilder.build();
            }
            return new NotificationHelper(this);
        }

        /**
         * Each setter forwards to the single live builder and returns this for chaining.
         */
        public Builder setAutoCancel(boolean autoCancel) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setAutoCancel(autoCancel);
            } else {
                compatBuilder.setAutoCancel(autoCancel);
            }
            return this;
        }

        public Builder setContentIntent(PendingIntent pendingIntent) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setContentIntent(pendingIntent);
            } else {
                compatBuilder.setContentIntent(pendingIntent);
            }
            return this;
        }

        public Builder setContentText(CharSequence text) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setContentText(text);
            } else {
                compatBuilder.setContentText(text);
            }
            return this;
        }

        public Builder setContentTitle(CharSequence contentTitle) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setContentTitle(contentTitle);
            } else {
                compatBuilder.setContentTitle(contentTitle);
            }
            return this;
        }

        /**
         * Only the compat path receives defaults; on O and above the call does nothing, since
         * sound, light and vibration there come from the channel.
         */
        public Builder setDefaults(int defaults) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setDefaults(defaults);
            }
            return this;
        }

        public Builder setLargeIcon(Bitmap icon) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setLargeIcon(icon);
            } else {
                compatBuilder.setLargeIcon(icon);
            }
            return this;
        }

        public Builder setOngoing(boolean ongoing) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setOngoing(ongoing);
            } else {
                compatBuilder.setOngoing(ongoing);
            }
            return this;
        }

        public Builder setOnlyAlertOnce(boolean onlyAlertOnce) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setOnlyAlertOnce(onlyAlertOnce);
            } else {
                compatBuilder.setOnlyAlertOnce(onlyAlertOnce);
            }
            return this;
        }

        /**
         * Ignored on O and above, where the channel's importance (IMPORTANCE_DEFAULT from the
         * constructor) sets how prominently the notification appears.
         */
        public Builder setPriority(int pri) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                compatBuilder.setPriority(pri);
            }
            return this;
        }

        /**
         * For example, setProgress(100, 40, false) shows a bar 40% full; with indeterminate true
         * the max and progress values are not used for the display.
         */
        public Builder setProgress(int max, int progress, boolean indeterminate) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setProgress(max, progress, indeterminate);
            } else {
                compatBuilder.setProgress(max, progress, indeterminate);
            }
            return this;
        }

        public Builder setTicker(CharSequence tickerText) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setTicker(tickerText);
            } else {
                compatBuilder.setTicker(tickerText);
            }
            return this;
        }

        /**
         * when is a wall-clock time in milliseconds, such as System.currentTimeMillis().
         */
        public Builder setWhen(long when) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                nativeBuilder.setWhen(when);
            } else {
                compatBuilder.setWhen(when);
            }
            return this;
        }
    }
}
