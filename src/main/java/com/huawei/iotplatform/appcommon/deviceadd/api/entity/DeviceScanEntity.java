package com.huawei.iotplatform.appcommon.deviceadd.api.entity;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * 设备扫描参数：扫描方式、时长及来源
 */
public class DeviceScanEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "scanType")
    private int scanType;

    @JSONField(name = "scanTime")
    private int scanTime;

    @JSONField(name = "sourceType")
    private int sourceType;

    public int getScanType() {
        return scanType;
    }

    public void setScanType(int scanType) {
        this.scanType = scanType;
    }

    public int getScanTime() {
        return scanTime;
    }

    public void setScanTime(int scanTime) {
        this.scanTime = scanTime;
    }

    public int getSourceType() {
        return sourceType;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }
}
