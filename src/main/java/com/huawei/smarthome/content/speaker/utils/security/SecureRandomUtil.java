/*
 * Shares one SecureRandom for random alphanumeric strings and random byte arrays.
 */
package com.huawei.smarthome.content.speaker.utils.security;

import java.security.SecureRandom;

/**
 * 安全随机数工具类
 */
public class SecureRandomUtil {
    /**
     * 62 characters. nextInt(62) picks each one with equal chance for every position.
     */
    private static final String CHARS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

    private static final SecureRandom SECURE_RANDOM = new SecureRandom();

    private SecureRandomUtil() {
    }

    public static SecureRandom getSecureRandom() {
        return SECURE_RANDOM;
    }

    /**
     * A random string of letters and digits; "" for a length below 1.
     */
    public static String generateRandomString(int length) {
        // A negative length gives capacity 0 and skips the loop, so the result is "".
        StringBuilder builder = new StringBuilder(Math.max(length, 0));
        for (int i = 0; i < length; i++) {
            builder.append(CHARS.charAt(SECURE_RANDOM.nextInt(CHARS.length())));
        }
        return builder.toString();
    }

    public static byte[] genSecureRandomByte(int length) {
        // A negative length yields an empty array rather than NegativeArraySizeException.
        byte[] bytes = new byte[Math.max(length, 0)];
        SECURE_RANDOM.nextBytes(bytes);
        return bytes;
    }
}
