/*
 * Holds one blocked-device record made of three strings: a block MAC, a device id and a time. The
 * constructor starts all three empty, so a fresh object returns "" rather than null until a setter
 * is called. Setters store values as given.
 */
package com.huawei.smarthome.hilink.entity.entity.model;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * WiFi blocked device output model
 *
 */
public class WiFiAbfaOutputEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = -1853874558364896804L;

    private String mBlockMac;

    private String mDeviceId;

    /**
     * Kept as a plain string, with no format check on what the setter receives.
     */
    private String mTime;

    public WiFiAbfaOutputEntityModel() {
        this.mBlockMac = "";
        this.mTime = "";
        this.mDeviceId = "";
    }

    public String getBlockMac() {
        return this.mBlockMac;
    }

    public String getDeviceId() {
        return this.mDeviceId;
    }

    public String getTime() {
        return this.mTime;
    }

    public void setBlockMac(String blockMac) {
        this.mBlockMac = blockMac;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setTime(String time) {
        this.mTime = time;
    }
}
