/*
 * Decrypts Base64 text with DES, using a key taken from a string's UTF-8 bytes, and returns the
 * plaintext as UTF-8.
 */
package com.heytap.mcssdk.util;

import android.util.Base64;

import java.nio.charset.Charset;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * DES decryption of Base64 text with a string key, for {@link StringCodec}.
 */
public class DesCipher {
    private static final String ALGORITHM = "DES";

    public static String decrypt(String input, String key) throws Exception {
        // DESKeySpec uses the first 8 key bytes; a key shorter than 8 bytes throws
        // InvalidKeyException.
        DESKeySpec keySpec = new DESKeySpec(key.getBytes(Charset.forName("UTF-8")));
        SecretKey secretKey = SecretKeyFactory.getInstance(ALGORITHM).generateSecret(keySpec);
        Cipher cipher = Cipher.getInstance(ALGORITHM);
        cipher.init(Cipher.DECRYPT_MODE, secretKey);
        // Bad Base64, bad padding or a wrong key throws here, and the exception propagates to the
        // caller.
        byte[] plain = cipher.doFinal(Base64.decode(input, Base64.DEFAULT));
        return new String(plain, Charset.forName("UTF-8"));
    }
}
