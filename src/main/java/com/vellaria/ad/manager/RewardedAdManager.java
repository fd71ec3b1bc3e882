/*
 * Loads and shows one Google Mobile Ads rewarded ad at a time, and reports requests, loads, shows,
 * clicks, rewards and paid events to AdEventTracker under AdConfig's reward key and secret. loadAd
 * starts RewardedAd.load with rewardLoadCallback, which stores the ad and notifies the
 * LoadListener. showAd attaches fullScreenCallback and shows the ad with this object as the reward
 * listener. The callbacks share the load flags, the current ad, the placement and both listeners.
 * Dismissing the ad clears it and schedules a reload 200 ms later. A failed show clears it without
 * reloading.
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
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import io.reactivex.Observable;
import rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class RewardedAdManager implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String LOG_TAG = StringDecryptor.decrypt("", "");

    private static RewardedAdManager instance = null;
    /**
     * True only from a successful load until the ad is shown, earns a reward or fails. While the
     * ad is on screen this is false but rewardedAd is still set.
     */
    private boolean isLoaded = false;
    private RewardedAd rewardedAd;
    private ShowListener showListener;
    /**
     * Set by showAd and attached to every event logged for the ad currently shown.
     */
    private String placement = null;
    /**
     * Set just before each load request. Both load callbacks subtract it from the current time to
     * get latency.
     */
    private long loadStartTime = 0L;

    private LoadListener loadListener;

    /**
     * Stops a second request from starting while one is pending. Either load callback clears it.
     */
    private boolean isLoading = false;

    /**
     * Calling the constructor directly creates an instance whose load state is separate from the
     * one getInstance returns.
     */
    public RewardedAdManager() {
        setup();
    }

    public static RewardedAdManager getInstance() {
        if (instance == null) {
            synchronized (RewardedAdManager.class) {
                if (instance == null) {
                    instance = new RewardedAdManager();
                }
            }
        }
        return instance;
    }

    private void setup() {
    }

    /**
     * Declared to throw Exception so it can be called inside the Rx subscribe lambda. It does
     * nothing when the listener is null, and otherwise reports a LoadAdError with code -1.
     */
    private static void notifyLoadFailed(LoadListener loadListener, String error) throws Exception {
        if (loadListener != null) {
            LoadAdError loadAdError = new LoadAdError(-1,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    new AdError(-1, StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")), null);
            loadListener.onLoadFailed(loadAdError);
        }
    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // Logging runs before rewardedAd is set to null, because it reads the ad's response
            // info.
            AdEventTracker.logAdShowEvent(rewardedAd.getResponseInfo(),
                    StringDecryptor.decrypt("", ""), AdConfig.rewardSecret, AdConfig.rewardKey,
                    placement);
            // Clearing both fields makes isAdLoaded false and lifts the loadAd guard, so the
            // scheduled reload can start a new request.
            isLoaded = false;
            rewardedAd = null;
            InterstitialManager2.getInstance().consumeCache();
            // Handler() binds to the calling thread's looper. Its reload calls loadAd(null), which
            // also replaces any stored LoadListener with null.
            Handler handler = new Handler();
            handler.postDelayed(this::reloadAd, 200);
            if (showListener != null) {
                showListener.onAdDismissed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                    .append(adError.getMessage());
            if (showListener != null) {
                showListener.onAdFailedToShow(adError);
            }
            // Unlike dismissal, this path schedules no reload. A caller has to call loadAd again.
            isLoaded = false;
            rewardedAd = null;
            AdEventTracker.logFailureEvent(StringDecryptor.decrypt("", "") + placement,
                    StringDecryptor.decrypt("", ""));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // rewardedAd is kept here, so loadAd calls made during display return early and log
            // and reward handlers can still read its response info.
            isLoaded = false;
            if (showListener != null) {
                showListener.onAdShown();
            }
            try {
                // Logging failures are caught so the show callback still completes.
                AdEventTracker.logAdEvent(rewardedAd.getResponseInfo(),
                        StringDecryptor.decrypt("", ""), AdConfig.rewardSecret, AdConfig.rewardKey,
                        placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            try {
                AdEventTracker.logAdRequestEvent(rewardedAd.getResponseInfo(),
                        StringDecryptor.decrypt("", ""), AdConfig.rewardSecret, AdConfig.rewardKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Defined inside the callback so that this::reloadAd above refers to it.
        private void reloadAd() {
            loadAd(null);
        }
    };

    /**
     * Stays true while the ad is on screen, until it is dismissed, fails to show or resetAd runs.
     */
    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    private RewardedAdLoadCallback rewardLoadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd ad) {
            // State is updated before the listener runs, so a listener that calls isAdLoaded or
            // showAd sees the new ad.
            isLoading = false;
            isLoaded = true;
            rewardedAd = ad;
            // Sends the ad's paid events to onPaidEvent below.
            ad.setOnPaidEventListener(RewardedAdManager.this);
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            if (loadListener != null) {
                loadListener.onRewardedAdLoaded();
            }
            try {
                // For example, a load started at 1000 ms that finishes at 3500 ms reports a
                // latency of 2500.
                long latency = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLatencyEvent(ad.getResponseInfo(),
                        StringDecryptor.decrypt("", ""), AdConfig.rewardSecret, AdConfig.rewardKey, latency);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError adError) {
            isLoading = false;
            isLoaded = false;
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(adError.getMessage());
            rewardedAd = null;
            if (loadListener != null) {
                // The SDK error is passed through unchanged. This path does not retry.
                loadListener.onLoadFailed(adError);
            }
            try {
                long latency = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""),
                        AdConfig.rewardSecret, AdConfig.rewardKey, adError.getCode(), latency);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public void loadAd(LoadListener listener) {
        StringDecryptor.decrypt("", "");
        // With no reward key, the listener gets a failure after 500 ms, on the schedulers that
        // applySchedulers supplies. The stored loadListener is left as it was.
        if (TextUtils.isEmpty(AdConfig.rewardKey)) {
            Observable.just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(s -> notifyLoadFailed(listener, s));
            return;
        }
        // Stored before the checks below so the pending or next callback reaches the latest
        // caller. A null argument clears the previous listener.
        this.loadListener = listener;
        // An ad that is already ready is reported synchronously and no new request is made.
        if (isLoaded) {
            if (listener != null) {
                listener.onRewardedAdLoaded();
            }
            return;
        }
        // an ad held but not ready is on screen: its dismissal loads the next one
        if (isLoading || rewardedAd != null) {
            return;
        }
        // Set before the request so that calls made while the load is pending return at the guard
        // above.
        isLoading = true;
        try {
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(AdConfig.appContext, AdConfig.rewardKey, adRequest, rewardLoadCallback);
            AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.rewardSecret, AdConfig.rewardKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void preloadAd() {
        loadAd(null);
    }

    /**
     * Drops the ad without notifying anyone. A pending load is unaffected because isLoading is not
     * touched.
     */
    public void resetAd() {
        isLoaded = false;
        rewardedAd = null;
    }

    public void setShowListener(ShowListener showListener) {
        this.showListener = showListener;
    }

    public void setLoadListener(LoadListener loadListener) {
        this.loadListener = loadListener;
    }

    /**
     * Does nothing when no ad is held: neither the placement nor the listener is stored, and no
     * callback fires.
     */
    public void showAd(Activity activity, String placement, ShowListener showListener) {
        try {
            if (isAdLoaded()) {
                this.placement = placement;
                this.showListener = showListener;
                // Attached before show() so the shown, dismissed and failed events reach
                // fullScreenCallback.
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                // Passing this makes onUserEarnedReward below receive the reward.
                rewardedAd.show(activity, this);
                InterstitialManager2.getInstance().consumeCache();
                AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.rewardSecret,
                        AdConfig.rewardKey, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecryptor.decrypt("", "");
        // The listener hears about the reward before it is logged, and it still sees rewardedAd
        // because dismissal has not cleared it yet.
        isLoaded = false;
        if (showListener != null) {
            showListener.onUserEarnedReward(rewardItem);
        }
        try {
            AdEventTracker.logRewardEvent(rewardedAd.getResponseInfo(),
                    StringDecryptor.decrypt("", ""), AdConfig.rewardSecret, AdConfig.rewardKey, placement,
                    rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        // All three reports share one try, so an exception in one skips the reports after it.
        try {
            StringDecryptor.decrypt("", "");
            AdEventTracker.logPaidEvent(rewardedAd.getResponseInfo(),
                    StringDecryptor.decrypt("", ""), AdConfig.rewardSecret, AdConfig.rewardKey,
                    placement, adValue);
            AdEventTracker.logRevenueSummary(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventTracker.reportAdValue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For each loadAd call, the load callbacks call one of these, or onLoadFailed after the 500 ms
     * delay when no reward key is set.
     */
    public interface LoadListener {
        void onRewardedAdLoaded();

        void onLoadFailed(LoadAdError loadAdError);
    }

    /**
     * Called from fullScreenCallback and onUserEarnedReward. onAdFailedToShow is the only call
     * made when showing fails.
     */
    public interface ShowListener {
        void onAdFailedToShow(AdError adError);

        void onAdDismissed();

        void onUserEarnedReward(@NonNull RewardItem rewardItem);

        void onAdShown();
    }
}
