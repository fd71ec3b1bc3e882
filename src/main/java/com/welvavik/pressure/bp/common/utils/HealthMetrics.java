/*
 * Maps health readings to small integer level codes, 0.1–0.9 scores and Android resource IDs for
 * colors, gradients, icons, strings and advice arrays. The readings are blood pressure, blood
 * sugar, BMI, heart rate, the HRV measures SDNN, RMSSD, pNN50, mean RR and AMo, plus stress and
 * energy. The *LevelIndex methods produce codes that the *LevelModel, color, background and text
 * methods switch on. The blood pressure color and text helpers call getBloodPressureLevelIndex
 * themselves, and the blood sugar helpers reread their thresholds from AppSettings on every call.
 * All other cut-offs are hard-coded, often repeated across sibling methods that must change
 * together, and the class keeps no state.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;

import androidx.annotation.DrawableRes;
import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarState;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.HealthLevelModel;
import com.welvavik.pressure.bp.beans.MainFunctionID;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

/**
 * Utility class for handling health-related metrics and levels
 * Used for calculating BMI, heart rate, HRV, blood pressure and other related indicators
 */
public class HealthMetrics {

    /**
     * Same cut-offs and results as getSdnnLevelIndex: strictly above 100 gives 0, above 50 up to
     * 100 gives 1, and 50 or less gives 2. Both tests are strict, so 100 itself returns 1.
     * Negative input returns 2, and NaN fails both comparisons and also returns 2.
     */
    public static int getSdnnLevelIndexAlt(float sdnn) {
        if (sdnn > 100) return 0; // 绿色
        if (sdnn > 50) return 1;  // 黄色
        return 2;                 // 红色
    }

    /**
     * Classifies a systolic/diastolic pair into codes 0 to 5. Two exact bands are accepted first:
     * systolic 90–119 with diastolic 60–79 returns 1, and systolic 120–129 with diastolic 60–79
     * returns 2. Any other pair is ranked separately on each side, and the higher code wins. A
     * side whose value lies in 90–129 (systolic) or 60–79 (diastolic) counts as -1, so it never
     * outweighs the other side. The same code drives getBloodPressureLevelModel and the name,
     * description, range, color and background helpers.
     */
    @NutrientLevelCodes
    public static int getBloodPressureLevelIndex(int systolic, int diastolic) {
        // 正常
        if (systolic >= 90 && systolic <= 119 && diastolic >= 60 && diastolic <= 79) {
            return 1;
        }
        // 偏高
        if (systolic >= 120 && systolic <= 129 && diastolic >= 60 && diastolic <= 79) {
            return 2;
        }
        // Calculate level based on systolic
        int sysLevel;
        // Systolic ladder: below 90 is 0, 130–139 is 3, 140–180 is 4 and above 180 is 5, while
        // 90–129 falls to -1. Systolic 120–129 is ranked 2 only through the early return, which
        // needs a diastolic of 60–79. For example, 125/85 gets -1 here and 3 from the diastolic
        // side, so the result is 3.
        if (systolic < 90) {
            sysLevel = 0;
        } else if (systolic >= 130 && systolic <= 139) {
            sysLevel = 3;
        } else if (systolic >= 140 && systolic <= 180) {
            sysLevel = 4;
        } else if (systolic > 180) {
            sysLevel = 5;
        } else {
            sysLevel = -1;
        }
        // Calculate level based on diastolic
        int diaLevel;
        // Diastolic ladder mirrors the systolic one: below 60 is 0, 80–89 is 3, 90–120 is 4 and
        // above 120 is 5, while 60–79 gives -1 and leaves the decision to systolic.
        if (diastolic < 60) {
            diaLevel = 0;
        } else if (diastolic >= 80 && diastolic <= 89) {
            diaLevel = 3;
        } else if (diastolic >= 90 && diastolic <= 120) {
            diaLevel = 4;
        } else if (diastolic > 120) {
            diaLevel = 5;
        } else {
            diaLevel = -1;
        }
        // Return the higher priority level
        int finalLevel = Math.max(sysLevel, diaLevel);
        // Taking the maximum lets a high reading on either side beat a low one on the other. For
        // example, 150/55 gives max(4, 0) = 4 and 85/70 gives max(0, -1) = 0. A result that is
        // still negative is mapped to 1, the normal code.
        if (finalLevel < 0) {
            finalLevel = 1;
        }
        return finalLevel;
    }

    /**
     * Returns the pair (level code, solid color resource). The first element equals
     * getBloodPressureLevelIndex's result for codes 0, 2, 3, 4 and 5. Code 1 and any other value
     * reach the default branch and report 1 with the level-1 color.
     */
    public static Pair<Integer, Integer> getBloodPressureColorPair(int systolic, int diastolic) {
        int levelIndex = getBloodPressureLevelIndex(systolic, diastolic);
        switch (levelIndex) {
            case 0:
                return new Pair<>(0, R.color.color_bp_level_0);
            case 4:
                return new Pair<>(4, R.color.color_bp_level_4);
            case 3:
                return new Pair<>(3, R.color.color_bp_level_3);
            case 5:
                return new Pair<>(5, R.color.color_bp_level_5);
            case 2:
                return new Pair<>(2, R.color.color_bp_level_2);
            default:
                return new Pair<>(1, R.color.color_bp_level_1);
        }
    }

    /**
     * Returns the pair (gradient drawable, 20% color) for the same level code as
     * getBloodPressureColorPair. Unlike that method the code itself is not included, so a caller
     * that needs it has to call getBloodPressureLevelIndex.
     */
    public static Pair<Integer, Integer> getBloodPressureBackgroundPair(int systolic, int diastolic) {
        int levelIndex = getBloodPressureLevelIndex(systolic, diastolic);
        switch (levelIndex) {
            case 0:
                return new Pair<>(R.drawable.bg_bp0_20_gradient, R.color.color_bp_level_0_20p);
            case 4:
                return new Pair<>(R.drawable.bg_bp4_20_gradient, R.color.color_bp_level_4_20p);
            case 3:
                return new Pair<>(R.drawable.bg_bp3_20_gradient, R.color.color_bp_level_3_20p);
            case 5:
                return new Pair<>(R.drawable.bg_bp5_20_gradient, R.color.color_bp_level_5_20p);
            case 2:
                return new Pair<>(R.drawable.bg_bp2_20_gradient, R.color.color_bp_level_2_20p);
            default:
                return new Pair<>(R.drawable.bg_bp1_20_gradient, R.color.color_bp_level_1_20p);
        }
    }

    /**
     * Builds the energy display model for a code from getEnergyLevelIndex: 1 is yellow, 2 is red,
     * and 0 or any unrecognised value is green. The second constructor argument repeats the code.
     * The first argument is a per-family constant: 0 blood pressure, 1 blood sugar, 2 heart rate,
     * 3 BMI, 4 stress, 5 HRV, 6 energy, 7 SDNN, 8 RMSSD, 9 mean RR, 10 pNN50 and 11 AMo. The
     * colors come from the HRV palette.
     */
    public static HealthLevelModel getEnergyLevelModel(@UnitType int unitType) {
        switch (unitType) {
            case 0:
                return new HealthLevelModel(6, 0, R.color.color_hrv_level_0, R.string.energy_level_green, R.string.energy_range_green, R.string.energy_desc_green, R.array.energy_advice_title_green, R.array.energy_advice_desc_green);
            case 2:
                return new HealthLevelModel(6, 2, R.color.color_hrv_level_2, R.string.energy_level_red, R.string.energy_range_red, R.string.energy_desc_red, R.array.energy_advice_title_red, R.array.energy_advice_desc_red);
            case 1:
                return new HealthLevelModel(6, 1, R.color.color_hrv_level_1, R.string.energy_level_yellow, R.string.energy_range_yellow, R.string.energy_desc_yellow, R.array.energy_advice_title_yellow, R.array.energy_advice_desc_yellow);
            default:
                return new HealthLevelModel(6, 0, R.color.color_hrv_level_0, R.string.energy_level_green, R.string.energy_range_green, R.string.energy_desc_green, R.array.energy_advice_title_green, R.array.energy_advice_desc_green);
        }
    }

