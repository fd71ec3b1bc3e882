/*
 * Implements the IStringFog contract on top of Decoder.decodeBytes. Non-empty strings are marked
 * for processing, and both decrypt and encrypt pass the bytes and key through that same call.
 */
package com.welvavik.pressure.bp;

import android.text.TextUtils;

import com.core.decode.Decoder;
import com.github.megatronking.stringfog.IStringFog;

import java.nio.charset.StandardCharsets;

@annotation.StringFogEncrypted
public class StringFogDecryptor implements IStringFog {

    @Override
    public boolean shouldFog(String data) {
        return !TextUtils.isEmpty(data);
    }

    // 解密方法
    @Override
    public String decrypt(byte[] data, byte[] key) {
        // new String without a charset uses the platform default, which on Android is UTF-8, the
        // charset that encrypt uses explicitly.
        return new String(Decoder.decodeBytes(data, key));
    }

    @Override
    public byte[] encrypt(String data, byte[] key) {
        return Decoder.decodeBytes(data.getBytes(StandardCharsets.UTF_8), key);
    }

}
