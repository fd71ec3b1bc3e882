package com.welvavik.pressure.bp.beans;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The app's functions / trackers: 0 blood pressure, 1 blood sugar, 2 heart rate, 3 weight/BMI, 4 water, 7 steps, 8 sleep (values seen in the code). An int-valued marker annotation.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface MainFunctionID {
}
