package com.vellaria.ad.manager;

import android.os.Bundle;

import com.welvavik.pressure.bp.StringDecryptor;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.AdValue;
import com.vellaria.ad.util.LogUtils;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * Facebook App Events analytics tracker.
 * Handles tracking of ad revenue events to Facebook.
 */
public final class AnalyticsTracker {
    private static final String TAG = StringDecryptor.decrypt("", "");

    private static AnalyticsTracker instance = null;
    private AppEventsLogger appEventsLogger;

    private AnalyticsTracker() {
        initAnalytics();
    }

    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    /**
     * Create the App Events logger if the Facebook SDK allows it
     */
    private void initAnalytics() {
        if (!FacebookSdk.isInitialized()) {
            return;
        }

        appEventsLogger = AppEventsLogger.newLogger(AdConfig.appContext);
    }

    /**
     * Check if analytics is ready
     */
    private boolean isAnalyticsReady() {
        if (!FacebookSdk.isInitialized()) {
            return false;
        }

        if (appEventsLogger == null) {
            initAnalytics();
            if (appEventsLogger == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Log paid (revenue) event to Facebook Analytics
     *
     * @param adValue   AdMob AdValue containing revenue information
     * @param placement Ad placement identifier for event parameter
     */
    public void logPaidEvent(AdValue adValue, String placement) {
        try {
            if (!isAnalyticsReady()) {
                return;
            }
            if (AdConfig.isTrackingReady()) {
                // Convert micros to currency units (1,000,000 micros = 1 unit)
                BigDecimal revenue = BigDecimal.valueOf(adValue.getValueMicros() / 1_000_000.0);

                // Get currency code from AdValue
                String currencyCode = adValue.getCurrencyCode();
                Currency currency = Currency.getInstance(currencyCode);

                appEventsLogger.logPurchase(revenue, currency);
            }

            // Additionally log custom event with parameters
            Bundle params = new Bundle();
            params.putString(StringDecryptor.decrypt("", ""), adValue.getCurrencyCode());
            params.putString(StringDecryptor.decrypt("", ""), placement);

            double revenueDouble = adValue.getValueMicros() / 1000000.0;
            appEventsLogger.logEvent(StringDecryptor.decrypt("", ""),
                    revenueDouble, params);

            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", "") + adValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
