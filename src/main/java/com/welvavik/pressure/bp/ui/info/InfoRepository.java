/*
 * Holds a fixed in-memory catalogue of article descriptors, built once in a static block, and
 * answers lookups over it. CATEGORIES is indexed by insight type, and each inner list holds that
 * type's articles in id order. Every lookup except getFaqCategories goes through getInfos, which
 * bounds-checks the type and returns a fresh shallow copy. Callers may reorder or edit the
 * returned list without touching the catalogue, though the model objects are shared. Lookups by
 * id, recommendations by level and the FAQ list are all derived from this one structure.
 */
package com.welvavik.pressure.bp.ui.info;

import com.welvavik.pressure.bp.beans.InfoCateModel;
import com.welvavik.pressure.bp.beans.InsightType;
import com.measure.heartrate.bloodpressure.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The catalogue of info articles, by insight type (0 blood pressure, 1 blood sugar, 2 body weight, 3 healthy
 * diet, 4 heart health, 5 stress, 6 depression, 7 anxiety, 8 distraction management). An article's id is
 * (type + 1) * 1000 + its number within the type, so 1005 is the fifth blood-pressure article.
 */
public class InfoRepository {

    /**
     * The outer index is the insight type, so the order of the add calls below must match the type
     * numbers. Inserting a type in the middle would shift every later one.
     */
    private static final List<List<InfoCateModel>> CATEGORIES = new ArrayList<>();

    static {
        List<InfoCateModel> list;
        list = new ArrayList<>();
        // Each entry pairs an id with a title string, a cover drawable and two array resources
        // holding the questions and the answers. The id's thousands part must equal the list's
        // index + 1, or getInfoCate will not find it.
        list.add(new InfoCateModel(1001, R.string.info_bp_1_title, R.drawable.info_cover_bp, R.array.info_bp_1_questions, R.array.info_bp_1_answers));
        list.add(new InfoCateModel(1002, R.string.info_bp_2_title, R.drawable.info_cover_bp, R.array.info_bp_2_questions, R.array.info_bp_2_answers));
        list.add(new InfoCateModel(1003, R.string.info_bp_3_title, R.drawable.info_cover_bp, R.array.info_bp_3_questions, R.array.info_bp_3_answers));
        list.add(new InfoCateModel(1004, R.string.info_bp_4_title, R.drawable.info_cover_bp, R.array.info_bp_4_questions, R.array.info_bp_4_answers));
        list.add(new InfoCateModel(1005, R.string.info_bp_5_title, R.drawable.info_cover_bp, R.array.info_bp_5_questions, R.array.info_bp_5_answers));
        CATEGORIES.add(list);
        list = new ArrayList<>();
        list.add(new InfoCateModel(2001, R.string.info_bs_1_title, R.drawable.info_cover_bs, R.array.info_bs_1_questions, R.array.info_bs_1_answers));
        list.add(new InfoCateModel(2002, R.string.info_bs_2_title, R.drawable.info_cover_bs, R.array.info_bs_2_questions, R.array.info_bs_2_answers));
        list.add(new InfoCateModel(2003, R.string.info_bs_3_title, R.drawable.info_cover_bs, R.array.info_bs_3_questions, R.array.info_bs_3_answers));
        CATEGORIES.add(list);
        list = new ArrayList<>();
        list.add(new InfoCateModel(3001, R.string.info_weight_1_title, R.drawable.info_cover_weight, R.array.info_weight_1_questions, R.array.info_weight_1_answers));
        list.add(new InfoCateModel(3002, R.string.info_weight_2_title, R.drawable.info_cover_weight, R.array.info_weight_2_questions, R.array.info_weight_2_answers));
        CATEGORIES.add(list);
        list = new ArrayList<>();
        list.add(new InfoCateModel(4001, R.string.info_diet_1_title, R.drawable.info_cover_diet, R.array.info_diet_1_questions, R.array.info_diet_1_answers));
        list.add(new InfoCateModel(4002, R.string.info_diet_2_title, R.drawable.info_cover_diet, R.array.info_diet_2_questions, R.array.info_diet_2_answers));
        CATEGORIES.add(list);
        list = new ArrayList<>();
        list.add(new InfoCateModel(5001, R.string.info_heart_1_title, R.drawable.info_cover_heart, R.array.info_heart_1_questions, R.array.info_heart_1_answers));
        list.add(new InfoCateModel(5002, R.string.info_heart_2_title, R.drawable.info_cover_heart, R.array.info_heart_2_questions, R.array.info_heart_2_answers));
        CATEGORIES.add(list);
        list = new ArrayList<>();
        list.add(new InfoCateModel(6001, R.string.info_stress_1_title, R.drawable.info_cover_stress, R.array.info_stress_1_questions, R.array.info_stress_1_answers));
        list.add(new InfoCateModel(6002, R.string.info_stress_2_title, R.drawable.info_cover_stress, R.array.info_stress_2_questions, R.array.info_stress_2_answers));
        CATEGORIES.add(list);
        list = new ArrayList<>();
        list.add(new InfoCateModel(7001, R.string.info_depression_1_title, R.drawable.info_cover_depression, R.array.info_depression_1_questions, R.array.info_depression_1_answers));
        list.add(new InfoCateModel(7002, R.string.info_depression_2_title, R.drawable.info_cover_depression, R.array.info_depression_2_questions, R.array.info_depression_2_answers));
        CATEGORIES.add(list);
        list = new ArrayList<>();
        list.add(new InfoCateModel(8001, R.string.info_anxiety_1_title, R.drawable.info_cover_anxiety, R.array.info_anxiety_1_questions, R.array.info_anxiety_1_answers));
        list.add(new InfoCateModel(8002, R.string.info_anxiety_2_title, R.drawable.info_cover_anxiety, R.array.info_anxiety_2_questions, R.array.info_anxiety_2_answers));
        CATEGORIES.add(list);
        list = new ArrayList<>();
        list.add(new InfoCateModel(9001, R.string.info_distraction_1_title, R.drawable.info_cover_distraction, R.array.info_distraction_1_questions, R.array.info_distraction_1_answers));
        list.add(new InfoCateModel(9002, R.string.info_distraction_2_title, R.drawable.info_cover_distraction, R.array.info_distraction_2_questions, R.array.info_distraction_2_answers));
        CATEGORIES.add(list);
    }

