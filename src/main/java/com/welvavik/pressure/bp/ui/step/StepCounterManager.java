/*
 * Turns step counts arriving through the StepListener callback into today's stored step record,
 * and forwards each count to one optional listener. startCounting checks the runtime permission
 * (on Q and above) and looks for a step-counter sensor, then creates a StepSensorListener that
 * reports back into onStepChanged. onStepChanged limits saving to about once per ten seconds
 * unless forceSave is set, and saveSteps either creates a record for today or updates the cached
 * one. The constructor fills that cache through a repository subscription. Static helpers turn a
 * step count into distance, calories and duration using a fixed height and weight.
 */
package com.welvavik.pressure.bp.ui.step;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;

import com.welvavik.pressure.bp.beans.StepInfo;
import com.welvavik.pressure.bp.common.utils.DateUtils;
import com.welvavik.pressure.bp.repository.BpRecordRepository;
import com.welvavik.pressure.bp.StringDecryptor;
import com.vellaria.ad.util.LogUtils;
import com.today.step.lib.StepListener;
import com.today.step.lib.StepCounterListener;

import io.reactivex.disposables.Disposable;

/**
 * 步数计算辅助类
 */
public class StepCounterManager implements StepListener {
    private final String logTag = StringDecryptor.decrypt("", "");
    private static StepCounterManager instance = null;
    private final int initialSteps = 0;
    private SensorManager sensorManager;
    private Context context;
    //步数更改回调接口
    private StepListener stepListener;
    private int currentSteps;
    /**
     * Minimum gap between throttled saves: 1000 * 10 = 10,000 ms, or ten seconds.
     */
    private final long saveIntervalMillis = 1000 * 10;
    private long lastSaveTime = 0;
    private Disposable subscription;
    private StepInfo stepInfo;
    /**
     * Set to true only by the first save, because lastSaveTime is still 0 then, so the first two
     * step changes are both saved regardless of the interval.
     */
    private boolean firstSave = false;
    //默认身高、体重
    private static final float DEFAULT_HEIGHT_CM = 170f;
    private static final float DEFAULT_WEIGHT_KG = 60f;
    /**
     * While true, every step change is saved immediately.
     */
    private boolean forceSave = false;
    /**
     * Holds the result of registerListener, so a failed registration lets startCounting try again.
     */
    private boolean registered = false;
    private StepSensorListener sensorListener;
    private StepCounterListener pedometerHelper;

    public StepCounterManager() {
        subscribeStepInfo();
    }

    /**
     * Creates the shared instance lazily and checks again inside the lock, so two first callers
     * racing here still create only one.
     */
    public static StepCounterManager getInstance() {
        if (instance == null) {
            synchronized (StepCounterManager.class) {
                if (instance == null) {
                    instance = new StepCounterManager();
                }
            }
        }
        return instance;
    }


    //===========静态计算方法=======================

    public static float stepsToDistance(int step) {
        //按默认身高计算
        return step * DEFAULT_HEIGHT_CM / 100 * 0.415f;
    }

    /**
     * 算出消耗的热量
     *
     * @param step 步数
     * @return 热量 kcal
     */
    public static float stepsToCalories(int step) {
        // Uses the distance in km times weight times 0.8214; 1000 steps gives 0.7055 km * 60 *
        // 0.8214, about 34.8 kcal.
        return (float) (step * DEFAULT_HEIGHT_CM / 100 * 0.415 / 1000 * DEFAULT_WEIGHT_KG * 0.8214);
    }

    /**
     * 运动时间
     *
     * @param step 步数
     * @return 毫秒
     */
    public static long stepsToDurationMillis(int step) {
        // Assumes a walking speed of 0.6 m/s, and time is in seconds; 1000 steps gives 705.5 m /
        // 0.6, about 1175.8 s, or about 1,175,833 ms after truncation.
        double speed = 0.6f;
        //运动距离
        double distance = step * DEFAULT_HEIGHT_CM / 100 * 0.415;
        double time = distance / speed;
        return (long) (time * 1000);
    }

    //========实例计算方法（需要调用传感器获取到步数）=================

