/*
 * Serializable bean gathering the inputs for binding a device to a home: the device info, home id,
 * config type, transport, country code, cloud addresses with their keys, PIN, Wi-Fi SSID and
 * password, and three boolean flags. Fields map to JSON by their @JSONField names and change only
 * through plain accessors. Most values start as null, 0 or false, but needBond and needUnbind
 * start as true.
 */
package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import java.io.Serializable;

/**
 * 设备绑定参数：待添加设备、家庭、配网方式、Wi-Fi 信息及设备云地址
 */
public class DeviceBindEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Java serialization of this bean only succeeds if AddDeviceInfo is Serializable; fastjson
     * nests it as a JSON object.
     */
    @JSONField(name = "addDeviceInfo")
    private AddDeviceInfo addDeviceInfo;

    @JSONField(name = "homeId")
    private String homeId;

    /**
     * configType and transport are primitive ints, so an absent key reads as 0.
     */
    @JSONField(name = "configType")
    private int configType;

    @JSONField(name = "transport")
    private int transport;

    @JSONField(name = "countryCode")
    private String countryCode;

    /**
     * Three cloud addresses are kept: a plain one, and a primary and standby pair that each have
     * their own key field.
     */
    @JSONField(name = "deviceCloudUrl")
    private String deviceCloudUrl;

    @JSONField(name = "deviceCloudPrimaryUrl")
    private String deviceCloudPrimaryUrl;

    @JSONField(name = "deviceCloudPrimaryUrlKey")
    private String deviceCloudPrimaryUrlKey;

    @JSONField(name = "deviceCloudStandbyUrl")
    private String deviceCloudStandbyUrl;

    @JSONField(name = "deviceCloudStandbyUrlKey")
    private String deviceCloudStandbyUrlKey;

    /**
     * devicePin, ssid and password use their Java names as JSON keys.
     */
    @JSONField(name = "devicePin")
    private String devicePin;

    @JSONField(name = "ssid")
    private String ssid;

    @JSONField(name = "password")
    private String password;

    /**
     * The Java field drops the "is" prefix, but the JSON key keeps it as isOnlyNetworkConfig.
     */
    @JSONField(name = "isOnlyNetworkConfig")
    private boolean onlyNetworkConfig;

    public AddDeviceInfo getAddDeviceInfo() {
        return addDeviceInfo;
    }

    public void setAddDeviceInfo(AddDeviceInfo addDeviceInfo) {
        this.addDeviceInfo = addDeviceInfo;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public int getTransport() {
        return transport;
    }

    public void setTransport(int transport) {
        this.transport = transport;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getDeviceCloudUrl() {
        return deviceCloudUrl;
    }

    public void setDeviceCloudUrl(String deviceCloudUrl) {
        this.deviceCloudUrl = deviceCloudUrl;
    }

    public String getDeviceCloudPrimaryUrl() {
        return deviceCloudPrimaryUrl;
    }

    public void setDeviceCloudPrimaryUrl(String deviceCloudPrimaryUrl) {
        this.deviceCloudPrimaryUrl = deviceCloudPrimaryUrl;
    }

    public String getDeviceCloudPrimaryUrlKey() {
        return deviceCloudPrimaryUrlKey;
    }

    public void setDeviceCloudPrimaryUrlKey(String deviceCloudPrimaryUrlKey) {
        this.deviceCloudPrimaryUrlKey = deviceCloudPrimaryUrlKey;
    }

    public String getDeviceCloudStandbyUrl() {
        return deviceCloudStandbyUrl;
    }

    public void setDeviceCloudStandbyUrl(String deviceCloudStandbyUrl) {
        this.deviceCloudStandbyUrl = deviceCloudStandbyUrl;
    }

    public String getDeviceCloudStandbyUrlKey() {
        return deviceCloudStandbyUrlKey;
    }

    public void setDeviceCloudStandbyUrlKey(String deviceCloudStandbyUrlKey) {
        this.deviceCloudStandbyUrlKey = deviceCloudStandbyUrlKey;
    }

    public String getDevicePin() {
        return devicePin;
    }

    public void setDevicePin(String devicePin) {
        this.devicePin = devicePin;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public boolean isOnlyNetworkConfig() {
        return onlyNetworkConfig;
    }

    public void setOnlyNetworkConfig(boolean onlyNetworkConfig) {
        this.onlyNetworkConfig = onlyNetworkConfig;
    }

    /**
     * Declared true, so a new instance, or JSON without isNeedBond, means a bond is needed; only
     * an explicit false turns it off.
     */
    @JSONField(name = "isNeedBond")
    private boolean needBond = true;

    /**
     * Same rule for isNeedUnbind: absent means true.
     */
    @JSONField(name = "isNeedUnbind")
    private boolean needUnbind = true;

    public boolean isNeedBond() {
        return needBond;
    }

    /**
     * The setter is named setIsNeedBond while the getter is isNeedBond, so search for both names
     * when renaming this property.
     */
    public void setIsNeedBond(boolean needBond) {
        this.needBond = needBond;
    }

    public boolean isNeedUnbind() {
        return needUnbind;
    }

    public void setIsNeedUnbind(boolean needUnbind) {
        this.needUnbind = needUnbind;
    }
}