    /**
     * Not instantiable; everything is static.
     */
    private InfoRepository() {
    }

    /** The articles of one insight type (a new list each call). */
    public static ArrayList<InfoCateModel> getInfos(@InsightType int insightType) {
        // An unknown type gives an empty list instead of throwing. getInfoCate relies on this for
        // ids outside the catalogue.
        if (insightType < 0 || insightType >= CATEGORIES.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(CATEGORIES.get(insightType));
    }

    /**
     * This getter and the eight below are shorthands for getInfos with a fixed type index, 0
     * through 8.
     */
    public static ArrayList<InfoCateModel> getBloodPressureInfos() {
        return getInfos(0);
    }

    public static ArrayList<InfoCateModel> getBloodSugarInfos() {
        return getInfos(1);
    }

    public static ArrayList<InfoCateModel> getBodyWeightInfos() {
        return getInfos(2);
    }

    public static ArrayList<InfoCateModel> getHealthyDietInfos() {
        return getInfos(3);
    }

    public static ArrayList<InfoCateModel> getHeartHealthInfos() {
        return getInfos(4);
    }

    public static ArrayList<InfoCateModel> getStressInfos() {
        return getInfos(5);
    }

    public static ArrayList<InfoCateModel> getDepressionInfos() {
        return getInfos(6);
    }

    public static ArrayList<InfoCateModel> getAnxietyInfos() {
        return getInfos(7);
    }

    public static ArrayList<InfoCateModel> getDistractionInfos() {
        return getInfos(8);
    }

    /** The article with the given id, or null. */
    public static InfoCateModel getInfoCate(int infoId) {
        // The thousands part picks the list: 3002 / 1000 - 1 = 2, the body-weight list. Ids below
        // 1000 give -1, hence an empty list and a null result.
        for (InfoCateModel model : getInfos(infoId / 1000 - 1)) {
            if (model.getInfoId() == infoId) {
                return model;
            }
        }
        return null;
    }

    /**
     * Up to three articles of the insight type to recommend for a result at the given level: the list
     * starts at the level's article, so each level leads with a different one.
     */
    public static ArrayList<InfoCateModel> getRecommendations(@InsightType int insightType, int level) {
        // Example: with the five blood-pressure articles and level 4, the indices are 4, 0 and 1,
        // wrapping by modulo. A negative level counts as 0. A type with two articles yields just
        // two, with no repeats. An empty list never runs the loop, so the modulo never divides by
        // zero.
        List<InfoCateModel> all = getInfos(insightType);
        ArrayList<InfoCateModel> result = new ArrayList<>();
        for (int i = 0; i < Math.min(3, all.size()); i++) {
            result.add(all.get((Math.max(0, level) + i) % all.size()));
        }
        return result;
    }

    /** The questions answered on the health page: the first article of each insight type. */
    public static ArrayList<InfoCateModel> getFaqCategories() {
        ArrayList<InfoCateModel> result = new ArrayList<>();
        for (List<InfoCateModel> list : CATEGORIES) {
            // Takes index 0 of each list, so every category must keep at least one article or
            // get(0) throws. The result has one entry per type, in type order.
            result.add(list.get(0));
        }
        return result;
    }
}
