/*
 * Wraps SecureRandom: the two "less secure" helpers create a fresh default SecureRandom on each
 * call, while generateRandomBytes draws from the generator returned by getDrbg, which sets a
 * KeyParser flag before fetching its instance.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import cafebabe.KeyParser;

import com.huawei.hilinkcomp.common.lib.checkers.EmptyChecker;

import java.security.SecureRandom;
import java.util.Arrays;

/**
 * 安全随机数生成类 提供高安全 低安全随机数生成能力
 */
public class SecureRandomUtil {
    private SecureRandomUtil() {
    }

    /**
     * 生成低安全性随机数
     *
     * @return 0到1的双精度随机数
     */
    public static double generateLessSecureRandomDouble() {
        return new SecureRandom().nextDouble();
    }

    /**
     * 生成一定范围内的低安全性随机整数
     *
     * @param range 生成随机数范围
     * @return 指定范围整形随机数
     */
    public static int generateLessSecureRandomInt(final int range) {
        // Returns a value in [0, range); nextInt throws IllegalArgumentException when range is
        // zero or negative.
        return new SecureRandom().nextInt(range);
    }

    /**
     * 根据长度生成高安全性随机数
     *
     * @param randomBytes 传递数组首地址,在函数内部生成随机数后直接填充
     */
    public static void generateRandomBytes(byte[] randomBytes) {
        if (EmptyChecker.isEmpty(randomBytes)) {
            return;
        }
        SecureRandom random = getDrbg();
        // Random bytes are made in a temporary array, copied into the caller's array, and then the
        // temporary is zeroed, so afterwards they live only in the caller's array.
        byte[] newRandomBytes = new byte[randomBytes.length];
        random.nextBytes(newRandomBytes);
        System.arraycopy(newRandomBytes, 0, randomBytes, 0, newRandomBytes.length);
        Arrays.fill(newRandomBytes, (byte) 0);
    }

    /**
     * 生成随机数生成器
     *
     * @return 标准随机数生成器
     */
    public static SecureRandom getDrbg() {
        KeyParser.setBouncycastleFlag(true);
        return KeyParser.getInstance();
    }
}
