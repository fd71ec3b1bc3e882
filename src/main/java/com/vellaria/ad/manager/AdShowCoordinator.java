/*
 * Decides which of three interstitial sources to show, or reports as available, in a fixed order:
 * InterstitialManager when ready, then an ad cached in InterstitialManager2, then
 * InterstitialAdManager, but only once AdDisplayCounter reports its hard limit for the activity.
 * AdDisplayCounter holds the shared count. Each call that finds neither of the first two sources
 * ready raises it, unless fallback ads are disabled. Reaching the soft limit starts a load in
 * InterstitialAdManager, and every path that shows an ad resets the count first. canShowAnyAd and
 * showAdOrFallback also apply InterstitialManager2's isAllowed gate; hasReadyAd and showAd do not.
 */
package com.vellaria.ad.manager;

import android.app.Activity;

import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.util.AdDisplayCounter;
import com.vellaria.ad.util.LogUtils;

/**
 * Coordinates ad show priority between InterstitialManager and InterstitialManager2
 */
public final class AdShowCoordinator {
    /**
     * Check if any ad is available (interstitial first, then retry scheduler)
     */
    public static boolean canShowAnyAd(Activity activity) {
        // A disallowed state blocks every source, even a ready InterstitialManager ad, and
        // resumeAds is called before returning false.
        if (!InterstitialManager2.getInstance().isAllowed()) {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            InterstitialManager2.getInstance().resumeAds();
            return false;
        }

        // Priority: Interstitial > Retry Scheduler
        if (InterstitialManager.getInstance().isReady()) {
            return true;
        }

        if (InterstitialManager2.getInstance().hasAd()) {
            return true;
        }

        // This uses the same hard-limit condition that showAd applies before using
        // InterstitialAdManager, but showAd increments the count before it checks.
        return AdDisplayCounter.hasReachedHardLimit(activity) && InterstitialAdManager.getInstance().isAdReady();
    }

    /**
     * Check if any ad available
     */
    public static boolean hasReadyAd(Activity activity) {
        // The same order as canShowAnyAd but with no isAllowed gate, so nothing is resumed or
        // changed here.
        if (InterstitialManager.getInstance().isReady()) {
            return true;
        }

        if (InterstitialManager2.getInstance().hasAd()) {
            return true;
        }

        return AdDisplayCounter.hasReachedHardLimit(activity) && InterstitialAdManager.getInstance().isAdReady();
    }

    /**
     * Only InterstitialManager2 is preloaded here; InterstitialAdManager starts loading only when
     * the soft limit is reached during a show call.
     */
    public static void preloadAds() {
        InterstitialManager2.getInstance().loadAd();
    }

