// Stand-in for com.core.decode.Decoder (the StringFog byte decoder library), not the real library.
// It decodes nothing: by the project's rule hidden strings stay hidden, so the bytes come back as given.
package com.core.decode;

public final class Decoder {

    private Decoder() {
    }

    public static byte[] decodeBytes(byte[] data, byte[] key) {
        return data;
    }
}
