/*
 * Drives a WaveView with two animators. One is an endless, one-second linear animation of a single
 * float property from 0 to 1, started in the constructor. The other eases the displayed water
 * amount toward a new value. animateTo starts each level animation from where the previous one
 * stopped, maps the amount to a fill ratio, and reports every frame to an optional listener. stop
 * ends both animators; resume restarts only the wave.
 */
package com.welvavik.pressure.bp.ui.water;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import com.welvavik.pressure.bp.StringDecryptor;
import com.welvavik.pressure.bp.widget.WaveView;

public class WaveAnimator {
    private WaveView waveView;
    private ObjectAnimator waveAnimator;
    private ValueAnimator levelAnimator;

    public WaveAnimator(WaveView waveView) {
        this.waveView = waveView;
        setupAnimator();
    }

    private void setupAnimator() {
        // ObjectAnimator resolves the property name, supplied by StringDecryptor, to a setter on
        // WaveView, and animates it with reflection.
        waveAnimator = ObjectAnimator.ofFloat(waveView, StringDecryptor.decrypt("", ""), 0f, 1f);
        waveAnimator.setRepeatCount(ValueAnimator.INFINITE);
        waveAnimator.setDuration(1000L);
        waveAnimator.setInterpolator(new LinearInterpolator());
        waveAnimator.start();
    }

    public void stop() {
        if (waveAnimator != null) {
            waveAnimator.end();
        }
        if (levelAnimator != null)
            levelAnimator.end();
    }

    public void animateTo(float todayWater, final float waterReminder, final WaveUpdateListener listener) {
        if (levelAnimator != null && levelAnimator.isRunning()) {
            // Detaching the listeners first keeps the old animation from pushing one more level
            // into the view or the listener while it is being cancelled.
            levelAnimator.removeAllUpdateListeners();
            levelAnimator.cancel();
        }
        // After cancel, the animated value is the last value reached; after end, it is the target.
        // Either way the new animation continues from the level now on screen.
        float currentLevel = levelAnimator == null ? 0 : (float) levelAnimator.getAnimatedValue();
        // The duration scales with the fraction of the goal to travel. For example, moving from
        // 500 to 1500 with a goal of 2000 gives |0.75 − 0.25| × 1000 = 500 ms. The clamp keeps it
        // between 500 and 5000 ms. A goal of 0 makes the fraction infinite (clamped to 5000) or
        // NaN (cast to 0, then raised to 500).
        int duration = (int) (Math.abs(todayWater / waterReminder - currentLevel / waterReminder) * 1000);
        duration = Math.min(5000, Math.max(500, duration));
        levelAnimator = ValueAnimator.ofFloat(currentLevel, todayWater);
        levelAnimator.setDuration(duration);
        levelAnimator.setInterpolator(new DecelerateInterpolator());
        levelAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float level = (float) animation.getAnimatedValue();
                // The ratio is not capped here, so the listener can receive values above 1 once
                // intake passes the goal.
                float ratio = level / waterReminder;

                // Keep the wave crest inside the view by reserving the amplitude at both ends
                float amplitudeRatio = waveView.getAmplitudeRatio();
                // With an amplitude ratio of 0.05, a ratio of 0 maps to 0.05, a ratio of 0.5 maps
                // to 0.05 + 0.9 × 0.5 = 0.5, and any ratio of 1 or more maps to 0.95.
                float waterLevelRatio = amplitudeRatio + (1f - 2 * amplitudeRatio) * Math.min(ratio, 1f);

                waveView.setWaterLevelRatio(waterLevelRatio);
                if (listener != null)
                    listener.onWaveUpdate(ratio, waterLevelRatio, level);
            }
        });
        levelAnimator.start();
    }

    public void resume() {
        // start() replays the wave from 0, which looks seamless because the animation loops
        // anyway.
        if (waveAnimator != null)
            waveAnimator.start();
    }

    public interface WaveUpdateListener {
        void onWaveUpdate(float ratio, float waterLevelRatio, float level);
    }
}
