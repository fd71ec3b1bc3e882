/*
 * Static Android helpers for the ad code: unit conversion using display density, fixed labels for
 * small integers, screen size, and system checks for an installed package, network connectivity
 * and screen interactivity. The system checks catch their own exceptions and fall back to a fixed
 * answer.
 */
package com.vellaria.ad.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.PowerManager;
import android.util.DisplayMetrics;

import com.welvavik.pressure.bp.StringDecryptor;

public class SystemUtils {

    /**
     * Converts dp to pixels, adding 0.5 for rounding.
     */
    public static float dp2px(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        // Example: density 2.0 and 10 dp give 20.5, which an int cast truncates to 20.
        return dp * scale + 0.5f;
    }

    /**
     * Converts pixels to dp, adding 0.5 for rounding.
     */
    public static float px2dp(Resources resources, float px) {
        final float scale = resources.getDisplayMetrics().density;
        // Example: 30 px at density 2.0 gives 15.5.
        return px / scale + 0.5f;
    }


    /**
     * Converts sp to pixels.
     */
    public static float sp2px(Resources resources, float sp) {
        final float scale = resources.getDisplayMetrics().scaledDensity;
        // Unlike the dp conversions, this adds no 0.5 offset, so 12 sp at a scaled density of 2.0
        // gives exactly 24.
        return sp * scale;
    }

    public static String getLabel(int value) {
        String label;
        // Values 0 to 3 map to fixed strings; any other value becomes its decimal text, so 7
        // yields "7".
        switch (value) {
            case 0:
                label = StringDecryptor.decrypt("", "");
                break;
            case 1:
                label = StringDecryptor.decrypt("", "");
                break;
            case 2:
                label = StringDecryptor.decrypt("", "");
                break;
            case 3:
                label = StringDecryptor.decrypt("", "");
                break;
            default:
                label = "" + value;
                break;
        }
        return label;
    }


    /**
     * @return screen height
     */
    public static float getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /**
     * @return screen width
     */
    public static float getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    /**
     * @return return true when the app has been installed, otherwise return false
     */
    public static boolean isPackageInstalled(Context context) {
        try {
            // The flag also matches a package that was uninstalled but kept its data. Only a
            // missing package returns false; other exceptions propagate.
            context.getPackageManager().getApplicationInfo(StringDecryptor.decrypt("", ""), PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Returns true when a network is connected or connecting; also true for a null context.
     */
    public static boolean isNetworkAvailable(Context context) {

        if (null == context) {
            return true;
        }

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Throwable t) {
            t.printStackTrace();
        }
        return false;
    }


    /**
     * 检查当前锁屏状态
     *
     * @param ctx 上下文件
     * @return true，屏幕已开， false，屏幕为锁
     */
    public static boolean isScreenOn(Context ctx) {

        // Defaults to true, so a failed PowerManager lookup reports the screen as on.
        boolean screenOn = true;
        try {

            PowerManager pm = (PowerManager) ctx.getSystemService(StringDecryptor.decrypt("", ""));
            screenOn = pm.isInteractive();

        } catch (Exception e) {
            e.printStackTrace();
        }

        return screenOn;
    }

}
