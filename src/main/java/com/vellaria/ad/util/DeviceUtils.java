/*
 * Static helpers that gather device, locale and network facts for the ad code, including a
 * persistent device identifier, a country code, root markers and a remote IP. getDeviceId tries
 * the id cached in UserPrefs, then the advertising id, then getOaid, then a hash-based generated
 * id, and stores the first non-empty one lower-cased. The advertising id and remote IP come from
 * blocking calls that run on the caller's thread or on the RxJava io scheduler; their results are
 * cached in UserPrefs and an optional Runnable reports completion. Country detection tries the
 * SIM, then the network or MCC, then the configured locale.
 */
package com.vellaria.ad.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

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
import java.util.Locale;
import java.util.UUID;

public class DeviceUtils {
    private DeviceUtils() {
        // Throwing here blocks instantiation even through reflection, since every member is
        // static.
        throw new UnsupportedOperationException(StringDecryptor.decrypt("", ""));
    }


    private static String bytesToHex(byte[] bytes) {
        StringBuilder md5str = new StringBuilder();

        for (int i = 0; i < bytes.length; ++i) {
            // Signed bytes are shifted into 0..255, so -1 becomes 255 and prints as "ff".
            int digital = bytes[i];

            if (digital < 0) {
                digital += 256;
            }

            if (digital < 16) {
                // Values below 16 print only one hex digit, so they get this prefix first; 10
                // yields the prefix followed by "a".
                md5str.append(StringDecryptor.decrypt("", ""));
            }

            md5str.append(Integer.toHexString(digital));
        }

        // A fixed locale keeps the upper-casing independent of the device's locale settings.
        return md5str.toString().toUpperCase(Locale.CHINA);
    }

