/*
 * Wraps an inflated Google Mobile Ads NativeAdView inside an ad container and fills its asset
 * views from a NativeAd. Construction inflates the layout, adds it as a child and registers a
 * one-shot layout listener that resizes the media view to a 1.91:1 box. populateAd looks up each
 * asset view through lazily cached getters, registers it on the NativeAdView, writes text and
 * images into it and binds the ad last. destroyAd releases the NativeAdView. A static reflective
 * helper follows a chain of declared fields from any object to an ImageView and walks that view's
 * parents.
 */
package com.vellaria.ad.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import com.measure.heartrate.bloodpressure.R;
import com.welvavik.pressure.bp.StringDecryptor;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.vellaria.ad.manager.AdConfig;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class NativeAdLayout extends AdContainerView {

    /**
     * Root of the inflated layout; every asset view is registered on it and it receives the
     * NativeAd in populateAd.
     */
    private NativeAdView nativeAdView;

    /**
     * Cached results of the lazy getters below; each stays null until its getter first finds a
     * matching view.
     */
    private TextView advertiserView;
    private TextView bodyView;
    private TextView callActionView;
    private TextView headlineView;
    private ImageView iconView;
    private TextView priceView;
    private TextView storeView;

    /**
     * Two ways to show the main creative: a plain image view and the SDK's MediaView, each found
     * by its own id.
     */
    private ImageView mainImageView;
    private MediaView mediaView;

    /**
     * Inflation happens here, so the views exist and the media listener is attached before any
     * populateAd call.
     */
    public NativeAdLayout(Context ctx, int layout) {
        super(ctx, layout);
        initView(ctx);
    }

    private void initView(Context ctx) {
        // Inflated with attachToRoot false so the cast gets the NativeAdView itself; it is then
        // attached explicitly by addView.
        nativeAdView = (NativeAdView) LayoutInflater.from(ctx).inflate(layoutId, this, false);
        addView(nativeAdView);
        // Must run after addView, because getMediaView searches this container's descendants for
        // the media id.
        setupMediaLayoutListener();
    }

    // Walks the object's fields by reflection down to an inner image view and its parent chain
    public static void logImageViewParents(Object target, ImageView imageView) throws NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", ""))
                .append(target.getClass().getName());
        // Gathers declared fields of the runtime class and then of each superclass up to Object,
        // so inherited fields are scanned too.
        List<Field> allFields = new ArrayList<Field>();
        Class<?> i = target.getClass();
        while (i != null) {
            allFields.addAll(Arrays.asList(i.getDeclaredFields()));
            i = i.getSuperclass();
        }
        // n counts through the second field list; it is declared outside so the loop below can
        // reuse it without reinitialising.
        int n = 0;
        int j = 0;
        // Scans fields in order and stops at the first whose name matches, ignoring case;
        // non-matching fields just advance j.
        while (j < allFields.size()) {
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                    .append(allFields.get(j).getName()).append(StringDecryptor.decrypt("", ""))
                    .append(allFields.get(j).getGenericType().toString());
            String name = allFields.get(j).getName();
            if (!name.equalsIgnoreCase(StringDecryptor.decrypt("", ""))) {
                j++;
                continue;
            }
            try {
                // The matched field is looked up again on the runtime class only, so a match
                // declared in a superclass makes getDeclaredField throw NoSuchFieldException,
                // which is rethrown unchecked.
                i = target.getClass();
                Field field = i.getDeclaredField(name);
                field.setAccessible(true);
                Object value = field.get(target);
                // A null field value skips the rest of the chain and ends the scan through the
                // break below.
                if (value != null) {
                    StringDecryptor.decrypt("", "");
                    new StringBuilder().append(StringDecryptor.decrypt("", ""))
                            .append(name).append(StringDecryptor.decrypt("", ""))
                            .append(value.getClass().getName());
                    // Next hop reads a field declared on the superclass of the value's class, not
                    // on the class itself.
                    Field field2 = value.getClass().getSuperclass().getDeclaredField(StringDecryptor.decrypt("", ""));
                    field2.setAccessible(true);
                    Object x3 = field2.get(value);
                    StringDecryptor.decrypt("", "");
                    new StringBuilder().append(StringDecryptor.decrypt("", ""))
                            .append(x3.getClass().getName());
                    Field field3 = x3.getClass().getDeclaredField(StringDecryptor.decrypt("", ""));
                    field3.setAccessible(true);
                    Object x4 = field3.get(x3);
                    StringDecryptor.decrypt("", "");
                    new StringBuilder().append(StringDecryptor.decrypt("", ""))
                            .append(x4.getClass().getName());
                    // allFields is cleared and refilled with the fields of x4's class hierarchy;
                    // the outer loop does not run again because of the break.
                    Class<?> k = x4.getClass();
                    allFields.clear();
                    while (k != null) {
                        allFields.addAll(Arrays.asList(k.getDeclaredFields()));
                        k = k.getSuperclass();
                    }
                    for (; n < allFields.size(); n++) {
                        StringDecryptor.decrypt("", "");
                        new StringBuilder().append(StringDecryptor.decrypt("", ""))
                                .append(allFields.get(n).getName())
                                .append(StringDecryptor.decrypt("", ""))
                                .append(allFields.get(n).getGenericType().toString());
                    }
                    // Last hop; its value is expected to be an ImageView, and a null value ends
                    // the method without walking parents.
                    Field field4 = x4.getClass().getDeclaredField(StringDecryptor.decrypt("", ""));
                    field4.setAccessible(true);
                    Object x5 = field4.get(x4);
                    if (x5 == null) {
                        StringDecryptor.decrypt("", "");
                        StringDecryptor.decrypt("", "");
                        return;
                    }
                    StringDecryptor.decrypt("", "");
                    new StringBuilder().append(StringDecryptor.decrypt("", ""))
                            .append(x5.getClass().getName()).append(StringDecryptor.decrypt("", ""))
                            .append(x5.hashCode()).append(StringDecryptor.decrypt("", ""))
                            .append(x5.toString());

                    // The cast throws ClassCastException if the field holds something other than
                    // an ImageView.
                    ImageView mLogoImage = (ImageView) x5;

                    StringDecryptor.decrypt("", "");
                    new StringBuilder().append(StringDecryptor.decrypt("", ""))
                            .append(mLogoImage.getMeasuredWidth()).append(StringDecryptor.decrypt("", ""))
                            .append(mLogoImage.getMeasuredHeight()).append(StringDecryptor.decrypt("", ""))
                            .append(mLogoImage.getParent()).append(StringDecryptor.decrypt("", ""))
                            .append(mLogoImage.getContext().getClass().getName());
                    ViewGroup parent = (ViewGroup) mLogoImage.getParent();
                    if (parent != null) {
                        StringDecryptor.decrypt("", "");
                        new StringBuilder().append(StringDecryptor.decrypt("", ""))
                                .append(parent.getClass().getName());
                    }
                    // Climbs from the image's parent toward the root; the climb stops once a
                    // parent is not a ViewGroup, such as the ViewRootImpl at the top of an
                    // attached hierarchy.
                    while (parent != null) {
                        StringDecryptor.decrypt("", "");
                        new StringBuilder().append(StringDecryptor.decrypt("", ""))
                                .append(parent.getClass().getName()).append(StringDecryptor.decrypt("", ""))
                                .append(parent.getMeasuredWidth()).append(StringDecryptor.decrypt("", ""))
                                .append(parent.getMeasuredHeight())
                                .append(StringDecryptor.decrypt("", "")).append(parent.getContext());
                        if (parent.getParent() instanceof ViewGroup) parent = (ViewGroup) parent.getParent();
                        else parent = null;
                    }
                }
            } catch (NoSuchFieldException e) {
                throw new RuntimeException(e);
            }
            // Reached after the first name match whatever its value was, so at most one field is
            // followed.
            break;
        }
    }


    /**
     * Each getter searches this container's subtree once and caches the view; a missing id returns
     * null and is searched again on the next call.
     */
    private TextView getAdvertiserView() {
        if (advertiserView == null) {
            advertiserView = (TextView) findViewById(R.id.advertiser);
        }
        return advertiserView;
    }

    private TextView getBodyView() {
        if (bodyView == null) {
            bodyView = (TextView) findViewById(R.id.ad_body);
        }
        return bodyView;
    }

    private TextView getCallActionView() {
        if (callActionView == null) {
            callActionView = (TextView) findViewById(R.id.cta);
        }
        return callActionView;
    }

    private TextView getHeadlineView() {
        if (headlineView == null) {
            headlineView = (TextView) findViewById(R.id.ad_headline);
        }
        return headlineView;
    }

    private ImageView getImgIcon() {
        if (iconView == null) {
            iconView = (ImageView) findViewById(R.id.icon);
        }
        return iconView;
    }

    private ImageView getMainImageView() {
        if (mainImageView == null) {
            mainImageView = (ImageView) findViewById(R.id.ad_image);
        }
        return mainImageView;
    }

    /**
     * Also called from setupMediaLayoutListener during construction, so the media view is usually
     * cached before populateAd runs.
     */
    private MediaView getMediaView() {
        if (mediaView == null) {
            mediaView = (MediaView) findViewById(R.id.media);
        }
        return mediaView;
    }

    private TextView getPriceView() {
        if (priceView == null) {
            priceView = (TextView) findViewById(R.id.price);
        }
        return priceView;
    }

    private TextView getStoreView() {
        if (storeView == null) {
            storeView = (TextView) findViewById(R.id.store);
        }
        return storeView;
    }

    @Override
    public void destroyAd() {
        // Exceptions from destroy are printed and swallowed so teardown of the host screen
        // continues.
        try {
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Display native ad
     */
    public void populateAd(NativeAd nativeAd, boolean highQuality) {
        // A null ad leaves the views exactly as they were.
        if (nativeAd == null) {
            return;
        }

        try {
            // Media content is only set when the layout has a MediaView; layouts without one skip
            // the main creative.
            if (getMediaView() != null) {
                nativeAdView.setMediaView(getMediaView());
                MediaView mediaView = getMediaView();
                mediaView.setMediaContent(nativeAd.getMediaContent());
            }

            // Asset views are registered before any content is set so the NativeAdView knows which
            // views belong to which asset; a null getter result registers null.
            nativeAdView.setHeadlineView(getHeadlineView());
            nativeAdView.setBodyView(getBodyView());
            nativeAdView.setCallToActionView(getCallActionView());
            nativeAdView.setIconView(getImgIcon());
            nativeAdView.setPriceView(getPriceView());
            nativeAdView.setStoreView(getStoreView());
            nativeAdView.setAdvertiserView(getAdvertiserView());

            // Headline and body fall back to each other: an ad with an empty headline but body
            // "Fast check" shows "Fast check" in both views.
            if (nativeAdView.getHeadlineView() != null) {
                if (TextUtils.isEmpty(nativeAd.getHeadline())) {
                    ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getBody());
                } else {
                    ((TextView) nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
                }
            }
            if (nativeAdView.getBodyView() != null) {
                if (TextUtils.isEmpty(nativeAd.getBody())) {
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getHeadline());
                } else {
                    ((TextView) nativeAdView.getBodyView()).setText(nativeAd.getBody());
                }
            }
            if (nativeAdView.getCallToActionView() != null) {
                ((TextView) nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());
            }


            // Image and optional-text failures are caught here so setNativeAd below still runs.
            try {


                if (nativeAdView.getIconView() != null) {
                    NativeAd.Image icon = nativeAd.getIcon();

                    // Icon source order: the icon's drawable, else its URI, else the first image's
                    // drawable, else the icon view is hidden with GONE.
                    if (icon != null) {
                        getImgIcon().setVisibility(View.VISIBLE);
                        RequestBuilder<Drawable> r = Glide.with(AdConfig.appContext).load(icon.getDrawable() != null ? icon.getDrawable() : icon.getUri());
                        // When highQuality is set, Glide loads without transformations and
                        // bypasses its memory cache; otherwise default options apply.
                        r = highQuality ? r.apply(RequestOptions.noTransformation().skipMemoryCache(true)) : r;
                        r.into((ImageView) nativeAdView.getIconView());
                    } else {
                        List<NativeAd.Image> images = nativeAd.getImages();
                        if (images != null && !images.isEmpty()) {
                            nativeAdView.getIconView().setVisibility(View.VISIBLE);
                            // Uses only the drawable of the first image, not its URI.
                            RequestBuilder<Drawable> r = Glide.with(AdConfig.appContext).load(images.get(0).getDrawable());
                            r = highQuality ? r.apply(RequestOptions.noTransformation().skipMemoryCache(true)) : r;
                            r.into((ImageView) nativeAdView.getIconView());
                        } else {
                            nativeAdView.getIconView().setVisibility(View.GONE);
                        }
                    }
                }
                // Price, store and advertiser use INVISIBLE rather than GONE when absent, so the
                // layout keeps their space.
                if (nativeAdView.getPriceView() != null) {
                    if (nativeAd.getPrice() != null) {
                        nativeAdView.getPriceView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdView.getPriceView()).setText(nativeAd.getPrice());
                    } else {
                        nativeAdView.getPriceView().setVisibility(View.INVISIBLE);
                    }
                }
                if (nativeAdView.getStoreView() != null) {
                    if (nativeAd.getStore() != null) {
                        nativeAdView.getStoreView().setVisibility(View.VISIBLE);
                        ((TextView) nativeAdView.getStoreView()).setText(nativeAd.getStore());
                    } else {
                        nativeAdView.getStoreView().setVisibility(View.INVISIBLE);
                    }
                }
                if (nativeAdView.getAdvertiserView() != null) {
                    if (nativeAd.getAdvertiser() != null) {
                        ((TextView) nativeAdView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
                        nativeAdView.getAdvertiserView().setVisibility(View.VISIBLE);
                    } else {
                        nativeAdView.getAdvertiserView().setVisibility(View.INVISIBLE);
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Binding happens last, after every asset view is registered and filled.
            nativeAdView.setNativeAd(nativeAd);


        } catch (Exception e) {
            e.printStackTrace();
        } catch (OutOfMemoryError e) {
            // An OutOfMemoryError while populating is swallowed after requesting garbage
            // collection, leaving the ad possibly unbound.
            System.gc();
        }
    }


    /**
     * Sizes the media view to a 1.91:1 aspect ratio once it has a width
     */
    protected void setupMediaLayoutListener() {

        // Without a media view no listener is added and the layout's own size is kept.
        if (getMediaView() != null)
            getMediaView().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    View mediaLayout = getMediaView();
                    // Layout passes before the view has a width are ignored, so the listener keeps
                    // waiting until width is positive.
                    if (mediaLayout != null && mediaLayout.getWidth() > 0) {
                        ViewGroup.LayoutParams lp = mediaLayout.getLayoutParams();
                        lp.width = mediaLayout.getWidth();
                        // Height is width divided by 1.91 and truncated: a width of 1080 gives
                        // 1080 / 1.91 = 565.4, so height 565.
                        lp.height = (int) (mediaLayout.getWidth() / 1.91f);
                        mediaLayout.setLayoutParams(lp);
                        // Removed after the first resize so the layout pass triggered by
                        // setLayoutParams does not resize again.
                        getMediaView().getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                }
            });
    }


}