    public static boolean showAd(Activity activity, String placement) {
        // Priority 1: Interstitial
        if (InterstitialManager.getInstance().isReady()) {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), placement + StringDecryptor.decrypt("", ""));
            // The count is reset before showing, so it measures consecutive calls that found
            // neither primary source ready.
            AdDisplayCounter.resetCount(activity);
            return InterstitialManager.getInstance().show(activity, placement);
        }

        // Priority 2: Retry Scheduler
        if (InterstitialManager2.getInstance().hasAd()) {
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), placement + StringDecryptor.decrypt("", ""));
            AdDisplayCounter.resetCount(activity);
            return InterstitialManager2.getInstance().tryShow(activity, placement);
        }

        // Priority 3: Try load both and show if available
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), placement + StringDecryptor.decrypt("", ""));
        // A new InterstitialManager2 load starts on every miss, so a later call may succeed at
        // priority 2.
        InterstitialManager2.getInstance().loadAd();

        boolean isShow = false;

        // With fallback disabled the count is not incremented, so InterstitialAdManager is never
        // loaded or shown from this method and the result is false.
        if (AdConfig.disableFallbackAds) {
            AdEventTracker.logFailureEvent(placement,
                    StringDecryptor.decrypt("", ""));
        } else {
            AdDisplayCounter.incrementCount(activity);

            // Preload interstitial at the soft limit
            if (AdDisplayCounter.hasReachedSoftLimit(activity)) {
                InterstitialAdManager.getInstance().loadAd();
            }

            // Show interstitial at the hard limit
            if (AdDisplayCounter.hasReachedHardLimit(activity)) {
                // At the hard limit with no InterstitialAdManager ad loaded, the count is not
                // reset, so the next miss still qualifies.
                if (InterstitialAdManager.getInstance().isAdReady()) {
                    AdDisplayCounter.resetCount(activity);
                    isShow = InterstitialAdManager.getInstance().showAd(activity, placement);
                }

            }

            // A failure is logged both below the hard limit and when the final show returns false.
            if (!isShow) {
                AdEventTracker.logFailureEvent(placement,
                        StringDecryptor.decrypt("", ""));
            }
        }

        return isShow;
    }

    /**
     * Show ad with priority: Interstitial first, then other ads
     */
    public static boolean showAdOrFallback(Activity activity, String placement) {
        if (!InterstitialManager2.getInstance().isAllowed()) {
            InterstitialManager2.getInstance().resumeAds();
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), placement + StringDecryptor.decrypt("", ""));

            if (AdConfig.disableFallbackAds) {
                AdEventTracker.logFailureEvent(placement,
                        StringDecryptor.decrypt("", ""));
            } else {
                // While blocked, the count grows only if no primary source holds an ad, so the
                // soft-limit preload can still be triggered.
                if (!InterstitialManager.getInstance().isReady()
                        && !InterstitialManager2.getInstance().hasAd()) {
                    AdDisplayCounter.incrementCount(activity);
                    if (AdDisplayCounter.hasReachedSoftLimit(activity)) {
                        InterstitialAdManager.getInstance().loadAd();
                    }
                }

                AdEventTracker.logFailureEvent(placement,
                        StringDecryptor.decrypt("", ""));
            }

            return false;
        }

        // Priority 1: Interstitial
        if (InterstitialManager.getInstance().isReady()) {
            // isCacheFull only adds an event noting that a show happened while
            // InterstitialManager2's cache was full; it does not change which ad is shown.
            if (InterstitialManager2.getInstance().isCacheFull()) {
                AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            }
            AdDisplayCounter.resetCount(activity);
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), placement + StringDecryptor.decrypt("", ""));
            return InterstitialManager.getInstance().show(activity, placement);
        }

        // Priority 2: Other ads
        if (InterstitialManager2.getInstance().hasAd()) {
            if (InterstitialManager2.getInstance().isCacheFull()) {
                AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                        StringDecryptor.decrypt("", ""));
            }

            AdDisplayCounter.resetCount(activity);
            LogUtils.logVerbose(StringDecryptor.decrypt("", ""), placement + StringDecryptor.decrypt("", ""));
            return InterstitialManager2.getInstance().tryShow(activity, placement);
        }

        // No ad available - try to load
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""), placement + StringDecryptor.decrypt("", ""));
        InterstitialManager2.getInstance().loadAd();
        // Unlike showAd, this returns before incrementing the count when fallback is disabled; the
        // steps after it match showAd's third priority.
        if (AdConfig.disableFallbackAds) {
            AdEventTracker.logFailureEvent(placement,
                    StringDecryptor.decrypt("", ""));
            return false;
        }
        AdDisplayCounter.incrementCount(activity);
        if (AdDisplayCounter.hasReachedSoftLimit(activity)) {
            InterstitialAdManager.getInstance().loadAd();
        }

        boolean isShow = false;

        // The same hard-limit fallback as in showAd, with the extra cache-full event when
        // InterstitialAdManager does show.
        if (AdDisplayCounter.hasReachedHardLimit(activity)) {
            if (InterstitialAdManager.getInstance().isAdReady()) {
                if (InterstitialManager2.getInstance().isCacheFull()) {
                    AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""));
                }

                AdDisplayCounter.resetCount(activity);
                isShow = InterstitialAdManager.getInstance().showAd(activity, placement);
            }
        }

        if (!isShow) {
            AdEventTracker.logFailureEvent(placement,
                    StringDecryptor.decrypt("", ""));
        }

        return isShow;
    }
}
