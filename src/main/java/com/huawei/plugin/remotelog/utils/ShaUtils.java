/*
 * Hashes a string with SHA-256 over its UTF-8 bytes and returns the digest as single-line Base64
 * with every '/' turned into '$'. The private digest step feeds the public encoder, which maps
 * null input or a missing digest to an empty string.
 */
package com.huawei.plugin.remotelog.utils;

import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Generate sha256 and base64
 *
 */
public class ShaUtils {
    private static final String TAG = "ShaUtils";
    private static final String EMPTY_STRING = "";
    private static final String SHA256 = "SHA-256";

    private static byte[] sha(String toSha) {
        // Stays null when the algorithm is unavailable, which shaBase64 turns into an empty
        // result.
        byte[] digestBytes = null;
        try {
            MessageDigest digest = MessageDigest.getInstance(SHA256);
            digestBytes = digest.digest(toSha.getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException exception) {
            Log.e(TAG, "no SHA-256 algorithm");
        }
        return digestBytes;
    }

    /**
     * Generate sha256 from arg and change format to base64
     *
     * @param toSha string to hash
     * @return str after sha256, convert to base64
     */
    public static String shaBase64(String toSha) {
        if (toSha == null) {
            return EMPTY_STRING;
        }
        byte[] digestBytes = sha(toSha);
        if (digestBytes == null || digestBytes.length == 0) {
            return EMPTY_STRING;
        }
        String base64Str = Base64.encodeToString(digestBytes, Base64.NO_WRAP);
        if (base64Str != null) {
            // The replacement text escapes '$' because replaceAll treats a bare '$' as a group
            // reference.
            base64Str = base64Str.replaceAll("/", "\\$");
        }
        return base64Str;
    }
}
