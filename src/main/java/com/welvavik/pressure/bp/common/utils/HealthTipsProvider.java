/*
 * Supplies a fixed catalogue of four health-tip entries built from resource IDs, created on the
 * first request and kept in a static list for the life of the process. getHealthTips builds the
 * list under a class lock with a second null check, so two threads that both see null still
 * produce one list. getHealthTipByType searches that list by type and falls back to its first
 * entry.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.beans.HealthTipsModel;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;

public class HealthTipsProvider {

    /**
     * Null until the first getHealthTips call. After that the same list object is returned to
     * every caller, so one caller's change to it is seen by all others.
     */
    private static ArrayList<HealthTipsModel> healthTips;

    public static ArrayList<HealthTipsModel> getHealthTips() {
        if (healthTips == null) {
            // The inner check matters because another thread may have finished the build while
            // this one waited for the lock.
            synchronized (HealthTipsProvider.class) {
                if (healthTips == null) {
                    healthTips = new ArrayList<>();
                    // Each entry gets a type number, one title string, three drawables, four icon
                    // drawables and two array resources. Types 0 to 3 also equal the list
                    // positions, though lookup goes by getTipsType rather than index.
                    healthTips.add(new HealthTipsModel(0, R.string.tips_title_heart_health, R.drawable.ic_tips_card_cover_heart_health, R.drawable.ic_tips_banner_cover_heart_health, R.drawable.ic_tips_cover_bg_heart_health, new int[]{
                            R.drawable.ic_tips_icon_heart_health1,
                            R.drawable.ic_tips_icon_heart_health2,
                            R.drawable.ic_tips_icon_heart_health3,
                            R.drawable.ic_tips_icon_heart_health4,
                    }, R.array.tips_sub_title_heart_health, R.array.tips_sub_desc_heart_health));
                    healthTips.add(new HealthTipsModel(1, R.string.tips_title_reduce_stress, R.drawable.ic_tips_card_cover_reduce_stress, R.drawable.ic_tips_banner_cover_reduce_stress, R.drawable.ic_tips_cover_bg_reduce_stress, new int[]{
                            R.drawable.ic_tips_icon_reduce_stress1,
                            R.drawable.ic_tips_icon_reduce_stress2,
                            R.drawable.ic_tips_icon_reduce_stress3,
                            R.drawable.ic_tips_icon_reduce_stress4,
                    }, R.array.tips_sub_title_reduce_stress, R.array.tips_sub_desc_reduce_stress));
                    healthTips.add(new HealthTipsModel(2, R.string.tips_title_reduce_anxiety, R.drawable.ic_tips_card_cover_reduce_anxiety, R.drawable.ic_tips_banner_cover_reduce_anxiety, R.drawable.ic_tips_cover_bg_reduce_anxiety, new int[]{
                            R.drawable.ic_tips_icon_reduce_anxiety1,
                            R.drawable.ic_tips_icon_reduce_anxiety2,
                            R.drawable.ic_tips_icon_reduce_anxiety3,
                            R.drawable.ic_tips_icon_reduce_anxiety4,
                    }, R.array.tips_sub_title_reduce_anxiety, R.array.tips_sub_desc_reduce_anxiety));
                    healthTips.add(new HealthTipsModel(3, R.string.tips_title_treat_depression, R.drawable.ic_tips_card_cover_treat_depression, R.drawable.ic_tips_banner_cover_treat_depression, R.drawable.ic_tips_cover_bg_treat_depression, new int[]{
                            R.drawable.ic_tips_icon_treat_depression1,
                            R.drawable.ic_tips_icon_treat_depression2,
                            R.drawable.ic_tips_icon_treat_depression3,
                            R.drawable.ic_tips_icon_treat_depression4,
                    }, R.array.tips_sub_title_treat_depression, R.array.tips_sub_desc_treat_depression));
                }
            }
        }
        return healthTips;
    }

    /**
     * Linear search that returns the first entry whose type matches. An unknown type such as 9
     * returns the type-0 entry rather than null, since the list is built with four entries.
     */
    public static HealthTipsModel getHealthTipByType(int tipsType) {
        ArrayList<HealthTipsModel> healthTips = getHealthTips();
        for (HealthTipsModel model : healthTips) {
            if (tipsType == model.getTipsType()) {
                return model;
            }
        }
        return healthTips.get(0);
    }
}
