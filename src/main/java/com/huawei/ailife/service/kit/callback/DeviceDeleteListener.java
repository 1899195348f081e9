package com.huawei.ailife.service.kit.callback;

/**
 * SDK监听设备删除，通知给上层
 */
public interface DeviceDeleteListener {
    /**
     * 设备删除回调接口
     *
     * @param deviceId 设备ID
     */
    void onDeviceDelete(String deviceId);
}
