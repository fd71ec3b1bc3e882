package com.welvavik.pressure.bp.common.utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Anxiety level of a test result: 0 minimal … 3 severe (ConfigManager.anxietyResult reads 0–3). An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface AnxietyLevel {
}
