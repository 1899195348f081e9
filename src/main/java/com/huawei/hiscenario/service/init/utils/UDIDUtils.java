/*
 * Resolves a device id by precedence: an explicitly set client id, then an id fetched from
 * FgcProxy and cached, then the value given to setDeviceId.
 */
package com.huawei.hiscenario.service.init.utils;

import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.fgc.FgcProxy;

public class UDIDUtils {
    private static String sClientDeviceId = "";
    private static String sPhoneId = "";
    private static String sDeviceId = "";

    public static String getDeviceId() {
        if (!TextUtils.isEmpty(sClientDeviceId)) {
            FastLogger.info("deviceId use client");
            return sClientDeviceId;
        }
        if (!TextUtils.isEmpty(sDeviceId)) {
            FastLogger.info("deviceId use cached");
            return sDeviceId;
        }
        // An empty fetch is stored too, which leaves the cache empty, so the next call fetches
        // again.
        sDeviceId = FgcProxy.INSTANCE.getDeviceId();
        if (TextUtils.isEmpty(sDeviceId)) {
            FastLogger.info("deviceId use setted");
            return sPhoneId;
        }
        FastLogger.info("deviceId use fetched");
        return sDeviceId;
    }

    public static void setClientDeviceId(String deviceId) {
        sClientDeviceId = deviceId;
    }

    public static void setDeviceId(String value) {
        // This fallback is returned only when both the client id and the fetched id are empty.
        sPhoneId = value;
    }
}
