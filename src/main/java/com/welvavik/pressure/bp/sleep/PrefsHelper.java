/*
 * Provides static typed getters and setters over one SharedPreferences file, whose name comes from
 * StringDecryptor and which is opened with mode 0, MODE_PRIVATE. Each public method takes
 * App.context() and looks up the file again on every call. Setters write through apply(), which
 * changes the in-memory values at once and saves to disk in the background. Getters return the
 * supplied default when the key is missing and throw ClassCastException when the key holds another
 * type.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;

public class PrefsHelper {

    private static SharedPreferences.Editor getEditor(Context cx) {
        // A null context falls back to App.context().
        if (null == cx) {
            cx = App.context();
        }
        SharedPreferences pref = getPrefs(cx);
        return pref.edit();
    }

    private static SharedPreferences getPrefs(Context cx) {
       // A null context falls back to the application context here as well, so either helper can
       // be called on its own.
       if (null == cx) {
          cx = App.context();
       }
       return cx.getSharedPreferences(StringDecryptor.decrypt("",""), 0);
    }

    public static void putLong(String label, long val) {
       Context cx = App.context();
       getEditor(cx).putLong(label, val).apply();
    }

    public static long getLong(String label, long val) {
       Context cx = App.context();
       return getPrefs(cx).getLong(label, val);
    }
    public static int    getInt(String label, int val) {
       Context cx = App.context();
       return getPrefs(cx).getInt(label, val);
    }
    public static void putInt(String label, int val) {
       Context cx = App.context();
       getEditor(cx).putInt(label, val).apply();
    }

    public static void putString(String label, String val) {
       Context cx = App.context();
       getEditor(cx).putString(label, val).apply();
    }

    public static String getString(String label, String val) {
       Context cx = App.context();
       return getPrefs(cx).getString(label, val);
    }
    public static void putBoolean(String label, boolean val) {
       Context cx = App.context();
       getEditor(cx).putBoolean(label, val).apply();
    }
    public static boolean getBoolean(String label, boolean val) {
       Context cx = App.context();
       return getPrefs(cx).getBoolean(label, val);
    }
    public static void putFloat(String label, float val) {
       Context cx = App.context();
       getEditor(cx).putFloat(label, val).apply();
    }
    public static float getFloat(String label, float val) {
       Context cx = App.context();
       return getPrefs(cx).getFloat(label, val);
    }
}
