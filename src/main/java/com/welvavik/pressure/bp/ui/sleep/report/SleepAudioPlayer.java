/*
 * Plays one audio file at a time through a shared MediaPlayer and reports progress, scaled to
 * 0..10000, to a listener on the main thread. Calling play again with the path that is playing
 * stops it, while a different path stops the old clip first and then starts the new one. Progress
 * is polled every 100 ms until the player is no longer playing.
 */
package com.welvavik.pressure.bp.ui.sleep.report;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.IOException;

public class SleepAudioPlayer {

    private static SleepAudioPlayer instance;

    public static SleepAudioPlayer getInstance() {
        if (instance == null) {
            synchronized (SleepAudioPlayer.class) {
                if (instance == null) {
                    instance = new SleepAudioPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * Bound to the main looper, so progress callbacks reach the listener on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private ProgressListener progressListener;
    /**
     * An empty path means nothing is playing; play uses it to decide whether a call is a stop
     * toggle.
     */
    private String currentPath;
    private MediaPlayer player;

    private void onPlaybackComplete(ProgressListener progressListener, MediaPlayer mediaPlayer) {
        currentPath = "";
        if (progressListener != null) {
            progressListener.onProgress(10000);
        }
    }

    private void reportProgress() {
        if (player != null && player.isPlaying()) {
            // Progress is scaled to 0..10000
            int progress = (int) ((long) player.getCurrentPosition() * 10000 / player.getDuration());
            if (progressListener != null) {
                progressListener.onProgress(progress);
            }
            // Reschedules only while playing, so polling ends by itself once playback stops or the
            // player is released.
            scheduleProgressUpdate();
        }
    }

    private void scheduleProgressUpdate() {
        handler.postDelayed(this::reportProgress, 100);
    }

    public void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        progressListener = null;
        currentPath = "";
    }

    public void play(String path, ProgressListener progressListener) {
        if (!TextUtils.isEmpty(currentPath)) {
            if (player != null) {
                player.release();
                player = null;
            }
            if (this.progressListener != null) {
                // The previous listener gets 10000 so its UI shows the old clip as finished before
                // a new one starts.
                this.progressListener.onProgress(10000);
            }
            // The same path again means the playing item was tapped a second time: playback stops
            // and nothing restarts.
            if (path.equals(currentPath)) {
                currentPath = "";
                return;
            }
        }
        currentPath = path;
        this.progressListener = progressListener;
        try {
            if (player != null) {
                player.release();
                player = null;
            }
            player = new MediaPlayer();
            player.setDataSource(path);
            player.prepare();
            player.start();
            player.setOnCompletionListener(mediaPlayer -> onPlaybackComplete(progressListener, mediaPlayer));
            scheduleProgressUpdate();
        } catch (IOException e) {
        }
    }

    public interface ProgressListener {
        void onProgress(int progress);
    }
}
