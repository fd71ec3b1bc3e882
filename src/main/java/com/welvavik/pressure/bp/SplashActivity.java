/*
 * Shows a splash screen with a progress bar while it records launch data, waits for ad consent and
 * tries to load an ad before opening the next screen. onCreate records launch counts and metrics,
 * then starts loading at once or waits for a ConsentUpdateEvent from the event bus. startLoading
 * runs a 15-second progress animation and a 500 ms countdown, and registers this activity with
 * InterstitialManager and adListener with AppOpenAdManager. Those callbacks set shared flags that
 * the countdown reads to decide when to leave. Leaving goes through finishSplash, whose short
 * fill-up animation ends in proceedToNextScreen; onDestroy releases the timers, animator,
 * listeners and referrer connection.
 */
package com.welvavik.pressure.bp;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.StatusBarUtils;
import com.welvavik.pressure.bp.common.utils.ThreadUtils;
import com.welvavik.pressure.bp.databinding.ActivitySplashBinding;
import com.welvavik.pressure.bp.repository.RemoteConfigRepository;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.settings.LanguageSettingActivity;
import com.welvavik.pressure.bp.ui.common.BaseActivity;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdLoaderManager;
import com.vellaria.ad.manager.InterstitialManager2;
import com.vellaria.ad.manager.AppOpenAdManager;
import com.vellaria.ad.manager.ConsentManager;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdListenerAdapter;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.util.AttributionHelper;
import com.vellaria.ad.util.DeviceUtils;
import com.vellaria.ad.util.InstallTimeHelper;
import com.vellaria.ad.util.customuservalue.UserValueTracker;
import com.measure.heartrate.bloodpressure.R;

import app.notification.NotificationHelper;
import event.ConsentUpdateEvent;
import rx.RxSchedulers;
import bus.EventBus;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * The activity is the InterstitialManager listener, while the inner adListener receives
 * AppOpenAdManager events; both sets of callbacks write the same flags.
 */
public class SplashActivity extends BaseActivity implements InterstitialAdListener {

    private static final String launchTag = StringDecryptor.decrypt("", "");
    /**
     * Intent extra keys written by the factory methods and read back in proceedToNextScreen and
     * resolveSource.
     */
    private static final String actionFromKey = StringDecryptor.decrypt("", "");
    private static final String actionTypeKey = StringDecryptor.decrypt("", "");
    private static final String infoIdKey = StringDecryptor.decrypt("", "");

    private ActivitySplashBinding binding;

    private long startTime;
    /**
     * Only this activity's onInterstitialAdLoaded sets it true, and onAdFailedToLoad sets it
     * false; the countdown exits early on it, and adListener skips showing an app open ad when it
     * is set.
     */
    private boolean interstitialReady = false;

    private ValueAnimator progressAnimator;
    /**
     * Length of both the progress animation and the ad wait; divided by the 500 ms tick it gives
     * 30 countdown ticks.
     */
    private long adTimeoutMillis = 15_000L;
    /**
     * 2000 / 500 = 4, so countdown ticks 0 to 3 can never end the splash.
     */
    private long minDisplayMillis = 2000L;
    /**
     * A value of -1 means "not happened". proceedToNextScreen uses these two timestamps to choose
     * what to log: no ad request, a request with no result, or a result together with its
     * duration.
     */
    private long adStartTime = -1;
    private long adLoadedTime = -1;
    private Disposable adTimerSubscription;
    private Disposable startupEventSubscription;
    private InstallReferrerClient referrerClient;
    /**
     * Set by either of this activity's load callbacks; the countdown's second exit condition needs
     * it together with canProceed and a false interstitialShown.
     */
    private boolean adRequestActive = false;
    private boolean interstitialShown = false;
    private boolean canProceed = false;
    /**
     * True from the moment an app open ad is shown or about to be shown. The next screen receives
     * its negation.
     */
    private boolean adInProgress = false;
    /**
     * A range of 0 to 1000 lets finishSplash derive the closing animation's length from
     * currentProgress / 10.
     */
    private final int maxProgress = 1000;

