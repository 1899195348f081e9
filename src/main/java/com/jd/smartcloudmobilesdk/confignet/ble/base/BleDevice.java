/*
 * Holds one device found by the BLE scan. Address and security are fixed at construction; name,
 * token, url, feed id and bind status are filled in later through setters.
 */
package com.jd.smartcloudmobilesdk.confignet.ble.base;

/**
 * A device found by the BLE scan and what its configuration returned.
 */
public class BleDevice {
    private String address;
    /**
     * An int whose values are not interpreted anywhere in this class.
     */
    private int security;
    private String deviceName;
    private String token;
    private String url;
    private String feedId;
    private int bindStatus;

    /**
     * Only address and security are required. The other strings start null and bindStatus starts 0
     * until set.
     */
    public BleDevice(String address, int security) {
        this.address = address;
        this.security = security;
    }

    public String getAddress() {
        return address;
    }

    public int getSecurity() {
        return security;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }
}
