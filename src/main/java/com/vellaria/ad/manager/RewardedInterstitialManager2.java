/*
 * Keeps one rewarded interstitial ad from the Google Mobile Ads SDK loaded at a time and shows it
 * on request. load() starts a request keyed by AdConfig.feedKey, and loadCallback stores the ad
 * and updates the loaded and loading flags. contentCallback is attached in show() and clears those
 * flags when the ad is shown, dismissed or fails to show. Dismissal schedules a fresh load 200 ms
 * later, so the cycle runs load, show, dismiss, reload. The class also serves as the ad's
 * paid-event and reward listener, and reports each stage to AdEventTracker with the placement last
 * passed to show().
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
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

public class RewardedInterstitialManager2 implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * True only from onAdLoaded until the ad is shown, rewarded, fails to show or is released;
     * while it is true, load() answers at once without sending a request.
     */
    private boolean loaded = false;
    private InterstitialAdListener listener;
    private RewardListener rewardListener;
    private RewardedInterstitialAd rewardedAd;
    /**
     * Set by show() and read by every later tracking call, so it always names the placement of the
     * most recent show.
     */
    private String placement = null;
    /**
     * Start time of the latest request; both load callbacks subtract it from the current time,
     * e.g. a request started at 10,000 ms that loads at 12,500 ms is logged with a delay of 2,500
     * ms.
     */
    private long loadStartTime = 0;
    /**
     * Set just before a request is sent and cleared by either load callback, so repeated load()
     * calls in between send no duplicate request.
     */
    private boolean loading = false;

    /**
     * Creates the shared instance on the first call, taking the class lock only while it is still
     * null; later calls return the same object.
     */
    public static RewardedInterstitialManager2 getInstance() {
        if (instance == null) {
            synchronized (RewardedInterstitialManager2.class) {
                if (instance == null) {
                    instance = new RewardedInterstitialManager2();
                }
            }
        }
        return instance;
    }

    private static RewardedInterstitialManager2 instance = null;

    /**
     * Attached to the ad in show() before each display, so these callbacks run only for an ad that
     * show() handed to the SDK.
     */
    private FullScreenContentCallback contentCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            try {
                AdEventTracker.logAdRequestEvent(rewardedAd.getResponseInfo(),
                        StringDecryptor.decrypt("", ""), AdConfig.feedSecret, AdConfig.feedKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

            // log dismiss
            AdEventTracker.logAdShowEvent(rewardedAd.getResponseInfo(),
                    StringDecryptor.decrypt("", ""), AdConfig.feedSecret, AdConfig.feedKey, placement);

            // Dropping the ad here lets load() pass its guard again; the reload is posted 200 ms
            // later rather than run inside this callback.
            loaded = false;
            rewardedAd = null;
            InterstitialManager2.getInstance().consumeCache();
            new Handler().postDelayed(() -> loadAgain(), 200);

            //inform ad dismissed
            if (listener != null) {
                // The listener hears of the dismissal after the reload is posted; the reload uses
                // whichever listener is stored when the 200 ms run out.
                listener.onAdDismissed();
            }
        }

        // Passes the current listener back into load(), which keeps it, whereas preload() would
        // replace it with null.
        private void loadAgain() {
            load(listener);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(adError.getMessage());
            // Unlike dismissal, nothing reloads here; with rewardedAd cleared, the next load()
            // call sends a new request.
            if (listener != null) {
                listener.onAdFailedToShow();
            }
            loaded = false;
            rewardedAd = null;
            AdEventTracker.logFailureEvent(
                    StringDecryptor.decrypt("", "") + placement,
                    StringDecryptor.decrypt("", "")
            );
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecryptor.decrypt("", "");

            StringDecryptor.decrypt("", "");

            // The ad stays in rewardedAd while on screen, so a load() call during display returns
            // without a request until dismissal clears it.
            loaded = false;

            //inform ad shown
            if (listener != null) {
                listener.onAdShowed();
            }
            try {
                AdEventTracker.logAdEvent(rewardedAd.getResponseInfo(),
                        StringDecryptor.decrypt("", ""), AdConfig.feedSecret, AdConfig.feedKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    /**
     * Passed to every RewardedInterstitialAd.load call; both paths clear loading so a later load()
     * can run again.
     */
    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
            loading = false;
            loaded = true;
            rewardedAd = ad;
            // Registers this object for paid events before the ad can be shown, so revenue from
            // the display reaches onPaidEvent.
            ad.setOnPaidEventListener(RewardedInterstitialManager2.this);

            StringDecryptor.decrypt("", "");

            StringDecryptor.decrypt("", "");
            //inform ad cached loaded
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }

            try {
                long delay = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLatencyEvent(rewardedAd.getResponseInfo(),
                        StringDecryptor.decrypt("", ""),
                        AdConfig.feedSecret,
                        AdConfig.feedKey,
                        delay
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            loading = false;
            loaded = false;

            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(loadAdError.getMessage());
            // Clearing the ad and both flags leaves the manager ready for the next load() call; no
            // retry is scheduled here.
            rewardedAd = null;
            if (listener != null) {
                listener.onAdFailedToLoad();
            }
            try {
                long delay = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""),
                        AdConfig.feedSecret,
                        AdConfig.feedKey,
                        loadAdError.getCode(),
                        delay
                );
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    };

    public RewardedInterstitialManager2() {
        init();
    }

    private void init() {

    }

    private void notifyFailed(String s) throws Exception {
        if (listener != null) {
            listener.onAdFailedToLoad();
        }
    }

    /**
     * Premium mode makes this false, so show() displays nothing; otherwise an ad counts as
     * available while it is held, even after a display has cleared loaded.
     */
    public boolean isAdAvailable() {
        if (AdConfig.premiumMode) {
            return false;
        }
        return rewardedAd != null;
    }

    /**
     * Passes null, which replaces any listener set earlier, so callbacks from this load reach no
     * listener.
     */
    public void preload() {
        load(null);
    }

    /**
     * Clears the held ad without any callback; a request already in flight is not stopped, and its
     * callback will still store the result.
     */
    public void release(){
        loaded = false;
        rewardedAd = null;
    }

    public void load(InterstitialAdListener listener) {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(AdConfig.feedKey);
        // The listener is stored before any early return, so the delayed failure and all later
        // callbacks go to this caller.
        this.listener = listener;

        // With no key, no request is made; failure is reported after 300 ms on the schedulers that
        // RxSchedulers.applySchedulers sets.
        if (TextUtils.isEmpty(AdConfig.feedKey)) {
            io.reactivex.Observable.just("")
                    .delay(300, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(s -> notifyFailed(s));
            return;
        }

        // A ready ad means the caller is told at once and nothing is requested.
        if (loaded) {
            if (listener != null) {
                listener.onInterstitialAdLoaded();
            }
            return;
        }

        // an ad held but not ready is on screen: its dismissal loads the next one
        if (loading || rewardedAd != null) {
            return;
        }

        loading = true;

        try {
            // Taken before the request is built so the delay logged by the callbacks covers the
            // whole SDK load.
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(AdConfig.appContext, AdConfig.feedKey,
                    adRequest, loadCallback);
            AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""),
                    AdConfig.feedSecret, AdConfig.feedKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs for the ad registered in onAdLoaded and reads its response info, including the adapter
     * class name; any exception from the tracking calls is printed and swallowed.
     */
    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringDecryptor.decrypt("", "");
            AdEventTracker.logPaidEvent(rewardedAd.getResponseInfo(),
                    StringDecryptor.decrypt("", ""),
                    AdConfig.feedSecret,
                    AdConfig.feedKey,
                    placement,
                    adValue);
            AdEventTracker.logRevenueSummary(adValue,
                    rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventTracker.reportAdValue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by the SDK through show(), which passes this object as the reward listener; the
     * reward listener is told before the reward is logged, so a failing log call cannot stop the
     * reward.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecryptor.decrypt("", "");

        loaded = false;
        if(rewardListener != null){
            rewardListener.onUserEarnedReward();
        }

        try {
            AdEventTracker.logRewardEvent(rewardedAd.getResponseInfo(),
                    StringDecryptor.decrypt("", ""),
                    AdConfig.feedSecret,
                    AdConfig.feedKey,
                    placement,
                    rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /**
     * Kept apart from listener: load() never replaces it, so it stays set across loads.
     */
    public void setRewardListener(RewardListener listener){
        this.rewardListener = listener;
    }

    /**
     * Does nothing when no ad is held or in premium mode; placement is stored and the content
     * callback attached before showing, so every callback for this display logs that placement.
     */
    public void show(Activity activity, String placement) {
        try {
            if (isAdAvailable()) {
                this.placement = placement;
                rewardedAd.setFullScreenContentCallback(contentCallback);
                rewardedAd.show(activity, this);
                InterstitialManager2.getInstance().consumeCache();
                AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""),
                        AdConfig.feedSecret,
                        AdConfig.feedKey, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
