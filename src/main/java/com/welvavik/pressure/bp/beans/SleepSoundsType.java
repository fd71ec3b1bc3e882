package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Category of sleep sounds. An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface SleepSoundsType {
}
