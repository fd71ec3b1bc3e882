package com.vellaria.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.measure.heartrate.bloodpressure.R;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdPreferences;
import com.vellaria.ad.manager.InterstitialAdListenerAdapter;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.InterstitialManager2;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.common.utils.RecipeDataProvider;
import com.welvavik.pressure.bp.ui.recipe.RecipeDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * A screen's interstitial: requested through InterstitialHelper, shown by InterstitialManager (the stand-in ad
 * reports shown, then dismissed), and the screen going on.
 */
@RunWith(RobolectricTestRunner.class)
public class InterstitialFlowTest {

    private Application app;
    private final List<String> events = new ArrayList<>();
    private final InterstitialAdListenerAdapter probe = new InterstitialAdListenerAdapter() {
        @Override public void onInterstitialAdLoaded() { events.add("loaded"); }
        @Override public void onAdShowed() { events.add("showed"); }
        @Override public void onAdDismissed() { events.add("dismissed"); }
        @Override public void onAdFailedToLoad() { events.add("loadFailed"); }
        @Override public void onAdFailedToShow() { events.add("showFailed"); }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the slot ids are hidden (""): keep InterstitialHelper from setting them, give the primary slot a test id
        InterstitialHelper.setAdsEnabled(false);
        AdConfig.setAppKeys("test-unit", "test");
        InterstitialManager.getInstance().reset();
        InterstitialManager.getInstance().clearListeners();
        InterstitialManager2.getInstance().reset();
        // lift the frequency cap as the splash does on start
        InterstitialManager2.getInstance().suspendAds(-1000L);
        // App.onCreate ran AdConfig.init(app).start(): MobileAds' (stand-in) start is reported on the main looper
        runUntil(AdConfig::isInitialized);
    }

    @After
    public void tearDown() {
        AdConfig.setAppKeys("", "");
        InterstitialHelper.setAdsEnabled(true);
    }

    /** Recipe detail: leaves its loading state, its interstitial goes through InterstitialHelper to the dismissal. */
    @Test
    public void screenInterstitialRunsThroughHelperToDismissal() {
        // AppsFlyer's first-impression report needs a class the JVM lacks; the app's own switch turns it off
        // (every preference key is hidden (""), so this boolean shares its key with other counters: the test
        // runs the looper no further than 1 s, before AdConfig's start-up report reads a long there)
        AdPreferences.disableFlag();
        InterstitialManager.getInstance().loadBackup();
        idle();
        assertTrue(InterstitialManager.getInstance().isReady());
        InterstitialManager.getInstance().addListener(probe);

        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        RecipeDetailActivity.start(list, RecipeDataProvider.getAllRecipes().get(0));
        Intent intent = shadowOf(app).getNextStartedActivity();
        RecipeDetailActivity screen = Robolectric.buildActivity(RecipeDetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // shown, dismissed, and after the reload delay the manager holds the next ad for the next screen
        assertEquals(List.of("showed", "dismissed", "loaded"), events);
        assertTrue(InterstitialManager.getInstance().isReady());
        // the screen went on from its loading cover to the recipe and stays in front
        assertEquals(View.GONE, screen.findViewById(R.id.loading_view).getVisibility());
        assertEquals(Lifecycle.State.RESUMED, screen.getLifecycle().getCurrentState());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (work posted from other threads arrives), at most 10 s. */
    private static void runUntil(BooleanSupplier condition) {
        long deadline = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (!condition.getAsBoolean() && System.nanoTime() < deadline) {
            idle();
            Thread.yield();
        }
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
