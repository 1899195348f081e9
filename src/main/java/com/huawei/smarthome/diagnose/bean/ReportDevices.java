package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * wiring diagram information element
 */
public class ReportDevices {
    /**
     * Each entry groups the devices found at one location.
     */
    @JSONField(name = "location")
    private String mLocation;

    /**
     * Parsed from the key "itemList" in camel case.
     */
    @JSONField(name = "itemList")
    private List<ReportDeviceInfo> mReportDeviceInfo;

    /**
     * acquisition equipment information
     *
     * @return ReportDeviceInfo object list
     */
    @JSONField(name = "itemList")
    public List<ReportDeviceInfo> getDeviceInfo() {
        return mReportDeviceInfo;
    }

    /**
     * obtain the location of the home
     *
     * @return local text information
     */
    public String getLocation() {
        return mLocation;
    }

    /**
     * set device information
     *
     * @param deviceInfo device information list
     */
    @JSONField(name = "itemList")
    public void setDeviceInfo(List<ReportDeviceInfo> deviceInfo) {
        mReportDeviceInfo = deviceInfo;
    }

    /**
     * set location information
     *
     * @param location location information
     */
    public void setLocation(String location) {
        mLocation = location;
    }
}
