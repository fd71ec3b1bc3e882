/*
 * Hosts one adaptive banner AdView inside a FrameLayout. It creates and requests the ad when the
 * view becomes visible, and releases it when the hosting activity finishes. attachAdView calls
 * loadAd, which builds the AdView once, attaches the shared listeners and sends a request. The
 * listener callbacks then log timing, impression, click and revenue events through AdEventTracker
 * and relay them to an optional AdCallback. The loading and readyToLoad flags, written by loadAd,
 * the callbacks and releaseAdView, keep at most one request outstanding and block another after a
 * load until an impression or a release.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.TypedArray;
import android.os.Bundle;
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
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.vellaria.ad.util.AdGroupResolver;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

public class AdBannerView extends FrameLayout implements DefaultLifecycleObserver {
    private static final String logTag = StringDecryptor.decrypt("", "");
    /**
     * Static, so every banner instance shares it. It holds the latest paid value after the scaling
     * in onPaidEvent, is passed to AdGroupResolver on each request, and stays -1 until a paid
     * event arrives.
     */
    private static double lastPaidValue = -1;

    private AdCallback callback;

    public AdView adView = null;

    /**
     * Set when loadAd creates a new AdView and cleared by the first impression, so
     * onFirstImpression fires once per AdView instance.
     */
    public boolean awaitingFirstImpression = false;

    /**
     * Copied from entrance each time attachAdView runs; the click, impression and paid logs carry
     * this value.
     */
    public String currentEntrance = StringDecryptor.decrypt("", "");

    /**
     * Set from the entrance XML attribute or setEntrance; it takes effect at the next
     * attachAdView.
     */
    private String entrance = StringDecryptor.decrypt("", "");

    private long requestStartTime = 0;

    private boolean adaptiveHeight = false;

    /**
     * True from adView.loadAd until onAdLoaded or onAdFailedToLoad, and reset by releaseAdView;
     * while it is true, loadAd returns without requesting.
     */
    private boolean loading = false;

    /**
     * Defaults to true. When set, a click requests a new ad, and every attachAdView calls loadAd
     * even if an AdView already exists.
     */
    private boolean reloadAfterClick = true;

    /**
     * Cleared by onAdLoaded and set again by onAdImpression or releaseAdView, so a loaded ad must
     * record an impression before loadAd sends another request.
     */
    private boolean readyToLoad = true;

    /**
     * One listener instance serves the AdView across reloads. Each callback finds its banner
     * through the AdView's parent, so while the AdView is detached the AdCallback is skipped.
     */
    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdClicked() {
            // Code to be executed when the user clicks on an ad.
            try {
                AdEventTracker.logAdRequestEvent(adView.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.bannerSecret, AdConfig.bannerKey, currentEntrance);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null) {
                // find out the corresponding AdBannerView
                if (adView.getParent() instanceof AdBannerView) {
                    AdBannerView bannerView = (AdBannerView) adView.getParent();
                    if (bannerView.callback != null) {
                        bannerView.callback.onClicked();
                    }
                    // Uses this view's own flag and context; loadAd still applies its loading and
                    // readyToLoad gates before requesting.
                    if (getContext() != null && reloadAfterClick) {
                        loadAd(getContext());
                    }
                }
            }
        }

        @Override
        public void onAdClosed() {
            // Code to be executed when the user is about to return
            // to the app after tapping on an ad.
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            // Code to be executed when an ad request fails.
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") + AdConfig.bannerKey);
            // Only loading is cleared. loadAd sends only while readyToLoad is true, so that flag
            // stays true and the next attach or click can retry at once.
            loading = false;
            try {
                // Latency runs from the requestStartTime set in loadAd, and the reset below
                // restarts the clock. Example: a request at 10000 ms and a failure at 10850 ms log
                // 850.
                long loadDuration = System.currentTimeMillis() - requestStartTime;
                AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), AdConfig.bannerSecret, AdConfig.bannerKey, adError.getCode(), loadDuration);
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();

            }

            if (adView != null) {
                // find out the corresponding AdBannerView
                if (adView.getParent() instanceof AdBannerView) {
                    AdBannerView bannerView = (AdBannerView) adView.getParent();
                    if (bannerView.callback != null) {
                        bannerView.callback.onLoadFailed();
                    }
                }
            }
        }

        @Override
        public void onAdImpression() {
            try {
                // Reopens loadAd for the next request, now that the loaded ad has been shown.
                readyToLoad = true;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));

                // Code to be executed when an impression is recorded
                AdEventTracker.logAdEvent(adView.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.bannerSecret, AdConfig.bannerKey, currentEntrance);

            } catch (Exception e) {
                e.printStackTrace();
            }

            if (adView != null) {
                // find out the corresponding AdBannerView
                if (adView.getParent() instanceof AdBannerView) {
                    AdBannerView bannerView = (AdBannerView) adView.getParent();
                    if (awaitingFirstImpression) {
                        awaitingFirstImpression = false;
                        if (bannerView.callback != null) {
                            bannerView.callback.onFirstImpression();
                        }
                    }
                }
            }
        }

        @Override
        public void onAdLoaded() {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") + AdConfig.bannerKey + StringDecryptor.decrypt("", "") + currentEntrance);
            // Code to be executed when an ad finishes loading.
            readyToLoad = false;
            // Together with readyToLoad being false, this keeps loadAd blocked until the
            // impression arrives.
            loading = false;
            try {


                // The ad request was successful.
                long loadDuration = System.currentTimeMillis() - requestStartTime;

                AdEventTracker.logAdLatencyEvent(adView.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.bannerSecret, AdConfig.bannerKey, loadDuration);
                requestStartTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        @Override
        public void onAdOpened() {
            // Code to be executed when an ad opens an overlay that
            // covers the screen.
        }
    };

    // OnPaidEventListener (values in Micros)
    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                // Converts micros to units and then multiplies by 1000. For example, 2,500 micros
                // gives 0.0025 and then 2.5, which the next loadAd of any banner passes to
                // AdGroupResolver.
                lastPaidValue = adValue.getValueMicros() / 1_000_000d;
                lastPaidValue = lastPaidValue * 1000d;

                AdEventTracker.logPaidEvent(adView.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.bannerSecret, AdConfig.bannerKey, currentEntrance, adValue);


                // Falls back to a fixed string when there is no AdView or no response info.
                AdEventTracker.logRevenueSummary(adValue, adView != null && adView.getResponseInfo() != null ? adView.getResponseInfo().getMediationAdapterClassName() : StringDecryptor.decrypt("", ""));
                AdEventTracker.reportAdValue(adValue, 0);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    public AdBannerView(@NonNull Context context) {
        this(context, null);
    }

    public void setCallback(AdCallback callback) {
        this.callback = callback;
    }

    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so attributes are read on every construction path;
     * with null attrs the defaults in readAttributes apply.
     */
    public AdBannerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Unwraps ContextWrapper layers until an Activity appears; it returns null when the chain ends
     * without one.
     */
    private Activity getActivity() {
        Context context = getContext();
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Tries the parent first, then the view's own context, then the unwrapped activity. It returns
     * null when none is a LifecycleOwner, and then no observer is registered.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) getParent();
            return owner.getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) getContext();
            return owner.getLifecycle();
        } else if (getActivity() instanceof LifecycleOwner) {
            LifecycleOwner owner = (LifecycleOwner) getActivity();
            return owner.getLifecycle();
        }
        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerLifecycle();
    }

    private void attachAdView() {
        // Checked on every visible transition, so switching to premium mode removes and destroys a
        // shown banner the next time the view becomes visible.
        if (AdConfig.isPremiumMode()) {
            // ads are disabled, release the banner and collapse the view
            releaseAdView(true);
            setMinimumHeight(0);
            return;
        }

        // loadAd creates the AdView when it is null, so the code below has a view to add. With
        // reloadAfterClick false, an existing AdView is reused without a new request.
        if (adView == null || reloadAfterClick) {
            loadAd(getContext());
        }

        // Assigned after loadAd, so the request log inside loadAd still carries the previous
        // entrance value.
        currentEntrance = entrance;

        // Adaptive mode reserves the banner's pixel height before the ad loads and gives the
        // AdView that fixed height; otherwise the AdView wraps its content.
        if (adaptiveHeight) {
            int height = getAdHeight(getContext());
            setMinimumHeight(height);

            // A view can have only one parent, so the AdView is removed from any other ViewGroup
            // before it is added here. When it is already this view's child, nothing happens.
            if (adView != null && adView.getParent() != this) {
                // add adView if it hasn't been added yet
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, height);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        } else {
            if (adView != null && adView.getParent() != this) {
                // add adView if it hasn't been added yet
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                try {
                    addView(adView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
        }
    }

    /**
     * The width in dp is the screen width in pixels divided by density, truncated. For example,
     * 1080 px at density 2.75 gives 392 dp.
     */
    private static AdSize getAdSize(Context context) {
        // Use the screen width in dp as the ad width.
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;

        int adWidth = (int) (displayMetrics.widthPixels / density);

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
    }

    /**
     * Repeats the calculation in getAdSize and turns the dp height back into pixels, truncated; a
     * 60 dp height at density 3.0 yields 180. It uses the context passed in, while loadAd may size
     * the AdView with the custom context.
     */
    public static int getAdHeight(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float density = displayMetrics.density;
        int adWidth = (int) (displayMetrics.widthPixels / density);
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth);
        return (int) (adSize.getHeight() * density);
    }

    /**
     * Called from attachAdView and after clicks. It returns early when no banner key is configured
     * or the flags block a request, so callers need no checks of their own.
     */
    private void loadAd(Context context) {
        if (TextUtils.isEmpty(AdConfig.bannerKey)) {
            return;
        }

        if (loading || !readyToLoad) {
            // request has sent but first impression has not received
            return;
        }
        // A custom context from AdConfig replaces the caller's context for creating and sizing a
        // new AdView only.
        if (hasCustomContext()) {
            context = AdConfig.getCustomContext();
        }
        // Size, unit id and listeners are set only at creation, so a changed bannerKey reaches the
        // banner only after releaseAdView(true) clears the field.
        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(getAdSize(context));
            adView.setAdUnitId(AdConfig.bannerKey);
            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            awaitingFirstImpression = true;
        }
        // Create an ad request.
        requestStartTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder()
                .build();


        // Extras come from the shared lastPaidValue. With no bundle the plain request is sent;
        // otherwise the bundle is attached as AdMob network extras.
        Bundle tkBundle = AdGroupResolver.buildGroupBundle(lastPaidValue, 0);
        AdRequest req = tkBundle != null ? new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, tkBundle).build() : adRequest;

        // Start loading the ad in the background.
        adView.loadAd(req);
        loading = true;

        AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.bannerSecret, AdConfig.bannerKey);
        LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + AdConfig.bannerKey + StringDecryptor.decrypt("", "") + currentEntrance);

    }

    /**
     * entrance keeps its field default unless the attribute is present; adaptiveHeight defaults to
     * false and reloadAfterClick to true. The TypedArray is recycled after reading.
     */
    private void readAttributes(@Nullable AttributeSet attrs) {
        TypedArray attr = getContext().obtainStyledAttributes(attrs, R.styleable.AdBannerView);
        if (attr.hasValue(R.styleable.AdBannerView_entrance)) {
            entrance = attr.getString(R.styleable.AdBannerView_entrance);
        }
        adaptiveHeight = attr.getBoolean(R.styleable.AdBannerView_adaptiveHeight, false);
        reloadAfterClick = attr.getBoolean(R.styleable.AdBannerView_reloadAfterClick, true);
        attr.recycle();
    }

    private boolean hasCustomContext() {
        return AdConfig.getCustomContext() != null;
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        // Each transition to visible runs attachAdView, so returning to a screen can reattach or
        // reload the ad; becoming invisible does nothing here.
        if (isVisible) {
            attachAdView();
        }
    }


    private void registerLifecycle() {
        try {

            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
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
                lifecycle.removeObserver(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {
    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        // On a pause of a finishing activity, the AdView is detached but kept; onDestroy later
        // destroys it.
        if (getActivity() != null) {
            if (getActivity().isFinishing()) {
                releaseAdView(false);
            }
        }
    }


    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        // Destroys the AdView only when the activity is finishing, so a destroy that is not
        // followed by finishing keeps the instance.
        if (getActivity() != null) {
            if (getActivity().isFinishing()) {
                releaseAdView(true);
            }
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Pairs with registerLifecycle in onAttachedToWindow, so only an attached banner observes
        // lifecycle events.
        unregisterLifecycle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * With isDestroy false, the AdView is detached and its listeners are cleared. With true, it is
     * also destroyed and the field nulled, so the next loadAd builds a fresh one. Both paths reset
     * loading and readyToLoad so a later loadAd is not blocked.
     */
    private void releaseAdView(boolean isDestroy) {
        try {

            if (adView != null) {
                // Listeners are cleared only when the AdView had a parent; an AdView without a
                // parent keeps them.
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                    // avoid memory leak
                    adView.setAdListener(null);
                    adView.setOnPaidEventListener(null);
                }

                if (isDestroy) {
                    adView.destroy();
                    adView = null;
                }
                loading = false;
                readyToLoad = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Optional hooks set through setCallback; each one is called on the banner found as the
     * AdView's parent.
     */
    public interface AdCallback {
        void onFirstImpression();

        void onClicked();

        void onLoadFailed();
    }
}
