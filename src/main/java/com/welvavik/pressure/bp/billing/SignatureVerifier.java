/*
 * Checks a Base64 signature over a string against a public key supplied as Base64 X.509 bytes,
 * with the key factory and signature algorithm names kept in constants. verifyData rejects empty
 * input, builds the key with decodePublicKey, then hands off to verify. A missing algorithm raises
 * RuntimeException, and a malformed key spec becomes IOException. A badly encoded signature, an
 * unusable key or a failed check all give false.
 */
package com.welvavik.pressure.bp.billing;

import android.text.TextUtils;
import android.util.Base64;

import com.welvavik.pressure.bp.StringDecryptor;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

public class SignatureVerifier {

    private static final String TAG = StringDecryptor.decrypt("", "");
    private static final String KEY_FACTORY_ALGORITHM = StringDecryptor.decrypt("", "");
    private static final String SIGNATURE_ALGORITHM = StringDecryptor.decrypt("", "");


    /**
     * The decoded bytes must be an X.509 SubjectPublicKeyInfo encoding. A Base64 decoding error is
     * not caught here and reaches the caller.
     */
    public static PublicKey decodePublicKey(String encodedPublicKey) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);

            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            String msg = StringDecryptor.decrypt("", "") + e;
            throw new IOException(msg);
        }
    }

    /**
     * The signature is decoded first, and bad Base64 returns false before any algorithm lookup.
     * The signed bytes come from String.getBytes() in the platform default charset.
     */
    public static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException ex) {
            StringDecryptor.decrypt("", "");
            return false;
        }

        try {
            Signature sig = Signature.getInstance(SIGNATURE_ALGORITHM);
            sig.initVerify(publicKey);
            sig.update(signedData.getBytes());
            // A signature that decodes but does not match the data gives false rather than an
            // exception.
            if (!sig.verify(signatureBytes)) {
                StringDecryptor.decrypt("", "");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            StringDecryptor.decrypt("", "");
        } catch (SignatureException e) {
            StringDecryptor.decrypt("", "");
        }
        return false;
    }

    /**
     * TextUtils.isEmpty is true for null as well as "", so any missing argument returns false
     * before the key is decoded.
     */
    public static boolean verifyData(String base64PublicKey, String signedData, String signature) throws IOException {
        if (TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty(base64PublicKey)
                || TextUtils.isEmpty(signature)) {
            StringDecryptor.decrypt("", "");
            return false;
        }

        PublicKey key = decodePublicKey(base64PublicKey);
        return verify(key, signedData, signature);
    }
}
