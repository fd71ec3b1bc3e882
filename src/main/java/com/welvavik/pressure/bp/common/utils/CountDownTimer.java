package com.welvavik.pressure.bp.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * A count-down that can be paused and resumed, ticking on the main thread. The listener hears the start,
 * pause and resume, the elapsed share (0..1) on each tick and the end.
 */
public class CountDownTimer {

    public interface CountDownListener {
        void onStart();

        void onPause();

        void onResume();

        /** Share of the total time that has passed, 0..1. */
        void onProgress(float progress);

        void onFinish();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final CountDownListener listener;
    private long totalMillis;
    private long intervalMillis;
    /** Time counted before the current run (the runs are split by pauses). */
    private long elapsedBefore;
    /** When the current run started (SystemClock.elapsedRealtime), or -1 while not running. */
    private long runStart = -1;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long elapsed = getElapsedMillis();
            if (elapsed >= totalMillis) {
                elapsedBefore = totalMillis;
                runStart = -1;
                if (listener != null) {
                    listener.onProgress(1f);
                    listener.onFinish();
                }
                return;
            }
            if (listener != null) {
                listener.onProgress(elapsed / (float) totalMillis);
            }
            handler.postDelayed(this, Math.min(intervalMillis, totalMillis - elapsed));
        }
    };

    public CountDownTimer(long totalMillis, long intervalMillis, CountDownListener listener) {
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    private long getElapsedMillis() {
        return elapsedBefore + (runStart < 0 ? 0 : SystemClock.elapsedRealtime() - runStart);
    }

    /** Starts counting from the beginning. */
    public void start() {
        handler.removeCallbacks(tick);
        elapsedBefore = 0;
        runStart = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onStart();
        }
        handler.post(tick);
    }

    public void pause() {
        if (!isRunning()) {
            return;
        }
        elapsedBefore = getElapsedMillis();
        runStart = -1;
        handler.removeCallbacks(tick);
        if (listener != null) {
            listener.onPause();
        }
    }

    public void resume() {
        if (isRunning() || elapsedBefore >= totalMillis) {
            return;
        }
        runStart = SystemClock.elapsedRealtime();
        if (listener != null) {
            listener.onResume();
        }
        handler.post(tick);
    }

    /** Stops and goes back to the beginning without starting. */
    public void reset() {
        handler.removeCallbacks(tick);
        elapsedBefore = 0;
        runStart = -1;
        if (listener != null) {
            listener.onProgress(0f);
        }
    }

    /** Starts again from the beginning with a new total and tick interval. */
    public void restart(long totalMillis, long intervalMillis) {
        this.totalMillis = totalMillis;
        this.intervalMillis = intervalMillis;
        start();
    }

    /** Stops without telling the listener. */
    public void cancel() {
        handler.removeCallbacks(tick);
        elapsedBefore = getElapsedMillis();
        runStart = -1;
    }

    public boolean isRunning() {
        return runStart >= 0;
    }

    public int getRemainingMillis() {
        return (int) Math.max(0, totalMillis - getElapsedMillis());
    }
}
