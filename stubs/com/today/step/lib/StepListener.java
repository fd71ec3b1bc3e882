// Stand-in for TodayStepCounter (com.today.step.lib, jiahongfei): not the real library, written from the app's callers.
package com.today.step.lib;

/** Told of today's step count and of the reset at day change. */
public interface StepListener {
    void onStepReset();

    void onStepChanged(int step);
}
