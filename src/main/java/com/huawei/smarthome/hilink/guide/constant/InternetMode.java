/*
 * Internet modes keyed by fixed integer indexes; UNKNOWN (-1) is the fallback for any unmatched
 * index.
 */
package com.huawei.smarthome.hilink.guide.constant;

/**
 * 学习方式常量。
 *
 */
public enum InternetMode {
    PPPOE(1),
    DHCP(2),
    IP(3),
    WIRELESS_NETWORK(4),
    WIRED_NETWORK(5),
    UNKNOWN(-1);

    int index;

    InternetMode(int index) {
        this.index = index;
    }

    /**
     * Linear scan of values(); e.g. 2 yields DHCP, while 0 or 9 yields UNKNOWN.
     */
    public static InternetMode getInternetMode(int index) {
        for (InternetMode mode : InternetMode.values()) {
            if (mode != null && mode.getIndex() == index) {
                return mode;
            }
        }
        return UNKNOWN;
    }

    public int getIndex() {
        return index;
    }
}
