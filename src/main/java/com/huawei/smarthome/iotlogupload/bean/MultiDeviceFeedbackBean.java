/*
 * Request body for a multi-device problem report: four string fields that fastjson serializes
 * under the keys deviceName, deviceType, deviceLogUploadType and logReport. Each key is declared
 * on the field and on its getter and setter, so both field and accessor access map to the same
 * name; @Keep stops shrinking from removing the class.
 */
package com.huawei.smarthome.iotlogupload.bean;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 反馈多设备问题的发送实体
 */
@Keep
public class MultiDeviceFeedbackBean {
    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "deviceLogUploadType")
    private String mDeviceLogUploadType;

    /**
     * Serialized as logReport even though the field is named mProfileLogReport; getLogReport and
     * setLogReport use the same key.
     */
    @JSONField(name = "logReport")
    private String mProfileLogReport;

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    @JSONField(name = "deviceLogUploadType")
    public String getDeviceLogUploadType() {
        return mDeviceLogUploadType;
    }

    @JSONField(name = "deviceLogUploadType")
    public void setDeviceLogUploadType(String deviceLogUploadType) {
        mDeviceLogUploadType = deviceLogUploadType;
    }

    @JSONField(name = "logReport")
    public String getLogReport() {
        return mProfileLogReport;
    }

    @JSONField(name = "logReport")
    public void setLogReport(String logReport) {
        mProfileLogReport = logReport;
    }
}
