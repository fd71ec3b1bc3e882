/*
 * Tracks user behaviors and, driven by remotely configured event definitions, decides when to send
 * derived value events to Firebase Analytics and, per definition, to AppsFlyer.
 * UserValueEventStore parses the definitions from a config string, falling back to bundled
 * defaults, and builds two per-country coefficient tables keyed by event name joined to a
 * condition's event id. trackEvent is the central path: it records the incoming behavior, then
 * checks each definition in turn against the hours since install, the trigger ids, a per-condition
 * send cap and behavior-count rules. A definition sends only from its first satisfied condition.
 * Counts and revenue persist through UserValueStore, while the install time, the switch and the
 * loaded definitions are static fields. Every tracking entry point does nothing until loadEvents
 * or loadAll has produced a non-empty definition list.
 */
package com.vellaria.ad.util.customuservalue;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.util.ObjectsCompat;

import com.appsflyer.AppsFlyerLib;
import com.welvavik.pressure.bp.StringDecryptor;
import com.google.gson.reflect.TypeToken;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.vellaria.ad.manager.AdConfig;
import com.vellaria.ad.manager.AdEventTracker;
import com.vellaria.ad.manager.ConfigManager;
import com.vellaria.ad.util.DeviceUtils;
import com.vellaria.ad.util.LogUtils;
import com.vellaria.ad.util.DateDiffUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every member is static, so all callers share one set of definitions, tables, caches and flags,
 * and none of the methods shown synchronize access to them.
 */
public class UserValueTracker {

    /**
     * Log tag for canTrack and trackEvent; the nested store class declares its own field with the
     * same name, which hides this one inside it.
     */
    private static final String logTag = StringDecryptor.decrypt("", "");
    public static final String keyName = StringDecryptor.decrypt("", "");

    public static class UserValueEventStore {
        /**
         * Hides the outer logTag inside this class; loadEvents passes it to ConfigManager as the
         * key of the event-definition JSON rather than using it for logging.
         */
        private static final String logTag = StringDecryptor.decrypt("", "");

        /**
         * Stays null until loadEvents parses a list; canTrack reads it directly and treats null or
         * empty as nothing to track, and each successful parse replaces the whole list.
         */
        private static List<UserValueEvent> events = null;
        // key --> country code --> coefficient
        private static Map<String, Map<String, Double>> baseCoefficients = new HashMap<>();
        /**
         * Filled the same way as baseCoefficients; entries are only ever put, never removed, so a
         * reload overwrites matching keys but leaves keys that disappeared from the new
         * definitions.
         */
        private static Map<String, Map<String, Double>> localizedCoefficients = new HashMap<>();

        /**
         * Resolves the coefficient for the device's country: -1 when either argument is empty or
         * no table exists for the key, otherwise the entry matching the country code, else the
         * fallback-country entry, else 0. Example: with entries for the device's country at 1.5
         * and for the fallback code at 0.8, a device in that country gets 1.5, a device elsewhere
         * gets 0.8, and without a fallback entry it gets 0.
         */
        public static double getLocalizedCoefficient(String eventName, String eventId) {
            if (localizedCoefficients != null && !TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventId)) {
                // Must build the key exactly as loadLocalizedCoefficients does, name then id with
                // no separator, or the lookup misses and returns -1.
                String key = eventName + eventId;
                Map<String, Double> data = localizedCoefficients.get(key);
                if (data != null) {
                    // An empty country from DeviceUtils is replaced by a fixed default code so the
                    // uppercase call and the comparisons below always have a value.
                    String countryCode = DeviceUtils.getCountryIso(AdConfig.appContext);
                    if (TextUtils.isEmpty(countryCode)) {
                        countryCode = StringDecryptor.decrypt("", "");
                    }
                    countryCode = countryCode.toUpperCase();
                    String fallbackCountryCode = StringDecryptor.decrypt("", "");
                    double fallbackCoefficient = 0;
                    for (Map.Entry<String, Double> dataItem : data.entrySet()) {
                        // Both sides are uppercased, so table keys match regardless of case; an
                        // exact match returns at once, while a fallback match is only remembered,
                        // so when two keys fold to the fallback code the later one wins.
                        String dataCountryCode = dataItem.getKey().toUpperCase();
                        if (ObjectsCompat.equals(dataCountryCode, countryCode)) {
                            return dataItem.getValue();
                        } else if (ObjectsCompat.equals(dataCountryCode, fallbackCountryCode)) {
                            fallbackCoefficient = dataItem.getValue();
                        }
                    }
                    return fallbackCoefficient;
                }
            }
            return -1;
        }

