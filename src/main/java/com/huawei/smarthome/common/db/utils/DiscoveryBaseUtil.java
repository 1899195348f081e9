/*
 * Reports discovery support: isSupportDiscovery returns true unconditionally, with no checks at
 * all.
 */
package com.huawei.smarthome.common.db.utils;

/**
 * 发现能力工具类
 *
 */
public class DiscoveryBaseUtil {
    private DiscoveryBaseUtil() {
    }

    /**
     * 是否支持发现
     *
     * @return 是否
     */
    public static boolean isSupportDiscovery() {
        return true;
    }
}
