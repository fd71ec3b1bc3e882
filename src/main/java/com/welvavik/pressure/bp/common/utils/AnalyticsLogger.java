/*
 * Static helpers that send analytics events to Firebase Analytics and AppsFlyer, using one Context
 * shared through a static weak reference that setContext must fill first. Each send builds its
 * parameters into a Bundle or map and catches any exception by printing its stack trace, so a
 * missing context ends in a printed trace, not a crash. logInstallRef decides between a
 * single-parameter event and a chunked event built by splitIntoChunks and logEventWithLists.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.appsflyer.AppsFlyerLib;
import com.appsflyer.attribution.AppsFlyerRequestListener;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AnalyticsLogger {
    /**
     * Held weakly so this logger does not keep the Context alive; once collected, get() returns
     * null.
     */
    private static WeakReference<Context> contextRef;
    private static final String TAG = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");

    public static void setContext(@NonNull Context context) {
        contextRef = new WeakReference<>(context);
    }

    private static Bundle buildBundle() {
        Bundle bundle = new Bundle();
        bundle.putString(StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/""), StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/""));
        return bundle;
    }

    /**
     * Cuts the text into pieces of 100 characters, at most 100 full pieces, then adds whatever is
     * left as one final piece. For example, 250 characters give pieces of 100, 100 and 50. Past
     * 10,100 characters the last piece is longer than 100, because the cap stops the loop early.
     */
    private static ArrayList<String> splitIntoChunks(String installRefStr) {
        ArrayList<String> chunkList = new ArrayList<>();
        try {
            int chunkSize = 100;
            int maxChunks = 100, count = 0;
            while (installRefStr.length() > chunkSize) {
                if (count >= maxChunks) break;
                chunkList.add(installRefStr.substring(0, chunkSize));
                installRefStr = installRefStr.substring(chunkSize);
                count++;
            }
            // Skips an empty remainder, so a length that is an exact multiple of 100 adds no empty
            // last piece.
            if (!TextUtils.isEmpty(installRefStr)) chunkList.add(installRefStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return chunkList;

    }


    public static void logFirebaseEvent(String tag) {
        try {
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(tag, buildBundle());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventWithParam(String tag, String key, Object value) {
        try {
            Bundle bundle = new Bundle();
            bundle.putString(key, String.valueOf(value));
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(tag, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventWithLists(String eventName, List<String> keysList, List<String> valuesList) {
        try {
            Bundle bundle = new Bundle();
            // Loops over the values, so keysList must be at least as long; a shorter one throws
            // inside the try and the event is not logged.
            for (int i = 0; i < valuesList.size(); i++) {
                bundle.putString(keysList.get(i), String.valueOf(valuesList.get(i)));
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logEventWithMap(String eventName, Map<String, String> paramsMap) {
        try {
            Bundle bundle = new Bundle();
            for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                bundle.putString(entry.getKey(), entry.getValue());
            }
            FirebaseAnalytics.getInstance(contextRef.get()).logEvent(eventName, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no try here, so exceptions from length() reach the caller; the helpers it calls
     * catch their own.
     */
    public static void logInstallRef(String installRefStr) {
        // Up to 100 characters go out as one parameter; longer text is split so each part stays
        // within 100 characters, except the oversized tail described at splitIntoChunks.
        if (installRefStr.length() > 100) {
            ArrayList<String> installRefList = splitIntoChunks(installRefStr);
            ArrayList<String> keysList = new ArrayList<>();
            // The first chunk gets the base key alone; each later chunk gets a key with its index
            // appended, so 250 characters give the base key, then suffixes 1 and 2.
            for (int i = 0; i < installRefList.size(); i++) {
                if (i == 0) keysList.add(StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/""));
                else
                    keysList.add(StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"") + i);
            }
            logEventWithLists(StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/""), keysList, installRefList);
        } else
            logEventWithParam(StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/""), StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/""), installRefStr);
    }

    public static void logAppsFlyerEvent(String eventType, Map<String, Object> eventValues) {
        try {
            AppsFlyerLib.getInstance().logEvent(contextRef.get(), eventType, eventValues, new AppsFlyerRequestListener() {
                @Override
                public void onSuccess() {
                    StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
                    String message = eventType + StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
                }

                @Override
                public void onError(int errorCode, @NonNull String errorDesc) {
                    StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"");
                    String message = StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"") + errorCode + StringDecryptor.decrypt(/*_ENC_GRD_*/"", /*_END_ENC_GRD_*/"") + errorDesc;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void trackPurchase(String eventToken, String productId, double revenue, String currency, String orderId, String purchaseToken) {
    }


}
