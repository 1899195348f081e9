/*
 * Extends TopologyDeviceEntity with identifying and speed values, so a root entity carries the
 * common, device and root-only fields. Each root-only value is kept as a string, including the
 * three speeds.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TopologyRootDeviceEntity extends TopologyDeviceEntity {

    /**
     * model is a distinct key from option, which the parent maps to mDeviceModel; both can be
     * present in the same object.
     */
    @JSONField(name = "model")
    private String mModel;

    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "version")
    private String mVersion;

    /**
     * The key wifi2.4G_speed contains a dot, which no Java name can hold, so the annotations here
     * and on its getter and setter are the only link between that key and this field.
     */
    @JSONField(name = "wifi2.4G_speed")
    private String mWifi24gSpeed;

    @JSONField(name = "wifi5G_speed")
    private String mWifi5gSpeed;

    @JSONField(name = "plc_speed")
    private String mPlcSpeed;

    public String getModel() {
        return mModel;
    }

    @JSONField(name = "plc_speed")
    public String getPlcSpeed() {
        return mPlcSpeed;
    }

    public String getSn() {
        return mSn;
    }

    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "wifi2.4G_speed")
    public String getWifi24gSpeed() {
        return mWifi24gSpeed;
    }

    @JSONField(name = "wifi5G_speed")
    public String getWifi5gSpeed() {
        return mWifi5gSpeed;
    }

    public void setModel(String model) {
        this.mModel = model;
    }

    @JSONField(name = "plc_speed")
    public void setPlcSpeed(String plcSpeed) {
        this.mPlcSpeed = plcSpeed;
    }

    public void setSn(String sn) {
        this.mSn = sn;
    }

    public void setVersion(String version) {
        this.mVersion = version;
    }

    @JSONField(name = "wifi2.4G_speed")
    public void setWifi24gSpeed(String wifi24gSpeed) {
        this.mWifi24gSpeed = wifi24gSpeed;
    }

    @JSONField(name = "wifi5G_speed")
    public void setWifi5gSpeed(String wifi5gSpeed) {
        this.mWifi5gSpeed = wifi5gSpeed;
    }
}
