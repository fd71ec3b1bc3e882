package com.welvavik.pressure.bp.worker;

import android.content.Context;

import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Timing of the local push workers (LocalPushWorker, ReportPushWorker): how often they run, and a per-type
 * limit of one push a day (last push time per type kept in AppSettings.AlarmPrefs' record map).
 */
public class ReportConfig {

    private static final long REPEAT_INTERVAL = TimeUnit.HOURS.toMillis(1);
    private static final long FLEX_INTERVAL = TimeUnit.MINUTES.toMillis(15);
    private static final long INITIAL_DELAY = TimeUnit.MINUTES.toMillis(30);
    private static final long MIN_PUSH_INTERVAL = TimeUnit.DAYS.toMillis(1);

    private static final ReportConfig instance = new ReportConfig();

    private ReportConfig() {
    }

    public static ReportConfig getInstance() {
        return instance;
    }

    public boolean isEnabled() {
        return true;
    }

    /** Whether a push of this type may be shown now (none of the type within the last day). */
    public boolean canPush(Context context, int type) {
        Long last = AppSettings.AlarmPrefs.getRecordMap(context).get(type);
        return last == null || System.currentTimeMillis() - last >= MIN_PUSH_INTERVAL;
    }

    /** Records that a push of this type was just shown. */
    public void onPushed(Context context, int type) {
        Map<Integer, Long> map = AppSettings.AlarmPrefs.getRecordMap(context);
        map.put(type, System.currentTimeMillis());
        AppSettings.AlarmPrefs.saveRecords(context, map);
    }

    public long getRepeatInterval() {
        return REPEAT_INTERVAL;
    }

    public long getFlexInterval() {
        return FLEX_INTERVAL;
    }

    public long getInitialDelay() {
        return INITIAL_DELAY;
    }
}
