package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Typeface choice of the custom text views. An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface CustomTypeface {
}
