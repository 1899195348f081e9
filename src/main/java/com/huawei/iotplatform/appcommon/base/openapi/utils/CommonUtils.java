/*
 * Decides whether two MAC address strings name the same address by removing every ':' and '-' and
 * upper-casing the rest, so "aa:bb-cc" equals "AABBCC".
 */
package com.huawei.iotplatform.appcommon.base.openapi.utils;

import java.util.Locale;

/**
 * 通用比较工具
 */
public class CommonUtils {
    private CommonUtils() {
    }

    /**
     * MAC 地址比较：忽略大小写及 ":"/"-" 分隔符；任一为空时不相等
     */
    public static boolean macEquals(String mac, String otherMac) {
        // Null or empty input is never equal, not even to itself.
        if (mac == null || otherMac == null || mac.isEmpty() || otherMac.isEmpty()) {
            return false;
        }
        return normalize(mac).equals(normalize(otherMac));
    }

    private static String normalize(String mac) {
        // Locale.ROOT keeps case folding independent of the device language.
        return mac.replace(":", "").replace("-", "").toUpperCase(Locale.ROOT);
    }
}
