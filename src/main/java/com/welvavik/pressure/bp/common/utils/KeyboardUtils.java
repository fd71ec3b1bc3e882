/*
 * Shows, hides or toggles the soft keyboard for an activity through the InputMethodManager system
 * service, whose name is taken from StringDecryptor. Each method returns at once for a null
 * activity and acts only when it finds a view.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.welvavik.pressure.bp.StringDecryptor;

public class KeyboardUtils {

    /**
     * Hide the soft keyboard
     *
     * @param activity The activity.
     */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }

        // peekDecorView returns null instead of creating the decor view, so a window that is not
        // yet set up is left alone.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(StringDecryptor.decrypt("",
                            ""));
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Show the soft keyboard, forcing open the soft keyboard.
     *
     * @param activity The activity.
     */
    public static void showKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }

        // Showing needs the focused view and proceeds only when the input method is active for
        // that view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(StringDecryptor.decrypt("",
                            ""));
            if (imm.isActive(view)) {
                imm.showSoftInput(view, InputMethodManager.SHOW_FORCED);
            }
        }
    }

    /**
     * Toggle the soft keyboard
     */
    public static void toggleKeyboard(Activity activity) {
        if (activity == null) {
            return;
        }
        // The decor view only gates the call; toggleSoftInput flips the keyboard state whatever
        // view has focus.
        View view = activity.getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity
                    .getSystemService(StringDecryptor.decrypt("",
                            ""));
            imm.toggleSoftInput(0, InputMethodManager.SHOW_FORCED);
        }
    }

}