    /**
     * Higher energy gives a lower code: above 75 returns 0, above 50 up to 75 returns 1, and 50 or
     * less returns 2. The tests are strict, so 75 returns 1 and 50 returns 2. NaN fails both
     * comparisons and returns 2.
     */
    public static int getEnergyLevelIndex(float energyScore) {
        if (energyScore > 75) return 0;
        if (energyScore > 50) return 1;
        return 2;
    }
    
    /**
     * Returns the pair (solid color, 20% color) for an energy code. Code 0 gets the red pair, 1
     * gets the yellow pair, and every other value, including negatives, gets the green pair.
     */
    public static Pair<Integer, Integer> getEnergyColorPair(int level) {
        switch (level) {
            case 0:
                return new Pair<>(R.color.red_color, R.color.red_color_20p);
            case 1:
                return new Pair<>(R.color.yellow_ed, R.color.yellow_ed_20p);
            default:
                return new Pair<>(R.color.green_color, R.color.green_color_20p);
        }
    }
    
    /**
     * Returns the pair (gradient drawable, 20% color) using the same mapping as
     * getEnergyColorPair: 0 red, 1 yellow, anything else green. The second elements of the two
     * methods are the same color resources, so edit both switches together.
     */
    public static Pair<Integer, Integer> getEnergyBackgroundPair(int level) {
        switch (level) {
            case 0:
                return new Pair<>(R.drawable.bg_red_color_20_gradient, R.color.red_color_20p);
            case 1:
                return new Pair<>(R.drawable.bg_yellow_ed_20_gradient, R.color.yellow_ed_20p);
            default:
                return new Pair<>(R.drawable.bg_green20_gradient, R.color.green_color_20p);
        }
    }
    
    
    /**
     * Returns the pair (title string, description string) for a heart status code. Codes 0 and 1
     * have their own texts, and every other value, including negatives, uses the code-2 texts.
     */
    public static Pair<Integer, Integer> getHeartStatusTextPair(int level) {
        switch (level) {
            case 0:
                return new Pair<>(R.string.heart_status_title_0, R.string.heart_status_desc_0);
            case 1:
                return new Pair<>(R.string.heart_status_title_1, R.string.heart_status_desc_1);
            default:
                return new Pair<>(R.string.heart_status_title_2, R.string.heart_status_desc_2);
        }
    }

    /**
     * Builds the heart rate model for a code from getHeartRateLevelIndex: 0 is slow, 2 is fast,
     * and 1 or any other value is normal. The colors come from the HRV palette: normal uses the
     * level-0 color, slow the level-1 color and fast the level-2 color.
     */
    public static HealthLevelModel getHeartRateLevelModel(@ModeConstants int level) {
        switch (level) {
            case 0:
                return new HealthLevelModel(2, 0, R.color.color_hrv_level_1, R.string.hr_level_slow, R.string.hr_range_slow, R.string.hr_desc_slow, R.array.hr_advice_title_slow, R.array.hr_advice_desc_slow);
            case 2:
                return new HealthLevelModel(2, 2, R.color.color_hrv_level_2, R.string.hr_level_fast, R.string.hr_range_fast, R.string.hr_desc_fast, R.array.hr_advice_title_fast, R.array.hr_advice_desc_fast);
            default:
                return new HealthLevelModel(2, 1, R.color.color_hrv_level_0, R.string.hr_level_normal, R.string.hr_range_normal, R.string.hr_desc_normal, R.array.hr_advice_title_normal, R.array.hr_advice_desc_normal);
        }
    }

    /**
     * HRV model by code: 1 is yellow and 2 is red, while 0 and any unrecognised value both give
     * the green model.
     */
    public static HealthLevelModel getHrvLevelModel(@UnitType int unitType) {
        switch (unitType) {
            case 0:
                return new HealthLevelModel(5, 0, R.color.color_hrv_level_0, R.string.hrv_level_green, R.string.hrv_range_green, R.string.hrv_desc_green, R.array.hrv_advice_title_green, R.array.hrv_advice_desc_green);
            case 2:
                return new HealthLevelModel(5, 2, R.color.color_hrv_level_2, R.string.hrv_level_red, R.string.hrv_range_red, R.string.hrv_desc_red, R.array.hrv_advice_title_red, R.array.hrv_advice_desc_red);
            case 1:
                return new HealthLevelModel(5, 1, R.color.color_hrv_level_1, R.string.hrv_level_yellow, R.string.hrv_range_yellow, R.string.hrv_desc_yellow, R.array.hrv_advice_title_yellow, R.array.hrv_advice_desc_yellow);
            default:
                return new HealthLevelModel(5, 0, R.color.color_hrv_level_0, R.string.hrv_level_green, R.string.hrv_range_green, R.string.hrv_desc_green, R.array.hrv_advice_title_green, R.array.hrv_advice_desc_green);
        }
    }

    /**
     * Mean RR model by code, using the ordering of getMeanRrLevelIndex: 0 and unknown codes are
     * green, 1 is yellow and 2 is red.
     */
    public static HealthLevelModel getMeanRrLevelModel(@UnitType int unitType) {
        switch (unitType) {
            case 0:
                return new HealthLevelModel(9, 0, R.color.color_hrv_level_0, R.string.meanrr_level_green, R.string.meanrr_range_green, R.string.meanrr_desc_green, R.array.meanrr_advice_title_green, R.array.meanrr_advice_desc_green);
            case 2:
                return new HealthLevelModel(9, 2, R.color.color_hrv_level_2, R.string.meanrr_level_red, R.string.meanrr_range_red, R.string.meanrr_desc_red, R.array.meanrr_advice_title_red, R.array.meanrr_advice_desc_red);
            case 1:
                return new HealthLevelModel(9, 1, R.color.color_hrv_level_1, R.string.meanrr_level_yellow, R.string.meanrr_range_yellow, R.string.meanrr_desc_yellow, R.array.meanrr_advice_title_yellow, R.array.meanrr_advice_desc_yellow);
            default:
                return new HealthLevelModel(9, 0, R.color.color_hrv_level_0, R.string.meanrr_level_green, R.string.meanrr_range_green, R.string.meanrr_desc_green, R.array.meanrr_advice_title_green, R.array.meanrr_advice_desc_green);
        }
    }

    /**
     * Piecewise-linear score from 0.1 to 0.9. The spans 0–600, 600–800 and 800–1600 each fill one
     * third of a 0–1 normalised value, and 0.1 + 0.8 × normalised is returned. For 700: (700 −
     * 600) / 200 = 0.5, normalised = 1/3 + 0.5/3 = 0.5, score 0.5. Negative input scores 0.1 and
     * 1600 or more scores 0.9. The result matches getRangeScore with thresholds {0, 600, 800,
     * 1600}.
     */
    public static float getMeanRrScore(float meanRrValue) {
        float normalized;
        if (meanRrValue < 0f) {
            normalized = 0f;
        } else if (meanRrValue < 600f) {
            normalized = 0.33333334f * Math.min(1f, (meanRrValue - 0f) / (600f - 0f));
        } else if (meanRrValue < 800f) {
            normalized = 0.33333334f + 0.33333334f * Math.min(1f, (meanRrValue - 600f) / (800f - 600f));
        } else if (meanRrValue < 1600f) {
            normalized = 0.6666667f + 0.33333334f * Math.min(1f, (meanRrValue - 800f) / (1600f - 800f));
        } else {
            normalized = 1f; // 已经到达最高区间，分数为1
        }
        // The affine step keeps every result within 0.1–0.9. NaN fails every comparison above,
        // lands in the top branch and scores 0.9.
        return 0.1f + 0.8f * normalized;
    }

    /**
     * Codes run opposite to the score, because longer intervals rank better. Both tests are
     * strict, so 800 returns 1 and 600 returns 2, and NaN returns 2.
     */
    public static int getMeanRrLevelIndex(float meanRrValue) {
        if (meanRrValue > 800f) return 0;      // >800ms, 绿色/正常
        if (meanRrValue > 600f) return 1;      // 600-800ms, 黄色/警惕
        return 2;                              // <600ms, 红色/紧急
    }

