// Stand-in for Google Mobile Ads SDK (com.google.android.gms.ads), not the real library: the SDK is not
// served here and ads are a service that is not rebuilt. Only the members the app calls; answers without network.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Collections;
import java.util.List;

/** A blank native ad: no texts, no icon, no images, a media content without a picture. */
public class NativeAd {
    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
        public abstract Uri getUri();
        public double getScale() { return 1.0; }
    }

    private final ResponseInfo responseInfo = ResponseInfo.blank();
    private OnPaidEventListener onPaidEventListener;
    private final MediaContent mediaContent = new MediaContent() {
        @Override
        public float getAspectRatio() { return 0f; }

        @Override
        public boolean hasVideoContent() { return false; }

        @Override
        public Drawable getMainImage() { return null; }
    };

    NativeAd() {
    }

    public static NativeAd blank(String adUnitId) {
        return new NativeAd();
    }

    public String getHeadline() { return null; }
    public String getBody() { return null; }
    public String getCallToAction() { return null; }
    public String getPrice() { return null; }
    public String getStore() { return null; }
    public String getAdvertiser() { return null; }
    public Double getStarRating() { return null; }
    public Image getIcon() { return null; }
    public List<Image> getImages() { return Collections.emptyList(); }
    public MediaContent getMediaContent() { return mediaContent; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }
    public void destroy() { onPaidEventListener = null; }
}
