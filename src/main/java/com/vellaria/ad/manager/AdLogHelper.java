/*
 * Builds one-line log text for ad events by joining labelled fields, with each label prefix
 * produced by StringDecryptor.decrypt at call time. The optional event id is added only when it is
 * non-empty. The constant fields are resolved once, when the class is initialized, and neither
 * builder method reads them.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class AdLogHelper {

    /**
     * Each constant is computed during static initialization, so an exception thrown by
     * StringDecryptor.decrypt would surface when the class is first loaded.
     */
    public static final String LOG_PART_A = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_B = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_C = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_D = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_E = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_F = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_G = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_H = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_I = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_J = StringDecryptor.decrypt("", "");

    public static final String LOG_PART_K = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_L = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_M = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_N = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_O = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_P = StringDecryptor.decrypt("", "");
    public static final String LOG_PART_Q = StringDecryptor.decrypt("", "");
    /**
     * Fields are written in the order place, location, channel, which is not the parameter order.
     * A null eventId and an empty one are both skipped, because TextUtils.isEmpty treats them the
     * same. A null in any other argument is appended as the text "null" by string concatenation.
     */
    public static String buildLogMessage(String location, String place, String channel, String eventId){
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", "") + place);
        sb.append(StringDecryptor.decrypt("", "") + location);
        sb.append(StringDecryptor.decrypt("", "") + channel);
        if(!TextUtils.isEmpty(eventId)){
            sb.append(StringDecryptor.decrypt("", "") + eventId);
        }
        return sb.toString();
    }
    /**
     * With a null ad, the adapter and ad unit segments keep their labels but carry empty text.
     * With a non-null ad, String.valueOf turns a null adapter name or ad unit id into "null"
     * rather than failing.
     */
    public static String buildRewardedLogMessage(String place, RewardedAd ad, String eventId) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", "") + (ad == null? "" : String.valueOf(AdEventTracker.getMediationAdapterName(ad.getResponseInfo()))));
        sb.append(StringDecryptor.decrypt("", "") + place);
        sb.append(StringDecryptor.decrypt("", "") + (ad == null? "" : String.valueOf(ad.getAdUnitId())));
        if(!TextUtils.isEmpty(eventId)){
            sb.append(StringDecryptor.decrypt("", "") + eventId);
        }
        return sb.toString();
    }
}
