/*
 * Single entry of a log report's "devices" list, holding the "device" value as a raw string.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class LogReportDevices {
    @JSONField(name = "device")
    private String mDevice;

    @JSONField(name = "device")
    public String getDevice() {
        return mDevice;
    }

    @JSONField(name = "device")
    public void setDevice(String device) {
        mDevice = device;
    }
}
