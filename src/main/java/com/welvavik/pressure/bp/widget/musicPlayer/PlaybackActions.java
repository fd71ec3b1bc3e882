/*
 * Holds the broadcast action names, decoded when the class loads. MusicService's notification
 * buttons send these names and its receiver filter matches them, so sender and filter must use the
 * same constants.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.StringDecryptor;

public class PlaybackActions {
    public static final String ACTION_NEXT = StringDecryptor.decrypt("", "");
    public static final String ACTION_PREVIOUS = StringDecryptor.decrypt("", "");
    public static final String ACTION_PLAY_PAUSE = StringDecryptor.decrypt("", "");
    public static final String ACTION_CLOSE = StringDecryptor.decrypt("", "");
    public static final String ACTION_OPEN_PLAYER = StringDecryptor.decrypt("", "");

    public static final String ACTION_UPDATE = StringDecryptor.decrypt("", "");
    public static final String ACTION_STOP = StringDecryptor.decrypt("", "");
}
