// Stand-in for TodayStepCounter (com.today.step.lib, jiahongfei): not the real library, written from the app's callers.
package com.today.step.lib;

public class StepUtils {
    private static volatile boolean sStepEnabled;

    /** True once a step counter or detector listener has started counting. */
    public static boolean isStepEnabled() {
        return sStepEnabled;
    }

    static void setStepEnabled(boolean enabled) {
        sStepEnabled = enabled;
    }
}
