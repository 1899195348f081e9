package com.huawei.ailife.service.kit.callback;

import com.huawei.iotplatform.appcommon.deviceadd.standardapi.result.DiscoveredDevice;

import java.util.List;

/**
 * SDK 提供发现设备的回调接口
 */
public interface DeviceScanCallback {
    /**
     * 发现设备
     *
     * @param discoveredDeviceInfos 回调发现设备信息
     */
    void onDeviceDiscovered(List<DiscoveredDevice> discoveredDeviceInfos);

    /**
     * 设备发现结束回调
     */
    void onDeviceDiscoveryFinished();

    /**
     * 创建会话成功
     *
     * @param sessionId 会话ID
     */
    void onSessionCreated(String sessionId);

    /**
     * 失败
     *
     * @param errorCode 结果码
     */
    void onFailure(int errorCode);
}
