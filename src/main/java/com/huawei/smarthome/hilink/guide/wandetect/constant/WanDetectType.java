/*
 * Lists the kinds of WAN detection run, each with an integer index, and maps an index back to its
 * constant.
 */
package com.huawei.smarthome.hilink.guide.wandetect.constant;

/**
 * 联网检测类型
 *
 */

public enum WanDetectType {
    DEFAULT(1),
    // 重新检测
    RETRY(2),
    PPPOE(3),
    DHCP(4),
    IP(5),
    WIFI_REPEAT(6),
    OLD_LEARN(7);

    int index;

    WanDetectType(int index) {
        this.index = index;
    }

    public static WanDetectType getWanDetectType(int index) {
        // An unmatched index such as 0 or 8 falls back to DEFAULT instead of null.
        for (WanDetectType value : WanDetectType.values()) {
            if (value != null && value.index == index) {
                return value;
            }
        }
        return DEFAULT;
    }

    public int getIndex() {
        return index;
    }
}
