package com.vellaria.ad.util;

import java.util.TimeZone;

public class DateDiffUtil {

    private static final long DAY_MILLIS = 86_400_000L;
    private static final long HOUR_MILLIS = 3_600_000L;

    /** Calendar days from the day of {@code start} to the day of {@code end} (local time). */
    public static int daysBetween(long start, long end) {
        return (int) (localDay(end) - localDay(start));
    }

    /** Whole days elapsed between the two times. */
    public static int diffInDays(long start, long end) {
        return (int) ((end - start) / DAY_MILLIS);
    }

    /** Whole hours elapsed between the two times. */
    public static int diffInHours(long start, long end) {
        return (int) ((end - start) / HOUR_MILLIS);
    }

    private static long localDay(long time) {
        return Math.floorDiv(time + TimeZone.getDefault().getOffset(time), DAY_MILLIS);
    }
}
