/*
 * Loads and shows one Google Mobile Ads rewarded interstitial at a time, using AdConfig.primaryKey
 * as unit id and AdConfig.appContext for loading. requestAd blocks duplicate loads while one is in
 * flight or an ad object is held. The load callback stores the ad, attaches this as paid-event
 * listener and notifies the current InterstitialAdListener. showAd records the placement, installs
 * the full-screen callback and shows with this as reward listener. Dismissal clears the ad and
 * requests the next one 200 ms later, while a failure to show only clears it. Each stage is logged
 * through AdEventTracker with the placement from the last showAd call.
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

import io.reactivex.Observable;
import rx.RxSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Implements both listener interfaces so the singleton itself receives reward and revenue
 * callbacks for whichever ad it holds.
 */
public class RewardedInterstitialManager implements OnUserEarnedRewardListener, OnPaidEventListener {

    private static final String TAG = StringDecryptor.decrypt("", "");
    private static RewardedInterstitialManager instance = null;

    private RewardedInterstitialAd rewardedAd; // The loaded rewarded interstitial ad.
    private boolean isAdLoaded = false; // Flag to indicate whether an ad has been loaded.
    private InterstitialAdListener adListener; // Listener for ad events.
    private RewardListener rewardListener; // Listener to handle rewards.
    private String placement = null; // Placement passed to showAd.
    private long loadStartTime = 0; // Tracks the time when ad loading starts.
    /**
     * isAdLoaded is cleared when the ad shows, but rewardedAd stays set until dismissal or show
     * failure. That non-null ad is what makes requestAd return early during display.
     */
    private boolean isLoading = false; // Indicates whether an ad is currently being loaded.


