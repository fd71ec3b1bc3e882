/*
 * Static persistence for the user-value tracker, kept in a private SharedPreferences file reached
 * through AdConfig.appContext. Event definitions are stored as the raw JSON string. Behaviour and
 * event counters are Gson-serialized lists that are read back as typed lists. Revenue is a running
 * float total. While appContext is null, every write does nothing and every read returns null or
 * 0, so calls made before it is set are lost.
 */
package com.vellaria.ad.util.customuservalue;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellaria.ad.manager.AdConfig;

import java.util.List;

/**
 * Persistence of the user-value tracker: the last event definitions, the behaviour and event counters
 * (JSON lists) and the accumulated revenue, in the library's own preferences.
 */
public class UserValueStore {

    private static final String PREFS_NAME = "user_value_store";
    private static final String KEY_EVENTS = "events";
    private static final String KEY_BEHAVIOR_COUNTS = "behavior_counts";
    private static final String KEY_EVENT_COUNTS = "event_counts";
    private static final String KEY_CURRENT_VALUE = "current_value";

    /**
     * Records the outcome of the last load of each list. Callers can then tell a real failure (no
     * preferences or unreadable JSON) from an empty store, since both return null.
     */
    private static boolean behaviorLoadFailed = false;
    private static boolean eventLoadFailed = false;

    private static SharedPreferences getPrefs() {
        Context context = AdConfig.appContext;
        return context == null ? null : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void saveEvents(String eventsJson) {
        SharedPreferences prefs = getPrefs();
        // Null or empty JSON is ignored, so the last stored definitions are kept instead of
        // erased.
        if (prefs != null && !TextUtils.isEmpty(eventsJson)) {
            prefs.edit().putString(KEY_EVENTS, eventsJson).apply();
        }
    }

    /** The last event definitions stored, used when the remote config gives none. */
    public static String loadDefaultEvents() {
        SharedPreferences prefs = getPrefs();
        return prefs == null ? null : prefs.getString(KEY_EVENTS, null);
    }

    public static List<BehaviorCountBean> getBehaviorCounts() {
        // Reset first: the flag describes only this call and is meant to be read through
        // isBehaviorLoadFailed right after it.
        behaviorLoadFailed = false;
        try {
            SharedPreferences prefs = getPrefs();
            if (prefs == null) {
                behaviorLoadFailed = true;
                return null;
            }
            String json = prefs.getString(KEY_BEHAVIOR_COUNTS, null);
            // Nothing stored yet is not a failure: null comes back with the flag still false.
            if (TextUtils.isEmpty(json)) return null;
            return new Gson().fromJson(json, new TypeToken<List<BehaviorCountBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            behaviorLoadFailed = true;
            return null;
        }
    }

    public static boolean isBehaviorLoadFailed() {
        return behaviorLoadFailed;
    }

    public static void saveBehaviorCounts(List<BehaviorCountBean> counts) {
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            // apply writes asynchronously. A null list is written as the JSON literal null, which
            // reads back as null.
            prefs.edit().putString(KEY_BEHAVIOR_COUNTS, new Gson().toJson(counts)).apply();
        }
    }

    public static List<EventCountBean> getEventCounts() {
        // Same flag rules as getBehaviorCounts.
        eventLoadFailed = false;
        try {
            SharedPreferences prefs = getPrefs();
            if (prefs == null) {
                eventLoadFailed = true;
                return null;
            }
            String json = prefs.getString(KEY_EVENT_COUNTS, null);
            if (TextUtils.isEmpty(json)) return null;
            return new Gson().fromJson(json, new TypeToken<List<EventCountBean>>() {
            }.getType());
        } catch (Exception e) {
            e.printStackTrace();
            eventLoadFailed = true;
            return null;
        }
    }

    public static boolean isEventLoadFailed() {
        return eventLoadFailed;
    }

    public static void saveEventCounts(List<EventCountBean> counts) {
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_EVENT_COUNTS, new Gson().toJson(counts)).apply();
        }
    }

    public static float getCurrentValue() {
        SharedPreferences prefs = getPrefs();
        return prefs == null ? 0f : prefs.getFloat(KEY_CURRENT_VALUE, 0f);
    }

    public static void addRevenue(float amount) {
        SharedPreferences prefs = getPrefs();
        if (prefs != null) {
            // Adds to the stored total, starting from 0 when none is stored. For example, a stored
            // 1.5 plus 0.25 leaves 1.75, and a negative amount lowers the total.
            prefs.edit().putFloat(KEY_CURRENT_VALUE, prefs.getFloat(KEY_CURRENT_VALUE, 0f) + amount).apply();
        }
    }
}
