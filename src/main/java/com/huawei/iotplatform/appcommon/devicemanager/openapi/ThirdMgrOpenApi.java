/*
 * Each method forwards a third-party query to the shared HomeApiClient instance and hands over the
 * caller's callback unchanged. The three forms differ only in the keys passed: none, one home id,
 * or a device id with a serial.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi;

import cafebabe.HomeApiClient;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class ThirdMgrOpenApi {
    public static void getThirdPartyInfo(BaseCallback<Object> baseCallback) {
        HomeApiClient.getInstance().fetchAll(baseCallback);
    }

    public static void getThirdAccountBindInfo(String homeId, BaseCallback<Object> baseCallback) {
        HomeApiClient.getInstance().fetchById(homeId, baseCallback);
    }

    public static void getThirdDeviceBindState(String deviceId, String sn, BaseCallback<Object> baseCallback) {
        HomeApiClient.getInstance().fetchByPair(deviceId, sn, baseCallback);
    }
}
