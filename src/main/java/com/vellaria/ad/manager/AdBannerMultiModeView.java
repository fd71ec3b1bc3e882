/*
 * Shows one banner ad in this FrameLayout, with a fallback. A first ad unit is requested when the
 * view is built and each time it becomes visible. If that request fails, a second unit is
 * requested. When either unit loads, the other slot's ad is destroyed. Both AdView objects live in
 * static fields, so they outlive one instance of this view; another instance can move them into
 * itself, and attaching re-points their listeners to the new holder. Per-slot loading/ready flags
 * gate requests. Load, failure, click, impression and paid events go to AdEventTracker, with load
 * timings measured from each request's start.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

/**
 * Banner.
 *
 */
public class AdBannerMultiModeView extends FrameLayout {

    private static final String logTag = StringDecryptor.decrypt("", "");

    private RelativeLayout adContainer;

    /**
     * Ad unit for the top slot, set from the layout attribute or setAId. When null or empty,
     * loadTopAd returns at once. destroyAd compares unit ids against it to decide which slot to
     * reset.
     */
    private String adId;
    /**
     * Fallback ad unit. When it is empty, a top-slot failure is reported as the banner's failure
     * right away, because loadBottomAd would do nothing.
     */
    private String secondAdId;
    private String placement = StringDecryptor.decrypt("", "");
    private String placement2 = StringDecryptor.decrypt("", "");
    /**
     * Static, so every instance shares these two slots. A slot holds at most one AdView, and
     * destroyAd sets it back to null, so the next load builds a fresh one.
     */
    public static AdView topAdView = null;  // AdView for first ad
    public static AdView bottomAdView = null;   // AdView for second ad

    // place entrance of ad
    public static String currentEntrance = StringDecryptor.decrypt("", "");

    /**
     * Ad size.
     */
    private AdSize adSize = AdSize.BANNER;
    /**
     * Copied into the static currentEntrance whenever an ad view is added here, so later events
     * from either slot carry the entrance of the most recent holder.
     */
    private String entrance = StringDecryptor.decrypt("", "");
    /**
     * When true, each newly created AdView gets an adaptive size from the screen width,
     * overwriting adSize. The default is true.
     */
    private boolean fullWidth = true;
    private AdBannerCallback callback;
    /**
     * When false, load, attach and load callbacks call removeAllAds instead of showing anything.
     */
    private boolean canShowAd = true;
    /**
     * Matters only when the slot's AdView already exists. When true, it is attached and then given
     * a new request; when false, it is only attached.
     */
    private boolean reloadEnabled = true;
    /**
     * Makes callback.onImpression fire at most once per slot for this instance. The flag is never
     * cleared, so later impressions are logged but not forwarded.
     */
    private boolean impressionReported = false;
    private boolean impressionReported2 = false;
    /**
     * Start time of the current top request, in epoch milliseconds. It is reset after each result,
     * so a request sent at 1000 ms and loaded at 1850 ms logs 850 ms.
     */
    private long loadStartTime = 0;
    private long loadStartTime2 = 0;

    /**
     * A slot may request only while loading is false and ready is true. ready becomes false when
     * an ad loads and true again on impression, destroyAd or removeAllAds. So after a load with no
     * impression yet, repeated visibility changes send no new request.
     */
    private boolean loading = false;  // flag for Ad loading
    private boolean loading2 = false;
    private boolean ready = true;  // allow loading new Ad
    private boolean ready2 = true;

