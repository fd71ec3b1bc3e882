/*
 * Records which trackers are finished for a single day, keyed by the tracker ids from
 * TodayTrackerHelper. The constructor seeds every tracked id with false, setTrackerFinish marks
 * ids, and getFinishCnt counts the entries set to true.
 */
package com.welvavik.pressure.bp.beans;

import com.welvavik.pressure.bp.common.utils.TodayTrackerHelper;

import java.util.HashMap;

public class TodayStatusDayModel {
    private HashMap<Integer, Boolean> trackerFinishMap = new HashMap<>();

    public TodayStatusDayModel() {
        initialTrackerFinishMap();
    }

    private void initialTrackerFinishMap() {
        for (Integer key : TodayTrackerHelper.getInstance().getTrackedIds()) {
            trackerFinishMap.put(key, false);
        }
    }

    public int getFinishCnt() {
        int finishCnt = 0;
        for (Boolean isFinish : trackerFinishMap.values()) {
            if (isFinish) {
                finishCnt++;
            }
        }
        return finishCnt;
    }

    /**
     * An id that is not in the map reports false instead of unboxing a null.
     */
    public boolean getTrackerFinish(@TodayTrackerID int trackerId) {
        if (trackerFinishMap.containsKey(trackerId)) {
            return trackerFinishMap.get(trackerId);
        }

        return false;
    }

    /**
     * Sets every tracked id back to false, but an id added only through setTrackerFinish keeps its
     * value.
     */
    public void resetTrackerFinishMap() {
        initialTrackerFinishMap();
    }

    /**
     * Also accepts ids outside the tracked list, and these then count toward getFinishCnt.
     */
    public void setTrackerFinish(@TodayTrackerID int trackerId, boolean value) {
        trackerFinishMap.put(trackerId, value);
    }
}
