/*
 * Receives a result code, a request id and the brief device list produced for
 * QueryDevice.queryAllDevice.
 */
package com.huawei.hiscenario.devices.interfaces;

import com.huawei.hiscenario.service.bean.DeviceBriefInfo;

import java.util.List;

public interface QueryDeviceCallback {
    void onResult(int result, String requestId, List<DeviceBriefInfo> deviceInfos);
}
