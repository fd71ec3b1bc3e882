/*
 * Keeps a single AdMob interstitial loaded and shows it on request, with a frequency gate stored
 * in AdConfig.configCache under adCacheKey. loadAd starts a request with the primary unit
 * (interstitialKey) or, after one primary failure, the backup unit (inlineKey), and loadCallback
 * records the result. After loading, fullScreenCallback follows the ad through show, click and
 * dismiss, then clears state and reloads. The flags requesting and ready stop overlapping
 * requests, and useBackupUnit picks which key and secret every tracking call reports. Registered
 * listeners get each load, failure, show and dismiss, and a one-shot EventBus subscription runs a
 * load that was deferred because AdConfig was not yet initialized.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.vellaria.ad.util.AdGroupResolver;
import com.vellaria.ad.util.LogUtils;

import event.RxEvent;
import rx.RxSchedulers;
import bus.EventBus;

import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Lazily created singleton; every callback and public method shares the fields below, so state set
 * by one path (for example placement set in show) is read later by the full-screen callbacks.
 */
public final class InterstitialManager2 {
    private static InterstitialManager2 instance = null;
    /**
     * Key of the single entry in AdConfig.configCache whose expiry decides whether another
     * interstitial may be shown; show, consumeCache and suspendAds write it, while isAllowed and
     * isAdReady read it.
     */
    private static final String adCacheKey = StringDecryptor.decrypt("", "");
    /**
     * Listeners are iterated from ad callbacks while callers may add or remove them; a
     * CopyOnWriteArrayList iterates over a snapshot, so such changes never break a loop in
     * progress.
     */
    private CopyOnWriteArrayList<InterstitialAdListener> listeners;
    private InterstitialAd interstitialAd;
    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;

    /**
     * requesting is true from a started load until its callback; ready is true from a successful
     * load until the ad shows or fails to show; either one blocks a new request.
     */
    private boolean requesting = false, ready = false;
    /**
     * Set when loadAd is called before AdConfig is initialized, so onReadyEvent can start the
     * request later.
     */
    private boolean pendingLoad = false;
    /**
     * Placement passed to the latest show or tryShow call; tracking events in the full-screen
     * callbacks and paid events report it, and dismissal clears it.
     */
    private String placement = null;
    /**
     * requestTime marks the start of the current request so load and failure callbacks can report
     * latency; reloadDelay is the wait before reloading after dismissal, set through
     * setReloadDelay.
     */
    private long requestTime = 0, reloadDelay = 200;
    /**
     * One-shot EventBus subscription; onReadyEvent disposes it on the first event received.
     */
    private Disposable subscription;
    /**
     * Last paid value, scaled in onPaidEvent; stays -1 until the first paid event and is passed
     * into each request's network extras.
     */
    private double paidValue = -1;
    /**
     * True while the current ad or request uses the backup unit; chooses inlineKey and
     * inlineSecret instead of interstitialKey and interstitialSecret in all tracking and loading.
     */
    private boolean useBackupUnit = false;
    /**
     * Mode handed with paidValue to AdGroupResolver.buildGroupBundle; changed only through
     * setExtrasMode.
     */
    @AdGroupResolver.GroupSource
    private int extrasMode = 2;

    /**
     * Private so getInstance is the only way to create it; callbacks and the subscription exist
     * before any load.
     */
    private InterstitialManager2() {
        initCallbacks();
    }

    /**
     * Primary-unit-only request used by onReadyEvent; unlike loadAd it never checks useBackupUnit
     * and always loads interstitialKey.
     */
    private void requestAd() {
        if (!AdConfig.isInitialized()) {
            return;
        }

        if (AdConfig.premiumMode) {
            return;
        }

        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + requesting
                + StringDecryptor.decrypt("", "") + ready + StringDecryptor.decrypt("", "") + AdConfig.interstitialKey);


        // Returns without a request when there is no primary key, a request is already running, or
        // an ad is already loaded.
        if (TextUtils.isEmpty(AdConfig.interstitialKey) || requesting || ready) {
            return;
        }

        try {
            requestTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            // When the resolver returns a bundle, the request is rebuilt with it as AdMob adapter
            // extras; otherwise the plain request is used.
            Bundle extraBundle = AdGroupResolver.buildGroupBundle(paidValue, extrasMode);
            if (extraBundle != null) {
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extraBundle).build();
            }
            InterstitialAd.load(AdConfig.appContext, AdConfig.interstitialKey, adRequest, loadCallback);
            // Set only after load() returns, so an exception thrown by load leaves requesting
            // false and the next call can try again.
            requesting = true;
            AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads from each creating one.
     */
    public static InterstitialManager2 getInstance() {
        if (instance == null) {
            synchronized (InterstitialManager2.class) {
                if (instance == null) {
                    instance = new InterstitialManager2();
                }
            }
        }

        return instance;
    }

