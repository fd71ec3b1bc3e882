/*
 * Stores a boolean flag and a string value in one private SharedPreferences file, and caches each
 * in a static field after its first read. AdConfig.appContext must be set before any method runs.
 * A flag that was never stored reads as true, and a value that was never stored reads as an empty
 * string.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvavik.pressure.bp.StringDecryptor;

public class AdPreferences {
    private static final String PREFS_NAME = StringDecryptor.decrypt("", "");
    private static final String KEY_FLAG = StringDecryptor.decrypt("", "");
    private static final String KEY_VALUE = StringDecryptor.decrypt("", "");

    private static Boolean flagCache = null;
    private static String valueCache = null;

    private static SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    /**
     * Reads the stored string only while the cache is null. Later calls return the cached copy
     * without touching storage.
     */
    public static String getCachedValue() {
        if (valueCache == null) {
            valueCache = getPreferences().getString(KEY_VALUE, "");
        }
        return valueCache;
    }

    private static SharedPreferences getPreferences() {
        return AdConfig.appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean isFlagEnabled() {
        if (flagCache == null) {
            flagCache = getPreferences().getBoolean(KEY_FLAG, true);
        }
        return flagCache;
    }

    /**
     * Writes false only when the flag is still enabled, which avoids a redundant write. The cache
     * ends up false either way.
     */
    public static void disableFlag() {
        if (isFlagEnabled()) {
            getEditor().putBoolean(KEY_FLAG, false).apply();
        }
        flagCache = false;
    }

    /**
     * apply() writes to disk asynchronously. Updating the cache right away means getCachedValue
     * returns the new value even before that write finishes.
     */
    public static void saveCachedValue(String value) {
        getEditor().putString(KEY_VALUE, value).apply();
        valueCache = value;
    }

}
