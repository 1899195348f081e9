/*
 * Carries the parameters of one device-bind request as a fastjson-mapped bean. It holds the
 * configType that selects the flow, the Wi-Fi ssid and password, the device PIN, the home and
 * country identifiers, primary, standby and general device-cloud URLs with their keys, and the
 * bond, unbind and network-only flags. The configType constants fall into two groups: 0 to 5 for
 * the base flows, and 10 to 16 for the open third-party protocol flows and third-party BLE
 * registration. The class only stores values; no code here checks configType against the constants
 * or against the flags.
 */
package com.huawei.hilink.framework.kit.entity.deviceadd;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * DeviceBindEntity.
 */
public class DeviceBindEntity {
    /**
     * configType: A plugin gets the PIN code and transmits it to the add device SDK.
     */
    public static final int CONFIG_TYPE_AGENT_ACITVIE = 4;

    /**
     * configType: only bluetooth configuration network.
     */
    public static final int CONFIG_TYPE_BLE_ASSIST_WIFI = 0;

    /**
     * configType: only network configuration.
     */
    public static final int CONFIG_TYPE_ONLY_NET_CONFIG = 1;

    /**
     * configType: only device registration.
     */
    public static final int CONFIG_TYPE_ONLY_REGISTER = 2;

    /**
     * configType: Open Third-Party device Config Protocol: br bond plughw no register.
     */
    public static final int CONFIG_TYPE_OPEN_PROTOCOL_BR_BOND_NO_REGISTER = 14;

    /**
     * configType: Open Third-Party device Config Protocol: common
     * it contains: netCfg + activeNotify + syncTime + register.
     */
    public static final int CONFIG_TYPE_OPEN_PROTOCOL_COMMON = 10;

    /**
     * configType: Open Third-Party device Config Protocol: network configuratio.
     **/
    public static final int CONFIG_TYPE_OPEN_PROTOCOL_ONLY_NET_CONFIG = 11;

    /**
     * configType: Open Third-Party device Config Protocol: plugin authenticate.
     **/
    public static final int CONFIG_TYPE_OPEN_PROTOCOL_PROXY_AUTHENTICATE = 15;

    /**
     * configType: Open Third-Party device Config Protocol: only register.
     */
    public static final int CONFIG_TYPE_OPEN_PROTOCOL_ONLY_REGISTER = 12;

    /**
     * configType: Open Third-Party device Config Protocol: plug-in maintain mode: network configuration + register.
     */
    public static final int CONFIG_TYPE_OPEN_PROTOCOL_PROXY_REGISTER = 13;

    /**
     * configType: 03 device sdk only register.
     */
    public static final int CONFIG_TYPE_PROXY_ACITVIE = 5;

    /**
     * configType: third ble device register to uds.
     */
    public static final int CONFIG_TYPE_THIRD_BLE_DEVICE_REGISTER = 16;

    /**
     * configType: A plugin gets the PIN code and transmits it to the add device SDK.
     */
    public static final int CONFIG_TYPE_PROXY_REGISTER = 3;

    /**
     * Null until it is set or parsed from an "addDeviceInfo" object.
     */
    @JSONField(name = "addDeviceInfo")
    private AddDeviceInfo mAddDeviceInfo;

    /**
     * Defaults to 0, which equals CONFIG_TYPE_BLE_ASSIST_WIFI, so JSON that omits "configType"
     * reads as that flow; setConfigType accepts any int, including values that match no constant.
     */
    @JSONField(name = "configType")
    private int mConfigType;

    @JSONField(name = "countryCode")
    private String mCountryCode;

    /**
     * The primary and standby URLs each have a paired key field under its own JSON key; these are
     * independent fields, and nothing here keeps a URL and its key in step.
     */
    @JSONField(name = "deviceCloudPrimaryUrl")
    private String mDeviceCloudPrimaryUrl;

    @JSONField(name = "deviceCloudPrimaryUrlKey")
    private String mDeviceCloudPrimaryUrlKey;

    @JSONField(name = "deviceCloudStandbyUrl")
    private String mDeviceCloudStandbyUrl;

    @JSONField(name = "deviceCloudStandbyUrlKey")
    private String mDeviceCloudStandbyUrlKey;

    @JSONField(name = "deviceCloudUrl")
    private String mDeviceCloudUrl;

    /**
     * Stored as given; no length or format check is made on the PIN here.
     */
    @JSONField(name = "devicePin")
    private String mDevicePin;

    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * The bond and unbind flags both start true, so parsing JSON that lacks these keys leaves them
     * true, whereas isOnlyNetworkConfig starts false.
     */
    @JSONField(name = "isNeedBond")
    private boolean mIsNeedBond = true;

    @JSONField(name = "isNeedUnbind")
    private boolean mIsNeedUnbind = true;

    @JSONField(name = "isOnlyNetworkConfig")
    private boolean mIsOnlyNetworkConfig;

    /**
     * The ssid and password are stored as given, and empty or null values pass through unchecked.
     */
    @JSONField(name = "password")
    private String mPassword;