    /**
     * Main-function IDs 0 through 6 each return the result of StringDecryptor.decrypt. Any other
     * ID takes the default branch without calling it.
     */
    public static String getMainFunctionString(@MainFunctionID int metricId) {
        switch (metricId) {
            case 0:
                return StringDecryptor.decrypt("", "");
            case 1:
                return StringDecryptor.decrypt("", "");
            case 2:
                return StringDecryptor.decrypt("", "");
            case 3:
                return StringDecryptor.decrypt("", "");
            case 4:
                return StringDecryptor.decrypt("", "");
            case 5:
                return StringDecryptor.decrypt("", "");
            case 6:
                return StringDecryptor.decrypt("", "");
            default:
                return "";
        }
    }

    /**
     * pNN50 model by code, following getPnn50LevelIndex: 0 and unknown codes are green, 1 is
     * yellow and 2 is red.
     */
    public static HealthLevelModel getPnn50LevelModel(@UnitType int unitType) {
        switch (unitType) {
            case 0:
                return new HealthLevelModel(10, 0, R.color.color_hrv_level_0, R.string.pnn50_level_green, R.string.pnn50_range_green, R.string.pnn50_desc_green, R.array.pnn50_advice_title_green, R.array.pnn50_advice_desc_green);
            case 2:
                return new HealthLevelModel(10, 2, R.color.color_hrv_level_2, R.string.pnn50_level_red, R.string.pnn50_range_red, R.string.pnn50_desc_red, R.array.pnn50_advice_title_red, R.array.pnn50_advice_desc_red);
            case 1:
                return new HealthLevelModel(10, 1, R.color.color_hrv_level_1, R.string.pnn50_level_yellow, R.string.pnn50_range_yellow, R.string.pnn50_desc_yellow, R.array.pnn50_advice_title_yellow, R.array.pnn50_advice_desc_yellow);
            default:
                return new HealthLevelModel(10, 0, R.color.color_hrv_level_0, R.string.pnn50_level_green, R.string.pnn50_range_green, R.string.pnn50_desc_green, R.array.pnn50_advice_title_green, R.array.pnn50_advice_desc_green);
        }
    }

    /**
     * Same three-segment scheme as getMeanRrScore, with segments 0–30, 30–50 and 50–150. For 40:
     * (40 − 30) / 20 = 0.5, normalised 0.5, score 0.5. Negative input scores 0.1, and 150 or more,
     * or NaN, scores 0.9.
     */
    public static float getPnn50Score(float pnn50Value) {
        float baseScore;
        if (pnn50Value < 0f) {
            baseScore = 0f;
        } else if (pnn50Value < 30f) {
            baseScore = 0.33333334f * Math.min(1f, (pnn50Value - 0f) / (30f - 0f));
        } else if (pnn50Value < 50f) {
            baseScore = 0.33333334f + 0.33333334f * Math.min(1f, (pnn50Value - 30f) / (50f - 30f));
        } else if (pnn50Value < 150f) {
            baseScore = 0.6666667f + 0.33333334f * Math.min(1f, (pnn50Value - 50f) / (150f - 50f));
        } else {
            baseScore = 1f; // 超过150，分数为1
        }
        return 0.1f + 0.8f * baseScore;
    }

    /**
     * Strict tests put boundary values in the worse band: 50 returns 1 and 30 returns 2.
     */
    public static int getPnn50LevelIndex(float pnn50Value) {
        if (pnn50Value > 50) return 0;      // >50%, 绿色/正常
        if (pnn50Value > 30) return 1;      // 30-50%, 黄色/警惕
        return 2;                           // <30%, 红色/紧急
    }

    /**
     * Maps a value onto a 0.1-0.9 score using four thresholds that split it into three equal segments
     */
    public static float getRangeScore(float value, float[] range) {
        // range needs at least four thresholds, read in order range[0] to range[3]. With fewer
        // entries, ArrayIndexOutOfBoundsException is thrown once the value passes the last entry
        // present, and a null array throws NullPointerException at the first test. A branch runs
        // only when value lies in [range[i], range[i+1]), so it never divides by a zero-width
        // segment. Example: SDNN 75 with {0, 50, 100, 200} gives (75 − 50) / 50 = 0.5, normalised
        // 1/3 + 0.5/3 = 0.5, score 0.5 × 0.8 + 0.1 = 0.5.
        float normalized;
        if (value < range[0]) {
            normalized = 0f;
        } else if (value < range[1]) {
            normalized = Math.min(1f, (value - range[0]) / (range[1] - range[0])) * 0.33333334f;
        } else if (value < range[2]) {
            normalized = Math.min(1f, (value - range[1]) / (range[2] - range[1])) * 0.33333334f + 0.33333334f;
        } else if (value < range[3]) {
            normalized = Math.min(1f, (value - range[2]) / (range[3] - range[2])) * 0.33333334f + 0.6666667f;
        } else {
            // Values at or above range[3], and NaN, reach this branch and score the maximum 0.9.
            normalized = 1f;
        }
        return normalized * 0.8f + 0.1f;
    }

    /**
     * RMSSD model by code, following getRmssdLevelIndex: 0 and unknown codes are green, 1 is
     * yellow and 2 is red.
     */
    public static HealthLevelModel getRmssdLevelModel(@UnitType int unitType) {
        switch (unitType) {
            case 0:
                return new HealthLevelModel(8, 0, R.color.color_hrv_level_0, R.string.rmssd_level_green, R.string.rmssd_range_green, R.string.rmssd_desc_green, R.array.rmssd_advice_title_green, R.array.rmssd_advice_desc_green);
            case 2:
                return new HealthLevelModel(8, 2, R.color.color_hrv_level_2, R.string.rmssd_level_red, R.string.rmssd_range_red, R.string.rmssd_desc_red, R.array.rmssd_advice_title_red, R.array.rmssd_advice_desc_red);
            case 1:
                return new HealthLevelModel(8, 1, R.color.color_hrv_level_1, R.string.rmssd_level_yellow, R.string.rmssd_range_yellow, R.string.rmssd_desc_yellow, R.array.rmssd_advice_title_yellow, R.array.rmssd_advice_desc_yellow);
            default:
                return new HealthLevelModel(8, 0, R.color.color_hrv_level_0, R.string.rmssd_level_green, R.string.rmssd_range_green, R.string.rmssd_desc_green, R.array.rmssd_advice_title_green, R.array.rmssd_advice_desc_green);
        }
    }

    /**
     * Segments are 0–40, 40–60 and 60–180. For 120: (120 − 60) / 120 = 0.5, normalised 2/3 + 0.5/3
     * ≈ 0.833, score ≈ 0.833 × 0.8 + 0.1 ≈ 0.767. Negative input scores 0.1, and 180 or more
     * scores 0.9.
     */
    public static float getRmssdScore(float rmssdValue) {
        float baseScore;
        if (rmssdValue < 0f) {
            baseScore = 0f;
        } else if (rmssdValue < 40f) {
            baseScore = 0.33333334f * Math.min(1f, (rmssdValue - 0f) / (40f - 0f));
        } else if (rmssdValue < 60f) {
            baseScore = 0.33333334f + 0.33333334f * Math.min(1f, (rmssdValue - 40f) / (60f - 40f));
        } else if (rmssdValue < 180f) {
            baseScore = 0.6666667f + 0.33333334f * Math.min(1f, (rmssdValue - 60f) / (180f - 60f));
        } else {
            baseScore = 1f; // 超过180，分数为1
        }
        return 0.1f + 0.8f * baseScore;
    }

    /**
     * Strict tests: 60 returns 1, 40 returns 2, and NaN or any value of 40 or less returns 2.
     */
    public static int getRmssdLevelIndex(float rmssdValue) {
        if (rmssdValue > 60) return 0;      // >60ms, 绿色/正常
        if (rmssdValue > 40) return 1;      // 40-60ms, 黄色/警惕
        return 2;                           // <40ms, 红色/紧急
    }

