package com.vellaria.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.vellaria.ad.manager.AdBannerMultiModeView;
import com.vellaria.ad.manager.AdBannerView;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdPreferences;
import com.vellaria.ad.manager.AdShowCoordinator;
import com.vellaria.ad.manager.AppOpenAdManager;
import com.vellaria.ad.manager.ConsentManager;
import com.vellaria.ad.manager.InterstitialAdListener;
import com.vellaria.ad.manager.InterstitialAdManager;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.InterstitialManager2;
import com.vellaria.ad.manager.RewardedAdManager;
import com.vellaria.ad.manager.RewardedAdManager2;
import com.vellaria.ad.manager.RewardedInterstitialManager;
import com.vellaria.ad.manager.RewardedInterstitialManager2;
import com.vellaria.ad.util.AdDisplayCounter;
import com.vellaria.ad.util.UserPrefs;
import com.vellaria.ad.util.customuservalue.UserValueStore;
import com.vellaria.ad.util.customuservalue.UserValueTracker;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import bus.EventBus;
import event.ConsentUpdateEvent;
import io.reactivex.disposables.Disposable;

/**
 * The ad library's rules the screens rest on: each manager tells its listeners load, load failure, show and
 * dismissal under the one name each has; the interstitial frequency cap; the consent event the waiters take.
 */
@RunWith(RobolectricTestRunner.class)
public class AdRulesTest {