    private void subscribeStepInfo() {
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""));
        // Each emission replaces the cached record that saveSteps compares against and updates.
        subscription = BpRecordRepository.getInstance().observeTodaySteps().subscribe(
                stepInfo -> {
                    this.stepInfo = stepInfo;
                    LogUtils.logVerbose(StringDecryptor.decrypt("", "") + (stepInfo == null ? StringDecryptor.decrypt("", "") : StringDecryptor.decrypt("", "")));
                    //如果只要查当天的  取到了，就取消订阅
                    if (subscription != null && subscription.isDisposed()) {
                        subscription.dispose();
                    }
                }
        );
    }

    /**
     * 保存步数
     */
    private void saveSteps() {
        long now = System.currentTimeMillis();
        String today = DateUtils.formatDateTime(now);
        // A new record is needed when nothing is cached or the cached date differs from today's
        // formatted date, as after midnight.
        if (stepInfo == null || !today.equalsIgnoreCase(stepInfo.getDate())) {
            stepInfo = new StepInfo();
            // The new record is keyed by the start of the current day and stored with the
            // synchronous saveStep.
            stepInfo.setStepId(DateUtils.getDayStart(now));
            stepInfo.setDate(DateUtils.formatDateTime(now));
            stepInfo.setSteps(currentSteps);
            LogUtils.logVerbose(StringDecryptor.decrypt("", "") + stepInfo.getDate() + StringDecryptor.decrypt("", "") + today + StringDecryptor.decrypt("", "") + stepInfo.getSteps());
            BpRecordRepository.getInstance().saveStep(stepInfo);
        } else {
            // Skips the write when the count has not changed since the last save.
            if (stepInfo.getSteps() == currentSteps) {
                return; //数值不变不保存
            }
            stepInfo.setSteps(currentSteps);
            LogUtils.logVerbose(StringDecryptor.decrypt("", "") + stepInfo.getDate() + StringDecryptor.decrypt("", "") + today + StringDecryptor.decrypt("", "") + stepInfo.getSteps());
            BpRecordRepository.getInstance().saveStepAsync(stepInfo);
        }
    }

    @Override
    public void onStepReset() {
        LogUtils.logVerbose(StringDecryptor.decrypt("", ""));
    }

    @Override
    public void onStepChanged(int steps) {
        LogUtils.logVerbose(StringDecryptor.decrypt("", "") + steps);
        this.currentSteps = steps;
        // Saves when forced, right after the first save, or once more than ten seconds have passed
        // since the last save.
        if (forceSave || firstSave || ((System.currentTimeMillis() - this.lastSaveTime) > saveIntervalMillis)) {
            firstSave = lastSaveTime == 0;
            lastSaveTime = System.currentTimeMillis();
            saveSteps();
        }
        // The listener is told of every change, even when the save was skipped.
        if (stepListener != null) {
            stepListener.onStepChanged(this.currentSteps);
        }
    }

    public int getCurrentSteps() {
        return currentSteps;
    }

    /**
     * As a side effect this keeps the context and SensorManager; any exception while looking up
     * the sensor yields false.
     */
    public boolean hasStepSensor(Context context) {
        try {
            this.context = context;
            sensorManager = (SensorManager) context.getSystemService(StringDecryptor.decrypt("", ""));
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
            return sensor != null;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public void startCounting(Context context) {
        if (registered) {
            return;
        }
        // Below Android Q no runtime permission is checked; from Q on, startCounting stops quietly
        // unless the permission is granted.
        boolean isReady = Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                || context.checkSelfPermission(StringDecryptor.decrypt("", "")) == PackageManager.PERMISSION_GRANTED;
        if (!isReady) {
            return;
        }
        this.context = context;
        sensorManager = (SensorManager) context.getSystemService(StringDecryptor.decrypt("", ""));
        Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        if (sensor == null) {
            return;
        }
        // The constructor reads the persisted state and already calls onStepChanged on this
        // manager once, before the sensor is registered.
        sensorListener = new StepSensorListener(context, this, false, false);
        // Seeds currentSteps from the persisted count so the listener gets a value before the
        // first sensor event.
        currentSteps = sensorListener.readSteps();
        registered = sensorManager.registerListener(sensorListener, sensor, SensorManager.SENSOR_DELAY_FASTEST);
        LogUtils.logDebug(StringDecryptor.decrypt("", "") + registered);
        if (stepListener != null) {
            stepListener.onStepChanged(currentSteps);
        }
    }


    public void setForceSave(boolean forceSave) {
        this.forceSave = forceSave;
    }

    public void setOnStepCounterListener(StepListener stepListener) {
        this.stepListener = stepListener;
    }
}
