/*
 * Keeps one NativeAdLoader per resolved key in a map, creates each lazily in obtainLoader, and
 * routes the show, display and enable calls to it with the large layout type. A key that is empty
 * is replaced by a hash of the unit id. On construction the singleton subscribes to RxEvent on the
 * event bus. The first event ends that subscription and, if a request was flagged while AdConfig
 * was not initialized, reloads every loader once. It also keeps a per-target shown flag and an
 * optional Activity used as the Context.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.util.LogUtils;
import com.vellaria.ad.util.TimeoutCache;
import com.vellaria.ad.view.NativeViewMulti;

import bus.EventBus;
import event.RxEvent;
import io.reactivex.disposables.Disposable;
import rx.RxSchedulers;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;

//  单例 (Singleton)
public final class AdLoaderManager {
    private String TAG = StringDecryptor.decrypt("", "");
    /**
     * Maps a target to 1 (shown) or 0 (not shown), written only by setShowState and summed by
     * hasShowCount.
     */
    private HashMap<Integer, Integer> showCounts = new HashMap<>();
    private TimeoutCache<String> frequencyCap;
    private Activity activity;
    /**
     * Set by showAd, displayAd and setAdEnabled while AdConfig is not initialized, and cleared by
     * onEvent just before it reloads the loaders.
     */
    private boolean pendingShow = false;
    private Disposable subscription;
    /**
     * Keys are always resolveKey output, so an empty caller key is stored under its unit-id hash.
     */
    private Map<String, NativeAdLoader> adLoaders = new HashMap<>();

    /**
     * Subscribing here means event delivery begins with the first getInstance call.
     */
    private AdLoaderManager() {
        subscribeToEvents();
    }

    /**
     * Does nothing until AdConfig is initialized, or while premium mode is on. One try wraps the
     * whole loop, so an exception from one loader skips the loaders after it.
     */
    private void reloadLoaders() {
        if (!AdConfig.isInitialized()) {
            return;
        }
        if (AdConfig.premiumMode) {
            return;
        }
        LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
        try {
            for (Map.Entry<String, NativeAdLoader> next : adLoaders.entrySet()) {
                next.getValue().loadAd(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static AdLoaderManager instance;

    public static AdLoaderManager getInstance() {
        if (instance == null) {
            synchronized (AdLoaderManager.class) {
                if (instance == null) {
                    instance = new AdLoaderManager();
                }
            }
        }

        return instance;
    }

    //region 订阅事件
    private void subscribeToEvents() {
        // Subscribes only when there is no live subscription; at construction the field is still
        // null.
        if (subscription == null || subscription.isDisposed()) {
            subscription = EventBus.getInstance().toObservable(RxEvent.class)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(event -> onEvent(event));
        }
    }

    /**
     * Disposes the subscription on the first event it gets. subscribeToEvents is only called from
     * the constructor, so at most one event is ever handled.
     */
    private void onEvent(RxEvent event) throws Exception {
        LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
        if (subscription != null && !subscription.isDisposed()) {
            subscription.dispose();
        }
        if (pendingShow) {
            // Cleared before reloading, so a second flagged request is needed to trigger another
            // reload.
            pendingShow = false;
            reloadLoaders();
        }
    }
    //endregion

    public NativeAdLoader getLoaderById(String id){
        return adLoaders.get(id);
    }

    public NativeAdLoader getLoaderByKey(String key, String unitId){
        String loaderKey = resolveKey(key, unitId);
        return getLoaderById(loaderKey);
    }

    public boolean hasLoaderForKey(String key, String unitId) {
        String loaderKey = resolveKey(key, unitId);
        return getLoaderById(loaderKey) != null;
    }

    /**
     * Flags a pending reload if not initialized, yet still gets or creates the loader and
     * refreshes it right away.
     */
    public void showAd(String key, String unitId) {

        // Without network, flag it so the loaders reload once the network is back
        if (!AdConfig.isInitialized()) {
            pendingShow = true;
        }

        NativeAdLoader loader = obtainLoader(key, unitId, null, NativeViewMulti.AD_TYPE_LARGE);
        loader.refresh();
    }

    /**
     * Returns a non-empty key unchanged, so two unit ids passed with the same key share one
     * loader. For an empty or null key the hash of the one-element array is used; with a null
     * unitId that is 31*1+0, giving "31".
     */
    public String resolveKey(String key, String unitId){
        if (TextUtils.isEmpty(key)) {
            key = String.valueOf(ObjectsCompat.hash(unitId));
        }

        return key;
    }

    public NativeAdLoader getOrCreateLoader(String key, String unitId, TimeoutCache<String> cache){
        return obtainLoader(key, unitId, cache, NativeViewMulti.AD_TYPE_DEFAULT);
    }

    /**
     * Double-checked creation: the map is checked first without the lock, then again under the
     * NativeAdLoader class lock before a new loader is put. A new loader gets the given cache, or
     * a clone of AdConfig.timeoutCache, and is built with the raw key rather than loaderKey.
     */
    public NativeAdLoader obtainLoader(String key, String unitId, TimeoutCache<String> cache, @NativeViewMulti.AdTypeDef Integer type) {
        String loaderKey = resolveKey(key, unitId);

        NativeAdLoader adLoader = getLoaderById(loaderKey);
        if (adLoader == null) {
            synchronized (NativeAdLoader.class) {
                adLoader = getLoaderById(loaderKey);
                if (adLoader == null) {
                    if (cache == null) {
                        cache = AdConfig.timeoutCache.clone();
                    }
                    adLoader = new NativeAdLoader(key, unitId, cache, type);
                    adLoaders.put(loaderKey, adLoader);
                    return adLoader;
                }
            }
        }
        // For an existing loader, every call overwrites its layout type with the latest one
        // passed.
        adLoader.setLayoutType(type);
        NativeAdLoader loader = adLoader;
        // If both caches exist, the passed cache is merged via copyFrom and the result is stored.
        // If the loader has none, it gets the passed cache or a clone of the default. If only the
        // loader has one, it stays unchanged.
        if (loader.getCache() != null && cache != null) {
            loader.setCache(loader.getCache().copyFrom(cache));
        } else if (loader.getCache() == null) {
            if (cache == null) {
                cache = AdConfig.timeoutCache.clone();
            }
            loader.setCache(cache);
        }

        return adLoader;
    }

    /**
     * Same as getOrCreateLoader with a null cache, so a new loader gets a clone of the default
     * cache.
     */
    public  NativeAdLoader getOrCreateDefaultLoader(String key, String unitId, String pageTag){
        return obtainLoader(key, unitId, null, NativeViewMulti.AD_TYPE_DEFAULT);
    }

    public Context getContext() {
        // Falls back to the application context while no Activity has been set.
        return activity == null ? AdConfig.appContext : activity;
    }


    /**
     * Values are only 0 or 1, so the sum is positive exactly when some target was last marked
     * shown; an empty map gives false.
     */
    public synchronized boolean hasShowCount() {
        boolean hasShow = false;
        Collection<Integer> counts = showCounts.values();
        Iterator<Integer> it = counts.iterator();
        int total = 0;
        while (it.hasNext()) {
            total += it.next();
        }
        if (total > 0) {
            hasShow = true;
        }

        return hasShow;
    }

    public void displayAd(String key, String unitId){
        // Without network, flag it so the loaders reload once the network is back
        if (!AdConfig.isInitialized()) {
            pendingShow = true;
        }

        NativeAdLoader loader = obtainLoader(key, unitId, null, NativeViewMulti.AD_TYPE_LARGE);

        // Unlike showAd, this asks the loader to load once instead of refreshing.
        loader.loadAdOnce();
    }

    public void setAdEnabled(String key, String unitId, boolean enabled){
        // Without network, flag it so the loaders reload once the network is back
        if (!AdConfig.isInitialized()) {
            pendingShow = true;
        }

        NativeAdLoader loader = obtainLoader(key, unitId, null, NativeViewMulti.AD_TYPE_LARGE);

        // The flag is passed straight to loadAd; reloadLoaders uses loadAd(false) for every
        // loader.
        loader.loadAd(enabled);
    }

    /**
     * Expects the resolved map key: for a loader created with an empty key, pass the hash string
     * from resolveKey.
     */
    public void removeLoader(String key){
        adLoaders.remove(key);
    }


    public void setFrequencyCap(long cacheCount, long timeout, TimeUnit unit) {
        // Replaces any earlier cap with a new cache on each call.
        this.frequencyCap = new TimeoutCache<>(cacheCount,timeout, unit);
    }


    public void setActivity(Activity activity) {
        if (this.activity == activity) {
            // The same
            return;
        }
        this.activity = activity;
    }


    /**
     * Overwrites the target's previous flag; synchronized with hasShowCount so the sum sees a
     * consistent map.
     */
    public synchronized void setShowState(int target, boolean show) {

        if (show) {
            showCounts.put(target, 1);
        } else {
            showCounts.put(target, 0);
        }
    }

}
