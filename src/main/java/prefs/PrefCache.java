/*
 * Keeps four string values in one private SharedPreferences file. Each getter returns an empty
 * string when nothing was saved. Each save uses apply, so the disk write is queued while the next
 * read already sees the new value. The public IP methods take no context and always use
 * AppConfig's application context.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import config.AppConfig;

/**
 * Cache of the device identifiers that DeviceUtils works out once: device id, uuid, advertising id, public IP.
 */
public class PrefCache {

    private static final String PREFS_NAME = "quametix_device";
    private static final String KEY_DEVICE_ID = "device_id";
    private static final String KEY_UUID = "uuid";
    private static final String KEY_ADVERTISING_ID = "advertising_id";
    private static final String KEY_PUBLIC_IP = "public_ip";

    private PrefCache() {
    }

    /**
     * A null context is swapped for AppConfig's application context, so callers without one still
     * reach the same file.
     */
    private static SharedPreferences prefs(Context context) {
        if (context == null) {
            context = AppConfig.getContext();
        }
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getDeviceId(Context context) {
        // Gives an empty string rather than null when no id has been saved.
        return prefs(context).getString(KEY_DEVICE_ID, "");
    }

    public static void saveDeviceId(Context context, String deviceId) {
        prefs(context).edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    public static String getUuid(Context context) {
        return prefs(context).getString(KEY_UUID, "");
    }

    public static void saveUuid(Context context, String uuid) {
        prefs(context).edit().putString(KEY_UUID, uuid).apply();
    }

    public static String getAdvertisingId(Context context) {
        return prefs(context).getString(KEY_ADVERTISING_ID, "");
    }

    public static void saveAdvertisingId(Context context, String advertisingId) {
        prefs(context).edit().putString(KEY_ADVERTISING_ID, advertisingId).apply();
    }

    /**
     * Passes null, so prefs resolves the application context itself.
     */
    public static String getPublicIp() {
        return prefs(null).getString(KEY_PUBLIC_IP, "");
    }

    public static void savePublicIp(String ip) {
        prefs(null).edit().putString(KEY_PUBLIC_IP, ip).apply();
    }
}
