/*
 * Describes the calling device inside an Endpoint: a device id, a Location object, and product and
 * system version strings.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class Device {
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "location")
    private Location mLocation;

    /**
     * The Java names differ from the JSON keys here: prdVer maps to mProductVersion and sysVer
     * maps to mSystemVersion. The keys therefore come only from the JSONField names, and changing
     * those names changes the JSON even when the Java names stay the same.
     */
    @JSONField(name = "prdVer")
    private String mProductVersion;

    @JSONField(name = "sysVer")
    private String mSystemVersion;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "location")
    public Location getLocation() {
        return mLocation;
    }

    @JSONField(name = "location")
    public void setLocation(Location location) {
        this.mLocation = location;
    }

    @JSONField(name = "prdVer")
    public String getProductVersion() {
        return mProductVersion;
    }

    @JSONField(name = "prdVer")
    public void setProductVersion(String productVersion) {
        this.mProductVersion = productVersion;
    }

    @JSONField(name = "sysVer")
    public String getSystemVersion() {
        return mSystemVersion;
    }

    @JSONField(name = "sysVer")
    public void setSystemVersion(String systemVersion) {
        this.mSystemVersion = systemVersion;
    }
}
