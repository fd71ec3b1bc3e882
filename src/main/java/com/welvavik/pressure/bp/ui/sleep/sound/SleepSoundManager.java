/*
 * Coordinates sleep-sound playback across a single-track player and a multi-track mix player, and
 * each play call releases the other player first so only one mode is loaded. A play request posts
 * the preparing state, and when a player finishes preparing it calls onPrepared here, which posts
 * the playing state and starts the foreground service, plus a sleep session if none is running.
 * The single player reads the stopped flag at prepare time to decide whether to start, so a
 * stopPlayback issued during loading keeps that track silent. stopPlayback and release stop the
 * service again.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;

import androidx.lifecycle.MutableLiveData;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.settings.AppSettings;
import com.welvavik.pressure.bp.ui.sleep.SleepSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SleepSoundManager implements MediaPlayer.OnPreparedListener {

    /**
     * Created lazily by getInstance. The constructor registers this object as the prepared
     * listener of both players, so their prepare events arrive in onPrepared.
     */
    private static SleepSoundManager instance = null;

    // 0: preparing, 1: playing, 2: idle
    private final MutableLiveData<Integer> playbackState = new MutableLiveData<>(2);

    /**
     * Extra listeners that onPrepared notifies in list order after its own handling; null entries
     * are skipped.
     */
    private final List<MediaPlayer.OnPreparedListener> preparedListeners = new ArrayList<>();

    /**
     * Set true by stopPlayback and release and false by every play or resume call. It starts true,
     * so nothing is treated as playing before the first request.
     */
    private boolean stopped = true;
    /**
     * Guards the service calls so each is sent once per transition; repeated prepare callbacks
     * start the service only once.
     */
    private boolean serviceStarted = false;

    private SleepSoundManager() {
        SleepSoundMixPlayer.getInstance().setPreparedListener(this);
        SleepSoundPlayer.getInstance().setPreparedListener(this);
    }

    private void stopPlaybackService() {
        if (!serviceStarted) {
            return;
        }
        serviceStarted = false;
        Context context = App.getInstance();
        context.stopService(new Intent(context, SleepSoundService.class));
    }

    public static SleepSoundManager getInstance() {
        if (instance == null) {
            synchronized (SleepSoundManager.class) {
                if (instance == null) {
                    instance = new SleepSoundManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts a sleep session seeded with the stored streak count if none is running, then the
     * service. On API 26 and later startForegroundService is used, which the platform requires for
     * starting a foreground service while the app may be in the background.
     */
    private void startPlaybackService() {
        if (serviceStarted) {
            return;
        }
        serviceStarted = true;
        if (!SleepSession.getInstance().isRunning()) {
            SleepSession.getInstance().start(AppSettings.getStreakCount(App.context()));
        }
        Context context = App.getInstance();
        Intent intent = new Intent(context, SleepSoundService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Adds or plays one sound in the mix at the given volume; the single player is released first
     * so the two modes never overlap.
     */
    public void playSound(SleepSoundsModel sound, int volume) {
        SleepSoundPlayer.getInstance().release();
        stopped = false;
        SleepSoundMixPlayer.getInstance().play(sound, volume);
        playbackState.postValue(0);
    }

    /**
     * Unlike stopPlayback, this frees both players and posts no new playback state.
     */
    public void release() {
        stopped = true;
        SleepSoundPlayer.getInstance().release();
        SleepSoundMixPlayer.getInstance().releaseAll();
        stopPlaybackService();
    }

    /**
     * Drops the mix, then pauses the single track, posts idle and stops the service through
     * stopPlayback.
     */
    public void reset() {
        SleepSoundMixPlayer.getInstance().releaseAll();
        stopPlayback();
    }

    public SleepSoundsFavoritesModel getCurrentFavorite() {
        return SleepSoundMixPlayer.getInstance().buildFavoritesModel();
    }

    public String getCurrentCodes() {
        return SleepSoundMixPlayer.getInstance().getResCodesAsString();
    }

    public MutableLiveData<Integer> getPlaybackState() {
        return playbackState;
    }

    public Set<String> getSelectedCodes() {
        return SleepSoundMixPlayer.getInstance().getPlayingCodes();
    }

    public SleepSoundsModel getCurrentSound() {
        return SleepSoundPlayer.getInstance().getCurrentSound();
    }

    public MediaPlayer getMediaPlayer() {
        return SleepSoundPlayer.getInstance().getMediaPlayer();
    }

    public int getVolume(SleepSoundsModel sound) {
        return SleepSoundMixPlayer.getInstance().getVolume(sound);
    }

    /**
     * Idle means no single track is loaded and the mix has no selected codes.
     */
    public boolean isIdle() {
        return !hasCurrentSound() && !hasSelection();
    }

    public boolean hasSelection() {
        return !getSelectedCodes().isEmpty();
    }

    public boolean isMixing() {
        return SleepSoundMixPlayer.getInstance().isAnyPrepared();
    }

    public boolean isStopped() {
        return stopped;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Only a player its owner has already started marks the state playing and starts the
        // service; one prepared while stopped leaves the state as it was.
        if (mediaPlayer.isPlaying()) {
            playbackState.postValue(1);
            startPlaybackService();
        }
        for (MediaPlayer.OnPreparedListener listener : preparedListeners) {
            if (listener != null) {
                listener.onPrepared(mediaPlayer);
            }
        }
    }

    /**
     * Based on the prepared flags rather than MediaPlayer.isPlaying, so a paused but prepared
     * track still counts; resume relies on this to tell loading from ready.
     */
    public boolean isPlaying() {
        return SleepSoundPlayer.getInstance().isPrepared() || SleepSoundMixPlayer.getInstance().isAnyPrepared();
    }

    public boolean isSelected(SleepSoundsModel sound) {
        return SleepSoundMixPlayer.getInstance().getPlayingCodes().contains(sound.getResCode());
    }

    public boolean hasCurrentSound() {
        return getCurrentSound() != null;
    }

    public boolean isSoundPlaying() {
        return SleepSoundPlayer.getInstance().isPrepared();
    }

    public void stopPlayback() {
        stopped = true;
        SleepSoundPlayer.getInstance().pause();
        SleepSoundMixPlayer.getInstance().pauseAll();
        playbackState.postValue(2);
        stopPlaybackService();
    }

    /**
     * Example: resuming a paused, prepared track posts 1 and restarts the service; resuming while
     * the track is still loading posts 0 and leaves the switch to playing to onPrepared.
     */
    public void resume() {
        stopped = false;
        SleepSoundPlayer.getInstance().resume();
        SleepSoundMixPlayer.getInstance().resumeAll();
        if (isPlaying()) {
            playbackState.postValue(1);
            startPlaybackService();
        } else {
            playbackState.postValue(0);
        }
    }

    /**
     * Replaces current playback with a saved mix; callers pass sounds and volumes as parallel
     * lists.
     */
    public void playMix(long timestamps, ArrayList<SleepSoundsModel> sounds, ArrayList<Integer> volumes) {
        SleepSoundPlayer.getInstance().release();
        stopped = false;
        SleepSoundMixPlayer.getInstance().playSavedFavorites(timestamps, sounds, volumes);
        playbackState.postValue(0);
    }

    public void playSingle(SleepSoundsModel sound) {
        SleepSoundMixPlayer.getInstance().releaseAll();
        stopped = false;
        SleepSoundPlayer.getInstance().play(sound);
        playbackState.postValue(0);
    }

    /**
     * Removing the last selected sound stops playback. Otherwise the unchanged state is posted
     * again so observers redraw; for example, removing one of three sounds re-notifies them with
     * the same value.
     */
    public void removeSound(SleepSoundsModel sound) {
        SleepSoundMixPlayer.getInstance().removeSound(sound);
        if (getSelectedCodes().isEmpty()) {
            stopPlayback();
        } else {
            MutableLiveData<Integer> state = this.playbackState;
            state.postValue(state.getValue());
        }
    }

    public void setVolume(SleepSoundsModel sound, int volume) {
        SleepSoundMixPlayer.getInstance().setVolume(sound, volume);
    }
}
