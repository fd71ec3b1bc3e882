package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.beans.SoundsModel;

/**
 * What MusicService tells the screens about the playback of its playlist.
 */
public interface PlayerListener {
    void onPause(int index, SoundsModel sound);

    void onResume(int index, SoundsModel sound);

    void onPlay(int index, SoundsModel sound);

    void onNext(int index, SoundsModel sound);

    void onPrevious(int index, SoundsModel sound);

    void onFinish();

    void onPrepared();
}
