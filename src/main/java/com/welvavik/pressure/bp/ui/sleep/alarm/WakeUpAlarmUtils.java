/*
 * Declares an empty final utility class with no members.
 */
package com.welvavik.pressure.bp.ui.sleep.alarm;

public final class WakeUpAlarmUtils {
}
