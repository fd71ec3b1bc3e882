/*
 * Plays one streamed sound through a MediaPlayer that is recreated on every play call. Audio comes
 * through the app proxy URL and is prepared asynchronously. onPrepared starts playback only if the
 * manager is not stopped, marks the track prepared and forwards the event to the listener the
 * manager registers. When a track ends, it either loops or asks the manager to stop, depending on
 * the auto-start setting.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.io.IOException;

public class SleepSoundPlayer implements MediaPlayer.OnPreparedListener {

    private static SleepSoundPlayer instance = null;

    private SleepSoundsModel currentSound;

    private boolean prepared;

    private MediaPlayer.OnPreparedListener preparedListener;

    private MediaPlayer mediaPlayer;

    static SleepSoundPlayer getInstance() {
        if (instance == null) {
            synchronized (SleepSoundPlayer.class) {
                if (instance == null) {
                    instance = new SleepSoundPlayer();
                }
            }
        }
        return instance;
    }

    /**
     * With auto-start off the track restarts from the beginning, so it loops. With it on, the
     * manager stops playback and the service.
     */
    private static void onPlaybackCompleted(MediaPlayer mp) {
        boolean autoStartEnabled = AppSettings.isAutoStartEnabled(App.context());
        if (!autoStartEnabled) {
            mp.seekTo(0);
            mp.start();
            return;
        }
        SleepSoundManager.getInstance().stopPlayback();
    }

    /**
     * Clears the sound and the prepared flag before freeing the player, so the getters report no
     * sound at once.
     */
    public void release() {
        currentSound = null;
        prepared = false;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public MediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public SleepSoundsModel getCurrentSound() {
        return currentSound;
    }

    public boolean isPrepared() {
        return prepared;
    }

    public void pause() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    public void resume() {
        if (mediaPlayer != null && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * The chosen sound is saved to settings as soon as preparation is requested, before it is
     * known to succeed.
     */
    public void play(SleepSoundsModel sound) {
        release();
        try {
            prepared = false;
            if (mediaPlayer != null) {
                mediaPlayer.release();
            }
            this.currentSound = sound;
            this.mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);

            mediaPlayer.setDataSource(App.getProxy().getProxyUrl(sound.getMp3Url()));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(mp -> onPlaybackCompleted(mp));
            mediaPlayer.prepareAsync();
            AppSettings.setLastSoundType(App.context(), sound.getType());
            AppSettings.setLastSoundCode(App.context(), sound.getResCode());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setPreparedListener(MediaPlayer.OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Ignores callbacks from a player that a later play call replaced. Example: stopping
        // during loading sets stopped, so here the track is marked prepared but not started, and
        // the manager keeps its state.
        if (mediaPlayer != null && mediaPlayer == mp) {
            if (!SleepSoundManager.getInstance().isStopped()) {
                mediaPlayer.start();
            }
            this.prepared = true;
            if (preparedListener != null) {
                preparedListener.onPrepared(mp);
            }
        }
    }
}
