/*
 * Tracks per-key timestamps like ExpiringCache, but a key counts as expired only once its window
 * has passed and a single ProgressTimer, shared by all keys, has finished. Every put resets and
 * restarts that timer for maxMillis, so adding any key delays expiry for all of them;
 * putWithOffset leaves the timer alone. Mutations and checks synchronize on the instance, while
 * the timer controls and copyFrom do not.
 */
package com.vellaria.ad.util;

import android.os.SystemClock;

import androidx.collection.ArrayMap;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.concurrent.TimeUnit;

public final class TimeoutCache<KEY> implements Cloneable {
  private ProgressTimer timer;
  private long maxMillis;
  protected long windowMillis;
  protected ArrayMap<KEY, Long> timestamps = new ArrayMap<>();
  private long tickMillis = 1000;
  private String tag = StringDecryptor.decrypt("", "");

  protected long now() {
    return SystemClock.uptimeMillis();
  }

  public TimeoutCache(long maxDuration, long windowDuration, TimeUnit unit) {
    this.windowMillis = unit.toMillis(windowDuration);
    this.maxMillis = unit.toMillis(maxDuration);
    // The listener does nothing; isExpired reads the timer's state directly instead of reacting to
    // callbacks.
    this.timer = new ProgressTimer(this.maxMillis, tickMillis, new ProgressTimer.NoOpProgressListener() {
    });
  }

  @Override
  public TimeoutCache<KEY> clone() {
    return new TimeoutCache<>(this.maxMillis, this.windowMillis, TimeUnit.MILLISECONDS);
  }

  /**
   * Builds a new cache whose window comes from the source's expiry and whose max duration comes
   * from this one; neither cache is changed.
   */
  public TimeoutCache<KEY> derivedFrom(ExpiringCache<KEY> source) {
    long windowDuration = source.getExpiryMillis();
    return new TimeoutCache<>(this.maxMillis, windowDuration, TimeUnit.MILLISECONDS);
  }

  public long getMaxMillis() {
    return this.maxMillis;
  }

  public boolean isTimerReleased() {
    return timer != null ? timer.isReleased() : false;
  }

  public long getWindowMillis() {
    return this.windowMillis;
  }

  public TimeoutCache<KEY> copyFrom(TimeoutCache<KEY> other) {
    this.windowMillis = other.windowMillis;
    this.maxMillis = other.maxMillis;
    if (this.timer != null) {
      this.timer.setDurations(this.maxMillis, tickMillis);
    }
    return this;
  }

  public void pauseTimer() {
    if (timer != null) timer.pause();
  }

  public synchronized void put(KEY key) {
    if (key == null) {
      return;
    }
    timestamps.put(key, now());
    resetTimer();
    startTimer();
  }

  public synchronized void putWithOffset(KEY key, long durationMillis) {
    if (key == null) {
      return;
    }
    // Back-dates the entry so its window ends durationMillis from now. With window 30000 and
    // duration 2000 at now 50000, it stores 22000, which passes the window after now 52000, though
    // the timer must still have finished.
    long timestamp = now() - this.windowMillis + durationMillis;
    timestamps.put(key, timestamp);
  }

  public synchronized void remove(KEY key) {
    timestamps.remove(key);
  }

  public void resetTimer() {
    if (timer != null) timer.reset();
  }

  public void startTimer() {
    if (timer != null) timer.start();
  }

  public void releaseTimer() {
    if (timer != null) timer.release();
  }

  public void resumeTimer() {
    if (timer != null) timer.resume();
  }

  public synchronized boolean isExpired(KEY key) {
    if (key == null) {
      return false;
    }

    Long timestamp = timestamps.get(key);
    if (timestamp == null) {
      // A key that was never put reads as expired without consulting the timer.
      return true;
    }

    long now = now();

    StringDecryptor.decrypt("", "");
    String str = tag + StringDecryptor.decrypt("", "") + key + StringDecryptor.decrypt("", "") + now
        + StringDecryptor.decrypt("", "") + timestamp + StringDecryptor.decrypt("", "") + (now - timestamp)
        + StringDecryptor.decrypt("", "") + timer.getElapsedMillis() + StringDecryptor.decrypt("", "")
        + timer.getState();

    return now - timestamp > windowMillis && timer.isFinished();
  }
}
