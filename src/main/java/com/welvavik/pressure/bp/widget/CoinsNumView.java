package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.welvavik.pressure.bp.settings.AppSettings;

/**
 * Shows how many AI-doctor credits are left (AppSettings measure count); refresh() reads it again.
 */
public class CoinsNumView extends AppCompatTextView {

    public CoinsNumView(Context context) {
        this(context, null);
    }

    public CoinsNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        refresh();
    }

    public void refresh() {
        setText(String.valueOf(AppSettings.getMeasureCount(getContext())));
    }
}
