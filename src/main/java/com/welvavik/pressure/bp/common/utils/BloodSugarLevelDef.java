package com.welvavik.pressure.bp.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Blood sugar level index: 0 low, 1 normal, 2 pre-diabetes, 3 diabetes (HealthMetrics.getBloodSugarLevelIndex). An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BloodSugarLevelDef {
}
