package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * history list information about service device
 */
public class DeviceHistoryListEntity {
    // device ID
    @JSONField(name = "devId")
    private String mDeviceId;

    // ID of Gateway equipment
    @JSONField(name = "gatewayId")
    private String mGatewayId;

    // service ID
    @JSONField(name = "sid")
    private String mServiceId;

    // device history data
    @JSONField(name = "data")
    private String mData;

    // timestamp
    @JSONField(name = "timestamp")
    private String mTimestamp;

    /**
     * get device service data
     *
     * @return device service data
     */
    @JSONField(name = "data")
    public String getData() {
        // The data is kept as a raw string and is not parsed here, so callers must decode it
        // themselves.
        return mData;
    }

    /**
     * get device id
     *
     * @return device id
     */
    @JSONField(name = "devId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * get gateway id
     *
     * @return get gateway id
     */
    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    /**
     * get service id
     *
     * @return get service id
     */
    @JSONField(name = "sid")
    public String getServiceId() {
        return mServiceId;
    }

    /**
     * get time stamp
     *
     * @return get time stamp
     */
    @JSONField(name = "timestamp")
    public String getTimestamp() {
        // The timestamp is kept as the string from the JSON and is not parsed into a time value.
        return mTimestamp;
    }

    /**
     * set device service data
     *
     * @param data device service data
     */
    @JSONField(name = "data")
    public void setData(String data) {
        this.mData = data;
    }

    /**
     * set device id
     *
     * @param deviceId device id
     */
    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * set gateway id
     *
     * @param gatewayId gateway id
     */
    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    /**
     * set service id
     *
     * @param serviceId service id
     */
    @JSONField(name = "sid")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    /**
     * set time stamp
     *
     * @param timestamp time stamp
     */
    @JSONField(name = "timestamp")
    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }

    /**
     * The device and gateway IDs go through SecurityUtils2.maskText before printing, while sid,
     * data and timestamp are printed as they are.
     */
    @Override
    public String toString() {
        return "DeviceHistoryListEntity{"
                + "devId='" + SecurityUtils2.maskText(mDeviceId) + '\''
                + ", gatewayId='" + SecurityUtils2.maskText(mGatewayId) + '\''
                + ", sid='" + mServiceId + '\''
                + ", data='" + mData + '\''
                + ", timestamp='" + mTimestamp + '\'' + '}';
    }
}
