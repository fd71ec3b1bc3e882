// Stand-in for TodayStepCounter (com.today.step.lib, jiahongfei): not the real library, written from the app's callers.
package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;

/**
 * Today's steps counted one by one: each Sensor.TYPE_STEP_DETECTOR event is a step; with the accelerometer a step
 * is a peak of the acceleration's magnitude above the threshold, at least MIN_INTERVAL_MS after the last one.
 */
public class StepDetectorListener implements SensorEventListener {
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private static final float PEAK_THRESHOLD = 11.5f;
    private static final long MIN_INTERVAL_MS = 250;
    private final Context mContext;
    private final StepListener mListener;
    private int mCurrStep;
    private String mTodayDate;
    private boolean mAbove;
    private long mLastStepTime;

    public StepDetectorListener(Context context, StepListener listener) {
        mContext = context;
        mListener = listener;
        mCurrStep = (int) PreferencesHelper.getCurrentStep(mContext);
        mTodayDate = PreferencesHelper.getStepToday(mContext);
        StepUtils.setStepEnabled(true);
        dateChange();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_STEP_DETECTOR) {
            step();
        } else if (type == Sensor.TYPE_ACCELEROMETER) {
            float x = event.values[0];
            float y = event.values[1];
            float z = event.values[2];
            float magnitude = (float) Math.sqrt(x * x + y * y + z * z);
            long now = event.timestamp / 1000000L;
            if (magnitude > PEAK_THRESHOLD) {
                if (!mAbove && now - mLastStepTime >= MIN_INTERVAL_MS) {
                    mLastStepTime = now;
                    step();
                }
                mAbove = true;
            } else {
                mAbove = false;
            }
        }
    }

    private void step() {
        dateChange();
        mCurrStep++;
        PreferencesHelper.setCurrentStep(mContext, mCurrStep);
        if (mListener != null) {
            mListener.onStepChanged(mCurrStep);
        }
    }

    private void dateChange() {
        String today = DateUtils.getCurrentDate(DAY_PATTERN);
        if (!today.equals(mTodayDate)) {
            mTodayDate = today;
            PreferencesHelper.setStepToday(mContext, today);
            mCurrStep = 0;
            PreferencesHelper.setCurrentStep(mContext, 0);
            if (mListener != null) {
                mListener.onStepReset();
            }
        }
    }

    public int getCurrentStep() {
        return mCurrStep;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
