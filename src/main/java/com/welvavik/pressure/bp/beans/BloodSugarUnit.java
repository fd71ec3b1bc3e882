package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Unit of blood sugar values (AppSettings). An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface BloodSugarUnit {
}
