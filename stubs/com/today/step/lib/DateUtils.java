// Stand-in for TodayStepCounter (com.today.step.lib, jiahongfei): not the real library, written from the app's callers.
package com.today.step.lib;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DateUtils {
    /** The current time in the given SimpleDateFormat pattern (the counter's day key). */
    public static String getCurrentDate(String pattern) {
        return dateFormat(System.currentTimeMillis(), pattern);
    }

    public static String dateFormat(long millis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }
}
