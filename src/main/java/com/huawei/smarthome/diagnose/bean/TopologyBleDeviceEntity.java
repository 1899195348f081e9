/*
 * Adds three string fields under the JSON keys hbLostCnt, netQuality and rssi to the common device
 * fields it inherits. The values are kept as text, unlike the int rssi in TopologyDeviceEntity.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class TopologyBleDeviceEntity extends TopologyDeviceBaseEntity {

    @JSONField(name = "hbLostCnt")
    private String mHbLostCnt;

    @JSONField(name = "netQuality")
    private String mNetQuality;

    @JSONField(name = "rssi")
    private String mRssi;

    public String getHbLostCnt() {
        return mHbLostCnt;
    }

    public String getNetQuality() {
        return mNetQuality;
    }

    public String getRssi() {
        return mRssi;
    }

    public void setHbLostCnt(String hbLostCnt) {
        this.mHbLostCnt = hbLostCnt;
    }

    public void setNetQuality(String netQuality) {
        this.mNetQuality = netQuality;
    }

    public void setRssi(String rssi) {
        this.mRssi = rssi;
    }

}
