/*
 * Holds the static tables behind the app's health questionnaires: a catalog of TestModel entries,
 * the score bands that turn a raw score into a level index and color resource, and loaders that
 * read per-test JSON from the app assets. getLevelColorForTest picks one private banding helper by
 * test id, and each helper returns a Pair of level index and color resource. loadCommonResults and
 * loadContentModels take the language from AppSettings and a path pattern from getTestPath, then
 * read the asset through a chain of fallbacks and parse it with Gson. The catalog list and the two
 * cached content counts are static state shared by every caller. findTestById and
 * getTestsByGroupExcept rebuild the catalog themselves, so no setup call is needed first, but the
 * asset loaders need App.context() and App.getInstance() to be available.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.res.AssetManager;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.CommonTestResultModel;
import com.welvavik.pressure.bp.beans.HealthTestContentModel;
import com.welvavik.pressure.bp.beans.HealthTestGroup;
import com.welvavik.pressure.bp.beans.HealthTestType;
import com.welvavik.pressure.bp.beans.MainTestResultModel;
import com.welvavik.pressure.bp.beans.TestModel;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.measure.heartrate.bloodpressure.R;
import com.quametix.common.utils.FileUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Every member is static, so all callers share the catalog and the cached counts held here.
 */
public class ConfigManager {

    /**
     * The values 39, 21 and 63 equal the last constructor argument of the catalog entries whose
     * second argument is 4, 8 and 9 in loadTestModels.
     */
    public static final int MAX_SCORE_TEN = 10;
    public static final int MAX_SCORE_THIRTY_NINE = 39;
    public static final int MAX_SCORE_TWENTY_FOUR = 24;
    public static final int MAX_SCORE_THREE = 3;
    public static final int MAX_SCORE_TWENTY_ONE = 21;
    public static final int MAX_SCORE_SIXTY_THREE = 63;

    /**
     * Each TEXT_ value is computed once, while the class is initialized, so an exception from
     * StringDecryptor.decrypt here would surface as a class initialization error on first use of
     * ConfigManager.
     */
    public static final String TEXT_1 = StringDecryptor.decrypt("", "");
    public static final String TEXT_2 = StringDecryptor.decrypt("", "");
    public static final String TEXT_3 = StringDecryptor.decrypt("", "");
    public static final String TEXT_4 = StringDecryptor.decrypt("", "");
    public static final String TEXT_5 = StringDecryptor.decrypt("", "");
    public static final String TEXT_6 = StringDecryptor.decrypt("", "");
    public static final String TEXT_7 = StringDecryptor.decrypt("", "");
    public static final String TEXT_8 = StringDecryptor.decrypt("", "");
    public static final String TEXT_9 = StringDecryptor.decrypt("", "");
    public static final String TEXT_10 = StringDecryptor.decrypt("", "");
    public static final String TEXT_11 = StringDecryptor.decrypt("", "");
    public static final String TEXT_12 = StringDecryptor.decrypt("", "");
    public static final String TEXT_13 = StringDecryptor.decrypt("", "");
    public static final String TEXT_14 = StringDecryptor.decrypt("", "");
    public static final String TEXT_15 = StringDecryptor.decrypt("", "");
    public static final String TEXT_16 = StringDecryptor.decrypt("", "");
    public static final String TEXT_17 = StringDecryptor.decrypt("", "");
    public static final String TEXT_18 = StringDecryptor.decrypt("", "");
    public static final String TEXT_19 = StringDecryptor.decrypt("", "");
    public static final String TEXT_20 = StringDecryptor.decrypt("", "");
    public static final String TEXT_21 = StringDecryptor.decrypt("", "");
    public static final String TEXT_22 = StringDecryptor.decrypt("", "");
    public static final String TEXT_23 = StringDecryptor.decrypt("", "");
    public static final String TEXT_24 = StringDecryptor.decrypt("", "");
    public static final String TEXT_25 = StringDecryptor.decrypt("", "");
    public static final String TEXT_26 = StringDecryptor.decrypt("", "");
    public static final String TEXT_27 = StringDecryptor.decrypt("", "");
    public static final String TEXT_28 = StringDecryptor.decrypt("", "");
    public static final String TEXT_29 = StringDecryptor.decrypt("", "");
    public static final String TEXT_30 = StringDecryptor.decrypt("", "");
    public static final String TEXT_31 = StringDecryptor.decrypt("", "");
    public static final String TEXT_32 = StringDecryptor.decrypt("", "");
    public static final String TEXT_33 = StringDecryptor.decrypt("", "");
    public static final String TEXT_34 = StringDecryptor.decrypt("", "");
    public static final String TEXT_35 = StringDecryptor.decrypt("", "");
    public static final String TEXT_36 = StringDecryptor.decrypt("", "");


