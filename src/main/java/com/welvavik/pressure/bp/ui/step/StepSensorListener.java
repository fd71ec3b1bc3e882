/*
 * Converts the step counter, which counts up from boot, into a daily count persisted through
 * PreferencesHelper. Today's steps are the counter value minus a stored offset. The offset is
 * reset at the start of a day and re-derived after a reboot. A reboot is suspected when the boot
 * flag is set, when the stored elapsed time exceeds the current one, or when the first reading is
 * below the last stored reading. The date is checked at construction, before every notification,
 * and when either of two broadcast actions arrives. Each computed count is persisted and passed to
 * the StepListener.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

import com.welvavik.pressure.bp.StringDecryptor;
import com.today.step.lib.DateUtils;
import com.today.step.lib.StepListener;
import com.today.step.lib.PreferencesHelper;
import com.today.step.lib.WakeLockUtils;

public class StepSensorListener implements SensorEventListener {
    private static final String LOG_TAG = StringDecryptor.decrypt("", "");
    /**
     * Counter value that stands for zero steps today; it is persisted.
     */
    private int stepOffset = 0;
    private int steps = 0;
    /**
     * While true, the next sensor reading becomes the new baseline.
     */
    private boolean resetPending = true;
    /**
     * Marks a detected reboot, so the next reading rebases the offset and the stored count carries
     * on instead of restarting.
     */
    private boolean bootCounted = false;
    private boolean boot;
    private final long intervalMillis = 1000 * 10;
    private String lastDateKey;
    private long lastTime = 0;
    /**
     * Only the first reading after construction is compared with the last stored counter value.
     */
    private boolean firstEvent = true;
    private boolean separate;
    private Context context;
    private StepListener stepListener;
    public StepSensorListener(Context context, StepListener stepListener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;
        this.stepListener = stepListener;
        WakeLockUtils.getLock(context);
        steps = (int) PreferencesHelper.getCurrentStep(this.context);
        resetPending = PreferencesHelper.getCleanStep(this.context);
        lastDateKey = PreferencesHelper.getStepToday(this.context);
        stepOffset = (int) PreferencesHelper.getStepOffset(this.context);
        bootCounted = PreferencesHelper.getShutdown(this.context);

        // Either the caller's boot flag or a drop in elapsed realtime marks a reboot, and that is
        // persisted at once.
        boolean rebootSuspected = isRebootSuspected();
        if (boot || rebootSuspected) {
            bootCounted = true;
            PreferencesHelper.setShutdown(context, true);
        }

        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(steps)
                .append(StringDecryptor.decrypt("", "")).append(lastDateKey)
                .append(StringDecryptor.decrypt("", "")).append(stepOffset)
                .append(StringDecryptor.decrypt("", "")).append(bootCounted)
                .append(StringDecryptor.decrypt("", "")).append(PreferencesHelper.getLastSensorStep(this.context));
        // Runs after all state is restored, so a count left from an earlier day is cleared before
        // the first notification.
        checkDateChange();
        registerDateReceiver();
        notifyStepChanged();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    /**
     * For example, a counter of 5000 sets the offset to 5000 and steps to 0; a later reading of
     * 5012 then yields 12.
     */
    private void resetBaseline(int counterSteps) {
        steps = 0;
        stepOffset = counterSteps;
        PreferencesHelper.setStepOffset(context, stepOffset);
        resetPending = false;
        PreferencesHelper.setCleanStep(context, false);
    }

    /**
     * Synchronized because the constructor, sensor events and the broadcast receiver all reach it.
     */
    private synchronized void checkDateChange() {
        String todayKey = getDateKey();
        // If date changes or you are using separate record for each boot
        if (!todayKey.equals(lastDateKey) || separate) {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(todayKey);
            WakeLockUtils.getLock(context);
            resetPending = true;
            PreferencesHelper.setCleanStep(context, true);
            lastDateKey = todayKey;
            PreferencesHelper.setStepToday(context, todayKey);
            bootCounted = false;
            PreferencesHelper.setShutdown(context, false);
            boot = false;
            separate = false;
            steps = 0;
            PreferencesHelper.setCurrentStep(context, steps);
            if (stepListener != null) {
                // onStepReset is sent before the zeroed count is reported.
                stepListener.onStepReset();
            }
        }
    }

    private void registerDateReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction(StringDecryptor.decrypt("", ""));
        filter.addAction(StringDecryptor.decrypt("", ""));
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                if (StringDecryptor.decrypt("", "").equals(intent.getAction())
                    || StringDecryptor.decrypt("", "").equals(intent.getAction())) {
                    checkDateChange();
                }
            }
        };

        context.registerReceiver(receiver, filter);
    }

    /**
     * Keeps the stored count going after a reboot; for example, with 300 stored steps and a
     * counter of 40, the offset becomes -260, so 40 - (-260) = 300.
     */
    private void adjustOffset(int counterSteps) {
        stepOffset = counterSteps - (int) PreferencesHelper.getCurrentStep(context);
        PreferencesHelper.setStepOffset(context, stepOffset);
        bootCounted = false;
        PreferencesHelper.setShutdown(context, false);
    }

    /**
     * A first reading below the last stored counter value means the counter restarted, as after a
     * reboot.
     */
    private boolean shouldResync(int counterSteps) {
        if (firstEvent) {
            firstEvent = false;
            if (counterSteps < PreferencesHelper.getLastSensorStep(context)) {
                StringDecryptor.decrypt("", "");
                return true;
            }
        }
        return false;
    }

    /**
     * Elapsed realtime restarts at boot, so a stored value above the current one means a reboot
     * happened in between.
     */
    private boolean isRebootSuspected() {
        long lastUptime = PreferencesHelper.getElapsedRealtime(context), uptime = SystemClock.elapsedRealtime();
        if (lastUptime > uptime) {
            StringDecryptor.decrypt("", "");
            return true;
        }
        return false;
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_STEP_COUNTER) {
            int counterSteps = (int) event.values[0];

            // A pending daily reset takes priority over the reboot adjustment.
            if (resetPending) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(steps);
                resetBaseline(counterSteps);
            } else if (bootCounted || shouldResync(counterSteps)) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(counterSteps);
                adjustOffset(counterSteps);
            }

            steps = counterSteps - stepOffset;

            // A negative result, such as an undetected counter restart, rebases on this reading;
            // for example, offset 5000 and counter 30 give -4970, then offset 30 and 0 steps.
            if (steps < 0) {
                resetBaseline(counterSteps);
                StringDecryptor.decrypt("", "");
            }
            // The count, uptime and raw counter are persisted for reboot detection on the next
            // construction.
            PreferencesHelper.setCurrentStep(context, steps);
            PreferencesHelper.setElapsedRealtime(context, SystemClock.elapsedRealtime());
            PreferencesHelper.setLastSensorStep(context, counterSteps);
            notifyStepChanged();
        }
    }


    /**
     * Checks the date first, so a day change is reported as zero steps rather than the old count.
     */
    private void notifyStepChanged() {
        checkDateChange();
        if (stepListener != null) {
            stepListener.onStepChanged(steps);
        }
    }

    public String getDateKey() {
        return DateUtils.getCurrentDate(StringDecryptor.decrypt("", ""));
    }

    /**
     * Reloads the count from preferences and overwrites the in-memory value.
     */
    public int readSteps() {
        steps = (int) PreferencesHelper.getCurrentStep(context);
        return steps;
    }
}
