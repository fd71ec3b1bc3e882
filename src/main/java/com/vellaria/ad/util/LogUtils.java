/*
 * Every logging method here, with or without a tag, has an empty body, so calls to them have no
 * effect and TAG is never read.
 */
package com.vellaria.ad.util;

import com.welvavik.pressure.bp.StringDecryptor;

public class LogUtils {

    private static final String TAG = StringDecryptor.decrypt("", "");

    public static void logVerbose(String msg) {
    }

    public static void logVerbose(String tag, String msg) {
    }

    public static void logDebug(String msg) {
    }

    public static void logDebug(String tag, String msg) {
    }

    public static void logError(String msg) {
    }

    public static void logError(String tag, String msg) {
    }

}
