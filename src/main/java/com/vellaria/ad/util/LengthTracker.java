/*
 * Sums the lengths of a lazily created string list and caches the total in totalLength, where -1
 * means not yet computed. A total of 0 is never cached, so an empty list is recomputed on every
 * call. The log helpers only compose a tag and message from the size.
 */
package com.vellaria.ad.util;

import android.text.TextUtils;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.ArrayList;
import java.util.List;

public class LengthTracker {
  /**
   * Negative means unknown; it is set only when a computed sum is positive.
   */
  private long totalLength = -1;
  private List<String> strings;

  private List<String> getStrings() {
    if (strings == null) {
      strings = new ArrayList<>();
    }
    return strings;
  }

  /** Returns the length of a string, or 0 when it is empty. */
  private long measureLength(String input) {
    if (TextUtils.isEmpty(input)) {
      return 0;
    }
    return input.length();
  }

  private void computeTotalLength() {
    if (totalLength < 0) {
      long temp = 0;
      for (String string : getStrings()) {
        temp += measureLength(string);
      }
      if (temp > 0) {
        totalLength = temp;
      }
    }
    // Reached when the sum was 0, in which case -1 is passed on to logSize.
    if (totalLength < 0) {
      StringDecryptor.decrypt("", "");
      StringDecryptor.decrypt("", "");
      logSize(totalLength);
    }
  }

  private void computeLengthAndLog() {
    if (totalLength < 0) {
      long temp = 0;
      for (String string : getStrings()) {
        temp += measureLength(string);
      }
      if (temp > 0) {
        totalLength = temp;
      }
      // Logs the fresh sum even when it is 0 and therefore not cached.
      logSize(temp);
      logLabelSize(StringDecryptor.decrypt("", ""), temp);
    }
    if (totalLength < 0) {
      StringDecryptor.decrypt("", "");
      StringDecryptor.decrypt("", "");
      logSize(totalLength);
    }
  }

  private void applyDefaultPadding(String label) {
    if (TextUtils.isEmpty(label)) {
      int value = 8;
      logSize(value);
    }
    int value = 16;
    logSize(value);
  }

  public void logSize(float size) {
    String tag = StringDecryptor.decrypt("", "");
    String msg = StringDecryptor.decrypt("", "") + size;
  }

  public void logLabelSize(String label, float size) {
    String tag = StringDecryptor.decrypt("", "");
    String msg = label + StringDecryptor.decrypt("", "") + size;
  }
}
