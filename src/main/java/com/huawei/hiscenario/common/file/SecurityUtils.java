package com.huawei.hiscenario.common.file;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

/**
 * Work keys for the scenes' local encryption, hashing of cache keys and masking of ids in logs.
 */
public final class SecurityUtils {
    private static final String KEY_PREFS = "hiscenario_work_keys";

    private static final String WORK_KEY = "work_key";

    private static final String WORK_KEY_T = "work_key_t";

    /** 256-bit keys, kept as hex. */
    private static final int WORK_KEY_BYTES = 32;

    private static final int FUZZY_KEEP = 3;

    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private SecurityUtils() {
    }

    /**
     * The key that encrypts the local data store; made once and kept in the app's private preferences.
     */
    public static String getWorkKey(Context context) {
        return getOrCreateKey(context, WORK_KEY);
    }

    /**
     * The key that encrypts the access token.
     */
    public static String getWorkKeyT(Context context) {
        return getOrCreateKey(context, WORK_KEY_T);
    }

    public static void clearWorkKey(Context context) {
        clearKey(context, WORK_KEY);
    }

    public static void clearWorkKeyT(Context context) {
        clearKey(context, WORK_KEY_T);
    }

    private static synchronized String getOrCreateKey(Context context, String name) {
        if (context == null) {
            return "";
        }
        SharedPreferences prefs = context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE);
        String key = prefs.getString(name, "");
        if (TextUtils.isEmpty(key)) {
            byte[] bytes = new byte[WORK_KEY_BYTES];
            new SecureRandom().nextBytes(bytes);
            key = toHex(bytes);
            prefs.edit().putString(name, key).apply();
        }
        return key;
    }

    private static synchronized void clearKey(Context context, String name) {
        if (context != null) {
            context.getSharedPreferences(KEY_PREFS, Context.MODE_PRIVATE).edit().remove(name).apply();
        }
    }

    /**
     * File name for a cache key: the SHA-256 of the key in hex, or its hash code if SHA-256 is missing.
     */
    public static String hashKeyForDisk(String key) {
        String value = key == null ? "" : key;
        try {
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            return toHex(digest.digest(value.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            return String.valueOf(value.hashCode());
        }
    }

    /**
     * Masks an id for logs: the first and last three characters stay, the rest becomes '*'; a short
     * value is masked whole.
     */
    public static String fuzzyData(String data) {
        if (TextUtils.isEmpty(data)) {
            return "";
        }
        int length = data.length();
        if (length <= FUZZY_KEEP * 2) {
            return repeatStar(length);
        }
        return data.substring(0, FUZZY_KEEP) + repeatStar(length - FUZZY_KEEP * 2)
            + data.substring(length - FUZZY_KEEP);
    }

    /**
     * A url path for logs: every segment that holds a digit (ids, tokens) is masked.
     */
    public static String getSafeUrlPath(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String[] segments = path.split("/", -1);
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < segments.length; i++) {
            if (i > 0) {
                builder.append('/');
            }
            String segment = segments[i];
            builder.append(segment.matches(".*\\d.*") ? fuzzyData(segment) : segment);
        }
        return builder.toString();
    }

    private static String repeatStar(int count) {
        StringBuilder builder = new StringBuilder(count);
        for (int i = 0; i < count; i++) {
            builder.append('*');
        }
        return builder.toString();
    }

    private static String toHex(byte[] bytes) {
        char[] chars = new char[bytes.length * 2];
        for (int i = 0; i < bytes.length; i++) {
            chars[i * 2] = HEX[(bytes[i] >> 4) & 0xF];
            chars[i * 2 + 1] = HEX[bytes[i] & 0xF];
        }
        return new String(chars);
    }
}
