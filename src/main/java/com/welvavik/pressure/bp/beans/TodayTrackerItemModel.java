/*
 * Pairs a tracker item's id, time value and its name, description and icon resource ids with a
 * flag for whether it is done today. Every field is set by the constructor, and the setters allow
 * later changes. The done flag is read through getIsDone and written through setDone, which are
 * its only accessors.
 */
package com.welvavik.pressure.bp.beans;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * An item on the today tracker and whether it is done today.
 */
public class TodayTrackerItemModel {
    private int id;

    private long time;

    private int trackerNameId;

    private int trackerDescId;

    private int iconId;

    private boolean isDone;

    /**
     * TodayTrackerID has source retention only, so at run time any int is accepted as id.
     */
    public TodayTrackerItemModel(@TodayTrackerID int id, long time, @StringRes int trackerNameId, @StringRes int trackerDescId, @DrawableRes int iconId, boolean isDone) {
        this.id = id;
        this.time = time;
        this.trackerNameId = trackerNameId;
        this.trackerDescId = trackerDescId;
        this.iconId = iconId;
        this.isDone = isDone;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getTrackerNameId() {
        return trackerNameId;
    }

    public void setTrackerNameId(int trackerNameId) {
        this.trackerNameId = trackerNameId;
    }

    public int getTrackerDescId() {
        return trackerDescId;
    }

    public void setTrackerDescId(int trackerDescId) {
        this.trackerDescId = trackerDescId;
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    /**
     * Read the flag through this getter; the class has no isDone accessor.
     */
    public boolean getIsDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        this.isDone = done;
    }
}