    /**
     * SDNN model by code, following getSdnnLevelIndex: 0 and unknown codes are green, 1 is yellow
     * and 2 is red.
     */
    public static HealthLevelModel getSdnnLevelModel(@UnitType int unitType) {
        switch (unitType) {
            case 0:
                return new HealthLevelModel(7, 0, R.color.color_hrv_level_0, R.string.sdnn_level_green, R.string.sdnn_range_green, R.string.sdnn_desc_green, R.array.sdnn_advice_title_green, R.array.sdnn_advice_desc_green);
            case 2:
                return new HealthLevelModel(7, 2, R.color.color_hrv_level_2, R.string.sdnn_level_red, R.string.sdnn_range_red, R.string.sdnn_desc_red, R.array.sdnn_advice_title_red, R.array.sdnn_advice_desc_red);
            case 1:
                return new HealthLevelModel(7, 1, R.color.color_hrv_level_1, R.string.sdnn_level_yellow, R.string.sdnn_range_yellow, R.string.sdnn_desc_yellow, R.array.sdnn_advice_title_yellow, R.array.sdnn_advice_desc_yellow);
            default:
                return new HealthLevelModel(7, 0, R.color.color_hrv_level_0, R.string.sdnn_level_green, R.string.sdnn_range_green, R.string.sdnn_desc_green, R.array.sdnn_advice_title_green, R.array.sdnn_advice_desc_green);
        }
    }
    /**
     * Combines four readings into a score from 1 to 100 and returns the pair (band, score). Heart
     * rate contributes 100 at 60–100 bpm, the bpm itself when slower and 160 − bpm when faster,
     * both floored at 0. HRV and energy are capped at 100 but not floored, and stress counts as
     * 100 − stress, floored at 0. The sum over 400, as a percentage, is truncated and clamped.
     * Example: hr 72, hrv 60, stress 30, energy 80 gives 100 + 60 + 70 + 80 = 310, then 77, band
     * 2.
     */
    public static Pair<Integer, Integer> getOverallScorePair(int hr, float hrv, float stress, float energy) {
        int hrLevel = getHeartRateLevelIndex(hr);
        int hrScore;
        if (hrLevel == 0) {
            // A slow rate scores its own value, so 50 bpm scores 50. A fast rate scores 160 − bpm,
            // so 120 bpm scores 40 and 160 bpm or more scores 0.
            hrScore = Math.max(0, hr);
        } else if (hrLevel == 2) {
            hrScore = Math.max(0, 160 - hr);
        } else {
            hrScore = 100;
        }
        float hrvScore = Math.min(100f, hrv);
        float stressScore = Math.max(0f, 100f - stress);
        float energyScore = Math.min(100f, energy);
        float total = hrScore + hrvScore + stressScore + energyScore;
        // The int cast truncates: 310 / 400 × 100 = 77.5 becomes 77. Negative HRV or energy can
        // pull the total below zero, and the clamp on the next line raises that to 1. It also caps
        // the result at 100.
        int result = (int) (total / 400 * 100f);
        result = Math.max(1, Math.min(100, result));
        // Band edges are inclusive on the lower band: 33 gives 0, 66 gives 1 and 67 gives 2.
        if (result <= 33) return new Pair<>(0, result);
        if (result <= 66) return new Pair<>(1, result);
        return new Pair<>(2, result);
    }
    /**
     * SDNN score through getRangeScore with thresholds 0, 50, 100, 200. For 150, normalised = 2/3
     * + 0.5/3 ≈ 0.833 and the score is about 0.767. Each call allocates a new threshold array.
     */
    public static float getSdnnScore(float sdnnValue) {
        return getRangeScore(sdnnValue, new float[]{0f, 50f, 100f, 200f});
    }
    /**
     * AMo model by code, following getAmoLevelIndex: 0 and unknown codes are green, 1 is yellow
     * and 2 is red.
     */
    public static HealthLevelModel getAmoLevelModel(@UnitType int unitType) {
        switch (unitType) {
            case 0:
                return new HealthLevelModel(11, 0, R.color.color_hrv_level_0, R.string.amo_level_green, R.string.amo_range_green, R.string.amo_desc_green, R.array.amo_advice_title_green, R.array.amo_advice_desc_green);
            case 2:
                return new HealthLevelModel(11, 2, R.color.color_hrv_level_2, R.string.amo_level_red, R.string.amo_range_red, R.string.amo_desc_red, R.array.amo_advice_title_red, R.array.amo_advice_desc_red);
            case 1:
                return new HealthLevelModel(11, 1, R.color.color_hrv_level_1, R.string.amo_level_yellow, R.string.amo_range_yellow, R.string.amo_desc_yellow, R.array.amo_advice_title_yellow, R.array.amo_advice_desc_yellow);
            default:
                return new HealthLevelModel(11, 0, R.color.color_hrv_level_0, R.string.amo_level_green, R.string.amo_range_green, R.string.amo_desc_green, R.array.amo_advice_title_green, R.array.amo_advice_desc_green);
        }
    }

    /**
     * AMo score through getRangeScore with thresholds 0, 27, 50, 150. A value of exactly 27 enters
     * the second segment at its start, giving normalised 1/3 and a score of about 0.367.
     */
    public static float getAmoScore(float amoValue) {
        return getRangeScore(amoValue, new float[]{0f, 27f, 50f, 150f});
    }
    /**
     * Same thresholds as getSdnnLevelIndexAlt. Strict tests mean 100 returns 1 and 50 returns 2.
     */
    public static int getSdnnLevelIndex(float sdnnValue) {
        if (sdnnValue > 100) return 0;      // >100ms, 绿色/正常
        if (sdnnValue > 50) return 1;       // 50-100ms, 黄色/警惕
        return 2;                           // <50ms, 红色/紧急
    }
    /**
     * Icon for a three-way level code: 1 gives the normal icon and 2 the bad icon. Code 0 and
     * every other value give the good icon.
     */
    @DrawableRes
    public static int getLevelIconRes(@UnitType int level) {
        switch (level) {
            case 1:
                return R.drawable.ic_hrv_level_normal;
            case 2:
                return R.drawable.ic_hrv_level_bad;
            default:
                return R.drawable.ic_hrv_level_good;
        }
    }
    /**
     * Unlike the SDNN, RMSSD, pNN50 and mean RR indices, a higher AMo gives a higher code: above
     * 50 is 2, above 27 up to 50 is 1, and 27 or less is 0. NaN fails both tests and returns 0.
     * getAmoScore still rises with the value.
     */
    public static int getAmoLevelIndex(float amoValue) {
        if (amoValue > 50) return 2;      // >50%
        if (amoValue > 27) return 1;      // 27-50%
        return 0;                         // <=27%
    }

