package com.huawei.hichain.inner.common.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * String helpers of the trust-circle code.
 */
public final class StringUtil {
    private StringUtil() {
    }

    /**
     * SHA-256 of the UTF-8 bytes of the string; a null string hashes as empty.
     */
    public static byte[] sha256(String str) {
        try {
            return MessageDigest.getInstance("SHA-256")
                .digest((str == null ? "" : str).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("SHA-256 unavailable", e);
        }
    }
}
