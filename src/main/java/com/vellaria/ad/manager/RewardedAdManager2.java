/*
 * Loads and shows one AdMob rewarded ad at a time, keeping its state in isAdReady, isLoading and
 * rewardedAd and reporting each stage to AdEventTracker and the registered listeners. load sends a
 * request only when an ad unit key is set and no ad is ready, loading or held. loadCallback then
 * stores the ad, and show attaches fullScreenCallback and this object as the reward listener.
 * After dismissal the held ad is cleared and a new load is scheduled 200 ms later. Paid and reward
 * events arrive on this object itself, which reads the stored placement and ad for logging.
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
import rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * The loaded ad reports revenue to onPaidEvent, which is registered in onAdLoaded, and rewards to
 * onUserEarnedReward, which is passed to show.
 */
public class RewardedAdManager2 implements OnUserEarnedRewardListener, OnPaidEventListener {
    private static final String TAG = StringDecryptor.decrypt("", "");
    private static RewardedAdManager2 instance = null;
    /**
     * Set true by a successful load. It is cleared when the ad is shown, earns a reward, fails, is
     * dismissed or is cleared, while rewardedAd can stay non-null during display.
     */
    private boolean isAdReady = false;
    private RewardedAd rewardedAd;
    private RewardLoadListener loadListener;
    private RewardShowListener showListener;
    /**
     * Set by show and read by later callbacks and onPaidEvent, so it keeps the value from the most
     * recent show.
     */
    private String placement = null;
    /**
     * Set just before each request. Load callbacks subtract it from the current time, so an ad
     * loaded 1.5 s after the request logs 1500 ms.
     */
    private long requestStartTime = 0;
    /**
     * Blocks overlapping requests until either load callback clears it.
     */
    private boolean isLoading = false;

    /**
     * The constructor is public, so any separately constructed instance keeps its own state apart
     * from the one getInstance returns.
     */
    public RewardedAdManager2() {
        initialize();
    }

    /**
     * Creates the shared instance on the first call; the synchronized second check keeps two
     * concurrent first calls from both creating one.
     */
    public static RewardedAdManager2 getInstance() {
        if (instance == null) {
            synchronized (RewardedAdManager2.class) {
                if (instance == null) {
                    instance = new RewardedAdManager2();
                }
            }
        }
        return instance;
    }

    private void initialize() {

    }

