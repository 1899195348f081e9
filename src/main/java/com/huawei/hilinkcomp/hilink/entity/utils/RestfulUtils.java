/*
 * Thin static front for the device IP held by RestfulService; the Context overload looks up an
 * address through NetworkUtils and stores it the same way.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import android.content.Context;

import com.huawei.hilinkcomp.common.lib.utils.NetworkUtils;
import com.huawei.hilinkcomp.hilink.entity.restful.RestfulService;

/**
 * 客户端IP地址工具类
 *
 */

public class RestfulUtils {
    private RestfulUtils() {
    }

    public static String getIp() {
        return RestfulService.getIp();
    }

    public static void setIp(String deviceIp) {
        RestfulService.setIp(deviceIp);
    }

    public static void setIp(Context context) {
        setIp(NetworkUtils.getIp(context));
    }
}
