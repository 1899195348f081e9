/*
 * Maps the numeric result string from WAN detection to a constant; for example, "4" gives
 * PPP_AND_DHCP_4.
 */
package com.huawei.smarthome.hilink.guide.wandetect.constant;

import android.text.TextUtils;

/**
 * 宽带检测结果
 *
 */

public enum WanResult {
    NULL_0("0"),
    PPPOE_1("1"),
    IP_2("2"),
    DETECTING_3("3"),
    PPP_AND_DHCP_4("4"),;

    String value;

    WanResult(String value) {
        this.value = value;
    }

    public static WanResult getWanResult(String value) {
        // An empty, null or unknown string such as "5" yields NULL_0, so callers never get null.
        if (TextUtils.isEmpty(value)) {
            return NULL_0;
        }
        for (WanResult result : WanResult.values()) {
            if (result != null && value.equalsIgnoreCase(result.value)) {
                return result;
            }
        }
        return NULL_0;
    }

    public String getValue() {
        return value;
    }
}
