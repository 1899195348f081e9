/*
 * Maps the "registryTime" key to a string, which is kept as text and not parsed into a date.
 */
package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

@Keep
public class NewDeviceEntityBean {
    private String mRegistryTime;

    @JSONField(name = "registryTime")
    public void setRegistryTime(String registryTime) {
        mRegistryTime = registryTime;
    }

    @JSONField(name = "registryTime")
    public String getRegistryTime() {
        return mRegistryTime;
    }
}