    private final AdListener topAdListener = new AdListener() {
        @Override
        public void onAdClicked() {
            // Code to be executed when the user clicks on an ad.
            try {
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + adId);
                AdEventTracker.logAdRequestEvent(topAdView != null ? topAdView.getResponseInfo() : null, StringDecryptor.decrypt("", ""), placement, adId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {
            // Code to be executed when the user is about to return
            // to the app after tapping on an ad.
        }

        // Fallback path: the failed top ad is destroyed first, which frees its slot, and then the
        // second unit is requested. With a second id, failure is reported only if that request
        // also fails, by bottomAdListener.
        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + adId);
            loading = false;
            // destroy the failed ad
            destroyAd(topAdView);
            // try loading second ad
            loadBottomAd();
            // with no second ad the banner has failed
            if (TextUtils.isEmpty(secondAdId)) {
                if (null != adContainer) {
                    adContainer.setVisibility(GONE);
                }
                if (null != callback) {
                    callback.onLoadFailed();
                }
            }
            // Failure time is measured from the request's start and logged with the SDK error
            // code.
            try {
                long now = System.currentTimeMillis();
                long duration = now - loadStartTime;
                AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), placement, adId, adError.getCode(), duration);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdImpression() {
            // Code to be executed when an impression is recorded
            // for an ad.
            try {
                // An impression releases the gate, so the next visibility change or reload may
                // request a fresh ad.
                ready = true;  // an impression happened, consider ad is ready for next request

                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + adId);
                AdEventTracker.logAdEvent(topAdView != null ? topAdView.getResponseInfo() : null, StringDecryptor.decrypt("", ""), placement, adId, currentEntrance);

                if (!impressionReported) {
                    impressionReported = true;
                    if (null != callback) {
                        callback.onImpression();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdLoaded() {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + adId);
            loading = false;
            // after an ad loaded, wait for its impression before requesting the next ad
            ready = false;

            // Premium mode and canShowAd are checked again here because either may have changed
            // after the request went out; the loaded ad is then torn down or detached instead of
            // shown.
            if (AdConfig.isPremiumMode()) {
                hideAds();
                return;
            }
            if (!canShowAd) {
                removeAllAds();
                return;
            }

            // Reserving the ad's current height keeps the space from collapsing if the ad is later
            // detached. Destroying the bottom slot ensures only one ad is shown at a time.
            if (null != topAdView) {
                setMinimumHeight(Math.max(0, topAdView.getHeight()));
                topAdView.setVisibility(View.VISIBLE);
                // destroy second ad
                destroyAd(bottomAdView);
            }
            if (null != adContainer) {
                adContainer.setVisibility(VISIBLE);
            }

            try {
                long now = System.currentTimeMillis();
                long duration = now - loadStartTime;
                AdEventTracker.logAdLatencyEvent(topAdView != null ? topAdView.getResponseInfo() : null, StringDecryptor.decrypt("", ""), placement, adId, duration);

                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + adId);
        }
    };

    /**
     * Mirrors topAdListener for the fallback slot. There is nothing after this slot, so a failure
     * always hides the container and reports onLoadFailed.
     */
    private final AdListener bottomAdListener = new AdListener() {
        @Override
        public void onAdClicked() {
            // Code to be executed when the user clicks on an ad.
            try {
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + secondAdId);
                AdEventTracker.logAdRequestEvent(bottomAdView != null ? bottomAdView.getResponseInfo() : null, StringDecryptor.decrypt("", ""), placement2, secondAdId, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {
            // Code to be executed when the user is about to return
            // to the app after tapping on an ad.
        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + secondAdId);
            loading2 = false;
            if (null != adContainer) {
                adContainer.setVisibility(GONE);
            }

            if (null != callback) {
                callback.onLoadFailed();
            }

            try {
                long now = System.currentTimeMillis();
                long duration = now - loadStartTime2;
                AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), placement2, secondAdId, adError.getCode(), duration);
                loadStartTime2 = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdImpression() {
            // Code to be executed when an impression is recorded
            // for an ad.
            try {
                ready2 = true;  // an impression happened, consider ad is ready for next request

                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + secondAdId);
                AdEventTracker.logAdEvent(bottomAdView != null ? bottomAdView.getResponseInfo() : null, StringDecryptor.decrypt("", ""), placement2, secondAdId, currentEntrance);

                if (!impressionReported2) {
                    impressionReported2 = true;
                    if (null != callback) {
                        callback.onImpression();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdLoaded() {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + secondAdId);
            loading2 = false;
            // after an ad loaded, wait for its impression before requesting the next ad
            ready2 = false;

            if (AdConfig.isPremiumMode()) {
                hideAds();
                return;
            }
            if (!canShowAd) {
                removeAllAds();
                return;
            }

            // remove first ad
            destroyAd(topAdView);

            if (null != bottomAdView) {
                setMinimumHeight(Math.max(0, bottomAdView.getHeight()));
                bottomAdView.setVisibility(View.VISIBLE);
            }
            if (null != adContainer) {
                adContainer.setVisibility(VISIBLE);
            }

            try {
                long now = System.currentTimeMillis();
                long duration = now - loadStartTime2;
                AdEventTracker.logAdLatencyEvent(bottomAdView != null ? bottomAdView.getResponseInfo() : null, StringDecryptor.decrypt("", ""), placement2, secondAdId, duration);
                loadStartTime2 = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdOpened() {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + secondAdId);
        }
    };

    /**
     * Empty listener set on an ad before it is destroyed, so callbacks arriving afterwards do not
     * reach this view's slot logic.
     */
    private final AdListener blankAdListener = new AdListener() {};

    /**
     * Reports paid revenue in three ways: the paid event, a revenue summary keyed by the mediation
     * adapter class name (a fixed label is used when there is no response info), and reportAdValue
     * with 0.0 as its second argument.
     */
    private final OnPaidEventListener topPaidListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventTracker.logPaidEvent(topAdView != null ? topAdView.getResponseInfo() : null, StringDecryptor.decrypt("", ""),
                        placement, adId, currentEntrance, adValue);

                AdEventTracker.logRevenueSummary(adValue, topAdView != null && topAdView.getResponseInfo() != null ?
                        topAdView.getResponseInfo().getMediationAdapterClassName() : StringDecryptor.decrypt("", ""));

                AdEventTracker.reportAdValue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    private final OnPaidEventListener bottomPaidListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventTracker.logPaidEvent(bottomAdView != null ? bottomAdView.getResponseInfo() : null, StringDecryptor.decrypt("", ""),
                        placement2, secondAdId, currentEntrance, adValue);

                AdEventTracker.logRevenueSummary(adValue, bottomAdView != null && bottomAdView.getResponseInfo() != null ?
                        bottomAdView.getResponseInfo().getMediationAdapterClassName() : StringDecryptor.decrypt("", ""));

                AdEventTracker.reportAdValue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AdBannerMultiModeView(Context context) {
        this(context, null);
    }

    public AdBannerMultiModeView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes are read before adjustHeight so that the ad id is already known when the first
     * top request is made. An id set later through setAId loads only on the next visibility change
     * or reload.
     */
    public AdBannerMultiModeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        readAttributes(attrs);
        adjustHeight();
    }

    /**
     * Load the top ad and set the minimum height from an existing ad.
     */
    private void adjustHeight() {
        // An AdView already held in the static slot may come from another instance and have a
        // laid-out height. Math.max keeps the minimum height non-negative, and a view not yet laid
        // out gives 0.
        loadTopAd();

        if (!AdConfig.isPremiumMode()) {
            if (null != topAdView) {
                setMinimumHeight(Math.max(0, topAdView.getHeight()));
            } else if (null != bottomAdView) {
                setMinimumHeight(Math.max(0, bottomAdView.getHeight()));
            }
        }
    }

    /**
     * Read attributes from layout.
     */
    private void readAttributes(AttributeSet attrs) {
        // String attributes overwrite the field defaults only when present. Booleans default to
        // true. The TypedArray must be recycled after reading.
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerMultiModeView);
        if (a.hasValue(R.styleable.AdBannerMultiModeView_entrance)) {
            entrance = a.getString(R.styleable.AdBannerMultiModeView_entrance);
        }
        if (a.hasValue(R.styleable.AdBannerMultiModeView_adId)) {
            adId = a.getString(R.styleable.AdBannerMultiModeView_adId);
        }
        if (a.hasValue(R.styleable.AdBannerMultiModeView_placement)) {
            placement = a.getString(R.styleable.AdBannerMultiModeView_placement);
        }
        if (a.hasValue(R.styleable.AdBannerMultiModeView_secondAdId)) {
            secondAdId = a.getString(R.styleable.AdBannerMultiModeView_secondAdId);
        }
        if (a.hasValue(R.styleable.AdBannerMultiModeView_placement2)) {
            placement2 = a.getString(R.styleable.AdBannerMultiModeView_placement2);
        }
        fullWidth = a.getBoolean(R.styleable.AdBannerMultiModeView_fullWidth, true);
        canShowAd = a.getBoolean(R.styleable.AdBannerMultiModeView_canShowAd, true);
        reloadEnabled = a.getBoolean(R.styleable.AdBannerMultiModeView_reloadEnabled, true);

        a.recycle();
    }

    /**
     * Moves the shared top AdView into this view when another parent holds it or it has none. It
     * does nothing if this view already holds it.
     */
    private void attachTopAd() {
        if (AdConfig.isPremiumMode()) {
            hideAds();
            return;
        }
        if (!canShowAd) {
            removeAllAds();
            return;
        }
        try {
            if (null != topAdView && topAdView.getParent() != this) {
                LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + adId);

                // remove itself from parent if hold by other view
                if (topAdView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) topAdView.getParent();
                    // The old parent keeps the ad's height as its minimum, so its layout does not
                    // shrink when the ad leaves.
                    parent.setMinimumHeight(Math.max(0, topAdView.getHeight()));
                    parent.removeView(topAdView);
                }

                // the ad's callbacks go to the view that holds it
                topAdView.setAdListener(topAdListener);
                topAdView.setOnPaidEventListener(topPaidListener);

                // 防止 ad 获取 focus
                topAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                // Adding the ad here makes this view's entrance the one used for the ad's events
                // from now on.
                this.addView(topAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentEntrance = entrance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same move-and-rebind steps as attachTopAd, applied to the fallback slot.
     */
    private void attachBottomAd() {
        if (AdConfig.isPremiumMode()) {
            hideAds();
            return;
        }
        if (!canShowAd) {
            removeAllAds();
            return;
        }
        try {
            if (null != bottomAdView && bottomAdView.getParent() != this) {
                LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + secondAdId);

                // remove itself from parent if hold by other view
                if (bottomAdView.getParent() != null) {
                    ViewGroup parent = (ViewGroup) bottomAdView.getParent();
                    parent.setMinimumHeight(Math.max(0, bottomAdView.getHeight()));
                    parent.removeView(bottomAdView);
                }

                // the ad's callbacks go to the view that holds it
                bottomAdView.setAdListener(bottomAdListener);
                bottomAdView.setOnPaidEventListener(bottomPaidListener);

                // 防止 ad 获取 focus
                bottomAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                this.addView(bottomAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentEntrance = entrance;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike removeAllAds, this destroys both attached ads and clears their static slots, so later
     * loads build new AdViews.
     */
    private void hideAds() {
        // 即使是remove ad， 也把自己的container设置为GONE，否则占用空间
        if (null != adContainer) {
            adContainer.setVisibility(GONE);
        }
        if (null != topAdView && topAdView.getParent() != null) {
            setMinimumHeight(0);
            destroyAd(topAdView);
        }
        if (null != bottomAdView && bottomAdView.getParent() != null) {
            setMinimumHeight(0);
            destroyAd(bottomAdView);
        }
    }

    /**
     * Does nothing for a null or detached ad. The slot to reset is chosen by a case-insensitive
     * unit-id match, checking the top id first, so if both ids are equal only the top slot's state
     * is reset.
     */
    private void destroyAd(AdView adView) {
        if (null == adView || adView.getParent() == null) {
            return;
        }

        String adUnitId = adView.getAdUnitId();

        // remove ad layout
        removeView(adView);
        adView.setAdListener(blankAdListener);
        adView.destroy();

        if (adUnitId.equalsIgnoreCase(adId)) {
            topAdView = null;
            loading = false;
            ready = true;
        } else if (adUnitId.equalsIgnoreCase(secondAdId)) {
            bottomAdView = null;
            loading2 = false;
            ready2 = true;
        }
    }

    /**
     * Load top ad.
     */
    private void loadTopAd() {
        // Checks run in this order: id present, premium, canShowAd, request gate. Only then is an
        // AdView created or reused.
        try {
            StringDecryptor.decrypt("", "");
            if (TextUtils.isEmpty(adId)) {
                return;
            }

            if (AdConfig.isPremiumMode()) {
                // hide ad
                hideAds();
                return;
            }
            if (!canShowAd) {
                removeAllAds();
                return;
            }

            if (loading || !ready) {
                // do not load new Ad
                new StringBuilder()
                        .append(StringDecryptor.decrypt("", "")).append(loading)
                        .append(StringDecryptor.decrypt("", "")).append(ready)
                        .append(StringDecryptor.decrypt("", "")).append(adId);
                return;
            }

            // First request for this slot: a new AdView is built, attached and loaded. adSize is a
            // shared field, so a full-width size computed here is also used by the bottom slot.
            if (null == topAdView) {
                LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + adId);
                topAdView = new AdView(getContext());
                if (fullWidth) {
                    adSize = computeAdSize(getContext());
                }
                topAdView.setAdSize(adSize);
                topAdView.setAdUnitId(adId);
                topAdView.setAdListener(topAdListener);
                topAdView.setOnPaidEventListener(topPaidListener);

                // 防止 ad 获取 focus
                topAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                this.addView(topAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentEntrance = entrance;
                loadStartTime = System.currentTimeMillis();

                AdRequest adRequest = new AdRequest.Builder().build();
                topAdView.loadAd(adRequest);
                loading = true;

                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), placement, adId);

                LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + adId + StringDecryptor.decrypt("", "") + currentEntrance);
            } else if(reloadEnabled) {
                attachTopAd();

                loadStartTime = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                topAdView.loadAd(adRequest);
                loading = true;

                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), placement, adId);

                LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + adId + StringDecryptor.decrypt("", "") + currentEntrance);
            } else {
                attachTopAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same steps as loadTopAd, applied to the fallback unit and its own flags, timing and
     * placement.
     */
    private void loadBottomAd() {
        try {
            StringDecryptor.decrypt("", "");
            if (TextUtils.isEmpty(secondAdId)) {
                return;
            }

            if (AdConfig.isPremiumMode()) {
                // hide ad
                hideAds();
                return;
            }
            if (!canShowAd) {
                removeAllAds();
                return;
            }

            if (loading2 || !ready2) {
                // do not load new Ad
                new StringBuilder()
                        .append(StringDecryptor.decrypt("", "")).append(loading2)
                        .append(StringDecryptor.decrypt("", "")).append(ready2)
                        .append(StringDecryptor.decrypt("", "")).append(secondAdId);
                return;
            }

            if (null == bottomAdView) {
                LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + secondAdId);
                bottomAdView = new AdView(getContext());
                if (fullWidth) {
                    adSize = computeAdSize(getContext());
                }
                bottomAdView.setAdSize(adSize);
                bottomAdView.setAdUnitId(secondAdId);
                bottomAdView.setAdListener(bottomAdListener);
                bottomAdView.setOnPaidEventListener(bottomPaidListener);

                // 防止 ad 获取 focus
                bottomAdView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
                this.addView(bottomAdView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                currentEntrance = entrance;
                loadStartTime2 = System.currentTimeMillis();

                AdRequest adRequest = new AdRequest.Builder().build();
                bottomAdView.loadAd(adRequest);
                loading2 = true;

                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), placement2, secondAdId);

                LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + secondAdId + StringDecryptor.decrypt("", "") + currentEntrance);
            } else if(reloadEnabled) {
                attachBottomAd();

                loadStartTime2 = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                bottomAdView.loadAd(adRequest);
                loading2 = true;

                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), placement2, secondAdId);

                LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + secondAdId + StringDecryptor.decrypt("", "") + currentEntrance);
            } else {
                attachBottomAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadAllAds() {
        loadTopAd();
        loadBottomAd();
    }

    /**
     * Converts the screen width to dp for the adaptive anchored size. For example, 1080 px at
     * density 2.75 gives 392.7, which the cast truncates to 392 dp.
     */
    private static AdSize computeAdSize(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context, (int) (displayMetrics.widthPixels / displayMetrics.density)
        );
    }

    /**
     * Hide ad and layout of ad without destroying the ad views.
     */
    private void removeAllAds() {
        // 即使是remove ad， 也把自己的container设置为GONE，否则占用空间
        if (null != adContainer) {
            adContainer.setVisibility(GONE);
        }

        // Detaches without destroying, so the AdView stays in its static slot and a later attach
        // can reuse it. Resetting the flags lets the next load request again.
        if (null != topAdView && topAdView.getParent() != null) {
            setMinimumHeight(0);
            removeView(topAdView);
            loading = false;
            ready = true;
        }

        if (null != bottomAdView && bottomAdView.getParent() != null) {
            setMinimumHeight(0);
            removeView(bottomAdView);
            loading2 = false;
            ready2 = true;
        }
    }

    /**
     * Detaches the ad and sets it GONE but keeps both the object and the slot flags as they are.
     */
    private void hideAdView(AdView adView) {
        if (null == adView || adView.getParent() == null) {
            return;
        }

        removeView(adView);
        adView.setVisibility(GONE);
    }

    //************************************
    // Set
    //************************************

    public void setmAdSize(AdSize adSize) {
        // Used only by AdViews created later, and only when fullWidth is false; otherwise the size
        // is recomputed at creation.
        this.adSize = adSize;
    }

    public void setFullWidthAd(Activity context) {
        this.fullWidth = true;
        this.adSize = computeAdSize(context);
    }


    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Sets the id but triggers no request. Changing it after an ad exists also changes which slot
     * destroyAd resets.
     */
    public void setAId(String str) {
        adId = str;
    }

    public void setAId2(String str) {
        this.secondAdId = str;
    }

    /**
     * Requests only the top slot, and the gate can skip it while an ad is loading or still waiting
     * for its impression.
     */
    public void reload() {
        loadTopAd();
    }

    /**
     * Takes effect at the next load, attach or load callback; nothing already shown is changed
     * here.
     */
    public void setCanShowAd(boolean b) {
        canShowAd = b;
    }

    /**
     * The current parent has all its children removed (this view among them) and is set GONE
     * before this view joins the given container at full size. The container's visibility is then
     * switched by load results and by hideAds or removeAllAds.
     */
    public void setAdContainer(RelativeLayout parent) {
        this.adContainer = parent;
        // 先把自己从父view中删除
        if (null != getParent()) {
            ((ViewGroup)getParent()).removeAllViews();
            ((ViewGroup)getParent()).setVisibility(GONE);
        }
        adContainer.addView(this, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        ));
    }

    public void setCallback(AdBannerCallback callback) {
        this.callback = callback;
    }

    /**
     * onLoadFailed fires when the last available unit fails. onImpression fires at most once per
     * slot for each instance.
     */
    public interface AdBannerCallback {
        void onLoaded();
        void onLoadFailed();
        void onImpression();
    }

    //************************************
    // Life cycle
    //************************************

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Each time the view becomes visible in its window, a top request is attempted. The
        // request gate keeps repeated visibility changes from piling up requests.
        if (isVisible) {
            loadTopAd();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
    }
}
