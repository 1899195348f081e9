/*
 * Bean for a speaker message, binding keys such as "ip", "devId", "isAgree", "faultCode" and the
 * "speakers" list through @JSONField on each field and its accessors. It defines no toString, so
 * text output comes from BaseEntityModel or Object.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class SpeakerEntityModel extends BaseEntityModel {
    @JSONField(name = "ip")
    private String mIpAddress;

    @JSONField(name = "devId")
    private String mDeviceId;

    /**
     * Kept as a string, not a number, so the port is stored exactly as sent and any conversion to
     * an int is left to the caller.
     */
    @JSONField(name = "port")
    private String mPort;

    /**
     * An int flag; 0 when "isAgree" is missing, the same as an explicit 0.
     */
    @JSONField(name = "isAgree")
    private int mIsAgree;

    @JSONField(name = "faultCode")
    private int mFaultCode;

    /**
     * Null when the JSON has no "speakers" key; otherwise fastjson builds each RoleStatus element
     * from the array's entries.
     */
    @JSONField(name = "speakers")
    private List<RoleStatus> mSpeakers;

    @JSONField(name = "ch")
    private int mCh;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "version")
    private String mVersion;

    @JSONField(name = "ch")
    public int getCh() {
        return this.mCh;
    }

    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "faultCode")
    public int getFaultCode() {
        return this.mFaultCode;
    }

    @JSONField(name = "ip")
    public String getIpAddress() {
        return this.mIpAddress;
    }

    @JSONField(name = "isAgree")
    public int getIsAgree() {
        return this.mIsAgree;
    }

    @JSONField(name = "name")
    public String getName() {
        return this.mName;
    }

    @JSONField(name = "port")
    public String getPort() {
        return this.mPort;
    }

    /**
     * Returns the held list itself, so changes a caller makes to it show up in this model.
     */
    @JSONField(name = "speakers")
    public List<RoleStatus> getSpeakers() {
        return this.mSpeakers;
    }

    @JSONField(name = "version")
    public String getVersion() {
        return this.mVersion;
    }

    @JSONField(name = "ch")
    public void setCh(int mCh) {
        this.mCh = mCh;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    @JSONField(name = "faultCode")
    public void setFaultCode(int mFaultCode) {
        this.mFaultCode = mFaultCode;
    }

    @JSONField(name = "ip")
    public void setIpAddress(String mIpAddress) {
        this.mIpAddress = mIpAddress;
    }

    @JSONField(name = "isAgree")
    public void setIsAgree(int mIsAgree) {
        this.mIsAgree = mIsAgree;
    }

    @JSONField(name = "name")
    public void setName(String mName) {
        this.mName = mName;
    }

    /**
     * Stores the value without checking its format, so an empty or non-numeric port passes through
     * unchanged.
     */
    @JSONField(name = "port")
    public void setPort(String mPort) {
        this.mPort = mPort;
    }

    @JSONField(name = "speakers")
    public void setSpeakers(List<RoleStatus> mSpeakers) {
        this.mSpeakers = mSpeakers;
    }

    @JSONField(name = "version")
    public void setVersion(String mVersion) {
        this.mVersion = mVersion;
    }
}
