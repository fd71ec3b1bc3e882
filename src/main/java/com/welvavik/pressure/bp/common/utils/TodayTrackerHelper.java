/*
 * Lists six tracker entries with ids 0 to 4 and 7 and keeps their ids in trackedIds, which the
 * constructor fills once. getInstance creates one shared instance lazily under a class lock,
 * though the public constructor still lets other instances be made.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.TodayTrackerItemModel;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;

public class TodayTrackerHelper {

    private static TodayTrackerHelper instance;
    /**
     * Holds 0, 1, 2, 3, 4 and 7 after construction. getTrackedIds hands out this same list, so a
     * caller's change to it is visible through the instance.
     */
    private ArrayList<Integer> trackedIds = new ArrayList<>();

    public TodayTrackerHelper() {
        refreshIds();
    }

    private void refreshIds() {
        // Cleared first so that a repeated refresh does not duplicate ids.
        trackedIds.clear();
        ArrayList<TodayTrackerItemModel> trackerItems = getTrackerItems();
        for (TodayTrackerItemModel model : trackerItems) {
            trackedIds.add(model.getId());
        }
    }

    public static TodayTrackerHelper getInstance() {
        if (instance == null) {
            synchronized (TodayTrackerHelper.class) {
                // Another thread may have created the instance while this one waited for the lock.
                if (instance != null) {
                    return instance;
                }
                instance = new TodayTrackerHelper();
            }
        }
        return instance;
    }

    public ArrayList<Integer> getTrackedIds() {
        return this.trackedIds;
    }

    public ArrayList<TodayTrackerItemModel> getTrackerItems() {
        // Builds a new list of new models on each call, so changing what it returns never affects
        // later calls or trackedIds. There are no entries with ids 5 or 6.
        ArrayList<TodayTrackerItemModel> items = new ArrayList<>();
        items.add(new TodayTrackerItemModel(0, 0L, R.string.blood_pressure, R.string.tracker_desc_bp, R.drawable.ic_tracker_card_bp, false));
        items.add(new TodayTrackerItemModel(1, 0L, R.string.blood_suger, R.string.tracker_desc_bs, R.drawable.ic_tracker_card_bs, false));
        items.add(new TodayTrackerItemModel(2, 0L, R.string.heart_rate, R.string.tracker_desc_hr, R.drawable.ic_tracker_card_hr, false));
        items.add(new TodayTrackerItemModel(3, 0L, R.string.weight_bmi, R.string.tracker_desc_wb, R.drawable.ic_tracker_card_wb, false));
        items.add(new TodayTrackerItemModel(4, 0L, R.string.water_reminder, R.string.tracker_desc_water, R.drawable.ic_tracker_card_water, false));
        items.add(new TodayTrackerItemModel(7, 0L, R.string.step_counter, R.string.tracker_desc_step, R.drawable.ic_tracker_card_step, false));
        return items;
    }



}
