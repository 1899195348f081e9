/*
 * A condition subtype that points at a device and a property path through DeviceInfoEntity.
 * ConditionNoDetectedEntity has the same shape.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备数据条件
 */
public class ConditionDeviceDataEntity extends BaseConditionEntity {
    @JSONField(name = "deviceInfo")
    private DeviceInfoEntity deviceInfo;

    public DeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
