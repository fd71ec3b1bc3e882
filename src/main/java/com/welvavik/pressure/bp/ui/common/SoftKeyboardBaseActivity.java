/*
 * Relays soft-keyboard show and hide events to one overridable hook. A KeyboardHeightProvider is
 * attached with this activity as its listener, and both of its callbacks lead into
 * onSoftKeyboardChanged.
 */
package com.welvavik.pressure.bp.ui.common;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.common.utils.KeyboardHeightProvider;

/**
 * A screen that is told when the soft keyboard shows or hides.
 */
public class SoftKeyboardBaseActivity extends BaseActivity implements KeyboardHeightProvider.KeyboardListener {

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Done in onPostCreate, which runs after onCreate, so subclasses have already set their
        // content.
        KeyboardHeightProvider.attach(this).setListener(this);
    }

    @Override
    public void onKeyboardShown() {
        onSoftKeyboardChanged(true);
    }

    @Override
    public void onKeyboardHidden() {
        onSoftKeyboardChanged(false);
    }

    /**
     * Does nothing here. Subclasses override it; visible is true on show and false on hide.
     */
    public void onSoftKeyboardChanged(boolean visible) {
    }
}