    /**
     * Stress model by code, following getStressLevelIndex: 0 and unknown codes are green, 1 is
     * yellow and 2 is red.
     */
    public static HealthLevelModel getStressLevelModel(@UnitType int unitType) {
        switch (unitType) {
            case 0:
                return new HealthLevelModel(4, 0, R.color.color_hrv_level_0, R.string.stress_level_green, R.string.stress_range_green, R.string.stress_desc_green, R.array.stress_advice_title_green, R.array.stress_advice_desc_green);
            case 2:
                return new HealthLevelModel(4, 2, R.color.color_hrv_level_2, R.string.stress_level_red, R.string.stress_range_red, R.string.stress_desc_red, R.array.stress_advice_title_red, R.array.stress_advice_desc_red);
            case 1:
                return new HealthLevelModel(4, 1, R.color.color_hrv_level_1, R.string.stress_level_yellow, R.string.stress_range_yellow, R.string.stress_desc_yellow, R.array.stress_advice_title_yellow, R.array.stress_advice_desc_yellow);
            default:
                return new HealthLevelModel(4, 0, R.color.color_hrv_level_0, R.string.stress_level_green, R.string.stress_range_green, R.string.stress_desc_green, R.array.stress_advice_title_green, R.array.stress_advice_desc_green);
        }
    }
    /**
     * BMI model for a code from getBmiLevelIndex. The default label sits directly before case 3,
     * so unknown codes fall through to the normal model. Codes 5, 6 and 7 all record model level 5
     * with the level-5 color, and differ only in their obese-class text and advice.
     */
    public static HealthLevelModel getBmiLevelModel(@BmiLevelCodes int level) {
        switch (level) {
            case 1:
                return new HealthLevelModel(3, 1, R.color.color_bmi_level_1, R.string.bmi_level_severely_underweight, R.string.bmi_range_severely_underweight, R.string.bmi_desc_severely_underweight, R.array.bmi_advice_title_severely_underweight, R.array.bmi_advice_desc_severely_underweight);
            case 2:
                return new HealthLevelModel(3, 2, R.color.color_bmi_level_2, R.string.bmi_level_underweight, R.string.bmi_range_underweight, R.string.bmi_desc_underweight, R.array.bmi_advice_title_underweight, R.array.bmi_advice_desc_underweight);
            case 4:
                return new HealthLevelModel(3, 4, R.color.color_bmi_level_4, R.string.bmi_level_overweight, R.string.bmi_range_overweight, R.string.bmi_desc_overweight, R.array.bmi_advice_title_overweight, R.array.bmi_advice_desc_overweight);
            case 5:
                return new HealthLevelModel(3, 5, R.color.color_bmi_level_5, R.string.bmi_level_obese_class1, R.string.bmi_range_obese_class1, R.string.bmi_desc_obese_class1, R.array.bmi_advice_title_obese_class1, R.array.bmi_advice_desc_obese_class1);
            case 6:
                return new HealthLevelModel(3, 5, R.color.color_bmi_level_5, R.string.bmi_level_obese_class2, R.string.bmi_range_obese_class2, R.string.bmi_desc_obese_class2, R.array.bmi_advice_title_obese_class2, R.array.bmi_advice_desc_obese_class2);
            case 7:
                return new HealthLevelModel(3, 5, R.color.color_bmi_level_5, R.string.bmi_level_obese_class3, R.string.bmi_range_obese_class3, R.string.bmi_desc_obese_class3, R.array.bmi_advice_title_obese_class3, R.array.bmi_advice_desc_obese_class3);
            default:
            case 3:
                return new HealthLevelModel(3, 3, R.color.color_bmi_level_3, R.string.bmi_level_normal, R.string.bmi_range_normal, R.string.bmi_desc_normal, R.array.bmi_advice_title_normal, R.array.bmi_advice_desc_normal);
            case 0:
                return new HealthLevelModel(3, 0, R.color.color_bmi_level_0, R.string.bmi_level_very_severely_underweight, R.string.bmi_range_very_severely_underweight, R.string.bmi_desc_very_severely_underweight, R.array.bmi_advice_title_very_severely_underweight, R.array.bmi_advice_desc_very_severely_underweight);
        }
    }
    /**
     * Lower stress gives a lower code: below 60 returns 0, from 60 up to but not including 80
     * returns 1, and 80 or more returns 2. NaN fails both tests and returns 2.
     */
    public static int getStressLevelIndex(float stressValue) {
        if (stressValue < 60) return 0;      // <60, 绿色/放松
        if (stressValue < 80) return 1;       // 60-80, 黄色/中等压力
        return 2;                            // >80, 红色/高压
    }
    
    /**
     * Get the level index based on BMI value
     * 
     * @param bmi The BMI value
     * @return The level index (0-7)
     */
    @BmiLevelCodes
    public static int getBmiLevelIndex(float bmi) {
        // Each test is a strict upper bound, so a boundary value falls into the higher band: 18.5
        // returns 3 and 25 returns 4. NaN fails every test and returns 7. These eight cut-offs are
        // repeated in getBmiColorPair, getBmiBackgroundPair, getBmiDescription, getBmiRange and
        // getBmiLevelName, and all six methods must change together.
        if (bmi < 16f) return 0;         // VERY_SEVERELY_UNDERWEIGHT_BMI
        if (bmi < 17f) return 1;         // SEVERELY_UNDERWEIGHT_BMI
        if (bmi < 18.5f) return 2;       // UNDERWEIGHT_BMI
        if (bmi < 25f) return 3;         // NORMAL_BMI_MIN
        if (bmi < 30f) return 4;         // OVERWEIGHT_BMI_MIN
        if (bmi < 35f) return 5;         // OBESE_BMI_MIN_CLASS1
        if (bmi < 40f) return 6;         // OBESE_BMI_MIN_CLASS2
        return 7;                        // OBESE_BMI_MIN_CLASS3+
    }
    
    /**
     * Get the color for a BMI value
     * 
     * @param bmi The BMI value
     * @return A pair containing the level index and color resource ID
     */
    public static Pair<Integer, Integer> getBmiColorPair(float bmi) {
        // Returns the pair (level code, color), with codes matching getBmiLevelIndex for the same
        // value. Unlike getBmiLevelModel, codes 6 and 7 have their own color_bmi_level_6 and
        // color_bmi_level_7 resources.
        if (bmi < 16f) {
            return new Pair<>(0, R.color.color_bmi_level_0); // Very Severely Underweight
        } else if (bmi < 17f) {
            return new Pair<>(1, R.color.color_bmi_level_1); // Severely Underweight
        } else if (bmi < 18.5f) {
            return new Pair<>(2, R.color.color_bmi_level_2); // Underweight
        } else if (bmi < 25f) {
            return new Pair<>(3, R.color.color_bmi_level_3); // Normal
        } else if (bmi < 30f) {
            return new Pair<>(4, R.color.color_bmi_level_4); // Overweight
        } else if (bmi < 35f) {
            return new Pair<>(5, R.color.color_bmi_level_5); // Obese Class 1
        } else if (bmi < 40f) {
            return new Pair<>(6, R.color.color_bmi_level_6); // Obese Class 2
        } else {
            return new Pair<>(7, R.color.color_bmi_level_7); // Obese Class 3
        }
    }
    
    /**
     * Get the 20% opacity background color for a BMI value
     * 
     * @param bmi The BMI value
     * @return A pair containing the background drawable and color resource IDs
     */
    public static Pair<Integer, Integer> getBmiBackgroundPair(float bmi) {
        // Returns the pair (gradient drawable, 20% color) over the same eight bands, without the
        // level code. A reading exactly on a boundary such as 30 takes the higher band's
        // resources.
        if (bmi < 16f) {
            return new Pair<>(R.drawable.bg_bmi0_20_gradient, R.color.color_bmi_level_0_20p); // Very Severely Underweight
        } else if (bmi < 17f) {
            return new Pair<>(R.drawable.bg_bmi1_20_gradient, R.color.color_bmi_level_1_20p); // Severely Underweight
        } else if (bmi < 18.5f) {
            return new Pair<>(R.drawable.bg_bmi2_20_gradient, R.color.color_bmi_level_2_20p); // Underweight
        } else if (bmi < 25f) {
            return new Pair<>(R.drawable.bg_bmi3_20_gradient, R.color.color_bmi_level_3_20p); // Normal
        } else if (bmi < 30f) {
            return new Pair<>(R.drawable.bg_bmi4_20_gradient, R.color.color_bmi_level_4_20p); // Overweight
        } else if (bmi < 35f) {
            return new Pair<>(R.drawable.bg_bmi5_20_gradient, R.color.color_bmi_level_5_20p); // Obese Class 1
        } else if (bmi < 40f) {
            return new Pair<>(R.drawable.bg_bmi6_20_gradient, R.color.color_bmi_level_6_20p); // Obese Class 2
        } else {
            return new Pair<>(R.drawable.bg_bmi7_20_gradient, R.color.color_bmi_level_7_20p); // Obese Class 3
        }
    }
    
    /**
     * Get the heart rate level index
     * 
     * @param bpm The heart rate value
     * @return The level index (0-2)
     */
    @ModeConstants
    public static int getHeartRateLevelIndex(int bpm) {
        // Both ends of the normal band are inclusive: 60 and 100 return 1 and 101 returns 2. The
        // same thresholds are repeated in getHeartRateColorPair, getHeartRateDescription,
        // getHeartRateRange and getHeartRateLevelName.
        if (bpm < 60) return 0;
        if (bpm <= 100) return 1;
        return 2;
    }
    
