/*
 * Holds one lazily created accelerometer listener per process. getInstance builds it with the
 * SensorManager of the first context given, startListening registers at SENSOR_DELAY_UI, and
 * stopListening unregisters. Each accelerometer event updates the change figures and stepScore
 * against the previous reading, then goes to a StepDetector. setDetecting switches counting on or
 * off, and getStepCount reads the count back.
 */
package com.welvavik.pressure.bp.sleep;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.welvavik.pressure.bp.StringDecryptor;

import java.util.Random;

/**
 * 加速度传感器检测手机晃动
 */
public class SensorStepCounter {

    public static final String LABEL =StringDecryptor.decrypt("","");
    /**
     * maxAxisDelta is the largest one-axis change from the last event, totalDelta is the sum of
     * all three, and the last readings start at 0, so the first event measures against zero.
     */
    public float maxAxisDelta;
    public float totalDelta;
    public  float stepScore;
    public float lastX;
    public float lastY;
    public float lastZ;
    private StepDetector stepDetector;
    private static SensorStepCounter instance;
    private SensorManager sensorManager;
    private Sensor accelerometer;
    private SensorEventListener sensorListener;

    private SensorStepCounter(Context cx) {
        this.initSensors(cx);
    }

    private void onSensorData(SensorEvent sensorEvent) {
        if (sensorEvent.sensor.getType() == Sensor.TYPE_ACCELEROMETER) {
            float x = sensorEvent.values[0];
            float y = sensorEvent.values[1];
            float z = sensorEvent.values[2];
            float dx = Math.abs(this.lastX - x);
            float dy = Math.abs(this.lastY - y);
            float dz = Math.abs(this.lastZ - z);
            this.totalDelta = dx + dy + dz;
            this.maxAxisDelta = Math.max(dx, Math.max(dy, dz));
            // For example, axis changes of 0.5, 0.3 and 0.4 give a total of 1.2, which counts as
            // moving but not big.
            boolean moving = this.totalDelta >= 1.0F;
            boolean big = this.totalDelta >= 3.0F;
            float r = (float)new Random().nextInt(4);
            // A moving reading scores 55.99 or 45.99 plus x; a still reading scores 35.99 without
            // x. Both then add r, which is 0 to 3.
            stepScore = (moving ? (big ? 55.99f : 45.99f) + x : 35.99f) + r;
            this.lastX = x;
            this.lastY = y;
            this.lastZ = z;
            this.stepDetector.onSensorEvent(sensorEvent);
        }
    }


    /**
     * There is no synchronisation, and once the instance exists later contexts are ignored.
     */
    public static SensorStepCounter getInstance(Context cx) {
        if (null == instance) {
            instance = new SensorStepCounter(cx);
        }
        return instance;
    }

    private void initSensors(Context cx) {
        this.stepDetector = new StepDetector();
        this.sensorListener = new SensorEventListener() {
            public void onSensorChanged(SensorEvent sensorEvent) {
                SensorStepCounter.this.onSensorData(sensorEvent);
            }

            public void onAccuracyChanged(Sensor sensor, int i) {
            }
        };
        this.sensorManager = (SensorManager) cx.getSystemService(StringDecryptor.decrypt("",""));
        this.accelerometer = this.sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
    }

    protected void startListening() {
        this.sensorManager.registerListener(this.sensorListener, this.accelerometer, SensorManager.SENSOR_DELAY_UI);
    }

    public void setDetecting(Boolean aBoolean) {
        // The Boolean is unboxed in StepDetector, so null throws NullPointerException.
        this.stepDetector.setEnabled(aBoolean);
    }

    public int getStepCount() {
        return this.stepDetector.getStepCount();
    }

    protected void stopListening() {
        this.sensorManager.unregisterListener(this.sensorListener);
    }
}
