// Stand-in for TodayStepCounter (com.today.step.lib, jiahongfei): not the real library, written from the app's callers.
package com.today.step.lib;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.SystemClock;

/**
 * Today's steps from Sensor.TYPE_STEP_COUNTER (steps since boot): today = counter - offset, the offset taken at the
 * first event of the day, re-taken after a reboot (counter below the last value, or uptime gone back).
 */
public class StepCounterListener implements SensorEventListener {
    private static final String DAY_PATTERN = "yyyy-MM-dd";
    private final Context mContext;
    private final StepListener mListener;
    private int mOffsetStep;
    private int mCurrStep;
    private String mTodayDate;
    private boolean mCleanStep;
    private boolean mShutdown;
    private boolean mFirstEvent = true;
    private boolean mSeparate;

    public StepCounterListener(Context context, StepListener listener, boolean separate, boolean boot) {
        mContext = context;
        mListener = listener;
        mSeparate = separate;
        WakeLockUtils.getLock(mContext);
        mCurrStep = (int) PreferencesHelper.getCurrentStep(mContext);
        mCleanStep = PreferencesHelper.getCleanStep(mContext);
        mTodayDate = PreferencesHelper.getStepToday(mContext);
        mOffsetStep = (int) PreferencesHelper.getStepOffset(mContext);
        mShutdown = PreferencesHelper.getShutdown(mContext);
        if (boot || PreferencesHelper.getElapsedRealtime(mContext) > SystemClock.elapsedRealtime()) {
            mShutdown = true;
            PreferencesHelper.setShutdown(mContext, true);
        }
        StepUtils.setStepEnabled(true);
        dateChangeCleanStep();
        update();
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() != Sensor.TYPE_STEP_COUNTER) {
            return;
        }
        int counterStep = (int) event.values[0];
        if (mCleanStep) {
            cleanStep(counterStep);
        } else if (mShutdown || (mFirstEvent && counterStep < PreferencesHelper.getLastSensorStep(mContext))) {
            mOffsetStep = counterStep - (int) PreferencesHelper.getCurrentStep(mContext);
            PreferencesHelper.setStepOffset(mContext, mOffsetStep);
            mShutdown = false;
            PreferencesHelper.setShutdown(mContext, false);
        }
        mFirstEvent = false;
        mCurrStep = counterStep - mOffsetStep;
        if (mCurrStep < 0) {
            cleanStep(counterStep);
        }
        PreferencesHelper.setCurrentStep(mContext, mCurrStep);
        PreferencesHelper.setElapsedRealtime(mContext, SystemClock.elapsedRealtime());
        PreferencesHelper.setLastSensorStep(mContext, counterStep);
        update();
    }

    private void cleanStep(int counterStep) {
        mCurrStep = 0;
        mOffsetStep = counterStep;
        PreferencesHelper.setStepOffset(mContext, mOffsetStep);
        mCleanStep = false;
        PreferencesHelper.setCleanStep(mContext, false);
    }

    private synchronized void dateChangeCleanStep() {
        String today = DateUtils.getCurrentDate(DAY_PATTERN);
        if (!today.equals(mTodayDate) || mSeparate) {
            mCleanStep = true;
            PreferencesHelper.setCleanStep(mContext, true);
            mTodayDate = today;
            PreferencesHelper.setStepToday(mContext, today);
            mShutdown = false;
            PreferencesHelper.setShutdown(mContext, false);
            mSeparate = false;
            mCurrStep = 0;
            PreferencesHelper.setCurrentStep(mContext, 0);
            if (mListener != null) {
                mListener.onStepReset();
            }
        }
    }

    private void update() {
        dateChangeCleanStep();
        if (mListener != null) {
            mListener.onStepChanged(mCurrStep);
        }
    }

    public int getCurrentStep() {
        mCurrStep = (int) PreferencesHelper.getCurrentStep(mContext);
        return mCurrStep;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
