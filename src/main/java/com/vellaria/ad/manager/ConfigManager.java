/*
 * Wraps the Firebase Remote Config singleton with a one-hour minimum fetch interval and pushes
 * fetched values into shared static ad settings. fetchRemoteConfig starts fetchAndActivate, and
 * only a successful task makes onFetchComplete apply load timeout, reload delays, cache expiry,
 * optional user-group and custom-value settings, sorted ADR config lists and five revenue
 * thresholds. Each setting has a lower bound or emptiness check, so a missing key leaves the
 * current setting alone. The typed getters return the caller's default when a key has neither a
 * remote nor an in-app default value.
 */
package com.vellaria.ad.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.vellaria.ad.model.AdrConfigBean;
import com.vellaria.ad.model.AdrConfigGroup;
import com.vellaria.ad.model.PamUserGroup;
import com.vellaria.ad.util.AdGroupResolver;
import com.vellaria.ad.util.ExpiringCache;
import com.vellaria.ad.util.LogUtils;
import com.vellaria.ad.util.customuservalue.UserValueTracker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

public class ConfigManager {
    private static ConfigManager instance;
    private FirebaseRemoteConfig remoteConfig;
    private static final String TAG = StringDecryptor.decrypt("", "");

    /**
     * 广告评估服务器的阈值配置
     */
    private static final String thresholdsKey = StringDecryptor.decrypt("", "");

    /**
     * ADR (ValueThreshold)配置
     */
    private static final String adConfigGroupKey = StringDecryptor.decrypt("", "");
    /**
     * 广告缓存过期时间配置
     */
    private static final String timeoutKey = StringDecryptor.decrypt("", "");
    /**
     * 全屏广告reload间隔时间配置
     */
    private static final String adIntervalKey = StringDecryptor.decrypt("", "");
    private static final String bannerIntervalKey = StringDecryptor.decrypt("", "");
    private static final String fallbackKey = StringDecryptor.decrypt("", "");
    /**
     * 广告加载超时时间配置
     */
    private static final String loadTimeoutKey = StringDecryptor.decrypt("", "");
    /**
     * PAM用户分类配置
     */
    private static final String pamUserGroupKey = StringDecryptor.decrypt("", "");

    private static final String customValueKey = StringDecryptor.decrypt("", "");


    /**
     * ads switcher
     */
    private static final String adsEnabledKey = StringDecryptor.decrypt("", "");
    private static final String secondaryAdsEnabledKey = StringDecryptor.decrypt("", "");

