/*
 * Labels stretches of sleep as EMPTY, DEEP, LIGHT or AWAKE by comparing a volume with bands above
 * a base level, and optionally by accelerometer maxima. The band margins depend on
 * SleepingSample.isInSleepWindow, so the same volume can classify differently by time. The
 * thresholds are static and shared; the constructor reloads several from PrefsHelper, and
 * updateBaseVolume and updateDaylight blend new readings in and persist them. Stages map to
 * counter indices for SectionModel and from stored codes.
 */
package com.welvavik.pressure.bp.sleep;

import com.welvavik.pressure.bp.beans.SectionModel;
import com.welvavik.pressure.bp.StringDecryptor;

public class SleepStageClassifier {
  /**
   * Static, so constructing any instance overwrites this value for all callers.
   */
  public static float baseVolume = 25f;
  public static float daylightLevel = 30f;
  public static float dayMargin = 2.0f;
  public static float nightMargin = 5.0f;
  public static float dayUpperMargin = 22.0f;
  public static float nightUpperMargin = 25.0f;
  public static long quarterHourMillis = 15 * 60 * 1000L;
  public static long halfHourMillis = 30 * 60 * 1000L;
  public static final String thresholdKey = StringDecryptor.decrypt("", "");
  public static final String volumeKey = StringDecryptor.decrypt("", "");
  public static final String stageKey = StringDecryptor.decrypt("", "");
  public static final String durationKey = StringDecryptor.decrypt("", "");
  public static final String daylightKey = StringDecryptor.decrypt("", "");

  public SleepStageClassifier() {
    baseVolume = PrefsHelper.getFloat(StringDecryptor.decrypt("", ""), 25F);
    dayMargin = PrefsHelper.getFloat(StringDecryptor.decrypt("", ""), 2.0F);
    dayUpperMargin = PrefsHelper.getFloat(StringDecryptor.decrypt("", ""), 22.0F);
    daylightLevel = PrefsHelper.getFloat(StringDecryptor.decrypt("", ""), 30F);
  }

  public static float getLowerBound(float base, long timestamp) {
    // For example, base 25 gives 30 inside the sleep window and 27 outside it; getUpperBound gives
    // 50 and 47.
    return base + (SleepingSample.isInSleepWindow(timestamp) ? nightMargin : dayMargin);
  }

  public static float getUpperBound(float base, long timestamp) {
    return base + (SleepingSample.isInSleepWindow(timestamp) ? nightUpperMargin : dayUpperMargin);
  }

  public static SleepStage classifyStage(int baseDb, float volume, long startTime) {
    // a volume of -1 marks a missing sample
    if (volume - -1.0 < 0.001) {
      // The test is one-sided, so any volume below about -0.999 counts as missing, not only -1.
      return SleepStage.EMPTY;
    }

    // With base 25 outside the window: volume 27 gives DEEP, 30 gives LIGHT, and 47 gives AWAKE
    // because the band excludes the upper bound.
    float average = baseDb;
    if (isQuiet(average, volume, startTime)) {
      return SleepStage.DEEP;
    }

    if (isInBand(average, volume, startTime)) {
      return SleepStage.LIGHT;
    }

    return SleepStage.AWAKE;
  }

  public static SleepStage classifyByMotion(float mAccMaxX, float mAccMaxY, float mAccMaxZ,
                                            float mAvg, float baseDb, long startTime) {
    // Very small X motion is treated as awake before volume is consulted.
    if (mAccMaxX < 0.0005) {
      return SleepStage.AWAKE;
    }

    // Only a positive average volume is classified, with baseDb truncated to int; zero or negative
    // gives EMPTY.
    if (mAvg > 0) {
      SleepStage stage = classifyStage((int) baseDb, mAvg, startTime);
      if (stage == SleepStage.AWAKE || mAccMaxX == -1) {
        return SleepStage.AWAKE;
      }

      // DEEP needs all three axes at or below 0.05; otherwise a non-awake volume gives LIGHT.
      if (mAccMaxX <= 0.05 && mAccMaxY <= 0.05 && mAccMaxZ <= 0.05) {
        return SleepStage.DEEP;
      }

      return SleepStage.LIGHT;
    }

    return SleepStage.EMPTY;
  }

  public static boolean isLoud(float baseValue, float value, long time) {
    return value > getUpperBound(baseValue, time);
  }

  public static boolean isQuiet(float baseValue, float value, long time) {
    return value <= getLowerBound(baseValue, time);
  }

  public static boolean isInBand(float baseValue, float value, long time) {
    return value > getLowerBound(baseValue, time) && value < getUpperBound(baseValue, time);
  }

  public static void saveBaseVolume(float volume) {
    PrefsHelper.putFloat(volumeKey, volume);
  }

  public void updateBaseVolume(double noiseLevel) {
    // Halves the distance to each reading; for example base 25 and noise 35 become 30, which is
    // then persisted.
    baseVolume = (float) ((baseVolume + noiseLevel) / 2.0);
    saveBaseVolume(baseVolume);
  }

  public void updateDaylight(double lightLevel) {
    daylightLevel = (float) ((daylightLevel + lightLevel) / 2.0);
    saveDaylight(daylightLevel);
  }

  public void saveDaylight(float daylight) {
    PrefsHelper.putFloat(daylightKey, daylight);
  }

  /**
   * Adds increment to the matching SectionModel counter and returns the same index as stageIndex;
   * any stage other than EMPTY, DEEP or LIGHT, including REM, counts as awake with index 3.
   */
  public int addStageCount(SectionModel model, SleepStage stage, int increment) {
    int index;
    if (stage == SleepStage.EMPTY) {
      model.emptyCount += increment;
      index = 0;
    } else if (stage == SleepStage.DEEP) {
      model.deepCount += increment;
      index = 1;
    } else if (stage == SleepStage.LIGHT) {
      model.lightCount += increment;
      index = 2;
    } else {
      model.awakeCount += increment;
      index = 3;
    }
    return index;
  }

  public int stageIndex(SleepStage stage) {
    if (stage == SleepStage.EMPTY) {
      return 0;
    }
    if (stage == SleepStage.DEEP) {
      return 1;
    }
    if (stage == SleepStage.LIGHT) {
      return 2;
    }
    return 3;
  }

  /**
   * Codes 1 to 4 map to stages; every other code, including 0, gives EMPTY.
   */
  public static SleepStage stageFromCode(int code) {
    if (code == 1) {
      return SleepStage.DEEP;
    }
    if (code == 2) {
      return SleepStage.LIGHT;
    }
    if (code == 3) {
      return SleepStage.AWAKE;
    }
    if (code == 4) {
      return SleepStage.REM;
    }
    return SleepStage.EMPTY;
  }
}
