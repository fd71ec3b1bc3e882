/*
 * Keeps one cached Google Mobile Ads interstitial, loading it from the primary unit id and, after
 * a failed load, trying the fallback unit id once before switching back to the primary. Loads go
 * through loadWithType, which skips the request when config is not initialized, in premium mode,
 * or while an ad is loading or loaded; a load asked for before init is deferred until the first
 * RxEvent arrives on the EventBus. show hands the cached ad to an activity, and the full-screen
 * callback then logs events, clears the cache and schedules the next load after reloadDelay. Paid
 * events update the revenue figure that later type-1 loads use to build network extras. Listeners
 * in a copy-on-write list hear of loads, failures, shows and dismissals.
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
import com.vellaria.ad.util.AdGroupResolver.ScopeType;
import com.vellaria.ad.util.LogUtils;
import event.RxEvent;
import rx.RxSchedulers;
import bus.EventBus;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.CopyOnWriteArrayList;

public final class InterstitialManager {
    /**
     * One-shot subscription to the EventBus RxEvent stream, disposed by onConfigEvent on the first
     * event.
     */
    private Disposable configSubscription;
    /**
     * True from the InterstitialAd.load call until a load callback fires; it blocks duplicate
     * requests.
     */
    private boolean loading = false;
    /**
     * Set just before each load so the callbacks can log the latency as the current time minus
     * this value.
     */
    private long requestStartTime = 0;
    /**
     * Set on a successful load and cleared on show, on load or show failure, on dismiss and on
     * reset; while it is true, loadWithType and requestAd skip requests.
     */
    private boolean loaded = false;
    /**
     * Set when a load is asked for before AdConfig is initialized; onConfigEvent consumes it and
     * issues the request.
     */
    private boolean pendingLoad = false;
    /**
     * Placement given to show, used to tag click, show and paid events, and cleared on dismiss.
     */
    private String currentPlacement = null;
    private InterstitialAd interstitialAd;
    /**
     * Milliseconds between dismissal and the next load request.
     */
    private long reloadDelay = 200;
    /**
     * Stays -1 until the first paid event, then holds valueMicros / 1000, for example 2500 micros
     * gives 0.0025 * 1000 = 2.5; buildExtras passes it on for type-1 loads.
     */
    private double revenue = -1;
    /**
     * Whether using the backup unit id
     */
    private boolean useBackupUnit = false;

    /**
     * Copy-on-write, so listeners can be added or removed while a callback is iterating without a
     * ConcurrentModificationException.
     */
    private CopyOnWriteArrayList<InterstitialAdListener> listeners;

    private InterstitialAdLoadCallback loadCallback;
    private FullScreenContentCallback fullScreenCallback;

    /**
     * Lazily created singleton, built by getInstance.
     */
    private static InterstitialManager instance;

    // Private constructor prevents instantiation from other classes
    private InterstitialManager() {
        // The callbacks must exist before any load, since every request passes loadCallback and
        // every loaded ad gets fullScreenCallback.
        initCallbacks();
    }

    private void initCallbacks() {
        listeners = new CopyOnWriteArrayList<>();

        loadCallback = new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                super.onAdLoaded(interstitialAd);
                // Clearing loading and setting loaded means later load calls return early until
                // this ad is shown, dismissed or reset.
                loading = false;
                loaded = true;

                try {
                    InterstitialManager.this.interstitialAd = interstitialAd;
                    LogUtils.logError(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + InterstitialManager.this.interstitialAd.getAdUnitId());

                    // Latency in ms, for example a request started at 1000 and loaded at 1800 logs
                    // 800.
                    long time = System.currentTimeMillis() - requestStartTime;
                    // Each event is logged with the secret and key pair of the unit that served
                    // it, chosen by useBackupUnit.
                    if (!useBackupUnit) {
                        AdEventTracker.logAdLatencyEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                                AdConfig.appSecret, AdConfig.appKey, time);
                    } else {
                        AdEventTracker.logAdLatencyEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                                AdConfig.fallbackSecret, AdConfig.fallbackKey, time);
                    }

                    // The callback is set per ad object, so each newly loaded ad needs it attached
                    // here.
                    InterstitialManager.this.interstitialAd.setFullScreenContentCallback(fullScreenCallback);
                    InterstitialManager.this.interstitialAd.setOnPaidEventListener(adValue -> {
                        try {
                            if (!useBackupUnit) {
                                AdEventTracker.logPaidEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                                        AdConfig.appSecret, AdConfig.appKey, currentPlacement, adValue);
                            } else {
                                AdEventTracker.logPaidEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                                        AdConfig.fallbackSecret, AdConfig.fallbackKey, currentPlacement, adValue);
                            }
                            AdEventTracker.logRevenueSummary(adValue, InterstitialManager.this.interstitialAd.getResponseInfo().getMediationAdapterClassName());
                            AdEventTracker.reportAdValue(adValue, 0);

                            // Listeners get the raw micros; the scaled figure is stored in revenue
                            // just after.
                            notifyRevenue(adValue);

                            revenue = adValue.getValueMicros() / 1000000.0;
                            revenue *= 1000;
                            // Flags zero revenue when the scaled value is 0 or less.
                            AdConfig.setZeroRevenue(revenue <= 0);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Listeners are notified in a separate try, so an exception in the logging above
                // does not stop them from hearing of the load.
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
                loading = false;
                loaded = false;
                // Dropping the ad makes isReady and show report no cached ad.
                interstitialAd = null;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + loadAdError.getMessage());
                try {
                    {
                        long time = System.currentTimeMillis() - requestStartTime;
                        if (!useBackupUnit) {
                            AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), AdConfig.appSecret, AdConfig.appKey, loadAdError.getCode(), time);
                        } else {
                            AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""), AdConfig.fallbackSecret, AdConfig.fallbackKey, loadAdError.getCode(), time);
                        }
                    }

                    if (listeners != null) {
                        for (InterstitialAdListener listener : listeners) {
                            if (listener != null) {
                                listener.onAdFailedToLoad();
                            }
                        }
                    }

                    // Load the backup ad unit if the current one is a normal ad unit
                    if (!useBackupUnit) {
                        useBackupUnit = true;
                        new Handler().postDelayed(this::retryLoad, 500);
                    } else {
                        // Reset the flag if all the units have made the attemption
                        useBackupUnit = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Goes through loadBackup, so the retry is a type-1 load with revenue-based extras.
            private void retryLoad() {
                loadBackup();
            }
        };

        fullScreenCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                super.onAdClicked();
                try {
                    // Logs the click with the key pair of the unit that served the ad.
                    if (!useBackupUnit) {
                        AdEventTracker.logAdRequestEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.appSecret, AdConfig.appKey, currentPlacement);
                    } else {
                        AdEventTracker.logAdRequestEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.fallbackSecret, AdConfig.fallbackKey, currentPlacement);
                    }
                } catch(Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                if (!useBackupUnit) {
                    // This logging reads the ad's response info, so it has to come before
                    // interstitialAd is cleared a few lines below.
                    AdEventTracker.logAdShowEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.appSecret, AdConfig.appKey, currentPlacement);
                } else {
                    AdEventTracker.logAdShowEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.fallbackSecret, AdConfig.fallbackKey, currentPlacement);
                }
                // Reset the flag for the next loading
                useBackupUnit = false;
                loaded = false;
                interstitialAd = null;
                currentPlacement = null;

                // The next load is type 1 and, since useBackupUnit was just cleared, it targets
                // the primary unit.
                new Handler().postDelayed(this::retryLoad, reloadDelay);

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
                loadBackup();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

                // The cache is cleared, but unlike dismissal no reload is scheduled here.
                loaded = false;
                interstitialAd = null;

                // Calls suspendAds on InterstitialManager2 with 10000.
                InterstitialManager2.getInstance().suspendAds(10000);

                AdEventTracker.logFailureEvent(StringDecryptor.decrypt("", "") + currentPlacement, StringDecryptor.decrypt("", ""));
                // Every listener is told the show failed.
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
                // interstitialAd is kept while the ad is on screen, so the dismiss handler can
                // still read its response info.
                loaded = false;
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                try {
                    if (!useBackupUnit) {
                        AdEventTracker.logAdEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.appSecret, AdConfig.appKey, currentPlacement);
                    } else {
                        AdEventTracker.logAdEvent(InterstitialManager.this.interstitialAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.fallbackSecret, AdConfig.fallbackKey, currentPlacement);
                    }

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

        // The constructor runs once, so this normally subscribes a single time.
        if (configSubscription == null || configSubscription.isDisposed()) {
            configSubscription = EventBus.getInstance().toObservable(RxEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(this::onConfigEvent);
        }
    }

    /**
     * The first RxEvent of any kind ends the subscription. A deferred load then goes through
     * requestAd, which always uses the primary unit without extras.
     */
    private void onConfigEvent(RxEvent event) throws Exception {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        if (configSubscription != null && !configSubscription.isDisposed()) {
            configSubscription.dispose();
        }

        if (pendingLoad) {
            pendingLoad = false;
            requestAd();
        }
    }

    /**
     * Only listeners that are ElapsedListener instances receive the paid value, in micros.
     */
    private void notifyRevenue(AdValue adValue) {
        try{
            if (listeners != null) {
                for (InterstitialAdListener listener : listeners) {
                    if (listener instanceof ElapsedListener) {
                        ((ElapsedListener) listener).onElapsed(adValue.getValueMicros());
                    }
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Return the {@link InterstitialManager} instance
     */
    public static InterstitialManager getInstance() {
        // Double-checked creation: the unsynchronized test skips the lock once the instance
        // exists, and the second test inside the lock stops two threads from each building one.
        if (instance == null) {
            // To make thread safe
            synchronized (InterstitialManager.class) {
                if (instance == null) {
                    instance = new InterstitialManager();
                }
            }
        }
        return instance;
    }

    /**
     * Removal uses equals, while addListener de-duplicates by identity.
     */
    public void removeListener(InterstitialAdListener listener) {
        if (listeners == null) {
            return;
        }
        listeners.remove(listener);
    }

    /**
     * Load an ad without extra network parameters
     */
    public void preload() {
        // Type 0 makes buildExtras return null, so the request carries no network extras.
        loadWithType(0);
    }

    /**
     * Load an ad with revenue-based network extras
     */
    public void loadBackup() {
        // Also used by the retries scheduled after a failed load and after dismissal. The unit is
        // still chosen by useBackupUnit, not by the type.
        loadWithType(1);
    }

    /**
     * The guards run in order: not initialized (defer through pendingLoad), premium mode, fallback
     * wanted without a fallback key, then no primary key or an ad already loading or loaded. The
     * type only decides the extras.
     */
    public void loadWithType(@ScopeType  int type) {
        if (!AdConfig.isInitialized()) {
            pendingLoad = true;
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""));
            return;
        }
        if (AdConfig.premiumMode) {
            return;
        }

        // When a fallback is wanted but no fallback key is set, the flag is cleared and nothing
        // loads, so the next call targets the primary unit.
        if (useBackupUnit && TextUtils.isEmpty(AdConfig.fallbackKey)) {
            useBackupUnit = false;
            return;
        }

        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + loading +
                StringDecryptor.decrypt("", "") + loaded +
                StringDecryptor.decrypt("", "") + (!useBackupUnit ? AdConfig.appKey : AdConfig.fallbackKey)
        );

        // If there is an ad failed to load, the loading flag should be false. In this case, we can request for a new ad.
        if (TextUtils.isEmpty(AdConfig.appKey) || loading || loaded) {
            return;
        }

        try {
            requestStartTime = System.currentTimeMillis();

            // The plain request is replaced only when buildExtras returns a bundle.
            AdRequest adRequest = new AdRequest.Builder().build();
            Bundle bundle = buildExtras(type);
            if (bundle != null) {
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                adRequest = builder.build();
            }

            if (!useBackupUnit) {
                InterstitialAd.load(AdConfig.appContext, AdConfig.appKey, adRequest, loadCallback);
                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.appSecret, AdConfig.appKey);
            } else {
                InterstitialAd.load(AdConfig.appContext, AdConfig.fallbackKey, adRequest, loadCallback);
                AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.fallbackSecret, AdConfig.fallbackKey);
            }
            // Set only after load returns, so if load or the logging throws, loading stays false
            // and a later call can retry.
            loading = true;
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private Bundle buildExtras(@ScopeType  int type) {
        // Type 1 passes the current revenue (-1 before any paid event) and 3 to AdGroupResolver;
        // any other type returns null.
        return type == 1 ? AdGroupResolver.buildGroupBundle(revenue, 3) : null;
    }

    /**
     * Runs the deferred load after config arrives. It has the same guards as loadWithType, but it
     * ignores useBackupUnit, always loads the primary unit without extras, and sets no pendingLoad
     * when config is still uninitialized.
     */
    private void requestAd() {
        if (!AdConfig.isInitialized()) {
            return;
        }
        if (AdConfig.premiumMode) {
            return;
        }

        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + loading +
                StringDecryptor.decrypt("", "") + loaded +
                StringDecryptor.decrypt("", "") + AdConfig.appKey
        );

        // If there is an ad failed to load, the loading flag should be false. In this case, we can request for a new ad.
        if (TextUtils.isEmpty(AdConfig.appKey) || loading || loaded) {
            return;
        }

        try {
            requestStartTime = System.currentTimeMillis();

            AdRequest adRequest = new AdRequest.Builder().build();
            Bundle bundle = buildExtras(0);
            if (bundle != null) {
                AdRequest.Builder builder = new AdRequest.Builder();
                builder.addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                adRequest = builder.build();
            }

            InterstitialAd.load(AdConfig.appContext, AdConfig.appKey, adRequest, loadCallback);
            loading = true;
            AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.appSecret, AdConfig.appKey);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    public void setReloadDelay(long delay) {
        // Takes effect at the next dismissal, where it is read when the reload is posted.
        this.reloadDelay = delay;
    }
    public boolean isEnabled() {
        // Premium mode disables showing and makes isReady false.
        return !AdConfig.premiumMode;
    }

    /**
     * Show this interstitial ad with the trigger placement. If there is no cached ad then do nothing.
     */
    public boolean show(Activity activity, String placement) {
        // Returns true only when a cached ad was handed to the activity; the loaded flag is not
        // consulted.
        if (activity == null) {
            return false;
        }

        if(!isEnabled()) {
            return false;
        }
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", ""));
        if (interstitialAd != null) {
            // The placement is stored before show, so the full-screen callbacks fired by show can
            // log it.
            currentPlacement = placement;
            interstitialAd.show(activity);
            // Calls consumeCache on InterstitialManager2 right after show.
            InterstitialManager2.getInstance().consumeCache();
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + placement + StringDecryptor.decrypt("", ""));
            if (!useBackupUnit) {
                AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.appSecret, AdConfig.appKey, currentPlacement);
            } else {
                AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.fallbackSecret, AdConfig.fallbackKey, currentPlacement);
            }
            return true;
        }

        return false;
    }

    /**
     * Add a listener
     */
    public void addListener(InterstitialAdListener listener) {
        // Null is ignored, and a listener already present by identity is not added twice.
        if (listener == null) {
            return;
        }

        // Check if the listener exists before adding.
        for (InterstitialAdListener existedListener : listeners) {
            if (existedListener == listener) {
                return;
            }
        }
        listeners.add(listener);
    }

    public boolean isReady() {
        // Premium mode reports not ready even when an ad is cached.
        if(AdConfig.premiumMode)
            return false;
        try {
            return interstitialAd != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Reset to remove all references and states.
     */
    public void reset() {
        // Only the cached ad and the two flags are cleared; useBackupUnit, currentPlacement,
        // revenue and the listeners keep their values.
        interstitialAd = null;
        loading = false;
        loaded = false;
    }


    public void clearListeners() {
        // Removes every listener in one call; the null check guards the list, which initCallbacks
        // creates.
        if (listeners == null) {
            return;
        }
        listeners.clear();
    }
}
