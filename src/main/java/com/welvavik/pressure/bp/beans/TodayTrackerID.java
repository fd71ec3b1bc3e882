package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Id of an item on the today tracker. An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface TodayTrackerID {
}
