/*
 * Adds a section row to the sample database when the last sample time reads 1 and at least a day
 * has passed since the start time stored by SleepingSample. recordDailySample reads its inputs
 * from the SampleDbHelper singleton, takes a new id from SnowflakeIdGenerator, writes the row with
 * the app's version code, and then saves that id through SleepingSample; the class holds no state
 * and is reached through INSTANCE.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;
import android.content.pm.PackageInfo;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.Calendar;

public final class DailySampleRecorder {
   public static final DailySampleRecorder INSTANCE;

   private DailySampleRecorder() {
   }

   /**
    * Returns today's 13:00:00 in the default time zone; milliseconds keep their current value
    * because only hour, minute and second are reset.
    */
   private final long getOnePmMillis() {
      Calendar cal = Calendar.getInstance();
      cal.set(Calendar.HOUR_OF_DAY, 13);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      return cal.getTimeInMillis();
   }

   public void recordDailySample(Context cx) {
      try {
         int count = SampleDbHelper.getInstance().countSections();
         long lastSampleTime = SampleDbHelper.getInstance().getLastSampleTime();
         String logTag = StringDecryptor.decrypt("","");
         StringBuilder logMessage = new StringBuilder().append(StringDecryptor.decrypt("","")).append(count);
         if (lastSampleTime == 1L) {
            long startTime = SleepingSample.loadStartTime(0L);
            // 86400*1000 is 86,400,000 ms, which is 24 hours and still fits in int arithmetic.
            if (System.currentTimeMillis() - startTime >= 86400*1000) {
               long sectionId = (new SnowflakeIdGenerator(0L, 0L)).nextId();
               long currentTime = System.currentTimeMillis();
               PackageInfo pkg = cx.getPackageManager().getPackageInfo(cx.getPackageName(), 0);
               int versionCode = pkg.versionCode;
               SleepingSample.verifySectionId(System.currentTimeMillis());
               long lastIndex = SampleDbHelper.getInstance().findLongByKey();
               // The new row's index is one past the value from findLongByKey, so a stored 5 gives
               // 6.
               SampleDbHelper.getInstance().insertSection(sectionId, currentTime, -1L, 1L, lastIndex + 1L, -1L, "", "", 0L, versionCode, 28800000L, currentTime);
               SleepingSample.saveSectionId(sectionId);
            }
         }
      } catch (Exception e) {
         // Any failure, such as the package lookup throwing NameNotFoundException, is only
         // printed, so callers never see an error.
         e.printStackTrace();
      }

   }

   static {
      INSTANCE = new DailySampleRecorder();
   }
}
