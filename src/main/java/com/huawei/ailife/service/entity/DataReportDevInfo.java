package com.huawei.ailife.service.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @see <pre>
 * 需要上报数据的设备信息
 * </pre>
 *
 */
public class DataReportDevInfo {
    /**
     * 上报的服务属性
     */
    @JSONField(name = "character")
    private String mCharacter;

    /**
     * 设备ID
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * 服务ID
     */
    @JSONField(name = "sid")
    private String mSid;

    /**
     * 获取 上报的服务属性
     *
     * @return 返回 上报的服务属性
     */
    @JSONField(name = "character")
    public String getCharacter() {
        // Null when the "character" key is absent from the JSON.
        return mCharacter;
    }

    /**
     * 获取 设备ID
     *
     * @return 返回 设备ID
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        // The JSON key is "devId", not the Java name "deviceId"; the annotations on the field,
        // getter and setter must keep the same key.
        return mDeviceId;
    }

    /**
     * 获取 服务ID
     *
     * @return 返回 服务ID
     */
    @JSONField(name = "sid")
    public String getSid() {
        // Null when the "sid" key is absent from the JSON.
        return mSid;
    }

    /**
     * 设置 上报的服务属性
     *
     * @param character 上报的服务属性
     */
    @JSONField(name = "character")
    public void setCharacter(String character) {
        // Stores the value as given, with no check for null or empty input.
        this.mCharacter = character;
    }

    /**
     * 设置 设备ID
     *
     * @param deviceId 设备ID
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 设置 服务ID
     *
     * @param sid 服务ID
     */
    @JSONField(name = "sid")
    public void setSid(String sid) {
        this.mSid = sid;
    }
}
