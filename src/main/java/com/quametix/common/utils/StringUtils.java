package com.quametix.common.utils;

/**
 * String helpers.
 */
public class StringUtils {

    private StringUtils() {
    }

    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }

    /** Drops markup tags such as {@code <b>} from the text. */
    public static String stripMarkup(String s) {
        if (s == null) {
            return null;
        }
        return s.replaceAll("<[^>]*>", "").trim();
    }

    /** Keeps letters, digits, spaces and {@code - _ .}; drops every other character. */
    public static String removeSpecialChars(String s) {
        if (s == null) {
            return null;
        }
        return s.replaceAll("[^\\p{L}\\p{N} ._-]", "").trim();
    }
}
