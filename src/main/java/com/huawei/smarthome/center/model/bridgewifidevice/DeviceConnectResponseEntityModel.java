/*
 * Models the connect response that the SDK returns to the platform: a numeric version, a cipher
 * suite, a device id and a capability set, each bound to its JSON key by fastjson annotations on
 * the fields and accessors.
 */
package com.huawei.smarthome.center.model.bridgewifidevice;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * SDK回复平台的connect响应消息
 *
 */
public class DeviceConnectResponseEntityModel extends BaseEntityModel {
    /**
     * 数字版本号
     */
    @JSONField(name = "version")
    private int mVersion;

    /**
     * 密码组
     */
    @JSONField(name = "cipherSuite")
    private int mCipherSuite;

    /**
     * 设备标识
     */
    @JSONField(name = "devId")
    private String mDevId;

    /**
     * 协议栈能力集合
     */
    @JSONField(name = "capabilitySet")
    private int mCapabilitySet;

    /**
     * All three numeric fields are plain ints with no range checks, and any of them that is absent
     * from the JSON stays at 0.
     */
    @JSONField(name = "capabilitySet")
    public int getCapabilitySet() {
        return mCapabilitySet;
    }

    @JSONField(name = "cipherSuite")
    public int getCipherSuite() {
        return mCipherSuite;
    }

    /**
     * The device id is stored and returned as given; only toString masks it.
     */
    @JSONField(name = "devId")
    public String getDevId() {
        return mDevId;
    }

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "capabilitySet")
    public void setCapabilitySet(int capabilitySet) {
        mCapabilitySet = capabilitySet;
    }

    @JSONField(name = "cipherSuite")
    public void setCipherSuite(int cipherSuite) {
        mCipherSuite = cipherSuite;
    }

    @JSONField(name = "devId")
    public void setDevId(String devId) {
        mDevId = devId;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }

    /**
     * Prints the version, cipher suite and capability set as raw numbers, and prints the device id
     * only through SecurityUtils2.maskText.
     */
    @Override
    public String toString() {
        return "DeviceConnectResponseEntityModel{" + "version = " + mVersion + ", cipherSuite = " + mCipherSuite + "devId = "
                + SecurityUtils2.maskText(mDevId) + ", capabilitySet = " + mCapabilitySet + "}";
    }
}
