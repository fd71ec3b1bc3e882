/*
 * Static helpers that format either a given epoch-millisecond timestamp or the current time as
 * text, and derive a millisecond value by formatting the current time in UTC and parsing it back.
 * Each call creates its own SimpleDateFormat, which is not thread-safe, and uses Locale.ENGLISH so
 * locale-dependent parts of a pattern do not follow the device language.
 */
package com.quametix.common.utils;

import com.welvavik.pressure.bp.StringDecryptor;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 日期工具类.
 */
public class DateUtils {

    /**
     * Blocks instantiation, even by reflection, because the class only holds static methods.
     */
    private DateUtils() {
        throw new UnsupportedOperationException(StringDecryptor.decrypt("", ""));
    }

    public static String formatTime(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.ENGLISH);
        return sdf.format(new Date(timestamp));
    }

    public static String formatNow() {
        SimpleDateFormat sdf = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.ENGLISH);
        return sdf.format(new Date());
    }

    public static String formatUtcNow() {
        DateFormat utcFormatter = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.ENGLISH);
        utcFormatter.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("", "")));
        return utcFormatter.format(new Date());
    }

    /**
     * The parsing formatter has no time zone set, so it reads the UTC text in the device's default
     * zone. On a ParseException the trace is printed and 0 is returned.
     */
    public static long getUtcMillis() {
        DateFormat utcFormatter = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.ENGLISH);
        String utcFormatted = formatUtcNow();
        try {
            return utcFormatter.parse(utcFormatted).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0L;
        }
    }
}
