package com.vellaria.ad.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecryptor;

public class UserPrefs {

  private static String deviceId;
  private static String sessionId;
  private static String userToken;
  private static String channelCode;
  private static final String DEVICE_KEY = StringDecryptor.decrypt("", "");
  private static final String USER_KEY = StringDecryptor.decrypt("", "");
  private static final String SESSION_KEY = StringDecryptor.decrypt("", "");
  private static final String CHANNEL_KEY = StringDecryptor.decrypt("", "");

  private static SharedPreferences prefs(Context context) {
    return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
  }

  private static SharedPreferences.Editor editor(Context context) {
    return prefs(context).edit();
  }

  public static void setChannelCode(String code) {
    channelCode = code;
  }

  public static String getChannelCode() {
    return channelCode;
  }

  public static String getUserToken(Context context) {
    return TextUtils.isEmpty(userToken) ? (userToken = prefs(context).getString(USER_KEY, null)) : userToken;
  }

  public static String getDeviceId(Context context) {
    return TextUtils.isEmpty(deviceId) ? (deviceId = prefs(context).getString(DEVICE_KEY, null)) : deviceId;
  }

  public static String getSessionId(Context context) {
    return TextUtils.isEmpty(sessionId) ? (sessionId = prefs(context).getString(SESSION_KEY, null)) : sessionId;
  }

  public static void setDeviceId(Context context, String value) {
    editor(context).putString(DEVICE_KEY, value).apply();
  }

  public static void setSessionId(Context context, String value) {
    editor(context).putString(SESSION_KEY, value).apply();
  }

  public static void setUserToken(Context context, String value) {
    editor(context).putString(USER_KEY, value).apply();
  }
}