    /**
     * Get the color for a heart rate value
     * 
     * @param bpm The heart rate value
     * @return A pair containing the level index and color resource ID
     */
    public static Pair<Integer, Integer> getHeartRateColorPair(int bpm) {
        // Returns the pair (level code, color), with codes identical to getHeartRateLevelIndex for
        // the same bpm.
        if (bpm < 60) {
            return new Pair<>(0, R.color.color_hr_level_0);
        } else if (bpm <= 100) {
            return new Pair<>(1, R.color.color_hr_level_1);
        } else {
            return new Pair<>(2, R.color.color_hr_level_2);
        }
    }
    
    /**
     * Get the heart rate description
     * 
     * @param context The application context for string resources
     * @param bpm The heart rate value
     * @return A descriptive string
     */
    public static String getHeartRateDescription(Context context, float bpm) {
        // bpm is a float here, so a reading between 100 and 101, such as 100.5, counts as fast.
        // Zero or negative input gets the slow text.
        if (bpm < 60) {
            return context.getResources().getString(R.string.hr_desc_slow);
        } else if (bpm <= 100) {
            return context.getResources().getString(R.string.hr_desc_normal);
        } else {
            return context.getResources().getString(R.string.hr_desc_fast);
        }
    }
    
    /**
     * Get the heart rate range description
     * 
     * @param context The application context for string resources
     * @param bpm The heart rate value
     * @return A range description string
     */
    public static String getHeartRateRange(Context context, float bpm) {
        // Uses the same float thresholds as getHeartRateDescription, returning the range string
        // for the band instead of the description.
        if (bpm < 60) {
            return context.getResources().getString(R.string.hr_range_slow);
        } else if (bpm <= 100) {
            return context.getResources().getString(R.string.hr_range_normal);
        } else {
            return context.getResources().getString(R.string.hr_range_fast);
        }
    }

    /**
     * Get the level name for a heart rate value
     *
     * @param context The application context for string resources
     * @param bpm The heart rate value
     * @return The level name
     */
    public static String getHeartRateLevelName(Context context, int bpm) {
        // Integer version of the same ladder, so there are no fractional boundary cases. 100 is
        // normal and 101 is fast.
        if (bpm < 60) {
            return context.getResources().getString(R.string.hr_level_slow);
        } else if (bpm <= 100) {
            return context.getResources().getString(R.string.hr_level_normal);
        } else {
            return context.getResources().getString(R.string.hr_level_fast);
        }
    }
    
    /**
     * Get the BMI description
     * 
     * @param context The application context for string resources
     * @param bmi The BMI value
     * @return A descriptive string
     */
    public static String getBmiDescription(Context context, float bmi) {
        // The int literals 16, 17, 25, 30, 35 and 40 are promoted to float in these comparisons,
        // so the bands match getBmiLevelIndex exactly, including 18.5 going to normal.
        if (bmi < 16) {
            return context.getResources().getString(R.string.bmi_desc_very_severely_underweight);
        } else if (bmi < 17) {
            return context.getResources().getString(R.string.bmi_desc_severely_underweight);
        } else if (bmi < 18.5f) {
            return context.getResources().getString(R.string.bmi_desc_underweight);
        } else if (bmi < 25) {
            return context.getResources().getString(R.string.bmi_desc_normal);
        } else if (bmi < 30) {
            return context.getResources().getString(R.string.bmi_desc_overweight);
        } else if (bmi < 35) {
            return context.getResources().getString(R.string.bmi_desc_obese_class1);
        } else if (bmi < 40) {
            return context.getResources().getString(R.string.bmi_desc_obese_class2);
        } else {
            return context.getResources().getString(R.string.bmi_desc_obese_class3);
        }
    }
    
    /**
     * Get the BMI range description
     * 
     * @param context The application context for string resources
     * @param bmi The BMI value
     * @return A range description string
     */
    public static String getBmiRange(Context context, float bmi) {
        // Range text for the same eight bands. Every value of 40 and above, and NaN, gets the
        // class-3 range.
        if (bmi < 16) {
            return context.getResources().getString(R.string.bmi_range_very_severely_underweight);
        } else if (bmi < 17) {
            return context.getResources().getString(R.string.bmi_range_severely_underweight);
        } else if (bmi < 18.5f) {
            return context.getResources().getString(R.string.bmi_range_underweight);
        } else if (bmi < 25) {
            return context.getResources().getString(R.string.bmi_range_normal);
        } else if (bmi < 30) {
            return context.getResources().getString(R.string.bmi_range_overweight);
        } else if (bmi < 35) {
            return context.getResources().getString(R.string.bmi_range_obese_class1);
        } else if (bmi < 40) {
            return context.getResources().getString(R.string.bmi_range_obese_class2);
        } else {
            return context.getResources().getString(R.string.bmi_range_obese_class3);
        }
    }
    
    /**
     * Get the level name for a BMI value (full text)
     * 
     * @param context The application context for string resources
     * @param bmi The BMI value
     * @return The level name
     */
    public static String getBmiLevelName(Context context, float bmi) {
        // Full level name over the same eight bands, with lower bounds inclusive. For example, 17
        // gives the underweight name rather than severely underweight.
        if (bmi < 16) {
            return context.getResources().getString(R.string.bmi_level_very_severely_underweight);
        } else if (bmi < 17) {
            return context.getResources().getString(R.string.bmi_level_severely_underweight);
        } else if (bmi < 18.5f) {
            return context.getResources().getString(R.string.bmi_level_underweight);
        } else if (bmi < 25) {
            return context.getResources().getString(R.string.bmi_level_normal);
        } else if (bmi < 30) {
            return context.getResources().getString(R.string.bmi_level_overweight);
        } else if (bmi < 35) {
            return context.getResources().getString(R.string.bmi_level_obese_class1);
        } else if (bmi < 40) {
            return context.getResources().getString(R.string.bmi_level_obese_class2);
        } else {
            return context.getResources().getString(R.string.bmi_level_obese_class3);
        }
    }
    
    /**
     * Get a blood pressure level model for a specific level
     * 
     * @param level The blood pressure level (using NutrientLevelCodes)
     * @return A HealthLevelModel containing all metadata for this level
     */
    public static HealthLevelModel getBloodPressureLevelModel(@NutrientLevelCodes int level) {
        // Each code from getBloodPressureLevelIndex gets its own text, color and advice resources,
        // and the first model argument is 0 for every blood pressure model. Code 1 and any
        // unrecognised value produce the normal model.
        switch (level) {
            case 0:
                return new HealthLevelModel(
                    0,
                    0,
                    R.color.color_bp_level_0,
                    R.string.bp_level_hypotension,
                    R.string.bp_range_hypotension,
                    R.string.bp_desc_hypotension,
                    R.array.bp_advice_title_hypotension,
                    R.array.bp_advice_desc_hypotension
                );
            case 4:
                return new HealthLevelModel(
                    0,
                    4,
                    R.color.color_bp_level_4,
                    R.string.bp_level_hypertension_stage2,
                    R.string.bp_range_hypertension_stage2,
                    R.string.bp_desc_hypertension_stage2,
                    R.array.bp_advice_title_hypertension_stage2,
                    R.array.bp_advice_desc_hypertension_stage2
                );
            case 3:
                return new HealthLevelModel(
                    0,
                    3,
                    R.color.color_bp_level_3,
                    R.string.bp_level_hypertension_stage1,
                    R.string.bp_range_hypertension_stage1,
                    R.string.bp_desc_hypertension_stage1,
                    R.array.bp_advice_title_hypertension_stage1,
                    R.array.bp_advice_desc_hypertension_stage1
                );
            case 5:
                return new HealthLevelModel(
                    0,
                    5,
                    R.color.color_bp_level_5,
                    R.string.bp_level_hypertensive,
                    R.string.bp_range_hypertensive,
                    R.string.bp_desc_hypertensive,
                    R.array.bp_advice_title_hypertensive,
                    R.array.bp_advice_desc_hypertensive
                );
            case 2:
                return new HealthLevelModel(
                    0,
                    2,
                    R.color.color_bp_level_2,
                    R.string.bp_level_elevated,
                    R.string.bp_range_elevated,
                    R.string.bp_desc_elevated,
                    R.array.bp_advice_title_elevated,
                    R.array.bp_advice_desc_elevated
                );
            default:
                return new HealthLevelModel(
                    0,
                    1,
                    R.color.color_bp_level_1,
                    R.string.bp_level_normal,
                    R.string.bp_range_normal,
                    R.string.bp_desc_normal,
                    R.array.bp_advice_title_normal,
                    R.array.bp_advice_desc_normal
                );
        }
    }
    
