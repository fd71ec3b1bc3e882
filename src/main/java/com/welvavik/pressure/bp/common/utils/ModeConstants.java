/*
 * Three int mode codes, 0, 1 and 2, declared inside an annotation type.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface ModeConstants {

    int MODE_DEFAULT = 0;
    int MODE_ALT = 1;
    int MODE_EXTRA = 2;
}