        /**
         * Same lookup as getLocalizedCoefficient over baseCoefficients, with the same -1, exact,
         * fallback and 0 results; trackEvent treats any negative result as a failed condition.
         */
        public static double getBaseCoefficient(String eventName, String eventId) {
            if (baseCoefficients != null && !TextUtils.isEmpty(eventName) && !TextUtils.isEmpty(eventId)) {
                String key = eventName + eventId;
                Map<String, Double> data = baseCoefficients.get(key);
                if (data != null) {
                    String countryCode = DeviceUtils.getCountryIso(AdConfig.appContext);
                    if (TextUtils.isEmpty(countryCode)) {
                        countryCode = StringDecryptor.decrypt("", "");
                    }
                    countryCode = countryCode.toUpperCase();
                    String fallbackCountryCode = StringDecryptor.decrypt("", "");
                    double fallbackCoefficient = 0;
                    for (Map.Entry<String, Double> dataItem : data.entrySet()) {
                        String dataCountryCode = dataItem.getKey().toUpperCase();
                        if (ObjectsCompat.equals(dataCountryCode, countryCode)) {
                            return dataItem.getValue();
                        } else if (ObjectsCompat.equals(dataCountryCode, fallbackCountryCode)) {
                            fallbackCoefficient = dataItem.getValue();
                        }
                    }
                    return fallbackCoefficient;
                }
            }
            return -1;
        }

