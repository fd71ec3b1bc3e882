/*
 * Builds the habit tracker catalogue as fresh lists of EditHabitItemModel: a fixed default set, a
 * fixed optional set, and helpers that reduce each set to its ids. Every call constructs new model
 * objects, so callers may reorder or edit the returned lists without affecting later calls. The id
 * helpers call the list builders, so their order matches the list order.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.EditHabitItemModel;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;

public class HabitListFactory {

    public static ArrayList<EditHabitItemModel> getDefaultHabits() {
        // The default ids in insertion order are 0, 1, 3, 4 and 7; id 2 is left out here because
        // it is in the optional list.
        ArrayList<EditHabitItemModel> defaultHabits = new ArrayList<>();
        defaultHabits.add(new EditHabitItemModel(0, 0, R.string.blood_pressure, R.string.tracker_desc_bp, R.drawable.tracker_bp, 0, false, true));
        defaultHabits.add(new EditHabitItemModel(1, 0, R.string.blood_suger, R.string.tracker_desc_bs, R.drawable.tracker_bs, 0, false, true));
        defaultHabits.add(new EditHabitItemModel(3, 0, R.string.weight_bmi, R.string.tracker_desc_wb, R.drawable.tracker_weight, 0, false, true));
        defaultHabits.add(new EditHabitItemModel(4, 0, R.string.water_reminder, R.string.tracker_desc_water, R.drawable.tracker_water, 0, false, true));
        defaultHabits.add(new EditHabitItemModel(7, 0, R.string.step_counter, R.string.tracker_desc_step, R.drawable.tracker_step, 0, false, true));
        // The sort index is the position in this list, so the five defaults get 0 through 4;
        // reordering the add calls above changes their sort order.
        for (int i = 0; i < defaultHabits.size(); i++) {
            EditHabitItemModel editHabitItemModel = defaultHabits.get(i);
            editHabitItemModel.setSortIndex(i);
        }
        return defaultHabits;
    }

    /**
     * Yields [0, 1, 3, 4, 7], built from a fresh default list on each call.
     */
    public static ArrayList<Integer> getDefaultHabitIds() {
        ArrayList<EditHabitItemModel> defaultHabits = getDefaultHabits();
        ArrayList<Integer> defaultIds = new ArrayList<>();
        for (EditHabitItemModel defaultHabit : defaultHabits) {
            defaultIds.add(defaultHabit.getId());
        }
        return defaultIds;
    }

    public static ArrayList<EditHabitItemModel> getOptionalHabits() {
        ArrayList<EditHabitItemModel> optionalHabits = new ArrayList<>();
        // The only optional habit is id 2. Unlike the defaults, its last two boolean arguments are
        // true, false, and it gets no sort index here, so it keeps whatever the constructor sets.
        optionalHabits.add(new EditHabitItemModel(2, 0, R.string.heart_rate, R.string.tracker_desc_hr, R.drawable.tracker_heart, 0, true, false));
        return optionalHabits;
    }

    public static ArrayList<Integer> getOptionalHabitIds() {
        ArrayList<EditHabitItemModel> optionalHabits = getOptionalHabits();
        ArrayList<Integer> optionalIds = new ArrayList<>();
        for (EditHabitItemModel optionalHabit : optionalHabits) {
            optionalIds.add(optionalHabit.getId());
        }
        return optionalIds;
    }

}
