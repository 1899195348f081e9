/*
 * Maps one host device entry from JSON: host name, IP and MAC address, interface type, rssi, icon
 * type, brands and product id. Most fields bind to capitalized keys such as "HostName"; "rssi"
 * stays lowercase. The IP and MAC accessors repeat their "IPAddress" and "MACAddress" names
 * because their Java names do not spell those keys, so parse and output agree.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * host information element
 */

public class HostDeviceInfo {
    @JSONField(name = "HostName")
    private String mHostName;
    @JSONField(name = "IPAddress")
    private String mIp;
    @JSONField(name = "MACAddress")
    private String mMac;
    @JSONField(name = "InterfaceType")
    private String mInterfaceType;

    /**
     * Held as an int, so a missing "rssi" key leaves it at 0.
     */
    @JSONField(name = "rssi")
    private int mRssi;

    @JSONField(name = "IconType")
    private String mIconType;

    /**
     * Brands and product id are kept as single strings; nothing here splits or checks them.
     */
    @JSONField(name = "DevBrands")
    private String mDevBrands;
    @JSONField(name = "ProdId")
    private String mProdId;

    public String getDevBrands() {
        return mDevBrands;
    }

    public String getHostName() {
        return mHostName;
    }

    public String getIconType() {
        return mIconType;
    }

    public String getInterfaceType() {
        return mInterfaceType;
    }

    @JSONField(name = "IPAddress")
    public String getIp() {
        return mIp;
    }

    @JSONField(name = "MACAddress")
    public String getMac() {
        return mMac;
    }

    public String getProdId() {
        return mProdId;
    }

    public int getRssi() {
        return mRssi;
    }

    public void setDevBrands(String devBrands) {
        mDevBrands = devBrands;
    }

    public void setHostName(String hostName) {
        mHostName = hostName;
    }

    public void setIconType(String iconType) {
        mIconType = iconType;
    }

    public void setInterfaceType(String interfaceType) {
        mInterfaceType = interfaceType;
    }

    @JSONField(name = "IPAddress")
    public void setIp(String ip) {
        mIp = ip;
    }

    @JSONField(name = "MACAddress")
    public void setMac(String mac) {
        mMac = mac;
    }

    public void setProdId(String prodId) {
        mProdId = prodId;
    }

    public void setRssi(int rssi) {
        mRssi = rssi;
    }
}
