/*
 * Tallies sound categories from an audio classifier and condenses them into one event code per
 * polling interval, using static counters shared by every caller of INSTANCE. initialize must run
 * first to create the AudioClassifyHelper. detectEvent then classifies each audio buffer and bumps
 * the counters for confident labels. consumeResult turns the counters into shares, clears them,
 * and returns the highest-priority code whose counter is nonzero, or -100.
 */
package com.welvavik.pressure.bp.sleep;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.tensorflow.lite.support.label.Category;

public class SleepSoundMonitor {
  private static AudioClassifyHelper classifier;
  /**
   * Starts at 1 and is reset to 1, so the divisions in consumeResult never divide by zero; it
   * grows only for confident labels that match none of the listed ones.
   */
  private static int sampleCount = 1;
  private static int bodyMoveCount = 0;
  private static int coughCount = 0;
  private static int snoreCount = 0;
  private static int laughCount = 0;
  private static int sleepTalkCount = 0;
  private static int breathingCount = 0;
  private static int turningCount = 0;
  private static int silenceCount = 0;
  private static int ignoredCount = 0;
  private static int coughLikeCount = 0;
  private static boolean initialized = false;

  public static final SleepSoundMonitor INSTANCE = new SleepSoundMonitor();

  public boolean detectEvent(short[] buffer, int length) {
    if (classifier == null || !classifier.isLoaded()) {
      return false;
    }

    List<Category> results = classifier.classify(buffer, length);
    if (results.isEmpty()) {
      return false;
    }

    for (Category category : results) {
      // Categories scoring below 0.8 are not counted at all.
      if (category.getScore() >= 0.8f) {
        String label = category.getLabel();
        if (StringDecryptor.decrypt("", "").equals(label) || StringDecryptor.decrypt("", "").equals(label)
                || StringDecryptor.decrypt("", "").equals(label) || StringDecryptor.decrypt("", "").equals(label) ||
                StringDecryptor.decrypt("", "").equals(label)) {
          // Several labels share this one counter and are reported together under code 11.
          ignoredCount++;
        } else if (StringDecryptor.decrypt("", "").equals(label)) {
          breathingCount+=1;
        } else if (StringDecryptor.decrypt("", "").equals(label)) {
          silenceCount+=1;
        } else if (StringDecryptor.decrypt("", "").equals(label)) {
          snoreCount+=1;
        } else if (StringDecryptor.decrypt("", "").equals(label)) {
          laughCount+=1;
        } else if (StringDecryptor.decrypt("", "").equals(label)) {
          coughLikeCount+=1;
        } else if (StringDecryptor.decrypt("", "").equals(label)) {
          sleepTalkCount+=1;
        } else if (StringDecryptor.decrypt("", "").equals(label)) {
          turningCount+=1;
        } else if (StringDecryptor.decrypt("", "").equals(label)) {
          bodyMoveCount+=1;
          // This is the only path returning true, and it returns at once, so later categories in
          // the same result list are not tallied for this buffer.
          return true;
        } else if (StringDecryptor.decrypt("", "").equals(label)) {
          coughCount+=1;
        } else if (!StringDecryptor.decrypt("", "").equals(label)) {
          sampleCount += 1;
        }
      }
    }

    return false;
  }

  public void initialize(android.content.Context context) {
    // The static flag keeps the first classifier, so later calls with another context do nothing.
    if (initialized) {
      return;
    }
    classifier = new AudioClassifyHelper(context);
    initialized = true;
  }

  public int consumeResult() {
    if (!initialized) {
      bodyMoveCount = 0;
      coughCount = 0;
      sampleCount = 1;
      snoreCount = 0;
      laughCount = 0;
      sleepTalkCount = 0;
      breathingCount = 0;
      turningCount = 0;
      silenceCount = 0;
      ignoredCount = 0;
      coughLikeCount = 0;
      return -100;
    }

    // Here the counters are not reset, so their tallies carry over to the next call.
    if (classifier != null && !classifier.isLoaded()) {
      return -100;
    }

    // Each share is count / sampleCount; for example 3 coughs with sampleCount 6 give 0.5. Since
    // sampleCount is at least 1, a share is positive exactly when its count is, so only which
    // counters are nonzero affects the result.
    Map<Integer, Float> shares = new HashMap<>();
    shares.put(1, coughCount * 1.0f / sampleCount);
    shares.put(2, bodyMoveCount * 1.0f / sampleCount);
    shares.put(5, laughCount * 1.0f / sampleCount);
    shares.put(13, snoreCount * 1.0f / sampleCount);
    shares.put(3, sleepTalkCount * 1.0f / sampleCount);
    shares.put(6, breathingCount * 1.0f / sampleCount);
    shares.put(8, turningCount * 1.0f / sampleCount);
    shares.put(10, silenceCount * 1.0f / sampleCount);
    shares.put(11, ignoredCount * 1.0f / sampleCount);
    shares.put(12, coughLikeCount * 1.0f / sampleCount);

    // Clearing before the choice means each call reports only what was detected since the previous
    // call.
    bodyMoveCount = 0;
    coughCount = 0;
    sampleCount = 1;
    snoreCount = 0;
    laughCount = 0;
    sleepTalkCount = 0;
    breathingCount = 0;
    turningCount = 0;
    silenceCount = 0;
    ignoredCount = 0;
    coughLikeCount = 0;

    Float value;
    // Fixed priority 1, 10, 11, 3, 5, 12, 2, 8, 6, 13, where the first positive share wins; for
    // example 5 snores (code 13) and 1 silence (code 10) return 10.
    if ((value = shares.get(1)) != null && value > 0f) return 1;
    if ((value = shares.get(10)) != null && value > 0f) return 10;
    if ((value = shares.get(11)) != null && value > 0f) return 11;
    if ((value = shares.get(3)) != null && value > 0f) return 3;
    if ((value = shares.get(5)) != null && value > 0f) return 5;
    if ((value = shares.get(12)) != null && value > 0f) return 12;
    if ((value = shares.get(2)) != null && value > 0f) return 2;
    if ((value = shares.get(8)) != null && value > 0f) return 8;
    if ((value = shares.get(6)) != null && value > 0f) return 6;
    if ((value = shares.get(13)) != null && value > 0f) return 13;

    // Reached when no counter grew since the last call.
    return -100;
  }
}
