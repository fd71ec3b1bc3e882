/*
 * Loads, caches and shows one Google Mobile Ads app-open ad through a lazily created singleton,
 * reporting load, latency, show, click, paid and failure events to AdEventTracker and passing them
 * on to registered InterstitialAdListener objects. State lives in the isLoading and isAdReady
 * flags and the appOpenAd reference. loadAd or requestAd starts a load only when both flags are
 * false. The load callback stores the ad and sets ready, and the full-screen callback clears that
 * state after a show, dismiss or show failure. If AdConfig is not initialized when loadAd runs,
 * the load waits behind loadPending until the first RxEvent arrives, and premiumMode blocks both
 * loading and showing.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.vellaria.ad.util.LogUtils;

import event.RxEvent;
import rx.RxSchedulers;
import bus.EventBus;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;

public final class AppOpenAdManager {
    private static final String logTag = StringDecryptor.decrypt("", "");
    /**
     * Placement given to show; paid, click, show and dismiss reports read it, and it is reset to
     * null after a dismiss or a show failure.
     */
    private String currentPlacement = null;
    /**
     * 实例
     */
    private static AppOpenAdManager instance = null;
    /**
     * 加载开始时间
     */
    private long loadStartTime = 0;
    /**
     * 是否正在加载
     */
    private boolean isLoading = false;
    /**
     * 广告是否可用
     */
    private boolean isAdReady = false;
    /**
     * 开屏广告
     */
    private AppOpenAd appOpenAd;
    /**
     * 监听器
     */
    private CopyOnWriteArrayList<InterstitialAdListener> listeners;



    /**
     * 加载广告回调
     */
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    /**
     * 全屏广告回调
     */
    private FullScreenContentCallback fullScreenCallback;
    /**
     * 加载等待，当广告配置没有准备好时，等待配置准备好后，再加载广告
     */
    private boolean loadPending = false;
    /**
     * 事件订阅
     */
    private Disposable eventSubscription;

    /**
     * Private, so instances come only from getInstance; the callbacks must exist before any load,
     * because both load paths pass loadCallback to the SDK.
     */
    private AppOpenAdManager() {
        initCallbacks();
    }

    /**
     * Same guarded load as loadAd but without the request report; handleEvent uses it to run a
     * deferred load. isLoading is set only after AppOpenAd.load returns without throwing, so an
     * exception leaves both flags false and a later call can try again.
     */
    private void requestAd() {
        if (!AdConfig.isInitialized()) return;
        if (AdConfig.premiumMode) return;

        LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + isLoading + StringDecryptor.decrypt("", "") + isAdReady + StringDecryptor.decrypt("", "") + AdConfig.openKey);
        // A null or empty ad unit key, a load already in flight, or an ad already marked ready
        // each skip the request, so repeated calls during a load do nothing.
        if (!TextUtils.isEmpty(AdConfig.openKey) && !isLoading && !isAdReady) {
            try {
                loadStartTime = System.currentTimeMillis();
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdConfig.appContext, AdConfig.openKey, request, loadCallback);
                isLoading = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Creates the instance on first use; the second null check inside the class lock stops two
     * racing threads from each building one.
     */
    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                if (instance == null) {
                    instance = new AppOpenAdManager();
                }
            }
        }
        return instance;
    }

    /**
     * Builds the listener list and both SDK callbacks, then subscribes to the event bus, which
     * only matters while a load is deferred.
     */
    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();
        loadCallback = new AppOpenAd.AppOpenAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull AppOpenAd ad) {
                super.onAdLoaded(ad);
                // Flags are set before the try block, so a tracking failure below still leaves the
                // manager ready and blocks a duplicate load.
                isLoading = false;
                isAdReady = true;
                try {
                    AppOpenAdManager.this.appOpenAd = ad;
                    LogUtils.logError(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + ad.getAdUnitId());
                    // Latency is measured from the latest loadStartTime, e.g. a load started at
                    // 1000 ms and finished at 3500 ms reports 2500.
                    long time = System.currentTimeMillis() - loadStartTime;
                    AdEventTracker.logAdLatencyEvent(ad.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.openSecret, AdConfig.openKey, time);
                    // Without this callback on the ad, dismiss and show failure would never clear
                    // isAdReady and appOpenAd, and every later load would be skipped.
                    ad.setFullScreenContentCallback(fullScreenCallback);
                    // The paid listener reads currentPlacement when the paid event fires, so it
                    // carries the placement that show set.
                    ad.setOnPaidEventListener(value -> {
                        try {
                            // 上报广告展示收益
                            AdEventTracker.logPaidEvent(ad.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.openSecret, AdConfig.openKey, currentPlacement, value);
                            // 上报广告收益
                            AdEventTracker.logRevenueSummary(value, ad.getResponseInfo().getMediationAdapterClassName());
                            AdEventTracker.reportAdValue(value, 0.0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Separate try, so a tracking failure above does not stop listeners from hearing
                // about the load.
                try {
                    if (listeners != null) {
                        for (InterstitialAdListener listener : listeners) {
                            if (listener != null) {
                                listener.onInterstitialAdLoaded();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Clearing both flags lets the next loadAd call try again; this callback schedules
                // no retry itself.
                isLoading = false;
                isAdReady = false;
                AppOpenAdManager.this.appOpenAd = null;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + loadAdError.getMessage());
                try {
                    long time = System.currentTimeMillis() - loadStartTime;
                    AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), AdConfig.openSecret, AdConfig.openKey, loadAdError.getCode(), time);
                    if (listeners != null) {
                        for (InterstitialAdListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdFailedToLoad();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // One shared callback, attached to each newly loaded ad in onAdLoaded.
        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    AdEventTracker.logAdRequestEvent(appOpenAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.openSecret, AdConfig.openKey, currentPlacement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Reported before currentPlacement is cleared below, so the report keeps the
                // placement.
                AdEventTracker.logAdShowEvent(appOpenAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.openSecret, AdConfig.openKey, currentPlacement);
                // Dropping the ad and the ready flag is what lets the loadAd guard pass again.
                isAdReady = false;
                AppOpenAdManager.this.appOpenAd = null;
                currentPlacement = null;
                if (AdConfig.reloadAfterClose) {
                    // With reloadAfterClose set, a new load runs 200 ms later on the looper of the
                    // calling thread, through the public loadAd so the initialization check and
                    // request report still apply.
                    new Handler().postDelayed(this::retryLoad, 200);
                }
                try {
                    if (listeners != null) {
                        for (InterstitialAdListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdDismissed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void retryLoad() {
                loadAd();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                try {
                    // Logged before currentPlacement is reset, so the report carries the placement
                    // and the SDK error code.
                    AdEventTracker.logEventWithIndex(StringDecryptor.decrypt("", ""), AdConfig.openSecret, AdConfig.openKey, currentPlacement, adError.getCode());
                    currentPlacement = null;
                    isAdReady = false;
                    AppOpenAdManager.this.appOpenAd = null;
                    if (listeners != null) {
                        for (InterstitialAdListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdFailedToShow();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // Only the ready flag is cleared here; appOpenAd stays until dismiss or show
                // failure, so isAdAvailable keeps returning true while the ad is on screen.
                isAdReady = false;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                try {
                    AdEventTracker.logAdEvent(appOpenAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.openSecret, AdConfig.openKey, currentPlacement);
                    if (listeners != null) {
                        for (InterstitialAdListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdShowed();
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // Subscribes only when no live subscription exists; events come through the schedulers
        // from RxSchedulers.applySchedulers.
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            // 订阅事件
            eventSubscription = EventBus.getInstance().toObservable(RxEvent.class).compose(RxSchedulers.applySchedulers()).subscribe(this::handleEvent);
        }
    }

    /**
     * Any RxEvent, whatever its content, ends the subscription on its first delivery and runs the
     * deferred load if loadAd asked for one; later events are not received.
     */
    private void handleEvent(RxEvent event) throws Exception {
        StringDecryptor.decrypt("", "");
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
        if (loadPending) {
            loadPending = false;
            requestAd();
        }
    }

    /**
     * Matches by identity (==), so the same object is never added twice and null is ignored. The
     * copy-on-write list lets callbacks loop over listeners while others are added or removed.
     */
    public void addListener(InterstitialAdListener listener) {
        if (listener == null) return;
        for (InterstitialAdListener cacheListener : listeners) {
            if (cacheListener == listener) {
                return;
            }
        }
        listeners.add(listener);
    }

    /**
     * True whenever an ad object is held, including while it is showing; premiumMode always gives
     * false.
     */
    public boolean isAdAvailable() {
        if (AdConfig.premiumMode) return false;
        try {
            return appOpenAd != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Public load entry. If AdConfig is not yet initialized, it records loadPending and returns,
     * and handleEvent later performs the load. Unlike requestAd, it reports a request event once
     * the load has started.
     */
    public void loadAd() {
        if (!AdConfig.isInitialized()) {
            loadPending = true;
            LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", ""));
            return;
        }
        if (AdConfig.premiumMode) return;

        LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + isLoading + StringDecryptor.decrypt("", "") + isAdReady + StringDecryptor.decrypt("", "") + AdConfig.openKey);
        if (!TextUtils.isEmpty(AdConfig.openKey) && !isLoading && !isAdReady) {
            try {
                loadStartTime = System.currentTimeMillis();
                AdRequest request = new AdRequest.Builder().build();
                AppOpenAd.load(AdConfig.appContext, AdConfig.openKey, request, loadCallback);
                isLoading = true;
                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.openSecret, AdConfig.openKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes by equals; a listener that was never added is ignored.
     */
    public void removeListener(InterstitialAdListener listener) {
        if (listeners == null) return;
        listeners.remove(listener);
    }

    public boolean isAdsEnabled() {
        return !AdConfig.premiumMode;
    }

    /**
     * 展示广告
     *
     * @param activity  上下文
     * @param placement 广告位
     */
    public boolean show(Activity activity, String placement) {
        // Returns true once the SDK show call is made, not when the ad is on screen; a display
        // failure arrives later through onAdFailedToShowFullScreenContent.
        if (activity == null) return false;
        if (!isAdsEnabled()) return false;
        if (appOpenAd != null) {
            // Set before show, so callbacks fired during display report this placement.
            currentPlacement = placement;
            appOpenAd.show(activity);
            InterstitialManager2.getInstance().consumeCache();
            AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.openSecret, AdConfig.openKey, currentPlacement);
            return true;
        }
        return false;
    }
}