    /**
     * Null until loadTestModels first runs; every call to loadTestModels then replaces it with a
     * new list, so a list returned earlier is never changed by a later rebuild.
     */
    private static ArrayList<TestModel> testModels = null;

    /**
     * Lazily cached sizes of the content lists for ids 0 and 1; a value of zero or less means "not
     * loaded yet" to the getters at the end of the class.
     */
    private static int primaryContentCount, secondaryContentCount;

    /**
     * Presets the cached primary count; passing zero or a negative value does not disable the
     * cache but makes the next getPrimaryContentCount reload the content asset.
     */
    public static void setPrimaryContentCount(int primaryContentCount) {
        ConfigManager.primaryContentCount = primaryContentCount;
    }

    /**
     * Returns the asset path pattern for a test id, choosing the content pattern when isContent is
     * true and the results pattern otherwise. The caller uses the result as a String.format
     * pattern with the language code as its only argument. Ids outside 0..17 hit the default
     * branch and keep the initial empty path.
     */
    private static String getTestPath(@HealthTestType int testType, boolean isContent) {
        String path = "";
        switch (testType) {
            case 0:
                // Ids 0 and 1 define only a content pattern; asking for their results pattern
                // leaves the empty path, which the loaders then format and look up like any other.
                if (isContent) {
                    path = StringDecryptor.decrypt("", "");
                }
                break;

            case 1:
                if (isContent) {
                    path = StringDecryptor.decrypt("", "");
                }
                break;

            case 2:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 3:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 4:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 5:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 6:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 7:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 8:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 9:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 10:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 11:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 12:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 13:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 14:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 15:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 16:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            case 17:
                path = isContent ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "");
                break;

            default:
                break;
        }
        return path;
    }

    /**
     * Converts a score into a 0.1..0.9 position inside its band, using the same band edges as
     * anxietyLevelColor (0-4, 5-9, 10-14, 15 and above). The offset from the band start is divided
     * by the band width; for example score 7 gives (7 - 5) / 4 = 0.5, and score 20 gives (20 - 15)
     * / 6 ≈ 0.83.
     */
    public static float scoreToPortionTypeOne(int score) {
        float portion, base;
        if (score >= 0 && score <= 4) {
            base = 4.0f;
            portion = score;
        } else if (score >= 5 && score <= 9) {
            base = 4.0f;
            portion = score - 5;
        } else if (score >= 10 && score <= 14) {
            base = 4.0f;
            portion = score - 10;
        } else {
            base = 6.0f;
            portion = score - 15;
        }
        // Division happens in float, so a band end such as score 4 yields exactly 4 / 4 = 1.0
        // before clamping.
        portion /= base;
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(portion);
        // The clamp keeps the result off the band edges: 1.0 becomes 0.9 and anything below 0.1
        // becomes 0.1.
        return Math.min(0.9f, Math.max(0.1f, portion));
    }

    /**
     * Same scheme as scoreToPortionTypeOne but with the depressionLevelColor bands (0-13, 14-19,
     * 20-28, 29 and above). For example score 17 gives (17 - 14) / 5 = 0.6, and score 63 gives (63
     * - 29) / 34 = 1.0, clamped to 0.9.
     */
    public static float scoreToPortionTypeTwo(int score) {
        float base, portion;
        if (score >= 0 && score <= 13) {
            base = 13;
            portion = score;
        } else if (score >= 14 && score <= 19) {
            base = 5;
            portion = score - 14;
        } else if (score >= 20 && score <= 28) {
            base = 8;
            portion = score - 20;
        } else {
            base = 34;
            portion = score - 29;
        }
        portion /= base;
        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(portion);
        return Math.min(0.9f, Math.max(0.1f, portion));
    }


    /**
     * Rebuilds the catalog, then scans it in insertion order and returns the first entry whose
     * getTestId matches. An id with no entry, such as 0 or 1, returns null, so callers must check
     * the result.
     */
    public static TestModel findTestById(@HealthTestType int testType) {
        loadTestModels();
        for (int index = 0; index < testModels.size(); index++) {
            TestModel testModel = testModels.get(index);
            if (testModel.getTestId() == testType) {
                return testModel;
            }
        }
        return null;
    }


    /**
     * Rebuilds the catalog and returns, in catalog order, every entry whose getTestGroup equals
     * group, leaving out the one whose id equals exceptTestId. The returned list is new on each
     * call, so callers may modify it without touching the catalog.
     */
    public static ArrayList<TestModel> getTestsByGroupExcept(@HealthTestGroup int group, @HealthTestType Integer exceptTestId) {
        loadTestModels();
        ArrayList<TestModel> tests = new ArrayList<>();
        for (int index = 0; index < testModels.size(); index++) {
            TestModel testModel = testModels.get(index);
            if (testModel.getTestGroup() == group) {
                // A null exceptTestId skips the exclusion, so the whole group is returned;
                // otherwise the Integer is unboxed for the comparison.
                if (exceptTestId == null || exceptTestId != testModel.getTestId()) {
                    tests.add(testModel);
                }
            }
        }
        return tests;
    }

    /**
     * Recreates the sixteen catalog entries, four for each first-argument value 1 to 4, and stores
     * the new list in the static field before returning it. Because every lookup calls this first,
     * the list order here is the order callers see.
     */
    public static ArrayList<TestModel> loadTestModels() {
        // A fresh list on every call means entries are never duplicated by repeated calls.
        testModels = new ArrayList<>();
        // The second argument values 14 to 17 in this block are the ids that getLevelColorForTest
        // routes to the stress banding helpers.
        TestModel testModel = new TestModel(3, 14, R.string.common_test_stress_1_topic, R.drawable.img_test_stress_1, 4, 12, R.string.common_test_stress_1_intro, 60);
        testModels.add(testModel);
        testModel = new TestModel(3, 15, R.string.common_test_stress_2_topic, R.drawable.img_test_stress_2, 4, 10, R.string.common_test_stress_2_intro, 40);
        testModels.add(testModel);
        testModel = new TestModel(3, 16, R.string.common_test_stress_3_topic, R.drawable.img_test_stress_3, 5, 10, R.string.common_test_stress_3_intro, 50);
        testModels.add(testModel);
        testModel = new TestModel(3, 17, R.string.common_test_stress_4_topic, R.drawable.img_test_stress_4, 7, 16, R.string.common_test_stress_4_intro, 48);
        testModels.add(testModel);

        // Ids 10 to 13 in this block are the ones getLevelColorForTest sends to the heart health
        // helpers.
        testModel = new TestModel(4,
                10,
                R.string.common_test_heart_health_1_topic,
                R.drawable.img_test_heart_health_1,
                2, 6, R.string.common_test_heart_health_1_intro, 12);
        testModels.add(testModel);

        testModel = new TestModel(4, 11, R.string.common_test_heart_health_2_topic, R.drawable.img_test_heart_health_2, 3, 9, R.string.common_test_heart_health_2_intro, 9);
        testModels.add(testModel);

        testModel = new TestModel(4, 12, R.string.common_test_heart_health_3_topic,
                R.drawable.img_test_heart_health_3, 3, 8, R.string.common_test_heart_health_3_intro, 8);
        testModels.add(testModel);

        testModel = new TestModel(4, 13, R.string.common_test_heart_health_4_topic, R.drawable.img_test_heart_health_4, 3, 9, R.string.common_test_heart_health_4_intro, 9);
        testModels.add(testModel);

        // Ids 2 to 5 map to the depression helpers in getLevelColorForTest.
        testModel = new TestModel(1, 2, R.string.common_test_depression_1_topic, R.drawable.img_test_depression_1, 3, 10, R.string.common_test_depression_1_intro, 40);
        testModels.add(testModel);
        testModel = new TestModel(1, 3, R.string.common_test_depression_2_topic, R.drawable.img_test_depression_2, 8, 20, R.string.common_test_depression_2_intro, 80);
        testModels.add(testModel);

        testModel = new TestModel(1, 4, R.string.common_test_depression_3_topic, R.drawable.img_test_depression_3, 5, 13, R.string.common_test_depression_3_intro, 39);
        testModels.add(testModel);
        testModel = new TestModel(1, 5, R.string.common_test_depression_4_topic, R.drawable.img_test_depression_4, 4, 9, R.string.common_test_depression_4_intro, 27);
        testModels.add(testModel);

        // Ids 6 to 9 map to the anxiety helpers in getLevelColorForTest.
        testModel = new TestModel(2, 6, R.string.common_test_anxiety_1_topic, R.drawable.img_test_anxiety_1,
                3, 10,
                R.string.common_test_anxiety_1_intro, 40);
        testModels.add(testModel);

        testModel = new TestModel(2, 7, R.string.common_test_anxiety_2_topic, R.drawable.img_test_anxiety_2, 7, 20, R.string.common_test_anxiety_2_intro, 80);
        testModels.add(testModel);

        testModel = new TestModel(2, 8, R.string.common_test_anxiety_3_topic, R.drawable.img_test_anxiety_3,
                2, 7, R.string.common_test_anxiety_3_intro, 21);
        testModels.add(testModel);

        testModel = new TestModel(2, 9, R.string.common_test_anxiety_4_topic, R.drawable.img_test_anxiety_4, 10, 21, R.string.common_test_anxiety_4_intro, 63);
        testModels.add(testModel);

        return testModels;
    }


    /**
     * Maps a score onto four anxiety bands and returns (level index, color resource). For example
     * score 12 falls in 10-14 and yields (2, color_anxiety_level_2). Its band edges match
     * scoreToPortionTypeOne and anxietyThreeLevel.
     */
    public static Pair<Integer, Integer> anxietyLevelColor(int score) {
        int characterId;
        @ColorRes int colorId;
        if (score >= 0 && score <= 4) {
            characterId = 0;
            colorId = R.color.color_anxiety_level_0;
        } else if (score >= 5 && score <= 9) {
            characterId = 1;
            colorId = R.color.color_anxiety_level_1;
        } else if (score >= 10 && score <= 14) {
            characterId = 2;
            colorId = R.color.color_anxiety_level_2;
        } else {
            colorId = R.color.color_anxiety_level_3;
            characterId = 3;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Builds the result model for an anxiety level. Each case passes 1 as the first argument,
     * where depressionResult passes 0.
     */
    public static MainTestResultModel anxietyResult(@AnxietyLevel int anxietyLevel) {
        MainTestResultModel report;
        switch (anxietyLevel) {
            case 1:
                report = new MainTestResultModel(
                        1,
                        anxietyLevel,
                        R.color.color_anxiety_level_1, R.string.anxiety_clinical_mild,
                        0, R.string.anxiety_clinical_mild_desc,
                        0, R.string.anxiety_clinical_minimal_recommend);
                break;

            case 2:
                report = new MainTestResultModel(
                        1,
                        anxietyLevel,
                        R.color.color_anxiety_level_2, R.string.anxiety_clinical_moderate,
                        0, R.string.anxiety_clinical_moderate_desc,
                        0, R.string.anxiety_clinical_moderate_recommend);
                break;

            case 3:
                report = new MainTestResultModel(
                        1,
                        anxietyLevel,
                        R.color.color_anxiety_level_3, R.string.anxiety_clinical_severe,
                        0, R.string.anxiety_clinical_severe_desc,
                        0, R.string.anxiety_clinical_severe_recommend);
                break;

            // Levels outside 1..3 get the level 0 strings and color, but the model still records
            // the anxietyLevel value that was passed in.
            default:
            case 0:
                report = new MainTestResultModel(
                        1,
                        anxietyLevel,
                        R.color.color_anxiety_level_0, R.string.anxiety_clinical_minimal,
                        0, R.string.anxiety_clinical_minimal_desc,
                        0, R.string.anxiety_clinical_minimal_recommend);
                break;

        }
        return report;
    }

    /**
     * Maps a score onto four depression bands (0-13, 14-19, 20-28, 29 and above) and returns
     * (level index, color resource). For example score 25 yields (2, color_depression_level_2).
     * The edges match scoreToPortionTypeTwo.
     */
    public static Pair<Integer, Integer> depressionLevelColor(int score) {
        int characterId;
        @ColorRes int colorId;
        if (score >= 0 && score <= 13) {
            characterId = 0;
            colorId = R.color.color_depression_level_0;
        } else if (score >= 14 && score <= 19) {
            characterId = 1;
            colorId = R.color.color_depression_level_1;
        } else if (score >= 20 && score <= 28) {
            characterId = 2;
            colorId = R.color.color_depression_level_2;
        } else {
            colorId = R.color.color_depression_level_3;
            characterId = 3;
        }

        return new Pair<>(characterId, colorId);
    }

    /**
     * Counterpart of anxietyResult for depression, with 0 as the first argument. Values outside
     * 1..3 fall through to the level 0 texts while keeping the passed level.
     */
    public static MainTestResultModel depressionResult(@ReportStateConstants int depressionLevel) {
        MainTestResultModel report;
        switch (depressionLevel) {
            case 1:
                report = new MainTestResultModel(
                        0,
                        depressionLevel,
                        R.color.color_depression_level_1, R.string.depression_clinical_mild,
                        0, R.string.depression_clinical_mild_desc,
                        0, R.string.depression_clinical_minimal_recommend);
                break;

            case 2:
                report = new MainTestResultModel(
                        0,
                        depressionLevel,
                        R.color.color_depression_level_2, R.string.depression_clinical_moderate,
                        0, R.string.depression_clinical_moderate_desc,
                        0, R.string.depression_clinical_moderate_recommend);
                break;

            case 3:
                report = new MainTestResultModel(
                        0,
                        depressionLevel,
                        R.color.color_depression_level_3, R.string.depression_clinical_severe,
                        0, R.string.depression_clinical_severe_desc,
                        0, R.string.depression_clinical_severe_recommend);
                break;

            default:
            case 0:
                report = new MainTestResultModel(
                        0,
                        depressionLevel,
                        R.color.color_depression_level_0, R.string.depression_clinical_minimal,
                        0, R.string.depression_clinical_minimal_desc,
                        0, R.string.depression_clinical_minimal_recommend);
                break;

        }
        return report;
    }



    /**
     * Returns only a color, using narrower bands than depressionScoreColor. For example score 11
     * gives level_2 here but level_1 from depressionScoreColor.
     */
    @ColorRes
    public static int depressionScoreColorAlt(int score) {
        if (score >= 0 && score <= 6) {
            return R.color.color_depression_level_0;
        }
        if (score >= 7 && score <= 9) {
            return R.color.color_depression_level_1;
        }
        if (score >= 10 && score <= 12) {
            return R.color.color_depression_level_2;
        }

        return R.color.color_depression_level_3;
    }

    /**
     * Bands are 0-9, 10-12, 13-18, and 19 and above; negative scores also reach the last color.
     */
    @ColorRes
    public static int depressionScoreColor(int score) {
        if (score >= 0 && score <= 9) {
            return R.color.color_depression_level_0;
        }
        if (score >= 10 && score <= 12) {
            return R.color.color_depression_level_1;
        }
        if (score >= 13 && score <= 18) {
            return R.color.color_depression_level_2;
        }
        return R.color.color_depression_level_3;
    }

    /**
     * Five bands for test 17, using the group_4 colors, which are the same five that
     * colorsForGroupSize(5) returns. For example score 30 falls in 26-33 and yields level 3.
     */
    private static Pair<Integer, Integer> stressFourLevel(int score) {

        int characterId;
        int colorId;
        if (score >= 0 && score <= 14) {
            characterId = 0;
            colorId = R.color.color_common_test_group_4_level_0;
        } else if (score >= 15 && score <= 18) {
            characterId = 1;
            colorId = R.color.color_common_test_group_4_level_1;
        } else if (score >= 19 && score <= 25) {
            characterId = 2;
            colorId = R.color.color_common_test_group_4_level_2;
        } else if (score >= 26 && score <= 33) {
            characterId = 3;
            colorId = R.color.color_common_test_group_4_level_3;
        } else {
            characterId = 4;
            colorId = R.color.color_common_test_group_4_level_4;
        }

        return new Pair<>(characterId, colorId);
    }

    /**
     * Four bands of ten points for test 16, using the group_3 colors; 40 and above, or a negative
     * score, gives level 3.
     */
    private static Pair<Integer, Integer> stressThreeLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 19) {
            characterId = 0;
            colorId = R.color.color_common_test_group_3_level_0;
        } else if (score >= 20 && score <= 29) {
            characterId = 1;
            colorId = R.color.color_common_test_group_3_level_1;
        } else if (score >= 30 && score <= 39) {
            characterId = 2;
            colorId = R.color.color_common_test_group_3_level_2;
        } else {
            characterId = 3;
            colorId = R.color.color_common_test_group_3_level_3;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Three bands for test 15 using the group_2 colors, which match colorsForGroupSize(3). For
     * example score 20 gives level 1.
     */
    private static Pair<Integer, Integer> stressTwoLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 13) {
            characterId = 0;
            colorId = R.color.color_common_test_group_2_level_0;
        } else if (score >= 14 && score <= 26) {
            characterId = 1;
            colorId = R.color.color_common_test_group_2_level_1;
        } else {
            characterId = 2;
            colorId = R.color.color_common_test_group_2_level_2;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Three bands for test 14: 0-34, 35-44, then everything else. It shares the group_2 colors
     * with stressTwoLevel.
     */
    private static Pair<Integer, Integer> stressOneLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 34) {
            characterId = 0;
            colorId = R.color.color_common_test_group_2_level_0;
        } else if (score >= 35 && score <= 44) {
            characterId = 1;
            colorId = R.color.color_common_test_group_2_level_1;
        } else {
            characterId = 2;
            colorId = R.color.color_common_test_group_2_level_2;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Two levels for test 12: only a score of exactly 0 is level 0, and any other value, negative
     * included, is level 1.
     */
    private static Pair<Integer, Integer> heartHealthThreeLevel(int score) {
        int characterId;
        int colorId;
        // Unlike heartHealthTwoLevel and heartHealthFourLevel, which treat 0-2 as level 0, a score
        // of 1 here already gives level 1.
        if (score == 0) {
            characterId = 0;
            colorId = R.color.color_common_test_group_1_level_0;
        } else {
            characterId = 1;
            colorId = R.color.color_common_test_group_1_level_1;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Five bands of seven points for test 4 with the group_4 colors. For example score 15 falls in
     * 14-20 and yields level 2.
     */
    private static Pair<Integer, Integer> depressionThreeLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 6) {
            characterId = 0;
            colorId = R.color.color_common_test_group_4_level_0;
        } else if (score >= 7 && score <= 13) {
            characterId = 1;
            colorId = R.color.color_common_test_group_4_level_1;
        } else if (score >= 14 && score <= 20) {
            characterId = 2;
            colorId = R.color.color_common_test_group_4_level_2;
        } else if (score >= 21 && score <= 27) {
            characterId = 3;
            colorId = R.color.color_common_test_group_4_level_3;
        } else {
            characterId = 4;
            colorId = R.color.color_common_test_group_4_level_4;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Five bands of five points for test 5 with the group_4 colors; 20 and above gives level 4.
     */
    private static Pair<Integer, Integer> depressionFourLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 4) {
            characterId = 0;
            colorId = R.color.color_common_test_group_4_level_0;
        } else if (score >= 5 && score <= 9) {
            characterId = 1;
            colorId = R.color.color_common_test_group_4_level_1;
        } else if (score >= 10 && score <= 14) {
            characterId = 2;
            colorId = R.color.color_common_test_group_4_level_2;
        } else if (score >= 15 && score <= 19) {
            characterId = 3;
            colorId = R.color.color_common_test_group_4_level_3;
        } else {
            characterId = 4;
            colorId = R.color.color_common_test_group_4_level_4;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Four bands for test 3 with the group_3 colors. For example score 55 falls in 51-58 and
     * yields level 2.
     */
    private static Pair<Integer, Integer> depressionTwoLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 42) {
            characterId = 0;
            colorId = R.color.color_common_test_group_3_level_0;
        } else if (score >= 43 && score <= 50) {
            characterId = 1;
            colorId = R.color.color_common_test_group_3_level_1;
        } else if (score >= 51 && score <= 58) {
            characterId = 2;
            colorId = R.color.color_common_test_group_3_level_2;
        } else {
            characterId = 3;
            colorId = R.color.color_common_test_group_3_level_3;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Three levels for test 2: 10-20 is level 0, 21-29 is level 1, and every other score, on
     * either side, is level 2.
     */
    private static Pair<Integer, Integer> depressionOneLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 10 && score <= 20) {
            characterId = 0;
            colorId = R.color.color_common_test_group_2_level_0;
        } else if (score >= 21 && score <= 29) {
            characterId = 1;
            colorId = R.color.color_common_test_group_2_level_1;
        } else {
            characterId = 2;
            colorId = R.color.color_common_test_group_2_level_2;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Three bands for test 9 with the group_2 colors: 0-21, 22-35, then everything else.
     */
    private static Pair<Integer, Integer> anxietyFourLevel(int score) {
        int characterId;
        @ColorRes int colorId;
        if (score >= 0 && score <= 21) {
            characterId = 0;
            colorId = R.color.color_common_test_group_2_level_0;
        } else if (score >= 22 && score <= 35) {
            characterId = 1;
            colorId = R.color.color_common_test_group_2_level_1;
        } else {
            characterId = 2;
            colorId = R.color.color_common_test_group_2_level_2;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Four bands for test 8 with the group_3 colors, using the same edges as anxietyLevelColor.
     */
    private static Pair<Integer, Integer> anxietyThreeLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 4) {
            characterId = 0;
            colorId = R.color.color_common_test_group_3_level_0;
        } else if (score >= 5 && score <= 9) {
            characterId = 1;
            colorId = R.color.color_common_test_group_3_level_1;
        } else if (score >= 10 && score <= 14) {
            characterId = 2;
            colorId = R.color.color_common_test_group_3_level_2;
        } else {
            characterId = 3;
            colorId = R.color.color_common_test_group_3_level_3;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Four bands for test 7 with the group_3 colors. For example score 65 falls in 60-74 and
     * yields level 2.
     */
    private static Pair<Integer, Integer> anxietyTwoLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 40) {
            characterId = 0;
            colorId = R.color.color_common_test_group_3_level_0;
        } else if (score >= 41 && score <= 59) {
            characterId = 1;
            colorId = R.color.color_common_test_group_3_level_1;
        } else if (score >= 60 && score <= 74) {
            characterId = 2;
            colorId = R.color.color_common_test_group_3_level_2;
        } else {
            characterId = 3;
            colorId = R.color.color_common_test_group_3_level_3;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Four bands for test 6 with the group_3 colors; 36 and above gives level 3.
     */
    private static Pair<Integer, Integer> anxietyOneLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 9) {
            characterId = 0;
            colorId = R.color.color_common_test_group_3_level_0;
        } else if (score >= 10 && score <= 19) {
            characterId = 1;
            colorId = R.color.color_common_test_group_3_level_1;
        } else if (score >= 20 && score <= 35) {
            characterId = 2;
            colorId = R.color.color_common_test_group_3_level_2;
        } else {
            characterId = 3;
            colorId = R.color.color_common_test_group_3_level_3;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Three bands for test 10 with the group_2 colors: 0-2, 3-6, then everything else.
     */
    private static Pair<Integer, Integer> heartHealthOneLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 2) {
            characterId = 0;
            colorId = R.color.color_common_test_group_2_level_0;
        } else if (score >= 3 && score <= 6) {
            characterId = 1;
            colorId = R.color.color_common_test_group_2_level_1;
        } else {
            characterId = 2;
            colorId = R.color.color_common_test_group_2_level_2;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Two levels for test 11 with the group_1 colors: 0-2 is level 0 and any other score is level
     * 1.
     */
    private static Pair<Integer, Integer> heartHealthTwoLevel(int score) {
        int characterId;
        int colorId;
        if (score >= 0 && score <= 2) {
            characterId = 0;
            colorId = R.color.color_common_test_group_1_level_0;
        } else {
            characterId = 1;
            colorId = R.color.color_common_test_group_1_level_1;
        }
        return new Pair<>(characterId, colorId);
    }


    /**
     * Routes a score to the banding helper for its test id and returns (level index, color
     * resource). Each helper's number of levels matches one of the palettes from
     * colorsForGroupSize, so the level index can be used to index that palette.
     */
    public static Pair<Integer, Integer> getLevelColorForTest(@HealthTestType int testType, int score) {

        Pair<Integer, Integer> levelColor = null;
        // Only ids 2 to 17 have a case; any other id, including 0 and 1, leaves levelColor null.
        switch (testType) {
            case 10:
                levelColor = heartHealthOneLevel(score);
                break;

            case 11:
                levelColor = heartHealthTwoLevel(score);
                break;

            case 13:
                levelColor = heartHealthFourLevel(score);
                break;

            case 12:
                levelColor = heartHealthThreeLevel(score);
                break;

            case 14:
                levelColor = stressOneLevel(score);
                break;

            case 15:
                levelColor = stressTwoLevel(score);
                break;

            case 16:
                levelColor = stressThreeLevel(score);
                break;

            case 17:
                levelColor = stressFourLevel(score);
                break;

            case 2:
                levelColor = depressionOneLevel(score);
                break;

            case 3:
                levelColor = depressionTwoLevel(score);
                break;

            case 4:
                levelColor = depressionThreeLevel(score);
                break;

            case 5:
                levelColor = depressionFourLevel(score);
                break;

            case 6:
                levelColor = anxietyOneLevel(score);
                break;

            case 7:
                levelColor = anxietyTwoLevel(score);
                break;

            case 8:
                levelColor = anxietyThreeLevel(score);
                break;

            case 9:
                levelColor = anxietyFourLevel(score);
                break;

        }
        // May be null, as noted above, so callers must check before reading first or second.
        return levelColor;
    }

    /**
     * Loads the result texts for a test in the language stored in AppSettings, using the results
     * path pattern. An id without a results pattern still goes through the loader with an empty
     * pattern.
     */
    public static ArrayList<CommonTestResultModel> loadCommonResults(@HealthTestType int testType) {
        String lang = AppSettings.LanguagePrefs.getLanguage(App.context());
        return loadCommonResultsFromAssets(getTestPath(testType, false), lang);
    }

    /**
     * Loads the content list for a test in the current language, using the content path pattern.
     */
    public static ArrayList<HealthTestContentModel> loadContentModels(@HealthTestType int testType) {
        String lang = AppSettings.LanguagePrefs.getLanguage(App.context());
        return loadContentFromAssets(getTestPath(testType, true), lang);
    }

    /**
     * Checks whether a built asset path is present by listing the language directory and comparing
     * each listed entry's full path with the trimmed path. The match is exact string equality, so
     * the loaders must build the path the same way this method does.
     */
    private static boolean assetExists(String path, String lang, boolean isContent) {

        AssetManager assetManager = App.context().getAssets();

        try {

            String dir;

            // The content and results assets sit in different per-language directories, selected
            // by isContent.
            if (isContent) {
                dir = StringDecryptor.decrypt("", "") + lang;
            } else {
                dir = StringDecryptor.decrypt("", "") + lang;
            }
            // Lists only the direct entries of the directory; files in subfolders are never
            // matched.
            String[] fileList = assetManager.list(dir);
            for (int i = 0; i < fileList.length; i++) {
                String file = StringDecryptor.decrypt("", "");
                // Each entry is turned back into a full path by joining the directory, a separator
                // and the file name.
                String asset = dir + file + fileList[i];
                if (asset.equals(path.trim())) return true;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    /**
     * Reads a results JSON list through up to three candidate files, then parses it with Gson.
     * First it tries the language-specific name, checked with assetExists; then a default name;
     * and if the read text is empty, a second default name. An empty list is returned when every
     * read is empty or anything throws, including a bad format pattern or invalid JSON.
     */
    private static ArrayList<CommonTestResultModel> loadCommonResultsFromAssets(String filePrefixName, String lang) {
        String jsonBuilder;
        try {
            // filePrefixName is used as a format pattern, so a pattern with a bad format specifier
            // throws here and ends in the catch block.
            jsonBuilder = String.format(filePrefixName, lang) + StringDecryptor.decrypt("", "") + lang + StringDecryptor.decrypt("", "");

            // Falls back when the language-specific file is missing, so a language with no
            // translated asset still gets the default content.
            if (!assetExists(jsonBuilder, lang, false)) {
                jsonBuilder = String.format(filePrefixName, StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", "");
            }
            // result and jsonBuilder hold the same text from here on; the later checks test
            // jsonBuilder and Gson parses result.
            String result = jsonBuilder = FileUtils.readAssetFile(App.getInstance(), jsonBuilder);

            // An empty read triggers the second fallback file, which covers a name that exists but
            // reads as empty.
            if (TextUtils.isEmpty(jsonBuilder)) {
                String assetComet = String.format(filePrefixName, StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", "");
                result = jsonBuilder = FileUtils.readAssetFile(App.getInstance(), assetComet);
            }

            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // CommonTestResultModel objects instead of generic maps.
            if (!TextUtils.isEmpty(jsonBuilder)) {
                Gson gson = new Gson();
                return gson.fromJson(result, new TypeToken<List<CommonTestResultModel>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Same three-step lookup and parse as loadCommonResultsFromAssets, but checks existence in the
     * content directory and parses HealthTestContentModel objects.
     */
    private static ArrayList<HealthTestContentModel> loadContentFromAssets(String filePrefixName, String lang) {
        String jsonBuilder;
        try {
            jsonBuilder = String.format(filePrefixName, lang) + StringDecryptor.decrypt("", "") + lang + StringDecryptor.decrypt("", "");

            // isContent is true here so assetExists lists the content directory for the language.
            if (!assetExists(jsonBuilder, lang, true)) {
                jsonBuilder = String.format(filePrefixName, StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", "");
            }

            String result = jsonBuilder = FileUtils.readAssetFile(App.getInstance(), jsonBuilder);

            // Second fallback for an empty read, as in loadCommonResultsFromAssets.
            if (TextUtils.isEmpty(jsonBuilder)) {
                String assetComet = String.format(filePrefixName, StringDecryptor.decrypt("", "")) + StringDecryptor.decrypt("", "");
                result = jsonBuilder = FileUtils.readAssetFile(App.getInstance(), assetComet);
            }

            if (!TextUtils.isEmpty(jsonBuilder)) {
                Gson gson = new Gson();
                return gson.fromJson(result, new TypeToken<List<HealthTestContentModel>>() {
                }.getType());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * Two levels for test 13 with the group_1 colors; same edges as heartHealthTwoLevel (0-2 is
     * level 0).
     */
    private static Pair<Integer, Integer> heartHealthFourLevel(int score) {
        int characterId, colorId;
        if (score >= 0 && score <= 2) {
            colorId = R.color.color_common_test_group_1_level_0;
            characterId = 0;
        } else {
            characterId = 1;
            colorId = R.color.color_common_test_group_1_level_1;
        }
        return new Pair<>(characterId, colorId);
    }

    /**
     * Returns the number of content entries for id 0, loading the asset only when the cache holds
     * zero or less.
     */
    public static int getPrimaryContentCount() {
        // If the asset yields an empty list, the count stays 0 and the asset is read again on
        // every call.
        if (primaryContentCount <= 0) {
            primaryContentCount = loadContentModels(0).size();
        }
        return primaryContentCount;
    }

    /**
     * Same lazy count for id 1; there is no setter, so it is only filled from the asset.
     */
    public static int getSecondaryContentCount() {
        if (secondaryContentCount <= 0) {
            secondaryContentCount = loadContentModels(1).size();
        }

        return secondaryContentCount;
    }

    /**
     * Returns the color palette for a given number of levels, matching the colors the banding
     * helpers use. For example 4 gives the four group_3 colors, which line up with helpers
     * returning levels 0-3. A new array is created on every call.
     */
    public static int[] colorsForGroupSize(int groupSize) {
        int[] colors;
        switch (groupSize) {
            case 2:
                colors = new int[]{R.color.color_common_test_group_1_level_0, R.color.color_common_test_group_1_level_1};
                break;

            case 3:
                colors = new int[]{R.color.color_common_test_group_2_level_0, R.color.color_common_test_group_2_level_1, R.color.color_common_test_group_2_level_2};
                break;

            case 4:
                colors = new int[]{R.color.color_common_test_group_3_level_0, R.color.color_common_test_group_3_level_1, R.color.color_common_test_group_3_level_2, R.color.color_common_test_group_3_level_3};
                break;

            // 5 and every size not listed above, including 0, 1 and anything over 5, get the
            // five-color group_4 palette.
            case 5:
            default:
                colors = new int[]{R.color.color_common_test_group_4_level_0, R.color.color_common_test_group_4_level_1, R.color.color_common_test_group_4_level_2, R.color.color_common_test_group_4_level_3, R.color.color_common_test_group_4_level_4};
                break;

        }
        return colors;
    }



}
