package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Mode of a measurement screen. An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MeasureMode {
}
