/*
 * Identifies a device and a property path inside it for a rule condition. Both
 * ConditionDeviceDataEntity and ConditionNoDetectedEntity use it.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 条件中的设备及属性路径
 */
public class DeviceInfoEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The JSON keys are the short forms devId and devType while the Java names are longer, so
     * these two fields bind only through their annotations.
     */
    @JSONField(name = "devId")
    private String deviceId;

    @JSONField(name = "devType")
    private String deviceType;

    /**
     * The path string is kept as given; it is not split or checked here.
     */
    @JSONField(name = "path")
    private String path;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
