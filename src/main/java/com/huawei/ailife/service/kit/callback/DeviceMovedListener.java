package com.huawei.ailife.service.kit.callback;

import com.huawei.ailife.service.kit.model.DeviceMovedEntity;

import java.util.List;

/**
 * 回调设备在应用之间发生移动
 */
public interface DeviceMovedListener {
    /**
     * 设备信息通知用户接口调用
     *
     * @param deviceEntities 设备实体信息{@link DeviceMovedEntity}
     */
    void onDeviceMoved(List<DeviceMovedEntity> deviceEntities);
}
