/*
 * JSON holder for a device record: a device id, a nested DeviceInfo, an error code, a login
 * secret, a list of service entries, and two nested holders for local auth codes and Wi-Fi
 * settings. fastjson builds the nested DeviceInfo, LocalAuthInfo and WifiInfo objects and the
 * ServiceEntity list from the matching keys, so each nested class needs its own annotated
 * accessors. The outer getters return the stored objects themselves, so callers that read them
 * share the same instances.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;

import java.util.List;

/**
 * DeviceNoRouterInfo
 *
 */
public class DeviceNoRouterInfo {
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "devInfo")
    private DeviceInfo mDeviceInfo;

    /**
     * The error code stays 0 when the errcode key is absent.
     */
    @JSONField(name = "errcode")
    private int mErrorCode;

    @JSONField(name = "localAuthInfo")
    private LocalAuthInfo mLocalAuthInfo;

    /**
     * The Java name says loginSecret but the JSON key is secret, so search by the key when tracing
     * where this value comes from.
     */
    @JSONField(name = "secret")
    private String mLoginSecret;

    /**
     * Holds the list parsed from services. The setter keeps the passed list reference, and a
     * missing key leaves this null, so callers must check it before iterating.
     */
    @JSONField(name = "services")
    private List<ServiceEntity> mServiceEntity;

    @JSONField(name = "wifiInfo")
    private WifiInfo mWifiInfo;

    /**
     * This getter's annotation uses "devId", matching the field. Check both names
     * before changing either.
     */
    @JSONField(name = "devId")
    public String getDeviceId()
    {
        return mDeviceId;
    }

    @JSONField(name = "devInfo")
    public DeviceInfo getDeviceInfo()
    {
        return mDeviceInfo;
    }

    @JSONField(name = "errcode")
    public int getErrorCode()
    {
        return mErrorCode;
    }

    @JSONField(name = "localAuthInfo")
    public LocalAuthInfo getLocalAuthInfo()
    {
        return mLocalAuthInfo;
    }

    @JSONField(name = "secret")
    public String getLoginSecret()
    {
        return mLoginSecret;
    }

    @JSONField(name = "services")
    public List<ServiceEntity> getServiceEntity()
    {
        return mServiceEntity;
    }

    @JSONField(name = "wifiInfo")
    public WifiInfo getWifiInfo()
    {
        return mWifiInfo;
    }

    /**
     * Annotated "devId", like the getter and the field's key.
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId)
    {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "devInfo")
    public void setDeviceInfo(DeviceInfo deviceInfo)
    {
        this.mDeviceInfo = deviceInfo;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode)
    {
        this.mErrorCode = errorCode;
    }

    @JSONField(name = "localAuthInfo")
    public void setLocalAuthInfo(LocalAuthInfo localAuthInfo)
    {
        this.mLocalAuthInfo = localAuthInfo;
    }

    @JSONField(name = "secret")
    public void setLoginSecret(String loginSecret)
    {
        this.mLoginSecret = loginSecret;
    }

    @JSONField(name = "services")
    public void setServiceEntity(List<ServiceEntity> serviceEntity)
    {
        this.mServiceEntity = serviceEntity;
    }

    @JSONField(name = "wifiInfo")
    public void setWifiInfo(WifiInfo wifiInfo)
    {
        this.mWifiInfo = wifiInfo;
    }

    /**
     * Declared static nested so fastjson can create it without an outer instance. It pairs an auth
     * code with its id under the keys localAuthCode and localAuthCodeId.
     */
    public static class LocalAuthInfo {
        @JSONField(name = "localAuthCode")
        private String mLocalAuthCode;

        @JSONField(name = "localAuthCodeId")
        private String mLocalAuthCodeId;

        @JSONField(name = "localAuthCode")
        public String getLocalAuthCode()
        {
            return mLocalAuthCode;
        }

        @JSONField(name = "localAuthCodeId")
        public String getLocalAuthCodeId()
        {
            return mLocalAuthCodeId;
        }

        @JSONField(name = "localAuthCode")
        public void setLocalAuthCode(String localAuthCode)
        {
            this.mLocalAuthCode = localAuthCode;
        }

        @JSONField(name = "localAuthCodeId")
        public void setLocalAuthCodeId(String localAuthCodeId)
        {
            this.mLocalAuthCodeId = localAuthCodeId;
        }
    }

    /**
     * Static nested holder for Wi-Fi settings. The password field is named mPassCode but
     * serialized as pass, and encryptType is kept as a string, not a number.
     */
    public static class WifiInfo {
        @JSONField(name = "encryptType")
        private String mEncryptType;

        @JSONField(name = "pass")
        private String mPassCode;

        @JSONField(name = "ssid")
        private String mSsid;

        @JSONField(name = "encryptType")
        public String getEncryptType()
        {
            return mEncryptType;
        }

        @JSONField(name = "pass")
        public String getPassCode()
        {
            return mPassCode;
        }

        @JSONField(name = "ssid")
        public String getSsid()
        {
            return mSsid;
        }

        @JSONField(name = "encryptType")
        public void setEncryptType(String encryptType)
        {
            this.mEncryptType = encryptType;
        }

        @JSONField(name = "pass")
        public void setPassCode(String passCode)
        {
            this.mPassCode = passCode;
        }

        @JSONField(name = "ssid")
        public void setSsid(String ssid)
        {
            this.mSsid = ssid;
        }
    }
}
