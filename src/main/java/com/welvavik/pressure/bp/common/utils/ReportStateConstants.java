/*
 * Groups four int constants, 0 to 3, inside an annotation type.
 */
package com.welvavik.pressure.bp.common.utils;

public @interface ReportStateConstants {
    int ZERO = 0;
    int ONE = 1;
    int TWO = 2;
    int THREE = 3;
}
