/*
 * Holds three plain integer codes, 0, 1 and 2, as public constants.
 */
package com.welvavik.pressure.bp;

public class IntCodes {
    public static final int CODE_0 = 0;
    public static final int CODE_1 = 1;
    public static final int CODE_2 = 2;
}
