// Stand-in for TodayStepCounter (com.today.step.lib, jiahongfei): not the real library, written from the app's callers.
package com.today.step.lib;

import android.content.Context;
import android.os.PowerManager;

/** Holds one partial wake lock so that counting goes on with the screen off. */
public class WakeLockUtils {
    private static PowerManager.WakeLock sWakeLock;

    public static synchronized PowerManager.WakeLock getLock(Context context) {
        if (sWakeLock != null) {
            if (sWakeLock.isHeld()) {
                sWakeLock.release();
            }
            sWakeLock = null;
        }
        PowerManager pm = (PowerManager) context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
        if (pm == null) {
            return null;
        }
        sWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, WakeLockUtils.class.getName());
        sWakeLock.setReferenceCounted(true);
        sWakeLock.acquire(10 * 60 * 1000L);
        return sWakeLock;
    }
}
