/*
 * Shows short toasts from string resources; a null context is ignored instead of being passed to
 * Toast.
 */
package com.quametix.common.utils;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.StringRes;

/**
 * Toast helpers.
 */
public class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToastRes(Context context, @StringRes int resId) {
        if (context == null) {
            return;
        }
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }
}
