/*
 * A read-only condition: detail rules, trigger names and a maximum count, tied to an event id.
 * Lists are null when the JSON lacks them, and the getters return them uncopied.
 */
package com.vellaria.ad.util.customuservalue;

import java.util.List;

/** One condition of a user-value event (Gson bean). */
public class CustomEventCondition {
    private String eventId;
    private List<CustomEventConditionDetail> detailList;
    private List<String> triggers;
    private int maxCount;

    public List<CustomEventConditionDetail> getDetailList() {
        return detailList;
    }

    public String getEventId() {
        return eventId;
    }

    public List<String> getTriggers() {
        return triggers;
    }

    public int getMaxCount() {
        return maxCount;
    }
}
