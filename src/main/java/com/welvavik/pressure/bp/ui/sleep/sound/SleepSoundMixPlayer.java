/*
 * Plays several looping sounds at once, one MediaPlayer per sound keyed by the sound's res code.
 * It reports which sounds are in the mix, their volumes and whether they have finished preparing.
 * Three maps share these keys: players holds the MediaPlayer, preparedStates turns from false to
 * true in onPrepared, and volumes keeps the 0–100 level. play, removeSound and releaseAll update
 * the maps together. Playback begins only when asynchronous preparation completes, and only if
 * SleepSoundManager is not stopped. The current mix can be turned into a favorites model sorted by
 * code and saved through AppSettings.
 */
package com.welvavik.pressure.bp.ui.sleep.sound;

import android.media.AudioManager;
import android.media.MediaPlayer;

import com.welvavik.pressure.bp.App;
import com.welvavik.pressure.bp.beans.SleepSoundsFavoritesModel;
import com.welvavik.pressure.bp.beans.SleepSoundsModel;
import com.welvavik.pressure.bp.settings.AppSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class SleepSoundMixPlayer implements MediaPlayer.OnPreparedListener {
    private static SleepSoundMixPlayer instance;
    /**
     * Insertion order is kept, so iteration follows the order in which sounds were added.
     */
    private final LinkedHashMap<String, MediaPlayer> players = new LinkedHashMap<>();
    private final HashMap<String, Boolean> preparedStates = new HashMap<>();
    private final HashMap<String, Integer> volumes = new HashMap<>();

    /**
     * Lazily creates the single shared instance. The method is package-private, so only classes in
     * this package can reach it.
     */
    static SleepSoundMixPlayer getInstance() {
        if (instance == null) {
            synchronized (SleepSoundMixPlayer.class) {
                if (instance == null) {
                    instance = new SleepSoundMixPlayer();
                }
            }
        }
        return instance;
    }

    public void play(SleepSoundsModel sound, int volume) {
        try {
            // Marked unprepared first, so isPrepared reports false until onPrepared runs for this
            // player.
            preparedStates.put(sound.getResCode(), false);
            MediaPlayer mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setDataSource(App.getInstance().getPlayUrl(sound.getMp3Url()));
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            // Maps 0–100 onto MediaPlayer's 0.0–1.0 scale, so 40 becomes 0.4 on both channels.
            float volFloat = volume / 100f;
            mediaPlayer.setVolume(volFloat, volFloat);
            mediaPlayer.setLooping(true);
            // Returns at once; onPrepared starts playback later. The code is stored in volumes and
            // players only after every setup call has succeeded.
            mediaPlayer.prepareAsync();

            volumes.put(sound.getResCode(), volume);
            players.put(sound.getResCode(), mediaPlayer);
        } catch (IOException e) {
            // ignore
        }
    }

    public void releaseAll() {
        // Stops and frees every player, then empties all three maps so no code stays behind.
        for (MediaPlayer mediaPlayer : players.values()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        preparedStates.clear();
        players.clear();
        volumes.clear();
    }

    public void reset() {

    }

    /**
     * 获取当前播放音效代码
     *
     * @return res codes
     */
    public String getResCodesAsString() {
        ArrayList<String> keys = new ArrayList<>(players.keySet());
        // Sorting makes the same set of sounds give the same string, whatever order they were
        // added in.
        Collections.sort(keys);
        return SleepSoundsFavoritesModel.arrayToString(keys);
    }

    public SleepSoundsFavoritesModel buildFavoritesModel() {
        ArrayList<String> keys = new ArrayList<>(players.keySet());
        Collections.sort(keys);
        ArrayList<Integer> vols = new ArrayList<>();
        for (String key : keys) {
            Integer vol = volumes.get(key);
            if (vol == null) {
                // A code without a stored volume is saved at the full volume of 100.
                vols.add(100);
            } else {
                vols.add(vol);
            }
        }
        return new SleepSoundsFavoritesModel(keys, vols);
    }

    public Set<String> getPlayingCodes() {
        // Returns the map's live key view, not a copy, so it changes as sounds are added or
        // removed.
        return players.keySet();
    }

    public int getVolume(SleepSoundsModel sound) {
        Integer vol = volumes.get(sound.getResCode());
        if (vol != null) {
            return vol;
        }
        return 0;
    }

    public boolean isAnyPrepared() {
        // False when nothing has been queued. Otherwise it is true as soon as any one sound has
        // finished preparing.
        if (preparedStates.isEmpty()) {
            return false;
        }
        Collection<Boolean> values = preparedStates.values();
        for (Boolean value : values) {
            if(value){
                return true;
            }
        }
        return false;
    }

    public boolean isPrepared(SleepSoundsModel sound) {
        Boolean isPrepared = preparedStates.get(sound.getResCode());
        if (isPrepared != null) {
            return isPrepared;
        }
        return false;
    }

    public void pauseAll() {
        for (MediaPlayer player : players.values()) {
            if (player.isPlaying()) {
                player.pause();
            }
        }
    }

    public void resumeAll() {
        for (MediaPlayer player : players.values()) {
            if (!player.isPlaying()) {
                player.start();
            }
        }
    }

    /**
     * auto play saved sounds
     *
     * @param id         timestamp stored in the saved favorites
     * @param modelList  sounds to play
     * @param volumes    volume of each sound
     */
    public void playSavedFavorites(long id, ArrayList<SleepSoundsModel> modelList, ArrayList<Integer> volumes) {
        // Replaces the whole mix. modelList and volumes are parallel lists: index i of one matches
        // index i of the other.
        releaseAll();
        for (int i = 0; i < modelList.size(); i++) {
            play(modelList.get(i), volumes.get(i));
        }
        AppSettings.setLastSoundType(App.context(), 2);
        // Built from the players just queued, then stamped with the given id before it is saved.
        SleepSoundsFavoritesModel model = buildFavoritesModel();
        model.setTimestamps(id);
        AppSettings.saveSleepFavorites(App.context(), model);
    }

    public void removeSound(SleepSoundsModel sound) {
        preparedStates.remove(sound.getResCode());
        volumes.remove(sound.getResCode());
        // remove returns null when the sound was not in the mix, and then there is nothing to
        // stop.
        MediaPlayer mediaPlayer = players.remove(sound.getResCode());
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
    }

    public void onIdle() {
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        // Ignores callbacks from a player that is no longer in players.
        if (!players.containsValue(mp)) {
            return;
        }
        // The player is marked prepared whether or not it starts; playback waits on the manager
        // not being stopped.
        boolean stop = SleepSoundManager.getInstance().isStopped();
        if (!stop) {
            mp.start();
        }
        // The map is keyed by code, not by player, so the entry is found by identity to mark it
        // prepared.
        Set<Map.Entry<String, MediaPlayer>> entries = players.entrySet();
        for (Map.Entry<String, MediaPlayer> entry : entries) {
            MediaPlayer player = entry.getValue();
            if (player == mp) {
                preparedStates.put(entry.getKey(), true);
                break;
            }
        }
        // The outside listener runs after the state update, so isPrepared already returns true
        // inside it.
        if (preparedListener != null) {
            preparedListener.onPrepared(mp);
        }
    }

    private MediaPlayer.OnPreparedListener preparedListener;

    public void setPreparedListener(MediaPlayer.OnPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    /**
     * 设置音量
     *
     * @param sound  声音
     * @param volume 音量(0-100)
     */
    public void setVolume(SleepSoundsModel sound, int volume) {
        // A sound not in the mix is ignored, and no volume is stored for it.
        MediaPlayer mediaPlayer = players.get(sound.getResCode());
        if (mediaPlayer != null) {
            float volFloat = volume / 100f;
            mediaPlayer.setVolume(volFloat, volFloat);
            volumes.put(sound.getResCode(), volume);
        }
    }
}