    /**
     * Each factory adds NEW_TASK and CLEAR_TASK, so the splash starts as the root of a fresh task
     * and earlier activities in that task are removed.
     */
    @Deprecated
    public static Intent createLaunchIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(actionFromKey, StringDecryptor.decrypt("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Deprecated
    public static Intent createInfoIntent(Context context, int index) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(actionFromKey, StringDecryptor.decrypt("", ""));
        intent.putExtra(infoIdKey, index);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    @Deprecated
    public static Intent createBasicIntent(Context context) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(actionFromKey, StringDecryptor.decrypt("", ""));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * Both values are forwarded to MainActivity by proceedToNextScreen. A missing extra reads back
     * as null, which matches none of the compared constants.
     */
    public static Intent createIntent(Context context, String actionFrom, String actionType) {
        Intent intent = new Intent(context, SplashActivity.class);
        intent.putExtra(actionFromKey, actionFrom);
        intent.putExtra(actionTypeKey, actionType);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        return intent;
    }

    /**
     * The null checks turn updates into no-ops once onDestroy has cleared progressAnimator.
     */
    private void animateProgress(ValueAnimator animator) {
        if (binding == null || progressAnimator == null) return;
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    private void hookPlaceholder() {

    }

    /**
     * Runs when the countdown completes after about 14.5 s. If InterstitialManager reports ready,
     * or no app open ad is available, it leaves at once. Otherwise it shows the app open ad, and
     * adListener's dismiss or failure callback calls finishSplash.
     */
    private void tryShowInterstitial() throws Exception {
        if (InterstitialManager.getInstance().isReady() || !AppOpenAdManager.getInstance().isAdAvailable()) {
            finishSplash();
            return;
        }
        adInProgress = true;
        AppOpenAdManager.getInstance().addListener(adListener);
        AppOpenAdManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
    }

    /**
     * Posted one second after onCreate, and only for users for whom isGuideShown is true; it
     * requests two native slots from AdLoaderManager.
     */
    private void preloadNativeAds() {
        if (binding == null) return;
        AdLoaderManager.getInstance().displayAd(getString(R.string.slot_native_high_lang), StringDecryptor.decrypt("", ""));
        AdLoaderManager.getInstance().displayAd(getString(R.string.slot_native_wall_language), StringDecryptor.decrypt("", ""));
    }

    private void proceedToNextScreen() {
        // adStartTime stays -1 when startLoading returned early or never ran.
        if (adStartTime == -1) {
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
        } else if (adLoadedTime == -1) {
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
            StringDecryptor.decrypt("", "");
        } else {
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt(interstitialReady ? "" : "", interstitialReady ? "" : ""));
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(StringDecryptor.decrypt(interstitialReady ? "" : "", interstitialReady ? "" : ""));
            // Example: start at 10 000 ms and result at 12 300 ms gives 2.3, rounded up to 3.
            // Anything above 30 seconds is logged as a fixed label instead of a number.
            int adTimeSeconds = (int) Math.ceil((adLoadedTime - adStartTime) / 1000f);
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt(interstitialReady ? "" : "", interstitialReady ? "" : "") + (adTimeSeconds > 30 ? StringDecryptor.decrypt("", "") : String.valueOf(adTimeSeconds)));
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(StringDecryptor.decrypt(interstitialReady ? "" : "", interstitialReady ? "" : "")).append(adTimeSeconds);
        }
        String from = getIntent().getStringExtra(actionFromKey);
        String type = getIntent().getStringExtra(actionTypeKey);
        getIntent().getIntExtra(infoIdKey, 0);
        // When isGuideShown is true the language screen opens; otherwise MainActivity opens with
        // the original extras.
        if (AppSettings.isGuideShown(this)) {
            LanguageSettingActivity.startLocked(this, !adInProgress);
        } else {
            MainActivity.launchWithActionAndAd(this, from, type, !adInProgress);
            if (StringDecryptor.decrypt("", "").equals(from)) {
            } else if (StringDecryptor.decrypt("", "").equals(from)) {
            }
        }
        // The splash finishes right after starting the next screen, so back navigation from there
        // does not return here.
        finish();
        adRequestActive = false;
        canProceed = false;
    }

    /**
     * Called for a ConsentUpdateEvent only when consent was not stored at launch. It logs the time
     * since startTime, which onCreate set before requesting consent. Disposing afterward keeps a
     * later event from starting a second animator and countdown.
     */
    private void onStartupEvent(ConsentUpdateEvent event) throws Exception {
        if (AppSettings.isGuideShown(this)) {
            String elapsed = DateUtils.formatElapsedSeconds(startTime, System.currentTimeMillis());
            AnalyticsLogger.logEventWithParam(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), elapsed);
        }
        StringDecryptor.decrypt("", "");
        startLoading();
        if (startupEventSubscription != null && !startupEventSubscription.isDisposed()) {
            startupEventSubscription.dispose();
        }
    }

