/*
 * Computes SHA-256 digests of byte arrays or UTF-8 strings, returning 32 bytes, or an empty array
 * when the platform lacks the algorithm.
 */
package com.huawei.iotplatform.security.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * SHA-256 摘要
 */
public class HashUtils {
    private static final String TAG = "HashUtils";

    private HashUtils() {
    }

    /**
     * 字符串按 UTF-8 编码后的 SHA-256 摘要
     */
    public static byte[] sha256(String content) {
        // A null string hashes as empty input, so it gives the same digest as "".
        return sha256(content == null ? new byte[0] : content.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * SHA-256 摘要，失败时返回空数组
     */
    public static byte[] sha256(byte[] data) {
        try {
            // A new MessageDigest per call leaves no state shared between threads.
            return MessageDigest.getInstance("SHA-256").digest(data == null ? new byte[0] : data);
        } catch (NoSuchAlgorithmException e) {
            LogUtil.error(TAG, "sha256 algorithm not found");
            return new byte[0];
        }
    }
}
