/*
 * Runs one shared sleep countdown whose length comes from a preset index, tells registered
 * listeners how many whole seconds remain, and stops sleep sound playback when a run ends unless
 * stop() was called first. start builds the CountDownTimer once and restarts it on later calls;
 * totalMillis is static, so the progress callback and getTotalSeconds both read the last length
 * chosen. Listeners get the full length right after start, the remaining seconds on each progress
 * callback, and -1 when the run finishes. The paused flag outlives single runs: pausing with no
 * timer makes the next start begin paused, and only resume, cancel or stop clear it.
 */
package com.welvavik.pressure.bp.ui.sleep;

import com.welvavik.pressure.bp.common.utils.CountDownTimer;
import com.welvavik.pressure.bp.ui.sleep.sound.SleepSoundManager;

import java.util.ArrayList;

public class SleepSession {

    // 預設的分鐘列表
    private static final int[] PRESET_MINUTES = new int[]{10, 20, 30, 45, 60};

    private static SleepSession instance;
    private static long totalMillis;

    private CountDownTimer countDown;
    private final ArrayList<TimerListener> listeners = new ArrayList<>();
    private boolean stopSoundOnFinish; // 是否在結束後停止播放聲音
    private boolean paused = false;

    public static SleepSession getInstance() {
        if (instance == null) {
            synchronized (SleepSession.class) {
                if (instance == null) {
                    instance = new SleepSession();
                }
            }
        }
        return instance;
    }

    public void addListener(TimerListener listener) {
        listeners.add(listener);
    }

    public int getRemainingSeconds() {
        if (countDown != null) {
            return countDown.getRemainingMillis() / 1000;
        }
        return -1;
    }

    public int getTotalSeconds() {
        return (int) (SleepSession.totalMillis / 1000);
    }

    public boolean isRunning() {
        return countDown != null;
    }

    public void pause() {
        paused = true;
        if (countDown != null) {
            countDown.pause();
        }
    }

    public void removeListener(TimerListener listener) {
        listeners.remove(listener);
    }

    public void resume() {
        paused = false;
        if (countDown != null) {
            countDown.resume();
        }
    }

    public void start(int preset) {
        if (preset < 0) {
            stop();
            return;
        }
        // Any index above 4 also yields 60 minutes, so preset 5 and higher behave like 0; for
        // example preset 2 gives 20 × 60 × 1000 = 1,200,000 ms.
        if (preset > PRESET_MINUTES.length - 1) {
            totalMillis = PRESET_MINUTES[PRESET_MINUTES.length - 1] * 60 * 1000;
        } else {
            totalMillis = PRESET_MINUTES[preset == 0 ? PRESET_MINUTES.length - 1 : preset - 1] * 60 * 1000; // option 0 = default (60), 1..4 = 10..45 min
        }
        // Set on each start so that a stop() from an earlier run no longer keeps the sound playing
        // at the end of this one.
        stopSoundOnFinish = true;
        if (countDown == null) {
            countDown = new CountDownTimer(totalMillis, 1000, new CountDownTimer.CountDownListener() {
                @Override
                public void onFinish() {
                    if (stopSoundOnFinish) {
                        SleepSoundManager.getInstance().stopPlayback();
                    }
                    for (TimerListener listener : listeners) {
                        listener.onTick(-1);
                    }
                    // Clearing the timer makes isRunning false and getRemainingSeconds return -1,
                    // and the next start builds a new timer.
                    countDown = null;
                }

                @Override
                public void onPause() {

                }

                @Override
                public void onProgress(float progress) {
                    // Reads progress as the elapsed fraction and rounds up, so with 600,000 ms
                    // total, progress 0.5 gives 300 and progress 0.9995 gives 1.
                    int seconds = (int) (Math.ceil((SleepSession.totalMillis * (1 - progress)) / 1000));
                    for (TimerListener listener : listeners) {
                        listener.onTick(seconds);
                    }
                }

                @Override
                public void onResume() {
                }

                @Override
                public void onStart() {

                }
            });
        } else {
            countDown.restart(totalMillis, 1000);
        }
        for (TimerListener listener : listeners) {
            listener.onTick((int) (totalMillis / 1000));
        }
        countDown.start();
        // Keeps a pause made before start in force for the new run.
        if (paused) {
            countDown.pause();
        }
    }

    public void cancel() {
        paused = false;
        if (countDown != null) {
            countDown.cancel();
            countDown = null;
        }
    }

    public void stop() {
        // Cleared before cancel so that a finish reported for this run leaves the sound playing;
        // only start sets it again.
        stopSoundOnFinish = false;
        cancel();
    }

    public interface TimerListener {
        void onTick(int remainingSeconds);
    }
}