    /**
     * Get the level name for a blood pressure value
     * 
     * @param context The application context for string resources
     * @param systolic The systolic blood pressure
     * @param diastolic The diastolic blood pressure
     * @return The level name
     */
    public static String getBloodPressureLevelName(Context context, int systolic, int diastolic) {
        // Recomputes the code from the raw pair instead of taking a code, so the name always
        // agrees with getBloodPressureColorPair for the same reading. Codes outside 0 and 2–5
        // resolve to the normal name.
        @NutrientLevelCodes int level = getBloodPressureLevelIndex(systolic, diastolic);
        switch (level) {
            case 0:
                return context.getResources().getString(R.string.bp_level_hypotension);
            case 4:
                return context.getResources().getString(R.string.bp_level_hypertension_stage2);
            case 3:
                return context.getResources().getString(R.string.bp_level_hypertension_stage1);
            case 5:
                return context.getResources().getString(R.string.bp_level_hypertensive);
            case 2:
                return context.getResources().getString(R.string.bp_level_elevated);
            default:
                return context.getResources().getString(R.string.bp_level_normal);
        }
    }
    
    /**
     * Get the blood pressure description
     * 
     * @param context The application context for string resources
     * @param systolic The systolic blood pressure
     * @param diastolic The diastolic blood pressure
     * @return A descriptive string
     */
    public static String getBloodPressureDescription(Context context, int systolic, int diastolic) {
        // Uses the same recomputed code as getBloodPressureLevelName, returning the description
        // text. For example, 118/85 gets the stage-1 text because the diastolic side ranks 3.
        @NutrientLevelCodes int level = getBloodPressureLevelIndex(systolic, diastolic);
        switch (level) {
            case 0:
                return context.getResources().getString(R.string.bp_desc_hypotension);
            case 4:
                return context.getResources().getString(R.string.bp_desc_hypertension_stage2);
            case 3:
                return context.getResources().getString(R.string.bp_desc_hypertension_stage1);
            case 5:
                return context.getResources().getString(R.string.bp_desc_hypertensive);
            case 2:
                return context.getResources().getString(R.string.bp_desc_elevated);
            default:
                return context.getResources().getString(R.string.bp_desc_normal);
        }
    }
    
    /**
     * Get the blood pressure range description
     * 
     * @param context The application context for string resources
     * @param systolic The systolic blood pressure
     * @param diastolic The diastolic blood pressure
     * @return A range description string
     */
    public static String getBloodPressureRange(Context context, int systolic, int diastolic) {
        // Uses the same recomputed code, returning the range text. Keep the case list in step with
        // getBloodPressureLevelName and getBloodPressureDescription.
        @NutrientLevelCodes int level = getBloodPressureLevelIndex(systolic, diastolic);
        switch (level) {
            case 0:
                return context.getResources().getString(R.string.bp_range_hypotension);
            case 4:
                return context.getResources().getString(R.string.bp_range_hypertension_stage2);
            case 3:
                return context.getResources().getString(R.string.bp_range_hypertension_stage1);
            case 5:
                return context.getResources().getString(R.string.bp_range_hypertensive);
            case 2:
                return context.getResources().getString(R.string.bp_range_elevated);
            default:
                return context.getResources().getString(R.string.bp_range_normal);
        }
    }
    
    /**
     * Get the blood sugar level model for a specific level
     * 
     * @param level The blood sugar level (using BloodSugarLevelDef)
     * @return A HealthLevelModel containing all metadata for this level
     */
    public static HealthLevelModel getBloodSugarLevelModel(@BloodSugarLevelDef int level) {
        // Codes follow getBloodSugarLevelIndex: 0 is low, 2 is pre-diabetes and 3 is diabetes,
        // while 1 and any other value produce the normal model.
        switch (level) {
            case 0:
                return new HealthLevelModel(
                    1,
                    0,
                    R.color.color_bs_level_0,
                    R.string.bs_level_low,
                    R.string.bs_range_low,
                    R.string.bs_desc_low,
                    R.array.bs_advice_title_low,
                    R.array.bs_advice_desc_low
                );
            case 2:
                return new HealthLevelModel(
                    1,
                    2,
                    R.color.color_bs_level_2,
                    R.string.bs_level_pre_diabetes,
                    R.string.bs_range_pre_diabetes,
                    R.string.bs_desc_pre_diabetes,
                    R.array.bs_advice_title_pre_diabetes,
                    R.array.bs_advice_desc_pre_diabetes
                );
            case 3:
                return new HealthLevelModel(
                    1,
                    3,
                    R.color.color_bs_level_3,
                    R.string.bs_level_diabetes,
                    R.string.bs_range_diabetes,
                    R.string.bs_desc_diabetes,
                    R.array.bs_advice_title_pre_diabetes, // Diabetes uses pre-diabetes advice
                    R.array.bs_advice_desc_diabetes
                );
            default:
                return new HealthLevelModel(
                    1,
                    1,
                    R.color.color_bs_level_1,
                    R.string.bs_level_normal,
                    R.string.bs_range_normal,
                    R.string.bs_desc_normal,
                    R.array.bs_advice_title_normal,
                    R.array.bs_advice_desc_normal
                );
        }
    }
    
    // Blood Sugar Utility Methods
    /**
     * 血糖状态（空腹 / 餐前 / 餐后1小时 等）的图标和名称
     * @param context The application context for string resources
     * @param level The blood sugar state
     * @return A pair containing the icon resource ID and the state name
     */
    public static Pair<Integer, String> getBloodSugarStateIconAndName(Context context, @BloodSugarState int level) {
        // States 2, 3 and 4 share the meal icon, and states 6 and 7 share the sport icon. State 0
        // and any unknown state both get the fasting icon and the fasting_default text. The text
        // is resolved through the given context's resources.
        switch (level) {
            case 4:
                return new Pair<>(R.drawable.ic_bs_state_meal, context.getResources().getString(R.string.after_eating_2h));
            case 3:
                return new Pair<>(R.drawable.ic_bs_state_meal, context.getResources().getString(R.string.after_eating_1h));
            case 0:
                return new Pair<>(R.drawable.ic_bs_state_fasting, context.getResources().getString(R.string.fasting_default));
            case 2:
                return new Pair<>(R.drawable.ic_bs_state_meal, context.getResources().getString(R.string.before_eating));
            case 5:
                return new Pair<>(R.drawable.ic_bs_state_bedtime, context.getResources().getString(R.string.before_bedtime));
            case 1:
                return new Pair<>(R.drawable.ic_bs_state_night, context.getResources().getString(R.string.during_fasting));
            case 6:
                return new Pair<>(R.drawable.ic_bs_state_sport, context.getResources().getString(R.string.before_sport));
            case 7:
                return new Pair<>(R.drawable.ic_bs_state_sport, context.getResources().getString(R.string.after_sport));
            default:
                return new Pair<>(R.drawable.ic_bs_state_fasting, context.getResources().getString(R.string.fasting_default));
        }
    }
    
