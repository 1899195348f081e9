/*
 * Extends the common topology fields with network values such as IP, role and manu text, and can
 * nest further devices under the child key; fastjson binds each field to its annotated key.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class TopologyDeviceEntity extends TopologyDeviceBaseEntity {

    @JSONField(name = "manu")
    private String mManu;

    /**
     * The JSON key option fills mDeviceModel. This is separate from the model key that
     * TopologyRootDeviceEntity adds.
     */
    @JSONField(name = "option")
    private String mDeviceModel;

    @JSONField(name = "ip")
    private String mIp;

    @JSONField(name = "role")
    private String mRole;

    /**
     * Here rssi is an int, so fastjson must turn the JSON value into a number, while the BLE
     * entity keeps the same key as a string.
     */
    @JSONField(name = "rssi")
    private int mRssi;

    @JSONField(name = "uprtr")
    private String mUprtr;

    /**
     * Children are typed as the base entity, so fastjson builds each one with only the common
     * fields, and any subclass-only keys in a child have no field to fill.
     */
    @JSONField(name = "child")
    private List<TopologyDeviceBaseEntity> mChild;

    public List<TopologyDeviceBaseEntity> getChild() {
        return mChild;
    }

    @JSONField(name = "option")
    public String getDeviceModel() {
        return mDeviceModel;
    }

    public String getIp() {
        return mIp;
    }

    public String getManu() {
        return mManu;
    }

    public String getRole() {
        return mRole;
    }

    public int getRssi() {
        return mRssi;
    }

    public String getUprtr() {
        return mUprtr;
    }

    public void setChild(List<TopologyDeviceBaseEntity> child) {
        this.mChild = child;
    }

    @JSONField(name = "option")
    public void setDeviceModel(String deviceModel) {
        this.mDeviceModel = deviceModel;
    }

    public void setIp(String ip) {
        this.mIp = ip;
    }

    public void setManu(String manu) {
        this.mManu = manu;
    }

    public void setRole(String role) {
        this.mRole = role;
    }

    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }

    public void setUprtr(String uprtr) {
        this.mUprtr = uprtr;
    }

}
