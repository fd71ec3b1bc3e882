/*
 * Builds 64-bit ids from the millisecond clock offset by twepoch (bits 22 and up), a 5-bit
 * datacenter id, a 5-bit worker id and a 12-bit per-millisecond sequence. nextId is synchronized
 * so sequence and lastTimestamp change together, and subclasses can override timeMillis to supply
 * the clock.
 */
package com.welvavik.pressure.bp.sleep;

import com.welvavik.pressure.bp.StringDecryptor;

public class SnowflakeIdGenerator {
  private final long twepoch = 8500000000L;
  private final long workerIdBits = 5L;
  private final long datacenterIdBits = 5L;
  /**
   * With 5 bits this is 31, the largest accepted id.
   */
  private final long maxWorkerId = ~(-1L << workerIdBits);
  private final long maxDatacenterId = ~(-1L << datacenterIdBits);
  private final long sequenceBits = 12L;

  private final long workerIdShift = sequenceBits;
  private final long datacenterIdShift = sequenceBits + workerIdBits;
  private final long timestampShift = sequenceBits + workerIdBits + datacenterIdBits;
  private final long sequenceMask = ~(-1L << sequenceBits);

  private long workerId;
  private long datacenterId;
  private long sequence = 0L;
  private long lastTimestamp = -1L;

  public SnowflakeIdGenerator(long workerId, long datacenterId) {
    if (workerId > maxWorkerId || workerId < 0) {
      throw new IllegalArgumentException(String.format(StringDecryptor.decrypt("", ""), maxWorkerId));
    }
    if (datacenterId > maxDatacenterId || datacenterId < 0) {
      throw new IllegalArgumentException(String.format(StringDecryptor.decrypt("", ""), maxWorkerId));
    }
    this.workerId = workerId;
    this.datacenterId = datacenterId;
  }

  public synchronized long nextId() {
    long timestamp = timeMillis();

    if (timestamp < lastTimestamp) {
      throw new RuntimeException(String.format(StringDecryptor.decrypt("", ""), lastTimestamp - timestamp));
    }

    if (lastTimestamp == timestamp) {
      // After 4096 ids in one millisecond the sequence wraps to 0, and the loop waits for the next
      // millisecond.
      sequence = (sequence + 1) & sequenceMask;
      if (sequence == 0) {
        timestamp = tilNextMillis(lastTimestamp);
      }
    } else {
      sequence = 0L;
    }

    lastTimestamp = timestamp;

    // For example, one millisecond past twepoch with datacenter 1, worker 2 and sequence 3 gives
    // 4194304 + 131072 + 8192 + 3 = 4333571.
    return ((timestamp - twepoch) << timestampShift) | (datacenterId << datacenterIdShift)
            | (workerId << workerIdShift) | sequence;
  }

  protected long tilNextMillis(long lastTimestamp) {
    long timestamp;
    // Spins on the clock without sleeping until it passes lastTimestamp.
    do {
      timestamp = timeMillis();
    } while (timestamp <= lastTimestamp);
    return timestamp;
  }

  protected long timeMillis() {
    return System.currentTimeMillis();
  }
}
