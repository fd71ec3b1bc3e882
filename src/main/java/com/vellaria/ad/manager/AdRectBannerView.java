/*
 * A FrameLayout that owns one AdMob AdView, creates it lazily once the container has a nonzero
 * size, and loads it when the container becomes visible or is resized. Visibility and size
 * callbacks drive refreshAdIfNeeded, which calls loadAd and then moves the AdView into this
 * container. The loading and needsLoad flags keep one request in flight at a time and allow a new
 * one only after an impression or a release. The AdListener resets those flags and forwards the
 * first impression, clicks and failures to the optional callback. While attached, the view
 * observes the nearest Lifecycle so it can destroy the ad when the Activity finishes, and premium
 * mode destroys it and collapses the minimum height.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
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
import com.measure.heartrate.bloodpressure.R;
import com.vellaria.ad.util.LogUtils;

/**
 * 可以主动释放的AdView封装
 */
public class AdRectBannerView extends FrameLayout implements DefaultLifecycleObserver {

    private static final String LOG_TAG = StringDecryptor.decrypt("", "");

    /** 广告View */
    public AdView adView = null;
    /**
     * 是否等待第一次曝光
     */
    public boolean firstImpressionPending = false;
    /**
     * Label attached to logged events. It is set from the ad_entrance attribute and overwritten
     * from entrance on every non-premium refreshAdIfNeeded.
     */
    public String placement = StringDecryptor.decrypt("", "");

    @Nullable
    private AdRectBannerCallback callback;
    /**
     * Copied into placement only on the next refresh, so a setEntrance call affects logged events
     * after the next visibility or size change.
     */
    private String entrance = StringDecryptor.decrypt("", "");
    /**
     * Start time of the current request. The load callbacks subtract it to get the latency they
     * log, then reset it.
     */
    private long lastRequestTime = 0;
    /**
     * True from loadAd until onAdLoaded, onAdFailedToLoad or releaseAd. While it is true, loadAd
     * returns early, which prevents overlapping requests.
     */
    private boolean loading = false;

    /**
     * Read from the ad_auto_refresh attribute, defaulting to true. When false, refreshAdIfNeeded
     * loads only while no AdView exists, and clicks do not start a new request.
     */
    private boolean autoRefresh = true;
    /**
     * 是否需要请求新的广告
     */
    private boolean needsLoad = true;

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    public AdRectBannerView(Context context) {
        this(context, null);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdRectBannerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All three constructors chain here, so layout attributes are read whichever constructor
        // is used.
        readAttributes(attrs);
    }

    public void setCallback(@Nullable AdRectBannerCallback callback) {
        this.callback = callback;
    }