    /**
     * Builds the listener list and both callback objects once, then subscribes to EventBus for the
     * deferred-load signal.
     */
    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();

        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);

                // Flags update before anything that can throw, so a failure later in this method
                // still leaves ready true and blocks duplicate requests.
                requesting = false;
                ready = true;
                try {
                    // Stored before the full-screen callback is attached, because every method of
                    // that callback reads this field.
                    InterstitialManager2.this.interstitialAd = interstitialAd;
                    LogUtils.logError(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + InterstitialManager2.this.interstitialAd.getAdUnitId());
                    // Latency in milliseconds since the request began, e.g. started at 1000 and
                    // loaded at 1850 gives 850; it is reported against the unit that was used.
                    long timeElapsed = System.currentTimeMillis() - requestTime;
                    if (!useBackupUnit) {
                        AdEventTracker.logAdLatencyEvent(InterstitialManager2.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey, timeElapsed);
                    } else {
                        AdEventTracker.logAdLatencyEvent(InterstitialManager2.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.inlineSecret, AdConfig.inlineKey, timeElapsed);
                    }


                    // Attaches the shared full-screen callback and paid listener to this
                    // particular ad; a newly loaded ad has neither until this runs.
                    InterstitialManager2.this.interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    InterstitialManager2.this.interstitialAd.setOnPaidEventListener(value -> onPaidEvent(value));

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // notify listeners
                try {
                    // Listener exceptions are caught separately, so a failing listener cannot undo
                    // the stored ad above.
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
                // Clearing both flags and the stored ad lets the next loadAd request a new ad at
                // once.
                requesting = false;
                ready = false;
                interstitialAd = null;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + loadAdError.getCode() + StringDecryptor.decrypt("", "") + loadAdError.getMessage() + StringDecryptor.decrypt("", "") + loadAdError.getCause());

                try {
                    // Elapsed time and error code are reported against the unit that just failed,
                    // read from useBackupUnit before it changes below.
                    long timeElapsed = System.currentTimeMillis() - requestTime;
                    if (!useBackupUnit) {
                        AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey, loadAdError.getCode(), timeElapsed);
                    } else {
                        AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), AdConfig.inlineSecret, AdConfig.inlineKey, loadAdError.getCode(), timeElapsed);
                    }

                    // notify listeners
                    if (listeners != null) {
                        for (InterstitialAdListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdFailedToLoad();
                            }
                        }
                    }

                    // if needed attempt to load backup unit
                    if (!useBackupUnit) {
                        useBackupUnit = true;
                        // First failure on the primary unit flips to the backup unit and retries
                        // through loadAd after 500 ms on the calling thread's Looper; loadAd
                        // resets the flag and stops if no backup key is set.
                        new Handler().postDelayed(() -> reloadAd(), 500);
                    } else {
                        // A failure on the backup unit only resets the flag, so the next load
                        // starts again from the primary unit with no automatic retry.
                        useBackupUnit = false;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Reports revenue for the shown ad and keeps a scaled copy in paidValue, which the
            // next request's network extras use.
            private void onPaidEvent(AdValue value) {
                try {
                    if (!useBackupUnit) {
                        AdEventTracker.logPaidEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey, placement, value);
                    } else {
                        AdEventTracker.logPaidEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.inlineSecret, AdConfig.inlineKey, placement, value);
                    }

                    AdEventTracker.logRevenueSummary(value, interstitialAd.getResponseInfo().getMediationAdapterClassName());

                    AdEventTracker.reportAdValue(value, 0.0);

                    // valueMicros becomes currency units and then is multiplied by 1000; e.g. 2500
                    // micros gives 0.0025 and then paidValue 2.5.
                    double paidAmount = value.getValueMicros() / 1000000.0;
                    paidValue = paidAmount;
                    paidValue = paidValue * 1000.0;

                    // Any paid value of zero or less marks zero revenue in AdConfig, and a
                    // positive one clears it.
                    AdConfig.setZeroRevenue(paidValue <= 0.0);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private void reloadAd() {
                InterstitialManager2.this.loadAd();
            }
        };

        fullScreenCallback = new FullScreenContentCallback() {
            private void reloadAd() {
                InterstitialManager2.this.loadAd();
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                // The show event must be logged before interstitialAd is set to null below, since
                // it reads the ad's response info.
                if (!useBackupUnit) {
                    AdEventTracker.logAdShowEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey, placement);
                } else {
                    AdEventTracker.logAdShowEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.inlineSecret, AdConfig.inlineKey, placement);
                }

                // Resets to the primary unit so the next load after a dismissal starts with
                // interstitialKey.
                useBackupUnit = false;

                // reset state
                ready = false;
                // After clearing, a reload is posted after reloadDelay (200 by default) on the
                // calling thread's Looper, and listeners then get the dismissal.
                interstitialAd = null;
                placement = null;


                // attempt to reload
                new Handler().postDelayed(() -> reloadAd(), reloadDelay);

                try {
                    // notify listeners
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

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // A failed show discards the ad, then suspendAds writes the cache entry with
                // duration 10000 so isAllowed and isAdReady report false until that entry expires.
                ready = false;
                interstitialAd = null;

                suspendAds(10000);

                AdEventTracker.logFailureEvent(StringDecryptor.decrypt("", "") + placement, StringDecryptor.decrypt("", ""));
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
                // ready drops on show but interstitialAd is kept, because the dismiss and click
                // callbacks still read its response info.
                ready = false;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                try {
                    // report event
                    if (!useBackupUnit) {
                        AdEventTracker.logAdEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey, placement);
                    } else {
                        AdEventTracker.logAdEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.inlineSecret, AdConfig.inlineKey, placement);
                    }

                    // notify listeners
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

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    if (!useBackupUnit) {
                        AdEventTracker.logAdRequestEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey, placement);
                    } else {
                        AdEventTracker.logAdRequestEvent(interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.inlineSecret, AdConfig.inlineKey, placement);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Subscribes only once; onReadyEvent disposes the subscription afterwards, so later events
        // are not received.
        if (subscription == null || subscription.isDisposed()) {
            subscription = EventBus.getInstance().toObservable(RxEvent.class).compose(RxSchedulers.applySchedulers()).subscribe(event -> onReadyEvent(event));
        }
    }

    /**
     * Runs on the first RxEvent of any kind: it stops the subscription and, if a load was
     * deferred, starts requestAd with the primary unit.
     */
    private void onReadyEvent(RxEvent event) throws Exception {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }

        if (pendingLoad) {
            pendingLoad = false;
            requestAd();
        }
    }

    /**
     * Writes the frequency key with an expiry of the given duration, so isAllowed and isAdReady
     * return false until the cache reports it expired; without a cache it does nothing.
     */
    public void suspendAds(long duration) {
        if (AdConfig.configCache == null) {
            return;
        }
        AdConfig.configCache.putWithExpiry(adCacheKey, duration);
    }

    /**
     * Calls touch on the frequency key in the cache; does nothing when no cache exists.
     */
    public void resumeAds() {
        if (AdConfig.configCache == null) {
            return;
        }
        AdConfig.configCache.touch(adCacheKey);
    }

    /**
     * Empties the list; later callbacks reach no listener until one is added again.
     */
    public void clearListeners() {
        if (listeners == null) {
            return;
        }
        listeners.clear();
    }

    /**
     * Removes one entry by equals(); an unregistered listener is ignored.
     */
    public void removeListener(InterstitialAdListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Main entry for loading: defers if AdConfig is not initialized, does nothing in premium mode,
     * and loads from the backup unit while useBackupUnit is set.
     */
    public void loadAd() {
        if (!AdConfig.isInitialized()) {
            // Deferred until onReadyEvent, which runs only while the EventBus subscription is
            // still active.
            pendingLoad = true;
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                    ""));

            return;
        }

        if (AdConfig.premiumMode) {
            return;
        }

        // a backup request needs a backup ad unit
        if (useBackupUnit) {
            // A backup attempt with no backup key resets the flag and stops, so no retry follows a
            // primary failure in that case.
            if (TextUtils.isEmpty(AdConfig.inlineKey)) {
                useBackupUnit = false;
                return;
            }
        }

        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("",
                "") + requesting + StringDecryptor.decrypt("", "") + ready + StringDecryptor.decrypt("", "")
                + (!useBackupUnit ? AdConfig.interstitialKey : AdConfig.inlineKey));

        // Blocks on an empty primary key even for a backup request, and whenever a request is
        // running or an ad is ready.
        if (TextUtils.isEmpty(AdConfig.interstitialKey) || requesting || ready) {
            return;
        }


        try {
            requestTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            Bundle extraBundle = AdGroupResolver.buildGroupBundle(paidValue, extrasMode);
            if (extraBundle != null) {
                adRequest = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extraBundle).build();
            }
            // start loading ads
            if (!useBackupUnit) {
                InterstitialAd.load(AdConfig.appContext, AdConfig.interstitialKey, adRequest, loadCallback);
                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey);
            } else {
                InterstitialAd.load(AdConfig.appContext, AdConfig.inlineKey, adRequest, loadCallback);
                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.inlineSecret, AdConfig.inlineKey);
            }
            // Set after load() returns for either unit; the load or failure callback clears it.
            requesting = true;

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Applies to the reload posted after the next dismissal.
     */
    public void setReloadDelay(long delay) {
        reloadDelay = delay;
    }

    /**
     * Applies to the extras built for the next request.
     */
    public void setExtrasMode(@AdGroupResolver.GroupSource int newMode) {
        extrasMode = newMode;
    }

    public void warmUp(Activity activity) {
    }

    /**
     * True unless premium mode is on, when no cache exists or the frequency key has expired; show
     * uses this as its gate.
     */
    public boolean isAllowed() {
        if (AdConfig.premiumMode) {
            return false;
        }
        return AdConfig.configCache == null || AdConfig.configCache.isExpired(adCacheKey);
    }

    /**
     * Only premium mode disables ads here; the frequency cache is not consulted.
     */
    public boolean isEnabled() {
        return !AdConfig.premiumMode;
    }

    /**
     * Shows the loaded ad without checking the frequency cache, then records the show in the
     * cache; returns true only when an ad was present to show.
     */
    public boolean tryShow(final Activity activity, String placement) {
        if (activity == null) {
            return false;
        }

        if (!isEnabled()) {
            return false;
        }

        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", ""));
        if (interstitialAd != null) {
            this.placement = placement;
            interstitialAd.show(activity);
            // Recording the show here makes isAllowed and isAdReady return false until the
            // frequency key expires.
            consumeCache();

            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", ""));

            if (!useBackupUnit) {
                AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey, this.placement);
            } else {
                AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.inlineSecret, AdConfig.inlineKey, this.placement);
            }

            return true;
        }

        return false;
    }

    /**
     * Like tryShow but first requires isAllowed, so a shown ad within the cache's window is
     * followed by silent no-ops; it returns nothing, so callers cannot tell whether an ad was
     * shown.
     */
    public void show(final Activity activity, String placement) {
        if (activity == null) {
            return;
        }

        // only show when the frequency cache allows it
        if (!isAllowed()) {
            return;
        }

        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", ""));

        if (interstitialAd != null) {
            this.placement = placement;
            interstitialAd.show(activity);

            // add to cache
            if (AdConfig.configCache != null) {
                // Writes the frequency key, starting the interval during which show is blocked.
                AdConfig.configCache.put(adCacheKey);
            }

            if (!useBackupUnit) {
                AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.interstitialSecret, AdConfig.interstitialKey, this.placement);
            } else {
                AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.inlineSecret, AdConfig.inlineKey, this.placement);
            }

            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Rejects null and any listener already present by identity (==), so the same object is never
     * notified twice per event.
     */
    public void addListener(InterstitialAdListener listener) {
        if (listener == null) {
            return;
        }

        for (InterstitialAdListener l : listeners) {
            if (l == listener) {
                return;
            }
        }

        listeners.add(listener);
    }

    /**
     * True only when an ad is loaded, premium mode is off and the frequency key has expired or no
     * cache exists.
     */
    public boolean isAdReady() {
        if (AdConfig.premiumMode) {
            return false;
        }

        if (AdConfig.configCache != null) {
            if (!AdConfig.configCache.isExpired(adCacheKey)) {
                return false;
            }
        }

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
     * Ignores the frequency cache: true whenever an ad object is held and premium mode is off.
     */
    public boolean hasAd() {
        if (AdConfig.premiumMode) {
            return false;
        }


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
     * Drops the loaded ad and both flags so the next loadAd can request at once; listeners and
     * useBackupUnit keep their values.
     */
    public void reset() {
        interstitialAd = null;
        requesting = false;
        ready = false;
    }

    /**
     * Delegates to the cache's policySize; 0 when no cache exists.
     */
    public int getCachedCount() {
        if (AdConfig.configCache == null) {
            return 0;
        }
        return AdConfig.configCache.policySize();
    }

    /**
     * Delegates to the cache's isPolicyReady; false when no cache exists.
     */
    public boolean isCacheFull() {
        if (AdConfig.configCache == null) {
            return false;
        }
        return AdConfig.configCache.isPolicyReady();
    }

    /**
     * Same cache write as show uses; tryShow calls it after each show.
     */
    public void consumeCache() {
        if (AdConfig.configCache != null) {
            AdConfig.configCache.put(adCacheKey);
        }
    }
}
