/*
 * A read-only user-value event: a name, its conditions, an hour window from minHours to maxHours,
 * and an int logToMMP setting. conditions is null when the JSON omits it.
 */
package com.vellaria.ad.util.customuservalue;

import java.util.List;

/** A user-value event definition (Gson bean, from the remote-config JSON). */
public class UserValueEvent {
    private String eventName;
    private List<CustomEventCondition> conditions;
    private int minHours;
    private int maxHours;
    private int logToMMP;

    public List<CustomEventCondition> getConditions() {
        return conditions;
    }

    public String getEventName() {
        return eventName;
    }

    public int getMinHours() {
        return minHours;
    }

    public int getMaxHours() {
        return maxHours;
    }

    public int getLogToMMP() {
        return logToMMP;
    }
}