    /**
     * Get the blood sugar state name
     * 
     * @param context The application context for string resources
     * @param level The blood sugar state
     * @return The state name
     */
    public static String getBloodSugarStateName(Context context, @BloodSugarState int level) {
        // Same state-to-text mapping as getBloodSugarStateIconAndName, without the icon, so the
        // two switches must change together.
        switch (level) {
            case 4:
                return context.getResources().getString(R.string.after_eating_2h);
            case 3:
                return context.getResources().getString(R.string.after_eating_1h);
            case 0:
                return context.getResources().getString(R.string.fasting_default);
            case 2:
                return context.getResources().getString(R.string.before_eating);
            case 5:
                return context.getResources().getString(R.string.before_bedtime);
            case 1:
                return context.getResources().getString(R.string.during_fasting);
            case 6:
                return context.getResources().getString(R.string.before_sport);
            case 7:
                return context.getResources().getString(R.string.after_sport);
            default:
                return context.getResources().getString(R.string.fasting_default);
        }
    }

    /**
     * Takes a blood sugar level code from 0 to 3. Unlike the blood pressure and BMI background
     * pairs, it returns the color first and the drawable second. Code 3 is red, 2 yellow and 0
     * blue, while 1 and anything else are green.
     */
    public static Pair<Integer, Integer> getBloodSugarStateColor(int level) {
        switch (level) {
            case 3:
                return new Pair<>(R.color.red_color_20p, R.drawable.bg_red_color_20_gradient);
            case 2:
                return new Pair<>(R.color.yellow_f6_20p, R.drawable.bg_yellowf6_20_gradient);
            case 0:
                return new Pair<>(R.color.blue_4f_20p, R.drawable.bg_blue4f_20_gradient);
            default:
                return new Pair<>(R.color.green_color_20p, R.drawable.bg_green20_gradient);
        }
    }
    
    /**
     * Get the blood sugar level index
     * 
     * @param value The blood sugar value
     * @param state The current blood sugar state
     * @return The level index
     */
    @BloodSugarLevelDef
    public static int getBloodSugarLevelIndex(Context context, float value, @BloodSugarState int state) {
        // 获取了最新的血糖范围
        float[] range = AppSettings.getBloodSugarRange(context, state);

        // Check if value is below the first threshold (low)
        if (value < range[0]) {
            // The thresholds come from AppSettings for the given state, and only range[0],
            // range[1] and range[2] are read, in that order. value is compared with no unit
            // conversion, so it must be in the same unit as the stored thresholds. Each band
            // includes its lower bound: with a range of {70, 100, 126}, a value of 100 returns 2
            // and 126 returns 3.
            return 0;
        }
        // Check if value is between first and second threshold (normal)
        else if (value < range[1]) {
            return 1;
        }
        // Check if value is between second and third threshold (pre-diabetes)
        else if (value < range[2]) {
            return 2;
        }
        // Value is above the third threshold (diabetes)
        else {
            return 3;
        }
    }
    
    /**
     * Get the color for a blood sugar value
     * 
     * @param value The blood sugar value
     * @param state The current blood sugar state
     * @return A pair containing the level index and color resource ID
     */
    public static Pair<Integer, Integer> getBloodSugarLevelColor(Context context, float value, @BloodSugarState int state) {
        // 获取了最新的血糖范围
        float[] range = AppSettings.getBloodSugarRange(context, state);

        // Check if value is below the first threshold (low)
        if (value < range[0]) {
            // Repeats the thresholds of getBloodSugarLevelIndex and returns the pair (level code,
            // color). The AppSettings lookup runs again on each call.
            return new Pair<>(0, R.color.color_bs_level_0); // Low
        }
        // Check if value is between first and second threshold (normal)
        else if (value < range[1]) {
            return new Pair<>(1, R.color.color_bs_level_1); // Normal
        }
        // Check if value is between second and third threshold (pre-diabetes)
        else if (value < range[2]) {
            return new Pair<>(2, R.color.color_bs_level_2); // Pre-Diabetes
        }
        // Value is above the third threshold (diabetes)
        else {
            return new Pair<>(3, R.color.color_bs_level_3); // Diabetes
        }
    }
    
    /**
     * Get the blood sugar description
     * 
     * @param context The application context for string resources
     * @param value The blood sugar value
     * @param state The current blood sugar state
     * @return A descriptive string
     */
    public static String getBloodSugarDescription(Context context, float value, @BloodSugarState int state, @BloodSugarUnit int bloodSugarUnit) {
        // 获取了最新的血糖范围
        float[] range = AppSettings.getBloodSugarRange(context, state);

        // Format range values based on unit: unit 0 keeps the stored values, other units divide by 18
        float divisor = bloodSugarUnit == 0 ? 1.0f : 18.0f;
        
        // rangeStr is always the normal band, formatted with bs_range_normal using the default
        // locale. It is passed as the format argument to the low and pre-diabetes descriptions,
        // while the normal and diabetes texts take no argument. Example: a stored range of {70,
        // 100, 126} with unit 1 passes 70/18 ≈ 3.89 and 100/18 ≈ 5.56 to the format. The band
        // comparisons below still use the raw values.
        String rangeStr = String.format(Locale.getDefault(), 
            context.getString(R.string.bs_range_normal),
            range[0] / divisor, range[1] / divisor);

        // Check if value is below the first threshold (low)
        if (value < range[0]) {
            return context.getResources().getString(R.string.bs_desc_low, rangeStr);
        }
        // Check if value is between first and second threshold (normal)
        else if (value < range[1]) {
            return context.getResources().getString(R.string.bs_desc_normal);
        }
        // Check if value is between second and third threshold (pre-diabetes)
        else if (value < range[2]) {
            return context.getResources().getString(R.string.bs_desc_pre_diabetes, rangeStr);
        }
        // Value is above the third threshold (diabetes)
        else {
            return context.getResources().getString(R.string.bs_desc_diabetes);
        }
    }
    
    /**
     * Get the blood sugar range string
     * 
     * @param context The application context for string resources
     * @param value The blood sugar value
     * @param state The current blood sugar state
     * @param bloodSugarUnit 血糖单位
     * @return A range string showing thresholds
     */
    public static String getBloodSugarRange(Context context, float value, @BloodSugarState int state, @BloodSugarUnit int bloodSugarUnit) {

        // 获取了最新的血糖范围
        float[] range = AppSettings.getBloodSugarRange(context, state);

        // Format numbers based on unit: unit 0 keeps the stored values, other units divide by 18
        float divisor = bloodSugarUnit == 0 ? 1.0f : 18.0f;

        // Show appropriate range based on value
        if (value < range[0]) {
            // Shows only the thresholds that bound the value's band: low shows range[0], normal
            // range[0] to range[1], pre-diabetes range[1] to range[2], and diabetes range[2]. Each
            // threshold is divided by the unit divisor before formatting, while the comparison
            // uses raw stored values.
            return String.format(Locale.getDefault(), context.getString(R.string.bs_range_low), 
                range[0] / divisor);
        } else if (value < range[1]) {
            return String.format(Locale.getDefault(), context.getString(R.string.bs_range_normal), 
                range[0] / divisor, 
                range[1] / divisor);
        } else if (value < range[2]) {
            return String.format(Locale.getDefault(), context.getString(R.string.bs_range_pre_diabetes), 
                range[1] / divisor, 
                range[2] / divisor);
        } else {
            return String.format(Locale.getDefault(), context.getString(R.string.bs_range_diabetes), 
                range[2] / divisor);
        }
    }


    /**
     * Level name using the same lower-inclusive thresholds as getBloodSugarLevelIndex. It needs no
     * unit argument because it returns only the band name and no numbers.
     */
    public static String getSugarLevelName(Context context,float bloodSugarValue, @BloodSugarState int bloodSugarState){
        float[] range = AppSettings.getBloodSugarRange(context, bloodSugarState);

        if (bloodSugarValue < range[0]) {
            return context.getResources().getString(R.string.bs_level_low);
        } else if (bloodSugarValue < range[1]) {
            return context.getResources().getString(R.string.bs_level_normal);
        } else if (bloodSugarValue < range[2]) {
            return context.getResources().getString(R.string.bs_level_pre_diabetes);
        } else {
            return context.getResources().getString(R.string.bs_level_diabetes);
        }
    }

}
