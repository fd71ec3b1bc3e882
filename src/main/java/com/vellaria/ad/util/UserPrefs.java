/*
 * Persists three identifiers in SharedPreferences named after the app package, each mirrored in a
 * static field, and keeps a remote IP in memory only. Getters read storage only while the cached
 * value is null or empty. Setters write with apply and update the cache at once, so readers in the
 * same process see new values immediately.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecryptor;

public class UserPrefs {

  private static String generatedId;
  private static String advertisingId;
  private static String deviceId;
  /**
   * Never persisted, so it is lost when the process ends.
   */
  private static String remoteIp;
  private static final String GENERATED_ID_KEY = StringDecryptor.decrypt("", "");
  private static final String DEVICE_ID_KEY = StringDecryptor.decrypt("", "");
  private static final String ADVERTISING_ID_KEY = StringDecryptor.decrypt("", "");
  private static final String CHANNEL_KEY = StringDecryptor.decrypt("", "");

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
  }

  private static SharedPreferences.Editor editor(Context context) {
    return prefs(context).edit();
  }

  public static void setRemoteIp(String ip) {
    remoteIp = ip;
  }

  public static String getRemoteIp() {
    return remoteIp;
  }

  public static String getDeviceId(Context context) {
    // A missing key reads as null and is not remembered, so each call rereads storage until a
    // value has been stored.
    return TextUtils.isEmpty(deviceId) ? (deviceId = prefs(context).getString(DEVICE_ID_KEY, null)) : deviceId;
  }

  public static String getGeneratedId(Context context) {
    return TextUtils.isEmpty(generatedId) ? (generatedId = prefs(context).getString(GENERATED_ID_KEY, null)) : generatedId;
  }

  public static String getAdvertisingId(Context context) {
    return TextUtils.isEmpty(advertisingId) ? (advertisingId = prefs(context).getString(ADVERTISING_ID_KEY, null)) : advertisingId;
  }

  public static void setGeneratedId(Context context, String value) {
    // apply returns before the disk write ends; the static field covers reads in the meantime.
    editor(context).putString(GENERATED_ID_KEY, value).apply();
    generatedId = value;
  }

  public static void setAdvertisingId(Context context, String value) {
    editor(context).putString(ADVERTISING_ID_KEY, value).apply();
    advertisingId = value;
  }

  public static void setDeviceId(Context context, String value) {
    editor(context).putString(DEVICE_ID_KEY, value).apply();
    deviceId = value;
  }
}
