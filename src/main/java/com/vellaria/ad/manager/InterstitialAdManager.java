/*
 * Keeps at most one interstitial ad at a time through the Google Mobile Ads SDK, shows it on
 * request, and passes load, show, dismiss, failure and paid-revenue events to registered listeners
 * and to AdEventTracker. The loading and loaded flags and the interstitialAd field are the shared
 * state. A load starts only when both flags are false. onAdLoaded stores the ad, and dismissal or
 * a show failure clears it so a later loadAd can fetch a fresh one. If AdConfig is not initialized
 * yet, loadAd records a pending request, and the first RxEvent from the EventBus replays it once.
 * Premium mode blocks loading, readiness and showing.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import bus.EventBus;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.util.LogUtils;

import java.util.concurrent.CopyOnWriteArrayList;

import event.RxEvent;
import io.reactivex.disposables.Disposable;
import rx.RxSchedulers;

/**
 * Process-wide singleton, reachable only through getInstance because the constructor is private.
 */
public final class InterstitialAdManager {
    private static InterstitialAdManager sInstance;
    private InterstitialAd interstitialAd;
    /**
     * True from a successful InterstitialAd.load call until either load callback runs, so
     * overlapping requests are not sent.
     */
    private boolean loading = false;
    /**
     * Wall-clock milliseconds at the start of the latest load, used by both load callbacks to
     * report latency.
     */
    private long requestStartTime = 0;
    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;
    /**
     * Set on a successful load and cleared on show, dismiss, show failure or reset; while it is
     * true, loadAd does nothing.
     */
    private boolean loaded = false;
    /**
     * A copy-on-write list lets listeners be added or removed while a callback iterates, because
     * each loop walks a snapshot.
     */
    private CopyOnWriteArrayList<InterstitialAdListener> listeners;
    /**
     * Set when loadAd runs before AdConfig is initialized; consumed by onConfigEvent.
     */
    private boolean pendingLoad = false;
    private Disposable eventSubscription;
    /**
     * Set by showAd and attached to the click, show, dismiss and paid reports; cleared on
     * dismissal.
     */
    private String currentPlacement = null;
    private long retryIntervalMs = 200;
    /**
     * Stays at -1.0 until the first paid event, then holds the ad value in currency units
     * multiplied by 1000.
     */
    private double lastRevenue = -1.0;

    /**
     * The callbacks must exist before any load, because both load paths pass loadCallback to the
     * SDK.
     */
    private InterstitialAdManager() {
        initCallbacks();
    }

