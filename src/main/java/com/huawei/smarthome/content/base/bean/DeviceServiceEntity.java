/*
 * Holds one service record of a device as five strings. Each string is bound by fastjson to the
 * same key on its field, getter and setter, and the accessors only read or write the field.
 */
package com.huawei.smarthome.content.base.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备服务实体类
 *
 */
public class DeviceServiceEntity {

    @JSONField(name = "reportId")
    private String mReportId;

    /**
     * Data is kept as a String, so its contents are not parsed here and callers must decode it
     * themselves.
     */
    @JSONField(name = "data")
    private String mData;

    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "serviceType")
    private String mServiceType;

    /**
     * The timestamp stays a String, so no format or range is checked.
     */
    @JSONField(name = "timestamp")
    private String mTimestamp;

    @JSONField(name = "reportId")
    public String getReportId() {
        return mReportId;
    }

    @JSONField(name = "data")
    public String getData() {
        return mData;
    }

    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "serviceType")
    public String getServiceType() {
        return mServiceType;
    }

    @JSONField(name = "timestamp")
    public String getTimestamp() {
        return mTimestamp;
    }

    @JSONField(name = "reportId")
    public void setReportId(String reportId) {
        mReportId = reportId;
    }

    @JSONField(name = "data")
    public void setData(String data) {
        mData = data;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    @JSONField(name = "serviceType")
    public void setServiceType(String serviceType) {
        mServiceType = serviceType;
    }

    @JSONField(name = "timestamp")
    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }
}
