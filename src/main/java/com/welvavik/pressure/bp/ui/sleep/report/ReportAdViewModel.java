/*
 * Decides which ad, if any, the user sees before a sleep report is shown, and publishes the
 * outcome through LiveData that the screen observes. start() shows a ready interstitial at once,
 * runs a 6-second countdown when a rewarded interstitial is ready, and otherwise loads one under a
 * 30-second timeout whose failure path falls through to other ad sources. showAd() tries six ad
 * sources in a fixed order and, when none is ready, loads a rewarded ad under its own timeout with
 * a retry count. Paths that do not show an ad report their outcome through the callbacks, which
 * set rewardEarned and call markReportReady. onCleared() unregisters every listener and stops
 * every timer.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.app.Activity;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.SleepReportType;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.vellaria.ad.manager.InterstitialAdListenerAdapter;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.InterstitialManager2;
import com.vellaria.ad.manager.RewardListener;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.RewardedAdManager2;
import com.vellaria.ad.manager.RewardedInterstitialManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.measure.heartrate.bloodpressure.R;
import com.quametix.common.utils.LogUtils;

import rx.RxSchedulers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Shared state is changed both by the public entry points and by ad-manager callbacks, so LiveData
 * is mostly written with setValue and expects the main thread.
 */
public class ReportAdViewModel extends ViewModel {
    private static final String TAG = StringDecryptor.decrypt("", "");
    /**
     * Becomes true through markReportReady once an ad is shown or a reward is granted, and false
     * through hideReport while a countdown runs.
     */
    private final MutableLiveData<Boolean> reportReady = new MutableLiveData<>();
    private final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    /**
     * Set to true by onAdClosed; onInterstitialAdLoaded reads it so that no countdown starts after
     * the user has already closed the ad flow.
     */
    private final MutableLiveData<Boolean> dismissed = new MutableLiveData<>();
    /**
     * Receives the counter emitted by startCountdown; it counts up from 0, so for 6 seconds it
     * shows 0, 1, 2, 3, 4, 5.
     */
    private final MutableLiveData<Integer> countdown = new MutableLiveData<>();
    /**
     * Reset to false at the start of showAd and when a rewarded load fails; set to true when a
     * shown ad is dismissed, or when retries run out.
     */
    private final MutableLiveData<Boolean> fallbackShown = new MutableLiveData<>();
    /**
     * Interstitial paths set this as soon as they show an ad; rewarded paths set it only when the
     * reward callback fires.
     */
    private boolean rewardEarned = false;
    /**
     * Held weakly so this ViewModel, which can outlive a screen, does not keep the Activity alive;
     * get() may return null after the Activity is gone.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Pending 30-second timer for the rewarded interstitial load; firing it runs the same failure
     * path as a real load error.
     */
    private Disposable timeoutDisposable;
    private Disposable countdownDisposable;
    private int reportType;
    /**
     * Pending timer for the rewarded-ad load started by startRewardedFlow.
     */
    private Disposable rewardTimeoutDisposable;

    /**
     * 当前失败重试次数
     */
    private int retryCount = 0;

    /**
     * 最大重试次数
     */
    private final int maxRetries = 3;

    private boolean adLoading = false;

    /**
     * Appended to every analytics event name and ad placement string; stays empty until
     * setEntrance is called.
     */
    private String entrance = "";

    /**
     * Delay used by startTimeout.
     */
    public static final int AD_TIMEOUT_SECONDS = 30;
    /**
     * Delay used by startRewardTimeout.
     */
    public static final int AD_RETRY_TIMEOUT_SECONDS = 30;

