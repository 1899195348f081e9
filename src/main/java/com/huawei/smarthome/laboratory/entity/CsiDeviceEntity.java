/*
 * Fastjson mapping for one device with its router MAC, device name, device MAC and an enable flag,
 * all under camel-case JSON keys. The same key is set on each field and on its getter and setter,
 * so serializing and parsing use one name whichever way fastjson reaches the value.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * CSI device report entity class
 *
 */

public class CsiDeviceEntity {
    @JSONField(name = "routerMac")
    private String mRouterMac;

    /**
     * Boxed, so a missing csiEnable key stays null rather than becoming 0.
     */
    @JSONField(name = "csiEnable")
    private Integer mCsiEnable;

    @JSONField(name = "devName")
    private String mDevName;

    @JSONField(name = "devMac")
    private String mDevMac;

    @JSONField(name = "routerMac")
    public String getRouterMac() {
        return mRouterMac;
    }

    @JSONField(name = "csiEnable")
    public Integer getCsiEnable() {
        return mCsiEnable;
    }

    @JSONField(name = "devName")
    public String getDevName() {
        return mDevName;
    }

    @JSONField(name = "devMac")
    public String getDevMac() {
        return mDevMac;
    }

    @JSONField(name = "routerMac")
    public void setRouterMac(String routerMac) {
        this.mRouterMac = routerMac;
    }

    @JSONField(name = "csiEnable")
    public void setCsiEnable(Integer csiEnable) {
        this.mCsiEnable = csiEnable;
    }

    @JSONField(name = "devName")
    public void setDevName(String devName) {
        this.mDevName = devName;
    }

    @JSONField(name = "devMac")
    public void setDevMac(String devMac) {
        this.mDevMac = devMac;
    }
}
