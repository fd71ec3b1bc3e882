/*
 * Keeps a persisted count of ad displays in SharedPreferences, mirrored in a static in-memory
 * cache that getCount fills from storage on first use. Increment, decrement and reset write the
 * cache first and then persist it with an asynchronous apply(). Until AdConfig.isReady() is true,
 * every mutator does nothing and both limit checks report false. The soft limit is reached at
 * three displays and the hard limit at four.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.manager.AdConfig;

public class AdDisplayCounter {
    private static final String PREFS_NAME = StringDecryptor.decrypt("", "");

    private static final String KEY_COUNT = StringDecryptor.decrypt("", "");

    private static final int HARD_LIMIT = 4;
    /**
     * -1 means the stored value has not been read yet, so any negative value makes getCount reload
     * from preferences.
     */
    private static int cachedCount = -1;


    public static void incrementCount(Context context) {
        if(!AdConfig.isReady()){
            return;
        }
        // Loads the stored count into the cache before adding, so a stored 2 becomes 3 rather than
        // the sentinel -1 becoming 0.
        getCount(context);
        cachedCount += 1;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(KEY_COUNT, cachedCount).apply();
    }

    private static SharedPreferences.Editor getEditor(Context context) {
        return getPrefs(context).edit();
    }

    public static int getCount(Context context) {
        if (cachedCount < 0) {
            SharedPreferences prefs = getPrefs(context);
            cachedCount = prefs.getInt(KEY_COUNT, 0);
        }
        return cachedCount;
    }

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean hasReachedSoftLimit(Context context) {
       if(!AdConfig.isReady()){
           return false;
       }
       // Counts of 3 reach the soft limit but not the hard one; 4 or more reach both.
       return getCount(context) >= 3;
    }

    public static boolean hasReachedHardLimit(Context context) {
        if(!AdConfig.isReady()){
            return false;
        }
        return getCount(context) >= 4;
    }

    public static void decrementCount(Context context) {
        if(!AdConfig.isReady()){
            return;
        }
        int count = getCount(context);
        // The cache is loaded first so the step works on the stored value; 0 stays at 0 after the
        // clamp below.
        count--;
        // 确保计数器不会变成负数
        count = Math.max(count, 0);
        cachedCount = count;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(KEY_COUNT, count).apply();
    
    }

    public static void resetCount(Context context) {
        if(!AdConfig.isReady()){
            return;
        }
        // Both cache and storage are set to 0, so later reads skip reloading.
        cachedCount = 0;
        SharedPreferences.Editor editor = getEditor(context);
        editor.putInt(KEY_COUNT, 0).apply();
    
    }
}