    /**
     * Runs the same checks as loadAd but never sets pendingLoad, so if AdConfig is still
     * uninitialized when the config event arrives, the request is dropped.
     */
    private void startLoad() {
        // 配置未完成时不加载
        if (!AdConfig.isInitialized()) {
            return;
        }
        if (AdConfig.premiumMode) return;
        // 开始加载插屏广告
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + loading + StringDecryptor.decrypt("", "") + loaded + StringDecryptor.decrypt("", "") + AdConfig.adUnitKey);
        // An empty ad unit key skips the request, and so does a load already in flight or an ad
        // already held; for example, a second call while loading is true does nothing.
        if (!TextUtils.isEmpty(AdConfig.adUnitKey) && !loading && !loaded) {
            try {
                this.requestStartTime = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(AdConfig.appContext, AdConfig.adUnitKey, adRequest, this.loadCallback);
                // The flag is set only after load returns, so if load throws, loading stays false
                // and a later call can try again.
                loading = true;
                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.adUnitSecret, AdConfig.adUnitKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet.
     */
    public static InterstitialAdManager getInstance() {
        if (sInstance == null) {
            synchronized (InterstitialAdManager.class) {
                if (sInstance == null) {
                    sInstance = new InterstitialAdManager();
                }
            }
        }
        return sInstance;
    }

    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<InterstitialAdListener>();

        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // The flags are updated before the try block, so an exception during setup or
                // reporting still leaves the ad marked as loaded.
                loading = false;
                loaded = true;
                try {
                    InterstitialAdManager.this.interstitialAd = interstitialAd;

                    LogUtils.logError(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + InterstitialAdManager.this.interstitialAd.getAdUnitId());
                    // Latency is the time from request to load, e.g. a request at 1000 ms and a
                    // load at 1850 ms gives 850.
                    long time = System.currentTimeMillis() - requestStartTime;
                    AdEventTracker.logAdLatencyEvent(InterstitialAdManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.adUnitSecret, AdConfig.adUnitKey, time);
                    // Each newly loaded ad gets the shared fullScreenCallback, so its show and
                    // dismiss events reach this manager.
                    InterstitialAdManager.this.interstitialAd.setFullScreenContentCallback(InterstitialAdManager.this.fullScreenCallback);
                    InterstitialAdManager.this.interstitialAd.setOnPaidEventListener(adValue -> {
                        try {
                            AdEventTracker.logPaidEvent(InterstitialAdManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.adUnitSecret, AdConfig.adUnitKey, InterstitialAdManager.this.currentPlacement, adValue);

                            AdEventTracker.logRevenueSummary(adValue, InterstitialAdManager.this.interstitialAd.getResponseInfo().getMediationAdapterClassName());
                            AdEventTracker.reportAdValue(adValue, 0.0);
                            InterstitialAdManager.this.dispatchRevenue(adValue);

                            // Micros are converted to currency units and then scaled by 1000, e.g.
                            // 2500 micros gives 0.0025 and then 2.5, so the zero-revenue flag is
                            // false; 0 micros sets it true.
                            double micro = adValue.getValueMicros();
                            double revenue = (double) micro / 1_000_000;
                            InterstitialAdManager.this.lastRevenue = revenue;
                            InterstitialAdManager.this.lastRevenue = InterstitialAdManager.this.lastRevenue * 1000;
                            AdConfig.setZeroRevenue(InterstitialAdManager.this.lastRevenue <= 0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Listeners are notified in a separate try block, so a failure while setting up
                // the ad does not stop them; an exception from one listener skips the listeners
                // after it.
                try {
                    if (listeners != null && !listeners.isEmpty()) {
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
                // Clearing both flags and the ad lets the next loadAd start a new request at once.
                loading = false;
                loaded = false;
                interstitialAd = null;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + loadAdError.getMessage());
                try {
                    // 加载失败上报
                    long time = System.currentTimeMillis() - requestStartTime;
                    // The report carries the SDK error code and the elapsed time since the request
                    // started.
                    AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), AdConfig.adUnitSecret, AdConfig.adUnitKey, loadAdError.getCode(), time);
                    if (listeners != null && !listeners.isEmpty()) {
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
        // One callback object is shared by every loaded ad; it reads the current interstitialAd
        // field rather than the ad that fired the event.
        fullScreenCallback = new FullScreenContentCallback() {

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    // Reports the click with the placement given to the most recent showAd call.
                    AdEventTracker.logAdRequestEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.adUnitSecret, AdConfig.adUnitKey, currentPlacement);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // The report runs before the fields are cleared, because it needs both
                // interstitialAd and currentPlacement.
                AdEventTracker.logAdShowEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.adUnitSecret, AdConfig.adUnitKey, currentPlacement);
                // Clearing loaded and the ad lets loadAd fetch the next interstitial after the
                // user closes this one.
                loaded = false;
                interstitialAd = null;
                currentPlacement = null;
                try {
                    if (listeners != null && !listeners.isEmpty()) {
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

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // currentPlacement is kept here, so the failure report includes it until the next
                // showAd overwrites it.
                loaded = false;
                interstitialAd = null;
                AdEventTracker.logFailureEvent(StringDecryptor.decrypt("", "") + currentPlacement, StringDecryptor.decrypt("", ""));
                for (InterstitialAdListener listener : listeners) {
                    listener.onAdFailedToShow();
                }
            }

            @Override
            public void onAdImpression() {
                super.onAdImpression();
            }

            @Override
            public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                // loaded is cleared while interstitialAd stays set, so loadAd may start fetching
                // the next ad while this one is still on screen.
                loaded = false;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                try {
                    // 上报展示
                    AdEventTracker.logAdEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.adUnitSecret, AdConfig.adUnitKey, currentPlacement);
                    if (listeners != null && !listeners.isEmpty()) {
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
        // 注册配置事件订阅
        if (eventSubscription == null || eventSubscription.isDisposed()) {
            // The subscription delivers RxEvents on the schedulers chosen by
            // RxSchedulers.applySchedulers.
            eventSubscription = EventBus.getInstance().toObservable(RxEvent.class).compose(RxSchedulers.applySchedulers()).subscribe(this::onConfigEvent);
        }

    }

    // 配置事件回调
    private void onConfigEvent(RxEvent event) throws Exception {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        // 停止订阅
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            // Disposing after the first event means only one RxEvent, of any kind, can trigger the
            // deferred load.
            eventSubscription.dispose();
        }
        // 如果有待加载请求，立即加载
        if (pendingLoad) {
            // The flag is cleared before startLoad, so a load that is dropped because the config
            // is not ready is not retried here.
            pendingLoad = false;
            startLoad();
        }
    }

    /**
     * Only listeners that also implement ElapsedListener receive the raw micros value; other
     * listeners are skipped.
     */
    private void dispatchRevenue(AdValue adValue) {
        try {
            if (listeners != null && !listeners.isEmpty()) {
                for (InterstitialAdListener listener : listeners) {
                    if (listener instanceof ElapsedListener) {
                        ((ElapsedListener) listener).onElapsed(adValue.getValueMicros());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true once show has been called; whether the ad actually appeared is reported later
     * through the full-screen callbacks.
     */
    public boolean showAd(Activity activity, String placement) {
        if (activity == null) return false;
        if (!isEnabled()) {
            return false;
        }
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", ""));
        if (interstitialAd != null) {
            // The placement is stored before show so that the show, click and dismiss reports can
            // read it.
            currentPlacement = placement;
            // 展示插屏广告
            interstitialAd.show(activity);
            // Called after every show request on an ad that is held, whatever the display outcome.
            InterstitialManager2.getInstance().consumeCache();
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", ""));
            AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.adUnitSecret, AdConfig.adUnitKey, placement);
            return true;
        }

        return false;
    }

    /**
     * Listeners are compared by identity, so the same object is registered once; null is ignored.
     */
    public void addListener(InterstitialAdListener adListener) {
        if (adListener == null) {
            return;
        }
        for (InterstitialAdListener listener : listeners) {
            if (listener == adListener) {
                // 不重复监听
                return;
            }
        }
        listeners.add(adListener);
    }

    /**
     * Returns true whenever an ad object is held, including while that ad is on screen but not yet
     * dismissed.
     */
    public boolean isAdReady() {
        if (AdConfig.premiumMode) return false;
        try {
            if (interstitialAd != null) {
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Clears only the ad and its flags; listeners, placement and pendingLoad remain, and a
     * callback from an in-flight request can still store an ad afterwards.
     */
    public void reset() {
        interstitialAd = null;
        loading = false;
        loaded = false;
    }

    public void clearListeners() {
        if (listeners == null) {
            return;
        }
        listeners.clear();
    }

    public void removeListener(InterstitialAdListener listener) {
        if (listeners == null) return;
        // Removal uses equals, unlike addListener, which compares by identity.
        listeners.remove(listener);
    }

    public void loadAd() {
        // 如果配置未完成，等待
        if (!AdConfig.isInitialized()) {
            // The request is deferred rather than refused; onConfigEvent replays it when the first
            // RxEvent arrives.
            pendingLoad = true;
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            return;
        }
        if (AdConfig.premiumMode) return;
        // 开始加载插屏广告
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + loading + StringDecryptor.decrypt("", "") + loaded + StringDecryptor.decrypt("", "") + AdConfig.adUnitKey);
        if (!TextUtils.isEmpty(AdConfig.adUnitKey) && !loading && !loaded) {
            try {
                this.requestStartTime = System.currentTimeMillis();
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(AdConfig.appContext, AdConfig.adUnitKey, adRequest, this.loadCallback);
                loading = true;
                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.adUnitSecret, AdConfig.adUnitKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public void setRetryInterval(long intervalMs) {
        this.retryIntervalMs = intervalMs;
    }

    /**
     * Returns false only in premium mode; showAd also relies on this check.
     */
    public boolean isEnabled() {
        return !AdConfig.premiumMode;
    }
}
