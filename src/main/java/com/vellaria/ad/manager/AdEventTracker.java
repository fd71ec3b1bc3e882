/*
 * Turns ad lifecycle callbacks and paid-ad values into Firebase Analytics events, and keeps
 * running revenue totals in one SharedPreferences file so milestone events fire when a total
 * crosses a configured threshold. logRevenueSummary is the main revenue entry point: it logs a
 * summary event and then passes the same amount to trackRevenueThresholds (a daily total checked
 * against revenueThresholds), trackPendingRevenue (batching until 0.01) and trackEventRevenue
 * (per-config totals for eventConfigs, shortTermConfigs and longTermConfigs). Those config fields
 * are public statics that outside code assigns. The timestamp written by initTimestampIfAbsent
 * decides whether the time-limited lists are checked at all. The event-logging methods catch their
 * own exceptions, so a failed log does not reach the ad callback that called it.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.util.LogUtils;
import com.vellaria.ad.util.customuservalue.UserValueTracker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * All state is static, so every caller shares one set of totals, one cached preferences handle and
 * one listener; the class is used without creating instances.
 */
public class AdEventTracker {
    /**
     * Optional receiver for paid-event data; logPaidEvent calls it only when it is non-null, after
     * the Firebase and tracker calls have run.
     */
    public static EventListener listener;
    /**
     * Tag passed to LogUtils.logDebug by the ad lifecycle logging methods.
     */
    private static final String logTag = StringDecryptor.decrypt("", "");

    /**
     * Preference key for the daily running total that trackRevenueThresholds compares with
     * revenueThresholds.
     */
    private static final String totalRevenueKey = StringDecryptor.decrypt("", "");
    /**
     * Preference key for the sub-0.01 remainder that trackPendingRevenue carries between calls.
     */
    private static final String pendingRevenueKey = StringDecryptor.decrypt("", "");
    /**
     * Preference key for the last date string seen by isNewDailyPeriod; a change in that string
     * starts a new daily period.
     */
    private static final String dailyDateKey = StringDecryptor.decrypt("", "");
    /**
     * Preference key for the highest revenueThresholds index already reported today, or -1 when
     * none has been reported.
     */
    private static final String lastLevelKey = StringDecryptor.decrypt("", "");
    /**
     * Preference key for the remainder that accumulatePendingRevenue carries; kept apart from
     * pendingRevenueKey so the two batching paths do not mix.
     */
    private static final String pendingValueKey = StringDecryptor.decrypt("", "");
    /**
     * Preference key for the start timestamp that opens the time windows of shortTermConfigs and
     * longTermConfigs.
     */
    private static final String lastTimestampKey = StringDecryptor.decrypt("", "");
    /**
     * Lazily cached by getPreferences; once set, later context arguments are ignored.
     */
    private static SharedPreferences preferences;
    /**
     * Config time limits are counted in hours and multiplied by this value before being compared
     * with elapsed milliseconds.
     */
    private static final long oneHourMillis = 3600000L;
    /**
     * Read by initTimestampIfAbsent, so it must be set before the first timestamp is written for
     * it to have any effect.
     */
    private static boolean debugEnabled = false;
    /**
     * trackRevenueThresholds does nothing unless this array has at least five entries; values
     * should rise with the index, since each index is reported once per day in order.
     */
    public static double[] revenueThresholds = new double[5];
    /**
     * Each config keeps its own running total stored under its event name; null or empty skips
     * this stage of trackEventRevenue.
     */
    public static ArrayList<AdrConfigBean> eventConfigs = null;
    /**
     * checkConfigThresholds treats the whole list as one ladder: the first entry's event name is
     * the storage key and its time limit sets the window for the list.
     */
    public static ArrayList<AdrConfigBean> shortTermConfigs = null;
    /**
     * Same layout as shortTermConfigs, checked with its own first entry's time limit and its own
     * storage key.
     */
    public static ArrayList<AdrConfigBean> longTermConfigs = null;

    /**
     * Writes the start timestamp only while none is stored (value 0), so repeated calls keep the
     * first one. With debugEnabled the stored time is one hour earlier, so the windows in
     * trackEventRevenue start with an hour already used up.
     */
    public static void initTimestampIfAbsent(Context context) {
        if (getLastTimestamp(context) == 0L) {
            if (debugEnabled) {
                getPreferences(context).edit().putLong(lastTimestampKey, System.currentTimeMillis() - oneHourMillis).apply();
            } else {
                getPreferences(context).edit().putLong(lastTimestampKey, System.currentTimeMillis()).apply();
            }
        }
    }

    /**
     * Affects only timestamps written later by initTimestampIfAbsent.
     */
    public static void setDebugEnabled(boolean enabled) {
        debugEnabled = enabled;
    }

    public static void setEventListener(EventListener eventListener) {
        listener = eventListener;
    }

    /**
     * Callback shape used for paid-event data; the map keys are set by logPaidEvent.
     */
    public interface EventCallback {
        void onEventData(Map<String, Object> map);
    }

