package com.vellaria.ad.view;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Base of the native ad containers: holds the layout the ad is inflated from.
 */
public class AdContainerView extends FrameLayout {

    protected int layoutId;

    public AdContainerView(Context context, int layoutId) {
        super(context);
        this.layoutId = layoutId;
    }

    public void destroyAd() {
    }
}
