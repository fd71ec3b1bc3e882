/*
 * Circular progress indicator that follows a MediaPlayer's playback position by polling it on the
 * main thread every 100 ms. setMediaPlayer starts or stops the polling and sets the view's
 * visibility. Window attach restarts polling for a held player, and detach cancels it. Polling
 * stops by itself once the player is no longer playing, and it restarts only on the next
 * setMediaPlayer call or attach.
 */
package com.welvavik.pressure.bp.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;

public class SoundsCircleProgressView extends CircleProgressView {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer mediaPlayer;
    /**
     * Each run reschedules itself only while the player is playing, so a pause ends the loop
     * without hiding the view. A null player or any exception thrown by the player hides the view.
     */
    private final Runnable progressUpdater = new Runnable() {
        @Override
        public void run() {
            try {
                if (mediaPlayer != null) {
                    if (mediaPlayer.isPlaying()) {
                        // Percentage of the track played; for example, 30000 ms of 120000 ms gives
                        // 25. The float arithmetic means a zero duration yields NaN or infinity
                        // rather than an exception.
                        float p = (float) mediaPlayer.getCurrentPosition() * 100 / mediaPlayer.getDuration();
                        setProgress(p);
                        scheduleProgressUpdate();
                    }
                } else {
                    setVisibility(INVISIBLE);
                }
            } catch (Exception e) {
                setVisibility(INVISIBLE);
            }
        }
    };

    public SoundsCircleProgressView(Context context) {
        this(context, null);
    }

    public SoundsCircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SoundsCircleProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void scheduleProgressUpdate() {
        handler.postDelayed(progressUpdater, 100L);
    }

    public void setMediaPlayer(MediaPlayer mediaPlayer) {
        this.mediaPlayer = mediaPlayer;
        // Removing any pending run first keeps only one polling chain alive, which would otherwise
        // run twice as often after repeated calls.
        handler.removeCallbacks(progressUpdater);
        if (mediaPlayer == null) {
            setVisibility(INVISIBLE);
        } else {
            setVisibility(VISIBLE);
            scheduleProgressUpdate();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mediaPlayer != null) {
            handler.removeCallbacks(progressUpdater);
            scheduleProgressUpdate();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancels polling so that no runs stay queued for a view that is no longer attached.
        handler.removeCallbacks(progressUpdater);
        super.onDetachedFromWindow();
    }
}
