/*
 * Loads and holds one Google Mobile Ads native ad for a single position and ad unit. It tracks
 * whether a request is in flight, whether an ad is held, whether it has been shown and whether it
 * is still fresh. The public load and refresh methods check premium mode and network, then pass
 * into requestAd, which builds a new AdLoader wired to the two listeners made in initListeners.
 * The load callback stores the ad and stamps the shared TimeoutCache under cacheKey, while the
 * AdListener handles impression, open, close and failure. Every post made through sendEventDelayed
 * is gated by reloadAllowed, so a loader left with it false posts nothing that way.
 */
package com.vellaria.ad.manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.vellaria.ad.model.AdRecord;
import com.vellaria.ad.util.LogUtils;
import com.vellaria.ad.util.SystemUtils;
import com.vellaria.ad.util.TimeoutCache;
import com.vellaria.ad.view.NativeViewMulti;

import bus.EventBus;
import events.ClosedEvent;
import events.LoadStateEvent;
import events.OpenedEvent;

public final class NativeAdLoader {

    private String logTag = StringDecryptor.decrypt("", "");
    @NativeViewMulti.AdTypeDef
    private Integer layoutType;

    private String adPosition;
    private String adUnitId;

    private AdLoader adLoader = null;
    private NativeAd nativeAd = null;

    private String placement;

    /**
     * cacheKey is resolved through AdLoaderManager from the position and unit only here; listeners
     * are built last so they exist before any request.
     */
    public NativeAdLoader(String position, String unitId, @NonNull TimeoutCache<String> cache, @NativeViewMulti.AdTypeDef Integer layoutType) {
        this.adPosition = position;
        this.cache = cache;
        this.layoutType = layoutType;

        this.adUnitId = unitId;
        this.cacheKey = AdLoaderManager.getInstance().resolveKey(adPosition, adUnitId);
        initListeners();
    }

    private static void postEvent(Object event) {
        EventBus.getInstance().post(event);
    }

    private NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private AdListener adListener;

    private String cacheKey;
    /**
     * When true, a successful load sets reloadAllowed back to true, so the loaded-state event is
     * posted even after loadAd or loadAdOnce turned posting off.
     */
    private boolean reloadOnResume;
    /**
     * True from a dispatched request until the load or failure callback; it blocks a second
     * request only when requestAd is called with checkCache false.
     */
    private boolean loading = false;
    private boolean reloadAllowed = true;
    private @NonNull TimeoutCache<String> cache;
    /**
     * Start time of the latest request, used to compute load latency in both the success and
     * failure callbacks.
     */
    private long loadStartMillis = 0L;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set false when an ad loads and true on its first impression; refreshAd and requestAd replace
     * a fresh ad only when this and allowStale are both true.
     */
    private boolean impressed = true;
    private boolean allowStale = true;

    public boolean isImpressed() {
        return impressed;
    }

    /**
     * Returns false in premium mode or with no network; every public load path checks this first.
     */
    private boolean canLoad() {
        if (AdConfig.isPremiumMode()) return false;
        return SystemUtils.isNetworkAvailable(AdConfig.appContext);
    }

    private void initListeners() {
        nativeAdListener = nativeAdListener();
        adListener = adListenerImpl();
    }

    /**
     * reloadAllowed is read when this is called, not when the post runs; the event reaches the
     * EventBus about 100 ms later on the main thread.
     */
    public void sendEventDelayed(Object event) {
        if (reloadAllowed) {
            mainHandler.postDelayed(() -> postEvent(event), 100);
        }
    }
    /**
     * Posts immediately with no reloadAllowed check.
     */
    public void sendEvent(Object event) {
        EventBus.getInstance().post(event);
    }

    /**
     * Turns off delayed events, then requests with checkCache true, which skips both the in-flight
     * guard and the cached-ad check in requestAd.
     */
    public void loadAdOnce() {
        if (!canLoad()) return;
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + adPosition + StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", ""));
        reloadAllowed = false;
        requestAd(true);
    }

    /**
     * Like loadAdOnce, but the caller's flag decides whether requestAd applies its in-flight and
     * cached-ad guards.
     */
    public void loadAd(boolean checkCache) {
        if (!canLoad()) return;
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + adPosition + StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", "") + checkCache);
        reloadAllowed = false;
        requestAd(checkCache);
    }

