/*
 * Holds one PLC topology node parsed from JSON: its MAC, the MAC of its proxy, and level, snr,
 * atten and ccoId values. Only the MAC accessors repeat their annotation, which keeps the
 * upper-case "MAC" key on both parse and output; the rest use their lowercase keys.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * PLC device topology node information object
 */

public class PlcDeviceNetworkEntity {
    @JSONField(name = "MAC")
    private String mMac;

    /**
     * Nodes are not linked to one another here; only the proxy's MAC string is kept.
     */
    @JSONField(name = "proxyMac")
    private String mProxyMac;

    /**
     * This and the other int fields read as 0 when their keys are absent.
     */
    @JSONField(name = "level")
    private int mLevel;

    @JSONField(name = "snr")
    private int mSnr;

    @JSONField(name = "atten")
    private int mAtten;

    @JSONField(name = "ccoId")
    private int mCcoId;

    public int getAtten() {
        return mAtten;
    }

    public int getCcoId() {
        return mCcoId;
    }

    public int getLevel() {
        return mLevel;
    }

    @JSONField(name = "MAC")
    public String getMac() {
        return mMac;
    }

    public String getProxyMac() {
        return mProxyMac;
    }

    public int getSnr() {
        return mSnr;
    }

    public void setAtten(int atten) {
        mAtten = atten;
    }

    public void setCcoId(int ccoId) {
        mCcoId = ccoId;
    }

    public void setLevel(int level) {
        mLevel = level;
    }

    @JSONField(name = "MAC")
    public void setMac(String mac) {
        mMac = mac;
    }

    public void setProxyMac(String proxyMac) {
        mProxyMac = proxyMac;
    }

    public void setSnr(int snr) {
        mSnr = snr;
    }
}