    /**
     * No-op base that callers can subclass to override only onEventData.
     */
    public static class EventListener implements EventCallback {
        @Override
        public void onEventData(Map<String, Object> map) {
            // Default implementation does nothing.
        }
    }

    /**
     * Logs one milestone event named by the config; an empty or null name returns without logging.
     * The value is the running total that reached the threshold, sent with the config's
     * single-event flag and time limit and a fixed 1.0 float.
     */
    private static void logRevenueEvent(double value, String eventName, boolean isSingleEvent, int timeLimit) {
        try {
            if (TextUtils.isEmpty(eventName)) {
                return;
            }
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecryptor.decrypt("", ""), value);
            bundle.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            bundle.putBoolean(StringDecryptor.decrypt("", ""), isSingleEvent);
            bundle.putFloat(StringDecryptor.decrypt("", ""), 1.0f);
            bundle.putInt(StringDecryptor.decrypt("", ""), timeLimit);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the batched amount from accumulatePendingRevenue; the float is widened to double, so
     * it carries float rounding (0.011f becomes about 0.0109999).
     */
    private static void logAccumulatedRevenue(float value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecryptor.decrypt("", ""), value);
            bundle.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same shape as logAccumulatedRevenue but with its own event name, fed by trackPendingRevenue.
     */
    private static void logPendingRevenue(float value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putDouble(StringDecryptor.decrypt("", ""), value);
            bundle.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Values longer than 100 characters are spread over the key and numbered copies of it.
    private static void putChunkedString(Bundle bundle, String key, String value) {
        // Chunk index; index 0 goes under the bare key and later chunks under key plus the index.
        int i = 0;
        // A null value is stored as null under the key, and values up to 100 characters are stored
        // unchanged.
        if (value == null || value.length() <= 100) {
            bundle.putString(key, value);
            return;
        }
        // Example: a 250-character value gives the key characters 0–99, key + "1" characters
        // 100–199 and key + "2" characters 200–249.
        ArrayList<String> chunks = splitIntoChunks(value);
        while (i < chunks.size()) {
            if (i == 0) {
                bundle.putString(key, chunks.get(i));
            } else {
                bundle.putString(key + i, chunks.get(i));
            }
            i++;
        }
    }

    /**
     * Returns 0 when initTimestampIfAbsent has never stored a value.
     */
    public static long getLastTimestamp(Context context) {
        return getPreferences(context).getLong(lastTimestampKey, 0L);
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Reads params as alternating key and value. With an odd count the last element is dropped:
     * five params give pairs (0,1) and (2,3), and element 4 is ignored. A null value becomes the
     * text "null" through String.valueOf, and long values are chunked.
     */
    public static void logParamEvent(String eventName, String... params) {
        try {
            Bundle bundle = new Bundle();
            int i = 0;
            while (i < params.length / 2) {
                int j = i * 2;
                if (params.length > j + 1) {
                    putChunkedString(bundle, params[j], String.valueOf(params[j + 1]));
                }
                i++;
            }
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each pair becomes one chunked parameter; a null second is stored as null. Any exception,
     * including a null pair, is dropped without a stack trace and the event is not logged.
     */
    @SafeVarargs
    public static void logPairedParamEvent(String eventName, Pair<String, String>... params) {
        try {
            Bundle bundle = new Bundle();
            for (Pair<String, String> pair : params) {
                putChunkedString(bundle, pair.first, pair.second);
            }
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
        }
    }

    /**
     * Maps the response's adapter class name to a short label by substring tests made in a fixed
     * order, so the first match wins and reordering the tests can change the label. An unmatched
     * name is returned unchanged. A null response or an empty class name gives the default set on
     * the first line.
     */
    public static String getMediationAdapterName(ResponseInfo responseInfo) {
        String mediationAdapterClassName = StringDecryptor.decrypt("", "");
        if (responseInfo != null) {
            String mapperClass = responseInfo.getMediationAdapterClassName();
            if (!TextUtils.isEmpty(mapperClass)) {
                if (mapperClass.contains(StringDecryptor.decrypt("", ""))) {
                    mediationAdapterClassName = StringDecryptor.decrypt("", "");
                } else if (mapperClass.contains(StringDecryptor.decrypt("", ""))) {
                    mediationAdapterClassName = StringDecryptor.decrypt("", "");
                } else if (mapperClass.contains(StringDecryptor.decrypt("", ""))) {
                    mediationAdapterClassName = StringDecryptor.decrypt("", "");
                } else if (mapperClass.contains(StringDecryptor.decrypt("", ""))) {
                    mediationAdapterClassName = StringDecryptor.decrypt("", "");
                } else if (mapperClass.contains(StringDecryptor.decrypt("", ""))) {
                    mediationAdapterClassName = StringDecryptor.decrypt("", "");
                } else if (mapperClass.contains(StringDecryptor.decrypt("", ""))) {
                    mediationAdapterClassName = StringDecryptor.decrypt("", "");
                } else if (mapperClass.contains(StringDecryptor.decrypt("", ""))) {
                    mediationAdapterClassName = StringDecryptor.decrypt("", "");
                } else if (mapperClass.contains(StringDecryptor.decrypt("", ""))) {
                    mediationAdapterClassName = StringDecryptor.decrypt("", "");
                } else {
                    mediationAdapterClassName = mapperClass.contains(StringDecryptor.decrypt("", "")) ? StringDecryptor.decrypt("", "") : mapperClass;
                }
            }
        }
        return mediationAdapterClassName;
    }

    /**
     * Public string constants for callers, resolved once when this nested class loads.
     */
    public static class AdKeys {
        public static final String adKeyA = StringDecryptor.decrypt("", "");
        public static final String adKeyB = StringDecryptor.decrypt("", "");
        public static final String adKeyC = StringDecryptor.decrypt("", "");
        public static final String adKeyD = StringDecryptor.decrypt("", "");
        public static final String adKeyE = StringDecryptor.decrypt("", "");
        public static final String adKeyF = StringDecryptor.decrypt("", "");
        public static final String adKeyG = StringDecryptor.decrypt("", "");
    }

    /**
     * Public parameter-name constants for callers, resolved once when this nested class loads.
     */
    public static class ParamNames {
        public static final String paramKeyA = StringDecryptor.decrypt("", "");
        public static final String paramKeyB = StringDecryptor.decrypt("", "");
        public static final String paramKeyC = StringDecryptor.decrypt("", "");
        public static final String paramKeyD = StringDecryptor.decrypt("", "");
        public static final String paramKeyE = StringDecryptor.decrypt("", "");
        public static final String paramKeyF = StringDecryptor.decrypt("", "");
        public static final String paramKeyG = StringDecryptor.decrypt("", "");
        public static final String paramKeyH = StringDecryptor.decrypt("", "");
        public static final String paramKeyI = StringDecryptor.decrypt("", "");
        public static final String paramKeyJ = StringDecryptor.decrypt("", "");
        public static final String paramKeyK = StringDecryptor.decrypt("", "");
        public static final String paramKeyL = StringDecryptor.decrypt("", "");
        public static final String paramKeyM = StringDecryptor.decrypt("", "");
    }

    /**
     * Public event-name constants for callers, resolved once when this nested class loads.
     */
    public static class EventNames {
        public static final String eventKeyA = StringDecryptor.decrypt("", "");
        public static final String eventKeyB = StringDecryptor.decrypt("", "");
        public static final String eventKeyC = StringDecryptor.decrypt("", "");
        public static final String eventKeyD = StringDecryptor.decrypt("", "");
        public static final String eventKeyE = StringDecryptor.decrypt("", "");
        public static final String eventKeyF = StringDecryptor.decrypt("", "");
        public static final String eventKeyG = StringDecryptor.decrypt("", "");
        public static final String eventKeyH = StringDecryptor.decrypt("", "");
        public static final String eventKeyI = StringDecryptor.decrypt("", "");
        public static final String eventKeyJ = StringDecryptor.decrypt("", "");
        public static final String eventKeyK = StringDecryptor.decrypt("", "");
        public static final String eventKeyL = StringDecryptor.decrypt("", "");
        public static final String eventKeyM = StringDecryptor.decrypt("", "");
        public static final String eventKeyN = StringDecryptor.decrypt("", "");
        public static final String eventKeyO = StringDecryptor.decrypt("", "");
        public static final String eventKeyP = StringDecryptor.decrypt("", "");
        public static final String eventKeyQ = StringDecryptor.decrypt("", "");
        public static final String eventKeyR = StringDecryptor.decrypt("", "");
        public static final String eventKeyS = StringDecryptor.decrypt("", "");
        public static final String eventKeyT = StringDecryptor.decrypt("", "");
        public static final String eventKeyU = StringDecryptor.decrypt("", "");
        public static final String eventKeyV = StringDecryptor.decrypt("", "");
        public static final String eventKeyW = StringDecryptor.decrypt("", "");
        public static final String eventKeyX = StringDecryptor.decrypt("", "");
    }

    /**
     * Public config-key constants for callers, resolved once when this nested class loads.
     */
    public static class ConfigKeys {
        public static final String configKeyA = StringDecryptor.decrypt("", "");
        public static final String configKeyB = StringDecryptor.decrypt("", "");
        public static final String configKeyC = StringDecryptor.decrypt("", "");
        public static final String configKeyD = StringDecryptor.decrypt("", "");
        public static final String configKeyE = StringDecryptor.decrypt("", "");
        public static final String configKeyF = StringDecryptor.decrypt("", "");
    }

    /**
     * Cuts off 100-character pieces, at most 100 times, and then adds what is left as the last
     * piece. So a value of more than 10,100 characters ends with one piece longer than 100.
     * Example: 230 characters give pieces of 100, 100 and 30.
     */
    private static ArrayList<String> splitIntoChunks(String value) {
        ArrayList<String> chunks = new ArrayList<>();
        int idx = 0;
        try {
            while (true) {
                if (value.length() <= 100 || idx >= 100) {
                    break;
                }
                chunks.add(value.substring(0, 100));
                value = value.substring(100);
                idx++;
            }
            if (!TextUtils.isEmpty(value)) {
                chunks.add(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chunks;
    }

    /**
     * A null context falls back to AdConfig.appContext. The file is opened once, in private mode
     * (0), and reused for every later call.
     */
    private static SharedPreferences getPreferences(Context context) {
        if (context == null) {
            context = AdConfig.appContext;
        }
        if (preferences == null) {
            preferences = context.getSharedPreferences(StringDecryptor.decrypt("", ""), 0);
        }
        return preferences;
    }

    private boolean isWithinHours(Context context, int hours) {
        long timestamp = getLastTimestamp(context);
        return timestamp > 0 && System.currentTimeMillis() - timestamp < ((long) hours) * oneHourMillis;
    }

    /**
     * Returns true on the first call of each calendar day, as given by the formatted date, and
     * records that day, so later calls the same day return false. An exception also returns true,
     * which makes trackRevenueThresholds restart its daily levels.
     */
    private static boolean isNewDailyPeriod(Context context) {
        try {
            SharedPreferences prefs = getPreferences(context);
            String lastDateStr = prefs.getString(dailyDateKey, "");
            boolean isNewDay = true;
            // The comparison depends on the string format, so the stored value only matches when
            // the same format and default locale produced it.
            String currentDateStr = new SimpleDateFormat(StringDecryptor.decrypt("", ""), Locale.getDefault()).format(new Date());
            // An empty stored date, as on first run, always counts as a new period.
            if (!TextUtils.isEmpty(lastDateStr) && lastDateStr.equalsIgnoreCase(currentDateStr)) {
                isNewDay = false;
            }
            if (isNewDay) {
                prefs.edit().putString(dailyDateKey, currentDateStr).apply();
            }
            return isNewDay;
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }

    /**
     * Takes the amount from adValue when it is present, converting micros to units (12500 micros
     * become 0.0125). Otherwise it uses pendingValue. It does nothing when adValue is null and
     * pendingValue is not positive.
     */
    public static void reportAdValue(AdValue adValue, double pendingValue) {
        if (adValue != null || pendingValue > 0.0d) {
            try {
                double revenue = adValue != null ? ((double) adValue.getValueMicros()) / 1000000.0d : pendingValue;
                LogUtils.logVerbose(StringDecryptor.decrypt("", "") + revenue + StringDecryptor.decrypt("", "") + (adValue != null));
                accumulatePendingRevenue(AdConfig.appContext, revenue);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adds the increment to the stored remainder. Once the sum reaches 0.01 it is logged in one
     * event and the remainder is reset to 0; otherwise the sum is saved. Example: a stored 0.004
     * plus 0.007 gives 0.011, which is logged, and 0 is stored. Values are held as float, so
     * rounding builds up over many small increments.
     */
    private static void accumulatePendingRevenue(Context context, double increment) {
        if (context != null) {
            try {
                SharedPreferences prefs = getPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();
                float newValue = (float) (((double) prefs.getFloat(pendingValueKey, 0.0f)) + increment);
                if (((double) newValue) >= 0.01d) {
                    LogUtils.logVerbose(StringDecryptor.decrypt("", "") + newValue);
                    logAccumulatedRevenue(newValue);
                    editor.putFloat(pendingValueKey, 0.0f);
                } else {
                    editor.putFloat(pendingValueKey, newValue);
                }
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs one request event with adapter label, unit id, type, placement and version; a null
     * version is sent as an empty string.
     */
    public static void logAdRequestEvent(ResponseInfo responseInfo, String adUnitId, String adType, String adPlacement, String version) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt("", ""), getMediationAdapterName(responseInfo));
            bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
            bundle.putString(StringDecryptor.decrypt("", ""), version == null ? "" : version);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Logs this event first, then the success event unless adUnitId equals either of the two fixed
     * ids, and then calls logAdImpressionEvent, which applies its own flag check. An exception in
     * any step skips the steps after it.
     */
    public static void logAdEvent(ResponseInfo responseInfo, String adUnitId, String adType, String adPlacement, String version) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt("", ""), getMediationAdapterName(responseInfo));
            bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
            bundle.putString(StringDecryptor.decrypt("", ""), version == null ? "" : version);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
            if (!StringDecryptor.decrypt("", "").equals(adUnitId) && !StringDecryptor.decrypt("", "").equals(adUnitId)) {
                logAdSuccessEvent(responseInfo, adUnitId, adType, adPlacement, version);
            }
            logAdImpressionEvent(responseInfo, adUnitId, adType, adPlacement, version);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Success counterpart of logFailureEvent; it uses the same event name with the boolean
     * parameter set to true.
     */
    private static void logAdSuccessEvent(ResponseInfo responseInfo, String adUnitId, String adType, String adPlacement, String version) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecryptor.decrypt("", ""), true);
            bundle.putString(StringDecryptor.decrypt("", ""), getMediationAdapterName(responseInfo));
            bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
            bundle.putString(StringDecryptor.decrypt("", ""), version == null ? "" : version);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Failure event with the boolean parameter false; a null error is sent as an empty string.
     */
    public static void logFailureEvent(String error, String adUnitId) {
        try {
            Bundle bundle = new Bundle();
            bundle.putBoolean(StringDecryptor.decrypt("", ""), false);
            bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
            bundle.putString(StringDecryptor.decrypt("", ""), error == null ? "" : error);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show event with the same five parameters as the request event.
     */
    public static void logAdShowEvent(ResponseInfo responseInfo, String adUnitId, String adType, String adPlacement, String version) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt("", ""), getMediationAdapterName(responseInfo));
            bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
            bundle.putString(StringDecryptor.decrypt("", ""), version == null ? "" : version);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when AdPreferences.isFlagEnabled() returns true, and calls
     * AdPreferences.disableFlag() before building anything. It sends the Firebase event and then
     * the same fields as a map to AnalyticsReporter.logSecondaryEvent; the adapter label is worked
     * out once for each.
     */
    public static void logAdImpressionEvent(ResponseInfo responseInfo, String adUnitId, String adType, String adPlacement, String version) {
        try {
            if (AdPreferences.isFlagEnabled()) {
                AdPreferences.disableFlag();
                Bundle bundle = new Bundle();
                bundle.putString(StringDecryptor.decrypt("", ""), getMediationAdapterName(responseInfo));
                bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
                bundle.putString(StringDecryptor.decrypt("", ""), adType);
                bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
                bundle.putString(StringDecryptor.decrypt("", ""), version == null ? "" : version);
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
                LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);

                Map<String, Object> reportParams = new HashMap<>();
                reportParams.put(StringDecryptor.decrypt("", ""), getMediationAdapterName(responseInfo));
                reportParams.put(StringDecryptor.decrypt("", ""), adUnitId);
                reportParams.put(StringDecryptor.decrypt("", ""), adType);
                reportParams.put(StringDecryptor.decrypt("", ""), adPlacement);
                reportParams.put(StringDecryptor.decrypt("", ""), version == null ? "" : version);
                AnalyticsReporter.getInstance().logSecondaryEvent(reportParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The eventName argument is sent as a parameter value under a shared event name, not as the
     * Firebase event name itself.
     */
    public static void logSimpleEvent(String eventName, String adType, String adPlacement) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt("", ""), eventName);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one paid event to Firebase, AnalyticsTracker, AnalyticsReporter, UserValueTracker when
     * it is enabled, and the listener. adValue must be non-null: otherwise the exception is caught
     * before logEvent and nothing is reported.
     */
    public static void logPaidEvent(ResponseInfo responseInfo, String adUnitId, String adType, String adPlacement, String version, AdValue adValue) {
        try {
            Bundle bundle = new Bundle();
            String mediationAdapter = getMediationAdapterName(responseInfo);
            bundle.putString(StringDecryptor.decrypt("", ""), mediationAdapter);
            bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
            bundle.putString(StringDecryptor.decrypt("", ""), version == null ? "" : version);
            // Micros to currency units; 1,500,000 micros give 1.5. This converted amount goes to
            // Firebase and UserValueTracker.
            double adValueAmount = ((double) adValue.getValueMicros()) / 1000000.0d;
            bundle.putDouble(StringDecryptor.decrypt("", ""), adValueAmount);
            bundle.putString(StringDecryptor.decrypt("", ""), adValue.getCurrencyCode());
            bundle.putString(StringDecryptor.decrypt("", ""), String.valueOf(adValue.getPrecisionType()));
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            AnalyticsTracker.getInstance().logPaidEvent(adValue, adUnitId);

            Map<String, Object> reportParams = new HashMap<>();
            reportParams.put(StringDecryptor.decrypt("", ""), mediationAdapter);
            reportParams.put(StringDecryptor.decrypt("", ""), adPlacement);
            reportParams.put(StringDecryptor.decrypt("", ""), adUnitId);
            reportParams.put(StringDecryptor.decrypt("", ""), adType);
            reportParams.put(StringDecryptor.decrypt("", ""), adValue.getCurrencyCode());
            // The reporter map gets the converted amount again, computed from the same micros.
            reportParams.put(StringDecryptor.decrypt("", ""), ((double) adValue.getValueMicros()) / 1000000.0d);
            AnalyticsReporter.getInstance().logTertiaryEvent(reportParams);

            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
            // When enabled, the revenue is reported and a general event is tracked. A second event
            // is added only for the two placements compared below, and a third only when
            // toEventKey returns a non-empty name for the unit.
            if (UserValueTracker.isEnabled()) {
                UserValueTracker.reportRevenue(adValueAmount, adValue.getCurrencyCode());
                UserValueTracker.trackEvent(StringDecryptor.decrypt("", ""), adValueAmount, adValue.getCurrencyCode(), StringDecryptor.decrypt("", ""));
                if (ObjectsCompat.equals(adPlacement, AdConfig.appKey) || ObjectsCompat.equals(adPlacement, AdConfig.interstitialKey)) {
                    UserValueTracker.trackEvent(StringDecryptor.decrypt("", ""), adValueAmount, adValue.getCurrencyCode(), StringDecryptor.decrypt("", ""));
                }
                String eventName = UserValueTracker.toEventKey(adUnitId);
                if (!TextUtils.isEmpty(eventName)) {
                    UserValueTracker.trackEvent(StringDecryptor.decrypt("", ""), adValueAmount, adValue.getCurrencyCode(), eventName);
                }
            }
            // The listener map carries raw micros rather than the converted amount, and the
            // version as given, which may be null, while the Firebase bundle uses an empty string
            // for a null version.
            if (listener != null) {
                Map<String, Object> params = new HashMap<>();
                params.put(StringDecryptor.decrypt("", ""), mediationAdapter);
                params.put(StringDecryptor.decrypt("", ""), adPlacement);
                params.put(StringDecryptor.decrypt("", ""), adUnitId);
                params.put(StringDecryptor.decrypt("", ""), adValue.getValueMicros());
                params.put(StringDecryptor.decrypt("", ""), String.valueOf(adValue.getPrecisionType()));
                params.put(StringDecryptor.decrypt("", ""), version);
                listener.onEventData(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * rewardItem must be non-null; its amount is sent as a double alongside its type string.
     */
    public static void logRewardEvent(ResponseInfo responseInfo, String adUnitId, String adType, String adPlacement, String version, RewardItem rewardItem) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt("", ""), getMediationAdapterName(responseInfo));
            bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
            bundle.putString(StringDecryptor.decrypt("", ""), version == null ? "" : version);
            bundle.putDouble(StringDecryptor.decrypt("", ""), rewardItem.getAmount());
            bundle.putString(StringDecryptor.decrypt("", ""), rewardItem.getType());
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the given duration as a long next to a fixed int of -10000.
     */
    public static void logAdLatencyEvent(ResponseInfo responseInfo, String adUnitId, String adType, String adPlacement, long duration) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt("", ""), getMediationAdapterName(responseInfo));
            bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
            bundle.putInt(StringDecryptor.decrypt("", ""), -10000);
            bundle.putLong(StringDecryptor.decrypt("", ""), duration);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds revenue to one running total per list, stored under the first config's event name, with
     * the highest level reached stored under a prefixed key. The total is saved before any checks,
     * so it keeps growing after every level has fired, and it is never reset by day. Each config
     * whose index is above the stored level and whose threshold falls between the old and new
     * totals is logged. Several can fire in one call, and the highest index is stored.
     */
    private static void checkConfigThresholds(Context context, double revenue, ArrayList<AdrConfigBean> configs) {
        try {
            if (context != null && configs != null && !configs.isEmpty()) {
                SharedPreferences prefs = getPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();
                String eventName = configs.get(0).getEventName();
                String levelKey = StringDecryptor.decrypt("", "") + eventName;
                int lastLevel = prefs.getInt(levelKey, -1);
                float lastValue = prefs.getFloat(eventName, 0.0f);
                float newValue = (float) (((double) lastValue) + revenue);
                LogUtils.logDebug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + lastLevel + StringDecryptor.decrypt("", "") + revenue + StringDecryptor.decrypt("", "") + lastValue);
                editor.putFloat(eventName, newValue);
                editor.apply();
                // Every level has already fired (the stored level is the last index), so the total
                // is updated and nothing more is checked.
                if (lastLevel >= configs.size() - 1) {
                    return;
                }
                int triggeredLevel = -1;
                for (int i = 0; i < configs.size(); i++) {
                    if (lastLevel < i) {
                        AdrConfigBean config = configs.get(i);
                        // Example: thresholds 0.1, 0.5 and 1.0, a stored total of 0.05 and revenue
                        // of 0.6 give a new total of 0.65. Levels 0 and 1 fire, each logged with
                        // 0.65, and level 1 is stored.
                        if (((double) lastValue) < config.getValueThreshold() && ((double) newValue) >= config.getValueThreshold()) {
                            String dynamicEventName = config.getEventName();
                            LogUtils.logDebug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + dynamicEventName + StringDecryptor.decrypt("", "") + newValue);
                            logRevenueEvent((double) newValue, dynamicEventName, config.isSingleEvent(), config.getTimeLimit());
                            triggeredLevel = i;
                        }
                    }
                }
                if (triggeredLevel > -1) {
                    editor.putInt(levelKey, triggeredLevel).apply();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A null bundle returns without logging.
     */
    public static void logEventBundle(String eventName, Bundle bundle) {
        if (bundle != null) {
            try {
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Logs the event with an empty parameter bundle.
     */
    public static void logBareEvent(String eventName) {
        try {
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, new Bundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one string parameter; a null value is stored as null.
     */
    public static void logSingleParamEvent(String eventName, String paramKey, String paramValue) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(paramKey, paramValue);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two string parameters; when both keys are equal, the second value overwrites the first.
     */
    public static void logDualParamEvent(String eventName, String paramKey1, String paramValue1, String paramKey2, String paramValue2) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(paramKey1, paramValue1);
            bundle.putString(paramKey2, paramValue2);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first parameter is always an empty string. The eventName argument becomes a parameter
     * value under a shared event name, together with unit id, type, version and index.
     */
    public static void logEventWithIndex(String eventName, String adUnitId, String adType, String version, int index) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt("", ""), "");
            bundle.putString(StringDecryptor.decrypt("", ""), eventName);
            bundle.putString(StringDecryptor.decrypt("", ""), adUnitId);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), version == null ? "" : version);
            bundle.putInt(StringDecryptor.decrypt("", ""), index);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same layout as logEventWithIndex, but with placement and a long duration in place of unit id
     * and version.
     */
    public static void logTimedEvent(String eventName, String adType, String adPlacement, int index, long duration) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(StringDecryptor.decrypt("", ""), "");
            bundle.putString(StringDecryptor.decrypt("", ""), eventName);
            bundle.putString(StringDecryptor.decrypt("", ""), adType);
            bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
            bundle.putInt(StringDecryptor.decrypt("", ""), index);
            bundle.putLong(StringDecryptor.decrypt("", ""), duration);
            FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
            LogUtils.logDebug(logTag, StringDecryptor.decrypt("", "") + bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logPlaceholder(String adUnitId, String adType, String adPlacement, String version) {
    }

    /**
     * Logs a revenue summary with the converted amount and the raw micros. The same amount is then
     * fed, in order, to the daily threshold ladder, the pending batch and the per-config totals. A
     * null adValue does nothing, and an exception stops the trackers after it.
     */
    public static void logRevenueSummary(AdValue adValue, String adPlacement) {
        if (adValue != null) {
            try {
                Bundle bundle = new Bundle();
                double adValueAmount = ((double) adValue.getValueMicros()) / 1000000.0d;
                bundle.putDouble(StringDecryptor.decrypt("", ""), adValueAmount);
                bundle.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                bundle.putDouble(StringDecryptor.decrypt("", ""), adValue.getValueMicros());
                bundle.putString(StringDecryptor.decrypt("", ""), String.valueOf(adValue.getPrecisionType()));
                bundle.putString(StringDecryptor.decrypt("", ""), adPlacement);
                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(StringDecryptor.decrypt("", ""), bundle);
                LogUtils.logVerbose(StringDecryptor.decrypt("", "") + adValueAmount + StringDecryptor.decrypt("", "") + "true");
                trackRevenueThresholds(AdConfig.appContext, adValueAmount);
                trackPendingRevenue(AdConfig.appContext, adValueAmount);
                trackEventRevenue(AdConfig.appContext, adValueAmount);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Keeps a daily total and reports each revenueThresholds index once per day, in rising order.
     * Nothing happens when the array has fewer than five entries.
     */
    private static void trackRevenueThresholds(Context context, double revenue) {
        if (context != null) {
            try {
                double[] thresholds = revenueThresholds;
                if (thresholds != null && thresholds.length >= 5) {
                    SharedPreferences prefs = getPreferences(context);
                    SharedPreferences.Editor editor = prefs.edit();
                    float lastRevenue = prefs.getFloat(totalRevenueKey, 0.0f);
                    int lastLevel = prefs.getInt(lastLevelKey, -1);
                    // On the first call of a new day the level returns to -1 and the old total is
                    // treated as 0, so the total written below starts from this revenue alone.
                    if (isNewDailyPeriod(context)) {
                        editor.putInt(lastLevelKey, -1);
                        lastLevel = -1;
                        lastRevenue = 0.0f;
                    }
                    LogUtils.logDebug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + lastLevel + StringDecryptor.decrypt("", "") + revenue);

                    // The total is saved before the early return, so it keeps growing after the
                    // top level fires.
                    float newRevenue = (float) (((double) lastRevenue) + revenue);
                    editor.putFloat(totalRevenueKey, newRevenue);
                    editor.apply();
                    // Level 4 means the fifth threshold has fired today. Further calls only add to
                    // the total, and thresholds past index 4 are not reached once level 4 is
                    // recorded.
                    if (lastLevel >= 4) {
                        return;
                    }
                    int triggeredLevel = -1;
                    for (int i = 0; i < revenueThresholds.length; i++) {
                        if (lastLevel < i) {
                            double threshold = revenueThresholds[i];
                            // Example: thresholds 0.01, 0.05, 0.1, 0.5 and 1.0, a total of 0.03
                            // and revenue of 0.08 give 0.11. Indexes 1 and 2 fire and level 2 is
                            // stored.
                            if (((double) lastRevenue) < threshold && ((double) newRevenue) >= threshold) {
                                Bundle bundle = new Bundle();
                                // The bundle carries the threshold that was crossed, not the new
                                // total.
                                bundle.putDouble(StringDecryptor.decrypt("", ""), revenueThresholds[i]);
                                bundle.putString(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                                String eventName;
                                // Indexes 0 to 3 each have their own event name; index 4 and any
                                // higher index share the default name.
                                switch (i) {
                                    case 0:
                                        eventName = StringDecryptor.decrypt("", "");
                                        break;
                                    case 1:
                                        eventName = StringDecryptor.decrypt("", "");
                                        break;
                                    case 2:
                                        eventName = StringDecryptor.decrypt("", "");
                                        break;
                                    case 3:
                                        eventName = StringDecryptor.decrypt("", "");
                                        break;
                                    default:
                                        eventName = StringDecryptor.decrypt("", "");
                                        break;
                                }
                                LogUtils.logDebug(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + eventName + StringDecryptor.decrypt("", "") + newRevenue);
                                FirebaseAnalytics.getInstance(AdConfig.appContext).logEvent(eventName, bundle);
                                triggeredLevel = i;
                            }
                        }
                    }
                    if (triggeredLevel > -1) {
                        editor.putInt(lastLevelKey, triggeredLevel).apply();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs two independent stages. The per-config totals are inside their own try, so a failure
     * there still lets the time-window checks run.
     */
    private static void trackEventRevenue(Context context, double revenue) {
        if (context != null) {
            try {
                SharedPreferences prefs = getPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();

                try {
                    if (eventConfigs != null && !eventConfigs.isEmpty()) {
                        for (int i = 0; i < eventConfigs.size(); i++) {
                            AdrConfigBean config = eventConfigs.get(i);
                            float storedValue = prefs.getFloat(config.getEventName(), 0.0f);
                            float newValue = (float) (((double) storedValue) + revenue);
                            // Single-event configs are skipped here. Each other config adds the
                            // revenue to its own total, logs each time the total reaches its
                            // threshold and then restarts from 0, so it can fire again and again.
                            // Example: threshold 0.05, stored 0.03, revenue 0.04 gives 0.07, which
                            // is logged, and the total is set to 0.
                            if (!config.isSingleEvent()) {
                                if (((double) newValue) >= config.getValueThreshold()) {
                                    logRevenueEvent((double) newValue, config.getEventName(), config.isSingleEvent(), config.getTimeLimit());
                                    LogUtils.logVerbose(StringDecryptor.decrypt("", "") + newValue + StringDecryptor.decrypt("", "") + revenue + StringDecryptor.decrypt("", "") + config.getEventName());
                                    editor.putFloat(config.getEventName(), 0.0f);
                                } else {
                                    editor.putFloat(config.getEventName(), newValue);
                                }
                                editor.apply();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Elapsed time from the stored start timestamp. If none was stored (0), the
                // elapsed time counts from the epoch and is larger than any realistic window, so
                // neither list is checked.
                long lastTimestamp = getLastTimestamp(context);
                long currentTimestamp = System.currentTimeMillis();
                if (shortTermConfigs != null && !shortTermConfigs.isEmpty()) {
                    int shortTermLimit = shortTermConfigs.get(0).getTimeLimit();
                    // The list is checked only while elapsed time is positive and below the first
                    // config's limit in hours; limit 24 means the first 86,400,000 ms after the
                    // start timestamp.
                    if (currentTimestamp - lastTimestamp > 0 && (currentTimestamp - lastTimestamp) < ((long) shortTermLimit) * oneHourMillis) {
                        LogUtils.logVerbose(StringDecryptor.decrypt("", ""));
                        checkConfigThresholds(context, revenue, shortTermConfigs);
                    }
                }
                if (longTermConfigs != null && !longTermConfigs.isEmpty()) {
                    int longTermLimit = longTermConfigs.get(0).getTimeLimit();

                    // Same window test for the long-term list with its own first config's limit;
                    // both lists can be checked in the same call.
                    if (currentTimestamp - lastTimestamp > 0 && (currentTimestamp - lastTimestamp) < ((long) longTermLimit) * oneHourMillis) {
                        LogUtils.logVerbose(StringDecryptor.decrypt("", ""));
                        checkConfigThresholds(context, revenue, longTermConfigs);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same batching rule as accumulatePendingRevenue, but with its own key and event, so amounts
     * from logRevenueSummary and reportAdValue are batched separately. Example: 0.006 stored plus
     * 0.005 gives 0.011, which is logged, and the remainder is reset to 0.
     */
    private static void trackPendingRevenue(Context context, double revenue) {
        if (context != null) {
            try {
                SharedPreferences prefs = getPreferences(context);
                SharedPreferences.Editor editor = prefs.edit();
                float newValue = (float) (((double) prefs.getFloat(pendingRevenueKey, 0.0f)) + revenue);
                if (((double) newValue) >= 0.01d) {
                    logPendingRevenue(newValue);
                    editor.putFloat(pendingRevenueKey, 0.0f);
                } else {
                    editor.putFloat(pendingRevenueKey, newValue);
                }
                editor.apply();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
