/*
 * Holds one lazily created static list of SoundsModel entries that starts empty and is shared by
 * every getSounds caller. loadString resolves a string resource through App.context().
 */
package com.welvavik.pressure.bp.common.utils;

import androidx.annotation.StringRes;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SoundsModel;

import java.util.ArrayList;

public class SoundsCache {

    private static ArrayList<SoundsModel> soundsCache;

    public static ArrayList<SoundsModel> getSounds() {
        if (soundsCache == null) {
            soundsCache = new ArrayList<>();
        }

        return soundsCache;
    }

    private static String loadString(@StringRes int resId) {
        return App.context().getString(resId);
    }
}
