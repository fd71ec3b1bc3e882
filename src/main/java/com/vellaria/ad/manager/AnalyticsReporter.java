/*
 * Sends ad event property maps to AppsFlyer under fixed event names through a lazily created
 * singleton. Each log method passes the application context stored by AdConfig, so AdConfig.init
 * must run first. The result listeners only build strings and take no further action, and
 * exceptions thrown while sending are printed and swallowed.
 */
package com.vellaria.ad.manager;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.welvavik.pressure.bp.StringDecryptor;

import java.util.Map;

/**
 * Sends ad events to AppsFlyer.
 */
public final class AnalyticsReporter {

    /**
     * Event names are resolved once, when the class loads.
     */
    private static final String EVENT_PRIMARY = StringDecryptor.decrypt("", "");
    private static final String EVENT_SECONDARY = StringDecryptor.decrypt("", "");
    private static final String EVENT_TERTIARY = StringDecryptor.decrypt("", "");

    private static AnalyticsReporter instance = null;

    private AnalyticsReporter() {
    }

    /**
     * Get singleton instance
     */
    public static AnalyticsReporter getInstance() {
        // The outer check skips locking once the instance exists; the inner check stops two
        // threads that both saw null from each creating an instance.
        if (instance == null) {
            synchronized (AnalyticsReporter.class) {
                if (instance == null) {
                    instance = new AnalyticsReporter();
                }
            }
        }
        return instance;
    }

    /**
     * Record secondary analytics event
     *
     * @param props Event properties as key-value pairs
     */
    public void logSecondaryEvent(Map<String, Object> props) {
        // Delivery success or failure arrives only through the listener; this catch covers
        // exceptions thrown synchronously by logEvent.
        try {
            AppsFlyerLib.getInstance().logEvent(
                    AdConfig.getAppContext(),
                    EVENT_SECONDARY,
                    props,
                    new AppsFlyerRequestListener() {
                        @Override
                        public void onSuccess() {
                            StringDecryptor.decrypt("", "");
                            StringDecryptor.decrypt("", "");
                        }
                        @Override
                        public void onError(int code, @NonNull String message) {
                            StringDecryptor.decrypt("", "");
                            @SuppressWarnings("unused") String line = StringDecryptor.decrypt("", "") + code + StringDecryptor.decrypt("", "") + message;
                        }
                    }
            );
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Record tertiary analytics event
     *
     * @param props Event properties as key-value pairs
     */
    public void logTertiaryEvent(Map<String, Object> props) {
        // Same flow as logSecondaryEvent, but sent under EVENT_TERTIARY.
        try {
            AppsFlyerLib.getInstance().logEvent(
                    AdConfig.getAppContext(),
                    EVENT_TERTIARY,
                    props,
                    new AppsFlyerRequestListener() {
                        @Override
                        public void onSuccess() {
                            StringDecryptor.decrypt("", "");
                            StringDecryptor.decrypt("", "");
                        }
                        @Override
                        public void onError(int code, @NonNull String message) {
                            StringDecryptor.decrypt("", "");
                            @SuppressWarnings("unused") String line = StringDecryptor.decrypt("", "") + code + StringDecryptor.decrypt("", "") + message;
                        }
                    }
            );
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
