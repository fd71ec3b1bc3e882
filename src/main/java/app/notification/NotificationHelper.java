/*
 * Keeps an ongoing notification showing the newest blood pressure, heart rate and blood sugar
 * values, each area opening its own app target when tapped. subscribeRecords zips the three DAO
 * streams into a RecordChartRenderer, which refreshNotification hands to buildNotification once
 * the terms are accepted; buildNotification fills two RemoteViews from element 0 of each list and
 * posts them under NOTIFICATION_ID. The static subscription is shared by subscribeRecords,
 * refreshNotification and cancelNotification, and each disposes it before going on. On Android O
 * and later the channel is ensured before posting.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.annotation.RequiresApi;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.SplashActivity;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BpRecordModel;
import com.welvavik.pressure.bp.beans.HrRecordModel;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.measure.heartrate.bloodpressure.R;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.Locale;

import rx.RxSchedulers;
import rxtransform.RxTransformers;

/**
 * Ongoing status-bar notification showing the latest blood pressure,
 * heart rate and blood sugar records.
 */
public class NotificationHelper {

    /**
     * Holds the live record stream; static so every entry point can end the same stream, and null
     * until subscribeRecords first assigns it.
     */
    public static Disposable subscription;
    /**
     * Shared by channel creation and the builder; on Android O and later a notification posted to
     * a channel that does not exist is not shown, hence buildNotification creates the channel
     * first.
     */
    public static final String CHANNEL_ID = StringDecryptor.decrypt("", "");

    /**
     * The same id is used by notify and cancel, so each rebuild replaces the earlier notification
     * instead of adding another.
     */
    public static final int NOTIFICATION_ID = 12;

    /**
     * Disposes the stream first so a result still in flight cannot post the notification again
     * after it has been cancelled.
     */
    public static void cancelNotification() {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        NotificationManagerCompat.from(App.context()).cancel(NOTIFICATION_ID);
    }

