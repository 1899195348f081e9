/*
 * Adds five values from the JSON keys level, ccoId, proxyMac, snr and atten to the inherited
 * device fields; four are ints and proxyMac is a string.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TopologyPlcDeviceEntity extends TopologyDeviceBaseEntity {

    /**
     * These are plain ints, so any of these keys missing from the JSON leaves its field at 0,
     * which cannot be told apart from a reported 0.
     */
    @JSONField(name = "level")
    private int mLevel;

    @JSONField(name = "ccoId")
    private int mCcoId;

    @JSONField(name = "proxyMac")
    private String mProxyMac;

    @JSONField(name = "snr")
    private int mSnr;

    @JSONField(name = "atten")
    private int mAtten;

    public int getAtten() {
        return mAtten;
    }

    public int getCcoId() {
        return mCcoId;
    }

    public int getLevel() {
        return mLevel;
    }

    public String getProxyMac() {
        return mProxyMac;
    }

    public int getSnr() {
        return mSnr;
    }

    public void setAtten(int atten) {
        this.mAtten = atten;
    }

    public void setCcoId(int ccoId) {
        this.mCcoId = ccoId;
    }

    public void setLevel(int level) {
        this.mLevel = level;
    }

    public void setProxyMac(String proxyMac) {
        this.mProxyMac = proxyMac;
    }

    public void setSnr(int snr) {
        this.mSnr = snr;
    }

}
