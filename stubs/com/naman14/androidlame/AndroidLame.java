// Stand-in for TAndroidLame (com.naman14.androidlame, naman14): not the real library, written from the app's callers.
// Encodes 16-bit PCM to MP3 with de.sciss:jump3r (a pure-Java port of LAME) instead of the native libandroidlame.
package com.naman14.androidlame;

import de.sciss.jump3r.lowlevel.LameEncoder;

import javax.sound.sampled.AudioFormat;

public class AndroidLame {
    private final LameEncoder encoder;
    private final int channels;
    private byte[] pcmBytes = new byte[0];

    public AndroidLame() {
        this(new LameBuilder());
    }

    public AndroidLame(LameBuilder builder) {
        channels = builder.outChannel == 1 ? 1 : 2;
        AudioFormat source = new AudioFormat(builder.inSampleRate, 16, channels, true, false);
        int quality = builder.quality <= 2 ? LameEncoder.QUALITY_HIGH
                : builder.quality >= 7 ? LameEncoder.QUALITY_LOW : LameEncoder.QUALITY_MIDDLE;
        encoder = new LameEncoder(source, builder.outBitrate,
                channels == 1 ? LameEncoder.CHANNEL_MODE_MONO : LameEncoder.CHANNEL_MODE_JOINT_STEREO, quality, false);
    }

    /** Encodes samples per channel from the left/right buffers (mono uses the left one); returns the MP3 bytes written. */
    public int encode(short[] bufferL, short[] bufferR, int samples, byte[] mp3buf) {
        int length = samples * channels * 2;
        if (pcmBytes.length < length) {
            pcmBytes = new byte[length];
        }
        int pos = 0;
        for (int i = 0; i < samples; i++) {
            pos = put(bufferL[i], pos);
            if (channels == 2) {
                pos = put(bufferR[i], pos);
            }
        }
        return encoder.encodeBuffer(pcmBytes, 0, length, mp3buf);
    }

    /** Encodes interleaved samples (samples per channel). */
    public int encodeBufferInterLeaved(short[] pcm, int samples, byte[] mp3buf) {
        int length = samples * channels * 2;
        if (pcmBytes.length < length) {
            pcmBytes = new byte[length];
        }
        int pos = 0;
        for (int i = 0; i < samples * channels; i++) {
            pos = put(pcm[i], pos);
        }
        return encoder.encodeBuffer(pcmBytes, 0, length, mp3buf);
    }

    private int put(short s, int pos) {
        pcmBytes[pos++] = (byte) (s & 0xff);
        pcmBytes[pos++] = (byte) ((s >> 8) & 0xff);
        return pos;
    }

    /** Writes the last MP3 frames; returns the bytes written. */
    public int flush(byte[] mp3buf) {
        return encoder.encodeFinish(mp3buf);
    }

    public void close() {
        encoder.close();
    }
}
