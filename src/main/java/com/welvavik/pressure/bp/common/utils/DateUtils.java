/*
 * Converts epoch-millisecond timestamps into calendar fields, day, week and month boundaries, and
 * display strings. toCalendarFields and getMillisOf both work on one static calendar, so
 * getWeekRange and getMonthRange first copy a timestamp's fields into an array and then rebuild
 * the start and end instants from those numbers. Each range ends one second before the next
 * period's midnight. Date formatting goes through formatTimestamp with the FORMAT_ patterns, and
 * its wrappers turn any exception into an empty string. The duration helpers split counts by
 * integer division and fill in patterns and separators taken from StringDecryptor, mostly in the
 * default time zone.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils {

    /**
     * All seven patterns are resolved through StringDecryptor when the class loads. formatDate,
     * formatDateTime and formatTime pass FORMAT_DATE, FORMAT_DATE_TIME and FORMAT_TIME to
     * formatTimestamp, and the other four are not read in this class.
     */
    public static final String FORMAT_DATE = StringDecryptor.decrypt("", "");
    public static final String FORMAT_DATE_TIME = StringDecryptor.decrypt("", "");
    public static final String FORMAT_TIME = StringDecryptor.decrypt("", "");
    public static final String FORMAT_MONTH_DAY = StringDecryptor.decrypt("", "");
    public static final String FORMAT_YEAR_MONTH = StringDecryptor.decrypt("", "");
    public static final String FORMAT_HOUR_MINUTE = StringDecryptor.decrypt("", "");
    public static final String FORMAT_WEEKDAY = StringDecryptor.decrypt("", "");

    /**
     * One day in milliseconds, 86,400,000, which fits in an int product; daysBetween divides by it
     * as a double.
     */
    private static final long DAY_MILLIS = 24 * 60 * 60 * 1000;
    private static SimpleDateFormat dateFormat = new SimpleDateFormat("", Locale.getDefault());
    /**
     * Single calendar shared by createDate, createDateUtc, toCalendarFields, getMonthMaxDay and
     * getMillisOf, and each call overwrites its fields. Its zone is the default one at the moment
     * the class loaded, not whatever becomes default later.
     */
    private static Calendar calendar = Calendar.getInstance();

    /**
     * Returns the Sunday-to-Saturday week that holds starTime: the start is Sunday at 00:00:00.000
     * and the end is one second before the following Sunday's midnight.
     */
    public static Pair<Long, Long> getWeekRange(long starTime) {
        TimeZone timeZone = TimeZone.getDefault();
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so this is the number of days
        // since Sunday; a Wednesday gives 4 - 1 = 3.
        int fwcdp = getDayOfWeek(starTime, timeZone) - 1;
        int[] filed = toCalendarFields(starTime);
        // A day number at or below zero is accepted because the calendar is lenient; Tuesday the
        // 2nd minus 2 gives day 0, which resolves to the last day of the previous month.
        starTime = getMillisOf(filed[0], filed[1], filed[2] - fwcdp, 0, 0);
        starTime = getDayStart(starTime);
        Long startW = Long.valueOf(starTime);
        // Seven days past the week start, minus 1000 ms, lands on Saturday at 23:59:59.000.
        Long endW = getMillisOf(filed[0], filed[1], filed[2] - fwcdp + 7, 0, 0) - 1000;
        return new Pair<>(startW, endW);
    }

    /**
     * Catches any exception from building or applying the pattern, such as an invalid
     * FORMAT_DATE_TIME, prints it and returns an empty string instead of throwing.
     */
    public static String formatDateTime(long dateTimeInMillis) {
        try {
            return formatTimestamp(dateTimeInMillis, FORMAT_DATE_TIME);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    // Formats the span between the two timestamps as hours, minutes and seconds, each zero-padded
    public static String formatDuration(long startTime, long endTime, String format) {

        // Hours are not capped at 24. A diff of 3,725,000 ms gives 1 hour, 2 minutes and 5
        // seconds, and leftover milliseconds are dropped.
        long diff = endTime - startTime;
        long hour = diff / (60 * 60 * 1000);
        long min = (diff % (60 * 60 * 1000)) / (60 * 1000);
        long second = ((diff % (60 * 60 * 1000)) % (60 * 1000)) / 1000;

        // Values below 10 get the prefix string from StringDecryptor, larger ones are printed as
        // they are, and two separator strings then join the three parts.
        String hourStr = hour < 10 ? (StringDecryptor.decrypt("",
                "") + hour) : (hour + "");
        String minuteStr = min < 10 ? (StringDecryptor.decrypt("",
                "") + min) : (min + "");
        String secondStr = second < 10 ? (StringDecryptor.decrypt("",
                "") + second) : (second + "");

        return hourStr
                + StringDecryptor.decrypt("", "")
                + minuteStr + StringDecryptor.decrypt("",
                "") + secondStr;
    }

    /**
     * Same catch-and-empty-string handling as formatDateTime, using FORMAT_TIME.
     */
    public static String formatTime(long dateTimeInMillis) {
        try {
            return formatTimestamp(dateTimeInMillis, FORMAT_TIME);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Sets the passed calendar to midnight of its current date in its own zone, changing the
     * caller's object in place.
     */
    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /**
     * Moves the value back by the zone offset; at a fixed UTC+2 the result is 7,200,000 ms less
     * than the input. toUtcTime adds the offset back, so the two undo each other whenever the
     * offset is the same at every instant involved.
     */
    public static long toLocalTime(long utcTimeMillis) {
        TimeZone zone = TimeZone.getDefault();
        // the offset in force at the local time itself, which may differ from the one at the UTC time
        return utcTimeMillis - zone.getOffset(utcTimeMillis - zone.getOffset(utcTimeMillis));
    }

    /**
     * The offset is looked up at the given value itself, treated as an instant.
     */
    public static long toUtcTime(long localTimeMillis) {
        return localTimeMillis + TimeZone.getDefault().getOffset(localTimeMillis);
    }

    /**
     * Counts calendar-day boundaries in the default zone, not 24-hour spans. Monday 23:00 to
     * Tuesday 01:00 gives 1, and an end before the start gives a negative count.
     */
    public static int daysBetween(long startDate, long endDate) {
        Calendar starCalendar = Calendar.getInstance();
        starCalendar.setTimeInMillis(startDate);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.setTimeInMillis(endDate);
        // Both ends are cut to midnight before subtracting, so the time of day never changes the
        // count.
        clearTime(starCalendar);
        clearTime(endCalendar);
        long diff = endCalendar.getTimeInMillis() - starCalendar.getTimeInMillis();
        // rounded: across a daylight-saving change two day starts lie an hour more or less than whole days apart
        return (int) Math.round((double) diff / DAY_MILLIS);
    }

    /**
     * Reads the clock once and delegates, so the result follows getMonthRange exactly, as
     * getCurrentWeekRange does with getWeekRange.
     */
    public static Pair<Long, Long> getCurrentMonthRange() {
        return getMonthRange(System.currentTimeMillis());
    }

    public static Pair<Long, Long> getCurrentWeekRange() {
        return getWeekRange(System.currentTimeMillis());
    }

    public static String formatDate(long dateTimeInMillis) {
        try {
            return formatTimestamp(dateTimeInMillis, FORMAT_DATE);
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }

    /**
     * Month is 0-based as in Calendar. The fields are written into the shared calendar, and the
     * Date returned keeps its instant even when later calls change that calendar.
     */
    public static Date createDate(int year, int month, int day, int hour, int minute, int second) {
        calendar.set(year, month, day, hour, minute, second);
        return calendar.getTime();
    }

    /**
     * When plusZoneOffset is set, adds the zone's standard offset and the daylight-saving offset
     * in force at that moment; a zone at UTC+1 in summer time adds 3,600,000 + 3,600,000 ms.
     */
    public static Date createDateUtc(int year, int month, int day, int hour, int minute, int second, boolean plusZoneOffset) {
        // This local is the shared static calendar itself, not a copy.
        Calendar calendar = DateUtils.calendar;
        calendar.set(year, month, day, hour, minute, second);

        if (plusZoneOffset) {
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.ZONE_OFFSET));
            calendar.add(Calendar.MILLISECOND, calendar.get(Calendar.DST_OFFSET));
        }

        return calendar.getTime();
    }

    /**
     * Returns year, 0-based month, day of month, 24-hour hour and minute in that order, without
     * seconds. The array is new on each call, so it keeps its values when the shared calendar is
     * reused.
     */
    public static int[] toCalendarFields(long millis) {
        calendar.setTimeInMillis(millis);
        return new int[]{calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) /*start from 0*/,
                calendar.get(Calendar.DAY_OF_MONTH),
                calendar.get(Calendar.HOUR_OF_DAY),
                calendar.get(Calendar.MINUTE)
        };
    }


    /**
     * 获取指定月的天数
     *
     * @param month  the Calendar.MONTH start from 0
     */
    public static int getMonthMaxDay(int year, int month) {

        // Day 1 exists in every month, so setting it cannot roll into another month before
        // getActualMaximum reads the month's length, for example 29 for February in a leap year.
        calendar.setTimeInMillis(getMillisOf(year, month, 1, 1, 1));
        return calendar.getActualMaximum(Calendar.DATE);
    }


    /**
     * The zone is applied after the instant is set, so the calendar keeps the instant and
     * recomputes its fields in that zone; a null zone means the default. Returns 1 if anything
     * throws.
     */
    public static int getDayOfMonth(long millis, TimeZone timeZone) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }

            return calendar.get(Calendar.DAY_OF_MONTH);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 1;
        }
    }

    /**
     * Result is 1 for Sunday through 7 for Saturday, or 0 if anything throws; getWeekRange
     * subtracts 1 from it.
     */
    public static int getDayOfWeek(long millis, TimeZone timeZone) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(millis);
            if (timeZone == null) {
                calendar.setTimeZone(TimeZone.getDefault());
            } else {
                calendar.setTimeZone(timeZone);
            }
            return calendar.get(Calendar.DAY_OF_WEEK);
        } catch (Exception ex) {
            ex.printStackTrace();
            return 0;
        }
    }

    /**
     * Get the start of the current month
     */
    public static long getMonthStart(long timestamps) {
        Calendar calendar = Calendar.getInstance();
        // Fields are computed in the zone whose ID comes from StringDecryptor, not in the default
        // zone; TimeZone.getTimeZone gives GMT for an ID it does not recognise.
        calendar.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("",
                "")));
        calendar.setTimeInMillis(timestamps);
        // With lenient resolution this keeps the year and month and moves to day 1 before the time
        // fields are cleared.
        calendar.set(Calendar.DATE, 1);//月初
        calendar.set(Calendar.HOUR_OF_DAY, 0);//时
        calendar.set(Calendar.MINUTE, 0);//分
        calendar.set(Calendar.SECOND, 0);//秒
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Get the start of the week
     */
    public static long getWeekStart(long timestamps) {
        // Uses the same StringDecryptor zone as getMonthStart.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeZone(TimeZone.getTimeZone(StringDecryptor.decrypt("",
                "")));
        calendar.setTimeInMillis(timestamps);
        // Moves to the locale's first day within the same week, so the result is a Sunday or a
        // Monday depending on the default locale. getWeekRange, by contrast, always starts on
        // Sunday.
        calendar.set(Calendar.DAY_OF_WEEK, calendar.getFirstDayOfWeek());
        calendar.set(Calendar.HOUR_OF_DAY, 0);//时
        calendar.set(Calendar.MINUTE, 0);//分
        calendar.set(Calendar.SECOND, 0);//秒
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * @param timestamp - UTC millis
     */
    public static String formatTimestamp(long timestamp, String format) {
        // Builds a new SimpleDateFormat per call, in the default zone and locale. A bad pattern's
        // exception is not caught here, which is why the format wrappers catch it.
        DateFormat df = new SimpleDateFormat(format, Locale.getDefault());
        // The calendar round trip yields the same instant as the timestamp itself.
        Calendar calendar_temp = Calendar.getInstance();
        calendar_temp.setTimeInMillis(timestamp);
        Date date_temp = calendar_temp.getTime();
        return df.format(date_temp);
    }

    /**
     * Negative input gives (0, 0); leftover seconds are dropped, so 3725 gives (1, 2).
     */
    public static Pair<Integer, Integer> secsToHourMinute(int seconds) {
        if (seconds >= 0) {
            int hour = seconds / 3600;
            int minute = (seconds % 3600) / 60;
            return new Pair<>(hour, minute);
        }
        return new Pair<>(0, 0);
    }

    public static Pair<Integer, Integer> millisToHourMinute(long milliseconds) {
        // Exactly 60,000 ms fails both of the first two tests and reaches the last branch, which
        // still gives (0, 1); 5,400,000 ms gives (1, 30).
        if (milliseconds < 60 * 1000) {
            return new Pair<>(0, 0);
        } else if (milliseconds > 60 * 1000 && milliseconds < 60 * 60 * 1000) {
            return new Pair<>(0, (int) (milliseconds / (60 * 1000)));
        } else {
            return new Pair<>((int) (milliseconds / (60 * 60 * 1000)), (int) ((milliseconds % (60 * 60 * 1000)) / (60 * 1000)));
        }
    }

    /**
     * Last whole second of the same day in the default zone, 23:59:59.000, matching the
     * one-second-early ends of getWeekRange and getMonthRange.
     */
    public static long getDayEnd(long day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Midnight at the start of the same day in the default zone; getWeekRange and getMonthRange
     * pass their starts through it.
     */
    public static long getDayStart(long day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(day);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * 135 minutes gives 2 and 15 to the two-value pattern, 45 gives 45 to the one-value pattern,
     * and zero or negative input returns a fixed string.
     */
    public static String formatMinutes(int minutes) {
        if (minutes >= 60) {
            return String.format(Locale.getDefault(), StringDecryptor.decrypt("",
                    ""), minutes / 60, minutes % 60);
        } else if (minutes >= 1) {
            return String.format(Locale.getDefault(), StringDecryptor.decrypt("",
                    ""), minutes);
        }

        return StringDecryptor.decrypt("", "");
    }

    /**
     * Zero or negative input returns a fixed string. Otherwise only non-zero parts are appended,
     * so 3605 seconds yields the hour piece and the second piece but no minute piece.
     */
    public static String formatSeconds(int totalSecond) {
        if (totalSecond <= 0) {
            return StringDecryptor.decrypt("", "");
        }

        int second, minute, hour;

        hour = totalSecond / 3600;
        minute = (totalSecond % 3600) / 60;
        // Equal to totalSecond % 60, since 3600 is a multiple of 60.
        second = (totalSecond % 3600) % 60;

        String formatTime = "";

        if (hour > 0) {
            formatTime += String.format(Locale.getDefault(), StringDecryptor.decrypt("",
                            ""),
                    hour);
        }

        if (minute > 0) {
            formatTime += String.format(Locale.getDefault(), StringDecryptor.decrypt("",
                            ""),
                    minute);
        }

        if (second > 0) {
            formatTime += String.format(Locale.getDefault(), StringDecryptor.decrypt("",
                            ""),
                    second);
        }

        return formatTime;
    }

    /**
     * Unlike formatSeconds, every part is passed once hours are present: 3725 fills the
     * three-value pattern with 1, 2 and 5, while 125 fills the two-value pattern with 2 and 5.
     */
    public static String formatClock(int totalSecond) {
        if (totalSecond <= 0) {
            return StringDecryptor.decrypt("", "");
        }

        int second, minute, hour;

        hour = totalSecond / 3600;
        minute = (totalSecond % 3600) / 60;
        second = (totalSecond % 3600) % 60;

        String formatTime = "";

        if (hour > 0) {
            formatTime += String.format(Locale.getDefault(), StringDecryptor.decrypt("",
                    ""), hour, minute, second);
        } else {
            formatTime += String.format(Locale.getDefault(), StringDecryptor.decrypt("",
                    ""), minute, second);
        }
        return formatTime;
    }

    /**
     * Formats minutes as hours and remaining minutes.
     */
    public static String formatHoursMinutes(int minutes) {
        // There is no guard for negative input, and Java division truncates toward zero, so -90
        // gives -1 and -30.
        return String.format(Locale.getDefault(), StringDecryptor.decrypt("",
                ""), minutes / 60, minutes % 60);
    }

    /**
     * Negative input returns a fixed string while 0 is formatted normally. Hours are not wrapped
     * at 24, so 90,000 seconds gives hour 25.
     */
    public static String formatHourMinute(int secondsInDay) {
        if (secondsInDay < 0) {
            return StringDecryptor.decrypt("", "");
        }

        int second, minute, hour;
        hour = secondsInDay / 3600;
        minute = (secondsInDay % 3600) / 60;
        second = (secondsInDay % 3600) % 60;

        // Hours and minutes under 10 get the prefix string from StringDecryptor before the
        // separator joins them.
        String formatHour = hour < 10 ? (StringDecryptor.decrypt("",
                "") + hour) : (hour + "");
        String formatMinute = minute < 10 ? (StringDecryptor.decrypt("",
                "") + minute) : (minute + "");

        return formatHour + StringDecryptor.decrypt("",
                "") + formatMinute;
    }

    /**
     * The absolute difference makes argument order irrelevant. Up to 15 seconds the count itself
     * is returned; above that it becomes a 5-second bucket, so 23 seconds gives 20 and 25 around a
     * separator string.
     */
    public static String formatElapsedSeconds(long end, long start) {
        long elapsedSeconds = Math.abs(end - start) / 1000;
        String estimateTime = String.valueOf(elapsedSeconds);
        if (elapsedSeconds > 15) {
            estimateTime = (elapsedSeconds / 5) * 5 + StringDecryptor.decrypt("",
                    "") + ((elapsedSeconds / 5) * 5 + 5);
        }
        return estimateTime;
    }

    /**
     * Seconds and milliseconds are zeroed in the shared calendar. Month is 0-based and
     * out-of-range days roll over, so day 31 of a 30-day month becomes day 1 of the next month.
     */
    public static long getMillisOf(int year, int month, int day, int hour, int minute) {
        calendar.set(year, month, day, hour, minute, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static Pair<Long, Long> getMonthRange(long startTime) {
        // The fields are copied out before getMonthMaxDay and getMillisOf reuse the shared
        // calendar.
        int[] filed = toCalendarFields(startTime);
        int fmc = getMonthMaxDay(filed[0], filed[1]);
        startTime = getMillisOf(filed[0], filed[1], 1, 0, 0);
        startTime = getDayStart(startTime);
        Long startM = Long.valueOf(startTime);
        // Day fmc + 1 rolls over to the 1st of the next month, and one second before that midnight
        // is 23:59:59 on the last day, which is day 30 for a 30-day month.
        Long endM = getMillisOf(filed[0], filed[1], fmc + 1, 0, 0) - 1000;
        return new Pair<>(startM, endM);
    }
}
