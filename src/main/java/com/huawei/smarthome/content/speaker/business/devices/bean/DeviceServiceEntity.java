/*
 * Holds one entry of DeviceInfoEntity's service list as five String fields, each with a getter and
 * setter that read or write it directly. All start null, and the data and timestamp stay raw
 * strings because nothing here parses or checks them. It is Serializable so that it can be
 * serialized together with the DeviceInfoEntity that holds it.
 */
package com.huawei.smarthome.content.speaker.business.devices.bean;

import java.io.Serializable;

/**
 * 设备服务信息.
 *
 */
public class DeviceServiceEntity implements Serializable {
    private String mData;
    private String mReportId;
    private String mServiceId;
    private String mServiceType;
    private String mTimestamp;

    public String getData() {
        return mData;
    }

    public String getReportId() {
        return mReportId;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public String getServiceType() {
        return mServiceType;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setData(String data) {
        this.mData = data;
    }

    public void setReportId(String reportId) {
        this.mReportId = reportId;
    }

    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

    public void setServiceType(String serviceType) {
        this.mServiceType = serviceType;
    }

    public void setTimestamp(String timestamp) {
        this.mTimestamp = timestamp;
    }
}
