package com.vellaria.ad.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Single-template native ad slot: a {@link NativeViewMulti} shown with the small template.
 */
public class NativeView extends NativeViewMulti {

    public NativeView(Context context) {
        this(context, null);
    }

    public NativeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
