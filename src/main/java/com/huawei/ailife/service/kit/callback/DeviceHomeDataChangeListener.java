package com.huawei.ailife.service.kit.callback;

/**
 * 当设备数据变更时，上报此事件，外部获取最新全部数据
 */
public interface DeviceHomeDataChangeListener {
    /**
     * 重新获取所有设备信息
     */
    void onDeviceHomeDataChange();
}
