/*
 * Loads font files from the app's assets through App.context() and caches each Typeface by its
 * asset path, so each font is read once. The four weight getters pass a decrypted asset path to
 * loadTypeface, and getTypefaceForStyle routes a style code to one of them. A load failure returns
 * null rather than throwing.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Typeface;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.CustomTypeface;

import java.util.HashMap;
import java.util.Map;

public class TypefaceProvider {

    /**
     * Guarded by synchronizing on itself, so concurrent first requests for the same path create
     * only one Typeface.
     */
    private static final Map<String, Typeface> fontCache = new HashMap<>();

    public static Typeface getMediumTypeface() {
        return loadTypeface(StringDecryptor.decrypt("", ""));
    }

    public static Typeface getBoldTypeface() {
        return loadTypeface(StringDecryptor.decrypt("", ""));
    }

    private static Typeface loadTypeface(String fontPath) {
        try {
            synchronized (fontCache) {
                if (!fontCache.containsKey(fontPath)) {
                    Typeface typeface = Typeface.createFromAsset(App.context().getAssets(), fontPath);
                    fontCache.put(fontPath, typeface);
                }
                return fontCache.get(fontPath);
            }
        } catch (Exception e) {
            // A failed load is not cached, so the next request for that path tries the asset
            // again; callers must handle null.
            return null;
        }
    }

    public static Typeface getLightTypeface() {
        return loadTypeface(StringDecryptor.decrypt("", ""));
    }

    public static Typeface getRegularTypeface() {
        return loadTypeface(StringDecryptor.decrypt("", ""));
    }

    public static Typeface getTypefaceForStyle(@CustomTypeface int style) {
        // Style 1 maps to light, 2 to bold and 3 to medium; 0 and any other value fall back to
        // regular.
        switch (style) {
            case 1:
                return getLightTypeface();
            case 2:
                return getBoldTypeface();
            case 3:
                return getMediumTypeface();
            default:
                return getRegularTypeface();
        }
    }
}
