/*
 * Holds a static int and a set of five int status constants.
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class IntCodes {
    public static int code;
    @IntDef({Status.OPTION_NONE, Status.OPTION_A, Status.OPTION_B, Status.OPTION_C, Status.OPTION_D})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Status {
        int OPTION_NONE = 0;
        int OPTION_A = 1;
        int OPTION_B = 2;
        int OPTION_C = 3;
        int OPTION_D = 4;
    }
}