    /**
     * True whenever an ad object is held, including while it is on screen; show relies on this
     * rather than on isAdReady.
     */
    public boolean isAdLoaded() {
        return rewardedAd != null;
    }

    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            try {
                // The try keeps a failure in click logging inside this callback.
                AdEventTracker.logAdRequestEvent(
                        rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.videoSecret, AdConfig.videoKey,
                        placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            AdEventTracker.logAdShowEvent(
                    rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                    AdConfig.videoSecret, AdConfig.videoKey,
                    placement);
            // Clearing rewardedAd lets the scheduled load pass its rewardedAd != null guard;
            // consumeCache reports the use to InterstitialManager2.
            isAdReady = false;
            rewardedAd = null;
            InterstitialManager2.getInstance().consumeCache();
            // Reload the next rewarded ad shortly after dismissal
            new Handler().postDelayed(() -> reloadAd(), 200);
            if (showListener != null)
                showListener.onAdDismissed();
        }

        // load(null) also overwrites loadListener with null, so a listener registered earlier is
        // dropped by this reload.
        private void reloadAd() {
            RewardedAdManager2.this.load(null);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                    .append(adError.getMessage());
            if (showListener != null)
                showListener.onAdShowFailed(adError);
            // A show failure clears the ad but schedules no reload; the next explicit load call
            // will request one.
            isAdReady = false;
            rewardedAd = null;
            AdEventTracker.logFailureEvent(
                    StringDecryptor.decrypt("", "") + placement, StringDecryptor.decrypt("", ""));
        }

        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            // Only isAdReady is cleared, so the held ad still makes load return early while it is
            // visible.
            isAdReady = false;
            if (showListener != null)
                showListener.onAdShown();
            try {
                AdEventTracker.logAdEvent(
                        rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.videoSecret, AdConfig.videoKey,
                        placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    private RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedAd rewardedAd) {
            // The paid-event listener is attached before loadListener is notified, so revenue from
            // an immediate show is captured.
            isLoading = false;
            isAdReady = true;
            RewardedAdManager2.this.rewardedAd = rewardedAd;
            rewardedAd.setOnPaidEventListener(RewardedAdManager2.this);
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            if (loadListener != null)
                loadListener.onRewardedAdLoaded();

            try {
                //log latency event
                long loadTime = System.currentTimeMillis() - requestStartTime;
                AdEventTracker.logAdLatencyEvent(
                        rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.videoSecret, AdConfig.videoKey,
                        loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isLoading = false;
            isAdReady = false;
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", ""))
                    .append(loadAdError.getMessage());
            // Clearing the ad lets the next load call send a new request.
            rewardedAd = null;
            if (loadListener != null)
                loadListener.onRewardLoadFailed(loadAdError);
            try {
                long loadTime = System.currentTimeMillis() - requestStartTime;
                AdEventTracker.logTimedEvent(
                        StringDecryptor.decrypt("", ""),
                        AdConfig.videoSecret, AdConfig.videoKey,
                        loadAdError.getCode(), loadTime);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Delivers a failure with code -1 to the given listener, and nothing happens when the listener
     * is null.
     */
    private static void notifyLoadFailed(RewardLoadListener loadListener, String s) throws Exception {
        if (loadListener != null) {
            loadListener.onRewardLoadFailed(new LoadAdError(-1,
                    StringDecryptor.decrypt("", ""),
                    StringDecryptor.decrypt("", ""),
                    new AdError(-1, StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", "")),
                    null));
        }
    }

    public void load(RewardLoadListener listener) {
        StringDecryptor.decrypt("", "");
        // With no ad unit key, the failure arrives after 500 ms on the schedulers from
        // RxSchedulers.applySchedulers, and the loadListener field is left unchanged.
        if (TextUtils.isEmpty(AdConfig.videoKey)) {
            // No ad unit configured: report a load failure after a short delay
            io.reactivex.Observable
                    .just("")
                    .delay(500, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(s -> notifyLoadFailed(listener, s));
            return;
        }
        loadListener = listener;
        // An ad that is already ready is reported at once to the new listener, with no request.
        if (isAdReady) {
            if (listener != null)
                listener.onRewardedAdLoaded();
            return;
        }
        // an ad held but not ready is on screen: its dismissal loads the next one
        if (isLoading || rewardedAd != null)
            return;
        isLoading = true;
        try {
            requestStartTime = System.currentTimeMillis();
            // Each request uses a default AdRequest, and a request event is logged after the load
            // call is issued.
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedAd.load(AdConfig.appContext, AdConfig.videoKey, adRequest, loadCallback);
            AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""),
                    AdConfig.videoSecret, AdConfig.videoKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void preload() {
        load(null);
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringDecryptor.decrypt("", "");
            // Revenue is reported three ways in order; an exception in one skips the later
            // reports, but the callback still returns normally.
            AdEventTracker.logPaidEvent(
                    rewardedAd.getResponseInfo(),
                    StringDecryptor.decrypt("", ""),
                    AdConfig.videoSecret,
                    AdConfig.videoKey, placement, adValue);
            AdEventTracker.logRevenueSummary(adValue,
                    rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventTracker.reportAdValue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecryptor.decrypt("", "");
        // The reward clears readiness but keeps rewardedAd, whose response info the logging below
        // needs.
        isAdReady = false;

        if (showListener != null) {
            showListener.onUserEarnedReward(rewardItem);
        }

        try {
            AdEventTracker.logRewardEvent(
                    rewardedAd.getResponseInfo(),
                    StringDecryptor.decrypt("", ""),
                    AdConfig.videoSecret,
                    AdConfig.videoKey, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isLoading is left untouched, so a request already in flight still completes and stores its
     * ad.
     */
    public void clearAd() {
        isAdReady = false;
        rewardedAd = null;
    }

    public void setShowListener(RewardShowListener listener) {
        this.showListener = listener;
    }

    public void setLoadListener(RewardLoadListener listener) {
        loadListener = listener;
    }

    /**
     * Does nothing when no ad is held. placement and listener are stored before showing, so
     * callbacks fired during display read the new values.
     */
    public void show(Activity activity, String placement, RewardShowListener listener) {
        try {
            if (isAdLoaded()) {
                this.placement = placement;
                this.showListener = listener;
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                rewardedAd.show(activity, this);
                // consumeCache runs here at show time and again in onAdDismissedFullScreenContent.
                InterstitialManager2.getInstance().consumeCache();
                AdEventTracker.logPlaceholder(
                        StringDecryptor.decrypt("", ""),
                        AdConfig.videoSecret,
                        AdConfig.videoKey, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the forwarded fullScreenCallback events and the reward from onUserEarnedReward.
     */
    public interface RewardShowListener {
        void onAdDismissed();

        void onAdShown();

        void onAdShowFailed(AdError error);

        void onUserEarnedReward(@NonNull RewardItem rewardItem);
    }

    /**
     * Notified from loadCallback, from load when an ad is already ready, and from
     * notifyLoadFailed.
     */
    public interface RewardLoadListener {
        void onRewardLoadFailed(LoadAdError error);

        void onRewardedAdLoaded();
    }
}
