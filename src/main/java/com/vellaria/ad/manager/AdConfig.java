/*
 * Holds process-wide ad settings in static fields and runs a one-time startup of the Google Mobile
 * Ads SDK. Callers get a Builder from init, chain setters that write straight into the static
 * fields, and then call Builder.start. That either begins loading at once or waits for a
 * ConsentUpdateEvent, and in both cases asks ConfigManager to fetch remote config. Loading runs
 * MobileAds.initialize on a new thread; its callback marks the class initialized, posts an RxEvent
 * and logs per-adapter latency through AdEventTracker. The initializing, initialized,
 * initStartMillis and pendingDelayMillis fields let startLoading and scheduleInit hold back the
 * ready event until a minimum time has passed.
 */
package com.vellaria.ad.manager;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.vellaria.ad.model.AdConfigModel;
import com.vellaria.ad.model.AdRecord;
import com.vellaria.ad.model.AppInfo;
import com.vellaria.ad.util.ExpiringCache;
import com.vellaria.ad.util.TimeoutCache;

import bus.EventBus;
import event.ConsentUpdateEvent;
import event.RxEvent;
import io.reactivex.disposables.Disposable;
import rx.RxSchedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class AdConfig {

    /**
     * The Builder returned by the latest init call; it is null until init runs and is replaced on
     * each call.
     */
    public static Builder builder;

    /**
     * Each key/secret pair is stored exactly as given, with no validation; null means the pair was
     * never set, which legacyFallbackKeys relies on.
     */
    static String primaryKey = null;
    static String primarySecret = null;

    static String adUnitKey = null;
    static String adUnitSecret = null;

    static String appKey = null;
    static String appSecret = null;

    static String interstitialKey = null;
    static String interstitialSecret = null;

    static String rewardKey = null;
    static String rewardSecret = null;

    static String nativeKey = null;
    static String nativeSecret = null;

    static String splashKey = null;
    static String splashSecret = null;
    static String openKey = null;
    static String openSecret = null;

    static String bannerKey = null;
    static String bannerSecret = null;

    static String videoKey = null;
    static String videoSecret = null;

    static String fallbackKey = null;
    static String fallbackSecret = null;

    static String inlineKey = null;
    static String inlineSecret = null;

    static String debugKey = null;
    static String debugSecret = null;

    static String remoteKey = null;
    static String remoteSecret = null;

    static String feedKey;

    static String feedSecret;

    /**
     * Maps an ad id to its placement value. It is created lazily by addPlacement or applyModel, so
     * readers must handle null.
     */
    static Map<String, String> adIdToPlacement = null;

    /**
     * The application context saved by init. start, the consent checks and initMobileAds all read
     * it, so init must run before start.
     */
    public static Context appContext;

    /**
     * At startup one 60-second instance backs all four fields below. setConfigExpiry,
     * setConfigStrict and setAdCacheExpiry change that shared object, and so affect every field
     * still pointing at it, until a Builder method or seconds setter gives a field its own cache.
     */
    static private final ExpiringCache<String> defaultCache = new ExpiringCache<>(60, TimeUnit.SECONDS);

    static ExpiringCache<String> adCache = defaultCache;
    static ExpiringCache<String> configCache = defaultCache;
    static ExpiringCache<String> remoteCache = defaultCache;
    static ExpiringCache<String> fallbackCache = defaultCache;
    /**
     * Built with (10, 60, SECONDS); Builder.timeoutCache replaces it.
     */
    public static TimeoutCache<String> timeoutCache = new TimeoutCache<>(10, 60, TimeUnit.SECONDS);

    static boolean debugMode = false;
    /**
     * initialized becomes true in the SDK callback, in onDelayElapsed, or in scheduleInit while
     * loading is under way; once it is true, startLoading returns early.
     */
    static boolean initialized = false;
    /**
     * True from the moment startLoading launches the SDK until onMobileAdsInitialized clears it.
     */
    static boolean initializing = false;
    static boolean adsEnabled = false;
    static boolean consentRequired = false;
    static boolean reportEnabled = true;
    static boolean premiumMode = false;
    static boolean trackingEnabled = false;
    static boolean zeroRevenue = false;
    static boolean disableFallbackAds = false;
    static boolean reloadAfterClose = true;
    static boolean autoLoadPaused = false;
    private static WeakReference<Context> customContext;

    /**
     * Set when loading starts, so that scheduleInit can measure how long loading has been running.
     */
    static long initStartMillis = 0;
    /**
     * -1 means no delay is pending. scheduleInit stores a delay here when it is called before
     * loading begins, and startLoading later posts onDelayElapsed after that many milliseconds if
     * the value is positive.
     */
    static long pendingDelayMillis = -1;

    /**
     * Created lazily by addAllow and addDeny, which skip duplicate entries.
     */
    static List<String> allowList = null;
    static List<String> denyList = null;

    public static String getFeedKey() {
        return feedKey;
    }

    public static String getRemoteKey() {
        return remoteKey;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so both adUnit values must be set through
     * adUnitKeys, and ConfigManager must also report secondary ads enabled.
     */
    public static boolean isReady() {
        return !TextUtils.isEmpty(adUnitKey) && !TextUtils.isEmpty(adUnitSecret) &&
                ConfigManager.getInstance().isSecondaryAdsEnabled();
    }

    /**
     * Runs once the pending delay set by scheduleInit has passed. It marks the class initialized
     * even if the SDK callback has not arrived yet.
     */
    private static void onDelayElapsed() {
        initialized = true;
        EventBus.getInstance().post(RxEvent.create(StringDecryptor.decrypt("", "")));
    }

    private static void publishReady() {
        EventBus.getInstance().post(RxEvent.create(StringDecryptor.decrypt("", "")));
    }

    /**
     * If loading is not in progress, or is already done, this only records the delay for
     * startLoading to use (and not even that once initialized). During loading it marks
     * initialized and posts the ready event after whatever remains of delayMillis; for example, a
     * delay of 3000 with 1200 ms elapsed posts after 1800 ms, while 3500 ms elapsed posts at once.
     */
    public static void scheduleInit(long delayMillis) {
        if (!initializing || initialized) {
            if (!initialized) {
                pendingDelayMillis = delayMillis;
            }
            return;
        }
        initialized = true;
        long elapsed = System.currentTimeMillis() - initStartMillis;
        long remaining = delayMillis - elapsed;
        if (remaining > 0) {
            // new Handler() binds to the calling thread's Looper, so this must be called on a
            // thread that has one, such as the main thread.
            new Handler().postDelayed(AdConfig::publishReady, remaining);
        } else {
            EventBus.getInstance().post(RxEvent.create(StringDecryptor.decrypt("", "")));
        }
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void setConfigStrict(boolean strict) {
        if (configCache != null) configCache.setStrict(strict);
    }

    /**
     * Creates a cache only when the field is null; otherwise it changes the expiry of the existing
     * instance in place. Two MINUTES, for example, becomes 120000 ms.
     */
    public static void setConfigExpiry(long duration, TimeUnit unit) {
        if (configCache == null) {
            configCache = new ExpiringCache<>(duration, unit);
        }
        configCache.setExpiryMillis(unit.toMillis(duration));
    }

    public static void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    public static void setAdCacheExpiry(long duration, TimeUnit unit) {
        if (adCache == null) {
            adCache = new ExpiringCache<>(duration, unit);
        }
        adCache.setExpiryMillis(unit.toMillis(duration));
    }

    public static void setInterstitialKeys(String key, String secret) {
        interstitialKey = key;
        interstitialSecret = secret;
    }

    public static void setAppKeys(String key, String secret) {
        appKey = key;
        appSecret = secret;
    }

    /**
     * Replaces the field with a new instance, which detaches remoteCache from the shared default
     * cache.
     */
    public static void setRemoteCacheSeconds(long seconds) {
        remoteCache = new ExpiringCache<>(seconds, TimeUnit.SECONDS);
    }

    public static void setFallbackCacheSeconds(long seconds) {
        fallbackCache = new ExpiringCache<>(seconds, TimeUnit.SECONDS);
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    /**
     * Keeps only the application context, so a passed Activity is not held statically. The fresh
     * Builder is also saved in the builder field.
     */
    public static Builder init(Context context) {
        appContext = context.getApplicationContext();
        builder = new Builder();
        return builder;
    }

    /**
     * Returns the value paired with the first substring test that matches the adapter name, or the
     * default value for empty or unmatched names. The result becomes a Bundle key in
     * onMobileAdsInitialized, so two adapters that normalize to the same name overwrite each other
     * there.
     */
    private static String normalizeAdapterName(String raw) {
        String normalized = StringDecryptor.decrypt("", "");
        if (TextUtils.isEmpty(raw)) return normalized;
        if (raw.contains(StringDecryptor.decrypt("", ""))) normalized = StringDecryptor.decrypt("", "");
        else if (raw.contains(StringDecryptor.decrypt("", ""))) normalized = StringDecryptor.decrypt("", "");
        else if (raw.contains(StringDecryptor.decrypt("", ""))) normalized = StringDecryptor.decrypt("", "");
        else if (raw.contains(StringDecryptor.decrypt("", ""))) normalized = StringDecryptor.decrypt("", "");
        else if (raw.contains(StringDecryptor.decrypt("", ""))) normalized = StringDecryptor.decrypt("", "");
        else if (raw.contains(StringDecryptor.decrypt("", ""))) normalized = StringDecryptor.decrypt("", "");
        return normalized;
    }

    public static boolean isPremiumMode() { return premiumMode; }
    public static void setAdFree(boolean adFree) { premiumMode = adFree; }
    public static void setZeroRevenue(boolean zero) { zeroRevenue = zero; }

    /** The screen whose context banners are created with (set by AdBannerCollapsibleView.setCurrentContext). */
    public static Context getCustomContext() {
        return customContext != null ? customContext.get() : null;
    }

    /**
     * A weak reference lets the stored screen be garbage-collected; after that, getCustomContext
     * returns null.
     */
    public static void setCustomContext(Context context) {
        customContext = context != null ? new WeakReference<>(context) : null;
    }
    public static boolean isTrackingReady() { return trackingEnabled && ConfigManager.getInstance().isAdsEnabled(); }

    /**
     * Integer division truncates to whole seconds. Below 10 s the label is just the number, so
     * 4700 ms gives "4" and -1 gives "0"; 10 to 14 s and 15 s or more each map to one fixed label.
     */
    private static String formatLatencySeconds(int latencyMs) {
        int s = latencyMs / 1000;
        String reason = String.valueOf(s);
        if (s >= 10 && s < 15) reason = StringDecryptor.decrypt("", "");
        else if (s >= 15) reason = StringDecryptor.decrypt("", "");
        return reason;
    }

    public static Context getAppContext() {
        return appContext;
    }

    /**
     * Clears initializing before the early return, so a repeated call after initialization leaves
     * it false. Otherwise it stamps the start time and begins SDK startup.
     */
    private static void startLoading() {
        initializing = false;
        if (initialized) {
            return;
        }

        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        initializing = true;
        initStartMillis = System.currentTimeMillis();
        // Runs on a new thread so that MobileAds.initialize does not block the caller.
        new Thread(AdConfig::initMobileAds).start();
        if (pendingDelayMillis > 0) {
            // Uses the caller's Looper, like scheduleInit, so start must run on a Looper thread.
            new Handler().postDelayed(AdConfig::onDelayElapsed, pendingDelayMillis);
        }
    }

    public static boolean isAdsEnabled() {
        return adsEnabled;
    }
    public static boolean isConsentSatisfied() {
        return !consentRequired || ConsentManager.getInstance().isInEuRegion(appContext);
    }
    public static boolean isInitialized() { return initialized; }
    private static Disposable eventSubscription;

    /**
     * Runs 2 s after start and records an init timestamp through AdEventTracker only when none
     * exists yet.
     */
    private static void reportInitDone() {
        if (appContext != null) {
            AdEventTracker.initTimestampIfAbsent(appContext);
        }
    }

    /**
     * Returns null before any placement has been registered, or for an unknown id.
     */
    public static String getPlacement(String adId) {
        if (adIdToPlacement == null) return null;
        return adIdToPlacement.get(adId);
    }

    /**
     * Consent gating applies only when ads are enabled, consent is required and ConsentManager
     * places the user in the EU region; even then, stored consent lets loading start at once.
     * Exceptions are printed and swallowed, so a failure here can leave loading never started.
     */
    private static void start() {
        try {
            boolean needConsent = adsEnabled && consentRequired && ConsentManager.getInstance().isInEuRegion(appContext);
            if (!needConsent || ConsentManager.getInstance().hasStoredConsent(appContext)) {
                startLoading();
            } else {
                // Loading waits for the consent event when no consent is stored yet
                eventSubscription = EventBus.getInstance()
                        .toObservable(ConsentUpdateEvent.class)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(AdConfig::onSubscribed);
            }
            // Runs on both paths, so remote config is fetched even while loading waits for
            // consent.
            ConfigManager.getInstance().fetchRemoteConfig();

            new Handler().postDelayed(AdConfig::reportInitDone, 2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first consent event starts loading and then disposes the subscription, so later events
     * do not call startLoading again.
     */
    private static void onSubscribed(ConsentUpdateEvent reqConsentEvent) throws Exception {
        startLoading();
        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }
    }

    /**
     * Marks the class done and posts the ready event before any logging, so a logging failure
     * cannot delay listeners. It then builds a Bundle that maps each normalized adapter name to a
     * latency label and tracks the slowest adapter. Adapters with a null status are skipped, and
     * if there are no adapters the default slowest key is logged with label "0".
     */
    private static void onMobileAdsInitialized(InitializationStatus status) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        initialized = true;
        initializing = false;
        EventBus.getInstance().post(RxEvent.create(StringDecryptor.decrypt("", "")));
            try {
                Map<String, AdapterStatus> adapterStatusMap = status.getAdapterStatusMap();
                Bundle map = new Bundle();
                int maxLatency = 0;
                String slowestKey = StringDecryptor.decrypt("", "");
                for (String key : adapterStatusMap.keySet()) {
                    AdapterStatus value = adapterStatusMap.get(key);
                    StringDecryptor.decrypt("", "");
                    String fmt = StringDecryptor.decrypt("", "");
                    String desc = value != null ? value.getDescription() : StringDecryptor.decrypt("", "");
                    int latency = value != null ? value.getLatency() : -1;
                    @SuppressWarnings("unused") String line = String.format(fmt, key, desc,
                            latency);
                    if (value == null) continue;

                    int adapterLatency = value.getLatency();
                    String short_key = normalizeAdapterName(key);
                    String reason = formatLatencySeconds(adapterLatency);
                    map.putString(short_key, reason);
                    // Strict comparison keeps the first adapter seen when two adapters share the
                    // maximum latency.
                    if (adapterLatency > maxLatency) {
                        maxLatency = adapterLatency;
                        slowestKey = short_key;
                    }
                }
                AdEventTracker.logEventBundle(StringDecryptor.decrypt("", ""), map);
                String reason = formatLatencySeconds(maxLatency);
                AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), slowestKey, reason);
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    private static void initMobileAds() {
        MobileAds.initialize(appContext, status -> onMobileAdsInitialized(status));
    }

    /**
     * Each method writes directly into the AdConfig static fields with no staging. Values take
     * effect immediately, even without start, and a later init does not reset them.
     */
    public static class Builder {

        Builder() {
        }

        public Builder fallbackCache(long time, TimeUnit unit) {
            fallbackCache = new ExpiringCache<>(time, unit);
            return this;
        }

        public Builder timeoutCache(long time, long max, TimeUnit unit) {
            timeoutCache = new TimeoutCache<>(time, max, unit);
            return this;
        }

        public Builder adCache(long time, TimeUnit unit) {
            adCache = new ExpiringCache<>(time, unit);
            return this;
        }

        public Builder premiumMode(boolean enabled) {
            premiumMode = enabled;
            return this;
        }


        public Builder adsEnabled(boolean enabled) {
            adsEnabled = enabled;
            return this;
        }

        /**
         * contains is a linear scan that keeps the list free of duplicate packages.
         */
        public Builder addAllow(String pkg) {
            if (allowList == null) allowList = new ArrayList<>();
            if (!allowList.contains(pkg)) {
                allowList.add(pkg);
            }
            return this;
        }

        public Builder addDeny(String pkg) {
            if (denyList == null) denyList = new ArrayList<>();
            if (!denyList.contains(pkg)) {
                denyList.add(pkg);
            }
            return this;
        }

        /**
         * The map key is the second argument; addPlacement("unit", "id") makes getPlacement("id")
         * return "unit".
         */
        public Builder addPlacement(String adUnitId, String adId) {
            if (adIdToPlacement == null) {
                adIdToPlacement = new HashMap<>();
            }
            adIdToPlacement.put(adId, adUnitId);
            return this;
        }

        public Builder inlineKeys(String key, String secret) {
            inlineKey = key;
            inlineSecret = secret;
            return this;
        }

        public Builder bannerKeys(String key, String secret) {
            bannerKey = key;
            bannerSecret = secret;
            return this;
        }

        public Builder primaryKeys(String key, String secret) {
            primaryKey = key;
            primarySecret = secret;
            return this;
        }

        @Deprecated
        public Builder legacyFallbackKeys(String key, String secret) {
            // Fills the fallback pair first, then the inline pair; later calls are ignored
            if (fallbackKey == null || fallbackSecret == null) {
                fallbackKey = key;
                fallbackSecret = secret;
            } else if (inlineKey == null || inlineSecret == null) {
                inlineKey = key;
                inlineSecret = secret;
            }
            return this;
        }

        public Builder fallbackKeys(String key, String secret) {
            fallbackKey = key;
            fallbackSecret = secret;
            return this;
        }

        public Builder consentRequired(boolean required) {
            consentRequired = required;
            return this;
        }

        public Builder debugKeys(String key, String secret) {
            debugKey = key;
            debugSecret = secret;
            return this;
        }

        public Builder remoteCache(long time, TimeUnit unit) {
            remoteCache = new ExpiringCache<>(time, unit);
            return this;
        }

        public Builder adUnitKeys(String key, String secret) {
            adUnitKey = key;
            adUnitSecret = secret;
            return this;
        }

        public Builder interstitialKeys(String key, String secret) {
            interstitialKey = key;
            interstitialSecret = secret;
            return this;
        }

        public Builder nativeKeys(String key, String secret) {
            nativeKey = key;
            nativeSecret = secret;
            return this;
        }

        public Builder feedKeys(String key, String secret) {
            feedKey = key;
            feedSecret = secret;
            return this;
        }


        public Builder openKeys(String key, String secret) {
            openKey = key;
            openSecret = secret;
            return this;
        }

        public Builder videoKeys(String key, String secret) {
            videoKey = key;
            videoSecret = secret;
            return this;
        }






        /**
         * start reads adsEnabled, consentRequired and appContext when it is called, so set those
         * before calling it.
         */
        public void start() {
            AdConfig.start();
        }

        public Builder configCache(long time, TimeUnit unit) {
            configCache = new ExpiringCache<>(time, unit);
            return this;
        }

        public Builder configCache(long time, TimeUnit unit, boolean strict) {
            configCache = new ExpiringCache<>(time, unit, strict);
            return this;
        }

        /**
         * Passes every argument unchanged to the matching ExpiringCache constructor.
         */
        public Builder configCache(long time, TimeUnit unit, boolean strict, int wakeLimit, int dropBase, int floor) {
            configCache = new ExpiringCache<>(time, unit, strict, wakeLimit, dropBase, floor);
            return this;
        }

        public Builder debugMode(boolean enabled) {
            debugMode = enabled;
            return this;
        }

        public Builder reportEnabled(boolean enabled) {
            reportEnabled = enabled;
            return this;
        }


        public Builder appKeys(String key, String secret) {
            appKey = key;
            appSecret = secret;
            return this;
        }

        /**
         * Writes the pair into rewardKey and rewardSecret.
         */
        public Builder secondaryKeys(String key, String secret) {
            rewardKey = key;
            rewardSecret = secret;
            return this;
        }

        public Builder remoteKeys(String key, String secret) {
            remoteKey = key;
            remoteSecret = secret;
            return this;
        }

        public Builder splashKeys(String key, String secret) {
            splashKey = key;
            splashSecret = secret;
            return this;
        }

        /**
         * Only non-empty appId and interstitialKey values overwrite the current ones. A non-null
         * record list clears the placement map first, so it replaces earlier addPlacement entries.
         * Records with an empty adId or placement value are skipped, and each kept record also
         * sets the ad unit id on its NativeAdSlot.
         */
        @Deprecated
        public Builder applyModel(AdConfigModel config) {
            if (config == null) return this;
            AppInfo app = config.info;
            if (app != null) {
                if (!TextUtils.isEmpty(app.appId)) {
                    appKey = app.appId;
                }
                if (!TextUtils.isEmpty(app.interstitialKey)) {
                    interstitialKey = app.interstitialKey;
                }
            }

            List<AdRecord> ads = config.records;
            if (ads != null) {
                if (adIdToPlacement == null) {
                    adIdToPlacement = new HashMap<>();
                } else {
                    adIdToPlacement.clear();
                }
                NativeAdSlot slot;
                for (AdRecord adInfo : ads) {
                    if (TextUtils.isEmpty(adInfo.adId) || TextUtils.isEmpty(adInfo.placement.value)) {
                        continue;
                    }
                    adIdToPlacement.put(adInfo.adId, adInfo.placement.value);

                    slot = NativeAdSlot.getInstance(adInfo.adId, adInfo.placement.value);
                    slot.setAdUnitId(adInfo.placement.value);

                }
            }

            return this;
        }
    }

}
