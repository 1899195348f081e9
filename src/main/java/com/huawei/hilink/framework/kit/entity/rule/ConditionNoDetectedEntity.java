/*
 * A condition subtype with the same deviceInfo field and JSON key as ConditionDeviceDataEntity. In
 * a payload, only the inherited type string tells the two apart.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 持续未检测到条件
 */
public class ConditionNoDetectedEntity extends BaseConditionEntity {
    @JSONField(name = "deviceInfo")
    private DeviceInfoEntity deviceInfo;

    public DeviceInfoEntity getDeviceInfo() {
        return deviceInfo;
    }

    public void setDeviceInfo(DeviceInfoEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
