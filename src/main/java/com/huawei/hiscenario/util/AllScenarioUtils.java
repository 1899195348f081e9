/*
 * Classifies device type codes by exact, null-tolerant string comparison against fixed codes, so a
 * null code matches none of them.
 */
package com.huawei.hiscenario.util;

import android.text.TextUtils;

/**
 * All Scenario Utils
 *
 */
public class AllScenarioUtils {
    /**
     * 判断设备是否为摄像头
     */
    public static boolean isCamera(String typeCode) {
        return TextUtils.equals(typeCode, "008");
    }

    /**
     * 判断设备是否为穿戴
     */
    public static boolean isWearable(String typeCode) {
        return TextUtils.equals(typeCode, "06D")
               || TextUtils.equals(typeCode, "06E");
    }
}
