/*
 * Drives a listener through a timed run. A one-second RxJava interval on the computation scheduler
 * delivers ticks on the Android main thread, and each running tick reports progress as
 * elapsedMillis / durationMillis plus a step count based on intervalMillis. The state field gates
 * every action: start works only from idle, and pause and resume set request states that the next
 * tick acts on. Finish, cancel, or a tick reaching full progress leave a final state in which the
 * control methods do nothing until reset, resetWithDurations or release.
 */
package com.vellaria.ad.util;

import com.welvavik.pressure.bp.StringDecryptor;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class ProgressTimer {

    private static final int STATE_IDLE = -1;
    private static final int STATE_STARTED = 0;
    private static final int STATE_RUNNING = 1;

    private static final int STATE_RESUMING = 2;

    private static final int STATE_PAUSE_REQUESTED = 3;

    private static final int STATE_PAUSED = 4;

    private static final int STATE_FINISHED = 5;

    private static final int STATE_CANCELLED = 6;

    private static final int STATE_RELEASED = -2;

    /**
     * The tick period is fixed and independent of intervalMillis; each running tick adds this
     * amount to elapsedMillis.
     */
    private static final long TICK_INTERVAL_MS = 1000;
    private final ProgressListener listener;
    private int state = STATE_IDLE;
    private long durationMillis;
    private long intervalMillis;
    private long elapsedMillis;
    /**
     * Holds the number of onStepCompleted calls made so far, which is also the index of the next
     * step to report.
     */
    private int reportedSteps;
    private io.reactivex.disposables.Disposable timerDisposable;
    private String tag = StringDecryptor.decrypt("", "");

    public ProgressTimer(long durationMillis, long intervalMillis, ProgressListener listener) {
        this.durationMillis = durationMillis;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
        // Appending the identity hash gives each instance a distinct tag.
        tag = tag + hashCode();
    }

    private void startTimer() {
        cancelTimer();
        // Any previous subscription is disposed first, so only one interval drives the state, and
        // the zero initial delay makes the first tick fire immediately.
        timerDisposable = Observable.interval(0, TICK_INTERVAL_MS, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTimerTick);
    }

    private void cancelTimer() {
        if (timerDisposable != null && !timerDisposable.isDisposed()) {
            timerDisposable.dispose();
        }
    }

    private void updateProgress() {
        // Worked example with duration 5000 and interval 1000: ticks run at elapsed 0, 1000, …,
        // 5000 and report steps 0 through 5 with a total of 5. The tick at 5000 reports progress 1
        // and finishes.
        float progress = (1.0f * this.elapsedMillis) / durationMillis;

        // intervalMillis must be non-zero, because long division by zero throws
        // ArithmeticException.
        long currentStepNum = this.elapsedMillis / intervalMillis;
        // At most one step is reported per tick, so with an interval below 1000 the reported index
        // falls behind elapsed / interval.
        if (currentStepNum >= this.reportedSteps) {
            notifyStepCompleted(this.reportedSteps, Math.round(1.0f * this.durationMillis / intervalMillis));
            this.reportedSteps++;
        }
        if (progress >= 1.0f) {
            this.notifyProgress(1.0f);
            this.notifyFinished();
            this.state = STATE_FINISHED;
        } else {
            notifyProgress(progress);
        }
        // Elapsed time grows after reporting, so the first tick reports progress 0.
        this.elapsedMillis += TICK_INTERVAL_MS;
    }

    private void onTimerTick(Long l) throws Exception {
        // Idle, paused, finished, cancelled and released states ignore ticks. Started and resuming
        // fire onStart or onResume once and then update progress in the same tick.
        switch (state) {
            case STATE_RUNNING:
                this.updateProgress();
                break;
            case STATE_RESUMING:
                this.state = STATE_RUNNING;
                this.notifyResumed();
                this.updateProgress();
                break;
            case STATE_STARTED:
                this.state = STATE_RUNNING;
                this.notifyStarted();
                this.updateProgress();
                break;
            case STATE_PAUSE_REQUESTED:
                // A pause takes effect on the next tick, which reports no progress; notifyPaused
                // then disposes the interval.
                this.state = STATE_PAUSED;
                this.notifyPaused();
                break;
        }
    }

    private void onCancelled() {
        this.cancelTimer();
        // Counters are cleared before onCancel, so the listener sees a zeroed timer.
        this.elapsedMillis = 0;
        this.reportedSteps = 0;
        if (this.listener != null) {
            this.listener.onCancel();
        }
    }

    private void notifyFinished() {
        this.cancelTimer();
        if (this.listener != null) {
            this.listener.onFinished();
        }
    }

    private void notifyStepCompleted(int currentStep, int totalSteps) {
        if (this.listener != null) {
            this.listener.onStepCompleted(currentStep, totalSteps);
        }
    }

    private void notifyPaused() {
        this.cancelTimer();
        if (this.listener != null) {
            this.listener.onPause();
        }
    }

    private void notifyProgress(float progress) {
        if (this.listener != null) {
            this.listener.onProgress(progress);
        }
    }

    private void notifyResumed() {
        if (this.listener != null) {
            this.listener.onResume();
        }
    }

    private void notifyStarted() {
        if (this.listener != null) {
            this.listener.onStart();
        }
    }

    /**
     * Skip the rest of the timer.
     */
    public void skipToEnd() {
        // Only moves elapsed time; the next running tick then reports progress 1 and finishes.
        // While paused, nothing happens until resume.
        if (this.state != STATE_FINISHED && this.state != STATE_CANCELLED) {
            this.elapsedMillis = this.durationMillis;
        }
    }

    public void cancel() {
        if (this.state != STATE_FINISHED && this.state != STATE_CANCELLED) {
            this.state = STATE_CANCELLED;
            this.onCancelled();
        }
    }

    public void finish() {
        // Reports full progress and onFinished at once on the caller's thread, without waiting for
        // a tick.
        if (this.state != STATE_FINISHED && this.state != STATE_CANCELLED) {
            this.state = STATE_FINISHED;
            this.notifyProgress(1.0f);
            this.notifyFinished();
        }
    }

    public int getRemainingSteps() {
        // With duration 5000 and interval 1000 the total is 5, so after three ticks this returns
        // 2; after a natural finish six steps were reported and it returns -1.
        int totalSteps = Math.round(1.0f * this.durationMillis / intervalMillis);
        return totalSteps - this.reportedSteps;
    }


    public int getState() {
        return state;
    }

    public long getElapsedMillis() {
        return elapsedMillis;
    }


    public boolean isFinished() {
        return this.state == STATE_FINISHED;
    }

    public boolean isReleased() {
        return this.state == STATE_RELEASED;
    }

    public void pause() {
        if (this.state != STATE_FINISHED && this.state != STATE_CANCELLED) {
            // Only an active timer can pause; the request is carried out on the next tick.
            if (this.state == STATE_RUNNING || this.state == STATE_STARTED || this.state == STATE_RESUMING) {
                this.state = STATE_PAUSE_REQUESTED;
            }
        }
    }

    public void reset() {
        // Durations are kept, and returning to idle lets start run again.
        this.state = STATE_IDLE;
        this.cancelTimer();
        this.elapsedMillis = 0;
        this.reportedSteps = 0;
    }

    public void resetWithDurations(long durationMillis, long intervalMillis) {
        this.state = STATE_IDLE;
        this.cancelTimer();
        this.elapsedMillis = 0;
        this.reportedSteps = 0;
        this.durationMillis = durationMillis;
        this.intervalMillis = intervalMillis;
    }

    public void release() {
        // Released is not idle, so start does nothing until reset or resetWithDurations.
        this.state = STATE_RELEASED;
        this.cancelTimer();
        this.elapsedMillis = 0;
        this.reportedSteps = 0;
    }

    public void resume() {
        if (this.state != STATE_FINISHED && this.state != STATE_CANCELLED) {
            // From the pause-requested state the old interval is still live, and startTimer
            // replaces it; the next tick then fires onResume.
            if (this.state == STATE_PAUSED || this.state == STATE_PAUSE_REQUESTED) {
                this.state = STATE_RESUMING;
                this.startTimer();
            }
        }
    }

    public void setDurations(long durationMillis, long intervalMillis) {
        // Does not touch the state; the new values apply from the next tick.
        this.durationMillis = durationMillis;
        this.intervalMillis = intervalMillis;
    }

    public void start() {
        if (this.state == STATE_IDLE) {
            this.state = STATE_STARTED;
            this.startTimer();
        }
    }


    /**
     * Gives every callback an empty body, so a subclass can override only the callbacks it needs.
     */
    public static class NoOpProgressListener implements ProgressTimer.ProgressListener {

        @Override
        public void onFinished() {
        }

        @Override
        public void onStepCompleted(int currentStep, int totalSteps) {

        }

        @Override
        public void onProgress(float value) {

        }


        @Override
        public void onPause() {

        }


        @Override
        public void onResume() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onStart() {

        }
    }

    /**
     * Callbacks driven by ticks arrive on the main thread, while finish and cancel call the
     * listener on the caller's thread. onStepCompleted receives a zero-based index and the rounded
     * total duration / interval.
     */
    public interface ProgressListener {

        void onStart();

        void onFinished();

        void onStepCompleted(int currentStep, int totalSteps);

        void onProgress(float value);


        void onPause();

        void onResume();

        void onCancel();
    }
}
