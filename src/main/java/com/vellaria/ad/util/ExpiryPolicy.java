package com.vellaria.ad.util;

/**
 * Escalation policy of an {@link ExpiringCache}: counts puts (ads shown) up to a size, after which the cache
 * reports full (ready); touches (denied attempts) beyond the grace count mark the cache pending, so the next
 * check passes although the time window has not run out. Without a size the policy is off.
 */
final class ExpiryPolicy {
  private boolean strict;
  private final int size;
  private final int grace;
  private final int exempt;
  private int count;
  private int touches;
  private boolean pending;

  ExpiryPolicy(boolean strict) {
    this(strict, 0, 0, 0);
  }

  ExpiryPolicy(boolean strict, int size, int grace, int exempt) {
    this.strict = strict;
    this.size = size;
    this.grace = grace;
    this.exempt = exempt;
  }

  int getCount() {
    return count;
  }

  boolean isEnabled() {
    return size > 0;
  }

  boolean isReady() {
    return isEnabled() && count >= size;
  }

  boolean isPending() {
    return pending;
  }

  void setPending(boolean pending) {
    this.pending = pending;
  }

  void setStrict(boolean strict) {
    this.strict = strict;
  }

  void onPut() {
    if (count < size) count++;
    touches = 0;
  }

  void onTouch() {
    touches++;
    if (!strict && touches > grace) pending = true;
  }

  void onExpired() {
    touches = 0;
    if (count > exempt) count--;
  }
}
