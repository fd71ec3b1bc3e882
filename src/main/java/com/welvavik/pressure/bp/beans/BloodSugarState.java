package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * When a blood sugar value was taken: 0 fasting … 7 after sport (HealthMetrics reads 0–7). An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BloodSugarState {
}
