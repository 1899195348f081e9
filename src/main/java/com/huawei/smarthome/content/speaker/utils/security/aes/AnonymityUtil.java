/*
 * Turns a secret into a masked SHA-256 fingerprint. privacyInfoAnonymityProcess first fixes the
 * secret at 16 characters with subSecret, hashes its UTF-8 bytes with sha, turns the digest into
 * lowercase hex with bytes2Hex, and then hidePrivacyInfo overwrites three middle characters with
 * "***". Every failure path (empty input, hashing exception, unexpected hex length) yields an
 * empty string rather than null or an exception.
 */
package com.huawei.smarthome.content.speaker.utils.security.aes;

import android.text.TextUtils;

import cafebabe.LogUtil4;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * hide the token
 */
public class AnonymityUtil {
    private static final String TAG = AnonymityUtil.class.getSimpleName();

    private static final String DEFAULT_CHARSET_NAME = "UTF-8";

    private static final String DEFAULT_ENCRYPTION = "SHA-256";

    /**
     * The replaced range [31, 34) is exactly three characters, the same length as MASK_CHARACTER,
     * so the masked result stays 64 characters long.
     */
    private static final int SUB_INDEX_START = 31;

    private static final int SUB_INDEX_END = 34;

    private static final String HIGH_SUPPLEMENT = "0";

    /**
     * Masking a byte with 255 turns its signed value into 0..255, so byte -1 becomes "ff" rather
     * than "ffffffff".
     */
    private static final int FOREVER = 255;

    private static final String MASK_CHARACTER = "***";

    /**
     * A SHA-256 digest is 32 bytes, and two hex characters per byte give 64.
     */
    private static final int FINAL_LENGTH = 64;

    // token standard length
    private static final int SUB_LENGTH = 16;

    private AnonymityUtil() {
    }

    /**
     * Byte array conversion hexadecimal string
     *
     * @param bytes Byte array
     * @return Hexadecimal string
     */
    private static String bytes2Hex(byte[] bytes) {
        StringBuilder stringBuilder = new StringBuilder();
        String temp;
        for (int i = 0; i < bytes.length; i++) {
            temp = Integer.toHexString(bytes[i] & FOREVER);
            // Single-digit values need a leading zero so that every byte takes two characters,
            // e.g. 0x0a gives "a", which is padded to "0a".
            if (temp.length() == 1) {
                // 1 code
                stringBuilder.append("0");
            }
            stringBuilder.append(temp);
        }
        return stringBuilder.toString();
    }

    /**
     * hide sensitive data
     *
     * @param algorData original data
     * @return hide data
     */
    private static String hidePrivacyInfo(String algorData) {
        String result = "";
        if (TextUtils.isEmpty(algorData)) {
            return result;
        }
        // Any length other than 64 falls through to the empty result instead of being masked.
        if (algorData.length() == FINAL_LENGTH) {
            String mixData = algorData;
            StringBuilder builder = new StringBuilder(mixData);
            // With a digest "0123…", characters 31, 32 and 33 become "***" and the rest are kept,
            // e.g. "…abcdef…" becomes "…a***ef…" around that spot.
            builder.replace(SUB_INDEX_START, SUB_INDEX_END, MASK_CHARACTER);
            result = builder.toString();
            return result;
        } else {
            return result;
        }
    }

    /**
     * privacy information anonymity processing
     *
     * @param secret token
     * @return anonymous token information
     */
    public static String privacyInfoAnonymityProcess(String secret) {
        String result = "";
        if (TextUtils.isEmpty(secret)) {
            return result;
        }

        secret = subSecret(secret);

        String encrysString = AnonymityUtil.sha(secret);
        // sha returns null when hashing throws, so the result stays "".
        if (!TextUtils.isEmpty(encrysString)) {
            result = hidePrivacyInfo(encrysString);
        }
        return result;
    }

    private static String subSecret(String secret) {
        // The length of the token is 16 characters. If it exceeds 16, please keep the last 16 characters
        int secretLength = secret.length();
        // A 20-character "abcdefghijklmnopqrst" keeps its last 16, "efghijklmnopqrst".
        if (secretLength > SUB_LENGTH) {
            secret = secret.substring(secretLength - SUB_LENGTH, secretLength);
        } else if (secretLength < SUB_LENGTH) {
            // Less than 16 complements
            int fillLength = SUB_LENGTH - secretLength;
            // A 3-character "abc" gets 13 "0" characters in front, giving "0000000000000abc". The
            // extra capacity slot is only a sizing hint.
            StringBuilder stringBuilder = new StringBuilder(fillLength + 1);
            for (int i = 0; i < fillLength; i++) {
                stringBuilder.append(HIGH_SUPPLEMENT);
            }
            secret = stringBuilder.append(secret).toString();
        }
        return secret;
    }

    /**
     * SHA encryption
     *
     * @param text Original data
     * @return Encrypted data
     */
    private static String sha(String text) {
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        String shaResult = null;
        try {
            byte[] bytes = text.getBytes(DEFAULT_CHARSET_NAME);
            MessageDigest messageDigest = MessageDigest.getInstance(DEFAULT_ENCRYPTION);
            messageDigest.update(bytes);
            byte[] result = messageDigest.digest();
            shaResult = bytes2Hex(result);
        } catch (NoSuchAlgorithmException | UnsupportedEncodingException e) {
            // The exception is logged without detail and null is returned, which callers treat as
            // "no hash".
            LogUtil4.infoWithFile(true, TAG, "sha exception");
        }
        return shaResult;
    }
}
