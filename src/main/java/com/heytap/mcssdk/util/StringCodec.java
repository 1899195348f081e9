/*
 * Decrypts SDK strings through DesCipher, using a key derived at call time from APP_PACKAGE. The
 * package name is converted to UTF-8, each adjacent byte pair is swapped, and the bytes are turned
 * back into a string. decrypt never throws; it returns an empty string on empty input or on any
 * failure.
 */
package com.heytap.mcssdk.util;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

public class StringCodec {
    public static final String APP_PACKAGE = "com.nearme.mcs";

    // The key is the package name with each pair of adjacent bytes swapped.
    private static String getKey() {
        byte[] bytes = swapAdjacentBytes(toUtf8Bytes(APP_PACKAGE));
        String key = "";

        if (bytes != null)
            key = new String(bytes, Charset.forName("UTF-8"));

        return key;
    }

    public static String decrypt(String pInput) {
        String result = "";

        if (!TextUtils.isEmpty(pInput)) {
            try {
                result = DesCipher.decrypt(pInput, getKey());
            } catch (Exception err) {
                DebugLogger.error("desDecrypt-" + err.getMessage());
            }

        }

        return result;
    }

    /**
     * Never returns null: a null input or an unsupported charset gives an empty array.
     */
    public static byte[] toUtf8Bytes(String pInput) {
        if (pInput == null)
            return new byte[0];

        try {
            return pInput.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
        }

        return new byte[0];
    }

    /**
     * Swaps in place and returns the same array. With an odd length the last byte stays put, so
     * {1,2,3} becomes {2,1,3}.
     */
    public static byte[] swapAdjacentBytes(byte[] pBytes) {
        int length = pBytes.length % 2 == 0 ? pBytes.length : pBytes.length - 1;

        for (int i = 0; i < length; i += 2) {
            byte temp = pBytes[i];
            pBytes[i] = pBytes[i + 1];
            pBytes[i + 1] = temp;
        }

        return pBytes;
    }
}
