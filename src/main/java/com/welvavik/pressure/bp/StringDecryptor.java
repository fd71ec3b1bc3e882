/*
 * Base64-decodes both data and key with default flags and hands the bytes to one shared
 * StringFogDecryptor to get the text.
 */
package com.welvavik.pressure.bp;

import com.github.megatronking.stringfog.Base64;

public final class StringDecryptor {

    private static final StringFogDecryptor DECRYPTOR = new StringFogDecryptor();

    public static String decrypt(String data, String key) {
        return DECRYPTOR.decrypt(Base64.decode(data, 0), Base64.decode(key, 0));
    }

}
