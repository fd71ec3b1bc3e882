/*
 * Derives display values from a FoodBean's nutrition data. getEnergyInfo picks an energy amount
 * and unit through chained fallbacks and scales the amount by the product or serving quantity. The
 * level methods sort an amount into high, moderate or low bands with fixed thresholds and pair a
 * color resource with a formatted label. getNutritionalQualityInfo maps a grade label to one of
 * five colors, or to an unknown fallback. All methods are static and stateless.
 */
package com.welvavik.pressure.bp.common.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.FoodBean;
import com.measure.heartrate.bloodpressure.R;

import java.util.Locale;

public class NutritionUtils {
    public static Pair<Double, String> getEnergyInfo(FoodBean data) {
        FoodBean.NutrimentsBean nutrimentsBean = data.getNutriments();
        // Values under 0.0001 count as missing. The kcal amount falls back to the per-100g field
        // and then to the plain field.
        String unit = nutrimentsBean.getEnergyKcalUnit();
        double realValue = nutrimentsBean.getEnergyKcalValue();
        // 取任意一个
        if (Math.abs(realValue) < 0.0001f) {
            realValue = nutrimentsBean.getEnergyKcal100g();
            if (Math.abs(realValue) < 0.0001f) {
                realValue = nutrimentsBean.getEnergyKcal();
            }
        }

        // The kJ fields are used only when the kcal unit is null, not when the kcal amount is
        // zero. A kcal unit with all-zero amounts therefore returns 0 in kcal.
        if (unit == null) {
            unit = nutrimentsBean.getEnergyKjUnit();
            realValue = nutrimentsBean.getEnergyKjValue();
            if (Math.abs(realValue) < 0.0001f) {
                realValue = nutrimentsBean.getEnergyKj100g();
                if (Math.abs(realValue) < 0.0001f) {
                    realValue = nutrimentsBean.getEnergyKj();
                }
            }
        }

        // The generic energy fields come third. If their main amount is zero, the unit is replaced
        // by a fixed string before the per-100g and plain fallbacks.
        if (unit == null) {
            unit = nutrimentsBean.getEnergyUnit();
            realValue = nutrimentsBean.getEnergyValue();
            if (Math.abs(realValue) < 0.0001f) {
                unit = StringDecryptor.decrypt("", "");
                realValue = nutrimentsBean.getEnergy100g();
                if (Math.abs(realValue) < 0.0001f) {
                    realValue = nutrimentsBean.getEnergy();
                }
            }
        }

        // Last resort: a fixed unit with the plain energy amount, even if that amount is zero.
        if (unit == null) {
            unit = StringDecryptor.decrypt("", "");
            realValue = nutrimentsBean.getEnergy();
        }
        String ratio = data.getProductQuantity();
        if (ratio == null) {
            ratio = data.getServingQuantity();
        }
        // The amount is treated as per 100 units and multiplied by the quantity. Example: 250 with
        // quantity "330" gives 2.5*330 = 825. A quantity that parseDouble rejects, such as one
        // with a unit suffix, leaves the amount unscaled.
        if (!TextUtils.isEmpty(ratio)) {
            double valuePerUnit = realValue / 100.0D;
            try {
                double ratioF = Double.parseDouble(ratio);
                realValue = valuePerUnit * ratioF;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return new Pair<>(realValue, unit);
    }


    /**
     * The bands use strict greater-than: 17.6 is high, 17.5 is moderate and 3.0 is low. Levels 7,
     * 5 and 3 supply the colors, and the format string combines the label with the value.
     */
    public static Pair<Integer, String> getFatLevelInfo(Context context, double value) {
        if (value > 17.5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.fat_high_quantity), value));
        } else if (value > 3.0) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.fat_moderate_quantity), value));
        }
        return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.fat_low_quantity), value));
    }

    /**
     * Salt uses the same scheme with thresholds 1.5 and 0.3: for example 1.5 is moderate and 0.31
     * is moderate too.
     */
    public static Pair<Integer, String> getSaltLevelInfo(Context context, double value) {
        if (value > 1.5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.salt_high_quantity), value));
        } else if (value > 0.3) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.salt_moderate_quantity), value));
        }
        return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.salt_low_quantity), value));
    }

    /**
     * Saturated fat bands: above 5.0 is high, above 1.5 is moderate, and anything else, including
     * negatives, is low.
     */
    public static Pair<Integer, String> getSaturatedFatLevelInfo(Context context, double value) {
        if (value > 5.0) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.saturated_fat_high_quantity), value));
        } else if (value > 1.5) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.saturated_fat_moderate_quantity), value));
        }
        return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.saturated_fat_low_quantity), value));
    }

    /**
     * The label is upper-cased in the default locale and compared in order with five fixed grade
     * strings, which map to color levels 3 through 7. A null label throws, and any other text gets
     * the light text color and the unknown description.
     */
    public static Pair<Integer, String> getNutritionalQualityInfo(Context context, String label) {
        String upperLabel = label.toUpperCase();
        if (upperLabel.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_3, context.getString(R.string.nutritional_quality_a));
        } else if (upperLabel.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_4, context.getString(R.string.nutritional_quality_b));
        } else if (upperLabel.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_5, context.getString(R.string.nutritional_quality_c));
        } else if (upperLabel.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_6, context.getString(R.string.nutritional_quality_d));
        } else if (upperLabel.equals(StringDecryptor.decrypt("", ""))) {
            return new Pair<>(R.color.color_bmi_level_7, context.getString(R.string.nutritional_quality_e));
        }
        return new Pair<>(R.color.text_light_color, context.getString(R.string.nutritional_quality_unknown));
    }

    /**
     * Sugars bands: above 22.5 is high and above 5.0 is moderate, so exactly 5.0 counts as low.
     */
    public static Pair<Integer, String> getSugarsLevelInfo(Context context, double value) {
        if (value > 22.5) {
            return new Pair<>(R.color.color_bmi_level_7, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.sugars_high_quantity), value));
        } else if (value > 5.0) {
            return new Pair<>(R.color.color_bmi_level_5, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.sugars_moderate_quantity), value));
        }
        return new Pair<>(R.color.color_bmi_level_3, String.format(Locale.getDefault(), StringDecryptor.decrypt("", ""), context.getString(R.string.sugars_low_quantity), value));
    }
}
