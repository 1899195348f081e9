/*
 * Holds the configuration handed to a BLE device-adding flow as a fastjson bean, with each
 * property bound to a JSON key by @JSONField on the field, its getter and its setter. fastjson
 * creates it through the implicit no-argument constructor, fills it through the setters and reads
 * it back through the getters. No method here checks or changes a value.
 * ParamsCheckUtil.checkDeviceNetConfigInfo later reads the getters to decide whether the
 * configuration is usable and whether to cache the access token.
 */
package com.huawei.iotplatform.appcommon.deviceadd.ble.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class BleConfigInfo {

    /*
     * accessToken
     */
    @JSONField(name = "accessToken")
    private String mAccessToken;

    /*
     * authCode授权码
     */
    @JSONField(name = "authCode")
    private String mAuthCode;

    /*
     * 备用字段
     */
    @JSONField(name = "reserved")
    private String mReserved;

    /*
     * uuid用户编号
     */
    @JSONField(name = "uuid")
    private String mUuid;

    /*
     * homeID 家庭ID
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    /*
     * devicePinType 设备绑定类型
     */
    @JSONField(name = "devicePinType")
    private int mDevicePinType;

    /*
     * 配网方式
     */
    @JSONField(name = "configType")
    private int mConfigType;

    /*
     * clientType 客户端类型
     */
    @JSONField(name = "clientType")
    private String mClientType;

    /*
     * countryCode
     */
    @JSONField(name = "countryCode")
    private String mCountryCode;

    /*
     * wifiName 连接的Wi-Fi名称
     */
    @JSONField(name = "wifiName")
    private String mWifiName;

    /*
     * wifiPsd Wi-Fi密码
     */
    @JSONField(name = "wifiPsd")
    private String mWifiPsd;

    /*
     * iotUrl
     */
    @JSONField(name = "iotUrl")
    private String mIotUrl;

    /*
     * iomUrl
     */
    @JSONField(name = "iomUrl")
    private String mIomUrl;

    /*
     * currentCountry
     */
    @JSONField(name = "currentCountry")
    private String mCurrentCountry;

    /*
     * 百度地址
     */
    @JSONField(name = "baiduUrl")
    private String mBaiduUrl;

    /*
     * mcc
     */
    @JSONField(name = "mcc")
    private String mMcc;


    /**
     * The key is spelled out on the field and again on both accessors, and all three names must
     * match. Renaming a JSON key therefore means editing three annotations, and the m prefix on
     * the field never reaches the JSON.
     */
    @JSONField(name = "currentLanguage")
    private String mCurrentLanguage;

    /*
     * deviceCloudPrimaryUrl
     */
    @JSONField(name = "deviceCloudPrimaryUrl")
    private String mDeviceCloudPrimaryUrl;

    /*
     * deviceCloudPrimaryUrlKey
     */
    @JSONField(name = "deviceCloudPrimaryUrlKey")
    private String mDeviceCloudPrimaryUrlKey;

    /*
     * deviceCloudStandbyUrl
     */
    @JSONField(name = "deviceCloudStandbyUrl")
    private String mDeviceCloudStandbyUrl;

    /*
     * deviceCloudStandbyUrlKey
     */
    @JSONField(name = "deviceCloudStandbyUrlKey")
    private String mDeviceCloudStandbyUrlKey;

    /*
     * devicePin 配网pin码
     */
    @JSONField(name = "devicePin")
    private String mDevicePin;

    /*
     * voiceUrl
     */
    @JSONField(name = "voiceUrl")
    private String mVoiceUrl;

    /*
     * voiceDeviceUrl
     */
    @JSONField(name = "voiceDeviceUrl")
    private String mVoiceDeviceUrl;

    /**
     * ParamsCheckUtil hands this value to CachedValueHolder only when both it and getUuid() are
     * non-empty. A missing token only logs a warning and does not by itself fail the check.
     */
    @JSONField(name = "accessToken")
    public String getAccessToken() {
        return mAccessToken;
    }

    /**
     * Required: checkDeviceNetConfigInfo returns false when this or getHomeId() is null or empty,
     * and it logs both values only through CommonLibUtil.fuzzyData.
     */
    @JSONField(name = "authCode")
    public String getAuthCode() {
        return mAuthCode;
    }

    @JSONField(name = "reserved")
    public String getReserved() {
        return mReserved;
    }

    /**
     * Checked only together with the access token to decide caching, so an empty uuid alone never
     * makes validation fail.
     */
    @JSONField(name = "uuid")
    public String getUuid() {
        return mUuid;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    /**
     * This is a primitive int, so when the JSON has no devicePinType key the value stays 0, and a
     * caller cannot tell an absent key from an explicit 0.
     */
    @JSONField(name = "devicePinType")
    public int getDevicePinType() {
        return mDevicePinType;
    }

    /**
     * This has the same default as devicePinType, 0 when the key is absent, and nothing in this
     * class limits its range.
     */
    @JSONField(name = "configType")
    public int getConfigType() {
        return mConfigType;
    }

    @JSONField(name = "clientType")
    public String getClientType() {
        return mClientType;
    }

    /**
     * get countryCode
     *
     * @return mCountryCode
     */
    @JSONField(name = "countryCode")
    public String getCountryCode() {
        return mCountryCode;
    }

    /**
     * Required: a null or empty Wi-Fi name makes checkDeviceNetConfigInfo return false.
     * getWifiPsd() is not checked, so a null password passes.
     */
    @JSONField(name = "wifiName")
    public String getWifiName() {
        return mWifiName;
    }

    @JSONField(name = "wifiPsd")
    public String getWifiPsd() {
        return mWifiPsd;
    }

    /**
     * Required together with getIomUrl(): validation fails if either is null or empty, but neither
     * is checked for URL form.
     */
    @JSONField(name = "iotUrl")
    public String getIotUrl() {
        return mIotUrl;
    }

    @JSONField(name = "iomUrl")
    public String getIomUrl() {
        return mIomUrl;
    }

    /**
     * The validation never reads this value, and it is null when the key is absent, like every
     * other String property here.
     */
    @JSONField(name = "currentCountry")
    public String getCurrentCountry() {
        return mCurrentCountry;
    }

    /**
     * get baiduUrl
     *
     * @return baiduUrl
     */
    @JSONField(name = "baiduUrl")
    public String getBaiduUrl() {
        return mBaiduUrl;
    }

    /**
     * get mcc
     *
     * @return mcc
     */
    @JSONField(name = "mcc")
    public String getMcc() {
        return mMcc;
    }

    /**
     * get currentLanguage
     *
     * @return currentLanguage
     */
    @JSONField(name = "currentLanguage")
    public String getCurrentLanguage() {
        return mCurrentLanguage;
    }

    /**
     * get deviceCloudPrimaryUrl
     *
     * @return deviceCloudPrimaryUrl
     */
    @JSONField(name = "deviceCloudPrimaryUrl")
    public String getDeviceCloudPrimaryUrl() {
        // The primary and standby URLs and their Key companions are four independent properties
        // with no validation, so nothing ensures that a URL arrives with its key.
        return mDeviceCloudPrimaryUrl;
    }

    /**
     * get deviceCloudPrimaryUrlKey
     *
     * @return deviceCloudPrimaryUrlKey
     */
    @JSONField(name = "deviceCloudPrimaryUrlKey")
    public String getDeviceCloudPrimaryUrlKey() {
        return mDeviceCloudPrimaryUrlKey;
    }

    /**
     * get deviceCloudStandbyUrl
     *
     * @return deviceCloudStandbyUrl
     */
    @JSONField(name = "deviceCloudStandbyUrl")
    public String getDeviceCloudStandbyUrl() {
        return mDeviceCloudStandbyUrl;
    }

    /**
     * get deviceCloudStandbyUrlKey
     *
     * @return deviceCloudStandbyUrlKey
     */
    @JSONField(name = "deviceCloudStandbyUrlKey")
    public String getDeviceCloudStandbyUrlKey() {
        return mDeviceCloudStandbyUrlKey;
    }

    /**
     * get devicePin
     *
     * @return devicePin
     */
    @JSONField(name = "devicePin")
    public String getDevicePin() {
        // Kept as a String, so the PIN text, including any leading zeros, passes through
        // unchanged. It is never compared with getDevicePinType().
        return mDevicePin;
    }

    /**
     * get voiceUrl
     *
     * @return voiceUrl
     */
    @JSONField(name = "voiceUrl")
    public String getVoiceUrl() {
        // Required together with getVoiceDeviceUrl(). This pair is the last check in
        // checkDeviceNetConfigInfo, so it is reached only after the auth, Wi-Fi and IoT URL checks
        // pass.
        return mVoiceUrl;
    }

    /**
     * get voiceDeviceUrl
     *
     * @return voiceDeviceUrl
     */
    @JSONField(name = "voiceDeviceUrl")
    public String getVoiceDeviceUrl() {
        return mVoiceDeviceUrl;
    }

    /**
     * Setters assign the argument directly, with no trimming, null check or copy. Whatever
     * fastjson or a caller passes, including null or an empty string, is what the getters later
     * return.
     */
    @JSONField(name = "accessToken")
    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    @JSONField(name = "authCode")
    public void setAuthCode(String authCode) {
        this.mAuthCode = authCode;
    }

    @JSONField(name = "reserved")
    public void setReserved(String reserved) {
        this.mReserved = reserved;
    }

    @JSONField(name = "uuid")
    public void setUuid(String uuid) {
        this.mUuid = uuid;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    /**
     * Any int is accepted, negative values included.
     */
    @JSONField(name = "devicePinType")
    public void setDevicePinType(int devicePinType) {
        this.mDevicePinType = devicePinType;
    }

    /**
     * The value is stored as given, and nothing in this class maps it to a named configuration
     * mode.
     */
    @JSONField(name = "configType")
    public void setConfigType(int configType) {
        this.mConfigType = configType;
    }

    /**
     * set clientType
     *
     * @param clientType
     */
    @JSONField(name = "clientType")
    public void setClientType(String clientType) {
        this.mClientType = clientType;
    }

    /**
     * set countryCode
     *
     * @param countryCode
     */
    @JSONField(name = "countryCode")
    public void setCountryCode(String countryCode) {
        this.mCountryCode = countryCode;
    }

    @JSONField(name = "wifiName")
    public void setWifiName(String wifiName) {
        this.mWifiName = wifiName;
    }

    /**
     * The password is stored unmasked. ParamsCheckUtil never logs it, and it masks the values that
     * it does log.
     */
    @JSONField(name = "wifiPsd")
    public void setWifiPsd(String wifiPsd) {
        this.mWifiPsd = wifiPsd;
    }

    @JSONField(name = "iotUrl")
    public void setIotUrl(String iotUrl) {
        this.mIotUrl = iotUrl;
    }

    @JSONField(name = "iomUrl")
    public void setIomUrl(String iomUrl) {
        this.mIomUrl = iomUrl;
    }

    @JSONField(name = "currentCountry")
    public void setCurrentCountry(String currentCountry) {
        this.mCurrentCountry = currentCountry;
    }

    /**
     * set baiduUrl
     *
     * @param baiduUrl
     */
    @JSONField(name = "baiduUrl")
    public void setBaiduUrl(String baiduUrl) {
        // Like the other URL setters, this accepts any string. Only iotUrl, iomUrl, voiceUrl and
        // voiceDeviceUrl are later required to be non-empty.
        this.mBaiduUrl = baiduUrl;
    }

    /**
     * set mcc
     *
     * @param mcc
     */
    @JSONField(name = "mcc")
    public void setMcc(String mcc) {
        this.mMcc = mcc;
    }

    /**
     * set currentLanguage
     *
     * @param currentLanguage
     */
    @JSONField(name = "currentLanguage")
    public void setCurrentLanguage(String currentLanguage) {
        this.mCurrentLanguage = currentLanguage;
    }

    /**
     * set deviceCloudPrimaryUrl
     *
     * @param deviceCloudPrimaryUrl
     */
    @JSONField(name = "deviceCloudPrimaryUrl")
    public void setDeviceCloudPrimaryUrl(String deviceCloudPrimaryUrl) {
        this.mDeviceCloudPrimaryUrl = deviceCloudPrimaryUrl;
    }

    /**
     * set deviceCloudPrimaryUrlKey
     *
     * @param deviceCloudPrimaryUrlKey
     */
    @JSONField(name = "deviceCloudPrimaryUrlKey")
    public void setDeviceCloudPrimaryUrlKey(String deviceCloudPrimaryUrlKey) {
        this.mDeviceCloudPrimaryUrlKey = deviceCloudPrimaryUrlKey;
    }

    /**
     * set deviceCloudStandbyUrl
     *
     * @param deviceCloudStandbyUrl
     */
    @JSONField(name = "deviceCloudStandbyUrl")
    public void setDeviceCloudStandbyUrl(String deviceCloudStandbyUrl) {
        this.mDeviceCloudStandbyUrl = deviceCloudStandbyUrl;
    }

    /**
     * set deviceCloudStandbyUrlKey
     *
     * @param deviceCloudStandbyUrlKey
     */
    @JSONField(name = "deviceCloudStandbyUrlKey")
    public void setDeviceCloudStandbyUrlKey(String deviceCloudStandbyUrlKey) {
        this.mDeviceCloudStandbyUrlKey = deviceCloudStandbyUrlKey;
    }

    /**
     * set devicePin
     *
     * @param devicePin
     */
    @JSONField(name = "devicePin")
    public void setDevicePin(String devicePin) {
        this.mDevicePin = devicePin;
    }

    /**
     * set voiceUrl
     *
     * @param voiceUrl
     */
    @JSONField(name = "voiceUrl")
    public void setVoiceUrl(String voiceUrl) {
        this.mVoiceUrl = voiceUrl;
    }

    /**
     * set voiceDeviceUrl
     *
     * @param voiceDeviceUrl
     */
    @JSONField(name = "voiceDeviceUrl")
    public void setVoiceDeviceUrl(String voiceDeviceUrl) {
        this.mVoiceDeviceUrl = voiceDeviceUrl;
    }

}
