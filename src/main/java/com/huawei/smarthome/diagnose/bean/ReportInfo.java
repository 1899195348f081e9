package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * wiring diagram data
 */
public class ReportInfo {
    @JSONField(name = "deviceCode")
    private String mDeviceCode;

    /**
     * Kept as the raw string from the JSON; no date format is applied here.
     */
    @JSONField(name = "createTime")
    private String mCreateTime;

    /**
     * A list of location groups, each holding its own device list.
     */
    @JSONField(name = "devices")
    private List<ReportDevices> mDevices;

    /**
     * get creation time
     *
     * @return Creation time
     */
    public String getCreateTime() {
        return mCreateTime;
    }

    /**
     * obtain gateway SN
     *
     * @return string host sn
     */
    public String getDeviceCode() {
        return mDeviceCode;
    }

    /**
     * get equipment information
     *
     * @return Device information list
     */
    public List<ReportDevices> getDevices() {
        return mDevices;
    }

    /**
     * set creation time
     *
     * @param createTime creation time
     */
    public void setCreateTime(String createTime) {
        mCreateTime = createTime;
    }

    /**
     * set host sn
     *
     * @param deviceCode host sn
     */
    public void setDeviceCode(String deviceCode) {
        mDeviceCode = deviceCode;
    }

    /**
     * set device information list
     *
     * @param devices device information list
     */
    public void setDevices(List<ReportDevices> devices) {
        mDevices = devices;
    }
}
