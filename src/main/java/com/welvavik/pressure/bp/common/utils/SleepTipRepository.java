/*
 * Holds the sleep tip catalogue as a lazily built, process-wide list of six SleepTipModel entries
 * with ids 1001 to 1006. getSleepTips creates the list on the first call and returns the same
 * instance afterwards. Any change a caller makes to that list is therefore seen by every later
 * caller. Each entry ties a title, subtitle, icon, background and page-title array to a list of
 * page content arrays.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.SleepTipModel;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SleepTipRepository {

    /**
     * Null until the first getSleepTips call, then shared by all callers.
     */
    private static ArrayList<SleepTipModel> sleepTips;

    public static ArrayList<SleepTipModel> getSleepTips() {
        if (sleepTips == null) {
            // The field must be assigned before initSleepTips runs, because that method adds to it
            // directly and would throw NullPointerException on a null field.
            sleepTips = new ArrayList<>();
            initSleepTips();
        }
        return sleepTips;
    }

    private static void initSleepTips() {
        // Page counts differ by tip: 1001, 1002 and 1005 have three page arrays, while 1003, 1004
        // and 1006 have two.
        sleepTips.add(new SleepTipModel(1001, R.string.sleep_tips_1_title, R.string.sleep_tips_1_subtitle, R.drawable.sleep_tips_icon_01, R.drawable.sleep_tips_bg_01,R.array.sleep_tips_1_page_title, Arrays.asList(R.array.sleep_tips_1_page_1,R.array.sleep_tips_1_page_2,R.array.sleep_tips_1_page_3)));
        sleepTips.add(new SleepTipModel(1002, R.string.sleep_tips_2_title, R.string.sleep_tips_2_subtitle, R.drawable.sleep_tips_icon_02, R.drawable.sleep_tips_bg_02,R.array.sleep_tips_2_page_title, Arrays.asList(R.array.sleep_tips_2_page_1,R.array.sleep_tips_2_page_2,R.array.sleep_tips_2_page_3)));
        sleepTips.add(new SleepTipModel(1003, R.string.sleep_tips_3_title, R.string.sleep_tips_3_subtitle, R.drawable.sleep_tips_icon_03, R.drawable.sleep_tips_bg_03,R.array.sleep_tips_3_page_title, Arrays.asList(R.array.sleep_tips_3_page_1,R.array.sleep_tips_3_page_2)));
        sleepTips.add(new SleepTipModel(1004, R.string.sleep_tips_4_title, R.string.sleep_tips_4_subtitle, R.drawable.sleep_tips_icon_04, R.drawable.sleep_tips_bg_04,R.array.sleep_tips_4_page_title, Arrays.asList(R.array.sleep_tips_4_page_1,R.array.sleep_tips_4_page_2)));
        sleepTips.add(new SleepTipModel(1005, R.string.sleep_tips_5_title, R.string.sleep_tips_5_subtitle, R.drawable.sleep_tips_icon_05, R.drawable.sleep_tips_bg_05,R.array.sleep_tips_5_page_title, Arrays.asList(R.array.sleep_tips_5_page_1,R.array.sleep_tips_5_page_2,R.array.sleep_tips_5_page_3)));
        sleepTips.add(new SleepTipModel(1006, R.string.sleep_tips_6_title, R.string.sleep_tips_6_subtitle, R.drawable.sleep_tips_icon_06, R.drawable.sleep_tips_bg_06,R.array.sleep_tips_6_page_title, Arrays.asList(R.array.sleep_tips_6_page_1,R.array.sleep_tips_6_page_2)));
    }

}
