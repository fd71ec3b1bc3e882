/*
 * Gathers device and system details for other code: OS version, brand, model, screen size,
 * country, language, device name, a persistent device id and a cached public IP. getDeviceId is
 * the main path. It prefers the id saved in PrefCache, then the advertising id, then the Android
 * ID on API 29+, then a hashed id built from hardware values, and saves what it gets.
 * getAdvertisingId and getPublicIp also read PrefCache first. When nothing is stored, they can
 * start a fetch on the RxJava io scheduler that fills the cache for later calls.
 */
package com.quametix.common.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import io.reactivex.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.UUID;

import prefs.PrefCache;

/**
 * 设备相关工具类.
 */
public class DeviceUtils {

    /**
     * Blocks instantiation of this static helper.
     */
    private DeviceUtils() {
        throw new UnsupportedOperationException(StringDecryptor.decrypt("", ""));
    }

    /**
     * Turns each byte into two hex characters. Masking with 0xFF maps negative bytes to 128–255,
     * so -1 becomes 255 and then "ff". Values below 16 give one digit and get a prefix first.
     * Upper-casing with Locale.CHINA makes the result independent of the device locale.
     */
    private static String toHexString(byte[] bytes) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            String hex = Integer.toHexString(bytes[i] & 0xFF);
            if (hex.length() == 1) {
                builder.append(StringDecryptor.decrypt("", ""));
            }
            builder.append(hex);
        }

        return builder.toString().toUpperCase(Locale.CHINA);
    }

    /**
     * Gives "" when the lookup throws, but Settings.Secure.getString itself can return null for a
     * missing setting.
     */
    private static String getSecureAndroidId(Context context) {
        String android_id = "";
        try {
            android_id = Settings.Secure.getString(context.getContentResolver(), StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return android_id;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 根据 MCC 前 3 位判断国家代码（CDMA 网络时使用）
     */
    @SuppressLint("PrivateApi")
    private static String getCarrierCountryFromMcc() {
        // Loads a class by name through reflection, calls its one-String method with a fixed key,
        // and reads the first three characters of the result as a mobile country code. Codes 310,
        // 311, 312 and 316 share one result. Unlisted codes return null, and so does any failure.
        // A result shorter than three characters makes substring throw, and a non-numeric prefix
        // makes parseInt throw.
        try {
            Class<?> clazz = Class.forName(StringDecryptor.decrypt("", ""));
            java.lang.reflect.Method method = clazz.getMethod(StringDecryptor.decrypt("", ""), String.class);
            String mcc = (String) method.invoke(clazz, StringDecryptor.decrypt("", ""));
            int code = Integer.parseInt(mcc.substring(0, 3));
            switch (code) {
                case 310:
                case 311:
                case 312:
                case 316:
                    return StringDecryptor.decrypt("", "");
                case 204:
                    return StringDecryptor.decrypt("", "");
                case 232:
                    return StringDecryptor.decrypt("", "");
                case 262:
                    return StringDecryptor.decrypt("", "");
                case 283:
                    return StringDecryptor.decrypt("", "");
                case 247:
                    return StringDecryptor.decrypt("", "");
                case 330:
                    return StringDecryptor.decrypt("", "");
                case 414:
                    return StringDecryptor.decrypt("", "");
                case 450:
                    return StringDecryptor.decrypt("", "");
                case 455:
                    return StringDecryptor.decrypt("", "");
                case 460:
                    return StringDecryptor.decrypt("", "");
                case 434:
                    return StringDecryptor.decrypt("", "");
                case 255:
                    return StringDecryptor.decrypt("", "");
                case 619:
                    return StringDecryptor.decrypt("", "");
                case 634:
                    return StringDecryptor.decrypt("", "");
                default:
                    return null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 获取移动电话国家代码
     *
     * @param context 上下文
     * @return 返回类似“cn”
     */
    public static String getCountryCode(Context context) {
        // Returns "", never null, when there is no context, no TelephonyManager, or no two-letter
        // code.
        if (context == null) return "";
        
        String countryCode = "";
        TelephonyManager tm = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        if (tm != null) {
            // 1. 优先使用 SIM 卡信息
            countryCode = tm.getSimCountryIso();
            // Only a code of exactly two characters is accepted, so an empty or null SIM value
            // falls through to the network step.
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode;
            }
            
            // 2. CDMA 网络从 MCC 获取，其它网络使用网络国家代码
            if (tm.getPhoneType() == TelephonyManager.PHONE_TYPE_CDMA) {
                countryCode = getCarrierCountryFromMcc();
            } else {
                countryCode = tm.getNetworkCountryIso();
            }
            if (countryCode != null && countryCode.length() == 2) {
                return countryCode;
            }
        }

        return "";
    }

    /**
     * 获取unique id
     *
     * @param context 上下文
     * @return 设备唯一标识
     */
    public static String getDeviceId(Context context) {
        // Two fixed values count as invalid ids. Both the cached id and a newly found id are
        // checked against them.
        List<String> blockIds = Arrays.asList(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        String deviceId = PrefCache.getDeviceId(context);
        // A cached id that is not blocked is returned at once, so once saved the id stays the same
        // across calls.
        if (!TextUtils.isEmpty(deviceId) && !blockIds.contains(deviceId)) {
            return deviceId;
        }

        // On the main thread with nothing cached, getAdvertisingId can return "" before its
        // background fetch finishes. In that case the call moves on to the Android ID or
        // getOrCreateUuid.
        String androidId = getAdvertisingId(context);
        if (TextUtils.isEmpty(androidId)) {
            androidId = getAndroidIdQ(context);
            if (TextUtils.isEmpty(androidId)) {
                androidId = getOrCreateUuid(context);
            }
        }
        if (!TextUtils.isEmpty(androidId)) {
            // The id is lowercased before the blocked check. A blocked value is replaced by a
            // formatted string built from a random number in 0–9999 and the current time, so that
            // device no longer shares it.
            androidId = androidId.toLowerCase();
            if (blockIds.contains(androidId)) {
                androidId = String.format(Locale.ENGLISH, StringDecryptor.decrypt("", ""), new Random().nextInt(10000), System.currentTimeMillis());
            }
            // An empty result is returned without being saved, so the next call tries every source
            // again.
            PrefCache.saveDeviceId(context, androidId);
        }

        return androidId;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public static String getDeviceName(Context context) {
        // Uses a global setting first and falls back to Build.DEVICE. The name is then cleaned
        // with StringUtils.stripMarkup and removeSpecialChars. Any exception, such as one from a
        // null context, gives "".
        try {
            String device = Settings.Global.getString(context.getContentResolver(), StringDecryptor.decrypt("", ""));
            if (TextUtils.isEmpty(device)) {
                device = Build.DEVICE;
            }
            if (!TextUtils.isEmpty(device)) {
                device = StringUtils.stripMarkup(device);
                if (!TextUtils.isEmpty(device)) {
                    device = StringUtils.removeSpecialChars(device);
                }
            }
            return device;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Builds a prefix followed by eight digits, each the length of a Build field modulo 10; for
     * example, a BOARD of "msm" adds 3. The string's hashCode becomes the high half of the UUID
     * and Build.SERIAL's hashCode the low half. Both are ints widened to long, so the upper 32
     * bits of each half are only sign extension.
     */
    private static String generateDeviceUuid() {
        try {
            String dev = StringDecryptor.decrypt("", "")
                    + Build.BOARD.length() % 10
                    + Build.BRAND.length() % 10
                    + Build.DEVICE.length() % 10
                    + Build.HARDWARE.length() % 10
                    + Build.ID.length() % 10
                    + Build.MODEL.length() % 10
                    + Build.PRODUCT.length() % 10
                    + Build.SERIAL.length() % 10;
            UUID u = new UUID(dev.hashCode(), Build.SERIAL.hashCode());
            return u.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }

    /**
     * Joins the non-empty IMEI, Android ID, serial and pseudo id, adding a separator after each of
     * the first three, then stores the uppercase MD5 hex of that text. getImei returns "", so the
     * IMEI part never contributes. If hashing yields "", the joined text is kept as is. If that is
     * empty too, a random UUID is used.
     */
    public static String getOrCreateUuid(Context context) {
        String uuid = PrefCache.getUuid(context);
        if (!TextUtils.isEmpty(uuid)) {
            return uuid;
        }

        StringBuilder builder = new StringBuilder();
        String imei = getImei(context);
        String androidId = getSecureAndroidId(context);
        String serial = getSerial();
        String pesudoUuid = generateDeviceUuid().replace(StringDecryptor.decrypt("", ""), "");
        if (imei != null && imei.length() > 0) {
            builder.append(imei);
            builder.append(StringDecryptor.decrypt("", ""));
        }
        if (androidId != null && androidId.length() > 0) {
            builder.append(androidId);
            builder.append(StringDecryptor.decrypt("", ""));
        }
        if (serial != null && serial.length() > 0) {
            builder.append(serial);
            builder.append(StringDecryptor.decrypt("", ""));
        }
        if (pesudoUuid != null && pesudoUuid.length() > 0) {
            builder.append(pesudoUuid);
        }

        uuid = builder.toString();
        if (builder.length() > 0) {
            try {
                byte[] array = md5(builder.toString());
                String result = toHexString(array);
                if (result != null && result.length() > 0) {
                    uuid = result;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString().replace(StringDecryptor.decrypt("", ""), "");
        }

        PrefCache.saveUuid(context, uuid);
        return uuid;
    }

    public static String getAdvertisingId(Context context) {
        String advertisingId = PrefCache.getAdvertisingId(context);
        if (!TextUtils.isEmpty(advertisingId)) {
            return advertisingId;
        }

        // The one-element array lets the lambda hand back its result. On the main thread, this
        // method returns before the scheduled fetch writes to it, so the caller gets "" and the id
        // only arrives through PrefCache on a later call.
        final String[] result = {""};
        // off the main thread the caller takes the id from the return value: fetch it here
        // (the advertising id client refuses the main thread)
        if (Looper.myLooper() != Looper.getMainLooper()) {
            fetchAdvertisingId(context, result);
        } else {
            Schedulers.io().scheduleDirect(() -> {
                fetchAdvertisingId(context, result);
                return;
            });
        }

        return result[0];
    }

    /**
     * Any failure, such as an unknown algorithm or charset name, is swallowed and yields an empty
     * array, which toHexString turns into "".
     */
    private static byte[] md5(String pString) {
        try {
            MessageDigest messageDigest = MessageDigest.getInstance(StringDecryptor.decrypt("", ""));
            messageDigest.reset();
            messageDigest.update(pString.getBytes(StringDecryptor.decrypt("", "")));
            return messageDigest.digest();
        } catch (Exception e) {
        }

        return "".getBytes();
    }

    /**
     * 不读取 IMEI，始终返回空字符串
     */
    @SuppressLint("HardwareIds")
    private static String getImei(Context context) {
        return "";
    }

    public static String getAndroidIdQ(Context context) {
        // Returns null below API 29, which getDeviceId handles like an empty value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return Settings.Secure.getString(context.getContentResolver(), StringDecryptor.decrypt("", ""));
        }
        return null;
    }

    /**
     * 获取设备品牌
     *
     * @return 品牌
     */
    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 获取设备型号
     *
     * @return 型号
     */
    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * 获取公共IP（未缓存时异步获取，并返回空字符串）
     */
    public static String getPublicIp(Runnable callback) {
        // When nothing is cached, the callback runs later on an io thread, not the main thread,
        // and only after the fetched address has been offered to PrefCache.
        if (!TextUtils.isEmpty(PrefCache.getPublicIp())) {
            return PrefCache.getPublicIp();
        }
        Schedulers.io().scheduleDirect(() -> {
            fetchPublicIp(callback);
            return;
        });

        return "";
    }

    private static String getSerial() {
        String serial = "";
        try {
            serial = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serial;
    }

    /**
     * 获取手机系统语言
     *
     * @param context 上下文
     * @return 返回类似"zh"
     */
    public static String getLanguage(Context context) {
        return context.getResources().getConfiguration().locale.getLanguage();
    }

    /**
     * Makes a blocking call into Play services. Any exception leaves adInfo null and the id "".
     * The id is kept when it is empty or differs from one fixed value, so result[0] is null only
     * when the id equals that value. Only non-empty ids are cached.
     */
    private static void fetchAdvertisingId(Context context, String[] result) {
        AdvertisingIdClient.Info adInfo = null;
        try {
            adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (GooglePlayServicesNotAvailableException e) {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        } catch (Exception e) {
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(e.toString());
        }
        String id = adInfo != null ? adInfo.getId() : "";
        String advertisingId = null;
        if (TextUtils.isEmpty(id) || !StringDecryptor.decrypt("", "").equals(id)) {
            advertisingId = id;
        }

        if (!TextUtils.isEmpty(advertisingId)) {
            PrefCache.saveAdvertisingId(context, advertisingId);
        }

        result[0] = advertisingId;
    }

    /**
     * Reads only the first line of a fixed URL's response and caches the trimmed text if it is
     * non-empty. The callback still runs when the line is empty, but not after an IOException.
     */
    private static void fetchPublicIp(Runnable callback) {
        try {
            URL url = new URL(StringDecryptor.decrypt("", ""));
            BufferedReader in = new BufferedReader(
                    new InputStreamReader(url.openStream()));
            String line = in.readLine();
            String ip = line != null ? line.trim() : null;
            if (!TextUtils.isEmpty(ip)) {
                PrefCache.savePublicIp(ip);
            }

            if (callback != null) {
                callback.run();
            }

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测 Build.TAGS 标记或特定文件是否存在.
     */
    public static boolean hasBuildTagOrMarkerFile() {
        // 判断 Build.TAGS 是否包含特定标记
        if (Build.TAGS != null && Build.TAGS.contains(StringDecryptor.decrypt("", ""))) {
            return true;
        }

        // 判断特定文件是否存在
        if (new File(StringDecryptor.decrypt("", "")).exists() ||
            new File(StringDecryptor.decrypt("", "")).exists() ||
            new File(StringDecryptor.decrypt("", "")).exists()) {
            return true;
        }

        // Reached only when Build.TAGS is null or lacks the marker, and none of the three paths
        // exists.
        return false;
    }

    /**
     * 获取屏幕高度.
     *
     * @param context the context
     * @return 屏幕高度
     */
    public static int getScreenHeight(Context context) {
        // Returns 0 for a null context; HeaderInterceptor sends that value as the string "0".
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return dm.heightPixels;
        } else {
            return 0;
        }
    }

    /**
     * 获取屏幕的宽度.
     *
     * @param context the context
     * @return 屏幕宽度
     */
    public static int getScreenWidth(Context context) {
        // Same null-context rule as getScreenHeight, using widthPixels from the current display
        // metrics.
        if (context != null) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            return dm.widthPixels;
        } else {
            return 0;
        }
    }
}
