/*
 * Sets the status-bar appearance for an activity. Both apply methods pass the inverse of the
 * library ThemeUtils.isDarkMode to setNightMode, which forwards it to setLightStatusBarIcons, and
 * then set the colour resource, white by default.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;

import androidx.annotation.ColorRes;

import com.measure.heartrate.bloodpressure.R;

public class ThemeUtils {

    public static void applyThemeColor(Activity context, @ColorRes int colorId) {
        // Fully qualified because this class has the same simple name.
        setNightMode(context, !com.quametix.common.utils.ThemeUtils.isDarkMode(context));
        StatusBarUtils.setStatusBarColorRes(context, colorId);
    }

    public static void applyDefaultTheme(Activity context) {
        setNightMode(context, !com.quametix.common.utils.ThemeUtils.isDarkMode(context));
        StatusBarUtils.setStatusBarColorRes(context, R.color.white);
    }

    public static void setNightMode(Activity context, boolean nightMode) {
        StatusBarUtils.setLightStatusBarIcons(context, nightMode);
    }
}
