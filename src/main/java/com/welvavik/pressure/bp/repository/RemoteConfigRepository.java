/*
 * Reads app settings from Firebase Remote Config through one shared instance, which getInstance
 * configures with a minimum fetch interval and in-app defaults from an XML resource. fetchConfig
 * starts a fetch-and-activate; on success onFetchComplete calls applyFetchedConfig, which stores
 * the country, configures interstitial slots and turns ads off. The typed getters return the
 * caller's default when a key has neither a fetched nor an in-app value. The getLimit methods and
 * getCountK wrap getLong and cast the result to int.
 */
package com.welvavik.pressure.bp.repository;

import android.text.TextUtils;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.AiDoctorResponse;
import com.welvavik.pressure.bp.beans.AiQuestionResponse;
import com.welvavik.pressure.bp.common.utils.AiDoctorManager;
import com.welvavik.pressure.bp.common.utils.InterstitialHelper;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigValue;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RemoteConfigRepository {

    private static final String TAG = StringDecryptor.decrypt("", "");

    public static final String KEY_AI_DOCTORS = StringDecryptor.decrypt("", "");

    public static final String KEY_AI_QUESTIONS = StringDecryptor.decrypt("", "");

    public static final String KEY_SHARE_COUNT = StringDecryptor.decrypt("", "");

    private static final String KEY_COUNTRY = StringDecryptor.decrypt("", "");
    private static final String KEY_LIMIT_G = StringDecryptor.decrypt("", "");
    private static final String KEY_LIMIT_H = StringDecryptor.decrypt("", "");
    private static final String KEY_LIMIT_I = StringDecryptor.decrypt("", "");
    private static final String KEY_LIMIT_J = StringDecryptor.decrypt("", "");
    private static final String KEY_LIMIT_K = StringDecryptor.decrypt("", "");
    private static final String KEY_LIMIT_L = StringDecryptor.decrypt("", "");
    private static final String KEY_LIMIT_M = StringDecryptor.decrypt("", "");


    /**
     * 15 minutes is 900 seconds; fetchAndActivate calls within that span use cached values instead
     * of contacting the server.
     */
    private static final long FETCH_INTERVAL_SECONDS = TimeUnit.MINUTES.toSeconds(15);

    private static RemoteConfigRepository instance = null;

    private FirebaseRemoteConfig remoteConfig;

    public static RemoteConfigRepository getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigRepository.class) {
                if (instance == null) {
                    FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                    // Settings and defaults are applied asynchronously and not awaited, so a read
                    // made right after getInstance may run before the XML defaults are in place
                    // and fall back to the caller's default.
                    remoteConfig.setConfigSettingsAsync(new FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(FETCH_INTERVAL_SECONDS)
                            .build());
                    remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
                    instance = new RemoteConfigRepository(remoteConfig);

                }
            }
        }
        return instance;
    }

    /**
     * Package-private so a FirebaseRemoteConfig can be passed in directly; getInstance is the
     * normal path and the one that configures it.
     */
    RemoteConfigRepository(FirebaseRemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }


    public void fetchConfig() {
        // Failed fetches are ignored in onFetchComplete, leaving previously activated or default
        // values active.
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(this::onFetchComplete);
    }

    /**
     * Returns an empty list when the key is empty, the JSON cannot be parsed or the response is
     * null; a null question list makes addAll throw, which the catch also turns into an empty
     * list.
     */
    private ArrayList<AiQuestionResponse.AiQuestion> parseAiQuestions() {

        ArrayList<AiQuestionResponse.AiQuestion> list = new ArrayList<>();
        try {
            String aiQuestion = remoteConfig.getString(KEY_AI_QUESTIONS);
            if (!TextUtils.isEmpty(aiQuestion)) {
                AiQuestionResponse aiQuestionResponse = new Gson().fromJson(aiQuestion, new TypeToken<AiQuestionResponse>() {
                }.getType());
                if (aiQuestionResponse != null) {
                    list.addAll(aiQuestionResponse.getQuestionList());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Doctors flagged as default are left out of the result and passed to
     * AiDoctorManager.setDoctor in list order; for example [A default, B, C] returns [B, C] and
     * sets A.
     */
    private ArrayList<AiDoctorResponse.AiDoctor> parseAiDoctors() {
        ArrayList<AiDoctorResponse.AiDoctor> list = new ArrayList<>();
        try {

            String aiDoctors = remoteConfig.getString(KEY_AI_DOCTORS);
            if (!TextUtils.isEmpty(aiDoctors)) {
                AiDoctorResponse aiDoctorResponse = new Gson().fromJson(aiDoctors, new TypeToken<AiDoctorResponse>() {
                }.getType());
                if (aiDoctorResponse != null) {
                    List<AiDoctorResponse.AiDoctor> doctorList = aiDoctorResponse.getDoctorList();
                    if (doctorList != null && doctorList.size() > 0) {
                        for (AiDoctorResponse.AiDoctor aiDoctor : doctorList) {
                            if (aiDoctor.isDefaultDoctor()) {
                                AiDoctorManager.getInstance().setDoctor(aiDoctor);
                            } else {
                                list.add(aiDoctor);
                            }
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    public int fetchAndSaveShareCount() {
        try {

            // Reads the raw double directly and truncates it, so 3.7 becomes 3; only positive
            // counts are saved to AppSettings, but 0 or negative values are still returned.
            int shareCount = (int) remoteConfig.getDouble(KEY_SHARE_COUNT);
            if (shareCount > 0) {
                AppSettings.setShareCount(App.getInstance(), shareCount);
            }
            return shareCount;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return 0;
    }


    private void onFetchComplete(Task<Boolean> task) {
        LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", ""));
        // Completion is logged every time, but the config is applied only when the fetch
        // succeeded.
        if (task.isSuccessful()) {
            try {
                applyFetchedConfig();

            } catch (Exception e) {
                e.printStackTrace();
            }


        }

    }

    private void applyFetchedConfig() {


        try {
            // The country is saved as getString returns it, even when that is the fallback.
            String country = getString(KEY_COUNTRY, "");
            LogUtils.logVerbose(TAG, StringDecryptor.decrypt("", "") + country);
            AppSettings.CountryPrefs.setCountry(App.context(), country);

            // Slots are configured first, then ads are switched off on every successful fetch.
            InterstitialHelper.configureSlots(App.context());
            InterstitialHelper.setAdsEnabled(false);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * getLong catches its own errors, so the effective fallback is the default passed to it (2
     * here); the int cast keeps only the low 32 bits, so a remote 4294967298 comes back as 2.
     */
    public int getLimitG() {
        int result = 0;
        try {
            result = (int) getLong(KEY_LIMIT_G, 2L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int getLimitH() {
        // Starts at 1, but getLong's own default of 2 is what applies when the key has no value.
        int result = 1;
        try {
            result = (int) getLong(KEY_LIMIT_H, 2L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    public int getLimitJ() {
        int result = 0;
        try {
            result = (int) getLong(KEY_LIMIT_J, 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int getLimitI() {
        int result = 0;
        try {
            result = (int) getLong(KEY_LIMIT_I, 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int getLimitL() {
        int result = 0;
        try {
            // Defaults to 5 when the key has no fetched or in-app value.
            result = (int) getLong(KEY_LIMIT_L, 5L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int getLimitM() {
        int result = 0;
        try {
            // Defaults to 1 when the key has no fetched or in-app value.
            result = (int) getLong(KEY_LIMIT_M, 1L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public int getCountK() {
        int result = 0;
        try {
            result = (int) getLong(KEY_LIMIT_K, 0L);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /**
     * How IntroFragmentV2 shows its swipe guide (0 shown, 1 hidden, 2 hidden for non-organic installs).
     * No remote key for it is known, so the default applies.
     */
    public int getIntroGuideMode() {
        return 0;
    }

    /**
     * Whether IntroFragmentV2 shows an interstitial (3) or not. No remote key for it is known, so
     * the default (none) applies.
     */
    public int getIntroInterstitialMode() {
        return 0;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        try {
            FirebaseRemoteConfigValue tipsValue = remoteConfig.getValue(key);
            // VALUE_SOURCE_STATIC means no fetched or in-app default value exists, so the caller's
            // default is used instead of the library's own false; asBoolean throws on text that is
            // not a boolean, and the catch returns the default too.
            if (tipsValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultValue;
            } else {
                return tipsValue.asBoolean();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;

    }

    public String getEmptyString() {
        return "";
    }

    public String getString(String key, String defaultValue) {
        try {
            // Same source check as getBoolean, so a key with no value returns the caller's default
            // rather than the library's static string.
            FirebaseRemoteConfigValue tipsValue = remoteConfig.getValue(key);
            if (tipsValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultValue;
            } else {
                return tipsValue.asString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;

    }

    public long getLong(String key, long defaultValue) {
        try {
            FirebaseRemoteConfigValue tipsValue = remoteConfig.getValue(key);
            if (tipsValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultValue;
            } else {
                // asLong throws on non-numeric text such as abc, and the catch below returns the
                // default.
                return tipsValue.asLong();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return defaultValue;

    }


    private double getDouble(String key, double defaultValue) {
        try {
            FirebaseRemoteConfigValue tipsValue = remoteConfig.getValue(key);
            if (tipsValue.getSource() == FirebaseRemoteConfig.VALUE_SOURCE_STATIC) {
                return defaultValue;
            } else {
                return tipsValue.asDouble();
            }
        } catch (IllegalArgumentException iae) {
            iae.printStackTrace();
        }
        return defaultValue;

    }
}
