package com.huawei.plugin.remotelog.callback;

import com.huawei.plugin.remotelog.bean.DeviceInfo;

import java.util.List;
import java.util.Map;

/**
 * 与设备群创建连接的回调
 */
public interface ConnectDevicesCallback {
    /**
     * 返回连接的设备
     * @param connectResults key: String; value: device info list
     */
    void requestDevices(Map<String, List<DeviceInfo>> connectResults);
}
