/*
 * Stores the app's settings, counters and flags in one private SharedPreferences file and mirrors
 * a subset of them into LiveData for screens to observe. Static getters read a key and return a
 * fixed default when it is absent; static setters write it with apply(). Instance setters on the
 * getInstance() singleton first compare with the mirrored LiveData value, skip the write when
 * nothing changes, and otherwise store and post the new value. The singleton's constructor loads
 * the mirrors with setValue, so the first getInstance() call must run on the main thread. Nested
 * static classes keep more keys in the same file, and the counter methods signal changes through
 * revenueListener's trigger event.
 */
package com.welvavik.pressure.bp.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.beans.MeasureMode;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.UserInfo;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;
import com.welvavik.pressure.bp.common.utils.UnitUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.measure.heartrate.bloodpressure.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

/**
 * Apart from the LiveData mirrors and one Context field, instances keep no state of their own.
 * Every stored value goes through getPrefs and getEditor, so static methods, instance methods and
 * the nested classes all see the same data.
 */
public class AppSettings {
    /**
     * Name of the single preferences file that every method here, including those of the nested
     * classes, reads and writes.
     */
    private static final String prefsName = StringDecryptor.decrypt("", "");
    private static final String termsAccepted = StringDecryptor.decrypt("", "");
    private static final String vipType = StringDecryptor.decrypt("", "");
    private static final String soundEnabled = StringDecryptor.decrypt("", "");
    private static final String vibrationEnabled = StringDecryptor.decrypt("", "");
    private static final String lightEnabled = StringDecryptor.decrypt("", "");
    private static final String launchCount = StringDecryptor.decrypt("", "");
    private static final String heightUnit = StringDecryptor.decrypt("", "");
    private static final String weightUnit = StringDecryptor.decrypt("", "");
    private static final String bloodSugarUnit = StringDecryptor.decrypt("", "");
    /**
     * Prefix with a blood sugar state number appended, giving one stored range string per state;
     * setBloodSugarRange writes these keys and getBloodSugarRange reads them.
     */
    private static final String rangePrefix = StringDecryptor.decrypt("", "");
    private static final String bloodSugarState = StringDecryptor.decrypt("", "");
    /**
     * Default range strings for getBloodSugarRange: state 3 uses defaultHighRange, state 4 uses
     * defaultHighestRange and every other state uses this one.
     */
    private static final String defaultNormalRange = StringDecryptor.decrypt("", "");
    private static final String defaultHighRange = StringDecryptor.decrypt("", "");
    private static final String defaultHighestRange = StringDecryptor.decrypt("", "");
    /**
     * Per-type key prefix: a MainFunctionID is appended, so each function type gets its own
     * boolean. typeSoundPrefix and typeVibratePrefix below follow the same scheme, and all three
     * read true until a disable method writes false.
     */
    private static final String typeFlagPrefix = StringDecryptor.decrypt("", "");
    private static final String guideShown = StringDecryptor.decrypt("", "");
    private static final String typeSoundPrefix = StringDecryptor.decrypt("", "");
    private static final String typeVibratePrefix = StringDecryptor.decrypt("", "");
    private static final String introShown = StringDecryptor.decrypt("", "");
    private static final String measureMode = StringDecryptor.decrypt("", "");
    private static final String displayMode = StringDecryptor.decrypt("", "");
    private static final String stepGoal = StringDecryptor.decrypt("", "");
    private static final String weightGoal = StringDecryptor.decrypt("", "");
    private static final String guideFlag = StringDecryptor.decrypt("", "");
    private static final String waterGoal = StringDecryptor.decrypt("", "");
    private static final String waterUnit = StringDecryptor.decrypt("", "");
    private static final String pendingCount = StringDecryptor.decrypt("", "");
    private static final String reminderEnabled = StringDecryptor.decrypt("", "");
    private static final String ratingShown = StringDecryptor.decrypt("", "");
    private static final String tags = StringDecryptor.decrypt("", "");
    private static final String sessionActive = StringDecryptor.decrypt("", "");
    private static final String shareCount = StringDecryptor.decrypt("", "");
    private static final String adsEnabled = StringDecryptor.decrypt("", "");
    private static final String flagL = StringDecryptor.decrypt("", "");
    /**
     * Key for the count read by getMeasureCount and changed by addMeasureCount, runDailyBonus and
     * tryConsumeBonus; it is separate from the dailyStepCount total.
     */
    private static final String stepCounter = StringDecryptor.decrypt("", "");
    private static final String lastSyncTime = StringDecryptor.decrypt("", "");
    /**
     * Running total that only addStepCount raises, directly or through runDailyBonus.
     */
    private static final String dailyStepCount = StringDecryptor.decrypt("", "");

    private static final String mainFunctionId = StringDecryptor.decrypt("", "");

    private static final String welcomeShown = StringDecryptor.decrypt("", "");
    private static final String flagR = StringDecryptor.decrypt("", "");
    private static final String flagS = StringDecryptor.decrypt("", "");
    private static final String flagT = StringDecryptor.decrypt("", "");
    private static final String flagU = StringDecryptor.decrypt("", "");
    private static final String wakeUpAlarmEnabled = StringDecryptor.decrypt("", "");

    private static final String streakCount = StringDecryptor.decrypt("", "");
    /**
     * JSON array of favourite ids used by getSleepFavoriteIds and saveFavoriteIds, distinct from
     * sleepFavorites, which holds a whole SleepSoundsFavoritesModel.
     */
    private static final String favoriteList = StringDecryptor.decrypt("", "");

    private static final String lastSoundType = StringDecryptor.decrypt("", "");

    private static final String lastSoundCode = StringDecryptor.decrypt("", "");
    private static final String sleepFavorites = StringDecryptor.decrypt("", "");

    private static final String bedtimeMinutes = StringDecryptor.decrypt("", "");
    private static final String sleepDurationMinutes = StringDecryptor.decrypt("", "");
    private static final String selectedIndex2 = StringDecryptor.decrypt("", "");
    private static final String sleepReminderEnabled = StringDecryptor.decrypt("", "");

    private static final String autoStartEnabled = StringDecryptor.decrypt("", "");
    private static final String nextMixNumber = StringDecryptor.decrypt("", "");


    /**
     * Mirrors of selected stored values: the constructor fills them once with setValue, and
     * afterwards the instance setters update them with postValue.
     */
    public final SettingsLiveData liveData = new SettingsLiveData();

    /**
     * Event channels: notifyMeasureChanged posts to its trigger and notifyTimeText posts to its
     * time text.
     */
    public final EventLiveData revenueListener = new EventLiveData();

    /** Change counts of the sleep-sound lists (non-zero = the list changed), observed by the sound pages. */
    public final SoundsHolder soundsHolder = new SoundsHolder();
    public final StatusHolder states = new StatusHolder();

    public static class SoundsHolder {
        private final MutableLiveData<Integer> sounds = new MutableLiveData<>(0);

