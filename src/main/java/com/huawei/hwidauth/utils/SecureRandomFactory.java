/*
 * Supplies a SecureRandom obtained from KeyParser and builds random token strings from 18 random
 * bytes. If getting or filling the generator throws, it falls back to a random UUID string.
 */
package com.huawei.hwidauth.utils;

import cafebabe.ByteUtil2;
import cafebabe.KeyParser;

import java.security.SecureRandom;
import java.util.UUID;

/**
 * 辅助安全类
 */
public final class SecureRandomFactory {

    /**
     * 获取SecureRandom
     *
     * @return SecureRandom
     */
    public static SecureRandom getSecureRandom() {
        AuthLogger.info("SecureRandomFactory", "getSecureRandom", true);
        return KeyParser.getSecureRandom();
    }

    /**
     * 产生高安全随机字符串
     *
     * @return the random string
     */
    public static String generateRandomToken() {
        String result;
        try {
            SecureRandom secureRandom = KeyParser.getSecureRandom();
            // 18 random bytes are used; the string length depends on ByteUtil2.bytesToString.
            byte[] byteResult = new byte[18];
            secureRandom.nextBytes(byteResult);
            result = ByteUtil2.bytesToString(byteResult);
        } catch (java.lang.Exception e) {
            AuthLogger.error("SecureRandomFactory", "Exception:" + e.getClass().getSimpleName(), true);
            // The UUID fallback uses a different format from the byte-based token, so callers
            // cannot count on a fixed token length or character set.
            result = UUID.randomUUID().toString();
        }

        return result;
    }
}
