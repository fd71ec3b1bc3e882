/*
 * The Application object. It holds the static context, tracks the top activity through its own
 * lifecycle callbacks, and on create starts Firebase, analytics, the saved app locale and the ad
 * library. Media URL lookups go through one lazily created MediaCacheProxy.
 */
package com.welvavik.pressure.bp;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.google.firebase.FirebaseApp;
import com.vellaria.ad.manager.AdConfig;
import com.welvavik.pressure.bp.common.utils.AnalyticsLogger;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.lang.ref.WeakReference;

public class App extends Application implements Application.ActivityLifecycleCallbacks {

    private static App instance;
    /**
     * Created on the first getProxy call and then kept for the process.
     */
    private static MediaCacheProxy proxy;

    /**
     * A weak reference does not keep the activity alive, so get() may return null once the
     * activity is collected.
     */
    private WeakReference<Activity> currentActivity;

    public static App getInstance() {
        return instance;
    }

    public static Context context() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static Context getAppContext() {
        return instance;
    }

    public static MediaCacheProxy getProxy() {
        if (proxy == null) {
            proxy = new MediaCacheProxy();
        }
        return proxy;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set here rather than in onCreate, so the static accessors already work for code such as
        // content providers, which runs between attachBaseContext and onCreate.
        instance = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        // FirebaseInitProvider does this before onCreate on a device; hosts that run no providers need it here
        FirebaseApp.initializeApp(this);
        AnalyticsLogger.setContext(this);
        // saved language ("" = follow the system)
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(AppSettings.LanguagePrefs.getLanguage(this)));
        // Ad setup runs last, after Firebase, analytics and the locale are in place.
        AdConfig.init(this).start();
    }

    /** The activity on top (the last one created, started or resumed that is still alive). */
    @Nullable
    public Activity getCurrentActivity() {
        return currentActivity == null ? null : currentActivity.get();
    }

    @Nullable
    public Activity getTopActivity() {
        return getCurrentActivity();
    }

    public boolean isDownloaded(String url) {
        return getProxy().isCached(url);
    }

    /**
     * Gives the same result as getPlayUrl: the proxy's URL for the media.
     */
    public String getLocalPath(String url) {
        return getProxy().getProxyUrl(url);
    }

    public String getPlayUrl(String url) {
        return getProxy().getProxyUrl(url);
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        // Created, started and resumed all overwrite the reference, so the latest of these events
        // wins. Pause and stop leave it alone, so a backgrounded activity stays current.
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        currentActivity = new WeakReference<>(activity);
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Cleared only when the destroyed activity is the current one. If B resumed over A and A
        // is destroyed, B stays current; if B is destroyed, the current activity becomes null
        // rather than falling back to A.
        if (getCurrentActivity() == activity) {
            currentActivity = null;
        }
    }
}