    private void startLoading() {
        binding.progressBar.setMax(maxProgress);
        binding.progressBar.setEnabled(false);

        progressAnimator = ValueAnimator.ofInt(0, maxProgress);
        progressAnimator.setDuration(adTimeoutMillis);
        progressAnimator.addUpdateListener(this::animateProgress);
        progressAnimator.start();

        // Multi-index users, or an interstitial that is already ready, skip ad loading and leave
        // after the 2-second minimum.
        if (AppSettings.isMultiIndex(this) || InterstitialManager.getInstance().isReady()) {
            ThreadUtils.postDelayed(this::finishSplash, minDisplayMillis);
            return;
        }

        // Both listeners are attached before the load calls, so load results reach them whenever
        // they arrive.
        InterstitialManager.getInstance().addListener(this);
        InterstitialManager.getInstance().loadBackup();
        AppOpenAdManager.getInstance().addListener(adListener);
        AppOpenAdManager.getInstance().loadAd();

        adStartTime = System.currentTimeMillis();
        // intervalRange emits ticks 0 to 29 at 0, 500 … 14 500 ms and then completes, which calls
        // tryShowInterstitial unless a callback has disposed the subscription first.
        adTimerSubscription = Observable.intervalRange(0, adTimeoutMillis / 500, 0, 500, TimeUnit.MILLISECONDS)
                .compose(RxSchedulers.applySchedulers())
                .doOnComplete(this::tryShowInterstitial)
                .subscribe(this::onCountdownTick);
    }

    // Ticks come every 500 ms; nothing leaves the splash before the minimum display time.
    private void onCountdownTick(Long tick) throws Exception {
        if (tick < minDisplayMillis / 500) return;
        // The first case is an interstitial that has loaded. The second needs an interstitial
        // result, canProceed set by an app-open outcome, and no app open ad shown, for example
        // when both ad types fail to load.
        if (interstitialReady || (adRequestActive && canProceed && !interstitialShown)) {
            finishSplash();
        }
    }