        public MutableLiveData<Integer> getSoundsLiveData() {
            return sounds;
        }
    }

    /**
     * Wraps a single Integer LiveData that starts at 0; callers get the mutable instance and
     * change it themselves.
     */
    public static class StatusHolder {
        private final MutableLiveData<Integer> status = new MutableLiveData<>(0);

        public MutableLiveData<Integer> getStatus() {
            return status;
        }
    }
    /**
     * Context captured when the singleton is built. The instance setters write through it rather
     * than taking a Context argument.
     */
    private Context context = App.context();

    public static int getPendingCount(Context context) {
        return getPrefs(context).getInt(pendingCount, 0);
    }

    /**
     * Raises the count that isLaunchCountLow checks; this key is different from the launch count
     * kept by SessionPrefs.
     */
    public static void incrementLaunchCount(Context context) {
        SharedPreferences prefs = getPrefs(context);
        String key = launchCount;
        int current = prefs.getInt(key, 0);
        getEditor(context).putInt(key, current + 1).apply();
    }

    /**
     * The first call triggers class initialization of InstanceHolder and so runs the constructor,
     * whose setValue calls must happen on the main thread; later calls return the same object.
     */
    public static AppSettings getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM initializes this class, and so builds the instance, only when
     * getInstance first touches it. StaticFieldLeak is suppressed because the static instance
     * holds a Context field.
     */
    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final AppSettings instance = new AppSettings();
    }

    /**
     * Writes false under the per-type key; isTypeSoundEnabled reads true for that type until this
     * runs, and no method here writes true back.
     */
    public static void disableTypeSound(Context context, @MainFunctionID int type) {
        getEditor(context).putBoolean(typeSoundPrefix + type, false).apply();
    }

    /**
     * With nothing stored the next mix number is 1.
     */
    public static int getNextMixNumber(Context context) {
        return getPrefs(context).getInt(nextMixNumber, 1);
    }

    public static void disableTypeFlag(Context context, @MainFunctionID int type) {
        getEditor(context).putBoolean(typeFlagPrefix + type, false).apply();
    }

    /**
     * Returns -1 when no duration has been stored yet.
     */
    public static int getSleepDurationMinutes(Context context) {
        return getPrefs(context).getInt(sleepDurationMinutes, -1);
    }

    public static void disableTypeVibrate(Context context, @MainFunctionID int type) {
        getEditor(context).putBoolean(typeVibratePrefix + type, false).apply();
    }

    /**
     * Default 23 * 60 + 30 = 1410, which is 23:30 counted in minutes from midnight.
     */
    public static int getBedtimeMinutes(Context context) {
        return getPrefs(context).getInt(bedtimeMinutes, 23 * 60 + 30);
    }

    public static void clearIntroShown(Context context) {
        getEditor(context).putBoolean(introShown, false).apply();
    }

    public static boolean isSleepReminderEnabled(Context context) {
        return getPrefs(context).getBoolean(sleepReminderEnabled, true);
    }

    /**
     * Private so that getInstance is the only way to get an instance. Field initializers
     * (liveData, context) run before this body, so refreshLiveData finds both already set.
     */
    private AppSettings() {
        refreshLiveData();
    }

    /**
     * No upper bound; decrementPendingCount is its counterpart and stops at zero.
     */
    public static void incrementPendingCount(Context context) {
        int count = getPendingCount(context);
        getEditor(context).putInt(pendingCount, count + 1).apply();
    }

    /**
     * Reads the key that setSelectedIndex2 writes; it defaults to 0.
     */
    public static int getDailyFlagCount(Context context) {
        return getPrefs(context).getInt(selectedIndex2, 0);
    }

    public static void clearGuideShown(Context context) {
        getEditor(context).putBoolean(guideShown, false).apply();
    }

    public static String getLastSoundCode(Context context) {
        return getPrefs(context).getString(lastSoundCode, StringDecryptor.decrypt("", ""));
    }

    public static void clearWelcomeShown(Context context) {
        getEditor(context).putBoolean(welcomeShown, false).apply();
    }

    /**
     * Returns null when nothing has been saved, so callers must check for it. Otherwise Gson
     * rebuilds the model from the JSON that saveSleepFavorites wrote.
     */
    public static SleepSoundsFavoritesModel getSleepFavorites(Context context) {
        String json = getPrefs(context).getString(sleepFavorites, "");
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        Type type = new TypeToken<SleepSoundsFavoritesModel>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    /**
     * Clamped at zero: a stored 0 becomes -1 and is reset to 0, so this method never stores a
     * negative count.
     */
    public static void decrementPendingCount(Context context) {
        int count = getPendingCount(context);
        count--;
        if (count < 0) {
            count = 0;
        }
        getEditor(context).putInt(pendingCount, count).apply();
    }

    /**
     * With nothing stored the last sound type is 1.
     */
    public static int getLastSoundType(Context context) {
        return getPrefs(context).getInt(lastSoundType, 1);
    }

    public static void setRatingShown(Context context) {
        getEditor(context).putBoolean(ratingShown, true).apply();
    }

    public static int getStreakCount(Context context) {
        return getPrefs(context).getInt(streakCount, 0);
    }

    public static void setShareCount(Context context, int number) {
        getEditor(context).putInt(shareCount, number).apply();
    }

    public static boolean isAutoStartEnabled(Context context) {
        return getPrefs(context).getBoolean(autoStartEnabled, false);
    }

    public static void clearAdsFlag(Context context) {
        getEditor(context).putBoolean(adsEnabled, false).apply();
    }

    /**
     * Default goal is 6000 when none has been stored.
     */
    public static int getStepGoal(Context context) {
        return getPrefs(context).getInt(stepGoal, 6000);
    }

    public static void clearReminderFlag(Context context) {
        getEditor(context).putBoolean(reminderEnabled, false).apply();
    }

    public static int getDisplayMode(Context context) {
        return getPrefs(context).getInt(displayMode, 1);
    }

    public static void clearFlagL(Context context) {
        getEditor(context).putBoolean(flagL, false).apply();
    }

    /**
     * Default function id is 1 when none has been stored.
     */
    @MainFunctionID
    public static int getMainFunctionId(Context context) {
        return getPrefs(context).getInt(mainFunctionId, 1);
    }

    public static void setGuideFlag(Context context, boolean isGuide) {
        getEditor(context).putBoolean(guideFlag, isGuide).apply();
    }

    /**
     * Defaults to 0. isVipType treats only 2 as VIP, while isMultiIndex accepts any non-zero
     * value.
     */
    @VipType
    public static int getVipType(Context context) {
        return getPrefs(context).getInt(vipType, 0);
    }

    /**
     * Stores wall-clock milliseconds; getLastSyncTime returns 0 until this has run.
     */
    public static void setLastSyncTimeNow(Context context) {
        getEditor(context).putLong(lastSyncTime, System.currentTimeMillis()).apply();
    }

    /**
     * Defaults to 200 when no goal has been stored.
     */
    public static float getWeightGoal(Context context) {
        return getPrefs(context).getFloat(weightGoal, 200);
    }

    public static void setFlagT(Context context, boolean val) {
        getEditor(context).putBoolean(flagT, val).apply();
    }

    /**
     * Defaults to 2000 when no goal has been stored.
     */
    public static float getWaterGoal(Context context) {
        return getPrefs(context).getFloat(waterGoal, 2000);
    }

    public static void setFlagS(Context context, boolean val) {
        getEditor(context).putBoolean(flagS, val).apply();
    }

    /**
     * The default unit comes from UnitUtils rather than a constant, and the same holds for the
     * height, weight and blood sugar units.
     */
    @WaterCapacityUnit
    public static int getWaterUnit(Context context) {
        return getPrefs(context).getInt(waterUnit, UnitUtils.defaultWaterCapacityUnit());
    }

    public static void setFlagU(Context context, boolean val) {
        getEditor(context).putBoolean(flagU, val).apply();
    }

    /**
     * Loads each mirrored value from storage. It uses setValue, which LiveData allows only on the
     * main thread, so the constructor, and with it the first getInstance call, has that
     * requirement too.
     */
    private void refreshLiveData() {
        liveData.vipType.setValue(getVipType(context));
        liveData.measureMode.setValue(getMeasureMode(context));
        liveData.waterUnit.setValue(getWaterUnit(context));
        liveData.waterGoal.setValue(getWaterGoal(context));
        liveData.stepGoal.setValue(getStepGoal(context));

        liveData.bodyHeightUnit.setValue(getBodyHeightUnit(context));
        liveData.bodyWeightUnit.setValue(getBodyWeightUnit(context));
        liveData.bloodSugarUnit.setValue(getBloodSugarUnit(context));

        liveData.bloodSugarState.setValue(getBloodSugarState(context));
        // The eight range entries go in at indices 0 to 7 in order, so getRangesLive(state) works
        // only for states 0 through 7.
        liveData.rangesList.add(0, new MutableLiveData<>(getBloodSugarRange(context, 0)));
        liveData.rangesList.add(1, new MutableLiveData<>(getBloodSugarRange(context, 1)));
        liveData.rangesList.add(2, new MutableLiveData<>(getBloodSugarRange(context, 2)));
        liveData.rangesList.add(3, new MutableLiveData<>(getBloodSugarRange(context, 3)));
        liveData.rangesList.add(4, new MutableLiveData<>(getBloodSugarRange(context, 4)));
        liveData.rangesList.add(5, new MutableLiveData<>(getBloodSugarRange(context, 5)));
        liveData.rangesList.add(6, new MutableLiveData<>(getBloodSugarRange(context, 6)));
        liveData.rangesList.add(7, new MutableLiveData<>(getBloodSugarRange(context, 7)));

        liveData.mainFunctionId.setValue(getMainFunctionId(context));
        liveData.sleepDurationMinutes.setValue(getSleepDurationMinutes(context));
        liveData.bedtimeMinutes.setValue(getBedtimeMinutes(context));

        // Built from the stored profile keys; saveUserInfo later replaces it with a fresh
        // UserInfo.
        liveData.userInfo.setValue(new UserInfo(
                UserProfilePrefs.getNickName(context),
                UserProfilePrefs.getSex(context),
                UserProfilePrefs.getAge(context)
        ));
    }

    public static void setTermsAccepted(Context context, boolean val) {
        getEditor(context).putBoolean(termsAccepted, val).apply();
    }

    /**
     * True only for VIP type 2; isMultiIndex accepts any non-zero type.
     */
    public static boolean isVipType(Context context) {
        return getVipType(context) == 2;
    }

    public static boolean isRatingShown(Context context) {
        return getPrefs(context).getBoolean(ratingShown, false);
    }

    public static void setVibrationEnabled(Context context, boolean val) {
        getEditor(context).putBoolean(vibrationEnabled, val).apply();
    }

    /**
     * Ads read as enabled until clearAdsFlag writes false.
     */
    public static boolean isAdsEnabled(Context context) {
        return getPrefs(context).getBoolean(adsEnabled, true);
    }

    public static void setSoundEnabled(Context context, boolean val) {
        getEditor(context).putBoolean(soundEnabled, val).apply();
    }

    public static boolean isReminderEnabled(Context context) {
        return getPrefs(context).getBoolean(reminderEnabled, true);
    }

    public static void setLightEnabled(Context context, boolean val) {
        getEditor(context).putBoolean(lightEnabled, val).apply();
    }

    public static boolean isFlagLEnabled(Context context) {
        return getPrefs(context).getBoolean(flagL, true);
    }

    public static void setNextMixNumber(Context context, int number) {
        getEditor(context).putInt(nextMixNumber, number).apply();
    }

    public static boolean isFlagTEnabled(Context context) {
        return getPrefs(context).getBoolean(flagT, true);
    }

    /**
     * Writes only when the value differs from the mirror. postValue delivers on the main thread
     * later, so a getValue right after this can still return the old number, and a second call
     * before delivery compares against that old number.
     */
    public void setSleepDurationMinutes(Context context, int minutes) {
        if (!Objects.equals(liveData.sleepDurationMinutes.getValue(), minutes)) {
            getEditor(context).putInt(sleepDurationMinutes, minutes).apply();
            liveData.sleepDurationMinutes.postValue(minutes);
        }
    }

    public static boolean isFlagSEnabled(Context context) {
        return getPrefs(context).getBoolean(flagS, true);
    }

    /**
     * Same compare, store and post steps as setSleepDurationMinutes; for example, with 1410
     * mirrored, passing 1410 does nothing.
     */
    public void setBedtimeMinutes(Context context, int minutes) {
        if (!Objects.equals(liveData.bedtimeMinutes.getValue(), minutes)) {
            getEditor(context).putInt(bedtimeMinutes, minutes).apply();
            liveData.bedtimeMinutes.postValue(minutes);
        }
    }

    public static boolean isFlagUEnabled(Context context) {
        return getPrefs(context).getBoolean(flagU, true);
    }

    /**
     * This flag has no LiveData mirror, so observers are not told when it changes.
     */
    public static void setSleepReminderEnabled(Context context, boolean isOpen) {
        getEditor(context).putBoolean(sleepReminderEnabled, isOpen).apply();
    }

    /**
     * Adds 5 to the measure count and 5 to the daily step total, then notifies through the
     * singleton. Example: a measure count of 3 becomes 8 and the step total rises by 5. The two
     * keys are written by separate apply calls.
     */
    public static void runDailyBonus(Context context) {
        int measureCount = getMeasureCount(context);
        measureCount += 5;
        addStepCount(context, 5);

        getEditor(context).putInt(stepCounter, measureCount).apply();
        AppSettings.getInstance().notifyMeasureChanged();
    }

    /**
     * Reads true until a false value has been stored.
     */
    public static boolean isTermsAccepted(Context context) {
        return getPrefs(context).getBoolean(termsAccepted, true);
    }

    public static void setSelectedIndex2(Context context, int index) {
        getEditor(context).putInt(selectedIndex2, index).apply();
    }

    /**
     * Adds count to the stored total; for example, 10 stored plus 5 stores 15.
     */
    public static void addStepCount(Context context, int count) {
        int current = getDailyStepCount(context);
        current += count;
        getEditor(context).putInt(dailyStepCount, current).apply();
    }

    /**
     * True for every non-zero VIP type, so it covers more cases than isVipType.
     */
    public static boolean isMultiIndex(Context context) {
        return getVipType(context) != 0;
    }

    public static void setLastSoundCode(Context context, String code) {
        getEditor(context).putString(lastSoundCode, code).apply();
    }

    public static boolean isTypeSoundEnabled(Context context, @MainFunctionID int type) {
        return getPrefs(context).getBoolean(typeSoundPrefix + type, true);
    }

    public static boolean isVibrationEnabled(Context context) {
        return getPrefs(context).getBoolean(vibrationEnabled, false);
    }

    /**
     * Serializes the whole model with Gson; getSleepFavorites reads it back with the same type.
     */
    public static void saveSleepFavorites(Context context, SleepSoundsFavoritesModel favorites) {
        String json = new Gson().toJson(favorites);
        getEditor(context).putString(sleepFavorites, json).apply();
    }

    public static boolean isTypeFlagEnabled(Context context, @MainFunctionID int type) {
        return getPrefs(context).getBoolean(typeFlagPrefix + type, true);
    }

    public static boolean isSoundEnabled(Context context) {
        return getPrefs(context).getBoolean(soundEnabled, true);
    }

    public static void setLastSoundType(Context context, int type) {
        getEditor(context).putInt(lastSoundType, type).apply();
    }

    public static boolean isTypeVibrateEnabled(Context context, @MainFunctionID int type) {
        return getPrefs(context).getBoolean(typeVibratePrefix + type, true);
    }

    public static boolean isLightEnabled(Context context) {
        return getPrefs(context).getBoolean(lightEnabled, true);
    }

    public static void setStreakCount(Context context, int index) {
        getEditor(context).putInt(streakCount, index).apply();
    }

    public static boolean isFlagREnabled(Context context) {
        return getPrefs(context).getBoolean(flagR, true);
    }

    /**
     * Defaults to true. The LiveData mirror for this flag is not loaded at startup and starts out
     * null.
     */
    public static boolean isWakeUpAlarmEnabled(Context context) {
        return getPrefs(context).getBoolean(wakeUpAlarmEnabled, true);
    }

    public static void setAutoStartEnabled(Context context, boolean isOpen) {
        getEditor(context).putBoolean(autoStartEnabled, isOpen).apply();
    }

    /**
     * Reads true until clearIntroShown writes false; isGuideShown and isWelcomeShown follow the
     * same pattern with their own clear methods.
     */
    public static boolean isIntroShown(Context context) {
        return getPrefs(context).getBoolean(introShown, true);
    }

    public static boolean isGuideFlag(Context context) {
        return getPrefs(context).getBoolean(guideFlag, false);
    }

    public static void setDisplayMode(Context context, int type) {
        getEditor(context).putInt(displayMode, type).apply();
    }

    public static boolean isGuideShown(Context context) {
        return getPrefs(context).getBoolean(guideShown, true);
    }

    /**
     * True for stored counts 0, 1 and 2, so it holds until incrementLaunchCount has run three
     * times.
     */
    public static boolean isLaunchCountLow(Context context) {
        return getPrefs(context).getInt(launchCount, 0) <= 2;
    }

    public static boolean isWelcomeShown(Context context) {
        return getPrefs(context).getBoolean(welcomeShown, true);
    }

    /**
     * Skips the write when each of the first three values is within 0.001 of the mirrored range;
     * for example, {72, 99, 126} against {72.0005, 99, 126} stores nothing. range needs at least
     * three elements, and state must be 0 to 7. The formatted string is stored under rangePrefix
     * plus the state and must split back into three floats in getBloodSugarRange.
     */
    public void setBloodSugarRange(@BloodSugarState int state, float[] range) {
        float[] currentRange = liveData.getRangesLive(state).getValue();
        if (currentRange != null &&
                Math.abs(range[0] - currentRange[0]) < 0.001f &&
                Math.abs(range[1] - currentRange[1]) < 0.001f &&
                Math.abs(range[2] - currentRange[2]) < 0.001f) {
            return;
        }
        String value = String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), range[0], range[1], range[2]);
        getEditor(context).putString(rangePrefix + state, value).apply();
        liveData.getRangesLive(state).postValue(range);
    }

    /**
     * Compares boxed floats with Float.equals, which matches exact values, so storing 60.0 over
     * 60.0 is skipped while 60.01 over 60.0 is written. No LiveData mirror is updated here.
     */
    public static void setWeightGoal(Context context, float size) {
        if (!Objects.equals(getWeightGoal(context), size)) {
            getEditor(context).putFloat(weightGoal, size).apply();
        }
    }

    /**
     * Spends 2 from the measure count only when at least 2 are left. For example, 3 becomes 1 and
     * the method returns true, while 1 stays 1 and it returns false without notifying.
     */
    public static boolean tryConsumeBonus(Context context) {
        int measureCount = getMeasureCount(context);
        int COST = 2;
        if (measureCount < COST) return false;
        measureCount -= COST;
        getEditor(context).putInt(stepCounter, measureCount).apply();
        AppSettings.getInstance().notifyMeasureChanged();
        return true;
    }

    /**
     * The stored default is -1 (see getBloodSugarState), so with nothing stored the mirror starts
     * at -1 and any real state differs from it on the first call.
     */
    public void setBloodSugarState(@BloodSugarState int state) {
        if (!Objects.equals(liveData.bloodSugarState.getValue(), state)) {
            getEditor(context).putInt(bloodSugarState, state).apply();
            liveData.bloodSugarState.postValue(state);
        }
    }

    /**
     * Adds count and notifies observers; unlike runDailyBonus, it leaves the daily step total
     * unchanged.
     */
    public static void addMeasureCount(Context context, int count) {
        int current = getMeasureCount(context);
        current += count;
        getEditor(context).putInt(stepCounter, current).apply();
        AppSettings.getInstance().notifyMeasureChanged();
    }

    /**
     * Picks the default string by state, reads the stored string under rangePrefix plus the state
     * and splits it into three floats. Any failure, such as fewer than three parts or a
     * non-numeric part, is caught, and the method then returns {72, 99, 126}.
     */
    public static float[] getBloodSugarRange(Context context, @BloodSugarState int state) {
        String defaultValue;
        if (state == 3) {
            defaultValue = defaultHighRange;
        } else if (state == 4) {
            defaultValue = defaultHighestRange;
        } else {
            defaultValue = defaultNormalRange;
        }

        String val = getPrefs(context).getString(rangePrefix + state, defaultValue);
        try {
            String[] parts = val.split(StringDecryptor.decrypt("", ""));
            return new float[]{Float.parseFloat(parts[0]), Float.parseFloat(parts[1]), Float.parseFloat(parts[2])};
        } catch (Exception e) {
            e.printStackTrace();
            return new float[]{72f, 99f, 126f};
        }
    }

    /**
     * Returns the new value. For example, a stored false (the default) is flipped, true is stored
     * and true is returned.
     */
    public static boolean toggleVibrationEnabled(Context context) {
        boolean current = isVibrationEnabled(context);
        setVibrationEnabled(context, !current);
        return !current;
    }

    @BloodSugarState
    public static int getBloodSugarState(Context context) {
        // Returns -1 when no state has been stored, which is not a valid index for getRangesLive.
        return getPrefs(context).getInt(bloodSugarState, -1);
    }

    public static boolean toggleSoundEnabled(Context context) {
        boolean current = isSoundEnabled(context);
        setSoundEnabled(context, !current);
        return !current;
    }

    @BloodSugarUnit
    public static int getBloodSugarUnit(Context context) {
        return getPrefs(context).getInt(bloodSugarUnit, UnitUtils.defaultBloodSugarUnit());
    }

    public void setBodyHeightUnit(@BodyHeightUnit int unit) {
        if (!Objects.equals(liveData.bodyHeightUnit.getValue(), unit)) {
            getEditor(context).putInt(heightUnit, unit).apply();
            liveData.bodyHeightUnit.postValue(unit);
        }
    }

    @BodyHeightUnit
    public static int getBodyHeightUnit(Context context) {
        return getPrefs(context).getInt(heightUnit, UnitUtils.defaultBodyHeightUnit());
    }

    public void setBodyWeightUnit(@BodyWeightUnit int unit) {
        if (!Objects.equals(liveData.bodyWeightUnit.getValue(), unit)) {
            getEditor(context).putInt(weightUnit, unit).apply();
            liveData.bodyWeightUnit.postValue(unit);
        }
    }

    public static boolean toggleTermsAccepted(Context context) {
        boolean current = isTermsAccepted(context);
        setTermsAccepted(context, !current);
        return !current;
    }

    /**
     * Posts true on every call. LiveData notifies observers even when the value repeats, but
     * several posts made before the main thread runs are merged into one delivery.
     */
    public void notifyMeasureChanged() {
        revenueListener.triggerEvent.postValue(true);
    }

    public static boolean toggleLightEnabled(Context context) {
        boolean current = isLightEnabled(context);
        setLightEnabled(context, !current);
        return !current;
    }

    @BodyWeightUnit
    public static int getBodyWeightUnit(Context context) {
        return getPrefs(context).getInt(weightUnit, UnitUtils.defaultBodyWeightUnit());
    }

    public void setMeasureMode(@MeasureMode int mode) {
        if (!Objects.equals(liveData.measureMode.getValue(), mode)) {
            getEditor(context).putInt(measureMode, mode).apply();
            liveData.measureMode.postValue(mode);
        }
    }

    public static int getDailyStepCount(Context context) {
        return getPrefs(context).getInt(dailyStepCount, 0);
    }

    public static int getMeasureCount(Context context) {
        return getPrefs(context).getInt(stepCounter, 0);
    }

    /**
     * Posts the text for observers of getTimeEvent; nothing stores it.
     */
    public void notifyTimeText(String s) {
        revenueListener.timeEvent.postValue(s);
    }

    public static String getTagsString(Context context) {
        return getPrefs(context).getString(tags, StringDecryptor.decrypt("", ""));
    }

    public void setStepGoal(int num) {
        if (!Objects.equals(liveData.stepGoal.getValue(), num)) {
            getEditor(context).putInt(stepGoal, num).apply();
            liveData.stepGoal.postValue(num);
        }
    }

    /**
     * Falls back to App.context() when the Context is null. Each call creates a fresh Editor, so
     * changes made on one editor are saved only by that editor's own apply.
     */
    private static SharedPreferences.Editor getEditor(Context context) {
        if (context == null) {
            context = App.context();
        }
        return getPrefs(context).edit();
    }

    public void setMainFunctionId(Context context, @MainFunctionID int type) {
        if (!Objects.equals(liveData.mainFunctionId.getValue(), type)) {
            getEditor(context).putInt(mainFunctionId, type).apply();
            liveData.mainFunctionId.postValue(type);
        }
    }

    public static int getShareCount(Context context) {
        return getPrefs(context).getInt(shareCount, 0);
    }

    /**
     * The parameter shadows the static key of the same name, so the key is referred to as
     * AppSettings.vipType.
     */
    public void setVipType(@VipType int vipType) {
        if (!Objects.equals(liveData.vipType.getValue(), vipType)) {
            getEditor(context).putInt(AppSettings.vipType, vipType).apply();
            liveData.vipType.postValue(vipType);
        }
    }

    /**
     * False until setLoggedIn runs, and no method here writes false.
     */
    public static boolean isLoggedIn(Context context) {
        return getPrefs(context).getBoolean(sessionActive, false);
    }

    public void setWaterGoal(float goal) {
        if (!Objects.equals(liveData.waterGoal.getValue(), goal)) {
            getEditor(context).putFloat(waterGoal, goal).apply();
            liveData.waterGoal.postValue(goal);
        }
    }

    public static long getLastSyncTime(Context context) {
        return getPrefs(context).getLong(lastSyncTime, 0);
    }

    public void setWaterUnit(@WaterCapacityUnit int unit) {
        if (!Objects.equals(liveData.waterUnit.getValue(), unit)) {
            getEditor(context).putInt(waterUnit, unit).apply();
            liveData.waterUnit.postValue(unit);
        }
    }

    @MeasureMode
    public static int getMeasureMode(Context context) {
        return getPrefs(context).getInt(measureMode, 0);
    }

    /**
     * The parameter shadows the static key, hence AppSettings.tags for the key.
     */
    public static void setTags(Context context, String tags) {
        getEditor(context).putString(AppSettings.tags, tags).apply();
    }

    /**
     * With nothing stored it returns a new list [1, 2, 5] without saving it, so those defaults are
     * kept only after saveFavoriteIds runs. Otherwise Gson parses the stored JSON array.
     */
    public static ArrayList<Integer> getSleepFavoriteIds(Context context) {
        String json = getPrefs(context).getString(favoriteList, "");
        if (TextUtils.isEmpty(json)) {
            ArrayList<Integer> list = new ArrayList<>();
            list.add(1);
            list.add(2);
            list.add(5);
            return list;
        }
        Type type = new TypeToken<ArrayList<Integer>>() {
        }.getType();
        return new Gson().fromJson(json, type);
    }

    public static void clearFlagR(Context context) {
        getEditor(context).putBoolean(flagR, false).apply();
    }

    /**
     * Every key, including those of the nested classes, lives in this one MODE_PRIVATE file.
     * apply() updates the in-memory values at once and writes to disk in the background, so a read
     * right after a setter already sees the new value.
     */
    private static SharedPreferences getPrefs(Context context) {
        if (context == null) {
            context = App.context();
        }
        return context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public static void setLoggedIn(Context context) {
        getEditor(context).putBoolean(sessionActive, true).apply();
    }

    /**
     * Posts true after every save so that observers reload, even when the list is unchanged.
     */
    public void saveFavoriteIds(Context context, ArrayList<Integer> ids) {
        String json = new Gson().toJson(ids);
        getEditor(context).putString(favoriteList, json).apply();
        liveData.favoritesChanged.postValue(true);
    }

    /**
     * Because this mirror starts null, the first call always writes and posts, whatever value is
     * stored.
     */
    public void setWakeUpAlarmEnabled(Context context, boolean isOpen) {
        if (!Objects.equals(liveData.wakeUpAlarmEnabled.getValue(), isOpen)) {
            getEditor(context).putBoolean(wakeUpAlarmEnabled, isOpen).apply();
            liveData.wakeUpAlarmEnabled.postValue(isOpen);
        }
    }

    public void setBloodSugarUnitValue(@BloodSugarUnit int unit) {
        if (!Objects.equals(liveData.bloodSugarUnit.getValue(), unit)) {
            getEditor(context).putInt(bloodSugarUnit, unit).apply();
            liveData.bloodSugarUnit.postValue(unit);
        }
    }

    /**
     * Keeps the country in a static field after the first read. setCountry updates the cache and
     * storage together, so reads return the cached value rather than rereading the key.
     */
    public static class CountryPrefs {
        private static final String countryKey = StringDecryptor.decrypt("", "");
        private static String cachedCountry;

        public static String getCountry(Context context) {
            // An empty stored value is cached too, so only a null cache causes a read.
            if (cachedCountry == null) {
                cachedCountry = getPrefs(context).getString(countryKey, "");
            }
            return cachedCountry;
        }

        public static void setCountry(Context context, String countryStr) {
            cachedCountry = countryStr;
            getEditor(context).putString(countryKey, countryStr).apply();
        }
    }

    /**
     * Three flags that the setters can only raise to true, plus a count that can be set to any
     * value; with nothing stored they read false and 0.
     */
    public static class ChancePrefs {
        private static final String flagAKey = StringDecryptor.decrypt("", "");
        private static final String flagBKey = StringDecryptor.decrypt("", "");
        private static final String flagCKey = StringDecryptor.decrypt("", "");
        private static final String chanceCountKey = StringDecryptor.decrypt("", "");

        public static int getChanceCount(Context context) {
            return getPrefs(context).getInt(chanceCountKey, 0);
        }

        public static boolean hasFlagC(Context context) {
            return getPrefs(context).getBoolean(flagCKey, false);
        }

        public static boolean hasFlagB(Context context) {
            return getPrefs(context).getBoolean(flagBKey, false);
        }

        public static boolean hasFlagA(Context context) {
            return getPrefs(context).getBoolean(flagAKey, false);
        }

        public static void setChanceCount(Context context, int chanceCount) {
            getEditor(context).putInt(chanceCountKey, chanceCount).apply();
        }

        public static void setFlagC(Context context) {
            getEditor(context).putBoolean(flagCKey, true).apply();
        }

        public static void setFlagB(Context context) {
            getEditor(context).putBoolean(flagBKey, true).apply();
        }

        public static void setFlagA(Context context) {
            getEditor(context).putBoolean(flagAKey, true).apply();
        }
    }

    public static class UserProfilePrefs {
        private static final String sexKey = StringDecryptor.decrypt("", "");
        private static final String nickNameKey = StringDecryptor.decrypt("", "");
        private static final String ageKey = StringDecryptor.decrypt("", "");
        private static final String profileKey = StringDecryptor.decrypt("", "");
        private static final String seenKey = StringDecryptor.decrypt("", "");

        public static boolean hasSeenProfile(Context context) {
            return getPrefs(context).getBoolean(seenKey, false);
        }

        public static void markProfileSeen(Context context) {
            getEditor(context).putBoolean(seenKey, true).apply();
        }

        /**
         * Sets only the profile flag; the name, sex and age keep their stored or default values.
         */
        public static void markProfileComplete(Context context) {
            SharedPreferences.Editor editor = getEditor(context);
            editor.putBoolean(profileKey, true);

            editor.apply();
        }

        public static boolean hasProfile(Context context) {
            return getPrefs(context).getBoolean(profileKey, false);
        }

        /**
         * Returns the nickname only when the profile flag is set and the nickname is non-empty,
         * and the string resource otherwise. context is used directly here, so, unlike in
         * getPrefs, a null Context is not replaced.
         */
        public static String getDisplayName(Context context) {
            if (hasProfile(context)) {
                String nickName = getNickName(context);
                if (!TextUtils.isEmpty(nickName)) {
                    return nickName;
                }
            }
            return context.getResources().getString(R.string.ai_doctor_chat_me);
        }

        /**
         * With no profile, or with sex 0, it returns ic_gonghui_tx; a profile with any other sex
         * value returns ic_main_info_tx.
         */
        public static int getAvatarResId(Context context) {
            if (hasProfile(context)) {
                if (getSex(context) == 0) {
                    return R.mipmap.ic_gonghui_tx;
                }
                return R.mipmap.ic_main_info_tx;
            }
            return R.mipmap.ic_gonghui_tx;
        }

        /**
         * All four keys go through one editor and one apply, so they are committed together. The
         * mirror update uses setValue, so this must be called on the main thread.
         */
        public static void saveUserInfo(Context context, int sex, String nickName, int age) {
            SharedPreferences.Editor editor = getEditor(context);

            editor.putBoolean(profileKey, true);
            editor.putInt(sexKey, sex);
            editor.putString(nickNameKey, nickName);
            editor.putInt(ageKey, age);
            editor.apply();
            getInstance().liveData.userInfo.setValue(new UserInfo(nickName, sex, age));
        }

        public static int getSex(Context context) {
            return getPrefs(context).getInt(sexKey, 0);
        }

        /**
         * Returns null when no nickname has been stored.
         */
        public static String getNickName(Context context) {
            return getPrefs(context).getString(nickNameKey, null);
        }

        public static int getAge(Context context) {
            return getPrefs(context).getInt(ageKey, 0);
        }
    }

    /**
     * A counter pair with its own keys: countKey is spent and refilled, while count2Key only
     * accumulates.
     */
    public static class CounterPrefs {
        private static final String countKey = StringDecryptor.decrypt("", "");
        private static final String count2Key = StringDecryptor.decrypt("", "");
        private static final String timestampKey = StringDecryptor.decrypt("", "");

        /**
         * Adds 5 to the spendable count and 5 to the running total, then notifies through the
         * singleton. For example, a count of 1 becomes 6.
         */
        public static void addBonus(Context context) {
            int count = getCount(context);
            count += 5;
            addCount(context, 5);
            getEditor(context).putInt(countKey, count).apply();

            AppSettings.getInstance().notifyMeasureChanged();
        }

        /**
         * Spends 2 only when at least 2 remain. For example, 2 becomes 0 and the method returns
         * true, while 1 returns false and leaves storage and observers untouched.
         */
        public static boolean consumeBonus(Context context) {
            int count = getCount(context);
            final int cost = 2;
            if (count < cost) return false;
            count -= cost;
            getEditor(context).putInt(countKey, count).apply();

            AppSettings.getInstance().notifyMeasureChanged();
            return true;
        }

        /**
         * Sets the spendable count to 10 whatever its current value, without notifying observers.
         */
        public static void resetCount(Context context) {
            getEditor(context).putInt(countKey, 10).apply();
        }

        public static int getCount(Context context) {
            return getPrefs(context).getInt(countKey, 0);
        }

        /**
         * Before saveTimestamp has run this returns the current time, so time measured from it
         * starts at about zero.
         */
        public static long getTimestamp(Context context) {
            return getPrefs(context).getLong(timestampKey, System.currentTimeMillis());
        }

        public static void saveTimestamp(Context context) {
            getEditor(context).putLong(timestampKey, System.currentTimeMillis()).apply();
        }

        /**
         * Adds count to the running total only; the spendable count is not touched.
         */
        public static void addCount(Context context, int count) {
            int current = getCount2(context);
            current += count;
            getEditor(context).putInt(count2Key, current).apply();
        }

        public static int getCount2(Context context) {
            return getPrefs(context).getInt(count2Key, 0);
        }
    }

    /**
     * Alarm bookkeeping: a list of ids and a map from id to time, each kept as one delimited
     * string, plus per-type counts and flags stored under a prefix with the MainFunctionID
     * appended.
     */
    public static class AlarmPrefs {
        private static final String lastRecordTimeKey = StringDecryptor.decrypt("", "");
        private static final String recordMapKey = StringDecryptor.decrypt("", "");
        private static final String alarmIdsKey = StringDecryptor.decrypt("", "");
        private static final String lastTypeKey = StringDecryptor.decrypt("", "");
        private static final String lastAlarmTimeKey = StringDecryptor.decrypt("", "");

        private static final String alarmCountPrefix = StringDecryptor.decrypt("", "");
        private static final String alarmFlagPrefix = StringDecryptor.decrypt("", "");

        /**
         * Splits the stored string and skips empty tokens, so an unset key yields an empty list.
         * Each remaining token is parsed with Integer.valueOf, which throws NumberFormatException
         * for non-numeric text.
         */
        public static List<Integer> getAlarmIds(Context context) {
            String str = getPrefs(context).getString(alarmIdsKey, "");
            String[] ids = str.split(StringDecryptor.decrypt("", ""));
            List<Integer> list = new ArrayList<>();
            for (String id : ids) {
                if (!TextUtils.isEmpty(id)) {
                    list.add(Integer.valueOf(id));
                }
            }
            return list;
        }

        /**
         * Each entry token is split again into an id and a time. Tokens with fewer than two parts
         * are dropped, and a later duplicate id overwrites an earlier one in the map.
         */
        public static Map<Integer, Long> getRecordMap(Context context) {
            String str = getPrefs(context).getString(recordMapKey, "");
            Map<Integer, Long> map = new HashMap<>();
            String[] pairs = str.split(StringDecryptor.decrypt("", ""));
            for (String pair : pairs) {
                if (!TextUtils.isEmpty(pair)) {
                    String[] parts = pair.split(StringDecryptor.decrypt("", ""));
                    if (parts.length > 1) {
                        map.put(Integer.valueOf(parts[0]), Long.valueOf(parts[1]));
                    }
                }
            }
            return map;
        }

        public static long getLastRecordTime(Context context) {
            return getPrefs(context).getLong(lastRecordTimeKey, 0);
        }

        @MainFunctionID
        public static int getLastType(Context context) {
            return getPrefs(context).getInt(lastTypeKey, 0);
        }

        public static long getLastAlarmTime(Context context) {
            return getPrefs(context).getLong(lastAlarmTimeKey, 0);
        }

        public static int getAlarmCount(Context context, @MainFunctionID int type) {
            return getPrefs(context).getInt(alarmCountPrefix + type, 0);
        }

        public static boolean hasAlarm(Context context, @MainFunctionID int type) {
            return getPrefs(context).getBoolean(alarmFlagPrefix + type, false);
        }

        /**
         * Writes only when the flag actually changes.
         */
        public static void setAlarm(Context context, @MainFunctionID int type, boolean hasAlarm) {
            boolean old = hasAlarm(context, type);
            if (hasAlarm != old) {
                getEditor(context).putBoolean(alarmFlagPrefix + type, hasAlarm).apply();
            }
        }

        /**
         * Duplicates are ignored, and a new id goes to the front. For example, with [3, 7] stored,
         * adding 5 writes 5, 3 and 7 joined by the separator, which getAlarmIds reads back as [5,
         * 3, 7].
         */
        public static void addAlarmId(Context context, int id) {
            List<Integer> ids = getAlarmIds(context);
            if (ids.contains(id)) {
                return;
            }

            StringBuilder sb = new StringBuilder(String.valueOf(id));
            for (Integer i : ids) {
                sb.append(StringDecryptor.decrypt("", ""));
                sb.append(i);
            }
            getEditor(context).putString(alarmIdsKey, sb.toString()).apply();
        }

        /**
         * Each entry is written as the id, the pair separator and the time, followed by the entry
         * separator, leaving a trailing separator that getRecordMap skips as an empty token.
         * Entries follow the given map's iteration order. A null map leaves storage untouched,
         * while an empty map stores an empty string.
         */
        public static void saveRecords(Context context, Map<Integer, Long> record) {
            if (record == null) return;
            StringBuilder sb = new StringBuilder();
            for (Map.Entry<Integer, Long> entry : record.entrySet()) {
                int id = entry.getKey();
                long time = entry.getValue();
                sb.append(id + StringDecryptor.decrypt("", "") + time);
                sb.append(StringDecryptor.decrypt("", ""));
            }
            getEditor(context).putString(recordMapKey, sb.toString()).apply();
        }

        public static void setLastRecordTime(Context context) {
            getEditor(context).putLong(lastRecordTimeKey, System.currentTimeMillis()).apply();
        }

        public static void setLastAlarmTime(Context context) {
            getEditor(context).putLong(lastAlarmTimeKey, System.currentTimeMillis()).apply();
        }

        public static void setLastType(Context context, @MainFunctionID int type) {
            getEditor(context).putInt(lastTypeKey, type).apply();
        }

        /**
         * Writes only when the count differs from the stored one.
         */
        public static void setAlarmCount(Context context, @MainFunctionID int type, int count) {
            int old = getAlarmCount(context, type);
            if (count != old) {
                getEditor(context).putInt(alarmCountPrefix + type, count).apply();
            }
        }
    }

    /**
     * Its launch count key is separate from the one used by the outer incrementLaunchCount.
     * flagSet exists only in memory and is false again after the process restarts.
     */
    public static class SessionPrefs {
        private static final String launchCountKey = StringDecryptor.decrypt("", "");
        private static final String lastTimestampKey = StringDecryptor.decrypt("", "");

        private static boolean flagSet = false;

        public static int getLaunchCount(Context context) {
            return getPrefs(context).getInt(launchCountKey, 0);
        }

        public static long getLastTimestamp(Context context) {
            return getPrefs(context).getLong(lastTimestampKey, 0);
        }

        public static boolean isFlagSet() {
            return flagSet;
        }

        /**
         * Counts whole hours by integer division. For example, 2.9 hours ago gives 2, which is
         * within 2 and so returns true. With no saved timestamp the difference is measured from 0
         * and is far larger than any usual hours value, so the result is false.
         */
        public static boolean isWithinHours(Context context, int hours) {
            long lastTime = getLastTimestamp(context);
            long currentTime = System.currentTimeMillis();
            long diff = (currentTime - lastTime) / (1000 * 60 * 60);
            return diff <= hours;
        }

        public static void saveTimestamp(Context context) {
            getEditor(context).putLong(lastTimestampKey, System.currentTimeMillis()).apply();
        }

        public static void setFlag() {
            flagSet = true;
        }

        public static void incrementLaunchCount(Context context) {
            int current = getLaunchCount(context);
            getEditor(context).putInt(launchCountKey, current + 1).apply();
        }
    }

    /**
     * Keeps the language choice in the same preferences file; an unset key reads as an empty
     * string.
     */
    public static class LanguagePrefs {
        private static final String languageKey = StringDecryptor.decrypt("", "");

        public static String getLanguage(Context context) {
            return getPrefs(context).getString(languageKey, "");
        }

        public static void setLanguage(Context context, String language) {
            getPrefs(context).edit().putString(languageKey, language).apply();
        }
    }

    /**
     * An inner class, so each instance belongs to an AppSettings. Only notifyMeasureChanged and
     * notifyTimeText post to it, and observers get read-only LiveData.
     */
    public class EventLiveData {
        private final MutableLiveData<Boolean> triggerEvent = new MutableLiveData<>();
        private final MutableLiveData<String> timeEvent = new MutableLiveData<>();

        public LiveData<Boolean> getTriggerEvent() {
            return triggerEvent;
        }

        public LiveData<String> getTimeEvent() {
            return timeEvent;
        }
    }

    /**
     * The getters return the MutableLiveData itself, so callers can set values directly; values
     * set that way change only the mirror and are not written to storage.
     */
    public class SettingsLiveData {
        private final MutableLiveData<Integer> vipType = new MutableLiveData<>();
        private final MutableLiveData<Integer> measureMode = new MutableLiveData<>();
        private final MutableLiveData<Integer> waterUnit = new MutableLiveData<>();
        private final MutableLiveData<Float> waterGoal = new MutableLiveData<>();
        private final MutableLiveData<Integer> stepGoal = new MutableLiveData<>();
        private final MutableLiveData<Integer> bodyHeightUnit = new MutableLiveData<>();
        private final MutableLiveData<Integer> bodyWeightUnit = new MutableLiveData<>();
        private final MutableLiveData<Integer> bloodSugarUnit = new MutableLiveData<>();
        private final MutableLiveData<Integer> bloodSugarState = new MutableLiveData<>();
        /**
         * Indexed by blood sugar state and filled with eight entries by refreshLiveData.
         */
        private List<MutableLiveData<float[]>> rangesList = new ArrayList<>();
        private final MutableLiveData<Integer> mainFunctionId = new MutableLiveData<>();
        private final MutableLiveData<UserInfo> userInfo = new MutableLiveData<>();
        private final MutableLiveData<Boolean> wakeUpAlarmEnabled = new MutableLiveData<>();
        private final MutableLiveData<Boolean> favoritesChanged = new MutableLiveData<>();
        private final MutableLiveData<Long> lastSync = new MutableLiveData<>();
        private final MutableLiveData<Integer> sleepDurationMinutes = new MutableLiveData<>();
        private final MutableLiveData<Integer> bedtimeMinutes = new MutableLiveData<>();
        private final MutableLiveData<Integer> tabBarState = new MutableLiveData<>(0);
        private final MutableLiveData<Integer> waterRecord = new MutableLiveData<>();

        public MutableLiveData<Integer> getMainFunctionIdLive() {
            return mainFunctionId;
        }

        public MutableLiveData<UserInfo> getUserInfoLive() {
            return userInfo;
        }

        public MutableLiveData<Integer> getVipTypeLive() {
            return vipType;
        }

        public MutableLiveData<Boolean> getWakeUpAlarmEnabledLive() {
            return wakeUpAlarmEnabled;
        }

        public MutableLiveData<Float> getWaterGoalLive() {
            return waterGoal;
        }

        public MutableLiveData<Integer> getWaterUnitLive() {
            return waterUnit;
        }

        public MutableLiveData<Integer> getBodyWeightUnitLive() {
            return bodyWeightUnit;
        }

        public MutableLiveData<Integer> getHeightUnitLive() {
            return bodyHeightUnit;
        }

        public MutableLiveData<Integer> getMeasureModeLive() {
            return measureMode;
        }

        public MutableLiveData<Boolean> getFavoritesChangedLive() {
            return favoritesChanged;
        }

        public MutableLiveData<Integer> getSleepDurationMinutesLive() {
            return sleepDurationMinutes;
        }

        public MutableLiveData<Integer> getBedtimeMinutesLive() {
            return bedtimeMinutes;
        }

        public MutableLiveData<Long> getLastSyncLive() {
            return lastSync;
        }

        public MutableLiveData<Integer> getStepGoalLive() {
            return stepGoal;
        }

        /**
         * A plain list index: state must be 0 to 7, and any other value, including the -1 returned
         * by getBloodSugarState when nothing is stored, throws IndexOutOfBoundsException.
         */
        public MutableLiveData<float[]> getRangesLive(@BloodSugarState int state) {
            return rangesList.get(state);
        }

        public MutableLiveData<Integer> getBloodSugarStateLive() {
            return bloodSugarState;
        }

        public MutableLiveData<Integer> getBloodSugarUnitLive() {
            return bloodSugarUnit;
        }

        /** 0 = the main screen's tab bar is shown. */
        public MutableLiveData<Integer> getTabBarStateLive() {
            return tabBarState;
        }

        /** Id of the water record just added (Today screen reloads its trackers). */
        public MutableLiveData<Integer> getWaterRecordLive() {
            return waterRecord;
        }
    }
}
