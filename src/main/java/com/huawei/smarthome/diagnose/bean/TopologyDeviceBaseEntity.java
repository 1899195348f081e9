/*
 * Holds the fields common to every topology device type, mapped from JSON by fastjson; the BLE,
 * PLC and general device entities extend it and inherit these keys. Several JSON names differ from
 * the Java names, such as dev_type and MAC, so the annotations are what bind them.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TopologyDeviceBaseEntity {

    /**
     * serialize = false, here and on the getter and setter, keeps the device id out of JSON output
     * while code can still set and read it.
     */
    @JSONField(serialize = false)
    private String mDeviceId;

    @JSONField(name = "prodId")
    private String mProdId;

    @JSONField(name = "dev_type")
    private String mDeviceType;

    @JSONField(name = "dev_name")
    private String mDeviceName;

    @JSONField(name = "linkIf")
    private String mLinkIf;

    @JSONField(name = "MAC")
    private String mMac;

    @JSONField(serialize = false)
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "dev_name")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "dev_type")
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * linkIf and prodId have no accessor annotations and rely on the field annotations, which use
     * the same names.
     */
    public String getLinkIf() {
        return mLinkIf;
    }

    @JSONField(name = "MAC")
    public String getMac() {
        return mMac;
    }

    public String getProdId() {
        return mProdId;
    }

    @JSONField(serialize = false)
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "dev_name")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "dev_type")
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    public void setLinkIf(String linkIf) {
        this.mLinkIf = linkIf;
    }

    @JSONField(name = "MAC")
    public void setMac(String mac) {
        this.mMac = mac;
    }

    public void setProdId(String prodId) {
        this.mProdId = prodId;
    }

}
