/*
 * Describes a newly found device from JSON: MAC, SSID, signal strength, status and two values
 * named mpsSlave and setup. Each field and its accessors share one JSON key, and toString passes
 * the MAC and SSID through SecurityUtils2.maskText before printing them.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 新设备信息
 *
 */
public class HiLinkNewDeviceEntity extends BaseEntityModel {
    /**
     * Start value for mpsSlave and setup. When the JSON omits either key, that field keeps -1 and
     * can be told apart from a sent 0. The fields rssi and status have no such default and stay 0.
     */
    private static final int DEFAULT_VALUE = -1;
    private static final long serialVersionUID = -5416283476651340296L;
    @JSONField(name = "mac")
    private String mMac;
    @JSONField(name = "mpsSlave")
    private int mMpsSlave = DEFAULT_VALUE;
    @JSONField(name = "rssi")
    private int mRssi;
    @JSONField(name = "setup")
    private int mSetup = DEFAULT_VALUE;
    @JSONField(name = "ssid")
    private String mSsid;
    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "mpsSlave")
    public int getMpsSlave() {
        return mMpsSlave;
    }

    @JSONField(name = "rssi")
    public int getRssi() {
        return mRssi;
    }

    @JSONField(name = "setup")
    public int getSetup()
    {
        return mSetup;
    }

    @JSONField(name = "ssid")
    public String getSsid() {
        return mSsid;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "mpsSlave")
    public void setMpsSlave(int mpsSlave) {
        mMpsSlave = mpsSlave;
    }

    @JSONField(name = "rssi")
    public void setRssi(int rssi) {
        mRssi = rssi;
    }

    @JSONField(name = "setup")
    public void setSetup(int setup)
    {
        mSetup = setup;
    }

    @JSONField(name = "ssid")
    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }

    @Override
    public String toString() {
        // Labels here differ from the JSON keys. For example, mpsSlave prints as "mpsSla = " with
        // spaces around the equals sign, so anything reading this text must not expect the JSON
        // names.
        return "HiLinkNewDeviceEntity{"
            + "mac='" + SecurityUtils2.maskText(mMac) + '\''
            + ", ssid='" + SecurityUtils2.maskText(mSsid) + '\''
            + ", rssi=" + mRssi
            + ", status=" + mStatus
            + ", mpsSla = " + mMpsSlave
            + ", setup = " + mSetup
            + '}';
    }
}
