/*
 * Extends the chart library's limit line so it also carries a drawable resource id and a Context
 * through plain getters and setters. Nothing in this class loads or draws the icon.
 */
package com.welvavik.pressure.bp.chart.render;

import android.content.Context;

import androidx.annotation.DrawableRes;

import com.github.mikephil.charting.components.LimitLine;

public class IconLimitLine extends LimitLine {
    /**
     * Stays 0 until setIconRes is called.
     */
    @DrawableRes
    private int iconResId;
    private Context context;


    public IconLimitLine(float limit) {
        super(limit);
    }

    public IconLimitLine(float limit, String label) {
        super(limit, label);
    }

    public Context getContext() {
        return context;
    }

    public int getIconRes() {
        return iconResId;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setIconRes(int iconId) {
        this.iconResId = iconId;
    }
}
