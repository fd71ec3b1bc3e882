/*
 * Tracks whether the user has given or been shown ad consent, using the UMP library plus two local
 * preference stores. A single shared instance caches one ConsentInformation, which
 * requestConsentUpdate, requestConsentWithCallback, isPrivacyOptionsRequired and resetConsent all
 * use. requestConsentUpdate starts an asynchronous consent refresh and then shows the consent form
 * if UMP requires one. It posts a ConsentUpdateEvent on the EventBus when ads can already be
 * requested, when the refresh fails, and after the form flow ends, so listeners may get several
 * events from one call. A successful form flow sets a local "shown" flag that hasStoredConsent and
 * isConsentShown read.
 */
package com.vellaria.ad.manager;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecryptor;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import com.vellaria.ad.util.DeviceUtils;

import event.ConsentUpdateEvent;

import bus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class ConsentManager {
    /**
     * Held weakly so the manager does not keep an Activity alive; it is replaced only once the
     * stored one has been cleared.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Created lazily by the first caller and reused afterwards, so every method works on the same
     * consent state.
     */
    private ConsentInformation consentInfo;

    private static ConsentManager instance;
    /**
     * Static and filled once from AdConfig.appContext, so all instances and calls share the same
     * named preference file.
     */
    private static SharedPreferences prefs;

    /**
     * Exceptions are printed rather than thrown, so this returns whatever is cached, which stays
     * null if the first lookup failed.
     */
    private SharedPreferences getPrefs(){
        try {
            if (prefs == null) {
                prefs = AdConfig.appContext.getSharedPreferences(
                        StringDecryptor.decrypt("", ""), Context.MODE_PRIVATE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return prefs;
    }
    /**
     * Double-checked creation under the class lock, so concurrent first callers normally get one
     * shared instance.
     */
    public static ConsentManager getInstance() {
        if (instance == null) {
            synchronized (ConsentManager.class) {
                if (instance == null) {
                    instance = new ConsentManager();
                }
            }
        }
        return instance;
    }
    private final String keyA = StringDecryptor.decrypt("", "");
    private final String keyB = StringDecryptor.decrypt("", "");
    private final String consentShownKey = StringDecryptor.decrypt("", "");

    /**
     * 28 country codes, compared case-insensitively with the device country code by isInEuRegion.
     */
    private final String[] euCountryCodes = {StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""),
            StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "")};


    /**
     * Reads a string from the default preferences, a different store from getPrefs, and counts
     * consent as stored if that string is non-empty or the local shown flag is set.
     */
    public boolean hasStoredConsent(Context context) {
        String consentStr = PreferenceManager.getDefaultSharedPreferences(context)
                .getString(StringDecryptor.decrypt("", ""), null);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(consentStr);
        return !TextUtils.isEmpty(consentStr) || isConsentShown();
    }

    /**
     * Lazily fetches the UMP consent information with the given context and caches it in
     * consentInfo.
     */
    public ConsentInformation getConsentInformation(Context context) {
        if (consentInfo == null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(context);
        }
        return consentInfo;
    }

    public boolean isConsentShown(){
        return getPrefs().getBoolean(consentShownKey, false);
    }

    public boolean isInEuRegion(Context context) {
        String countryCode  = DeviceUtils.getCountryCode(context);
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(countryCode);
        // The country code is logged before the empty check, so a missing code is still reported.
        AdEventTracker.logSingleParamEvent(StringDecryptor.decrypt("", ""),
                StringDecryptor.decrypt("", ""),
                countryCode);
        // A null or empty country code counts as outside the listed region.
        if(TextUtils.isEmpty(countryCode)){
            return false;
        }
        for (String eu : euCountryCodes) {
            if (eu.toLowerCase(Locale.ENGLISH).equalsIgnoreCase(countryCode.toLowerCase(Locale.ENGLISH))) {
                return true;
            }
        }
        return false;
    }


    /**
     * UMP only reports REQUIRED after a consent info update has finished; before that the status
     * is not known and this returns false.
     */
    public boolean isPrivacyOptionsRequired(Context context) {
        return getConsentInformation(context)
                .getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /**
     * Uses apply, so the flag is written asynchronously and reads in the same process see it at
     * once.
     */
    public void markConsentShown() {
        getPrefs().edit().putBoolean(consentShownKey, true).apply();
    }


    /* ----------------------------------------------------------
     * 初始化同意信息（UMP）
     * ---------------------------------------------------------- */
    public void requestConsentUpdate(Activity activity) {
        // The passed activity is stored only when there is no live one already held.
        if(activityRef == null || activityRef.get() == null){
            activityRef = new WeakReference<>(activity);
        }
        // Stops when neither a live stored activity nor a non-null argument is available.
        if(activityRef.get() == null){
            return;
        }
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");

        ConsentDebugSettings debugSettings =
                new ConsentDebugSettings.Builder(activity)
                        .setDebugGeography(
                                ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                        .addTestDeviceHashedId(StringDecryptor.decrypt("", ""))
                        .build();

        ConsentRequestParameters params =
                new ConsentRequestParameters.Builder()
                        .setTagForUnderAgeOfConsent(false)
                        .build();
        if(consentInfo == null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(activity);
        }
        // Start time for measuring how long the asynchronous update takes, captured by both
        // callbacks.
        long startTime = System.currentTimeMillis();
        consentInfo.requestConsentInfoUpdate(
                activity,
                params,
                () -> {
                    long durationSec = (System.currentTimeMillis() - startTime) / 1000;
                    // Durations up to 15 seconds are reported as the exact second count; longer
                    // ones become a 5-second bucket, e.g. 23 s gives 20 and 25 joined by a
                    // separator string, and exactly 15 s stays "15".
                    String durationRange = (durationSec > 15) ? ((durationSec / 5) * 5) + StringDecryptor.decrypt("", "")
                            + ((durationSec / 5 + 1) * 5) : String.valueOf(durationSec);

                    AdEventTracker.logDualParamEvent(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""),
                            durationRange);

                    StringDecryptor.decrypt("", "");
                    new StringBuilder().append(StringDecryptor.decrypt("", "")).append(durationRange);
                    StringDecryptor.decrypt("", "");
                    StringDecryptor.decrypt("", "");
                    // Only the success path goes on to the form; the error path just reports and
                    // posts an event.
                    showConsentFormIfRequired(activity);
                },
                error -> {
                    long durationSec = (System.currentTimeMillis() - startTime) / 1000;
                    String durationRange = (durationSec > 15) ? ((durationSec / 5) * 5) + StringDecryptor.decrypt("", "")
                            + ((durationSec / 5 + 1) * 5) : String.valueOf(durationSec);

                    AdEventTracker.logDualParamEvent(StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""),
                            StringDecryptor.decrypt("", ""),
                            durationRange);

                    StringDecryptor.decrypt("", "");
                    new StringBuilder().append(StringDecryptor.decrypt("", "")).append(durationRange);
                    // Posting on failure lets listeners continue with whatever consent state UMP
                    // already holds.
                    EventBus.getInstance().post(ConsentUpdateEvent.create());
                    StringDecryptor.decrypt("", "");
                    new StringBuilder().append(StringDecryptor.decrypt("", "")).append(error.getMessage());
                });

        // Checked straight after starting the asynchronous update, so it reflects previously saved
        // consent and lets ads start without waiting for the refresh.
        if (consentInfo.canRequestAds()) {
            EventBus.getInstance().post(ConsentUpdateEvent.create());
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }else {
            StringDecryptor.decrypt("", "");
            StringDecryptor.decrypt("", "");
        }
    }
    /* 显示同意弹窗 */
    private void showConsentFormIfRequired(Activity activity) {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                activity,
                formError -> {
                    StringDecryptor.decrypt("", "");
                    StringDecryptor.decrypt("", "");
                    // The UMP callback also runs with a null error when no form was needed, so the
                    // shown flag is set in that case too.
                    if (formError != null) {
                        StringDecryptor.decrypt("", "");
                        String.format(StringDecryptor.decrypt("", ""),
                                Integer.valueOf(formError.getErrorCode()), formError.getMessage());
                    } else {
                        markConsentShown();
                    }
                    // Posted whether or not the form failed, so listeners always hear when the
                    // form flow has ended.
                    EventBus.getInstance().post(ConsentUpdateEvent.create());
                });
    }
    /**
     * Null-safe wrapper so callers may pass no completion callback.
     */
    private static void runCallback(Runnable callback) {
        StringDecryptor.decrypt("", "");
        StringDecryptor.decrypt("", "");
        if (callback != null) {
            callback.run();
        }
    }

    /**
     * Builds a message from a non-null form error; a null error means the form closed without
     * failure.
     */
    private static void logFormError(FormError formError) {
        if (formError != null) {
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(formError.getMessage());
        }
    }

    /**
     * Refreshes consent info without showing any form and runs onDone once the update finishes,
     * whether it succeeded or failed.
     */
    public void requestConsentWithCallback(Activity act, Runnable onDone) {
        ConsentDebugSettings debug = new ConsentDebugSettings.Builder(act)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId(StringDecryptor.decrypt("", ""))
                .build();

        ConsentRequestParameters p = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(false)
                .setConsentDebugSettings(debug)
                .build();
        if(consentInfo == null) {
            consentInfo = UserMessagingPlatform.getConsentInformation(act);
        }
        consentInfo.requestConsentInfoUpdate(
                act, p,
                () -> runCallback(onDone),
                formError -> runCallback(onDone)
        );
    }

    /**
     * Errors from the privacy options form are passed to logFormError and not reported to the
     * caller.
     */
    public void showPrivacyOptionsForm(Activity act) {
        UserMessagingPlatform.showPrivacyOptionsForm(
                act, ConsentManager::logFormError);
    }

    /**
     * Clears only UMP's consent state; the local shown flag and the default preference string
     * stay, so hasStoredConsent can still return true.
     */
    public void resetConsent(Context context) {
        getConsentInformation(context).reset();
    }
}
