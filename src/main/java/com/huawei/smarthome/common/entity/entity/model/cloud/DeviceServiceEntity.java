/*
 * Holds one service entry that fastjson maps to the keys sid, ts and data, with the data held as a
 * string-to-string map.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 设备服务信息
 *
 */
public class DeviceServiceEntity {
    /**
     * 服务ID
     */
    @JSONField(name = "sid")
    private String mServiceId;

    /**
     * 时间戳
     */
    @JSONField(name = "ts")
    private String mTimeStamp;

    /**
     * 服务数据
     */
    @JSONField(name = "data")
    private Map<String, String> mData;

    /**
     * getData
     *
     * @return getData
     */
    @JSONField(name = "data")
    public Map<String, String> getData() {
        // Returns the map reference itself, so changes made by the caller show up in this entity;
        // null if data was absent.
        return mData;
    }

    /**
     * getServiceId
     *
     * @return getServiceId
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        // Service id read from the sid key.
        return mServiceId;
    }

    /**
     * getTimeStamp
     *
     * @return getTimeStamp
     */
    @JSONField(name = "ts")
    public String getTimeStamp() {
        // Timestamp kept as the string received under ts, not parsed to a number.
        return mTimeStamp;
    }

    /**
     * setData
     *
     * @param data data
     */
    @JSONField(name = "data")
    public void setData(Map<String, String> data) {
        // Keeps the given map reference rather than a copy.
        mData = data;
    }

    /**
     * setServiceId
     *
     * @param serviceId serviceId
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        // Stores the id for the sid key.
        mServiceId = serviceId;
    }

    /**
     * setTimeStamp
     *
     * @param stamp timestamp
     */
    @JSONField(name = "ts")
    public void setTimeStamp(String stamp) {
        // Stores the timestamp text for the ts key.
        mTimeStamp = stamp;
    }

    /**
     * Prints the map through its own toString, so every key and value in data appears unmasked.
     */
    @Override
    public String toString() {
        return "DeviceServiceEntity{" + "sid='" + mServiceId + '\'' + ", ts='" + mTimeStamp + '\'' + ", data="
            + mData + '}';
    }
}
