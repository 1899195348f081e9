/*
 * Plain data holder whose five properties fastjson maps to the JSON keys deviceApPassword,
 * deviceApSsid, localAuthCode, localAuthCodeId and timeout; the same key is declared on each
 * field, getter and setter, so parsing and serialising use one name.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备免配网注册
 *
 */
public class DeviceNoRouterRegisterInfo {
    /**
     * AP密码
     */
    @JSONField(name = "deviceApPassword")
    private String mDeviceApPassword;

    /**
     * AP名称
     */
    @JSONField(name = "deviceApSsid")
    private String mDeviceApSsid;

    /**
     * 本地验证码
     */
    @JSONField(name = "localAuthCode")
    private String mLocalAuthCode;

    /**
     * 本地验证码id
     */
    @JSONField(name = "localAuthCodeId")
    private String mLocalAuthCodeId;

    /**
     * 超时时间
     */
    @JSONField(name = "timeout")
    private int mTimeout;

    /**
     * getDeviceApPassword
     *
     * @return getDeviceApPassword
     */
    @JSONField(name = "deviceApPassword")
    public String getDeviceApPassword() {
        // Null when the JSON had no deviceApPassword key or the setter was never called.
        return mDeviceApPassword;
    }

    /**
     * getDeviceApSsid
     *
     * @return getDeviceApSsid
     */
    @JSONField(name = "deviceApSsid")
    public String getDeviceApSsid() {
        // Returns the stored SSID unchanged; no trimming or validation happens here.
        return mDeviceApSsid;
    }

    /**
     * getLocalAuthCode
     *
     * @return getLocalAuthCode
     */
    @JSONField(name = "localAuthCode")
    public String getLocalAuthCode() {
        // Null until set or parsed; the code and its id are stored independently, so either may be
        // present without the other.
        return mLocalAuthCode;
    }

    /**
     * getLocalAuthCodeId
     *
     * @return getLocalAuthCodeId
     */
    @JSONField(name = "localAuthCodeId")
    public String getLocalAuthCodeId() {
        // Returns the id exactly as stored; nothing here ties it to the auth code value.
        return mLocalAuthCodeId;
    }

    /**
     * getTimeout
     *
     * @return getTimeout
     */
    @JSONField(name = "timeout")
    public int getTimeout() {
        // Zero when the timeout key was absent, since the int field keeps its default; this class
        // does not fix a unit.
        return mTimeout;
    }

    /**
     * setDeviceApPassword
     *
     * @param sDeviceApPassword sDeviceApPassword
     */
    @JSONField(name = "deviceApPassword")
    public void setDeviceApPassword(String sDeviceApPassword) {
        // Stores the reference as given, null included.
        mDeviceApPassword = sDeviceApPassword;
    }

    /**
     * setDeviceApSsid
     *
     * @param sDeviceApSsid sDeviceApSsid
     */
    @JSONField(name = "deviceApSsid")
    public void setDeviceApSsid(String sDeviceApSsid) {
        // Assigns without any check on length or content.
        mDeviceApSsid = sDeviceApSsid;
    }

    /**
     * setLocalAuthCode
     *
     * @param sLocalAuthCode sLocalAuthCode
     */
    @JSONField(name = "localAuthCode")
    public void setLocalAuthCode(String sLocalAuthCode) {
        // Stores the code as given.
        mLocalAuthCode = sLocalAuthCode;
    }

    /**
     * setLocalAuthCodeId
     *
     * @param sLocalAuthCodeId sLocalAuthCodeId
     */
    @JSONField(name = "localAuthCodeId")
    public void setLocalAuthCodeId(String sLocalAuthCodeId) {
        // Stores the id as given.
        mLocalAuthCodeId = sLocalAuthCodeId;
    }

    /**
     * setTimeout
     *
     * @param timeout timeout
     */
    @JSONField(name = "timeout")
    public void setTimeout(int timeout) {
        // Any int is accepted, including zero or negative values.
        mTimeout = timeout;
    }
}