    /**
     * The callback for ad full screen content, to monitor the showing process and state
     */
    private FullScreenContentCallback fullScreenCallback = new FullScreenContentCallback() {
        // Reuses whatever listener is stored in the field at dismissal time.
        private void requestAdAgain(){
            requestAd(adListener);
        }

        @Override
        public void onAdClicked() {
            super.onAdClicked();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
            try {
                AdEventTracker.logAdRequestEvent(rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.primarySecret, AdConfig.primaryKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

            // Runs before rewardedAd is cleared because it reads the ad's response info; it is not
            // wrapped in try, so the order matters.
            AdEventTracker.logAdShowEvent(rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""), AdConfig.primarySecret, AdConfig.primaryKey, placement);

            // Reset state after the ad is dismissed
            isAdLoaded = false;
            rewardedAd = null;
            // Also called in showAd, so each shown ad calls consumeCache twice.
            InterstitialManager2.getInstance().consumeCache();

            // try to load the next ad
            new Handler().postDelayed(() -> requestAdAgain(), 200L);

            if (adListener != null) {
                adListener.onAdDismissed();
            }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
            super.onAdFailedToShowFullScreenContent(adError);
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(adError.getMessage());
            // The listener hears of the failure before the ad is cleared. No reload is scheduled
            // here, unlike dismissal.
            if (adListener != null) {
                adListener.onAdFailedToShow();
            }

            isAdLoaded = false;
            rewardedAd = null;
            AdEventTracker.logFailureEvent(StringDecryptor.decrypt("", "") + placement, StringDecryptor.decrypt("", ""));
        }


        @Override
        public void onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent();
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

            // Only the loaded flag is cleared; the ad object is still needed for logging and later
            // callbacks.
            isAdLoaded = false;
            if (adListener != null) {
                adListener.onAdShowed();
            }
            try {
                AdEventTracker.logAdEvent(rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.primarySecret, AdConfig.primaryKey, placement);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Rewarded interstitial ad load callback
     */
    private RewardedInterstitialAdLoadCallback loadCallback = new RewardedInterstitialAdLoadCallback() {
        @Override
        public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
            // isLoading is cleared here and in onAdFailedToLoad, the two ends of a request started
            // by requestAd.
            isLoading = false;
            isAdLoaded = true;
            rewardedAd = ad;
            rewardedAd.setOnPaidEventListener(RewardedInterstitialManager.this);
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");

            if (adListener != null) {
                adListener.onInterstitialAdLoaded();
            }
            try {
                // Latency is measured from loadStartTime set in requestAd: a start at 1000 and a
                // load at 1850 log 850 ms.
                long time = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logAdLatencyEvent(rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                        AdConfig.primarySecret, AdConfig.primaryKey, time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
            isLoading = false;
            isAdLoaded = false;
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(loadAdError.getMessage());
            // Dropping the ad lets the next requestAd start a fresh load.
            rewardedAd = null;
            if (adListener != null) {
                adListener.onAdFailedToLoad();
            }

            try {
                long time = System.currentTimeMillis() - loadStartTime;
                AdEventTracker.logTimedEvent(StringDecryptor.decrypt("", ""),
                        AdConfig.primarySecret, AdConfig.primaryKey, loadAdError.getCode(), time);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public RewardedInterstitialManager() {
        initialize();
    }

    private void initialize() {
    }

    public static RewardedInterstitialManager getInstance() {
        if (instance == null) {
            synchronized (RewardedInterstitialManager.class) {
                if (instance == null) {
                    instance = new RewardedInterstitialManager();
                }
            }
        }
        return instance;
    }

    /**
     * Checks if a rewarded interstitial ad is ready to be displayed.
     *
     * @return True if an ad is loaded and ready, false otherwise or if ads are disabled.
     */
    public boolean isAdReady() {
        // Premium mode overrides everything. Readiness otherwise tests the ad object, not
        // isAdLoaded.
        if (AdConfig.premiumMode) {
            return false; // Returns false if ads are disabled.
        }
        return rewardedAd != null; // Returns true if an ad is loaded and ready.
    }

    public void loadAd() {
        // Passes null, which also replaces any listener set earlier.
        requestAd(null);
    }

    /**
     * Clears both fields so requestAd no longer treats an ad as present.
     */
    public void clearAd() {
        isAdLoaded = false;
        rewardedAd = null;
    }

    private void notifyLoadFailed(String error) throws Exception {
        if (adListener != null) {
            adListener.onAdFailedToLoad();
        }
    }


    /**
     * Stores the given listener even when null, replacing the previous one for all later
     * callbacks.
     */
    public void requestAd(InterstitialAdListener adListener) {
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(AdConfig.primaryKey);
        this.adListener = adListener;

        // Validate the Ad Unit ID before proceeding
        if (TextUtils.isEmpty(AdConfig.primaryKey)) {
            // With no unit id, failure is reported to the stored listener about 300 ms later on
            // the Rx schedulers instead of synchronously.
            Observable.just("")
                    .delay(300L, TimeUnit.MILLISECONDS)
                    .compose(RxSchedulers.applySchedulers())
                    .subscribe(adUnit -> {
                        notifyLoadFailed(adUnit);
                    });
            return;
        }

        // If an ad is already loaded and ready, tell the listener and return
        if (isAdLoaded) {
            // An already-loaded ad is reported as loaded again to the new listener, without a
            // network request.
            if (adListener != null) {
                adListener.onInterstitialAdLoaded();
            }
            return;
        }

        // If an ad is currently being loaded, or the loaded one is on screen, prevent duplicate requests
        if (isLoading || rewardedAd != null) {
            return;
        }

        // Set before the load call, so any request made before a load callback returns early.
        isLoading = true;

        try {
            // Stamped just before loading so both load callbacks can compute latency.
            loadStartTime = System.currentTimeMillis();
            AdRequest adRequest = new AdRequest.Builder().build();
            RewardedInterstitialAd.load(AdConfig.appContext, AdConfig.primaryKey, adRequest, loadCallback);
            AdEventTracker.logSimpleEvent(StringDecryptor.decrypt("", ""), AdConfig.primarySecret, AdConfig.primaryKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPaidEvent(@NonNull AdValue adValue) {
        try {
            StringDecryptor.decrypt("", "");
            AdEventTracker.logPaidEvent(rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                    AdConfig.primarySecret, AdConfig.primaryKey, placement, adValue);
            AdEventTracker.logRevenueSummary(adValue, rewardedAd.getResponseInfo().getMediationAdapterClassName());
            AdEventTracker.reportAdValue(adValue, 0.0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param rewardItem The reward earned by the user.
     */
    @Override
    public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
        StringDecryptor.decrypt("", "");
        // The reward listener is separate from the ad listener and is only set through
        // setRewardListener.
        isAdLoaded = false;
        if (rewardListener != null) {
            rewardListener.onUserEarnedReward();
        }

        try {
            AdEventTracker.logRewardEvent(rewardedAd.getResponseInfo(), StringDecryptor.decrypt("", ""),
                    AdConfig.primarySecret, AdConfig.primaryKey, placement, rewardItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setAdListener(InterstitialAdListener listener) {
        this.adListener = listener;
    }

    public void setRewardListener(RewardListener rewardListener) {
        this.rewardListener = rewardListener;
    }

    public void showAd(Activity activity, String placement) {
        try {
            // Does nothing when no ad is ready, for example in premium mode or before a load
            // completes.
            if (isAdReady()) {
                // Placement is stored before show so the full-screen and reward callbacks log it.
                this.placement = placement;
                rewardedAd.setFullScreenContentCallback(fullScreenCallback);
                rewardedAd.show(activity, this);
                InterstitialManager2.getInstance().consumeCache();
                AdEventTracker.logPlaceholder(StringDecryptor.decrypt("", ""), AdConfig.primarySecret, AdConfig.primaryKey, placement);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
