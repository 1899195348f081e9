/*
 * Derives keys with HMAC-SHA256. hkdf first extracts an intermediate key from inputKey with hmac,
 * then expands it block by block through repeated hmac calls. Invalid parameters give an empty
 * array instead of an exception, and hkdf passes such an empty result on.
 */
package com.huawei.iotplatform.security.common.util;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 密钥派生：HMAC-SHA256 与 HKDF-SHA256（RFC 5869）
 */
public class KeyDerivationUtils {
    private static final String TAG = "KeyDerivationUtils";

    private static final String HMAC_SHA256 = "HmacSHA256";

    private static final int HASH_LEN = 32;

    private KeyDerivationUtils() {
    }

    /**
     * HMAC-SHA256，参数无效时返回空数组
     */
    public static byte[] hmac(byte[] key, byte[] data) throws NoSuchAlgorithmException, InvalidKeyException {
        // An empty key is refused, but empty data is allowed and gives a normal 32-byte MAC.
        if (key == null || key.length == 0 || data == null) {
            LogUtil.error(TAG, "hmac invalid param");
            return new byte[0];
        }
        Mac mac = Mac.getInstance(HMAC_SHA256);
        mac.init(new SecretKeySpec(key, HMAC_SHA256));
        return mac.doFinal(data);
    }

    /**
     * HKDF-SHA256：用 salt 提取、用 info 扩展出 length 字节；参数无效时返回空数组
     */
    public static byte[] hkdf(byte[] inputKey, byte[] salt, byte[] info, int length)
        throws NoSuchAlgorithmException, InvalidKeyException {
        // 255 * 32 = 8160 bytes is the most HKDF can produce, because the block counter is a
        // single byte.
        if (inputKey == null || length <= 0 || length > 255 * HASH_LEN) {
            LogUtil.error(TAG, "hkdf invalid param");
            return new byte[0];
        }
        // A missing salt is replaced by HASH_LEN zero bytes, as HKDF specifies.
        byte[] prk = hmac(salt == null || salt.length == 0 ? new byte[HASH_LEN] : salt, inputKey);
        if (prk.length == 0) {
            return prk;
        }
        byte[] result = new byte[length];
        byte[] block = new byte[0];
        int offset = 0;
        for (int counter = 1; offset < length; counter++) {
            // Each block hashes the previous block, info and the counter. The first block has no
            // previous block, and a null info counts as empty. For length 40, block 1 supplies 32
            // bytes and block 2 the last 8.
            byte[] input = CommonUtil.concatenateAll(block, info, new byte[] {(byte) counter});
            block = hmac(prk, input);
            if (block.length == 0) {
                return block;
            }
            int copy = Math.min(block.length, length - offset);
            System.arraycopy(block, 0, result, offset, copy);
            offset += copy;
        }
        // The intermediate key is zeroed once expansion is done.
        CommonUtil.clearBytes(prk);
        return result;
    }
}