    /**
     * Reads only element 0 of each list, so it relies on the newest-first order of the DAO lists;
     * a metric with an empty list shows the no-record text with a blank unit.
     */
    private static void buildNotification(Context context, RecordChartRenderer renderer) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel(context);
        }

        // Both layouts get the same values; which one is shown is decided by the API level check
        // near the end.
        RemoteViews smallView = new RemoteViews(context.getPackageName(), R.layout.notification_toggle);
        RemoteViews bigView   = new RemoteViews(context.getPackageName(), R.layout.notification_toggle_big);

        // 0 = blood pressure
        if (renderer.hasDataFor(0)) {
            BpRecordModel br = renderer.bpRecords.get(0);
            String bpText = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    br.getSystolic(), br.getDiastolic());
            smallView.setTextViewText(R.id.tv_bp, bpText);
            smallView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
            bigView.setTextViewText(R.id.tv_bp, bpText);
            bigView.setTextViewText(R.id.tv_bp_unit, context.getString(R.string.mmhg));
        } else {
            smallView.setTextViewText(R.id.tv_bp, context.getString(R.string.no_record));
            smallView.setTextViewText(R.id.tv_bp_unit, "");
            bigView.setTextViewText(R.id.tv_bp,   context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_bp_unit, "");
        }

        // 2 = heart rate
        if (renderer.hasDataFor(2)) {
            HrRecordModel hr = renderer.hrRecords.get(0);
            String bpmText = String.format(Locale.getDefault(),
                    StringDecryptor.decrypt("", ""),
                    hr.getBpm());
            smallView.setTextViewText(R.id.tv_hr,      bpmText);
            smallView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
            bigView.setTextViewText(R.id.tv_hr,      bpmText);
            bigView.setTextViewText(R.id.tv_hr_unit, context.getString(R.string.bpm));
        } else {
            smallView.setTextViewText(R.id.tv_hr,      context.getString(R.string.no_record));
            smallView.setTextViewText(R.id.tv_hr_unit, "");
            bigView.setTextViewText(R.id.tv_hr,        context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_hr_unit,   "");
        }

        // 1 = blood sugar; stored in mg/dL, divided by 18 for mmol/L
        if (renderer.hasDataFor(1)) {
            // Unit 0 means mg/dL; any other setting switches to mmol/L, e.g. a stored 108 becomes
            // 108 / 18 = 6.0 before formatting.
            boolean mgDl = AppSettings.getBloodSugarUnit(context) == 0;
            String bsText = String.format(Locale.getDefault(),
                    mgDl ? StringDecryptor.decrypt("", "")
                            : StringDecryptor.decrypt("", ""),
                    renderer.bsRecords.get(0).getBloodSugar() / (mgDl ? 1f : 18f));
            smallView.setTextViewText(R.id.tv_bs,      bsText);
            smallView.setTextViewText(R.id.tv_bs_unit, context.getString(mgDl ? R.string.mg_dl : R.string.m_mol_l));
            bigView.setTextViewText(R.id.tv_bs,      String.format(Locale.getDefault(),
                    mgDl ? StringDecryptor.decrypt("", "")
                            : StringDecryptor.decrypt("", ""),
                    renderer.bsRecords.get(0).getBloodSugar() / (mgDl ? 1f : 18f)));
            bigView.setTextViewText(R.id.tv_bs_unit, context.getString(mgDl ? R.string.mg_dl : R.string.m_mol_l));
        } else {
            smallView.setTextViewText(R.id.tv_bs,      context.getString(R.string.no_record));
            smallView.setTextViewText(R.id.tv_bs_unit, "");
            bigView.setTextViewText(R.id.tv_bs,        context.getString(R.string.no_record));
            bigView.setTextViewText(R.id.tv_bs_unit,   "");
        }

        // Apps targeting Android 12 must state mutability on every PendingIntent, so
        // FLAG_IMMUTABLE is added from S on; FLAG_UPDATE_CURRENT refreshes the extras of an
        // existing matching PendingIntent.
        int pi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
                : PendingIntent.FLAG_UPDATE_CURRENT;

        // Request codes 1200, 1201 and 1202 differ so the three PendingIntents stay distinct;
        // extras are not part of intent matching, so equal codes would let FLAG_UPDATE_CURRENT
        // overwrite one target with another's extras.
        PendingIntent bpPi = PendingIntent.getActivity(context, 1200,
                SplashActivity.createIntent(context,
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                pi);
        PendingIntent hrPi = PendingIntent.getActivity(context, 1201,
                SplashActivity.createIntent(context,
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                pi);
        PendingIntent bsPi = PendingIntent.getActivity(context, 1202,
                SplashActivity.createIntent(context,
                        StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", "")),
                pi);

        // Each metric area in both layouts opens its own target.
        smallView.setOnClickPendingIntent(R.id.ly_bp, bpPi);
        smallView.setOnClickPendingIntent(R.id.ly_hr, hrPi);
        smallView.setOnClickPendingIntent(R.id.ly_bs, bsPi);
        bigView.setOnClickPendingIntent(R.id.ly_bp, bpPi);
        bigView.setOnClickPendingIntent(R.id.ly_hr, hrPi);
        bigView.setOnClickPendingIntent(R.id.ly_bs, bsPi);

        // Sound, vibration and defaults are cleared for devices before O, where no channel
        // controls them; ongoing keeps the notification from being swiped away, and a tap outside
        // the three areas uses the blood pressure intent.
        NotificationCompat.Builder nb =
                new NotificationCompat.Builder(context, CHANNEL_ID)
                        .setSmallIcon(R.drawable.icon_small_noti)
                        .setSound(null)
                        .setVibrate(null)
                        .setDefaults(0)
                        .setOngoing(true)
                        .setWhen(System.currentTimeMillis())
                        .setContentIntent(bpPi)
                        .setPriority(NotificationCompat.PRIORITY_MAX);

        // From Android 12 the small layout is the collapsed view and the big one the expanded
        // view; earlier versions get only the big layout as content.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            nb.setCustomContentView(smallView).setCustomBigContentView(bigView);
        } else {
            nb.setCustomContentView(bigView);
        }

        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, nb.build());
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    private static void createNotificationChannel(Context context) {
        // Failures are only logged, so buildNotification still goes on to post the notification.
        try {
            NotificationManager nm = (NotificationManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            // Null means the channel does not exist yet, and only then are the settings below
            // applied; an existing channel is passed back to createNotificationChannel as it is.
            NotificationChannel channel = nm.getNotificationChannel(CHANNEL_ID);
            if (channel == null) {
                channel = new NotificationChannel(CHANNEL_ID,
                        StringDecryptor.decrypt("", ""),
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.enableLights(false);
                channel.setLightColor(Color.GREEN);
                channel.setShowBadge(false);
                channel.setSound(null, null);
                channel.setVibrationPattern(null);
                channel.enableVibration(false);
                channel.enableLights(false);
                // Secret visibility keeps the notification off the lock screen.
                channel.setLockscreenVisibility(Notification.VISIBILITY_SECRET);
            }
            nm.createNotificationChannel(channel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives each zipped renderer; declared to throw Exception to fit the consumer passed to
     * subscribe. It disposes the stream held in subscription, then checks the terms again since
     * acceptance is read at emission time, not only when subscribing.
     */
    private static void refreshNotification(RecordChartRenderer renderer) throws Exception {
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        if (AppSettings.isTermsAccepted(App.context())) {
            buildNotification(App.context(), renderer);
        }
    }

    /**
     * Loads the blood pressure, heart rate and blood sugar records together
     * and rebuilds the notification from them.
     */
    public static void subscribeRecords() {
        // Nothing is queried until the terms have been accepted.
        if (!AppSettings.isTermsAccepted(App.context())) {
            return;
        }
        // Ends any earlier stream so repeated calls do not stack subscriptions.
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        // zip waits for one list from each of the three DAO sources and pairs them by arrival
        // index into a renderer, in the constructor's bp, hr, bs order; if any source emits
        // nothing, no renderer is built and the notification is not rebuilt.
        subscription = Observable.zip(BpRecordRepository.getInstance().getRecordDao().getBpRecords().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyCommon()),
                        BpRecordRepository.getInstance().getRecordDao().getHrRecords().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyCommon()),
                        BpRecordRepository.getInstance().getRecordDao().getAllBs().compose(RxSchedulers.applySchedulers()).compose(RxTransformers.applyCommon()),
                RecordChartRenderer::new)
                .compose(RxSchedulers.applySchedulers())
                .compose(RxTransformers.applyCommon())
                .subscribe(NotificationHelper::refreshNotification);
    }
}
