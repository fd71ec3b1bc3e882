/*
 * Picks the interstitial ad slot keys for the device's country, then asks the ad library to load
 * or show an interstitial. Every public load or show method first calls configureSlots.
 * configureSlots reads the device country, checks it against a separator-split list stored in
 * AppSettings.CountryPrefs, and hands one of two slot-id pairs to AdConfig. The country code and
 * the parsed list are cached in static fields and are never reset once set.
 */
package com.welvavik.pressure.bp.common.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdShowCoordinator;
import com.vellaria.ad.manager.InterstitialManager;
import com.vellaria.ad.manager.InterstitialManager2;
import com.vellaria.ad.util.DeviceUtils;
import com.vellaria.ad.util.LogUtils;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;

public final class InterstitialHelper {

    private static final String logTag = StringDecryptor.decrypt("", "");
    private static ArrayList<String> blockedCountries = null;
    private static String countryCode;
    private static boolean adsEnabled = true;

    /**
     * Caches the first non-empty country from DeviceUtils; a null or empty result is fetched again
     * on the next call. The code is upper-cased so the match in isInBlockedList ignores case.
     */
    private static String getCountryCode(Context context){
        if(TextUtils.isEmpty(countryCode)){
            countryCode =  DeviceUtils.getCountryIso(context);
        }
        if (countryCode != null)
            countryCode = countryCode.toUpperCase();

        return countryCode;
    }

    /**
     * Matches only once a list has been parsed. Both sides are upper-cased but not trimmed, so
     * "us" matches the entry "Us" but not " US". An empty preference leaves the list null, so the
     * preference is read again on every call.
     */
    private static boolean isInBlockedList(Context context){

        if(blockedCountries == null){
            parseBlockedList( AppSettings.CountryPrefs.getCountry(context));
        }

        if(blockedCountries != null){
            String countryCode = getCountryCode(context);
            // An unknown country counts as not blocked.
            if(TextUtils.isEmpty(countryCode)) return false;
            for (int i = 0; i < blockedCountries.size(); i++) {
                if(ObjectsCompat.equals(countryCode, blockedCountries.get(i).toUpperCase())){
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Slots are set before loading so InterstitialManager2 loads with the current keys.
     */
    public static void loadInterstitial(){
        InterstitialHelper.configureSlots(App.context());
        InterstitialManager2.getInstance().loadAd();
    }

    /**
     * String.split treats the separator as a regular expression. If anything throws, the stack
     * trace is printed and blockedCountries stays null, so parsing is tried again on the next
     * check.
     */
    private static void parseBlockedList(String blockedList){
        try {
            if (!TextUtils.isEmpty(blockedList)) {
                String symbol = StringDecryptor.decrypt("", "");
                String[] countries = blockedList.split(symbol);
                blockedCountries = new ArrayList<>(Arrays.asList(countries));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Only stops configureSlots; the load and show methods still reach the ad managers.
     */
    public static void setAdsEnabled(boolean adsEnabled) {
        InterstitialHelper.adsEnabled = adsEnabled;
    }

    /**
     * If the primary manager has nothing ready but InterstitialManager2 holds an ad, loadBackup is
     * requested first. The result is whatever AdShowCoordinator.showAd reports.
     */
    public static boolean showInterstitial(Activity activity, String scene) {
        InterstitialHelper.configureSlots(activity);

        if(!InterstitialManager.getInstance().isReady() && InterstitialManager2.getInstance().hasAd()){
            StringDecryptor.decrypt("", "");
            new StringBuilder().append(scene).append(StringDecryptor.decrypt("", ""));
            InterstitialManager.getInstance().loadBackup();
        }

        return AdShowCoordinator.showAd(activity, scene);
    }

    /**
     * Returns the result of showAdOrFallback. When InterstitialManager2 is allowed, the same
     * backup step as showInterstitial runs. Otherwise, if neither manager has an ad,
     * loadInterstitial starts a fresh load, which configures the slots again.
     */
    public static boolean showInterstitialOrLoad(Activity activity, String scene) {
        InterstitialHelper.configureSlots(activity);

        if(InterstitialManager2.getInstance().isAllowed()){
            if(!InterstitialManager.getInstance().isReady() && InterstitialManager2.getInstance().hasAd()){
                StringDecryptor.decrypt("", "");
                new StringBuilder().append(scene).append(StringDecryptor.decrypt("", ""));
                InterstitialManager.getInstance().loadBackup();
            }
        }else{
            if(!InterstitialManager.getInstance().isReady() && !InterstitialManager2.getInstance().hasAd()){
                loadInterstitial();
            }
        }

        return AdShowCoordinator.showAdOrFallback(activity, scene);
    }

    /**
     * A null context or disabled ads return early, so keys set by an earlier call stay in effect.
     * For a blocked country only the two ids are swapped and the resource names are kept. The low
     * pair goes to setInterstitialKeys and the high pair to setAppKeys.
     */
    public static void configureSlots(Context context){
        if(context == null) return;
        if(!adsEnabled){
            return;
        }

        String highSlotId = StringDecryptor.decrypt("", "");
        String highSlotName =  context.getString(R.string.slot_high_inters);
        String lowStlot = StringDecryptor.decrypt("", "");
        String lowSlotName = context.getString(R.string.slot_low_inters);

        if(isInBlockedList(context)){
            highSlotId = StringDecryptor.decrypt("", "");
            lowStlot = StringDecryptor.decrypt("", "");
        }

        AdConfig.setInterstitialKeys(lowStlot, lowSlotName);
        AdConfig.setAppKeys(highSlotId, highSlotName);

        LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + highSlotId + StringDecryptor.decrypt("", "") + lowStlot);
    }
}
