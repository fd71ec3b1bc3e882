package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Collapsible variant of {@link AdBannerView}. A collapsible banner expands over the screen, so its AdView is
 * created with the screen's Activity rather than the view's context: the screen registers itself with
 * {@link #setCurrentContext(Activity)}.
 */
public class AdBannerCollapsibleView extends AdBannerView {

    public AdBannerCollapsibleView(@NonNull Context context) {
        super(context);
    }

    public AdBannerCollapsibleView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AdBannerCollapsibleView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static void setCurrentContext(Activity activity) {
        AdConfig.setCustomContext(activity);
    }
}
