/*
 * Records per-key timestamps on the uptime clock and reports a key expired when it is missing or
 * older than expiryMillis. When enabled, an ExpiryPolicy is notified on put, touch and expiry, and
 * while it is pending it makes fresh keys read as expired too. The mutating and query methods
 * synchronize on the instance; the duration setters do not.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import java.util.concurrent.TimeUnit;

public final class ExpiringCache<KEY> implements Cloneable {
  private long expiryMillis;
  private ExpiryPolicy policy;
  private ArrayMap<KEY, Long> timestamps = new ArrayMap<>();

  private long now() {
    return SystemClock.uptimeMillis();
  }

  public ExpiringCache(long duration, TimeUnit unit) {
    this(duration, unit, false);
  }

  public ExpiringCache(long duration, TimeUnit unit, boolean strict, int policySize, int graceCount, int exemptCount) {
    this.expiryMillis = unit.toMillis(duration);
    this.policy = new ExpiryPolicy(strict, policySize, graceCount, exemptCount);
  }

  public ExpiringCache(long duration, TimeUnit unit, boolean strict) {
    this.expiryMillis = unit.toMillis(duration);
    this.policy = new ExpiryPolicy(strict);
  }

  @Override
  public ExpiringCache<KEY> clone() {
    return new ExpiringCache<>(this.expiryMillis, TimeUnit.MILLISECONDS);
  }

  public int policySize() {
    return policy != null ? policy.getCount() : 0;
  }

  public boolean isPolicyReady() {
    return policy.isReady();
  }

  public long getExpiryMillis() {
    return this.expiryMillis;
  }

  public ExpiringCache<KEY> copyFrom(ExpiringCache<KEY> other) {
    this.expiryMillis = other.expiryMillis;
    return this;
  }

  public synchronized void put(KEY key) {
    if (key == null) {
      return;
    }
    timestamps.put(key, now());
    if (policy != null && policy.isEnabled()) policy.onPut();
  }

  public synchronized void putWithExpiry(KEY key, long duration) {
    if (key == null) {
      return;
    }
    // Back-dates the entry so it expires after duration instead of expiryMillis. With expiryMillis
    // 60000, duration 5000 and now 100000, it stores 45000, which isExpired reports as expired
    // once now passes 105000.
    long expiry = now() - this.expiryMillis + duration;
    timestamps.put(key, expiry);
    if (policy != null && policy.isEnabled()) policy.onPut();
  }

  /**
   * Leaves the stored timestamp unchanged; only the policy hears of the access.
   */
  public synchronized void touch(KEY key) {
    if (key == null) {
      return;
    }

    if (policy != null && policy.isEnabled()) policy.onTouch();
  }

  public synchronized void remove(KEY key) {
    timestamps.remove(key);
  }

  public void setStrict(boolean strict) {
    if (policy != null) policy.setStrict(strict);
  }

  public void setExpiryMillis(long durationMillis) {
    this.expiryMillis = durationMillis;
  }

  public synchronized boolean isExpired(KEY key) {
    if (key == null) {
      return false;
    }

    Long timestamp = timestamps.get(key);
    // uptimeMillis pauses in deep sleep, so time the device spends asleep does not count toward
    // expiry.
    boolean expired = timestamp == null || now() - timestamp > expiryMillis;
    if (expired) {
      if (policy != null && policy.isEnabled()) {
        policy.onExpired();
        policy.setPending(false);
      }
      return true;
    } else {
      return policy != null && policy.isEnabled() && policy.isPending();
    }
  }
}
