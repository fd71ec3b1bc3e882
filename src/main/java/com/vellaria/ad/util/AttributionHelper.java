/*
 * Classifies an install's attribution source from AppsFlyer conversion data, caches the result
 * through StringPrefStore and logs it through AdEventTracker. registerConversionListener hooks
 * AppsFlyer only while nothing is cached. Its success callback, like reportAttribution, hands the
 * data to processConversionData, which does nothing more once a value is cached.
 * processConversionData compares a media-source value against defaultSource; otherwise it passes a
 * second key's value to matchSource, which stores the first listed source contained in it, or
 * fallbackSource. isOrganic reads the cache back. Each entry point prefers AdConfig.appContext
 * over the passed context and returns early when both are null.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdEventTracker;

import java.util.Map;

public class AttributionHelper {

    private static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * These values are stored in the cache and logged; matchSource tests first through seventh in
     * that order, which is not their declaration order, since third is declared after fourth.
     */
    public static final String defaultSource = StringDecryptor.decrypt("", "");
    public static final String firstMatchSource = StringDecryptor.decrypt("", "");
    public static final String secondMatchSource = StringDecryptor.decrypt("", "");
    public static final String fourthMatchSource = StringDecryptor.decrypt("", "");
    public static final String thirdMatchSource = StringDecryptor.decrypt("", "");
    public static final String fifthMatchSource = StringDecryptor.decrypt("", "");
    public static final String sixthMatchSource = StringDecryptor.decrypt("", "");
    public static final String seventhMatchSource = StringDecryptor.decrypt("", "");
    public static final String fallbackSource = StringDecryptor.decrypt("", "");

    /**
     * Whole seconds from integer division, so 12,500 ms gives 12. More than 15 seconds gives one
     * fixed label and 11 to 15 another, so the plain number appears only for 10 seconds or less.
     */
    private static String elapsedSecondsText(long start) {
        long elapsedSeconds = (System.currentTimeMillis() - start) / 1000;
        if (elapsedSeconds > 15) {
            return StringDecryptor.decrypt("", "");
        } else if (elapsedSeconds > 10) {
            return StringDecryptor.decrypt("", "");
        } else {
            return String.valueOf(elapsedSeconds);
        }
    }

    /**
     * Collect and report attribution data
     *
     * @param conversionDataCallback Conversion data map
     * @param shouldProcess          Whether should process conversion data
     * @param shouldLogEvent         Whether should log event
     */
    public static void reportAttribution(Context context, Map<String, Object> conversionDataCallback,
                                         boolean shouldProcess, boolean shouldLogEvent) {
        if (AdConfig.appContext != null) {
            context = AdConfig.appContext;
        }
        if (context == null) {
            return;
        }
        // The two flags are independent and may both run on the same map; processing passes the
        // current time as start, so its elapsed label is 0.
        if (shouldProcess) {
            processConversionData(context, conversionDataCallback, System.currentTimeMillis());
        }
        if (shouldLogEvent) {
            logAttributionEvent(conversionDataCallback);
        }
    }

    /**
     * Register an AppsFlyer conversion listener to collect attribution data
     * when no value is cached yet.
     */
    public static void registerConversionListener(Context context) {
        try {
            if (AdConfig.appContext != null) {
                context = AdConfig.appContext;
            }
            if (context == null) {
                return;
            }
            // Only an empty cache leads to registering; with a cached value the method just logs
            // that value.
            if (TextUtils.isEmpty(StringPrefStore.getCachedValue(context))) {
                // Captured so processConversionData can report how long AppsFlyer took to deliver
                // conversion data.
                long start = System.currentTimeMillis();
                // An effectively final copy for the anonymous class, needed because context is
                // reassigned above and so cannot be captured.
                Context listenerContext = context;
                AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
                    @Override
                    public void onConversionDataSuccess(Map<String, Object> conversionDataCallback) {
                        processConversionData(listenerContext, conversionDataCallback, start);
                    }

                    @Override
                    public void onConversionDataFail(String s) {
                        String event = s;
                        // The event gets at most the first 99 characters, so a 150-character
                        // message keeps indices 0 to 98; null or empty becomes "", while the debug
                        // log gets the full text.
                        if (!TextUtils.isEmpty(s)) {
                            if (s.length() > 99) {
                                event = s.substring(0, 99);
                            }
                        } else {
                            event = "";
                        }
                        AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", "")
                                , StringDecryptor.decrypt("", ""), event);
                        LogUtils.logDebug(StringDecryptor.decrypt("", "")
                                , StringDecryptor.decrypt("", "") + s);
                    }

                    @Override
                    public void onAppOpenAttribution(Map<String, String> attributionData) {
                        //Do nothing
                    }

                    @Override
                    public void onAttributionFailure(String s) {
                        String event = s;
                        // Same truncation as onConversionDataFail, logged under its own event
                        // name.
                        if (!TextUtils.isEmpty(s)) {
                            if (s.length() > 99) {
                                event = s.substring(0, 99);
                            }
                        } else {
                            event = "";
                        }
                        AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""),
                                StringDecryptor.decrypt("", ""),
                                event);
                        LogUtils.logDebug(StringDecryptor.decrypt("", "")
                                , StringDecryptor.decrypt("", "") + s);
                    }
                };
                // Inside the try, so an exception here is printed and no listener is left
                // registered.
                AppsFlyerLib.getInstance().registerConversionListener(context, conversionListener);
            } else {
                String value = StringPrefStore.getCachedValue(context);
                LogUtils.logVerbose(TAG
                        , StringDecryptor.decrypt("", "") + value);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public static void logAttributionEvent(Map<String, Object> data) {
        // Missing keys become the text "null" through String.valueOf. Nothing is logged only when
        // all seven values are null, and a null map throws NullPointerException, which the catch
        // prints.
        try {
            Object firstValue = data.get(StringDecryptor.decrypt("", ""));
            Object secondValue = data.get(StringDecryptor.decrypt("", ""));
            Object thirdValue = data.get(StringDecryptor.decrypt("", ""));
            Object fourthValue = data.get(StringDecryptor.decrypt("", ""));
            Object fifthValue = data.get(StringDecryptor.decrypt("", ""));
            Object sixthValue = data.get(StringDecryptor.decrypt("", ""));
            Object seventhValue = data.get(StringDecryptor.decrypt("", ""));

            if (firstValue == null && secondValue == null && thirdValue == null && fourthValue == null && fifthValue == null && sixthValue == null && seventhValue == null) {
                return;
            }

            AdEventTracker.logParamEvent(
                    StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), String.valueOf(firstValue),
                    StringDecryptor.decrypt("", ""), String.valueOf(secondValue),
                    StringDecryptor.decrypt("", ""), String.valueOf(thirdValue),
                    StringDecryptor.decrypt("", ""), String.valueOf(fourthValue),
                    StringDecryptor.decrypt("", ""), String.valueOf(fifthValue),
                    StringDecryptor.decrypt("", ""), String.valueOf(sixthValue),
                    StringDecryptor.decrypt("", ""), String.valueOf(seventhValue)
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get media source of this conversion data
     */
    @NonNull
    public static String getMediaSource(Map<String, Object> conversionData) {
        try {
            // Both keys must hold their expected strings. A missing key makes get return null and
            // toString throw; the catch then falls through to "". So the result is never null, as
            // @NonNull promises.
            if (conversionData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))
                    && conversionData.get(StringDecryptor.decrypt("", "")).toString().equals(StringDecryptor.decrypt("", ""))) {
                if (conversionData.containsKey(StringDecryptor.decrypt("", ""))) {
                    Object mediaSource = conversionData.get(StringDecryptor.decrypt("", ""));
                    if (mediaSource != null) {
                        String sMediaSource = mediaSource.toString();
                        LogUtils.logVerbose(StringDecryptor.decrypt("", "")
                                , StringDecryptor.decrypt("", "") + sMediaSource);
                        return sMediaSource;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static void processConversionData(Context context, Map<String, Object> conversionDataCallback, long start) {
        try {
            if (AdConfig.appContext != null) {
                context = AdConfig.appContext;
            }
            if (context == null) {
                return;
            }
            // Once a value is cached, new conversion data is ignored, so the first classification
            // wins.
            if (!TextUtils.isEmpty(StringPrefStore.getCachedValue(context))) {
                String value = StringPrefStore.getCachedValue(context);
                LogUtils.logVerbose(TAG
                        , StringDecryptor.decrypt("", "") + value);
            } else {
                String elapseSecond = elapsedSecondsText(start);
                if (conversionDataCallback != null) {
                    // A non-String value makes the cast throw ClassCastException; the catch prints
                    // it and nothing is stored.
                    String mediaSource = (String) conversionDataCallback.get(StringDecryptor.decrypt("", ""));
                    if (mediaSource != null) {
                        // Lowercased, then compared for exact equality with defaultSource, unlike
                        // the substring tests in matchSource.
                        String lowerSource = mediaSource.toLowerCase();
                        if (ObjectsCompat.equals(lowerSource, defaultSource)) {
                            LogUtils.logVerbose(TAG
                                    , StringDecryptor.decrypt("", ""));
                            StringPrefStore.storeValue(context, defaultSource);
                            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), defaultSource, elapseSecond);
                        } else {
                            String alternateSource = (String) conversionDataCallback.get(StringDecryptor.decrypt("", ""));
                            // When this second value is missing, an event is logged but nothing is
                            // cached, so later conversion data can still classify the install.
                            if (alternateSource != null) {
                                matchSource(context, alternateSource, elapseSecond);
                            } else {
                                AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), elapseSecond);
                                LogUtils.logDebug(TAG, StringDecryptor.decrypt("", ""));
                            }
                        }
                    } else {
                        // No media source: nothing is cached, so a later call can still classify.
                        AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), elapseSecond);
                        LogUtils.logDebug(TAG, StringDecryptor.decrypt("", ""));
                    }
                } else {
                    // A null map caches nothing, so a later call can still classify.
                    AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), elapseSecond);
                    LogUtils.logDebug(TAG, StringDecryptor.decrypt("", ""));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True when the cache is empty or holds exactly defaultSource; any other stored source,
     * fallbackSource included, counts as not organic.
     */
    public static boolean isOrganic(Context context) {
        String gp = StringPrefStore.getCachedValue(context);
        if (TextUtils.isEmpty(gp)) {
            return true;
        } else {
            return ObjectsCompat.equals(gp, AttributionHelper.defaultSource);
        }
    }

    /**
     * Matches by substring and the first hit wins. For example, lowercased text containing both
     * the first and third match sources stores firstMatchSource. No hit stores fallbackSource and
     * logs the text joined with the elapsed label.
     */
    private static void matchSource(Context context, String sMedia, String elapseSecond) {
        if (sMedia == null) {
            return;
        }
        if (AdConfig.appContext != null) {
            context = AdConfig.appContext;
        }
        if (context == null) {
            return;
        }
        sMedia = sMedia.toLowerCase();
        if (sMedia.contains(firstMatchSource)) {
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
            StringPrefStore.storeValue(context, firstMatchSource);
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), firstMatchSource, elapseSecond);
        } else if (sMedia.contains(secondMatchSource)) {
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
            StringPrefStore.storeValue(context, secondMatchSource);
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), secondMatchSource, elapseSecond);
        } else if (sMedia.contains(thirdMatchSource)) {
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
            StringPrefStore.storeValue(context, thirdMatchSource);
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), thirdMatchSource, elapseSecond);
        } else if (sMedia.contains(fourthMatchSource)) {
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
            StringPrefStore.storeValue(context, fourthMatchSource);
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), fourthMatchSource, elapseSecond);
        } else if (sMedia.contains(fifthMatchSource)) {
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
            StringPrefStore.storeValue(context, fifthMatchSource);
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), fifthMatchSource, elapseSecond);
        } else if (sMedia.contains(sixthMatchSource)) {
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
            StringPrefStore.storeValue(context, sixthMatchSource);
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), sixthMatchSource, elapseSecond);
        } else if (sMedia.contains(seventhMatchSource)) {
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
            StringPrefStore.storeValue(context, seventhMatchSource);
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), seventhMatchSource, elapseSecond);
        } else {
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
            StringPrefStore.storeValue(context, fallbackSource);
            if (!TextUtils.isEmpty(sMedia)) {
                // Keeps the first 90 characters, so a 120-character value is cut to indices 0 to
                // 89.
                if (sMedia.length() > 90) {
                    sMedia = sMedia.substring(0, 90);
                }
            } else {
                sMedia = "";
            }
            AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), fallbackSource,
                    sMedia + StringDecryptor.decrypt("", "") + elapseSecond);
        }
    }

    public static void stopListening() {
        try {
            // Exceptions from AppsFlyer are printed rather than passed to the caller.
            AppsFlyerLib.getInstance().unregisterConversionListener();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
