/*
 * Gathers app-wide constants: six small integers, a float scale factor and a block of string keys.
 * The integers and the float are compile-time constants and are inlined into callers. The string
 * keys are not: each comes from a StringDecryptor.decrypt call that runs once, in declaration
 * order, when the class is first initialized.
 */
package com.welvavik.pressure.bp;

public class AppConstants {
    public static final int INT_1 = 1;
    public static final int INT_2 = 2;
    public static final int INT_3 = 3;
    public static final int INT_4 = 4;
    public static final int INT_5 = 5;
    public static final int INT_6 = 6;

    public static final float SCALE_FACTOR = 1.15f;

    // 混淆字符串
    public static final String RES_KEY_01 = StringDecryptor.decrypt("", "");
    /**
     * If any decrypt call here throws, initialization of the whole class fails, and every later
     * access to AppConstants fails with it, not just the one key.
     */
    public static final String RES_KEY_02 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_03 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_04 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_05 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_06 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_07 = StringDecryptor.decrypt("", "");
    @Deprecated
    public static final String RES_KEY_08 = StringDecryptor.decrypt("", "");
    @Deprecated
    public static final String RES_KEY_09 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_10 = StringDecryptor.decrypt("", "");
    @Deprecated
    public static final String RES_KEY_11 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_12 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_13 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_14 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_15 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_16 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_17 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_18 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_19 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_20 = StringDecryptor.decrypt("", "");
    public static final String RES_KEY_21 = StringDecryptor.decrypt("", "");


    /**
     * The private constructor means the class serves only as a holder of static fields.
     */
    private AppConstants() {}
}