    /**
     * This can be reached more than once, from the countdown, from adListener or from
     * tryShowInterstitial. Each call replaces the running animator, so only the last closing
     * animation opens the next screen.
     */
    private void finishSplash() {
        if (adTimerSubscription != null && !adTimerSubscription.isDisposed()) {
            adTimerSubscription.dispose();
        }
        AppOpenAdManager.getInstance().removeListener(adListener);
        InterstitialManager.getInstance().removeListener(this);

        // When onDestroy has cleared the animator, or loading never started, the activity just
        // finishes without opening another screen.
        if (binding == null || progressAnimator == null) {
            finish();
            return;
        }
        int currentProgress = (int) progressAnimator.getAnimatedValue();
        // Listeners are removed before cancel() because cancelling an Android animator also fires
        // onAnimationEnd, which could otherwise call proceedToNextScreen from an earlier closing
        // animation.
        progressAnimator.removeAllListeners();
        progressAnimator.removeAllUpdateListeners();
        progressAnimator.cancel();
        // The bar first steps back by 10 units so the final fill stays visible.
        currentProgress = Math.max(0, currentProgress - 10);
        progressAnimator = ValueAnimator.ofInt(currentProgress, maxProgress);
        progressAnimator.addUpdateListener(this::finishProgressAnimation);
        // Example: progress 600 becomes 590, giving 500 - 59 = 441 ms. Progress 1000 becomes 990,
        // giving 401 ms; progress 0 gives 500 ms.
        progressAnimator.setDuration(500 - currentProgress / 10);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                proceedToNextScreen();
            }
        });
        progressAnimator.start();
    }

    /**
     * Same update logic as animateProgress, attached to the closing animation.
     */
    private void finishProgressAnimation(ValueAnimator animation) {
        if (binding == null || progressAnimator == null) return;
        int progress = (int) progressAnimator.getAnimatedValue();
        binding.progressBar.setProgress(progress);
    }

    /**
     * Handles AppOpenAdManager events; it is removed again in finishSplash and onDestroy.
     */
    InterstitialAdListener adListener = new InterstitialAdListenerAdapter() {
        @Override
        public void onAdShowed() {
            super.onAdShowed();
            adInProgress = true;
            if (AppSettings.isGuideShown(SplashActivity.this)){
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            }
        }

        @Override
        public void onInterstitialAdLoaded() {
            super.onInterstitialAdLoaded();
            // A ready interstitial takes precedence, and without an interstitial result
            // (adRequestActive false) the app open ad is not shown here; the countdown or its
            // completion decides instead.
            if (interstitialReady) return;
            if (!adRequestActive) {
                return;
            }
            // The countdown is stopped so it cannot leave while the ad is on screen; leaving then
            // waits for dismissal or a failure to show.
            if (adTimerSubscription != null && !adTimerSubscription.isDisposed()) {
                adTimerSubscription.dispose();
            }
            adInProgress = true;
            interstitialShown = true;
            canProceed = true;
            AppOpenAdManager.getInstance().show(SplashActivity.this, StringDecryptor.decrypt("", ""));
        }

        @Override
        public void onAdFailedToShow() {
            super.onAdFailedToShow();
            canProceed = true;
            adInProgress = false;
            // Passes 5000 ms to suspendAds here, against 20 000 ms after a dismissal.
            InterstitialManager2.getInstance().suspendAds(5000L);
            finishSplash();
        }

        @Override
        public void onAdDismissed() {
            super.onAdDismissed();
            if (AppSettings.isGuideShown(SplashActivity.this)){
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
            }
            InterstitialManager2.getInstance().suspendAds(20_000L);
            canProceed = true;
            finishSplash();
        }

        @Override
        public void onAdFailedToLoad() {
            super.onAdFailedToLoad();
            interstitialShown = false;
            canProceed = true;
            adInProgress = false;
        }
    };

    /**
     * super is not called, so the back button does nothing while the splash is shown.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySplashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtils.setLightStatusBarIcons(this, true);

        InterstitialManager2.getInstance().suspendAds(-1000L);
        // An exception anywhere in this block is printed and skips every later step in it,
        // including startLoading.
        try {
            RemoteConfigRepository.getInstance().fetchConfig();
            if (AppSettings.isGuideShown(this)) {
                AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                AdLoaderManager.getInstance().setActivity(this);
                ThreadUtils.postDelayed(this::preloadNativeAds, 1000L);
            }
            initStartup();
            NotificationHelper.subscribeRecords();

            // With ads disabled or consent already stored, loading starts at once. Otherwise the
            // bus subscription is made before requesting the consent update, so the resulting
            // event is not missed.
            if (!AdConfig.isAdsEnabled() || ConsentManager.getInstance().hasStoredConsent(this)) {
                startLoading();
            } else {
                startTime = System.currentTimeMillis();
                if (AppSettings.isGuideShown(this)) {
                    AnalyticsLogger.logFirebaseEvent(StringDecryptor.decrypt("", ""));
                }
                startupEventSubscription = EventBus.getInstance().toObservable(ConsentUpdateEvent.class)
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe(this::onStartupEvent);
                ConsentManager.getInstance().requestConsentUpdate(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        hookPlaceholder();
    }

    @Override
    protected void onDestroy() {
        // Clearing progressAnimator turns any pending animator callbacks into no-ops, and the
        // referrer connection opened by fetchInstallReferrer is closed.
        super.onDestroy();
        try {
            if (adTimerSubscription != null && !adTimerSubscription.isDisposed()) adTimerSubscription.dispose();
            if (startupEventSubscription != null && !startupEventSubscription.isDisposed()) {
                startupEventSubscription.dispose();
            }
            if (progressAnimator != null) {
                progressAnimator.removeAllListeners();
                progressAnimator.removeAllUpdateListeners();
                progressAnimator.cancel();
                progressAnimator = null;
            }
            AppOpenAdManager.getInstance().removeListener(adListener);
            InterstitialManager.getInstance().removeListener(this);
            AttributionHelper.stopListening();
            if (referrerClient != null) referrerClient.endConnection();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initStartup() {
        // On the very first launch the timestamp is saved; it is later read back as the install
        // time.
        if (AppSettings.SessionPrefs.getLaunchCount(this) == 0 && AppSettings.SessionPrefs.getLastTimestamp(this) == 0) {
            AppSettings.SessionPrefs.saveTimestamp(this);
        }
        // The increment comes before reportStartupMetrics, so the reported count includes this
        // launch.
        AppSettings.SessionPrefs.incrementLaunchCount(this);
        // The install referrer is fetched only while isWithinHours reports the saved timestamp
        // within 72 hours.
        if (AppSettings.SessionPrefs.isWithinHours(this, 72)) {
            fetchInstallReferrer();
        }
        reportStartupMetrics();
        long installTime = AppSettings.SessionPrefs.getLastTimestamp(this);
        InstallTimeHelper.setInstallTime(this, installTime);
        UserValueTracker.checkAndReport(this, installTime);
        AttributionHelper.registerConversionListener(this);
    }

    private void fetchInstallReferrer() {
        try {
            referrerClient = InstallReferrerClient.newBuilder(this).build();
            // The connection is asynchronous. The referrer is read and logged only on an OK
            // response; other codes and disconnection are ignored.
            referrerClient.startConnection(new InstallReferrerStateListener() {
                @Override
                public void onInstallReferrerSetupFinished(int responseCode) {
                    if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                        try {
                            String referrer = referrerClient.getInstallReferrer().getInstallReferrer();
                            StringDecryptor.decrypt("", "");
                            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(referrer);
                            AnalyticsLogger.logInstallRef(referrer);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
                @Override
                public void onInstallReferrerServiceDisconnected() {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Compares the launch extra with seven constants in turn and returns the matching source
     * label. A null or unknown extra keeps the default label.
     */
    private String resolveSource() {
        String source = StringDecryptor.decrypt("", "");
        String fromAction = getIntent().getStringExtra(actionFromKey);
        if (StringDecryptor.decrypt("", "").equals(fromAction)) {
            source = StringDecryptor.decrypt("", "");
        } else if (StringDecryptor.decrypt("", "").equals(fromAction)) {
            source = StringDecryptor.decrypt("", "");
        } else if (StringDecryptor.decrypt("", "").equals(fromAction)) {
            source = StringDecryptor.decrypt("", "");
        } else if (StringDecryptor.decrypt("", "").equals(fromAction)) {
            source = StringDecryptor.decrypt("", "");
        } else if (StringDecryptor.decrypt("", "").equals(fromAction)) {
            source = StringDecryptor.decrypt("", "");
        } else if (StringDecryptor.decrypt("", "").equals(fromAction)) {
            source = StringDecryptor.decrypt("", "");
        } else if (StringDecryptor.decrypt("", "").equals(fromAction)) {
            source = StringDecryptor.decrypt("", "");
        }
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(source);
        return source;
    }

    /**
     * Sends the source, launch count, formatted current time, multi-index flag and rooted flag as
     * one analytics event.
     */
    private void reportStartupMetrics() {
        Map<String, String> metrics = new HashMap<>();
        metrics.put(StringDecryptor.decrypt("", ""), resolveSource());
        metrics.put(StringDecryptor.decrypt("", ""), String.valueOf(AppSettings.SessionPrefs.getLaunchCount(this)));
        metrics.put(StringDecryptor.decrypt("", ""), DateUtils.formatTimestamp(System.currentTimeMillis(), StringDecryptor.decrypt("", "")));
        String multiIndexKey = StringDecryptor.decrypt("", "");
        boolean multiIndex = AppSettings.isMultiIndex(this);
        metrics.put(multiIndexKey, StringDecryptor.decrypt(multiIndex ? "" : "", multiIndex ? "" : ""));
        String rootedKey = StringDecryptor.decrypt("", "");
        boolean rooted = DeviceUtils.isRooted();
        metrics.put(rootedKey, StringDecryptor.decrypt(rooted ? "" : "", rooted ? "" : ""));
        AnalyticsLogger.logEventWithMap(StringDecryptor.decrypt("", ""), metrics);
    }

    /**
     * The interstitial failed, yet the request counts as answered. If an app open ad is available,
     * the countdown stops and that ad is shown at once; if not, the countdown keeps running.
     */
    @Override
    public void onAdFailedToLoad() {
        adLoadedTime = System.currentTimeMillis();
        interstitialReady = false;
        adRequestActive = true;
        AppOpenAdManager.getInstance().addListener(adListener);
        if (AppOpenAdManager.getInstance().isAdAvailable()) {
            if (adTimerSubscription != null && !adTimerSubscription.isDisposed()) {
                adTimerSubscription.dispose();
            }
            interstitialShown = true;
            canProceed = true;
            adInProgress = true;
            AppOpenAdManager.getInstance().show(this, StringDecryptor.decrypt("", ""));
        }
    }

    /**
     * Dismiss, click and show failures from InterstitialManager are ignored here; leaving is
     * driven by the countdown and by adListener.
     */
    @Override
    public void onAdDismissed() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdFailedToShow() {
    }

    /**
     * The ad is not shown here. Setting interstitialReady lets the countdown leave at its next
     * tick from the 2-second mark onward.
     */
    @Override
    public void onInterstitialAdLoaded() {
        adLoadedTime = System.currentTimeMillis();
        interstitialReady = true;
        adRequestActive = true;
    }
}
