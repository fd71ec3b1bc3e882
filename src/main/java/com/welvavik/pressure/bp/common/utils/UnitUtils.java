/*
 * Converts values between pairs of measurement units with fixed float factors, and picks default
 * unit codes from the device locale's country.
 */
package com.welvavik.pressure.bp.common.utils;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.beans.BloodSugarUnit;
import com.welvavik.pressure.bp.beans.BodyHeightUnit;
import com.welvavik.pressure.bp.beans.BodyWeightUnit;
import com.welvavik.pressure.bp.beans.WaterCapacityUnit;

import java.util.Locale;

public class UnitUtils {

    /**
     * Divides by 18, the usual glucose factor between mg/dL and mmol/L, so 100 mg/dL gives about
     * 5.56; the reverse multiplies, and float rounding means a round trip may not return the exact
     * input.
     */
    public static float mgDlToMmolL(float mgDLValue) {
        return mgDLValue / 18;
    }

    public static float mmolLToMgDl(float mmolLValue) {
        return mmolLValue * 18;
    }

    /**
     * 0.45359236 is the exact pound-to-kilogram definition: 150 lb gives about 68.04 kg.
     */
    public static float lbToKg(float lbValue) {
        return lbValue * 0.45359236f;
    }

    public static float kgToLb(float kg) {
        return kg / 0.45359236f;
    }

    /**
     * 29.57 is a rounded factor, so 8 fl oz gives 236.56 ml.
     */
    public static float flOzToMl(float flOzValue) {
        return flOzValue * 29.57f;
    }

    public static float mlToFlOz(float mlValue) {
        return mlValue / 29.57f;
    }

    /**
     * 30.48 cm is exactly one foot; fractional feet stay in feet with no inches part, so 5.5 ft
     * gives 167.64 cm.
     */
    public static float footToCm(float footValue) {
        return footValue * 30.48f;
    }

    public static float cmToFoot(float cmValue) {
        return cmValue / 30.48f;
    }

    @WaterCapacityUnit
    public static int defaultWaterCapacityUnit() {
        String device_country = Locale.getDefault().getCountry();
        // Every country gets the same unit
        if (device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))) {
            return 0;
        }
        return 0;
    }

    @BodyWeightUnit
    public static int defaultBodyWeightUnit() {
        // The country code is read from the default locale at each call, so a locale change alters
        // later results; it is matched against four fixed strings, giving 1 on a match and 0
        // otherwise.
        String device_country = Locale.getDefault().getCountry();
        if (device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))) {
            return 1;
        }
        return 0;
    }

    @BodyHeightUnit
    public static int defaultBodyHeightUnit() {
        String device_country = Locale.getDefault().getCountry();
        if (device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))) {
            return 1;
        }
        return 0;
    }

    @BloodSugarUnit
    public static int defaultBloodSugarUnit() {
        // The result runs the other way from the weight and height defaults: a match returns 0 and
        // any other country returns 1.
        String device_country = Locale.getDefault().getCountry();
        if (device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))
                || device_country.equals(StringDecryptor.decrypt("", ""))) {
            return 0;
        }
        return 1;
    }


}
