/*
 * Once the heartbeat animation's single intro pass ends, switches the same view to repeat frames
 * 61 to 90 without end, so the intro plays once and the beat segment loops.
 */
package com.welvavik.pressure.bp.ui.measure;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.airbnb.lottie.LottieDrawable;

class LoopAnimationListener extends AnimatorListenerAdapter {
    final MeasureHrFragment fragment;

    LoopAnimationListener(final MeasureHrFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // binding is null after the fragment's view is destroyed, so a late end callback does
        // nothing.
        if (fragment.binding == null)
            return;
        fragment.binding.lottieHeartbeat.removeAnimatorListener(this);
        fragment.binding.lottieHeartbeat.setMinAndMaxFrame(61, 90);
        fragment.binding.lottieHeartbeat.setRepeatCount(LottieDrawable.INFINITE);
        fragment.binding.lottieHeartbeat.setRepeatMode(LottieDrawable.RESTART);
        fragment.binding.lottieHeartbeat.resumeAnimation();
    }
}