    private AdListener adListenerImpl() {
        return new AdListener() {
            @Override
            public void onAdImpression() {
                impressed = true;
                // Records the key in the cache on impression; a load stamps it with an offset
                // instead.
                cache.put(cacheKey);
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + adPosition + StringDecryptor.decrypt("", "") + placement);

                try {
                    // Any exception is caught and printed, including one from a nativeAd that
                    // onAdOpened has already cleared.
                    AdEventTracker.logAdEvent(nativeAd.getResponseInfo(), StringDecryptor.decrypt("", ""), adPosition, adUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onAdLoaded() {
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + adPosition + StringDecryptor.decrypt("", "") + placement);
            }

            @Override
            public void onAdClicked() {
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + adPosition + StringDecryptor.decrypt("", "") + placement);
            }

            @Override
            public void onAdOpened() {
                try {
                    AdEventTracker.logAdRequestEvent(nativeAd.getResponseInfo(), StringDecryptor.decrypt("", ""), adPosition, adUnitId, placement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The opened ad is dropped from this loader without being destroyed, and a
                // replacement is requested at once. reloadAllowed is set first so the opened event
                // is posted.
                nativeAd = null;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + adPosition + StringDecryptor.decrypt("", "") + placement);
                reloadAllowed = true;
                sendEventDelayed(OpenedEvent.create(adPosition));
                requestAd(true);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                sendEventDelayed(ClosedEvent.create(adPosition));
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + adPosition + StringDecryptor.decrypt("", "") + placement);
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing loading lets the next request pass the in-flight guard.
                loading = false;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + adPosition + " " + loadAdError.getMessage());

                // Posted with state code 4, and only if reloadAllowed is currently true.
                sendEventDelayed(LoadStateEvent.create(adPosition, adUnitId, 4));

                try {
                    long duration = System.currentTimeMillis() - loadStartMillis;
                    AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), adPosition, adUnitId, loadAdError.getCode(), duration);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private NativeAd.OnNativeAdLoadedListener nativeAdListener() {
        // Stores the loaded ad and logs its latency. It then attaches revenue logging, stamps the
        // cache, clears impressed and posts state code 2 when allowed.
        return (@NonNull NativeAd nativeAd) -> {
            loading = false;
            NativeAdLoader.this.nativeAd = nativeAd;

            try {
                long duration = System.currentTimeMillis() - loadStartMillis;
                AdEventTracker.logAdLatencyEvent(NativeAdLoader.this.nativeAd.getResponseInfo(), StringDecryptor.decrypt("", ""), adPosition, adUnitId, duration);
            } catch (Exception e) {
                e.printStackTrace();
            }

            NativeAdLoader.this.nativeAd.setOnPaidEventListener(adValue -> {
                handlePaidEvent(nativeAd, adValue);
            });

            // The offset is the cache window with a five-minute floor: a 60000 ms window gives
            // 300000 ms, and a 600000 ms window stays 600000 ms.
            long millis = Math.max(getCacheExpiry(), 5 * 60000L);
            cache.putWithOffset(cacheKey, millis);

            if (reloadOnResume) {
                reloadAllowed = true;
            }

            impressed = false;
            sendEventDelayed(LoadStateEvent.create(adPosition, adUnitId, 2));
        };
    }

    /**
     * Logs paid-event and revenue data; any exception from the trackers or ad fields is caught and
     * printed.
     */
    private void handlePaidEvent(NativeAd ad, AdValue value) {
        try {
            AdEventTracker.logPaidEvent(ad.getResponseInfo(), StringDecryptor.decrypt("", ""), adPosition, adUnitId, placement, value);
            AdEventTracker.logRevenueSummary(value, ad.getResponseInfo() == null ? StringDecryptor.decrypt("", "") : ad.getResponseInfo().getMediationAdapterClassName());
            AdEventTracker.reportAdValue(value, 0.0);

            String uri = null;
            if (ad.getIcon() != null && ad.getIcon().getUri() != null) {
                uri = ad.getIcon().getUri().toString();
            }
            String headline = ad.getHeadline();
            String body = ad.getBody();

            // AdValue micros are millionths of the currency unit, so this extra event fires at
            // 0.38 units or more.
            if (value.getValueMicros() >= 380000L) {
                AdEventTracker.logPairedParamEvent(StringDecryptor.decrypt("", ""), new Pair<>(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Pair<>(StringDecryptor.decrypt("", ""), uri), new Pair<>(StringDecryptor.decrypt("", ""), headline), new Pair<>(StringDecryptor.decrypt("", ""), body));
            }

            // Debug mode sends the same detail event for every paid event, whatever its value.
            if (AdConfig.isDebugMode()) {
                AdEventTracker.logPairedParamEvent(StringDecryptor.decrypt("", ""), new Pair<>(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")), new Pair<>(StringDecryptor.decrypt("", ""), uri), new Pair<>(StringDecryptor.decrypt("", ""), headline), new Pair<>(StringDecryptor.decrypt("", ""), body));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Guards run in order: SDK initialised, not premium, non-empty unit, then the in-flight and
     * cached-ad checks that apply only when checkCache is false. Any exception resets loading.
     */
    protected void requestAd(boolean checkCache) {
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + checkCache + StringDecryptor.decrypt("", "") + loading + StringDecryptor.decrypt("", "") + adPosition + StringDecryptor.decrypt("", "") + adUnitId);
        try {
            if (!AdConfig.isInitialized()) {
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + adPosition + " " + adUnitId);
                return;
            }
            if (AdConfig.isPremiumMode()) {
                return;
            }

            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }
            if (!checkCache && loading) return;

            if (!checkCache && nativeAd != null) {
                sendEventDelayed(new LoadStateEvent(adPosition, adUnitId, 1));
                // keep the cached ad unless it expired, or it was shown and may be replaced
                if (!cache.isExpired(cacheKey) && (!allowStale || !impressed)) {
                    return;
                }
            }

            loadStartMillis = System.currentTimeMillis();
            // A new AdLoader is built on each request from the manager's context, with video set
            // to start muted and both stored listeners attached.
            adLoader = (new AdLoader.Builder(AdLoaderManager.getInstance().getContext(), adUnitId)).forNativeAd(nativeAdListener).withAdListener(adListener).withNativeAdOptions((new NativeAdOptions.Builder()).setVideoOptions((new VideoOptions.Builder()).setStartMuted(true).build()).build()).build();

            AdRequest.Builder adBuilder = new AdRequest.Builder();
            adLoader.loadAd(adBuilder.build());
            // Set only after loadAd returns, so a throwing build or load leaves loading false
            // through the catch.
            loading = true;

            AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), adPosition, adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
        }
    }

    /**
     * Turns event posting back on and requests while skipping both guards.
     */
    public void reloadAd() {
        if (!canLoad()) return;
        reloadAllowed = true;
        requestAd(true);
    }

    public void setAllowStale(boolean allow) {
        allowStale = allow;
    }

    public void setCache(TimeoutCache<String> cache) {
        this.cache = cache;
    }

    public void setLayoutType(@NativeViewMulti.AdTypeDef int layoutType) {
        this.layoutType = layoutType;
    }

    public void setPlacement(String placement) {
        this.placement = placement;
    }

    public void setReloadOnResume(boolean reloadOnResume) {
        this.reloadOnResume = reloadOnResume;
    }

    /**
     * Refresh with the impression check on.
     */
    public void refresh() {
        refreshAd(true, true);
    }

    public boolean checkExpired() {
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + cacheKey);
        return cache.isExpired(cacheKey);
    }

    /**
     * Acts only when the record carries a different unit value. It destroys the held ad and resets
     * loading so the next request is not blocked, then rebuilds the listeners.
     */
    public void updateAdUnit(AdRecord bean) {
        if (bean == null || bean.placement == null || ObjectsCompat.equals(adUnitId, bean.placement.value)) {
            return;
        }
        adUnitId = bean.placement.value;
        if (nativeAd != null) {
            nativeAd.destroy();
            nativeAd = null;
        }
        loading = false;
        initListeners();
    }

    /**
     * Destroys the ad and removes its cache entry only when the given object is the ad this loader
     * holds now; any other object is ignored.
     */
    public void release(Object owner) {

        try {
            if (owner instanceof NativeAd) {
                if (owner == nativeAd) {
                    cache.remove(cacheKey);
                    ((NativeAd) owner).destroy();
                    nativeAd = null;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Destroys the held ad, then unregisters this loader from AdLoaderManager by cacheKey. Each
     * step has its own try so a failure in one does not skip the other.
     */
    public void destroy() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            if (cacheKey != null) {
                AdLoaderManager.getInstance().removeLoader(cacheKey);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Re-enables event posting before any check, so a call that returns early still leaves posting
     * on.
     */
    public void refreshAd(boolean delayChecking, boolean checkCache) {
        reloadAllowed = true;
        if (!canLoad()) return;
        // With checkCache false nothing is requested.
        if (!checkCache) return;

        if (!TextUtils.isEmpty(adUnitId) && nativeAd != null) { //有广告可取
            sendEventDelayed(new LoadStateEvent(adPosition, adUnitId, 1));

            // With an unexpired ad, delayChecking, allowStale and impressed all true, this falls
            // through to requestAd(false), which loads a replacement. With delayChecking false,
            // any unexpired ad is kept.
            if (!cache.isExpired(cacheKey) && (!delayChecking || !allowStale || !impressed)) {
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), logTag + StringDecryptor.decrypt("", "") + cacheKey);
                return;
            }
        }

        requestAd(false);
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * Returns the cache's window length, which onNativeAdLoaded raises to at least five minutes
     * when stamping.
     */
    public final long getCacheExpiry() {
        return cache.getWindowMillis();
    }

    public TimeoutCache<String> getCache() {
        return cache;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public boolean isExpired() {
        return cache.isExpired(cacheKey);
    }

    public boolean hasNativeAd() {
        return nativeAd != null;
    }

}