        /**
         * Walks every definition, condition and detail, and stores the data map of each detail
         * whose behavior equals one fixed name under the event name plus that condition's event
         * id. Reads the current events list, so loadEvents must run first.
         */
        public static void loadLocalizedCoefficients(boolean reportToFirebase) {
            try {
                if (events == null) {
                    return;
                }
                for (int i = 0; i < events.size(); i++) {
                    UserValueEvent event = events.get(i);
                    if (event != null) {
                        // 提取出条件
                        List<CustomEventCondition> conditions = event.getConditions();
                        if (conditions != null) {
                            for (int j = 0; j < conditions.size(); j++) {
                                CustomEventCondition condition = conditions.get(j);
                                if (condition != null) {
                                    List<CustomEventConditionDetail> details = condition.getDetailList();
                                    for (int k = 0; details != null && k < details.size(); k++) {
                                        CustomEventConditionDetail detail = details.get(k);
                                        if (detail != null) {
                                            String behavior = detail.getBehavior();
                                            if (ObjectsCompat.equals(behavior, StringDecryptor.decrypt("", ""))) {
                                                Map<String, Double> data = detail.getDataAsMapStrDouble();
                                                if (data != null) {
                                                    // String concatenation turns a null name or id into
                                                    // the text null, so this key is empty only when both
                                                    // parts are empty strings.
                                                    String key = event.getEventName() + condition.getEventId();
                                                    if (!TextUtils.isEmpty(key)) {
                                                        // A later detail with the same key replaces the map
                                                        // stored by an earlier one.
                                                        localizedCoefficients.put(key, data);
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                // Any exception ends the walk early; entries already put stay in the table.
                e.printStackTrace();
            }
        }

        /**
         * Reads the definitions JSON from ConfigManager with a null default, uses UserValueStore's
         * default events when that is null, then parses it with Gson. An empty string logs and
         * returns without touching the current list. A parse failure also leaves the previous list
         * in place, so only a null result there triggers initialize.
         */
        public static void loadEvents(boolean reportToFirebase) {
            String eventsJson = null;
            try {
                // 从remote config 下载event定义
                eventsJson = ConfigManager.getInstance().getStringValue(logTag, null);
                if (reportToFirebase) {
                    // The raw config value, possibly null, is handed to the store before any
                    // fallback is applied.
                    UserValueStore.saveEvents(eventsJson);
                }
                if (eventsJson == null) {
                    // 下载失败，加载本地数据
                    eventsJson = UserValueStore.loadDefaultEvents();
                }
                if (TextUtils.isEmpty(eventsJson)) {
                    LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    return;
                }
                LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", "") + eventsJson);
                Gson g = new Gson();
                events = g.fromJson(eventsJson, new TypeToken<List<UserValueEvent>>() {
                }.getType());

                // initialize goes through initOnce, so repeated empty or failed loads log its bare
                // event at most once per process.
                if (events == null || events.isEmpty()) {
                    initialize();
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (events == null) {
                    LogUtils.logVerbose(StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
                    initialize();
                }
            }
        }

        /**
         * Order matters: both coefficient loaders walk the events list, so running them before
         * loadEvents would read the previous list or return early on null.
         */
        public static void loadAll(boolean reportToFirebase) {
            loadEvents(reportToFirebase);
            loadBaseCoefficients(reportToFirebase);
            loadLocalizedCoefficients(reportToFirebase);
        }

        /**
         * Same walk as loadLocalizedCoefficients, but it collects the data maps of details whose
         * behavior equals its own fixed name into baseCoefficients; exceptions are caught the same
         * way and keep entries already added.
         */
        public static void loadBaseCoefficients(boolean reportToFirebase) {
            try {
                if (events == null) {
                    return;
                }
                for (int i = 0; i < events.size(); i++) {
                    UserValueEvent event = events.get(i);
                    if (event != null) {
                        // 提取出条件
                        List<CustomEventCondition> conditions = event.getConditions();
                        if (conditions != null) {
                            for (int j = 0; j < conditions.size(); j++) {
                                CustomEventCondition condition = conditions.get(j);
                                if (condition != null) {
                                    List<CustomEventConditionDetail> details = condition.getDetailList();
                                    for (int k = 0; details != null && k < details.size(); k++) {
                                        CustomEventConditionDetail detail = details.get(k);
                                        if (detail != null) {
                                            String behavior = detail.getBehavior();
                                            if (ObjectsCompat.equals(behavior, StringDecryptor.decrypt("", ""))) {
                                                Map<String, Double> data = detail.getDataAsMapStrDouble();
                                                if (data != null) {
                                                    String key = event.getEventName() + condition.getEventId();
                                                    if (!TextUtils.isEmpty(key)) {
                                                        baseCoefficients.put(key, data);
                                                    }
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static class EventParamKeys {
        public static final String paramKeyA = StringDecryptor.decrypt("", "");
        public static final String paramKeyB = StringDecryptor.decrypt("", "");
        public static final String paramKeyC = StringDecryptor.decrypt("", "");
        public static final String paramKeyD = StringDecryptor.decrypt("", "");
        public static final String paramKeyE = StringDecryptor.decrypt("", "");
        public static final String paramKeyF = StringDecryptor.decrypt("", "");
        public static final String paramKeyG = StringDecryptor.decrypt("", "");
        public static final String paramKeyH = StringDecryptor.decrypt("", "");
        public static final String paramKeyI = StringDecryptor.decrypt("", "");
        public static final String paramKeyJ = StringDecryptor.decrypt("", "");
        public static final String paramKeyK = StringDecryptor.decrypt("", "");
        public static final String paramKeyL = StringDecryptor.decrypt("", "");
        public static final String paramKeyM = StringDecryptor.decrypt("", "");
    }

    public static class BehaviorParamKeys {

        public static final String behaviorKeyA = StringDecryptor.decrypt("", "");
        public static final String behaviorKeyB = StringDecryptor.decrypt("", "");
        public static final String behaviorKeyC = StringDecryptor.decrypt("", "");
        public static final String behaviorKeyD = StringDecryptor.decrypt("", "");
        public static final String behaviorKeyE = StringDecryptor.decrypt("", "");
        public static final String behaviorKeyF = StringDecryptor.decrypt("", "");
        public static final String behaviorKeyG = StringDecryptor.decrypt("", "");

    }

    public static class LogParamKeys {
        public static final String logKeyA = StringDecryptor.decrypt("", "");
        public static final String logKeyB = StringDecryptor.decrypt("", "");
    }

    /**
     * Package-level entry used by loadEvents when no definitions are available; repeated calls are
     * harmless because initOnce guards itself.
     */
    static void initialize() {
        initOnce();
    }

    /**
     * Holds seven fixed pairings: when the trigger behavior equals one listed name, the match
     * behavior, which is the incoming event id in trackEvent, must equal that name's paired value
     * or the result is false. A trigger behavior outside the seven names matches any input,
     * including null.
     */
    private static boolean isBehaviorMatch(String triggerBehavior, String matchBehavior) {
        if (ObjectsCompat.equals(triggerBehavior, StringDecryptor.decrypt("", "")) && !ObjectsCompat.equals(matchBehavior, StringDecryptor.decrypt("", ""))) {
            return false;
        }
        if (ObjectsCompat.equals(triggerBehavior, StringDecryptor.decrypt("", "")) && !ObjectsCompat.equals(matchBehavior, StringDecryptor.decrypt("", ""))) {
            return false;
        }
        if (ObjectsCompat.equals(triggerBehavior, StringDecryptor.decrypt("", "")) && !ObjectsCompat.equals(matchBehavior, StringDecryptor.decrypt("", ""))) {
            return false;
        }
        if (ObjectsCompat.equals(triggerBehavior, StringDecryptor.decrypt("", "")) && !ObjectsCompat.equals(matchBehavior, StringDecryptor.decrypt("", ""))) {
            return false;
        }
        if (ObjectsCompat.equals(triggerBehavior, StringDecryptor.decrypt("", "")) && !ObjectsCompat.equals(matchBehavior, StringDecryptor.decrypt("", ""))) {
            return false;
        }
        if (ObjectsCompat.equals(triggerBehavior, StringDecryptor.decrypt("", "")) && !ObjectsCompat.equals(matchBehavior, StringDecryptor.decrypt("", ""))) {
            return false;
        }
        return !ObjectsCompat.equals(triggerBehavior, StringDecryptor.decrypt("", "")) || ObjectsCompat.equals(matchBehavior, StringDecryptor.decrypt("", ""));
    }

    /**
     * True when matchEventId equals any entry in the condition's trigger list; a null list gives
     * false, and because ObjectsCompat.equals is used, a null id matches a null entry.
     */
    private static boolean conditionTriggered(CustomEventCondition condition, String matchEventId) {
        boolean triggered = false;
        List<String> triggerEventIds = condition.getTriggers();
        if (triggerEventIds != null) {
            for (int m = 0; m < triggerEventIds.size(); m++) {
                String triggerEventId = triggerEventIds.get(m);
                // 事件匹配
                if (ObjectsCompat.equals(matchEventId, triggerEventId)) {
                    triggered = true;
                    break;
                }
            }
        }
        return triggered;
    }

    /**
     * Pre-filter for trackEvent: true as soon as one non-null condition lists the trigger id,
     * false when conditions are null or none match. trackEvent still re-checks each condition
     * itself afterwards.
     */
    private static boolean eventTriggered(UserValueEvent event, String triggerEventId) {
        boolean triggered = false;
        List<CustomEventCondition> conditions = event.getConditions();
        if (conditions == null) {
            return false;
        }
        // 判断条件是否满足
        for (int j = 0; j < conditions.size(); j++) {
            CustomEventCondition condition = conditions.get(j);
            if (condition != null) {
                triggered = conditionTriggered(condition, triggerEventId);
                if (triggered) {
                    break;
                }
            }
        }
        return triggered;
    }

    /**
     * Sends the stored running revenue through trackEvent as the value of a fixed trigger,
     * category and event id; the stored float is widened to double.
     */
    public static void reportCurrentValue() {
        float currentRevenues = UserValueStore.getCurrentValue();

        String triggerActionId = StringDecryptor.decrypt("", "");
        double revenue = currentRevenues;

        trackEvent(triggerActionId, revenue, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));

    }

    /**
     * Maps six known event ids to fixed keys by exact comparison; any other id, null included,
     * gives the empty string.
     */
    public static String toEventKey(String eventId) {
        if (ObjectsCompat.equals(eventId, StringDecryptor.decrypt("", ""))) {
            return StringDecryptor.decrypt("", "");
        } else if (ObjectsCompat.equals(eventId, StringDecryptor.decrypt("", ""))) {
            return StringDecryptor.decrypt("", "");
        } else if (ObjectsCompat.equals(eventId, StringDecryptor.decrypt("", ""))) {
            return StringDecryptor.decrypt("", "");
        } else if (ObjectsCompat.equals(eventId, StringDecryptor.decrypt("", ""))) {
            return StringDecryptor.decrypt("", "");
        } else if (ObjectsCompat.equals(eventId, StringDecryptor.decrypt("", ""))) {
            return StringDecryptor.decrypt("", "");
        } else if (ObjectsCompat.equals(eventId, StringDecryptor.decrypt("", ""))) {
            return StringDecryptor.decrypt("", "");
        }
        return "";
    }

    /**
     * Returns -1 only when the store has no list and reports a failed load, which trackEvent
     * treats as a reason to stop. A missing list without a failure, or an unknown behavior, gives
     * 0. With duplicate names the first bean wins.
     */
    public static int getBehaviorCount(String behavior) {
        List<BehaviorCountBean> behaviorCounts = UserValueStore.getBehaviorCounts();
        if (behaviorCounts == null && UserValueStore.isBehaviorLoadFailed()) {
            return -1;
        }
        if (behaviorCounts != null) {
            for (int i = 0; i < behaviorCounts.size(); i++) {
                BehaviorCountBean bean = behaviorCounts.get(i);
                if (bean != null) {
                    if (ObjectsCompat.equals(behavior, bean.getBehaviorName())) {
                        return bean.getBehaviorTimes();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Same contract as getBehaviorCount, but a bean must match both the event name and the event
     * id.
     */
    public static int getEventLogCount(String eventName, String eventId) {
        List<EventCountBean> eventCounts = UserValueStore.getEventCounts();
        if (eventCounts == null && UserValueStore.isEventLoadFailed()) {
            return -1;
        }
        if (eventCounts != null) {
            for (int i = 0; i < eventCounts.size(); i++) {
                EventCountBean bean = eventCounts.get(i);
                if (bean != null) {
                    String name = bean.getEventName();
                    String id = bean.getEventId();
                    if (ObjectsCompat.equals(eventName, name) && ObjectsCompat.equals(eventId, id)) {
                        return bean.getLogCount();
                    }
                }
            }
        }
        return 0;
    }

    /**
     * Zero means not loaded yet; getInstallTime fills it lazily, and if the loaded value is also
     * zero it asks AdEventTracker again on every call.
     */
    private static long cachedInstallTime = 0;

    public static long getInstallTime() {
        if (cachedInstallTime == 0) {
            // load from ad event tracker
            cachedInstallTime = AdEventTracker.getLastTimestamp(AdConfig.appContext);
        }
        return cachedInstallTime;
    }

    /**
     * Master switch checked first by canTrack; true by default, so tracking runs unless
     * setEnabled(false) is called.
     */
    private static boolean enabled = true;

    public static boolean isEnabled() {
        return enabled;
    }

    /**
     * Reloads the event definitions and reports the number of days passed since the stored timestamp.
     */
    public static void checkAndReport(Context context, long... installTime) {
        // canTrack runs before loadAll, so this reload only happens once a non-empty definition
        // list already exists.
        if (!canTrack()) {
            return;
        }
        // Only the first optional argument is used; it replaces the cached install time before the
        // check below.
        if (installTime.length > 0) {
            setInstallTime(installTime[0]);
        }
        // A zero or negative install time leaves the start point unknown, so nothing is reloaded
        // or sent.
        if (getInstallTime() <= 0) {
            return;
        }
        long installedAt = getInstallTime();
        long now = System.currentTimeMillis();
        int diff = DateDiffUtil.diffInDays(installedAt, now);
        // Only full days count: on the install day diff is 0 and nothing happens; three days later
        // diff is 3 and trackEvent receives 3 as its value. loadAll(false) reloads definitions
        // without saving the config value to the store.
        if (diff > 0) {
            UserValueEventStore.loadAll(false);
            String triggerActionId = StringDecryptor.decrypt("", "");
            trackEvent(triggerActionId, diff, StringDecryptor.decrypt("", ""), StringDecryptor.decrypt("", ""));
        }
    }

    public static void setEnabled(boolean enabled) {
        UserValueTracker.enabled = enabled;
    }

    /**
     * Both entry checks in one place: the switch must be on and at least one definition must be
     * loaded; the second case is logged.
     */
    private static boolean canTrack() {
        if (!enabled) {
            return false;
        }
        if (UserValueEventStore.events == null || UserValueEventStore.events.isEmpty()) {
            LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", ""));
            return false;
        }
        return true;
    }

    public static void trackEvent(String triggerEventName, double value, String triggerEventCategory, String eventId) {
        if (!canTrack()) {
            return;
        }
        // 记录所有“事件”
        if (!TextUtils.isEmpty(eventId)) {
            // The incoming event id is counted as a behavior before any definition is evaluated,
            // so this step runs even when no definition fires.
            recordBehavior(eventId);

            LogUtils.logVerbose(logTag, StringDecryptor.decrypt("", "") + eventId);
        }

        // 计算合适的值，并向firebase/appsflyer发送事件
        for (int i = 0; i < UserValueEventStore.events.size(); i++) {
            UserValueEvent event = UserValueEventStore.events.get(i);
            if (event != null) {
                // 首先判断是否在报告收入的时间范围内
                int duration = DateDiffUtil.diffInHours(getInstallTime(), System.currentTimeMillis());
                int startDuration = event.getMinHours();
                if (startDuration != -1) {
                    if (duration < startDuration) {
                        continue;
                    }
                }
                int endDuration = event.getMaxHours();
                if (endDuration != -1) {
                    if (duration > endDuration) {
                        continue;
                    }
                }

                // Skips definitions none of whose conditions list this trigger before any count
                // lookups are made.
                if (!eventTriggered(event, triggerEventName)) {
                    continue;
                }
                List<CustomEventCondition> conditions = event.getConditions();
                if (conditions == null) {
                    continue;
                }
                // Reset again for each condition below, so only the coefficients of the condition
                // that finally passes reach the sent value.
                double coefficient = 0;
                // 判断条件是否满足
                for (int j = 0; j < conditions.size(); j++) {
                    CustomEventCondition condition = conditions.get(j);
                    if (condition != null) {
                        boolean triggered = conditionTriggered(condition, triggerEventName);
                        if (!triggered) {
                            continue;
                        }
                        int logCountLimit = condition.getMaxCount();
                        String eventNameToLog = event.getEventName();
                        String eventIdToLog = condition.getEventId();

                        // A negative count means the store failed to load; the whole call returns,
                        // skipping every remaining condition and definition without sending
                        // anything.
                        int logCount = getEventLogCount(eventNameToLog, eventIdToLog);
                        if (logCount < 0) {
                            return;
                        }
                        // -1 means no cap; otherwise sends stop once the stored count reaches the
                        // limit. Example: a limit of 2 allows sends at counts 0 and 1, then skips.
                        if (logCountLimit != -1 && logCount >= logCountLimit) {
                            continue;
                        }

                        List<CustomEventConditionDetail> details = condition.getDetailList();
                        if (details != null) {
                            boolean satisfied = true;
                            // this condition's value: a localized coefficient scales it for this condition only
                            double conditionValue = value;
                            // and its coefficient: none carried over from a condition that failed
                            coefficient = 0;
                            // All details must pass, so details work as AND rules; a null detail
                            // fails the whole condition.
                            for (int k = 0; k < details.size(); k++) {
                                CustomEventConditionDetail detail = details.get(k);
                                if (detail == null) {
                                    satisfied = false;
                                    break;
                                }
                                String behavior = detail.getBehavior();
                                int minCount = detail.getMinTimes();
                                int maxCount = detail.getMaxTimes();
                                int count = getBehaviorCount(behavior);
                                if (count < 0) {
                                    // As with the log count, a failed behavior store aborts the
                                    // whole call.
                                    return;
                                }
                                // Both bounds are inclusive and -1 disables either one. Example:
                                // with min 3 and max 5, a count of 5 passes and 6 fails.
                                if (minCount != -1 && count < minCount) {
                                    satisfied = false;
                                    break;
                                }
                                if (maxCount != -1 && count > maxCount) {
                                    satisfied = false;
                                    break;
                                }
                                // Detail order matters: a localized detail earlier in the list has
                                // already scaled conditionValue before this threshold check. A
                                // missing table returns -1, which fails the condition.
                                if (ObjectsCompat.equals(behavior, StringDecryptor.decrypt("", ""))) {
                                    // base coefficient: the value must reach it
                                    double baseCoefficient = UserValueEventStore.getBaseCoefficient(eventNameToLog, eventIdToLog);
                                    if (baseCoefficient < 0 || conditionValue < baseCoefficient) {
                                        satisfied = false;
                                        break;
                                    }
                                } else if (ObjectsCompat.equals(behavior, StringDecryptor.decrypt("", ""))) {
                                    // localized coefficient
                                    double localizedCoefficient = UserValueEventStore.getLocalizedCoefficient(eventNameToLog, eventIdToLog);
                                    // No table leaves the value unscaled, but a table with neither
                                    // the device country nor the fallback code returns 0, which
                                    // zeroes the value and so the sent revenue.
                                    if (localizedCoefficient >= 0) {
                                        conditionValue = conditionValue * localizedCoefficient;
                                    }
                                } else {
                                    // Any other behavior is checked against the incoming event id
                                    // through the fixed pairings in isBehaviorMatch.
                                    if (!isBehaviorMatch(behavior, eventId)) {
                                        satisfied = false;
                                        break;
                                    }
                                }

                                // The largest coefficient among the passed details wins, the two
                                // special behaviors included. Example: coefficients 0.5 and 2 with
                                // a value of 10 scaled by a localized 1.2 send 12 times 2, which
                                // is 24.
                                coefficient = Math.max(coefficient, detail.getCoefficient());
                            }
                            // The break after sending means one call sends at most one event per
                            // definition, from its first satisfied condition.
                            if (satisfied) {
                                // trigger event
                                if (TextUtils.isEmpty(eventNameToLog)) {
                                    // A definition with an empty name is sent, and later recorded,
                                    // under a fixed default name.
                                    eventNameToLog = StringDecryptor.decrypt("", "");
                                }

                                Bundle params = new Bundle();
                                double finalRevenue = conditionValue * coefficient;
                                params.putDouble(StringDecryptor.decrypt("", ""), finalRevenue);
                                params.putString(StringDecryptor.decrypt("", ""), triggerEventCategory);
                                params.putString(StringDecryptor.decrypt("", ""), triggerEventName);
                                params.putString(StringDecryptor.decrypt("", ""), eventIdToLog);
                                params.putDouble(StringDecryptor.decrypt("", ""), coefficient);
                                logToFirebase(eventNameToLog, params);
                                // Sent to AppsFlyer only when the definition's flag is non-zero,
                                // and with only the category and the final revenue.
                                if (event.getLogToMMP() != 0) {
                                    Map<String, Object> mmpParams = new HashMap<>();
                                    mmpParams.put(StringDecryptor.decrypt("", ""), triggerEventCategory);
                                    mmpParams.put(StringDecryptor.decrypt("", ""), finalRevenue);
                                    logToAppsFlyer(eventNameToLog, mmpParams);
                                }
                                // Stores this send under the name actually logged and the
                                // condition's event id, raising the count that later capped calls
                                // compare against.
                                recordEvent(eventNameToLog, eventIdToLog);

                                break;
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Set once and never cleared, so initOnce acts at most once for the life of the process.
     */
    private static boolean initialized = false;

    private static void initOnce() {
        if (initialized) {
            return;
        }
        initialized = true;
        AdEventTracker.logBareEvent(StringDecryptor.decrypt("", ""));
    }

    /**
     * Exceptions are caught and printed, so an SDK failure doesn't stop trackEvent from recording
     * the send; no response listener is passed.
     */
    private static void logToAppsFlyer(String eventName, Map<String, Object> params) {
        try {
            Context ctx = AdConfig.appContext;
            AppsFlyerLib.getInstance().logEvent(ctx, eventName, params, null);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * A null bundle is ignored; SDK exceptions are caught and printed, just as in logToAppsFlyer.
     */
    private static void logToFirebase(String eventName, Bundle params) {
        if (null == params) {
            return;
        }
        try {
            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AdConfig.appContext);
            firebaseAnalytics.logEvent(eventName, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Increments the first bean with this name, or appends a new bean with count 1, and saves the
     * whole list after each change. When the list is null and the store reports a failed load,
     * nothing is saved.
     */
    public static void recordBehavior(String behavior) {
        List<BehaviorCountBean> behaviorCounts = UserValueStore.getBehaviorCounts();
        if (behaviorCounts == null && UserValueStore.isBehaviorLoadFailed()) {
            return;
        }
        if (behaviorCounts == null) {
            behaviorCounts = new ArrayList<>();
            BehaviorCountBean bean = new BehaviorCountBean();
            bean.setBehaviorName(behavior);
            bean.setBehaviorTimes(1);
            behaviorCounts.add(bean);
            UserValueStore.saveBehaviorCounts(behaviorCounts);
        } else {
            for (int i = 0; i < behaviorCounts.size(); i++) {
                BehaviorCountBean bean = behaviorCounts.get(i);
                if (bean != null) {
                    if (ObjectsCompat.equals(behavior, bean.getBehaviorName())) {
                        int times = bean.getBehaviorTimes();
                        bean.setBehaviorTimes(times + 1);
                        UserValueStore.saveBehaviorCounts(behaviorCounts);
                        return;
                    }
                }
            }
            BehaviorCountBean bean = new BehaviorCountBean();
            bean.setBehaviorName(behavior);
            bean.setBehaviorTimes(1);
            behaviorCounts.add(bean);
            UserValueStore.saveBehaviorCounts(behaviorCounts);
        }
    }

    /**
     * Same update-or-append rule as recordBehavior, with a bean matched on both name and id and
     * the log count as the number.
     */
    public static void recordEvent(String eventName, String eventId) {
        List<EventCountBean> eventCounts = UserValueStore.getEventCounts();
        if (eventCounts == null && UserValueStore.isEventLoadFailed()) {
            return;
        }
        if (eventCounts == null) {
            eventCounts = new ArrayList<>();
            EventCountBean bean = new EventCountBean();
            bean.setEventName(eventName);
            bean.setEventId(eventId);
            bean.setLogCount(1);
            eventCounts.add(bean);
            UserValueStore.saveEventCounts(eventCounts);
        } else {
            for (int i = 0; i < eventCounts.size(); i++) {
                EventCountBean bean = eventCounts.get(i);
                if (bean != null) {
                    String name = bean.getEventName();
                    String id = bean.getEventId();
                    if (ObjectsCompat.equals(eventName, name) && ObjectsCompat.equals(eventId, id)) {
                        int times = bean.getLogCount();
                        bean.setLogCount(times + 1);
                        UserValueStore.saveEventCounts(eventCounts);
                        return;
                    }
                }
            }
            EventCountBean bean = new EventCountBean();
            bean.setEventName(eventName);
            bean.setEventId(eventId);
            bean.setLogCount(1);
            eventCounts.add(bean);
            UserValueStore.saveEventCounts(eventCounts);
        }
    }

    /**
     * Only positive amounts whose currency, uppercased first, equals one fixed code are added to
     * the stored revenue, narrowed to float; other currencies are dropped without conversion, and
     * nothing is added while canTrack fails.
     */
    public static void reportRevenue(double amount, String currencyCode) {
        if (!canTrack()) {
            return;
        }
        if (amount <= 0) {
            return;
        }
        if (TextUtils.isEmpty(currencyCode)) {
            return;
        }

        currencyCode = currencyCode.toUpperCase();
        if (ObjectsCompat.equals(currencyCode, StringDecryptor.decrypt("", ""))) {
            UserValueStore.addRevenue((float) amount);
        }
    }

    /**
     * Overrides the cached value; setting 0 makes the next getInstallTime load it from
     * AdEventTracker again.
     */
    public static void setInstallTime(long installTime) {
        UserValueTracker.cachedInstallTime = installTime;
    }

}
