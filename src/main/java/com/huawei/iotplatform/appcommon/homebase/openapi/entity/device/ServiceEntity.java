/*
 * Holds one service entry of a device as five strings. The compact JSON keys "sid", "st" and "ts"
 * map to readable names, while "data" and "reportId" keep their own names.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备服务数据：服务ID、类型、上报时间及数据
 */
public class ServiceEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "sid")
    private String serviceId;

    @JSONField(name = "st")
    private String serviceType;

    /**
     * The timestamp stays a string, so code that compares times must parse it first.
     */
    @JSONField(name = "ts")
    private String timeStamp;

    /**
     * The service data is kept as a raw string, not a parsed JSON object, so readers decode it
     * when they need it.
     */
    @JSONField(name = "data")
    private String data;

    @JSONField(name = "reportId")
    private String reportId;

    public String getServiceId() {
        return serviceId;
    }

    public void setServiceId(String serviceId) {
        this.serviceId = serviceId;
    }

    public String getServiceType() {
        return serviceType;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }
}