    public ConfigManager() {
        remoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 3600 second minimum interval, fetchAndActivate calls within an hour of a fetch
        // are served from the cached values instead of the server.
        FirebaseRemoteConfigSettings config = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600) // 3600秒，即1小时
                .build();
        remoteConfig.setConfigSettingsAsync(config);
    }

    public static ConfigManager getInstance() {
        if (instance == null) {
            synchronized (ConfigManager.class) {
                if (instance == null) {
                    instance = new ConfigManager();
                }
            }
        }
        return instance;
    }

    /**
     * A failed task skips every update below, so earlier static settings stay in place.
     */
    private void onFetchComplete(Task<Boolean> task) {
        LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
        if (task.isSuccessful()) {
            try {
                // getLong gives 0 for a missing key, so the threshold of 1000 also keeps a missing
                // or small value from rescheduling init.
                long loadTimout = remoteConfig.getLong(loadTimeoutKey);
                if (loadTimout >= 1000)
                    AdConfig.scheduleInit(loadTimout);

                long reloadDelay = remoteConfig.getLong(adIntervalKey);
                // Values of 200 or less are ignored: 150 leaves the delay unchanged, while 500 is
                // applied. The full-screen interval goes to InterstitialManager2 and the banner
                // interval to InterstitialManager.
                if (reloadDelay > 200) {
                    InterstitialManager2.getInstance().setReloadDelay(reloadDelay);
                }
                long reloadDelayForBanner = remoteConfig.getLong(bannerIntervalKey);
                if (reloadDelayForBanner > 200) {
                    InterstitialManager.getInstance().setReloadDelay(reloadDelayForBanner);
                }

                long timeout =  remoteConfig.getLong(timeoutKey);
                // Builds a fresh cache, measured in seconds, only for a positive value (for
                // example 1800 gives 30 minutes). The old cache object and its entries are
                // replaced.
                if (timeout > 0) {
                    AdConfig.adCache = new ExpiringCache<>(timeout, TimeUnit.SECONDS);
                }

            } catch (Exception e) {
                // One try covers all four settings, so an exception part way through leaves the
                // later ones unapplied.
                e.printStackTrace();
            }

            if (UserValueTracker.isEnabled()) {
                UserValueTracker.UserValueEventStore.loadAll(true);
            }

            // User groups and custom values are applied only while the resolver is active; ADR
            // configs are loaded on every successful fetch.
            if (AdGroupResolver.getActive()) {
                loadPamUserGroup();
                applyCustomValues();
            }
            loadAdConfigGroup();
            // 从服务器配置的评估阈值
            try {
                String thrs = remoteConfig.getString(thresholdsKey);
                // Needs the separator and at least five parts. Only the first five are parsed into
                // revenueThresholds[0..4], so a sixth part is ignored and four parts change
                // nothing. A bad number part way through leaves the indices before it already
                // updated.
                if (!TextUtils.isEmpty(thrs) && thrs.contains(StringDecryptor.decrypt("", ""))) {
                    String[] arr = thrs.split(StringDecryptor.decrypt("", ""));
                    if (arr.length >= 5) {
                        for (int i = 0; i < 5; i++) {
                            AdEventTracker.revenueThresholds[i] = Float.parseFloat(arr[i]);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    private static int compareThreshold(AdrConfigBean o1, AdrConfigBean o2) {
        // Returns the sign of the difference instead of casting it: thresholds 0.3 and 0.1 differ
        // by 0.2, which gives 1 rather than truncating to 0.
        double res = o1.getValueThreshold() - o2.getValueThreshold();
        if (res == 0) {
            return 0;
        }
        return res > 0 ? 1 : -1;
    }

    /**
     * sort ADR config by their value threshold and cache them in input store.
     * removing the old config before insert it id necessary.
     */
    private void sortByThreshold(ArrayList<AdrConfigBean> beans, @NonNull ArrayList<AdrConfigBean> store) {
        // Sorts the input list itself in ascending threshold order. A null or empty input leaves
        // the store untouched; otherwise the store is cleared and refilled.
        if (beans != null && !beans.isEmpty()) {
            Collections.sort(beans,
                    (o1, o2) -> compareThreshold(o1, o2));
            store.clear();
            store.addAll(beans);
        }
    }

    private void loadAdConfigGroup() {
        try {
            String config = remoteConfig.getString(adConfigGroupKey);
            // An empty value returns before the tracker lists are touched, so the previous configs
            // stay in use.
            if (TextUtils.isEmpty(config)) {
                return;
            }
            AdrConfigGroup group = new Gson().fromJson(config, AdrConfigGroup.class);
            if (group == null) {
                LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
                return;
            }
            ArrayList<AdrConfigBean> ac30AdrConfigs = group.getAc30_AdrConfigs();
            ArrayList<AdrConfigBean> ac25_24hAdrConfigs = group.getAc25_24hAdrConfigs();
            ArrayList<AdrConfigBean> ac25_48hAdrConfigs = group.getAc25_48hAdrConfigs();

            // All three lists are replaced with empty ones before filling, so any list missing
            // from the parsed group ends up empty.
            AdEventTracker.eventConfigs = new ArrayList<>();
            AdEventTracker.shortTermConfigs = new ArrayList<>();
            AdEventTracker.longTermConfigs = new ArrayList<>();
            sortByThreshold(ac30AdrConfigs, AdEventTracker.eventConfigs);
            sortByThreshold(ac25_24hAdrConfigs, AdEventTracker.shortTermConfigs);
            sortByThreshold(ac25_48hAdrConfigs, AdEventTracker.longTermConfigs);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void applyCustomValues() {
        try {
            // A missing key yields "", which is still saved and parsed, and the resolver is
            // enabled either way.
            String customValues = getStringValue(customValueKey, "");
            AdPreferences.saveCachedValue(customValues);
            AdGroupResolver.parseAllowedCodes(customValues);
            AdGroupResolver.setEnabled(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void loadPamUserGroup() {
        try {
            String groupInfo = remoteConfig.getString(pamUserGroupKey);
            if (TextUtils.isEmpty(groupInfo)) {
                return;
            }
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", "") + groupInfo);
            PamUserGroup userGroup = new Gson().fromJson(groupInfo, PamUserGroup.class);
            if (userGroup == null) {
                LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
                return;
            }
            // Maps the three interstitial group lists and the banner group list onto the
            // resolver's four group slots.
            AdGroupResolver.setPrimaryGroups(userGroup.getIntersGroup());
            AdGroupResolver.setSecondaryGroups(userGroup.getIntersMediumGroup());
            AdGroupResolver.setTertiaryGroups(userGroup.getIntersHighGroup());
            // the default group is from banner
            AdGroupResolver.setDefaultGroups(userGroup.getBannerGroup());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void fetchRemoteConfig() {
        // Asynchronous: onFetchComplete runs later on the task's completion listener.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(task -> onFetchComplete(task));
    }

    public boolean getBooleanValue(String key, boolean defaultValue) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        // The static source means no remote or in-app default value exists for the key, so the
        // caller's default is returned; for example a missing ads switch yields true.
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            // 键不存在，返回默认值
            return defaultValue;
        } else {
            return value.asBoolean();
        }
    }

    public long getLongValue(String key, long defaultValue) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        } else {
            // Used only when a remote or in-app default value exists for the key, so an absent key
            // never reaches this conversion.
            return value.asLong();
        }
    }

    public String getStringValue(String key, String defaultValue) {
        FirebaseRemoteConfigValue value = remoteConfig.getValue(key);
        if (value.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
            return defaultValue;
        } else {
            return value.asString();
        }
    }

    /**
     * Missing key means ads stay enabled.
     */
    public boolean isAdsEnabled() {
        // 默认开启广告
        return getBooleanValue(adsEnabledKey, true);
    }

    /**
     * 是否启动次级广告位
     */
    public boolean isSecondaryAdsEnabled() {
        // Defaults to enabled, like the main switch, when the key is missing.
        return getBooleanValue(secondaryAdsEnabledKey, true);
    }
}