    @JSONField(name = "ssid")
    private String mSsid;

    /**
     * Primitive int with default 0; this class defines no constants for its values.
     */
    @JSONField(name = "transport")
    private int mTransport;

    @JSONField(name = "addDeviceInfo")
    public AddDeviceInfo getAddDeviceInfo() {
        return mAddDeviceInfo;
    }

    @JSONField(name = "configType")
    public int getConfigType() {
        return mConfigType;
    }

    @JSONField(name = "countryCode")
    public String getCountryCode() {
        return mCountryCode;
    }

    @JSONField(name = "deviceCloudPrimaryUrl")
    public String getDeviceCloudPrimaryUrl() {
        return mDeviceCloudPrimaryUrl;
    }

    @JSONField(name = "deviceCloudPrimaryUrlKey")
    public String getDeviceCloudPrimaryUrlKey() {
        return mDeviceCloudPrimaryUrlKey;
    }

    @JSONField(name = "deviceCloudStandbyUrl")
    public String getDeviceCloudStandbyUrl() {
        return mDeviceCloudStandbyUrl;
    }

    @JSONField(name = "deviceCloudStandbyUrlKey")
    public String getDeviceCloudStandbyUrlKey() {
        return mDeviceCloudStandbyUrlKey;
    }

    @JSONField(name = "deviceCloudUrl")
    public String getDeviceCloudUrl() {
        return mDeviceCloudUrl;
    }

    @JSONField(name = "devicePin")
    public String getDevicePin() {
        return mDevicePin;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "password")
    public String getPassword() {
        return mPassword;
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    @JSONField(name = "transport")
    public int getTransport() {
        return mTransport;
    }

    /**
     * The explicit key keeps the JSON name "isNeedBond". Without it, bean naming would map the
     * getter isNeedBond() to "needBond" while setIsNeedBond maps to "isNeedBond", so reading and
     * writing would use different keys.
     */
    @JSONField(name = "isNeedBond")
    public boolean isNeedBond() {
        return mIsNeedBond;
    }

    /**
     * As with isNeedBond, the annotation keeps the getter and setter on the single "isNeedUnbind"
     * key.
     */
    @JSONField(name = "isNeedUnbind")
    public boolean isNeedUnbind() {
        return mIsNeedUnbind;
    }

    /**
     * Same key alignment as isNeedBond, here for "isOnlyNetworkConfig".
     */
    @JSONField(name = "isOnlyNetworkConfig")
    public boolean isOnlyNetworkConfig() {
        return mIsOnlyNetworkConfig;
    }

    @JSONField(name = "addDeviceInfo")
    public void setAddDeviceInfo(AddDeviceInfo addDeviceInfo) {
        mAddDeviceInfo = addDeviceInfo;
    }

    @JSONField(name = "configType")
    public void setConfigType(int configType) {
        mConfigType = configType;
    }

    @JSONField(name = "countryCode")
    public void setCountryCode(String countryCode) {
        mCountryCode = countryCode;
    }

    @JSONField(name = "deviceCloudPrimaryUrl")
    public void setDeviceCloudPrimaryUrl(String deviceCloudPrimaryUrl) {
        mDeviceCloudPrimaryUrl = deviceCloudPrimaryUrl;
    }

    @JSONField(name = "deviceCloudPrimaryUrlKey")
    public void setDeviceCloudPrimaryUrlKey(String deviceCloudPrimaryUrlKey) {
        mDeviceCloudPrimaryUrlKey = deviceCloudPrimaryUrlKey;
    }

    @JSONField(name = "deviceCloudStandbyUrl")
    public void setDeviceCloudStandbyUrl(String deviceCloudStandbyUrl) {
        mDeviceCloudStandbyUrl = deviceCloudStandbyUrl;
    }

    @JSONField(name = "deviceCloudStandbyUrlKey")
    public void setDeviceCloudStandbyUrlKey(String deviceCloudStandbyUrlKey) {
        mDeviceCloudStandbyUrlKey = deviceCloudStandbyUrlKey;
    }

    @JSONField(name = "deviceCloudUrl")
    public void setDeviceCloudUrl(String deviceCloudUrl) {
        mDeviceCloudUrl = deviceCloudUrl;
    }

    @JSONField(name = "devicePin")
    public void setDevicePin(String devicePin) {
        mDevicePin = devicePin;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "isNeedBond")
    public void setIsNeedBond(boolean isNeedBond) {
        mIsNeedBond = isNeedBond;
    }

    @JSONField(name = "isNeedUnbind")
    public void setIsNeedUnbind(boolean isNeedUnbind) {
        mIsNeedUnbind = isNeedUnbind;
    }

    @JSONField(name = "isOnlyNetworkConfig")
    public void setIsOnlyNetworkConfig(boolean onlyNetworkConfig) {
        mIsOnlyNetworkConfig = onlyNetworkConfig;
    }

    @JSONField(name = "password")
    public void setPassword(String password) {
        mPassword = password;
    }

    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    @JSONField(name = "transport")
    public void setTransport(int transport) {
        mTransport = transport;
    }
}