    /**
     * Unwraps the ContextWrapper chain until it finds an Activity. It returns null when the chain
     * ends at a context that is neither, such as an application context.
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
     * Checks the parent, then the context, then the unwrapped Activity, and the first
     * LifecycleOwner found wins. A null result means the view observes no lifecycle, and onPause
     * never releases the ad.
     */
    private Lifecycle getLifecycle() {
        if (getParent() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getParent()).getLifecycle();
        } else if (getContext() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getContext()).getLifecycle();
        } else if (getActivity() instanceof LifecycleOwner) {
            return ((LifecycleOwner) getActivity()).getLifecycle();
        }
        return null;
    }

    /**
     * Shared entry point for the visibility and size callbacks. In premium mode it tears
     * everything down; otherwise it may load and then makes sure the AdView is a child of this
     * container.
     */
    private void refreshAdIfNeeded() {
        if (AdConfig.isPremiumMode()) {
            // 全局移除广告
            releaseAd(true);
            setMinimumHeight(0);
            return;
        }
        // loadAd can still return early here (no ad unit key, zero size, a request in flight, or
        // no load needed), so adView may remain null after this call.
        if (adView == null || autoRefresh) {
            loadAd();
        }
        placement = entrance;
        // Reattaches when the AdView was just created or currently sits in another container. A
        // View can have only one parent, so it is removed from the old one first.
        if (adView != null && adView.getParent() != this) {
            if (adView.getParent() instanceof ViewGroup) {
                // 从旧的容器中移除
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            try {
                // Failures from addView are printed and swallowed, leaving the AdView detached.
                addView(adView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called on attach and paired with unregisterLifecycle on detach, so the observer follows the
     * window attachment rather than the view's whole lifetime.
     */
    private void registerLifecycle() {
        try {
            Lifecycle lifecycle = getLifecycle();
            if (lifecycle != null) {
                // 注册看是否跟随Activity生命周期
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

    /**
     * Converts pixel dimensions to dp by dividing by density and truncating. For example, 900x750
     * px at density 3.0 gives a 300x250 AdSize.
     */
    private static AdSize buildAdSize(Context context, int width, int height) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        float density = outMetrics.density;

        return new AdSize((int) (width / density), (int) (height / density));
    }

    /**
     * Builds a square whose side is half the screen width in dp. For example, 1080 px at density
     * 2.75 gives 392 dp, halved to 196, so the size is 196x196.
     */
    private static AdSize buildDefaultAdSize(Context context) {
        DisplayMetrics outMetrics = context.getResources().getDisplayMetrics();
        float density = outMetrics.density;
        int adWidth = (int) (outMetrics.widthPixels / density) / 2;
        int adHeight = adWidth;

        return new AdSize(adWidth, adHeight);
    }

    /**
     * 是否存在重载的Context
     */
    private boolean hasOverrideContext() {
        return AdConfig.getCustomContext() != null;
    }

    /**
     * 加载广告
     */
    private void loadAd() {
        // Without an ad unit key, nothing is requested and no AdView is created.
        if (TextUtils.isEmpty(AdConfig.nativeKey)) {
            return;
        }
        // A zero dimension would produce a zero AdSize. onSizeChanged calls back through
        // refreshAdIfNeeded once layout assigns a real size.
        if (getWidth() == 0 || getHeight() == 0) {
            // 尺寸没准备好
            return;
        }
        if (loading) {
            // 加载中
            return;
        }
        if (!needsLoad) {
            // 不需要重新加载
            return;
        }
        // A custom context set in AdConfig takes precedence over the view's own context for
        // creating the AdView.
        Context context = hasOverrideContext() ? AdConfig.getCustomContext() : getContext();

        // The AdView is created once, and its size is fixed from the container's dimensions at
        // that moment; later size changes only reload into the same AdView.
        if (adView == null) {
            adView = new AdView(context);
            adView.setAdSize(buildAdSize(context, getWidth(), getHeight()));
            adView.setAdUnitId(AdConfig.nativeKey);
            adView.setAdListener(adListener);
            adView.setOnPaidEventListener(paidEventListener);
            adView.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Armed only when a new AdView is created, so onFirstImpression fires once per AdView
            // instance.
            firstImpressionPending = true;
        }

        // Taken before the request so that the success and failure callbacks can compute latency
        // from it.
        lastRequestTime = System.currentTimeMillis();
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        loading = true;
        AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""),  AdConfig.nativeSecret,  AdConfig.nativeKey);
        LogUtils.logVerbose(LOG_TAG, StringDecryptor.decrypt("", "") + AdConfig.nativeKey
                + StringDecryptor.decrypt("", "") + placement);
    }

    /**
     * 释放广告控件
     *
     * @param destroy 是否同时销毁广告
     */
    private void releaseAd(boolean destroy) {
        // Detaches the AdView and clears its listeners. With destroy set to true, it also destroys
        // the AdView and nulls it so the next load builds a new one. In both cases it resets
        // loading and needsLoad so the next refresh requests again.
        try {
            if (adView != null) {
                if (adView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) adView.getParent()).removeView(adView);
                }
                adView.setAdListener(null);
                adView.setOnPaidEventListener(null);
                if (destroy) {
                    adView.destroy();
                    adView = null;
                }
                loading = false;
                needsLoad = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared by every request this view makes, and it drives the loading and needsLoad state
     * machine.
     */
    private final AdListener adListener = new AdListener() {
        @Override
        public void onAdClosed() {

        }

        @Override
        public void onAdFailedToLoad(LoadAdError adError) {
            // Code to be executed when an ad request fails.
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") + AdConfig.nativeKey);
            // needsLoad is left true, so the next refresh or click retries the request.
            loading = false;
            try {
                long duration = System.currentTimeMillis() - lastRequestTime;
                AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), AdConfig.nativeSecret,
                        AdConfig.nativeKey, adError.getCode(), duration);
                lastRequestTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The callback is only reached while the AdView is attached to an AdRectBannerView,
            // and it is that parent's callback that receives the event.
            if (adView != null
                    && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView parent = (AdRectBannerView) adView.getParent();
                if (parent.callback != null) {
                    parent.callback.onLoadFailed();
                }
            }
        }

        @Override
        public void onAdImpression() {
            try {
                // 加载下一个
                needsLoad = true;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                AdEventTracker.logAdEvent(adView.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.nativeSecret, AdConfig.nativeKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null
                    && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView parent = (AdRectBannerView) adView.getParent();
                // Cleared on the first impression, so later impressions of the same AdView do not
                // call onFirstImpression again.
                if (firstImpressionPending) {
                    firstImpressionPending = false;
                    if (parent.callback != null) {
                        parent.callback.onFirstImpression();
                    }
                }
            }
        }

        @Override
        public void onAdClicked() {
            try {
                AdEventTracker.logAdRequestEvent(adView.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.nativeSecret, AdConfig.nativeKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (adView != null
                    && adView.getParent() instanceof AdRectBannerView) {
                AdRectBannerView parent = (AdRectBannerView) adView.getParent();
                if (parent.callback != null) {
                    parent.callback.onClicked();
                }
                // With autoRefresh on, a click tries a reload. It only sends a request if an
                // impression has already set needsLoad and no load is in flight.
                if(getContext() != null && autoRefresh) {
                    // 加载下一个
                    loadAd();
                }
            }
        }

        @Override
        public void onAdOpened() {

        }

        @Override
        public void onAdLoaded() {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", "") + AdConfig.nativeKey);
            // Banner加载成功
            needsLoad = false;
            loading = false;
            try {
                long duration = System.currentTimeMillis() - lastRequestTime;
                AdEventTracker.logAdLatencyEvent(adView.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.nativeSecret,  AdConfig.nativeKey, duration);
                lastRequestTime = System.currentTimeMillis();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Logs the revenue of each paid event with the current placement. The adapter class name falls
     * back to a fixed string when the AdView or its response info is missing.
     */
    private final OnPaidEventListener paidEventListener = new OnPaidEventListener() {
        @Override
        public void onPaidEvent(@NonNull AdValue adValue) {
            try {
                AdEventTracker.logPaidEvent(adView.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.nativeSecret, AdConfig.nativeKey, placement, adValue);
                String adapterClassName =
                        adView != null && adView.getResponseInfo() != null
                                ? adView
                                .getResponseInfo()
                                .getMediationAdapterClassName()
                                : StringDecryptor.decrypt("", "");
                AdEventTracker.logRevenueSummary(adValue, adapterClassName);
                AdEventTracker.reportAdValue(adValue, 0.0);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Observation starts here because getLifecycle depends on the parent, which is known once
        // the view is attached.
        registerLifecycle();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterLifecycle();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    /**
     * Only a finishing Activity triggers a release; an ordinary pause keeps the loaded ad.
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        if (getActivity() != null && getActivity().isFinishing()) {
            // Activity结束,释放广告
            releaseAd(true);
        }
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (isVisible) {
            refreshAdIfNeeded();
        }
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    /**
     * The first layout with a nonzero size usually lands here, which is where the initial request
     * becomes possible.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (getVisibility() == View.VISIBLE) {
            refreshAdIfNeeded();
        }
    }

    /**
     * 读取参数
     *
     * @param attrs 布局属性
     */
    private void readAttributes(AttributeSet attrs) {
        // The entrance value is copied into placement at once, so events are labelled correctly
        // before the first refresh. The TypedArray is recycled after reading.
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.Ad_Rect_Banner);
        if (typedArray.hasValue(R.styleable.Ad_Rect_Banner_ad_entrance)) {
            entrance = typedArray.getString(R.styleable.Ad_Rect_Banner_ad_entrance);
            placement = entrance;
        }
        autoRefresh = typedArray.getBoolean(R.styleable.Ad_Rect_Banner_ad_auto_refresh, true);
        typedArray.recycle();
    }

    /**
     * 回调接口
     */
    public interface AdRectBannerCallback {
        /**
         * 第一次曝光
         */
        void onFirstImpression();

        /**
         * 点击时候的处理
         */
        void onClicked();

        /**
         * 加载失败
         */
        void onLoadFailed();
    }
}
