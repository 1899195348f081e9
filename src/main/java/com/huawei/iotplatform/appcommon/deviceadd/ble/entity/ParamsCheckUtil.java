/*
 * Validates a BleConfigInfo before device network configuration. checkDeviceNetConfigInfo logs a
 * warning and returns false on a null object or on the first empty required value. It returns true
 * only when the auth code, home id, Wi-Fi name and both URL pairs are present.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.entity;

import android.text.TextUtils;

import cafebabe.CachedValueHolder;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

/**
 * 参数检查
 *
 */
public final class ParamsCheckUtil {
    public static final String logTag = "ParamsCheckUtil";

    /**
     * 校验配网信息，accessToken和uuid非空时缓存accessToken
     *
     * @param info 配网信息
     * @return 校验结果
     */
    public static boolean checkDeviceNetConfigInfo(BleConfigInfo info) {
        // Null input is rejected first, before any getter is called.
        if (info == null) {
            Log.warn(true, logTag, "info == null");
            return false;
        }

        // The token is cached before the required checks run, so it stays cached even when this
        // method later returns false.
        if (TextUtils.isEmpty(info.getAccessToken()) || TextUtils.isEmpty(info.getUuid())) {
            Log.warn(true, logTag, "config is empty");
        } else {
            CachedValueHolder.getInstance().setCachedValue(info.getAccessToken());
        }
        if (TextUtils.isEmpty(info.getAuthCode()) || TextUtils.isEmpty(info.getHomeId())) {
            // Home id and auth code pass through CommonLibUtil.fuzzyData before logging rather
            // than being written raw.
            Log.warn(true, logTag, "homeId or AC is empty, homeId=", CommonLibUtil.fuzzyData(info.getHomeId()),
                ", authCode=", CommonLibUtil.fuzzyData(info.getAuthCode()));
            return false;
        }
        if (TextUtils.isEmpty(info.getWifiName())) {
            Log.warn(true, logTag, "wifi is empty");
            return false;
        }

        if (TextUtils.isEmpty(info.getIotUrl()) || TextUtils.isEmpty(info.getIomUrl())) {
            Log.warn(true, logTag, "config info iot url is empty.");
            return false;
        }

        if (TextUtils.isEmpty(info.getVoiceUrl()) || TextUtils.isEmpty(info.getVoiceDeviceUrl())) {
            Log.warn(true, logTag, "config info voice url is empty.");
            return false;
        }

        return true;
    }
}
