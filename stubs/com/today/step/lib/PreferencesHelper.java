// Stand-in for TodayStepCounter (com.today.step.lib, jiahongfei): not the real library, written from the app's callers.
package com.today.step.lib;

import android.content.Context;
import android.content.SharedPreferences;

/** The counter's state in its own preferences file: offset, today's steps, day key, reboot marks. */
public class PreferencesHelper {
    public static final String APP_SHARD = "today_step_share_prefs";
    public static final String LAST_SENSOR_TIME = "last_sensor_time";
    public static final String STEP_OFFSET = "step_offset";
    public static final String STEP_TODAY = "step_today";
    public static final String CLEAN_STEP = "clean_step";
    public static final String CURR_STEP = "curr_step";
    public static final String SHUTDOWN = "shutdown";
    public static final String ELAPSED_REALTIME = "elapsed_realtime";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(APP_SHARD, Context.MODE_PRIVATE);
    }

    public static void setLastSensorStep(Context context, float lastSensorStep) {
        prefs(context).edit().putFloat(LAST_SENSOR_TIME, lastSensorStep).apply();
    }

    public static float getLastSensorStep(Context context) {
        return prefs(context).getFloat(LAST_SENSOR_TIME, 0.0f);
    }

    public static void setStepOffset(Context context, float stepOffset) {
        prefs(context).edit().putFloat(STEP_OFFSET, stepOffset).apply();
    }

    public static float getStepOffset(Context context) {
        return prefs(context).getFloat(STEP_OFFSET, 0.0f);
    }

    public static void setStepToday(Context context, String stepToday) {
        prefs(context).edit().putString(STEP_TODAY, stepToday).apply();
    }

    public static String getStepToday(Context context) {
        return prefs(context).getString(STEP_TODAY, "");
    }

    public static void setCleanStep(Context context, boolean cleanStep) {
        prefs(context).edit().putBoolean(CLEAN_STEP, cleanStep).apply();
    }

    public static boolean getCleanStep(Context context) {
        return prefs(context).getBoolean(CLEAN_STEP, true);
    }

    public static void setCurrentStep(Context context, float currStep) {
        prefs(context).edit().putFloat(CURR_STEP, currStep).apply();
    }

    public static float getCurrentStep(Context context) {
        return prefs(context).getFloat(CURR_STEP, 0.0f);
    }

    public static void setShutdown(Context context, boolean shutdown) {
        prefs(context).edit().putBoolean(SHUTDOWN, shutdown).apply();
    }

    public static boolean getShutdown(Context context) {
        return prefs(context).getBoolean(SHUTDOWN, false);
    }

    public static void setElapsedRealtime(Context context, long elapsedRealtime) {
        prefs(context).edit().putLong(ELAPSED_REALTIME, elapsedRealtime).apply();
    }

    public static long getElapsedRealtime(Context context) {
        return prefs(context).getLong(ELAPSED_REALTIME, 0L);
    }
}
