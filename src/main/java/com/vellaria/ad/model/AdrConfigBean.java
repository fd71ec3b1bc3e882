package com.vellaria.ad.model;

/** One revenue threshold of the ADR configs (from a remote-config JSON). */
public class AdrConfigBean {
    private double valueThreshold;
    private String eventName;
    private boolean singleEvent;
    private int timeLimit;

    public double getValueThreshold() {
        return valueThreshold;
    }

    public String getEventName() {
        return eventName;
    }

    public boolean isSingleEvent() {
        return singleEvent;
    }

    /** Time limit in hours. */
    public int getTimeLimit() {
        return timeLimit;
    }
}
