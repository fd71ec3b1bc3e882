package config;

import android.content.Context;

import com.quametix.common.http.interceptor.AuthMode;
import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.BuildConfig;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.util.HashMap;
import java.util.Map;

/**
 * What HeaderInterceptor sends about the app: auth mode, context, country, version, package, channel and extra headers.
 */
public class AppConfig {

    private static final Map<String, String> extraHeaders = new HashMap<>();

    private AppConfig() {
    }

    public static AuthMode getAuthMode() {
        return AuthMode.DEVICE;
    }

    public static Context getContext() {
        return App.context();
    }

    /** Country code saved from Remote Config (AppSettings.CountryPrefs); empty when none. */
    public static String getCountry() {
        return AppSettings.CountryPrefs.getCountry(getContext());
    }

    public static String getAppVersion() {
        return BuildConfig.VERSION_NAME;
    }

    public static String getPackageName() {
        return getContext().getPackageName();
    }

    public static String getChannel() {
        return BuildConfig.FLAVOR;
    }

    public static Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }
}
