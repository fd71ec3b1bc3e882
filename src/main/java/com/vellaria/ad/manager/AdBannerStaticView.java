/*
 * Shows one banner ad that all instances of this view share. The AdView, its loading flag and its
 * load timer are static, so the view that most recently became visible pulls the banner into
 * itself. Becoming visible runs attachAdView, which loads or reuses the banner, sizes the
 * container and moves the AdView under it. The static listeners log load, click, impression and
 * paid events through AdEventTracker and forward them to the callback of whichever
 * AdBannerStaticView currently holds the AdView. Lifecycle hooks, registered on attach and removed
 * on detach, detach or destroy the banner when the host finishes.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

public class AdBannerStaticView extends FrameLayout implements DefaultLifecycleObserver {
    private static final String logTag = StringDecryptor.decrypt("", "");
    /**
     * Null until loadAd builds it, and null again after releaseAd(true); every instance and both
     * listeners read this same field.
     */
    public static AdView adView = null;
    /**
     * Reset after each load result as well as before each request, so a result that no loadAd call
     * started, such as one from the banner's own refresh, is timed from the previous result.
     */
    private static long loadStartTime = 0L;
    /**
     * Blocks overlapping requests in loadAd; cleared by either load result or by a forced release.
     */
    private static boolean isLoading = false;
    /**
     * Set only when a new AdView is built, so the impression callback fires once per AdView even
     * though the tracker logs every impression.
     */
    public static boolean awaitingImpression = false;
    private static final int RETRY_COUNT = 1;
    /**
     * The listeners are static and find their host through adView.getParent(); a banner whose
     * parent is not an AdBannerStaticView is still logged but reaches no callback.
     */
    private static final AdListener adListener = new AdListener() {
        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") + AdConfig.remoteKey);
            isLoading = false;
            try {
                // Example: a request sent at 1,000 ms that fails at 1,350 ms gives a loadCost of
                // 350.
                long loadCost = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""),
                        AdConfig.remoteSecret, AdConfig.remoteKey,
                        loadAdError.getCode(), loadCost);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // callback
            if (adView != null && adView.getParent() instanceof AdBannerStaticView) {
                AdBannerStaticView view = (AdBannerStaticView) adView.getParent();
                if (view.callback != null) {
                    view.callback.onLoadFailed();
                }
            }
        }

        @Override
        public void onAdOpened() {
        }

        @Override
        public void onAdLoaded() {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") + AdConfig.remoteKey);
            isLoading = false;
            try {
                long loadCost = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLatencyEvent(adView.getResponseInfo(),
                        StringDecryptor.decrypt("", ""),
                        AdConfig.remoteSecret, AdConfig.remoteKey, loadCost);
                loadStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClosed() {
        }

        @Override
        public void onAdClicked() {
            // Code to be executed when the user clicks on an ad.
            try {
                AdEventTracker.logAdRequestEvent(adView.getResponseInfo(),
                        StringDecryptor.decrypt("", ""),
                        AdConfig.remoteSecret,
                        AdConfig.remoteKey, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // callback
            if (adView != null && adView.getParent() instanceof AdBannerStaticView) {
                AdBannerStaticView view = (AdBannerStaticView) adView.getParent();
                if (view.callback != null) {
                    view.callback.onClick();
                }
            }
        }

        @Override
        public void onAdImpression() {
            // Code to be executed when an impression is recorded for an ad.
            try {
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
                AdEventTracker.logAdEvent(adView.getResponseInfo(),
                        StringDecryptor.decrypt("", ""),
                        AdConfig.remoteSecret,
                        AdConfig.remoteKey, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // callback
            if (adView != null && adView.getParent() instanceof AdBannerStaticView) {
                AdBannerStaticView view = (AdBannerStaticView) adView.getParent();
                // Consumes the one-shot flag, so later impressions of the same AdView skip the
                // callback.
                if (awaitingImpression) {
                    awaitingImpression = false;
                    if (view.callback != null) {
                        view.callback.onImpression();
                    }
                }
            }
        }
    };
    private static final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventTracker.logPaidEvent(adView.getResponseInfo(),
                        StringDecryptor.decrypt("", ""),
                        AdConfig.remoteSecret,
                        AdConfig.remoteKey, currentEntrance, adValue);
                // Falls back to a fixed label when there is no AdView or no response info to name
                // the mediation adapter.
                AdEventTracker.logRevenueSummary(adValue,
                        adView != null && adView.getResponseInfo() != null ?
                                adView.getResponseInfo().getMediationAdapterClassName()
                                : StringDecryptor.decrypt("", ""));
                AdEventTracker.reportAdValue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public AdBannerStaticView(Context context) {
        this(context, null);
    }

    public AdBannerStaticView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdBannerStaticView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Instance field initializers have already run at this point, so attribute values
        // overwrite their defaults; with a null attrs set, the defaults passed below apply.
        readAttributes(attrs);
    }

    private AdCallback callback;

    public interface AdCallback {
        void onImpression();
        void onClick();
        void onLoadFailed();
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    /**
     * Per-view label, copied into the static currentEntrance on each attach so events are tagged
     * with the entrance of the view that shows the banner.
     */
    private String entrance = StringDecryptor.decrypt("", ""); // banner entrance
    public static String currentEntrance = StringDecryptor.decrypt("", "");
    private boolean adaptiveHeight = false;
    private boolean refreshEnabled = true;

    private void readAttributes(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerStaticView);
        if (ta.hasValue(R.styleable.AdBannerStaticView_entrance)) {
            entrance = ta.getString(R.styleable.AdBannerStaticView_entrance);
        }
        adaptiveHeight = ta.getBoolean(R.styleable.AdBannerStaticView_adaptiveHeight, false);
        refreshEnabled = ta.getBoolean(R.styleable.AdBannerStaticView_refreshEnabled, true);
        // A TypedArray must be recycled once read; its values are already copied into fields.
        ta.recycle();
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Only becoming visible acts; hiding the view leaves the banner attached.
        if (isVisible) {
            attachAdView();
        }
    }

    private void attachAdView() {
        // Premium mode destroys the shared banner and collapses any height reserved earlier.
        if (AdConfig.isPremiumMode()) {
            releaseAd(true);
            setMinimumHeight(0);
            return;
        }
        // With refresh disabled an existing banner is reused as is; otherwise each visibility
        // change asks for a new ad, which loadAd ignores while a request is in flight. A null
        // adView always goes through loadAd.
        if (adView != null && !refreshEnabled) {
            StringDecryptor.decrypt("", "");
        } else {
            StringDecryptor.decrypt("", "");
            loadAd();
        }
        currentEntrance = entrance;
        // bind ad view
        if (adaptiveHeight) {
            // Reserves the adaptive banner height before any ad arrives, so content below does not
            // shift when it loads.
            int minHeight = getAdHeight(getContext());
            setMinimumHeight(minHeight);
            // A View may have only one parent, so the banner is taken from its previous host
            // first; addView would throw otherwise. adView stays null, and nothing is added, if
            // loadAd returned early.
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, LayoutParams.MATCH_PARENT, minHeight);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (adView != null && adView.getParent() != this) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
        // Adding an observer replays events up to the owner's current state, so this runs on each
        // attach; without an app context the banner was built on an activity context, and it is
        // destroyed rather than reused.
        if (!hasAppContext()) {
            releaseAd(true);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // Acts only when the activity is finishing: a banner built on the app context is only
        // detached and kept for the next screen, otherwise it is destroyed.
        if (getContext() instanceof Activity) {
            boolean finishing = ((Activity) getContext()).isFinishing();
            if (finishing) {
                if (hasAppContext()) {
                    releaseAd(false);
                } else {
                    releaseAd(true);
                }
            }
        }
    }

    private static AdSize getAdSize(Context context) {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        // Pixels to dp, truncated: 1080 px at density 2.625 gives 411 dp.
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and return for setting on the ad view.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                adWidth);
    }

    public static int getAdHeight(Context context) {
        // Determine the screen width to use for the ad width.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float widthPixels = displayMetrics.widthPixels;
        float density = displayMetrics.density;
        int adWidth = (int) (widthPixels / density);
        // Get adaptive ad size and convert its height to pixels.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
                context,
                adWidth);
        // Converts the adaptive height from dp back to pixels, truncated; for example 56 dp at
        // density 2.75 gives 154 px.
        return (int) (adSize.getHeight() * density);
    }

    private Lifecycle getLifecycle() {
        // Tries the parent first, then the context; with neither, null is returned and no
        // lifecycle events arrive.
        if (getParent() instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) getParent();
            return owner.getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) getContext();
            return owner.getLifecycle();
        }
        return null;
    }

    private void loadAd() {
        // Without an ad unit id nothing is requested and adView stays null.
        if (TextUtils.isEmpty(AdConfig.remoteKey)) {
            return;
        }
        if (isLoading) {
            return;
        }
        Context context;
        // Prefers the application context so the shared AdView need not hold on to an activity.
        if (hasAppContext()) {
            context = AdConfig.getAppContext();
        } else {
            context = getContext();
        }
        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(getAdSize(context));
            adView.setAdUnitId(AdConfig.remoteKey);
            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);
            // Stops the banner's content from taking focus away from the rest of the screen.
            adView.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            // flags
            awaitingImpression = true;
        }

        // build request
        loadStartTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();
        // The same AdView is reused for later requests; a new AdView and listener wiring happen
        // only after a forced release.
        adView.loadAd(adRequest);
        isLoading = true;
        AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.remoteSecret, AdConfig.remoteKey);
        LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + AdConfig.remoteKey);
    }

    /**
     * Static because it works only on the shared banner. forceDestroy false only detaches, keeping
     * the loaded ad for reuse. true destroys it and clears isLoading so the next loadAd builds a
     * fresh AdView.
     */
    private static void releaseAd(boolean forceDestroy) {
        if (adView != null) {
            if (adView.getParent() instanceof ViewGroup) {
                ViewGroup vg = (ViewGroup) adView.getParent();
                vg.removeView(adView);
            }
            if (forceDestroy) {
                adView.destroy();
                adView = null;
                isLoading = false;
            }
        }
    }

    private boolean hasAppContext() {
        return AdConfig.getAppContext() != null;
    }

    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                // The lifecycle ignores an observer it already holds, so repeated attaches do not
                // stack observers.
                lifecycle.addObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void unregisterLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                // Removing on detach stops a view that is no longer shown from releasing the
                // banner another instance may now hold.
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
