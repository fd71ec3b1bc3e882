/*
 * Keeps a static install timestamp and, whenever it is set, logs up to two events through
 * AdEventTracker.logBareEvent. One fires when DateDiffUtil reports exactly one day since install,
 * and the other when 24 to 48 hours have passed. Both can fire in the same call, and the checks do
 * not use their Context arguments.
 */
package com.vellaria.ad.util;

import android.content.Context;

import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.manager.AdEventTracker;

import java.util.concurrent.TimeUnit;

public class InstallTimeHelper {
    private static final String PREFS_NAME = StringDecryptor.decrypt("", "");
    private static final String DAY_ONE_KEY = StringDecryptor.decrypt("", "");
    private static final String DAY_TWO_KEY = StringDecryptor.decrypt("", "");

    public static class InstallPrefKeys {
        public static final String FIRST_KEY = StringDecryptor.decrypt("", "");
        public static final String SECOND_KEY = StringDecryptor.decrypt("", "");
    }

    /**
     * Stays 0 until initInstallTime or setInstallTime runs; measured from 0, isInDayTwo is false.
     */
    private static long installTime = 0;

    public static boolean isInDayTwo(Context context) {
        long difference = System.currentTimeMillis() - installTime;
        // Truncates to whole hours, so 47h59m counts as 47 and still qualifies, while exactly 48
        // does not.
        int hours = (int) TimeUnit.MILLISECONDS.toHours(difference);

        return hours >= 24 && hours < 48;
    }

    public static boolean isOneDayPassed(Context context) {
        long currentTime = System.currentTimeMillis();
        long diffDay = DateDiffUtil.daysBetween(installTime, currentTime);
        return diffDay == 1;
    }

    public static void initInstallTime(Context context) {
        installTime = AdEventTracker.getLastTimestamp(context);

        if (isOneDayPassed(context)) {
            AdEventTracker.logBareEvent(StringDecryptor.decrypt("", ""));
        }

        if (isInDayTwo(context)) {
            AdEventTracker.logBareEvent(StringDecryptor.decrypt("", ""));
        }
    }

    public static void setInstallTime(Context context, long value) {
        installTime = value;

        if (isOneDayPassed(context)) {
            AdEventTracker.logBareEvent(StringDecryptor.decrypt("", ""));
        }

        if (isInDayTwo(context)) {
            AdEventTracker.logBareEvent(StringDecryptor.decrypt("", ""));
        }
    }
}
