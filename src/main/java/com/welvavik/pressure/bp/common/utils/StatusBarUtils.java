/*
 * Static helpers that change the status bar of an activity's window, catching and printing any
 * exception instead of passing it on.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.view.View;

import androidx.annotation.ColorRes;

public class StatusBarUtils {

    /**
     * true ORs in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, which asks for a bar drawn for a light
     * background, and false clears it; reading the current flags first keeps every other
     * visibility flag intact. A null activity fails inside the try and is only printed.
     */
    public static void setLightStatusBarIcons(Activity activity, boolean lightModel) {


        try {
            View decorView = activity.getWindow().getDecorView();
            if (lightModel) {

                int vis = decorView.getSystemUiVisibility();
                vis |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
            } else {
                int vis = decorView.getSystemUiVisibility();
                vis &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                decorView.setSystemUiVisibility(vis);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Resolves the color resource id to a color value before applying it; unlike the first method,
     * a null activity returns early.
     */
    public static void setStatusBarColorRes(Activity activity, @ColorRes int colorResId) {
        if (activity == null) {
            return;
        }
        try {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorResId));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static void setStatusBarColor(Activity activity, int color) {
        if (activity == null) {
            return;
        }
        try {
            activity.getWindow().setStatusBarColor(color);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
