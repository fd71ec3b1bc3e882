/*
 * Holds configuration key strings as static fields. Apart from the first two, every key is
 * computed by StringDecryptor.decrypt when the class is first initialized. Their values therefore
 * exist only at run time and are never inlined into callers.
 */
package com.welvavik.pressure.bp;

public class ConfigKeys {
    /**
     * The first two keys are null. Code that calls methods on them, compares them or uses them as
     * lookup keys must handle null.
     */
    public static final String CONFIG_KEY_01 = null;
    public static final String CONFIG_KEY_02 = null;
    /**
     * Decryption runs in declaration order. An exception in any one call makes the whole class
     * fail to initialize.
     */
    public static final String CONFIG_KEY_03 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_04 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_05 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_06 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_07 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_08 = StringDecryptor.decrypt("", "");

    public static final String CONFIG_KEY_09 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_10 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_11 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_12 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_13 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_14 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_15 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_16 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_17 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_18 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_19 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_20 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_21 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_22 = StringDecryptor.decrypt("", "");
    public static final String CONFIG_KEY_23 = StringDecryptor.decrypt("", "");
}
