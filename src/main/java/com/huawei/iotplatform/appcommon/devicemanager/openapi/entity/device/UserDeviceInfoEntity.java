package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * UserDeviceInfoEntity
 */
public class UserDeviceInfoEntity {
    /**
     * The field, getter and setter annotations must keep the same name, or fastjson will read and
     * write different keys.
     */
    @JSONField(name = "deviceAliasName")
    private String mDeviceAliasName;

    /**
     * The JSON key uses a capital "ID", unlike the "deviceId" key in DeviceCardItemEntity, so the
     * two payloads cannot share one key name.
     */
    @JSONField(name = "deviceID")
    private String mDeviceId;

    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "terminalType")
    private String mTerminalType;

    /**
     * The constructor of UserDeviceInfoEntity
     */
    public UserDeviceInfoEntity() {
    }

    /**
     * Get DeviceAliasName for mDeviceAliasName
     *
     * @return DeviceAliasName
     */
    @JSONField(name = "deviceAliasName")
    public String getDeviceAliasName() {
        return mDeviceAliasName;
    }

    /**
     * Get DeviceId for mDeviceId
     *
     * @return DeviceId
     */
    @JSONField(name = "deviceID")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * Get DeviceType for mDeviceType
     *
     * @return DeviceType
     */
    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * Get TerminalType for mTerminalType
     *
     * @return TerminalType
     */
    @JSONField(name = "terminalType")
    public String getTerminalType() {
        return mTerminalType;
    }

    /**
     * Set DeviceAliasName to DeviceAliasName
     *
     * @param mDeviceAliasName DeviceAliasName
     */
    @JSONField(name = "deviceAliasName")
    public void setDeviceAliasName(String mDeviceAliasName) {
        this.mDeviceAliasName = mDeviceAliasName;
    }

    /**
     * Set DeviceId to DeviceId
     *
     * @param mDeviceId DeviceId
     */
    @JSONField(name = "deviceID")
    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    /**
     * Set DeviceType to DeviceType
     *
     * @param mDeviceType DeviceType
     */
    @JSONField(name = "deviceType")
    public void setDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    /**
     * Set TerminalType to TerminalType
     *
     * @param mTerminalType TerminalType
     */
    @JSONField(name = "terminalType")
    public void setTerminalType(String mTerminalType) {
        this.mTerminalType = mTerminalType;
    }
}
