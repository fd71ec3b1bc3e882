/*
 * Sets the given typeface on the paint for both drawing and measuring, so width and look agree,
 * and fakes any bold or italic the old typeface had that the new one lacks.
 */
package com.welvavik.pressure.bp.common.utils;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;

/**
 * A span that draws its text in the given typeface (keeping the style bits of the text it covers).
 */
public class CustomTypefaceSpan extends MetricAffectingSpan {

    private final Typeface typeface;

    public CustomTypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(@NonNull TextPaint paint) {
        apply(paint);
    }

    private void apply(Paint paint) {
        // A null typeface leaves the paint as it is.
        if (typeface == null) {
            return;
        }
        Typeface old = paint.getTypeface();
        int oldStyle = old == null ? 0 : old.getStyle();
        // These are the style bits the old typeface had and the new one lacks: an old BOLD_ITALIC
        // (3) with an ITALIC (2) typeface gives 3 & ~2 = 1, so only bold is faked.
        int fake = oldStyle & ~typeface.getStyle();
        if ((fake & Typeface.BOLD) != 0) {
            paint.setFakeBoldText(true);
        }
        if ((fake & Typeface.ITALIC) != 0) {
            paint.setTextSkewX(-0.25f);
        }
        paint.setTypeface(typeface);
    }
}
