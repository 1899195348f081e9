package com.huawei.smarthome.content.speaker.utils.security;

/**
 * 随机串生成工具类
 */
public class GenerateUtil {
    private GenerateUtil() {
    }

    /**
     * A random string of letters and digits from a secure random source.
     */
    public static String generateRandomString(int length) {
        return SecureRandomUtil.generateRandomString(length);
    }
}
