/*
 * Counts steps from raw accelerometer events. Each event passes through a low-pass filter to
 * estimate gravity, and what remains on the three axes is summed. A candidate is a sign flip of
 * that sum past the threshold whose swing from the last peak of the opposite sign lies between
 * half and three times the previous swing. Candidates must arrive 333 to 3000 ms apart with steady
 * intervals, and steps enter stepCount only after minStreak accepted candidates in a row. Events
 * are ignored while the detector is disabled.
 */
package com.welvavik.pressure.bp.sleep;

import android.hardware.Sensor;
import android.hardware.SensorEvent;

public class StepDetector {
   /**
    * This is the sign of the last accepted candidate, 0 at first; same-sign events are skipped
    * until the sign flips.
    */
   private float lastSign;
   private float lastDelta;
   /**
    * A value of 0 means no candidate has been accepted yet; the first accepted candidate only
    * records its time.
    */
   private long lastStepTime;
   private float[] gravity = new float[3];
   private float[] linearAcc = new float[3];
   private float[] peaks = new float[3];
   /**
    * This is a ring of the last 10 intervals. The initial -1 entries only reject intervals of 1000
    * ms or more: 800 differs by 801 and passes, while 1200 differs by 1201 and fails.
    */
   private long[] stepIntervals = new long[]{-1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L, -1L};
   private int intervalIndex = 0;
   /**
    * This ring holds the last 6 swings and is written at deltaIndex.
    */
   private float[] deltaHistory = new float[]{-1.0F, -1.0F, -1.0F, -1.0F, -1.0F, -1.0F};
   private int deltaIndex = 0;
   private float threshold = 0.55F;
   private int streak = 0;
   private int minStreak = 10;
   private boolean enabled = false;
   private int stepCount = 0;

   private boolean isPeakDiff(float diff) {
      // With lastDelta still 0, any positive swing passes this check.
      return (double) diff > (double) this.lastDelta * 0.5D;
   }

   private boolean checkDeltaStable(float delta) {
      this.deltaHistory[this.deltaIndex] = delta;
      this.deltaIndex = (this.deltaIndex + 1) % this.deltaHistory.length;
      int last = 0;
      float[] history = this.deltaHistory;
      int length = history.length;

      for (int index = 0; index < length; ++index) {
         float en = history[index];
         if ((double) Math.abs(en - this.lastDelta) > 0.5D) {
            // stops at the first deviating entry
            ++last;
            break;
         }
      }

      return !((double) last > 0.2D * (double) this.deltaHistory.length);
   }

   private boolean checkIntervalStable(long interval) {
      // The new interval is stored first and then compared with all 10 entries, including itself,
      // so a single old interval more than 1000 ms away rejects it.
      this.stepIntervals[this.intervalIndex] = interval;
      this.intervalIndex = (this.intervalIndex + 1) % this.stepIntervals.length;
      long[] intervals = this.stepIntervals;
      int length = intervals.length;

      for (int index = 0; index < length; ++index) {
         long en = intervals[index];
         if (Math.abs(en - interval) > 1000L) {
            return false;
         }
      }

      return true;
   }

   private boolean exceedsThreshold(float val) {
      return Math.abs(val) > this.threshold;
   }

   private boolean isSignificant(float amp) {
      // Passes only while the swing is under three times lastDelta; with lastDelta 0 it fails, so
      // the first swing only sets lastDelta through the else branch.
      return this.lastDelta > amp / 3.0F;
   }

   public void onSensorEvent(SensorEvent event) {
      if (this.enabled) {
         if (event.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            if (event.values.length == 3) {
               // Each axis keeps 80% of its old estimate and takes 20% of the new reading. A
               // steady 9.8 starting from 0 gives 1.96 after one event, so linearAcc starts large
               // and settles over several events.
               this.gravity[0] = 0.8F * this.gravity[0] + 0.2F * event.values[0];
               this.gravity[1] = 0.8F * this.gravity[1] + 0.2F * event.values[1];
               this.gravity[2] = 0.8F * this.gravity[2] + 0.2F * event.values[2];
               this.linearAcc[0] = event.values[0] - this.gravity[0];
               this.linearAcc[1] = event.values[1] - this.gravity[1];
               this.linearAcc[2] = event.values[2] - this.gravity[2];
               // The axes are summed rather than combined into a magnitude, so opposite movements
               // on two axes can cancel.
               float delta = this.linearAcc[0] + this.linearAcc[1] + this.linearAcc[2];
               float sign = Math.signum(delta);
               if (sign != this.lastSign) {
                  if (this.exceedsThreshold(delta)) {
                     // The peak is read from the slot the opposite sign writes at the end of this
                     // block, because that store maps sign to index the other way.
                     int idx = sign < 0.0F ? 1 : 0;
                     float diff = Math.abs(this.peaks[idx] - delta);
                     if (this.isPeakDiff(diff)) {
                        if (this.isSignificant(diff)) {
                           long now = System.currentTimeMillis();
                           long interval;
                           if (this.lastStepTime > 0L) {
                              interval = now - this.lastStepTime;
                              // A gap over 3 s, or a clock that moved backwards, restarts timing
                              // and clears the streak; lastDelta, lastSign and the peaks keep
                              // their values.
                              if (interval < 0L || interval > 3000L) {
                                 this.lastStepTime = now;
                                 this.streak = 0;
                                 return;
                              }

                              // Candidates under 333 ms apart are dropped without updating
                              // lastStepTime, so the next interval is measured from the earlier
                              // candidate.
                              if (interval < 333L) {
                                 return;
                              }

                              // An unsteady interval moves the reference time but keeps the
                              // streak.
                              if (!this.checkIntervalStable(interval)) {
                                 this.lastStepTime = now;
                                 return;
                              }

                              this.lastStepTime = now;
                              if (!this.checkDeltaStable(diff)) {
                                 this.streak = 0;
                              }

                              ++this.streak;
                              // The streak is credited all at once when it reaches minStreak: the
                              // 10th candidate adds 10, and each later one adds 1.
                              if (this.minStreak == this.streak) {
                                 this.stepCount += this.streak;
                              } else if (this.streak > this.minStreak) {
                                 ++this.stepCount;
                              }
                           }

                           this.lastStepTime = now;
                           // An accepted candidate becomes the reference: its swing, its sign, and
                           // the current sum stored as the peak for its sign.
                           this.lastDelta = diff;
                           this.lastSign = sign;
                           interval = sign < 0.0F ? 0L : 1L;
                           this.peaks[(int) interval] = delta;
                        } else {
                           // A rejected swing still replaces lastDelta, so the accepted range
                           // follows the latest swing.
                           this.lastDelta = diff;
                        }
                     } else {
                        this.lastDelta = diff;
                     }

                  }
               }
            }
         }
      }
   }

   public void setEnabled(Boolean aBoolean) {
      // Unboxing means null throws NullPointerException. Disabling keeps all state, so counting
      // resumes where it stopped.
      this.enabled = aBoolean;
   }

   public int getStepCount() {
      // stepCount only grows; nothing in this class resets it.
      return this.stepCount;
   }
}
