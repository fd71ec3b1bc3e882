/*
 * Persists one string in private SharedPreferences and mirrors it in a static field, so reads
 * after the first skip storage.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvavik.pressure.bp.StringDecryptor;

public class StringPrefStore {
  private static final String PREFS_NAME = StringDecryptor.decrypt("", "");
  private static final String VALUE_KEY = StringDecryptor.decrypt("", "");
  private static String cachedValue = null;

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
  }

  private static SharedPreferences.Editor editor(Context context) {
    return prefs(context).edit();
  }

  public static void storeValue(Context context, String value) {
    editor(context).putString(VALUE_KEY, value).apply();
    cachedValue = value;
  }

  public static String getCachedValue(Context context) {
    // A missing key reads as "" and that value is cached, so only storeValue changes later
    // results. Storing null resets the cache and forces a reread.
    return cachedValue == null ? (cachedValue = prefs(context).getString(VALUE_KEY, "")) : cachedValue;
  }
}
