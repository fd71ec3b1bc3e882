/*
 * Decodes two key strings once at class initialization and exposes only the primary one through
 * getKey.
 */
package com.welvavik.pressure.bp;

public class KeyHolder {

    private static final String KEY_PRIMARY = StringDecryptor.decrypt("", "");
    private static final String KEY_SECONDARY = StringDecryptor.decrypt("", "");

    public static String getKey() {
        return KEY_PRIMARY;
    }
}
