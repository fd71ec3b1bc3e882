package com.welvavik.pressure.bp.ui.common;

/**
 * Callback of the app's dialogs: the action (button index or entered value) the user chose.
 */
public interface DialogActionListener {
    void onAction(int action);
}