    private Application app;
    private Activity activity;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // AppsFlyer's first-impression report needs a class the JVM lacks; the app's own switch turns it off
        AdPreferences.disableFlag();
        InterstitialHelper.setAdsEnabled(false);
        // the unit ids are hidden (""): test ids through the library's own setters
        AdConfig.setAppKeys("test-unit", "test");
        AdConfig.setInterstitialKeys("test-unit-2", "test");
        InterstitialManager.getInstance().reset();
        InterstitialManager.getInstance().clearListeners();
        InterstitialManager2.getInstance().reset();
        InterstitialManager2.getInstance().clearListeners();
        InterstitialAdManager.getInstance().reset();
        InterstitialAdManager.getInstance().clearListeners();
        InterstitialManager2.getInstance().suspendAds(-1000L);
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!AdConfig.isInitialized() && System.nanoTime() < deadline) {
            idle();
            Thread.yield();
        }
        assertTrue(AdConfig.isInitialized());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        AdConfig.setAppKeys("", "");
        AdConfig.setInterstitialKeys("", "");
        AdConfig.init(app).adUnitKeys("", "").openKeys("", "");
        InterstitialHelper.setAdsEnabled(true);
    }

    /** Load, show and dismissal reach the listeners of all four full-screen managers under their own names. */
    @Test
    public void managersReportLoadShowAndDismissal() {
        AdConfig.init(app).adUnitKeys("test-unit-3", "test").openKeys("test-open", "test");
        InterstitialManager im = InterstitialManager.getInstance();
        assertEquals(List.of("loaded", "showed", "dismissed"),
                cycle(im::addListener, im::loadBackup, () -> im.show(activity, "t")));
        InterstitialManager2 im2 = InterstitialManager2.getInstance();
        assertEquals(List.of("loaded", "showed", "dismissed"),
                cycle(im2::addListener, im2::loadAd, () -> im2.tryShow(activity, "t")));
        InterstitialAdManager iam = InterstitialAdManager.getInstance();
        assertEquals(List.of("loaded", "showed", "dismissed"),
                cycle(iam::addListener, iam::loadAd, () -> iam.showAd(activity, "t")));
        AppOpenAdManager open = AppOpenAdManager.getInstance();
        assertEquals(List.of("loaded", "showed", "dismissed"),
                cycle(open::addListener, open::loadAd, () -> open.show(activity, "t")));
    }

    /** A load that fails reaches the listeners as a load failure (the screens' waits end on it). */
    @Test
    public void loadFailureReachesListeners() throws Exception {
        Object[] managers = {InterstitialManager.getInstance(), InterstitialManager2.getInstance(),
                InterstitialAdManager.getInstance(), AppOpenAdManager.getInstance()};
        for (Object manager : managers) {
            List<String> events = new ArrayList<>();
            manager.getClass().getMethod("addListener", InterstitialAdListener.class).invoke(manager, recorder(events));
            // what the SDK does on no fill: it answers the load callback the manager gave it
            loadCallbackOf(manager).onAdFailedToLoad(new LoadAdError(3, "No fill.", "test", null, null));
            assertEquals(manager.getClass().getSimpleName(), List.of("loadFailed"), events);
        }
    }

    /**
     * After an interstitial is shown, InterstitialHelper shows none for the cap window although an ad is ready;
     * once the window has passed it shows again.
     */
    @Test
    public void frequencyCapHoldsTheNextInterstitial() {
        InterstitialManager.getInstance().loadBackup();
        idle();
        assertTrue(InterstitialHelper.showInterstitialOrLoad(activity, "first"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(InterstitialManager.getInstance().isReady());

        assertFalse(InterstitialHelper.showInterstitialOrLoad(activity, "second"));

        // only the clock moves (a looper run past 2 s would reach AdConfig's start-up report, whose hidden
        // preference key holds the ad flag's boolean here)
        ShadowSystemClock.advanceBy(Duration.ofSeconds(61));
        assertTrue(InterstitialHelper.showInterstitialOrLoad(activity, "third"));
    }

    /** With fallback ads switched off, shows with no primary ad ready never bring up the fallback interstitial. */
    @Test
    public void disabledFallbackIsNeitherCountedNorShown() throws Exception {
        AdConfig.init(app).adUnitKeys("test-unit-3", "test");
        InterstitialAdManager.getInstance().loadAd();
        idle();
        assertTrue(InterstitialAdManager.getInstance().isAdReady());
        AdDisplayCounter.resetCount(activity);
        Field disable = AdConfig.class.getDeclaredField("disableFallbackAds");
        disable.setAccessible(true);
        disable.setBoolean(null, true);
        try {
            for (int i = 0; i < 4; i++) {
                assertFalse(AdShowCoordinator.showAdOrFallback(activity, "t"));
            }
            assertEquals(0, AdDisplayCounter.getCount(activity));
        } finally {
            disable.setBoolean(null, false);
        }
    }

    /** ConsentManager ends its consent request with a ConsentUpdateEvent on bus.EventBus, which AdConfig and the splash wait for. */
    @Test
    public void consentRequestPostsTheEventTheWaitersTake() {
        List<ConsentUpdateEvent> received = new ArrayList<>();
        Disposable subscription = EventBus.getInstance().toObservable(ConsentUpdateEvent.class).subscribe(received::add);
        ConsentManager.getInstance().requestConsentUpdate(activity);
        idle();
        subscription.dispose();
        assertFalse(received.isEmpty());
    }

    /** A consent info update that fails (no network) still runs the caller's completion, as the settings screen waits on it. */
    @Test
    public void failedConsentUpdateStillRunsTheCompletion() throws Exception {
        Field info = ConsentManager.class.getDeclaredField("consentInfo");
        info.setAccessible(true);
        ConsentInformation served = UserMessagingPlatform.getConsentInformation(app);
        info.set(ConsentManager.getInstance(), Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{ConsentInformation.class}, (proxy, method, args) -> {
                    // what UMP does on an update without network: it answers the failure listener
                    ((ConsentInformation.OnConsentInfoUpdateFailureListener) args[3])
                            .onConsentInfoUpdateFailure(new FormError(2, "No network."));
                    return null;
                }));
        List<String> done = new ArrayList<>();
        try {
            ConsentManager.getInstance().requestConsentWithCallback(activity, () -> done.add("done"));
        } finally {
            info.set(ConsentManager.getInstance(), served);
        }
        assertEquals(List.of("done"), done);
    }

    /** With ads on and no consent required, start() starts the ads SDK at once, without waiting for a consent answer. */
    @Test
    public void adsStartWithoutConsentWhenNoneIsRequired() throws Exception {
        // no consent stored yet: ConsentManager keeps the preferences of the first app it served (an earlier
        // test's, where the consent form may have been shown); let it take this test's fresh ones
        Field consentPrefs = ConsentManager.class.getDeclaredField("prefs");
        consentPrefs.setAccessible(true);
        consentPrefs.set(null, null);
        assertFalse(ConsentManager.getInstance().hasStoredConsent(app));
        Field initialized = AdConfig.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
        try {
            AdConfig.init(app).adsEnabled(true).consentRequired(false).start();
            long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(5);
            while (!AdConfig.isInitialized() && System.nanoTime() < deadline) {
                idle();
                Thread.yield();
            }
            assertTrue(AdConfig.isInitialized());
        } finally {
            AdConfig.init(app).adsEnabled(false);
            initialized.setBoolean(null, true);
        }
    }

    private List<String> cycle(Consumer<InterstitialAdListener> addListener, Runnable load, Runnable show) {
        List<String> events = new ArrayList<>();
        addListener.accept(recorder(events));
        load.run();
        idle();
        show.run();
        idle();
        return events;
    }

    private static InterstitialAdListener recorder(List<String> events) {
        return new InterstitialAdListener() {
            @Override public void onInterstitialAdLoaded() { events.add("loaded"); }
            @Override public void onAdFailedToLoad() { events.add("loadFailed"); }
            @Override public void onAdFailedToShow() { events.add("showFailed"); }
            @Override public void onAdDismissed() { events.add("dismissed"); }
            @Override public void onAdShowed() { events.add("showed"); }
            @Override public void onAdClicked() { events.add("clicked"); }
        };
    }

    @SuppressWarnings("unchecked")
    private static AdLoadCallback<Object> loadCallbackOf(Object manager) throws Exception {
        Field field = manager.getClass().getDeclaredField("loadCallback");
        field.setAccessible(true);
        return (AdLoadCallback<Object>) field.get(manager);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A rewarded or rewarded-interstitial manager whose ad was cleared loads a new one on the next request. */
    @Test
    public void clearedRewardedAdsLoadAgain() {
        AdConfig.init(app).secondaryKeys("test-reward", "test").videoKeys("test-video", "test");
        RewardedAdManager rewarded = RewardedAdManager.getInstance();
        rewarded.preloadAd();
        idle();
        rewarded.resetAd();
        rewarded.preloadAd();
        idle();
        assertTrue(rewarded.isAdLoaded());
        RewardedAdManager2 rewarded2 = RewardedAdManager2.getInstance();
        rewarded2.preload();
        idle();
        rewarded2.clearAd();
        rewarded2.preload();
        idle();
        assertTrue(rewarded2.isAdLoaded());
        AdConfig.init(app).primaryKeys("test-ri", "test").feedKeys("test-ri2", "test");
        RewardedInterstitialManager interstitial = RewardedInterstitialManager.getInstance();
        interstitial.loadAd();
        idle();
        interstitial.clearAd();
        interstitial.loadAd();
        idle();
        assertTrue(interstitial.isAdReady());
        RewardedInterstitialManager2 interstitial2 = RewardedInterstitialManager2.getInstance();
        interstitial2.preload();
        idle();
        interstitial2.release();
        interstitial2.preload();
        idle();
        assertTrue(interstitial2.isAdAvailable());
        AdConfig.init(app).secondaryKeys("", "").videoKeys("", "").primaryKeys("", "").feedKeys("", "");
    }

    /** A load asked for while an ad is already loaded tells its listener that the ad is loaded. */
    @Test
    public void loadWhileLoadedReportsLoaded() {
        AdConfig.init(app).secondaryKeys("test-reward", "test").videoKeys("test-video", "test")
                .primaryKeys("test-ri", "test").feedKeys("test-ri2", "test");
        RewardedAdManager.getInstance().preloadAd();
        RewardedAdManager2.getInstance().preload();
        RewardedInterstitialManager.getInstance().loadAd();
        RewardedInterstitialManager2.getInstance().preload();
        idle();
        List<String> events = new ArrayList<>();
        RewardedAdManager.getInstance().loadAd(new RewardedAdManager.LoadListener() {
            @Override public void onRewardedAdLoaded() { events.add("loaded"); }
            @Override public void onLoadFailed(LoadAdError loadAdError) { events.add("loadFailed"); }
        });
        RewardedAdManager2.getInstance().load(new RewardedAdManager2.RewardLoadListener() {
            @Override public void onRewardedAdLoaded() { events.add("loaded"); }
            @Override public void onRewardLoadFailed(LoadAdError error) { events.add("loadFailed"); }
        });
        RewardedInterstitialManager.getInstance().requestAd(recorder(events));
        RewardedInterstitialManager2.getInstance().load(recorder(events));
        idle();
        assertEquals(List.of("loaded", "loaded", "loaded", "loaded"), events);
        AdConfig.init(app).secondaryKeys("", "").videoKeys("", "").primaryKeys("", "").feedKeys("", "");
    }

    /** A device id stored after it was read is what the next read gives. */
    @Test
    public void storedDeviceIdIsReadBack() {
        UserPrefs.setDeviceId(app, "first-id");
        assertEquals("first-id", UserPrefs.getDeviceId(app));
        UserPrefs.setDeviceId(app, "second-id");
        assertEquals("second-id", UserPrefs.getDeviceId(app));
    }

    /** A rewarded interstitial that fails to show tells its listener so (the heart-rate screen ends its countdown on it). */
    @Test
    public void rewardedInterstitialShowFailureReachesListener() throws Exception {
        List<String> events = new ArrayList<>();
        RewardedInterstitialManager.getInstance().setAdListener(recorder(events));
        RewardedInterstitialManager2.getInstance().setListener(recorder(events));
        Object[][] managers = {{RewardedInterstitialManager.getInstance(), "fullScreenCallback"},
                {RewardedInterstitialManager2.getInstance(), "contentCallback"}};
        for (Object[] manager : managers) {
            Field field = manager[0].getClass().getDeclaredField((String) manager[1]);
            field.setAccessible(true);
            // what the SDK does when a loaded ad can't be shown (e.g. it has expired)
            ((FullScreenContentCallback) field.get(manager[0])).onAdFailedToShowFullScreenContent(new AdError(0, "Ad expired.", "test"));
        }
        assertEquals(List.of("showFailed", "showFailed"), events);
    }

    /** An interstitial that fails to show after its show was taken tells its listeners so (the screens waiting on it go on). */
    @Test
    public void interstitialShowFailureReachesListeners() throws Exception {
        Object[] managers = {InterstitialManager.getInstance(), InterstitialManager2.getInstance(),
                InterstitialAdManager.getInstance()};
        for (Object manager : managers) {
            List<String> events = new ArrayList<>();
            manager.getClass().getMethod("addListener", InterstitialAdListener.class).invoke(manager, recorder(events));
            Field field = manager.getClass().getDeclaredField("fullScreenCallback");
            field.setAccessible(true);
            // what the SDK does when a loaded ad can't be shown (e.g. it has expired)
            ((FullScreenContentCallback) field.get(manager)).onAdFailedToShowFullScreenContent(new AdError(0, "Ad expired.", "test"));
            assertEquals(manager.getClass().getSimpleName(), List.of("showFailed"), events);
        }
    }

    /** A rewarded interstitial's listener set for a show still hears the next ad that the dismissal loads. */
    @Test
    public void rewardedInterstitialListenerHearsTheReloadAfterDismissal() {
        AdConfig.init(app).primaryKeys("test-ri", "test").feedKeys("test-ri2", "test");
        RewardedInterstitialManager first = RewardedInterstitialManager.getInstance();
        RewardedInterstitialManager2 second = RewardedInterstitialManager2.getInstance();
        first.loadAd();
        second.preload();
        idle();
        List<String> events = new ArrayList<>();
        first.setAdListener(recorder(events));
        second.setListener(recorder(events));
        first.showAd(activity, "t");
        second.show(activity, "t");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        first.setAdListener(null);
        second.setListener(null);
        AdConfig.init(app).primaryKeys("", "").feedKeys("", "");
        assertEquals(List.of("showed", "dismissed", "showed", "dismissed", "loaded", "loaded"), events);
    }

    /** A screen's banner is destroyed when the screen finishes, not only taken off it. */
    @Test
    public void bannerIsDestroyedWhenItsScreenFinishes() {
        AdConfig.init(app).bannerKeys("test-banner", "test");
        ActivityController<FragmentActivity> screen = Robolectric.buildActivity(FragmentActivity.class).setup();
        AdBannerView banner = new AdBannerView(screen.get());
        screen.get().setContentView(banner);
        // this host reports the window as gone, so the framework's call for a shown banner is made here
        banner.onVisibilityAggregated(true);
        idle();
        assertNotNull(banner.adView);
        screen.get().finish();
        screen.pause().stop().destroy();
        AdConfig.init(app).bannerKeys("", "");
        assertNull(banner.adView);
    }

    /** A second multi-mode banner that takes over the shared top ad view hears that ad's impression itself. */
    @Test
    public void sharedMultiModeBannerReportsToItsNewHolder() {
        List<String> events = new ArrayList<>();
        for (String name : List.of("first", "second")) {
            AdBannerMultiModeView banner = new AdBannerMultiModeView(activity);
            banner.setAId("test-banner");
            banner.setCallback(new AdBannerMultiModeView.AdBannerCallback() {
                @Override public void onLoaded() { }
                @Override public void onLoadFailed() { }
                @Override public void onImpression() { events.add(name); }
            });
            banner.reload();
            idle();
        }
        AdBannerMultiModeView.topAdView = null;
        assertEquals(List.of("first", "second"), events);
    }

    /** A multi-mode banner whose ad fails to load, with no second ad id, is hidden and tells its callback. */
    @Test
    public void multiModeBannerWithoutSecondAdFailsWhenItsAdFails() {
        List<String> events = new ArrayList<>();
        RelativeLayout container = new RelativeLayout(activity);
        AdBannerMultiModeView banner = new AdBannerMultiModeView(activity);
        banner.setAdContainer(container);
        banner.setAId("test-banner");
        banner.setCallback(new AdBannerMultiModeView.AdBannerCallback() {
            @Override public void onLoaded() { events.add("loaded"); }
            @Override public void onLoadFailed() { events.add("loadFailed"); }
            @Override public void onImpression() { }
        });
        banner.reload();
        // what the SDK does on no fill: it answers the banner's listener
        AdBannerMultiModeView.topAdView.getAdListener().onAdFailedToLoad(new LoadAdError(3, "No fill.", "test", null, null));
        idle();
        AdBannerMultiModeView.topAdView = null;
        assertEquals(List.of("loadFailed"), events);
        assertEquals(View.GONE, container.getVisibility());
    }

    /** A condition without a detail list in the remote event definitions leaves the other conditions' coefficients loaded. */
    @Test
    public void conditionWithoutDetailsKeepsTheOtherCoefficients() throws Exception {
        // every hidden behaviour name and country code is "": the detail below is the base and localized coefficient
        UserValueStore.saveEvents("[{\"eventName\": \"value\", \"conditions\": [{\"eventId\": \"first\"},"
                + " {\"eventId\": \"second\", \"detailList\": [{\"behavior\": \"\", \"data\": {\"\": 2.5}}]}]}]");
        UserValueTracker.UserValueEventStore.loadAll(false);
        Field events = UserValueTracker.UserValueEventStore.class.getDeclaredField("events");
        events.setAccessible(true);
        events.set(null, null);
        assertEquals(2.5, UserValueTracker.UserValueEventStore.getBaseCoefficient("value", "second"), 0);
        assertEquals(2.5, UserValueTracker.UserValueEventStore.getLocalizedCoefficient("value", "second"), 0);
    }
}
