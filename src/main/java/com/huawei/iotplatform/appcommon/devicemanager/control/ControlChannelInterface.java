package com.huawei.iotplatform.appcommon.devicemanager.control;

import com.huawei.iotplatform.appcommon.devicemanager.openapi.ControlRequestEntity;

import java.util.Map;

/**
 * 设备控制通道（云、MQTT、中枢等）
 */
public interface ControlChannelInterface {
    /**
     * 通道能否控制该设备
     */
    boolean isAvailable(String deviceId, String productId, Map<String, ?> params);

    /**
     * 通道类型
     */
    int getChannelType();

    /**
     * 通过本通道下发控制命令
     */
    void controlDevice(ControlRequestEntity request);
}
