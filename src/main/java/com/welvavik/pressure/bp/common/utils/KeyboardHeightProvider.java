/*
 * Detects the soft keyboard showing or hiding by watching layout passes of the activity's content
 * view. Each global layout pass measures the visible window height and, only when it has changed,
 * compares it with the root view height to choose which listener method to call. The listener is
 * read at call time, so it may be set after attach.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.welvavik.pressure.bp.StringDecryptor;

public class KeyboardHeightProvider {
    private static final String TAG = "";

    private View contentView;
    /**
     * Visible height from the previous layout pass; it starts at 0, so the first pass with a
     * nonzero height always triggers a callback.
     */
    private int lastVisibleHeight;
    private KeyboardListener listener;

    private KeyboardHeightProvider(Activity activity) {
        // The content frame must already hold a child; with no child, getChildAt returns null and
        // the next line throws.
        this.contentView = ((FrameLayout) activity.findViewById(android.R.id.content)).getChildAt(0);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onLayoutChanged();
            }
        });
    }

    public static KeyboardHeightProvider attach(Activity activity) {
        return new KeyboardHeightProvider(activity);
    }

    public void setListener(KeyboardListener listener) {
        this.listener = listener;
    }

    private void onLayoutChanged() {
        int visibleHeight = computeVisibleHeight();

        // Example: a root of 2000 px and a visible height of 1200 px give a difference of 800,
        // above 2000 / 4 = 500, so onKeyboardShown runs; a later change to 1900 gives 100 and
        // onKeyboardHidden.
        if (visibleHeight != lastVisibleHeight) {
            int rootViewHeight = contentView.getRootView().getHeight();

            int heightDiff = rootViewHeight - visibleHeight;
            // Keyboard counts as shown when it covers more than a quarter of the root view
            if (heightDiff > rootViewHeight / 4) {

                if (listener != null) {
                    listener.onKeyboardShown();
                }
            } else {

                if (listener != null) {
                    listener.onKeyboardHidden();
                }
            }

            // Updated even when no listener is set, so a listener added later hears nothing until
            // the height changes again.
            lastVisibleHeight = visibleHeight;
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt("", "")).append(visibleHeight)
                    .append(StringDecryptor.decrypt("", "")).append(rootViewHeight)
                    .append(StringDecryptor.decrypt("", "")).append(heightDiff);
        }
    }

    private int computeVisibleHeight() {
        Rect visibleRect = new Rect();
        contentView.getWindowVisibleDisplayFrame(visibleRect);
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt("", "")).append(visibleRect.bottom)
                .append(StringDecryptor.decrypt("", "")).append(visibleRect.top);
        return visibleRect.bottom - visibleRect.top;
    }

    public interface KeyboardListener {
        void onKeyboardShown();

        void onKeyboardHidden();
    }
}
