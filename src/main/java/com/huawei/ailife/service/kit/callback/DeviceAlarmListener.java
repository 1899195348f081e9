package com.huawei.ailife.service.kit.callback;

import com.huawei.iotplatform.appcommon.homebase.openapi.entity.DeviceAlarmEntity;

/**
 * 回调订阅的设备业务数据变化/删除状态
 */
public interface DeviceAlarmListener {
    /**
     * 订阅设备业务数据变化/删除回调
     *
     * @param entity 订阅设备业务属性状态{@link DeviceAlarmEntity}
     */
    void onDeviceAlarmStateChanged(DeviceAlarmEntity entity);
}
