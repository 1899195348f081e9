/*
 * Pairs a Device with a locale string under the keys device and locale; HagRequestInfo holds it as
 * the endpoint part of a request.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class Endpoint {
    @JSONField(name = "device")
    private Device mDevice;

    @JSONField(name = "locale")
    private String mLocale;

    @JSONField(name = "device")
    public Device getDevice() {
        return mDevice;
    }

    @JSONField(name = "device")
    public void setDevice(Device device) {
        this.mDevice = device;
    }

    @JSONField(name = "locale")
    public String getLocale() {
        return mLocale;
    }

    @JSONField(name = "locale")
    public void setLocale(String locale) {
        this.mLocale = locale;
    }
}
