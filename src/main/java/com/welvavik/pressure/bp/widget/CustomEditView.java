/*
 * Replaces the field's typeface with one from TypefaceProvider, asking for style 2 when the
 * inherited typeface is bold and style 0 otherwise, and keeps the inherited typeface when the
 * provider returns null.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.welvavik.pressure.bp.common.utils.TypefaceProvider;

/**
 * The app's text field: input in the app's font, like CustomTextView.
 */
public class CustomEditView extends AppCompatEditText {

    public CustomEditView(Context context) {
        this(context, null);
    }

    public CustomEditView(Context context, AttributeSet attrs) {
        // Passing editTextStyle keeps the platform EditText's default look when no style is given.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public CustomEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Typeface current = getTypeface();
        Typeface typeface = TypefaceProvider.getTypefaceForStyle(current != null && current.isBold() ? 2 : 0);
        if (typeface != null) {
            setTypeface(typeface);
        }
    }
}
