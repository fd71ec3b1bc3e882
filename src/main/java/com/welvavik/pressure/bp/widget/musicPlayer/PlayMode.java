/*
 * Defines the integer play modes that MusicService's playNext and playPrevious branch on, plus
 * helpers to validate a mode and get a display label for it.
 */
package com.welvavik.pressure.bp.widget.musicPlayer;

import com.welvavik.pressure.bp.StringDecryptor;

public class PlayMode {
    public  static final  int SEQUENTIAL  = 0;// 顺序播放
    public static final int SINGLE_LOOP = 1;  //单曲循环
    public static final int RANDOM = 2;  // 随机播放

    public static int sanitizeMode(int curMode) {
        // Unknown values fall back to SEQUENTIAL, e.g. 5 gives 0, while 2 stays RANDOM.
        switch (curMode) {
            case SEQUENTIAL:
            case SINGLE_LOOP:
            case RANDOM:
                return curMode;
            default:
                return SEQUENTIAL;
        }
    }

    public static String getModeName(int mode) {
        switch (mode) {
            case SINGLE_LOOP:
                return StringDecryptor.decrypt("", "");
            case RANDOM:
                return StringDecryptor.decrypt("", "");
        }
        // Covers SEQUENTIAL and any unrecognised mode.
        return StringDecryptor.decrypt("", "");
    }
}