    private static String getAndroidId(Context context) {
        String androidId = "";
        try {
            // Returns "" when the lookup throws; Settings.Secure.getString itself returns null
            // when the setting is missing.
            androidId = Settings.Secure.getString(context.getContentResolver(), StringDecryptor.decrypt("", ""));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return androidId;
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }


    @SuppressLint("PrivateApi")
    private static String getCountryByMcc() {
        String countryCode = null;
        try {
            // Loads a class by name and calls its static one-String method through reflection; a
            // static method ignores the receiver passed to invoke.
            Class tm = Class.forName(StringDecryptor.decrypt("", ""));
            String mcc = (String) tm.getMethod(StringDecryptor.decrypt("", ""), String.class).invoke(tm, StringDecryptor.decrypt("", ""));
            // Values shorter than three characters, null or non-numeric throw here; the catch
            // below turns that into a null result.
            mcc = mcc.substring(0, 3);


            int mcc_int = Integer.parseInt(mcc);

            // Only the listed mobile country codes map to a result; 310, 311, 312 and 316 share
            // one value, and any other code leaves null.
            switch (mcc_int) {
                case 232:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 450:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 310:
                case 311:
                case 312:
                case 316:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 247:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 330:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 262:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 204:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 255:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 414:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 455:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 619:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 460:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 634:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 283:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                case 434:
                    countryCode = StringDecryptor.decrypt("", "");
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return countryCode;
    }

    public static String getCountryCode(Context context) {
        // An empty detection result is replaced by a fixed fallback string, so callers never
        // receive "".
        String countryCode = getCountryIso(context);
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = StringDecryptor.decrypt("", "");
        }

        return countryCode;
    }

    public static String getCountryCodeOrDefault(Context context) {
        String countryCode = getCountryIso(context);
        if (TextUtils.isEmpty(countryCode)) {
            countryCode = StringDecryptor.decrypt("", "");
        }

        return countryCode;
    }

    /**
     * Accepts only two-character values, tried in this order: SIM country, then the MCC lookup on
     * CDMA phones or the network country otherwise, then the country of the first configured
     * locale. Any exception, or no source yielding two characters, gives "".
     */
    public static String getCountryIso(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            if (manager != null) {
                String country = manager.getSimCountryIso();
                if (country != null && country.length() == 2) {
                    return country;
                }

                int phoneType = manager.getPhoneType();
                // CDMA phones take the country from the reflected MCC lookup instead of
                // getNetworkCountryIso.
                if (phoneType == TelephonyManager.PHONE_TYPE_CDMA) {
                    country = getCountryByMcc();
                } else {
                    country = manager.getNetworkCountryIso();
                }

                if (country != null && country.length() == 2) {
                    return country;
                }
            }

            String locale = context.getResources().getConfiguration().getLocales().get(0).getCountry();
            if (null != locale && locale.length() == 2) {
                return locale;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return "";
    }


    public static String getDeviceId(Context context) {
        // A stored id wins, so the chain below runs only until one non-empty id has been
        // persisted.
        String deviceId = UserPrefs.getDeviceId(context);
        if (!TextUtils.isEmpty(deviceId)) {
            return deviceId;
        }

        // On the main thread getAdvertisingId returns "" at once because its fetch is scheduled,
        // so the chain falls through to the OAID or generated id there.
        deviceId = getAdvertisingId(context);
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getOaid(context);
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = getGeneratedDeviceId(context);
            }
        }

        if (!TextUtils.isEmpty(deviceId)) {
            // Only non-empty ids are lower-cased and stored; an empty result is returned without
            // being cached.
            deviceId = deviceId.toLowerCase();
            UserPrefs.setDeviceId(context, deviceId);
        }

        return deviceId;
    }

    /**
     * Builds a UUID from hardware fields: each Build field contributes one digit, its length mod
     * 10 (a brand of "google" adds 6). The hash of that string gives the most significant bits and
     * the hash of SERIAL the least, each int hash sign-extended to a long. Any exception gives "".
     */
    private static String buildHardwareUuid() {
        String uuid = "";
        try {
            String base = StringDecryptor.decrypt("", "");

                         base += (Build.BOARD.length() % 10);
                         base += (Build.BRAND.length() % 10);
                         base += (Build.DEVICE.length() % 10);
                         base += (Build.HARDWARE.length() % 10);
                         base += (Build.ID.length() % 10);
                         base += (Build.MODEL.length() % 10);
                         base += (Build.PRODUCT.length() % 10);
                         base += (Build.SERIAL.length() % 10);

            long part1 = base.hashCode();
            long part2 = Build.SERIAL.hashCode();
            UUID deviceUuid = new UUID(part1, part2);
            uuid = deviceUuid.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return uuid;
    }

    public static String getGeneratedDeviceId(Context ctx) {
        // A previously generated id is reused, so the expensive build below runs once per stored
        // value.
        String generatedId = UserPrefs.getGeneratedId(ctx);

        if (!TextUtils.isEmpty(generatedId)) {
            return generatedId;
        }

        StringBuilder deviceId = new StringBuilder();

        String imei = getImei(ctx);
        String androidId = getAndroidId(ctx);
        String serial = getSerial();
        String uuid = buildHardwareUuid();
        // Strips every occurrence of a fixed substring from the UUID text before it joins the id.
        uuid = uuid.replace(StringDecryptor.decrypt("", ""), "");

        // getImei returns "", so this part is never appended; each non-empty part except the UUID
        // is followed by a separator.
        if ((null != imei) && (imei.length() > 0)) {
            deviceId.append(imei);
            deviceId.append(StringDecryptor.decrypt("", ""));
        }

        if ((null != androidId) && (androidId.length() > 0)) {
            deviceId.append(androidId);
            deviceId.append(StringDecryptor.decrypt("", ""));
        }

        if ((null != serial) && (serial.length() > 0)) {
            deviceId.append(serial);
            deviceId.append(StringDecryptor.decrypt("", ""));
        }

        if ((null != uuid) && (uuid.length() > 0)) {
            deviceId.append(uuid);
        }

        String md5 = deviceId.toString();

        if (deviceId.length() > 0) {
            try {

                // digestBytes returns an empty array on failure, making bytesToHex return "",
                // which the check below replaces with the raw joined string.
                byte[] digest = digestBytes(deviceId.toString());
                md5 = bytesToHex(digest);
                if (null == md5 || md5.length() <= 0) {
                    md5 = deviceId.toString();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        if (TextUtils.isEmpty(md5)) {
            // md5 is empty only when every source was empty; then a random UUID is used, with the
            // same substring stripped, and stored so it stays stable.
            md5 = UUID.randomUUID().toString().replace(StringDecryptor.decrypt("", ""), "");
        }

        UserPrefs.setGeneratedId(ctx, md5);

        return md5;
    }

    public static String getAdvertisingId(Context context) {
        return getAdvertisingIdAsync(context, null);
    }

    /**
     * With a cached id the callback runs synchronously on the caller's thread. Otherwise a caller
     * off the main thread with no callback gets the fetched id directly, which may be null. Every
     * other caller gets "" back at once while the fetch and callback run later on an io thread.
     */
    public static String getAdvertisingIdAsync(Context context, Runnable callback) {
        String cachedId = UserPrefs.getAdvertisingId(context);
        if (!TextUtils.isEmpty(cachedId)) {
            if (callback != null) {
                callback.run();
            }

            return cachedId;
        } else {
            // A one-element array lets the lambda write the result; on the scheduled path that
            // write happens after the return, so the caller sees "".
            String[] advertisedId = new String[]{""};
            // a caller off the main thread without a callback takes the id from the return value: fetch it here
            // (the advertising id client refuses the main thread)
            if (callback == null && Looper.myLooper() != Looper.getMainLooper()) {
                fetchAdvertisingId(context, advertisedId, null);
            } else {
                Schedulers.io().scheduleDirect(() -> fetchAdvertisingId(context, advertisedId, callback));
            }

            return advertisedId[0];
        }
    }

    private static byte[] digestBytes(String s) {
        try {
            // The algorithm and charset names are looked up at run time; any failure, including an
            // unknown name, returns an empty array instead of throwing.
            MessageDigest digest = MessageDigest.getInstance(StringDecryptor.decrypt("", ""));
            digest.reset();
            digest.update(s.getBytes(StringDecryptor.decrypt("", "")));
            return digest.digest();
        } catch (Exception e) {
            return "".getBytes();
        }
    }

    @SuppressLint("HardwareIds")
    private static String getImei(Context context) {
        return "";
    }

    /**
     * Reads a secure setting only on API 29 and above; older devices, or a missing setting, yield
     * null.
     */
    public static String getOaid(Context context) {
        String oaid = null;
        if (Build.VERSION.SDK_INT >= 29) {
            oaid = Settings.Secure.getString(context.getContentResolver(), StringDecryptor.decrypt("", ""));
        }

        return oaid;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    /**
     * A cached IP runs the callback synchronously on the caller's thread; otherwise the fetch and
     * then the callback run on an io thread.
     */
    public static void prefetchRemoteIp(Runnable callback) {
        String ip = UserPrefs.getRemoteIp();
        if (!TextUtils.isEmpty(ip)) {
            if (callback != null) {
                callback.run();
            }

        } else {
            Schedulers.io().scheduleDirect(() -> fetchRemoteIp(callback));
        }
    }

    private static String getSerial() {
        String serial = "";

        try {
            // Reading Build.SERIAL can throw on some platform versions; the catch keeps "" in that
            // case.
            serial = Build.SERIAL;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return serial;
    }

    public static String getLanguage(Context context) {
        // Returns the language code of the configuration's primary locale, for example "en" for an
        // English locale.
        Locale curLocale = context.getResources().getConfiguration().locale;
        return curLocale.getLanguage();
    }


    /**
     * Returns true as soon as any check matches: a token in Build.TAGS, or any of three file paths
     * existing. It returns false only when all four checks fail.
     */
    public static boolean isRooted() {
        if (Build.TAGS != null && Build.TAGS.contains(StringDecryptor.decrypt("", ""))) {
            return true;
        }
        if (new File(StringDecryptor.decrypt("", "")).exists()) {
            return true;
        }
        if (new File(StringDecryptor.decrypt("", "")).exists()) {
            return true;
        }
        if (new File(StringDecryptor.decrypt("", "")).exists()) {
            return true;
        }

        return false;
    }

    private static void fetchAdvertisingId(Context context, String[] advertisedId, Runnable callback) {
        AdvertisingIdClient.Info info = null;

        try {
            // Blocking call that must not run on the main thread; its checked failures are caught
            // below and leave info null, which becomes "".
            info = AdvertisingIdClient.getAdvertisingIdInfo(context);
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

        String id = info != null ? info.getId() : "";
        // One fixed value is treated as no advertising id and becomes null, so it is never cached.
        if (!TextUtils.isEmpty(id) && StringDecryptor.decrypt("", "").equals(id)) {
            id = null;
        }

        if (!TextUtils.isEmpty(id)) {
            UserPrefs.setAdvertisingId(context, id);
        }

        // The array is written and the callback run even on failure, so waiting callers always
        // hear back.
        advertisedId[0] = id;
        if (callback != null) {
            callback.run();
        }

    }

    private static void fetchRemoteIp(Runnable callback) {
        try {
            // Fetches from a fixed URL and keeps only the trimmed first response line; an empty or
            // missing line leaves the stored IP unchanged.
            URL url = new URL(StringDecryptor.decrypt("", ""));
            BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream()));
            String line = reader.readLine();
            String response = line != null ? line.trim() : "";
            if (!TextUtils.isEmpty(response)) {
                UserPrefs.setRemoteIp(response);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The callback runs after success or IOException, so prefetchRemoteIp always completes its
        // callback.
        if (callback != null) {
            callback.run();
        }

    }
}
