/*
 * Carries the parameters of one device connect request as a serializable bean that fastjson reads
 * and writes under the key in each @JSONField. The getters and setters only read and write the
 * field, so no value is checked or given a default here.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 设备连接参数：目标设备、连接方式、会话、PIN 码及是否绑定
 */
public class DeviceConnectEntity implements Serializable {
    /**
     * Stays at 1, so adding or removing fields keeps Java-serialized copies readable, with any
     * missing fields left at their defaults.
     */
    private static final long serialVersionUID = 1L;

    @JSONField(name = "targetDevice")
    private String targetDevice;

    @JSONField(name = "connectType")
    private int connectType;

    @JSONField(name = "sessionId")
    private String sessionId;

    @JSONField(name = "devicePin")
    private String devicePin;

    @JSONField(name = "password")
    private String password;

    /**
     * Defaults to false when it is never set or is absent from the JSON.
     */
    @JSONField(name = "isNeedBond")
    private boolean isNeedBond;

    public String getTargetDevice() {
        return targetDevice;
    }

    public void setTargetDevice(String targetDevice) {
        this.targetDevice = targetDevice;
    }

    public int getConnectType() {
        return connectType;
    }

    public void setConnectType(int connectType) {
        this.connectType = connectType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getDevicePin() {
        return devicePin;
    }

    public void setDevicePin(String devicePin) {
        this.devicePin = devicePin;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean getIsNeedBond() {
        return isNeedBond;
    }

    public void setIsNeedBond(boolean isNeedBond) {
        this.isNeedBond = isNeedBond;
    }
}
