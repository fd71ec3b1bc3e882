/*
 * Adds no behaviour to RecyclerView. All three constructors pass context, attributes and default
 * style straight to the superclass, so it acts as a plain RecyclerView whether inflated or built
 * in code.
 */
package com.welvavik.pressure.bp.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The chat's message list (a plain RecyclerView).
 */
public class WrapRecyclerView extends RecyclerView {

    public WrapRecyclerView(Context context) {
        super(context);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
