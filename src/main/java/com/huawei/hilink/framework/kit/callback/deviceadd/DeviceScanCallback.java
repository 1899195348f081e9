/*
 * Receives a device scan: the created session id, lists of discovered AddDeviceInfo, an
 * end-of-discovery signal, and an int error code on failure.
 */
package com.huawei.hilink.framework.kit.callback.deviceadd;

import com.huawei.hilink.framework.kit.entity.deviceadd.AddDeviceInfo;

import java.util.List;

/**
 * 设备扫描回调
 */
public interface DeviceScanCallback {
    void onSessionCreated(String sessionId);

    void onDeviceDiscovered(List<AddDeviceInfo> devices);

    void onDeviceDiscoveryFinished();

    void onFailure(int errorCode);
}
