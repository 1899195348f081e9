/*
 * JSON holder for a device access-point SSID and password, a local auth code with its id, and an
 * integer timeout. Each field is read and written through an annotated accessor pair whose key
 * matches the field.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceNoRouterRegisterInfo {
    @JSONField(name = "deviceApPassword")
    private String mDeviceApPassword;

    @JSONField(name = "deviceApSsid")
    private String mDeviceApSsid;

    @JSONField(name = "localAuthCode")
    private String mLocalAuthCode;

    @JSONField(name = "localAuthCodeId")
    private String mLocalAuthCodeId;

    /**
     * The timeout is a plain int and the code states no unit. A missing key leaves it 0, and no
     * range check is made.
     */
    @JSONField(name = "timeout")
    private int mTimeout;

    @JSONField(name = "deviceApPassword")
    public String getDeviceApPassword()
    {
        return mDeviceApPassword;
    }

    @JSONField(name = "deviceApSsid")
    public String getDeviceApSsid()
    {
        return mDeviceApSsid;
    }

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

    @JSONField(name = "timeout")
    public int getTimeout()
    {
        return mTimeout;
    }

    /**
     * Each setter stores its argument unchanged, and null is accepted for every string field.
     */
    @JSONField(name = "deviceApPassword")
    public void setDeviceApPassword(String value)
    {
        mDeviceApPassword = value;
    }

    @JSONField(name = "deviceApSsid")
    public void setDeviceApSsid(String value)
    {
        mDeviceApSsid = value;
    }

    @JSONField(name = "localAuthCode")
    public void setLocalAuthCode(String value)
    {
        mLocalAuthCode = value;
    }

    @JSONField(name = "localAuthCodeId")
    public void setLocalAuthCodeId(String value)
    {
        mLocalAuthCodeId = value;
    }

    @JSONField(name = "timeout")
    public void setTimeout(int value)
    {
        mTimeout = value;
    }
}
