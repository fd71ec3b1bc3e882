/*
 * Holds per-day completion flags for a window of 84 days, twelve weeks ending with the current
 * week, for each tracker. The constructor computes the window from DateUtils.getCurrentWeekRange
 * and maps each tracked id to one of the fixed flag arrays. The map and the getters hand out the
 * same array objects, so a write through either is seen by both. clearTrackerData resets only the
 * arrays that are in the map.
 */
package com.welvavik.pressure.bp.beans;

import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.common.utils.TodayTrackerHelper;

import java.util.Arrays;
import java.util.HashMap;

public class TodayStatusWeekModel {
    /**
     * 1000 × 60 × 60 × 24 = 86,400,000 ms in one day.
     */
    private final long DAY_TIME = 1000L * 60L * 60L * 24L;
    public static final int WEEK_DAY_CNT = 7;
    public static final int TOTAL_DAY_CNT = 84;

    private long startTime, endTime;

    private final boolean[] bpStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] bsStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] hrStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] bmiStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] waterStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] aiDoctorStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] foodScanStatus = new boolean[TOTAL_DAY_CNT];
    private final boolean[] stepStatus = new boolean[TOTAL_DAY_CNT];

    private HashMap<Integer, boolean[]> statusMap = new HashMap<>();

    public TodayStatusWeekModel() {
        // Goes back 7 × (84 / 7 − 1) = 77 days from the first day of the current week, so the
        // window covers the 11 earlier weeks plus the current one, 84 days in all.
        startTime = DateUtils.getCurrentWeekRange().first - (WEEK_DAY_CNT * (TOTAL_DAY_CNT / WEEK_DAY_CNT - 1)) * DAY_TIME;
        endTime = DateUtils.getCurrentWeekRange().second;
        initialMap();
    }

    /**
     * Id 2 has no case, so hrStatus is never put in the map; ids outside the listed cases are
     * skipped as well.
     */
    private void initialMap() {
        for (Integer key : TodayTrackerHelper.getInstance().getTrackedIds()) {
            switch (key) {
                case 0:
                    statusMap.put(key, bpStatus);
                    break;
                case 1:
                    statusMap.put(key, bsStatus);
                    break;
                case 3:
                    statusMap.put(key, bmiStatus);
                    break;
                case 4:
                    statusMap.put(key, waterStatus);
                    break;
                case 5:
                    statusMap.put(key, foodScanStatus);
                    break;
                case 6:
                    statusMap.put(key, aiDoctorStatus);
                    break;
                case 7:
                    statusMap.put(key, stepStatus);
                    break;
            }
        }
    }

    /**
     * hrStatus and any unmapped array keep their values.
     */
    public void clearTrackerData(){
        for (Integer tracker : statusMap.keySet()) {
            boolean[] status = statusMap.get(tracker);
            Arrays.fill(status, false);
        }
    }
    /**
     * This getter and the ones below return the live arrays, not copies, so callers can change the
     * model's state.
     */
    public boolean[] getAiDoctorStatus() {
        return aiDoctorStatus;
    }

    public boolean[] getBmiStatus() {
        return bmiStatus;
    }

    public boolean[] getBpStatus() {
        return bpStatus;
    }

    public boolean[] getBsStatus() {
        return bsStatus;
    }

    public long getEndTime() {
        return endTime;
    }

    public boolean[] getFoodScanStatus() {
        return foodScanStatus;
    }

    public boolean[] getHrStatus() {
        return hrStatus;
    }

    public long getStartTime() {
        return startTime;
    }

    public HashMap<Integer, boolean[]> getStatusMap() {
        return statusMap;
    }

    public boolean[] getStepStatus() {
        return stepStatus;
    }

    public boolean[] getWaterStatus() {
        return waterStatus;
    }

    /**
     * Changing the window bounds does not shift or clear the flag arrays.
     */
    public void setEndTime(long tt) {
        endTime = tt;
    }

    public void setStartTime(long tt) {
        startTime = tt;
    }
}
