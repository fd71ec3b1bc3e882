package com.quametix.common.utils;

import android.content.Context;
import android.content.res.Configuration;

/**
 * Theme helpers.
 */
public class ThemeUtils {

    private ThemeUtils() {
    }

    /** Whether the system's night (dark) mode is on for this context. */
    public static boolean isDarkMode(Context context) {
        int mode = context.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
        return mode == Configuration.UI_MODE_NIGHT_YES;
    }
}
