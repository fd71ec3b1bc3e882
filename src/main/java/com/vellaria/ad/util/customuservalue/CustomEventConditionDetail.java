/*
 * A behaviour rule with minimum and maximum times, a flat coefficient, and a raw data value whose
 * numbers can be read as per-country coefficients.
 */
package com.vellaria.ad.util.customuservalue;

import java.util.HashMap;
import java.util.Map;

/** A behaviour rule of a condition (Gson bean); {@code data} maps country codes to coefficients. */
public class CustomEventConditionDetail {
    private String behavior;
    /**
     * Declared as Object so the JSON value may take any shape; only getDataAsMapStrDouble
     * interprets it.
     */
    private Object data;
    private int minTimes;
    private int maxTimes;
    private double coefficient;

    public String getBehavior() {
        return behavior;
    }

    /**
     * Builds a new map on each call. Keys are turned into strings, numbers convert directly, and
     * numeric strings such as "1.5" are parsed. Null or unparsable values are dropped. A value
     * that is not a map gives null, not an empty map.
     */
    public Map<String, Double> getDataAsMapStrDouble() {
        if (!(data instanceof Map)) {
            return null;
        }
        Map<String, Double> result = new HashMap<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) data).entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Number) {
                result.put(String.valueOf(entry.getKey()), ((Number) value).doubleValue());
            } else if (value != null) {
                try {
                    result.put(String.valueOf(entry.getKey()), Double.parseDouble(value.toString()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return result;
    }

    public int getMinTimes() {
        return minTimes;
    }

    public int getMaxTimes() {
        return maxTimes;
    }

    public double getCoefficient() {
        return coefficient;
    }
}
