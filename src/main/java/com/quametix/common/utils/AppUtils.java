/*
 * Builds a JSON object that describes the running app and device for API requests. It holds the
 * package name, the version name and code from the PackageManager, the Android release and SDK
 * level, and the language from DeviceUtils.
 */
package com.quametix.common.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * App information sent along with API requests.
 */
public class AppUtils {

    private AppUtils() {
    }

    /** Package, version name and code, OS version and language of the running app. */
    public static JSONObject getAppInfo(Context context) {
        JSONObject info = new JSONObject();
        try {
            info.put("package", context.getPackageName());
            // The inner catch keeps a failed package lookup from dropping the OS and language
            // fields that follow it.
            try {
                PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                info.put("versionName", pi.versionName);
                info.put("versionCode", pi.versionCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
            info.put("osVersion", Build.VERSION.RELEASE);
            info.put("sdk", Build.VERSION.SDK_INT);
            info.put("language", DeviceUtils.getLanguage(context));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return info;
    }
}