    /**
     * Listener for RewardedInterstitialManager2, registered both for loading and for showing, so
     * its methods cover load and dismissal events.
     */
    private InterstitialAdListenerAdapter interstitialCallback = new InterstitialAdListenerAdapter() {
        @Override
        public void onAdFailedToLoad() {
            // Runs on a real load error and also from onTimeout. It stops the timer and countdown,
            // detaches this listener from both rewarded interstitial managers so later events do
            // not reach it, then shows an InterstitialManager2 ad if one is ready; otherwise it
            // only asks RewardedAdManager to load.
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cancelTimeout();
            adLoading = true;
            hideLoading();
            onAdClosed();

            RewardedInterstitialManager2.getInstance().setListener(null);

            RewardedInterstitialManager.getInstance().setAdListener(null);

            if (InterstitialManager2.getInstance().hasAd()) { //检查是否有广告可以展示
                LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                // Showing this interstitial counts as earning the reward, so the report is
                // unlocked without waiting for a reward event.
                rewardEarned = true;
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点
                InterstitialManager2.getInstance().removeListener(fallbackCallback);
                // Removing first keeps the listener from being added twice when this path runs
                // again.
                InterstitialManager2.getInstance().addListener(fallbackCallback);
                InterstitialManager2.getInstance().tryShow(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
                markReportReady();
                // Refills the primary interstitial so a later attempt has a ready ad.
                InterstitialManager.getInstance().loadBackup();
            } else {
                //否则加载激励广告
                RewardedAdManager.getInstance().loadAd(null);
            }
        }

        @Override
        public void onAdDismissed() {
            // Closing the ad ends the flow: timers stop, dismissed becomes true, and fallbackShown
            // tells the screen an ad was seen.
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            onAdClosed();
            fallbackShown.postValue(true);

            RewardedInterstitialManager2.getInstance().setListener(null);

            RewardedInterstitialManager.getInstance().setAdListener(null);
        }

        @Override
        public void onInterstitialAdLoaded() {
            // Cancelling the timer first stops onTimeout from later reporting a failure for a load
            // that succeeded.
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cancelTimeout();
            adLoading = false;
            Boolean value = dismissed.getValue();
            // A null value means no dismissal has happened yet, so it is treated like false.
            if (value == null || !value) {
                hideReport();
                startCountdown(6);
            }
            //激励广告提前开始缓存
            RewardedInterstitialManager.getInstance().requestAd(null);
        }
    };

    /**
     * Reward listener paired with interstitialCallback on RewardedInterstitialManager2; the reward
     * is what unlocks the report.
     */
    private RewardListener rewardListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点
            markReportReady();
        }
    };


    public ReportAdViewModel() {
    }

    /**
     * Can be called when no timer exists or it has already fired; the field is not cleared, so
     * isDisposed guards a second dispose.
     */
    private void cancelTimeout() {
        if (timeoutDisposable != null && !timeoutDisposable.isDisposed()) {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            timeoutDisposable.dispose();
        }
    }

    private void cancelRewardTimeout() {
        if (rewardTimeoutDisposable != null && !rewardTimeoutDisposable.isDisposed()) {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            rewardTimeoutDisposable.dispose();
        }
    }


    /**
     * Listener for RewardedInterstitialManager, used only when its ad is already ready, so the
     * load events are left empty and only dismissal is handled.
     */
    private InterstitialAdListenerAdapter secondaryInterstitialCallback = new InterstitialAdListenerAdapter() {
        @Override
        public void onAdFailedToLoad() {
        }

        @Override
        public void onAdDismissed() {
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            onAdClosed();
            fallbackShown.postValue(true);

            RewardedInterstitialManager2.getInstance().setListener(null);

            RewardedInterstitialManager.getInstance().setAdListener(null);
        }

        @Override
        public void onInterstitialAdLoaded() {
        }
    };

    /**
     * Reward listener paired with secondaryInterstitialCallback.
     */
    private RewardListener secondaryRewardListener = new RewardListener() {
        @Override
        public void onUserEarnedReward() {
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点

            markReportReady();
        }
    };

    /**
     * Dismiss listener for InterstitialManager; the report was already unlocked when that ad was
     * shown, so this only marks that an ad was seen.
     */
    private InterstitialAdListenerAdapter adCallback = new InterstitialAdListenerAdapter() {
        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            fallbackShown.setValue(true);
        }
    };

    /**
     * Same role as adCallback, for InterstitialManager2.
     */
    private InterstitialAdListenerAdapter fallbackCallback = new InterstitialAdListenerAdapter() {
        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            fallbackShown.setValue(true);
        }
    };


    private RewardedAdManager.LoadListener rewardedLoadCallback = new RewardedAdManager.LoadListener() {
        @Override
        public void onLoadFailed(LoadAdError error) {
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

        }

        @Override
        public void onRewardedAdLoaded() {
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    };

    /**
     * Show listener passed to RewardedAdManager.showAd in showAd; only dismissal and reward change
     * state.
     */
    private RewardedAdManager.ShowListener rewardedCallback = new RewardedAdManager.ShowListener() {
        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdFailedToShow(AdError adError) {

        }

        @Override
        public void onAdDismissed() {
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            fallbackShown.setValue(true);
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            // The reward callback, not the show itself, is what unlocks the report on this
            // rewarded path.
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点
            markReportReady();
        }
    };

    /**
     * Load listener passed to RewardedAdManager2 by startRewardedFlow; onRewardTimeout also calls
     * its failure method with a null error, which the body never reads.
     */
    private RewardedAdManager2.RewardLoadListener rewardedLoadListener = new RewardedAdManager2.RewardLoadListener() {

        @Override
        public void onRewardLoadFailed(LoadAdError error) {
            // Tries InterstitialManager first, then InterstitialManager2, and grants the report as
            // soon as one of them is shown; with neither ready it counts a retry.
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cancelRewardTimeout();
            hideLoading();
            // Cleared so the screen does not treat an earlier dismissal as part of this attempt.
            fallbackShown.setValue(false);
            if (InterstitialManager.getInstance().isReady()) {
                LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                rewardEarned = true;
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点

                InterstitialManager.getInstance().removeListener(adCallback);
                InterstitialManager.getInstance().addListener(adCallback);
                InterstitialManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
                markReportReady();
            } else if (InterstitialManager2.getInstance().hasAd()) {
                LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                rewardEarned = true;
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点
                InterstitialManager2.getInstance().removeListener(fallbackCallback);
                InterstitialManager2.getInstance().addListener(fallbackCallback);
                InterstitialManager2.getInstance().tryShow(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
                markReportReady();
            } else {
                // Starts loading a secondary interstitial so the next attempt may find one ready.
                InterstitialManager2.getInstance().loadAd();

                //检查当前重试次数 达到3次则结束重试 否则继续重试
                if (retryCount >= maxRetries) {

                    LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    rewardEarned = true;
                    fallbackShown.setValue(true);
                    AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点
                    markReportReady();
                } else {
                    LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    rewardEarned = false;
                    AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点
                    // No reload is started here; the next try happens when the caller runs showAd
                    // again.
                    retryCount++;
                    Toast.makeText(activityRef.get(), R.string.ad_load_failure, Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onRewardedAdLoaded() {
            // The loaded ad is shown immediately, with its timer and spinner stopped first, and
            // RewardedAdManager is asked to load so a later showAd can use it.
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            cancelRewardTimeout();
            hideLoading();
            RewardedAdManager2.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance, rewardedCallbackListener);
            RewardedAdManager.getInstance().loadAd(null);
        }
    };
    /**
     * Show listener for RewardedAdManager2 ads, used by onRewardedAdLoaded and by the last ready
     * branch in showAd.
     */
    private RewardedAdManager2.RewardShowListener rewardedCallbackListener = new RewardedAdManager2.RewardShowListener() {
        @Override
        public void onAdShown() {

        }

        @Override
        public void onAdShowFailed(AdError adError) {

        }

        @Override
        public void onAdDismissed() {
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            fallbackShown.setValue(true);
        }

        @Override
        public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
            LogUtils.info(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点
            markReportReady();
        }


    };

    /**
     * The ad managers are singletons that outlive this ViewModel, so every listener it may have
     * set is cleared and every timer disposed.
     */
    private void releaseAds() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        RewardedInterstitialManager2.getInstance().setRewardListener(null);
        RewardedInterstitialManager.getInstance().setAdListener(null);
        RewardedInterstitialManager.getInstance().setRewardListener(null);
        RewardedAdManager.getInstance().setShowListener(null);
        RewardedAdManager.getInstance().setLoadListener(null);
        RewardedAdManager2.getInstance().setShowListener(null);
        RewardedAdManager2.getInstance().setLoadListener(null);
        InterstitialManager.getInstance().removeListener(adCallback);
        InterstitialManager2.getInstance().removeListener(fallbackCallback);

        cancelCountdown();
        cancelTimeout();
        cancelRewardTimeout();
    }

    /**
     * Called on each path that unlocks the report; clearing retryCount here means the retry limit
     * counts only failures since the last success.
     */
    private void markReportReady() {
        //每次ready都重置重试次数
        retryCount = 0;
        adLoading = false;
        reportReady.setValue(true);
    }


    private void hideLoading() {
        loading.setValue(false);
    }

    /**
     * Publishes each tick, and on the last value (5 when counting 6) shows a rewarded
     * interstitial: RewardedInterstitialManager when ready, otherwise RewardedInterstitialManager2
     * with the listeners that also handle its failure.
     */
    private void onCountdownTick(int countdownSeconds, Long remaining) throws Exception {
        com.vellaria.ad.util.LogUtils.logVerbose(StringDecryptor.decrypt("", "") + remaining);
        // Tick values stay between 0 and countdownSeconds - 1, well inside int range, so
        // toIntExact does not overflow.
        int value = Math.toIntExact(remaining);
        countdown.setValue(value);
        // The Long is unboxed for the comparison, so 5L matches countdownSeconds - 1 = 5.
        if (remaining == countdownSeconds - 1) {
            // On the last tick, show the rewarded interstitial ad.
            if (RewardedInterstitialManager.getInstance().isAdReady()) {
                LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
                RewardedInterstitialManager.getInstance().setAdListener(secondaryInterstitialCallback);
                RewardedInterstitialManager.getInstance().setRewardListener(secondaryRewardListener);
                RewardedInterstitialManager.getInstance().showAd(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            } else {
                LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
                RewardedInterstitialManager2.getInstance().setListener(interstitialCallback);
                RewardedInterstitialManager2.getInstance().setRewardListener(rewardListener);
                RewardedInterstitialManager2.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            }

        }
    }

    private void onCountdownComplete() throws Exception {
        // At the end, stop the countdown.
        com.vellaria.ad.util.LogUtils.logVerbose(StringDecryptor.decrypt("", ""));
        // Clears the field so a later startCountdown sees no running countdown.
        cancelCountdown();
    }

    /**
     * Treats 30 seconds without a load result as a load error and reuses that fallback chain.
     */
    private void onTimeout(Long aLong) throws Exception {
        LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
        interstitialCallback.onAdFailedToLoad();
    }

    /**
     * Timer errors are only logged; no state changes.
     */
    private static void onTimeoutError(Throwable throwable) throws Exception {
        LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
    }

    /**
     * Treats 30 seconds without a rewarded-ad result as a load failure, which also counts toward
     * the retry limit.
     */
    private void onRewardTimeout(Long aLong) throws Exception {
        LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
        rewardedLoadListener.onRewardLoadFailed(null);
    }

    private static void onRewardTimeoutError(Throwable throwable) throws Exception {
        LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
    }

    private void hideReport() {
        // When starting countdown, hide report page
        this.reportReady.setValue(false);
    }

    private void showLoading() {
        this.loading.setValue(true);
    }

    /**
     * With 6, intervalRange emits 0 at once and then one value per second up to 5; the ad is shown
     * at 5 seconds, and completion then disposes the subscription.
     */
    private void startCountdown(int countdownSeconds) {
        com.vellaria.ad.util.LogUtils.logVerbose(StringDecryptor.decrypt("", ""));

        // When starting countdown, hide loading.
        hideLoading();
        // If already running, dispose previous.
        cancelCountdown();
        // Count down countdownSeconds seconds; the ad is shown on the last tick
        countdownDisposable = io.reactivex.Observable
                .intervalRange(0L, countdownSeconds, 0L, 1L, TimeUnit.SECONDS) // emits 0..countdownSeconds-1, completes at countdownSeconds seconds
                .compose(RxSchedulers.applySchedulers())
                // Forward each value to onCountdownTick
                .subscribe(remaining -> onCountdownTick(countdownSeconds, remaining), Throwable::printStackTrace, this::onCountdownComplete);

    }

    /**
     * The timer runs on an io thread but delivers on the main thread, because the failure handler
     * writes LiveData with setValue.
     */
    private void startTimeout() {
        LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
        cancelTimeout();
        timeoutDisposable = io.reactivex.Observable.timer(AD_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimeout, ReportAdViewModel::onTimeoutError);
    }

    /**
     * Order matters: the old listener and timer are cleared before the new timer starts, and the
     * timer is running before the load request that it guards.
     */
    private void loadInterstitialFlow() {
        resetInterstitialLoad();
        startTimeout();
        RewardedInterstitialManager2.getInstance().load(interstitialCallback);
    }

    /**
     * Shows the spinner that onRewardLoadFailed or onRewardedAdLoaded later hides, and starts the
     * timer before the load that it guards.
     */
    private void startRewardedFlow() {
        resetRewardedLoad();
        showLoading();
        startRewardTimeout();
        RewardedAdManager2.getInstance().load(rewardedLoadListener);
    }

    private void startRewardTimeout() {
        LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
        cancelRewardTimeout();
        rewardTimeoutDisposable = io.reactivex.Observable.timer(AD_RETRY_TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onRewardTimeout, ReportAdViewModel::onRewardTimeoutError);
    }

    /**
     * Nulling the field lets startCountdown and onCountdownComplete call this repeatedly without
     * disposing twice.
     */
    public void cancelCountdown() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
    }

    /**
     * Shows the first ad that is ready, checked in this order: interstitial, rewarded interstitial,
     * rewarded ad, secondary rewarded interstitial, secondary interstitial, secondary rewarded ad.
     * If none is ready, a rewarded ad is loaded.
     */
    public void showAd(int reportType) {
        // Does nothing until start or setActivity has supplied an Activity that is still alive.
        if (activityRef == null || activityRef.get() == null) return;
        this.reportType = reportType;
        LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
        // Each call starts a fresh attempt, so the previous outcome is cleared before any branch
        // can set it again.
        fallbackShown.setValue(false);
        rewardEarned = false;
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance);
        if (InterstitialManager.getInstance().isReady()) {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            // Showing a plain interstitial grants the reward at once, and markReportReady unlocks
            // the report right after show is called.
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点

            InterstitialManager.getInstance().removeListener(adCallback);
            InterstitialManager.getInstance().addListener(adCallback);
            InterstitialManager.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            markReportReady();
            //通知激励插页式广告请求加载
            RewardedInterstitialManager.getInstance().requestAd(null);
        } else if (RewardedInterstitialManager.getInstance().isAdReady()) {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            // Listeners are set before showAd so that early callbacks are not missed.
            RewardedInterstitialManager.getInstance().setAdListener(secondaryInterstitialCallback);
            RewardedInterstitialManager.getInstance().setRewardListener(secondaryRewardListener);
            RewardedInterstitialManager.getInstance().showAd(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);

            // Refills the primary interstitial while the rewarded interstitial is on screen.
            InterstitialManager.getInstance().loadBackup();
        } else if (RewardedAdManager.getInstance().isAdLoaded()) {

            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            // No reward is set here; rewardedCallback grants it only if the user earns it.
            RewardedAdManager.getInstance().showAd(activityRef.get(), StringDecryptor.decrypt("", "") + entrance, rewardedCallback);
            //通知激励插页式广告请求加载
            RewardedInterstitialManager.getInstance().requestAd(null);
        } else if (RewardedInterstitialManager2.getInstance().isAdAvailable()) {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            // 确保先设置 listener，再显示广告
            RewardedInterstitialManager2.getInstance().setListener(interstitialCallback);
            RewardedInterstitialManager2.getInstance().setRewardListener(rewardListener);
            RewardedInterstitialManager2.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            //通知激励插页式广告请求加载
            RewardedInterstitialManager.getInstance().requestAd(null);
        } else if (InterstitialManager2.getInstance().hasAd()) {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点
            InterstitialManager2.getInstance().removeListener(fallbackCallback);
            InterstitialManager2.getInstance().addListener(fallbackCallback);
            InterstitialManager2.getInstance().tryShow(activityRef.get(), StringDecryptor.decrypt("", "") + entrance);
            markReportReady();
            InterstitialManager.getInstance().loadBackup();
        } else if (RewardedAdManager2.getInstance().isAdLoaded()) {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            RewardedAdManager2.getInstance().show(activityRef.get(), StringDecryptor.decrypt("", "") + entrance, rewardedCallbackListener);
            // Refills the other rewarded manager while this one is showing.
            RewardedAdManager.getInstance().loadAd(null);
        } else {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            // Nothing is ready, so a rewarded ad is loaded with a spinner and a timeout, and shown
            // when it arrives.
            startRewardedFlow();
        }
    }

    /**
     * Detaching the listener stops a load that is still in progress from reaching
     * interstitialCallback.
     */
    public void resetInterstitialLoad() {
        RewardedInterstitialManager2.getInstance().setListener(null);
        cancelTimeout();
    }

    /**
     * Detaching the load listener stops an older load from showing an ad after a new flow has
     * started.
     */
    public void resetRewardedLoad() {
        RewardedAdManager2.getInstance().setLoadListener(null);
        cancelRewardTimeout();
        hideLoading();
    }

    /**
     * Ends the ad flow for both internal callbacks and the screen: stops the load timer and
     * countdown, hides the spinner and sets dismissed.
     */
    public void onAdClosed() {
        // If dismissed then mark loading false and cancel timeout
        LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
        cancelTimeout();
        hideLoading();
        dismissed.setValue(true);
        cancelCountdown();
    }

    public LiveData<Boolean> getFallbackShown() {
        return fallbackShown;
    }

    public LiveData<Integer> getCountdown() {
        return countdown;
    }

    public LiveData<Boolean> getDismissed() {
        return dismissed;
    }

    public LiveData<Boolean> getReportReady() {
        return reportReady;
    }

    public LiveData<Boolean> getLoading() {
        return loading;
    }

    public int getReportType() {
        return reportType;
    }

    /**
     * A value that was never set reads as false.
     */
    public boolean isFallbackShown() {
        return Boolean.TRUE.equals(fallbackShown.getValue());
    }

    public boolean isRewardEarned() {
        return rewardEarned;
    }

    /**
     * Lets showAd run when start was not called, or after the screen was recreated.
     */
    public void setActivity(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public void setRewardEarned(boolean reward) {
        this.rewardEarned = reward;
    }

    public void setEntrance(String entrance) {
        this.entrance = entrance;
    }

    /**
     * Entry point when a report opens: it stores the Activity, then shows an interstitial at once,
     * counts down to a rewarded interstitial, or loads one.
     */
    public void start(Activity activity, @SleepReportType int reportType) {

        LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
        this.reportType = reportType;
        this.activityRef = new WeakReference<>(activity);

        // When this setting is on, no ad is shown and no LiveData changes, so the screen gets no
        // update from this call.
        if (AppSettings.isMultiIndex(activity)) {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            return;
        }
        AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance);
        rewardEarned = false;
        if (InterstitialManager.getInstance().isReady()) {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            rewardEarned = true;
            AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", "") + entrance + StringDecryptor.decrypt("", ""));//埋点

            InterstitialManager.getInstance().removeListener(adCallback);
            InterstitialManager.getInstance().addListener(adCallback);
            InterstitialManager.getInstance().show(activity, StringDecryptor.decrypt("", "") + entrance);
            markReportReady();
            RewardedInterstitialManager.getInstance().requestAd(null);
        } else if (RewardedInterstitialManager.getInstance().isAdReady() || RewardedInterstitialManager2.getInstance().isAdAvailable()) {
            // Refills whichever source will not be used: the primary interstitial when
            // RewardedInterstitialManager will show, otherwise RewardedInterstitialManager itself.
            if (RewardedInterstitialManager.getInstance().isAdReady()) {
                InterstitialManager.getInstance().loadBackup();
            } else {
                RewardedInterstitialManager.getInstance().requestAd(null);
            }


            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            // The report stays hidden while the countdown runs and until an ad unlocks it.
            hideReport();
            startCountdown(6);
        } else {
            LogUtils.info(TAG, StringDecryptor.decrypt("", ""));
            // No ad is ready, so one is loaded; interstitialCallback then starts the countdown or
            // takes the failure fallback.
            loadInterstitialFlow();
        }
    }

    /**
     * Runs when the owning screen is finished for good, releasing the ad listeners and timers.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        releaseAds();
    }
}
