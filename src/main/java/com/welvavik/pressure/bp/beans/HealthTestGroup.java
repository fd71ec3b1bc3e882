package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Group of a health test. An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface HealthTestGroup {
}
