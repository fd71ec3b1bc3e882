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
import com.today.step.lib.c_2;
import com.today.step.lib.g;
import com.today.step.lib.h_2;
import com.today.step.lib.p_2;

public class StepSensorListener implements SensorEventListener {
    private static final String LOG_TAG = StringDecryptor.decrypt("", "");
    private int stepOffset = 0;
    private int steps = 0;
    private boolean resetPending = true;
    private boolean bootCounted = false;
    private boolean boot;
    private final long intervalMillis = 1000 * 10;
    private String lastDateKey;
    private long lastTime = 0;
    private boolean firstEvent = true;
    private boolean separate;
    private Context context;
    private g stepListener;
    public StepSensorListener(Context context, g stepListener, boolean separate, boolean boot) {
        this.context = context;
        this.separate = separate;
        this.boot = boot;
        this.stepListener = stepListener;
        p_2.a(context);
        steps = (int) h_2.b(this.context);
        resetPending = h_2.a(this.context);
        lastDateKey = h_2.h(this.context);
        stepOffset = (int) h_2.g(this.context);
        bootCounted = h_2.f(this.context);

        boolean rebootSuspected = isRebootSuspected();
        if (boot || rebootSuspected) {
            bootCounted = true;
            h_2.m(context, true);
        }

        StringDecryptor.decrypt("", "");
        new StringBuilder().append(StringDecryptor.decrypt("", "")).append(steps)
                .append(StringDecryptor.decrypt("", "")).append(lastDateKey)
                .append(StringDecryptor.decrypt("", "")).append(stepOffset)
                .append(StringDecryptor.decrypt("", "")).append(bootCounted)
                .append(StringDecryptor.decrypt("", "")).append(h_2.d(this.context));
        checkDateChange();
        registerDateReceiver();
        notifyStepChanged();
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    private void resetBaseline(int counterSteps) {
        steps = 0;
        stepOffset = counterSteps;
        h_2.n(context, stepOffset);
        resetPending = false;
        h_2.i(context, false);
    }

    private synchronized void checkDateChange() {
        String todayKey = getDateKey();
        // If date changes or you are using separate record for each boot
        if (!todayKey.equals(lastDateKey) || separate) {
            new StringBuilder().append(StringDecryptor.decrypt("", "")).append(todayKey);
            p_2.a(context);
            resetPending = true;
            h_2.i(context, true);
            lastDateKey = todayKey;
            h_2.o(context, todayKey);
            bootCounted = false;
            h_2.m(context, false);
            boot = false;
            separate = false;
            steps = 0;
            h_2.j(context, steps);
            if (stepListener != null) {
                stepListener.a();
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

    private void adjustOffset(int counterSteps) {
        stepOffset = counterSteps - (int) h_2.b(context);
        h_2.n(context, stepOffset);
        bootCounted = false;
        h_2.m(context, false);
    }

    private boolean shouldResync(int counterSteps) {
        if (firstEvent) {
            firstEvent = false;
            if (counterSteps < h_2.d(context)) {
                StringDecryptor.decrypt("", "");
                return true;
            }
        }
        return false;
    }

    private boolean isRebootSuspected() {
        long lastUptime = h_2.c(context), uptime = SystemClock.elapsedRealtime();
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

            if (resetPending) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(steps);
                resetBaseline(counterSteps);
            } else if (bootCounted || shouldResync(counterSteps)) {
                new StringBuilder().append(StringDecryptor.decrypt("", "")).append(counterSteps);
                adjustOffset(counterSteps);
            }

            steps = counterSteps - stepOffset;

            if (steps < 0) {
                resetBaseline(counterSteps);
                StringDecryptor.decrypt("", "");
            }
            h_2.j(context, steps);
            h_2.k(context, SystemClock.elapsedRealtime());
            h_2.l(context, counterSteps);
            notifyStepChanged();
        }
    }


    private void notifyStepChanged() {
        checkDateChange();
        if (stepListener != null) {
            stepListener.b(steps);
        }
    }

    public String getDateKey() {
        return c_2.c(StringDecryptor.decrypt("", ""));
    }

    public int readSteps() {
        steps = (int) h_2.b(context);
        return steps;
    }
}
