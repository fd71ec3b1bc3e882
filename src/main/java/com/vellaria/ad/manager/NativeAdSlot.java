/*
 * Keeps one native ad slot per key: it requests ads through the Google Mobile Ads AdLoader, holds
 * the latest NativeAd, and reports loads, impressions, clicks and revenue through AdEventTracker
 * and bus events. Slots live in a static map keyed by computeKey; getOrCreate builds them, destroy
 * removes them, and the loaded listener drops ads whose slot is gone. loadAd is the single path to
 * a request; the public entry points gate it with canLoad and toggle dispatchEnabled, which
 * decides whether dispatchEvent posts anything. An ExpiringCache entry under cacheKey, together
 * with impressed and autoRefresh, decides when a held ad may be replaced. If the ad config is not
 * initialised at construction, the slot waits for a bus event and then retries a pending load.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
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
import com.vellaria.ad.util.ExpiringCache;
import com.vellaria.ad.util.LogUtils;
import com.vellaria.ad.util.SystemUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import bus.EventBus;
import events.ClosedEvent;
import events.LoadStateEvent;
import events.OpenedEvent;
import event.RxEvent;
import io.reactivex.disposables.Disposable;
import rx.RxSchedulers;

public final class NativeAdSlot  {

    /**
     * 缓存所有的 NativeAdSlot 实例
     */
    private static Map<String, NativeAdSlot> instances = new HashMap<>();

    /**
     * 当前Activity，用于广告加载时使用 Activity context
     */
    private static Activity currentActivity;

    /**
     * Set only in onNativeAdLoaded; cleared when the ad is opened, released or destroyed, or when
     * the ad unit changes.
     */
    private NativeAd nativeAd = null;

    /**
     * loadAd builds a new loader for every request.
     */
    private AdLoader adLoader = null;
    private String adUnitId;

    //广告是否正在加载中
    private boolean loading = false;
    //是否分发广告事件
    private boolean dispatchEnabled = true;

    /**
     * Written by loadAd; both the loaded and the failed callbacks subtract it from the current
     * time to get the load duration.
     */
    private long loadStartTime = 0;

    /**
     * Bound to the main looper, so delayed bus posts from dispatchEvent run on the main thread.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Also the key under which frequencyCap tracks expiry. That key is used as is even when empty,
     * whereas the instances map then switches to a hash of adUnitId.
     */
    private String cacheKey;


    /**
     * These listeners read the slot's fields when a callback fires. createListeners replaces them,
     * and only loaders built after that use the new ones.
     */
    private NativeAd.OnNativeAdLoadedListener loadedListener;
    private AdListener adListener;

    // 收到初始化事件时如果pendingReload是true
    // 则立即加载
    private boolean pendingReload = false;

    // 控制广告的过期与刷新间隔
    @NonNull
    private ExpiringCache<String> frequencyCap;
    /**
     * Starts true, so isImpressed reports true before any ad is loaded. loadAd and reloadIfNeeded
     * consult it only while an ad is held.
     */
    private boolean impressed = true;

    /**
     * 是否自动刷新
     */
    private boolean autoRefresh = true;

    /**
     * Only attached to logs and tracking events; it never affects loading.
     */
    private String source;

    /**
     * Created only when the config was not initialised at construction; disposed on the first
     * event received or in destroy.
     */
    private Disposable eventSubscription;

    /**
     * Reached only through getOrCreate, which also registers the slot. The listeners must exist
     * before any loadAd call, so they are built first.
     */
    private NativeAdSlot(String cacheKey, String adUnitId, @NonNull ExpiringCache<String> frequencyCap) {
        this.cacheKey = cacheKey;
        this.adUnitId = adUnitId;
        this.frequencyCap = frequencyCap;

        createListeners();

        //未初始化时订阅事件，事件到达后再尝试加载

        if(!AdConfig.isInitialized()) {
            if (eventSubscription == null || eventSubscription.isDisposed()) {
                // Any RxEvent ends the wait. onEventReceived disposes this subscription and
                // retries a load only if one was refused earlier.
                eventSubscription = EventBus.getInstance().toObservable(RxEvent.class).compose(RxSchedulers.applySchedulers()).subscribe(o -> {
                    onEventReceived(o);
                });
            }
        }

    }

    /**
     * Builds the two callbacks that loadAd attaches to each AdLoader. They update the shared flags
     * (loading, pendingReload, impressed, dispatchEnabled) that the load gates read.
     */
    private void createListeners() {
        loadedListener = new NativeAd.OnNativeAdLoadedListener() {
            // Runs on each paid event of a loaded ad and sends the value to three tracker calls.
            // When the value reaches 38 * 1e4 micros it also logs a paired event with the icon
            // URI, headline and body, and again in debug mode, so a high-value ad in debug mode
            // logs that event twice. Exceptions are printed and swallowed, so a tracking failure
            // does not escape the SDK callback.
            private void reportPaidEvent(final NativeAd ad, final AdValue adValue) {
                try {
                    AdEventTracker.logPaidEvent(
                            ad.getResponseInfo(),
                            StringDecryptor.decrypt("", ""),
                            cacheKey,
                            adUnitId,
                            source,
                            adValue);

                    AdEventTracker.logRevenueSummary(
                            adValue,
                            ad.getResponseInfo() == null ? StringDecryptor.decrypt("", "") : ad.getResponseInfo().getMediationAdapterClassName()
                    );

                    AdEventTracker.reportAdValue(adValue, 0.0);

                    // icon stays null when the ad has no icon or the icon has no URI, and the pair
                    // then carries null.
                    String icon = null;
                    if (ad.getIcon() != null && ad.getIcon().getUri() != null) {
                        icon = ad.getIcon().getUri().toString();
                    }
                    String head = ad.getHeadline();
                    String body = ad.getBody();

                    // The comparison is done in double: 380000 passes, 379999 does not.
                    if (adValue.getValueMicros() >= 38 * 1e4) {
                        AdEventTracker.logPairedParamEvent(StringDecryptor.decrypt("", ""),
                                new Pair<String, String>(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                new Pair<String, String>(StringDecryptor.decrypt("", ""), icon),
                                new Pair<String, String>(StringDecryptor.decrypt("", ""), head),
                                new Pair<String, String>(StringDecryptor.decrypt("", ""), body));
                    }
                    if (AdConfig.isDebugMode()) {
                        AdEventTracker.logPairedParamEvent(StringDecryptor.decrypt("", ""),
                                new Pair<String, String>(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")),
                                new Pair<String, String>(StringDecryptor.decrypt("", ""), icon),
                                new Pair<String, String>(StringDecryptor.decrypt("", ""), head),
                                new Pair<String, String>(StringDecryptor.decrypt("", ""), body));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            @Override
            public void onNativeAdLoaded(@NonNull final NativeAd ad) {

                // 提前检测是否要销毁，避免后面一些逻辑
                try {
                    // After destroy the slot is no longer in the map, so an ad that arrives late
                    // is destroyed here and none of the slot's state is touched.
                    final String instId = NativeAdSlot.computeKey(cacheKey, adUnitId);
                    // 如果此处的Id不在map中，说明不对外使用
                    if (!TextUtils.isEmpty(instId)) {
                        NativeAdSlot currentInst = instances.get(instId);
                        if (currentInst == null) {
                            ad.destroy();
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Clearing loading and pendingReload lets the next loadAd pass its repeat guard.
                // Setting impressed to false marks the new ad as not yet shown, which blocks an
                // auto refresh until onAdImpression.
                loading = false;
                pendingReload = false;
                impressed = false;
                nativeAd = ad;



                try {
                    long loadDuration = System.currentTimeMillis() - loadStartTime;
                    AdEventTracker.logAdLatencyEvent(
                            nativeAd.getResponseInfo(),
                            StringDecryptor.decrypt("", ""),
                            cacheKey,
                            adUnitId,
                            loadDuration
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                nativeAd.setOnPaidEventListener(adValue -> reportPaidEvent(ad, adValue));
                // The lifetime has a floor of 300000 ms: an interval of 60000 becomes 300000,
                // while 600000 stays 600000. Once the entry expires, isAdAvailable turns false.
                long refresh = Math.max(getRefreshInterval(), 300000);
                frequencyCap.putWithExpiry(cacheKey, refresh);
                // The state codes used are 2 on success, 4 on failure and 1 when loadAd or
                // reloadIfNeeded finds an ad already held.
                dispatchEvent(LoadStateEvent.create(cacheKey, adUnitId, 2));
            }

        };

        adListener = new AdListener() {
            @Override
            public void onAdClicked() {
                // Only logs; no state changes on a click.
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + cacheKey + StringDecryptor.decrypt("", "") + source);
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                // Unlike the load state events, this carries only adUnitId, and it is still
                // subject to dispatchEnabled.
                dispatchEvent(ClosedEvent.create(adUnitId));

                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + cacheKey + StringDecryptor.decrypt("", "") + source);

            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError adError) {
                super.onAdFailedToLoad(adError);
                // Cleared so a retry is not blocked by the loading guard. nativeAd is left as it
                // was, so an ad held earlier stays available.
                loading = false;
                pendingReload = false;

                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") +
                        cacheKey + StringDecryptor.decrypt("", "") + source + StringDecryptor.decrypt("", "") + adError.getMessage());

                dispatchEvent(LoadStateEvent.create(cacheKey, adUnitId, 4));
                try {
                    long loadTimeMs = System.currentTimeMillis() - loadStartTime;
                    AdEventTracker.logTimedEvent(
                            StringDecryptor.decrypt("", ""),
                            cacheKey,
                            adUnitId,
                            adError.getCode(),
                            loadTimeMs
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdImpression() {
                // The impression rewrites the cap entry with put and sets impressed, which loadAd
                // and reloadIfNeeded require before they replace an unexpired ad.
                frequencyCap.put(cacheKey);
                impressed = true;

                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + cacheKey + StringDecryptor.decrypt("", "") + source);

                try {
                    AdEventTracker.logAdEvent(
                            nativeAd.getResponseInfo(),
                            StringDecryptor.decrypt("", ""),
                            cacheKey,
                            adUnitId,
                            source
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoaded() {
                // Only logs; the ad object itself arrives through loadedListener.
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + cacheKey + StringDecryptor.decrypt("", "") + source);
            }

            @Override
            public void onAdOpened() {
                // The request event reads nativeAd before it is cleared below, so this order
                // matters. Dispatch is then re-enabled so OpenedEvent is posted, and loadAd(true)
                // skips both the in-flight guard and the held-ad guard.
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + cacheKey + StringDecryptor.decrypt("", "") + source);

                try {
                    AdEventTracker.logAdRequestEvent(
                            nativeAd.getResponseInfo(),
                            StringDecryptor.decrypt("", ""),
                            cacheKey,
                            adUnitId,
                            source
                    );
                } catch (Exception e) {
                    e.printStackTrace();
                }

                nativeAd = null;
                // 用户点击了广告后重新打开事件分发
                dispatchEnabled = true;

                dispatchEvent(OpenedEvent.create(adUnitId));

                // 由于用户已点击原有的缓存已无效，因此需要进行强制刷新
                loadAd(true);
            }
        };
    }

    /**
     * Disposing on the first event leaves at most one retry. If no load was refused earlier
     * (pendingReload is false), nothing is loaded.
     */
    private void onEventReceived(RxEvent o) throws Exception {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        if (eventSubscription != null && !eventSubscription.isDisposed()) {
            eventSubscription.dispose();
        }

        if (this.pendingReload) {
            // 重置标志位，tryLoad会再次进行检查
            this.pendingReload = false;
            tryLoad();
        }
    }

    /**
     * dispatchEvent is the only caller, and it adds the dispatchEnabled gate and the 100 ms delay.
     */
    private static void postEvent(Object event) {
        EventBus.getInstance().post(event);
    }

    /**
     * 更新当前的Activity，用于广告加载时使用activity context
     */
    public static void setActivity(Activity activity) {
        // Compared by identity. Passing null clears the activity, so getContext falls back to the
        // application context.
        if(currentActivity == activity) {
            return;
        }
        currentActivity = activity;
    }


    // 广告是否满足加载条件
    private boolean canLoad() {
        // The public load entry points call this; loadAd repeats the premium check but not the
        // network check.
        if(AdConfig.isPremiumMode()) {
            return false;
        }
        if(!SystemUtils.isNetworkAvailable(AdConfig.appContext)) {
            return false;
        }
        return true;
    }

    /**
     * Only onEventReceived calls this. It skips canLoad and relies on loadAd's own checks;
     * autoLoadPaused is read nowhere else.
     */
    private void tryLoad() {
        if (!AdConfig.isInitialized()) {
            return;
        }
        if(AdConfig.autoLoadPaused) {
            return;
        }
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + cacheKey + StringDecryptor.decrypt("", "") + adUnitId);
        loadAd(false);
    }

    /**
     * cacheKey "home" maps to "home". A null or empty cacheKey with adUnitId "x" maps to the
     * decimal string of ObjectsCompat.hash("x"), so different unit ids under an empty cacheKey get
     * different slots unless their hashes collide.
     */
    private static String computeKey(String cacheKey, String adUnitId) {
        return TextUtils.isEmpty(cacheKey) ? String.valueOf(ObjectsCompat.hash(adUnitId)) : cacheKey;
    }

    /**
     * AdLoader gets the activity when there is a live one; a destroyed activity falls back to the
     * application context.
     */
    public static Context getContext() {
        if(currentActivity == null || currentActivity.isDestroyed()) {
            return AdConfig.appContext;
        }
        return currentActivity == null ? AdConfig.appContext : currentActivity;
    }

    /**
     * With a null cap, a new slot gets a clone of AdConfig.adCache and an existing slot keeps its
     * own cap.
     */
    public static NativeAdSlot getInstance(String cacheKey, String adUnitId) {
        return NativeAdSlot.getOrCreate(cacheKey, adUnitId, null);
    }

    /**
     * A new slot gets the given cap, or a clone of AdConfig.adCache when none is given. For an
     * existing slot, the latest adUnitId replaces the old one without rebuilding listeners or
     * dropping the held ad, unlike setAdUnitId, and a given cap is merged in through copyFrom.
     */
    public static NativeAdSlot getOrCreate(String cacheKey, String adUnitId, ExpiringCache<String> frequencyCap) {
        String instId = computeKey(cacheKey, adUnitId);
        if (NativeAdSlot.instances.get(instId) == null) {
            synchronized (NativeAdSlot.class) {
                if (NativeAdSlot.instances.get(instId) == null) {
                    ExpiringCache<String> freq = (frequencyCap == null) ? AdConfig.adCache.clone() : frequencyCap;
                    NativeAdSlot inst = new NativeAdSlot(cacheKey, adUnitId, freq);
                    instances.put(instId, inst);
                    return inst;
                }
            }
        }

        NativeAdSlot inst = instances.get(instId);
        // With an empty cacheKey the map key comes from adUnitId, so a different unit id normally
        // reaches this point only with a non-empty cacheKey.
        if (!Objects.equals(adUnitId, inst.adUnitId)) {
            inst.adUnitId = adUnitId;
        }
        if (inst.frequencyCap != null && frequencyCap != null) {
            inst.frequencyCap = inst.frequencyCap.copyFrom(frequencyCap);
        } else if (inst.frequencyCap == null) {
            inst.frequencyCap = frequencyCap;
        }

        return inst;
    }

    /**
     * A held ad whose cap entry has expired reports false even though getNativeAd still returns
     * it.
     */
    public boolean isAdAvailable() {
        // 一旦发现广告已经过期，就要进制对外调用
        if (nativeAd != null) {
            if (frequencyCap.isExpired(cacheKey)) {
                return false;
            }

            return true;
        } else {
            return false;
        }
    }

    public boolean isImpressed() {
        return this.impressed;
    }

    /**
     * The flag is read when this is called, not when the delayed post runs, so an event queued
     * just before dispatch is disabled still goes out 100 ms later.
     */
    public void dispatchEvent(Object event) {
        if(dispatchEnabled) {
            mainHandler.postDelayed(() -> {
                postEvent(event);
            }, 100);
        }
    }

    /**
     * 加载一次广告，并关闭事件分发
     */
    public void forceLoad() {
        // Dispatch is turned off before canLoad, so even a refused call leaves events off until
        // resumeLoad, reloadIfNeeded or onAdOpened turns them back on. loadAd(true) skips the
        // in-flight guard, so it may start a request while another is still running.
        dispatchEnabled = false;

        if (!canLoad()) {
            return;
        }
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(cacheKey)
                .append(StringDecryptor.decrypt("", "")).append(source);
        loadAd(true);
    }

    /**
     * Same as forceLoad, except the caller chooses whether loadAd applies its in-flight and
     * held-ad guards.
     */
    public void requestLoad(boolean ignoreRepeat) {
        dispatchEnabled = false;

        if (!canLoad()) {
            return;
        }
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(cacheKey)
                .append(StringDecryptor.decrypt("", "")).append(source)
                .append(StringDecryptor.decrypt("", "")).append(ignoreRepeat);
        loadAd(ignoreRepeat);
    }

    /**
     * pendingReload is set before any check, so a call refused before initialisation is retried by
     * onEventReceived. Only the loaded and failed callbacks clear it; a return on any other guard
     * leaves it true.
     */
    protected void loadAd(boolean ignoreRepeat) {
        // 标记待加载，收到初始化事件后会再次尝试加载
        pendingReload = true;

        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + cacheKey + StringDecryptor.decrypt("", "")
                + adUnitId + StringDecryptor.decrypt("", "") + loading + StringDecryptor.decrypt("", "") + ignoreRepeat);

        try {
            if (!AdConfig.isInitialized()) {
                return;
            }
            if (AdConfig.isPremiumMode()) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                return;
            }

            // For example, a call with ignoreRepeat false while a request is in flight returns
            // here and dispatches no event.
            if (!ignoreRepeat && loading) {
                return;
            }

            // With an ad held, state 1 is dispatched first. An expired ad always goes on to a new
            // request. An unexpired one is replaced only when autoRefresh is on and it was
            // impressed: with a 300000 ms cap and a load two minutes ago, impressed true requests
            // again and impressed false returns.
            if(!ignoreRepeat && nativeAd != null) {
                // 广告还未过期就不再触发刷新
                this.dispatchEvent(new LoadStateEvent(cacheKey, adUnitId, 1));
                if(!this.frequencyCap.isExpired(cacheKey)) {
                    // ui未显示过，直接返回，ui显示过才可以重新加载
                    if(!autoRefresh || !impressed) {
                        return;
                    }
                }
            }

            // Taken before the request, so both callbacks measure the duration from here.
            loadStartTime = System.currentTimeMillis();

            // Video ads start muted.
            adLoader = new AdLoader.Builder(getContext(), adUnitId)
                    .forNativeAd(loadedListener)
                    .withAdListener(adListener)
                    .withNativeAdOptions(new NativeAdOptions.Builder()
                            .setVideoOptions(new VideoOptions.Builder()
                                    .setStartMuted(true).build())
                            .build()).build();

            final AdRequest adRequest = new AdRequest.Builder().build();
            adLoader.loadAd(adRequest);
            // Set only after loadAd returns; if building or requesting throws, the catch resets
            // it.
            loading = true;

            AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), cacheKey, adUnitId);
        } catch (Exception e) {
            e.printStackTrace();
            loading = false;
        }
    }

    /**
     * 打开事件分发并强制加载广告
     */
    public void resumeLoad() {
        // Unlike forceLoad, dispatch is re-enabled only after canLoad passes, so a refused call
        // leaves the flag as it was.
        if (!canLoad()) {
            return;
        }
        this.dispatchEnabled = true;

        loadAd(true);
    }

    /**
     * When false, loadAd(false) and reloadIfNeeded keep an unexpired held ad; an expired one is
     * still reloaded.
     */
    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    /**
     * Replaces the cap outright, unlike the copyFrom merge in getOrCreate.
     */
    public void setFrequencyCap(ExpiringCache<String> frequencyCap) {
        this.frequencyCap = frequencyCap;
    }

    public void setSource(String source) {
        this.source = source;
    }

    /**
     * Checks the given key in this slot's cap, which need not be this slot's cacheKey; true means
     * that entry has expired.
     */
    public boolean isFrequencyCapped(String cacheKey) {
        return frequencyCap.isExpired(cacheKey);
    }

    /**
     * A null or unchanged id is ignored. Otherwise the held ad is destroyed, loading is cleared
     * and the listeners are rebuilt.
     */
    public void setAdUnitId(String adUnitId) {
        if (adUnitId != null && !ObjectsCompat.equals(this.adUnitId, adUnitId)) {
            this.adUnitId = adUnitId;
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }
            loading = false;
            // 重新创建listener
            createListeners();
        }
    }

    /**
     * Acts only when the object is exactly the ad this slot holds; stale ads and other objects are
     * ignored.
     */
    public void releaseAd(Object ad) {
        // 广告可能已被释放，加一层保护
        try {
            if (ad instanceof NativeAd && ad == nativeAd) {
                frequencyCap.remove(cacheKey);
                ((NativeAd) ad).destroy();
                nativeAd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Once the slot is removed from the map, a late onNativeAdLoaded destroys the ad it brings.
     * The two try blocks are separate, so a failure while destroying the ad still lets the slot
     * leave the map.
     */
    public void destroy() {
        try {
            if (nativeAd != null) {
                nativeAd.destroy();
                nativeAd = null;
            }

            if (eventSubscription != null) {
                if (!eventSubscription.isDisposed()) {
                    eventSubscription.dispose();
                }

                eventSubscription = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            String id = computeKey(cacheKey, adUnitId);
            if (instances != null && id != null) {
                instances.remove(id);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shorthand for reloadIfNeeded(true, true).
     */
    public void refresh() {
        reloadIfNeeded(true, true);
    }

    /**
     * Re-enables dispatch even when canLoad then refuses. With ignoreRefreshInterval false nothing
     * is loaded. With immediate false an unexpired held ad is kept. loadAd(false) then applies its
     * own guards and dispatches state 1 a second time when an ad is held.
     */
    public void reloadIfNeeded(boolean immediate, boolean ignoreRefreshInterval) {
        this.dispatchEnabled = true;

        if (!canLoad()) {
            return;
        }


        if(ignoreRefreshInterval) {
            if (!TextUtils.isEmpty(adUnitId) && nativeAd != null) {
                this.dispatchEvent(new LoadStateEvent(cacheKey, adUnitId, 1));

                // 广告还未过期就不再触发刷新
                if (!this.frequencyCap.isExpired(cacheKey)) {
                    // ui未显示过，直接返回，ui显示过才可以重新加载
                    if (!immediate || !autoRefresh || !impressed) {
                        return;
                    }
                }
            }

            loadAd(false);
        }
    }

    /**
     * May return an expired ad; isAdAvailable is the check that looks at expiry.
     */
    public NativeAd getNativeAd() {
        return nativeAd;
    }

    /**
     * onNativeAdLoaded raises this value to at least 300000 ms before using it.
     */
    public long getRefreshInterval() {
        return  frequencyCap.getExpiryMillis();
    }

}
