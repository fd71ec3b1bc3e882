package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvavik.pressure.bp.common.utils.TypefaceProvider;

/**
 * The app's text view: text in the app's font (bold text in its bold face, the rest in its regular face).
 */
public class CustomTextView extends AppCompatTextView {

    public CustomTextView(Context context) {
        this(context, null);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface current = getTypeface();
        Typeface typeface = TypefaceProvider.getTypefaceForStyle(current != null && current.isBold() ? 2 : 0);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
