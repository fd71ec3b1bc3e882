package com.welvavik.pressure.bp.widget.typeredit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Read-only text field of an AI answer in the chat (selectable, not editable).
 */
public class TyperEditText extends AppCompatEditText {

    public TyperEditText(Context context) {
        this(context, null);
    }

    public TyperEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setKeyListener(null);
        setTextIsSelectable(true);
    }
}
