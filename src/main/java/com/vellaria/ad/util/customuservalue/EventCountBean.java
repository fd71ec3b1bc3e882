/*
 * Mutable record of how many times an event, named and identified by id, has been logged.
 * UserValueStore persists lists of it as JSON, with these field names as keys.
 */
package com.vellaria.ad.util.customuservalue;

public class EventCountBean {
    private String eventName;
    private String eventId;
    private int logCount;

    public EventCountBean() {
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public int getLogCount() {
        return logCount;
    }

    public void setLogCount(int logCount) {
        this.logCount = logCount;
    }
}
