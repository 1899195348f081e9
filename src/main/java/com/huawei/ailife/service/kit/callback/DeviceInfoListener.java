package com.huawei.ailife.service.kit.callback;

import com.huawei.ailife.service.kit.model.DeviceStatusEntity;
import com.huawei.ailife.service.kit.model.HiLinkDevice;

import java.util.List;

/**
 * 回调设备信息发生变化
 */
public interface DeviceInfoListener {
    /**
     * 设备信息通知用户接口调用
     *
     * @param deviceId 设备id
     * @param info 设备信息{@link HiLinkDevice}
     */
    void onDeviceInfoChange(String deviceId, HiLinkDevice info);

    /**
     * 设备状态发生变化
     *
     * @param status 设备状态
     */
    void onDeviceStatusChange(List<DeviceStatusEntity> status);
}
