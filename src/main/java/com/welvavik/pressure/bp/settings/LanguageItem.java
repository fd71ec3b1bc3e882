package com.welvavik.pressure.bp.settings;

/**
 * One row of the language list: the language code stored in AppSettings.LanguagePrefs and its display name.
 */
public class LanguageItem {
    private final String code;
    private final String name;

    public LanguageItem(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
