/*
 * Shows, hides or toggles the soft keyboard through the InputMethodManager that getSystemService
 * returns for the given context. Each method fetches the manager again and keeps no state between
 * calls.
 */
package com.quametix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.welvavik.pressure.bp.StringDecryptor;

/**
 * 软键盘工具类.
 */
public class KeyboardUtils {

    private KeyboardUtils() {
        throw new UnsupportedOperationException(StringDecryptor.decrypt("", ""));
    }

    /**
     * hide Keyboard
     *
     * @param editText 输入框
     * @param context 上下文
     */
    public static void hideKeyboard(EditText editText, Context context) {
        // Hiding uses the field's window token, so the EditText should be attached to a window for
        // this to take effect.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        imm.hideSoftInputFromWindow(editText.getWindowToken(), 0); // 隐藏键盘
    }

    /**
     * show Keyboard
     *
     * @param editText 输入框
     * @param context 上下文
     */
    public static void showKeyboard(EditText editText, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        // The toggleSoftInput call flips the keyboard's current visibility, so the result depends
        // on whether showSoftInput has already shown it.
        imm.showSoftInput(editText, InputMethodManager.SHOW_FORCED);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**
     * 更换软键盘显示状态
     *
     * @param activity 上下文
     */
    public static void toggleKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(StringDecryptor.decrypt("", ""));
        // With HIDE_NOT_ALWAYS, this toggle does not hide a keyboard that was shown with
        // SHOW_FORCED, such as one opened by showKeyboard.
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }
}
