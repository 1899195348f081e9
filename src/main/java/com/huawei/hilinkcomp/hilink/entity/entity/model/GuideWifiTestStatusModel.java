/*
 * Holds one Wi-Fi test status read from JSON. fastjson annotations map the wire keys phyMode,
 * band, rssi, rate, status and dfsRemain to fields with different Java names, such as rssi to
 * signalStrength and dfsRemain to leftTime. The strings start empty and the ints at 0, so a key
 * that is absent leaves those defaults. toString prints all six fields.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

public class GuideWifiTestStatusModel extends BaseEntityModel {
    private static final long serialVersionUID = -1184245614991406682L;
    /**
     * Starting capacity for the toString builder; longer output just grows it.
     */
    private static final int INIT_CAPACITY = 128;

    /**
     * param can't changed
     */
    @JSONField(name = "phyMode")
    private String protocolMode = "";

    @JSONField(name = "band")
    private String currentBand = "";

    @JSONField(name = "rssi")
    private int signalStrength;

    @JSONField(name = "rate")
    private int rate;

    @JSONField(name = "status")
    private int status;

    @JSONField(name = "dfsRemain")
    private int leftTime;

    public GuideWifiTestStatusModel() {
    }

    public String getCurrentBand() {
        return currentBand;
    }

    public int getLeftTime() {
        return leftTime;
    }

    public String getProtocolMode() {
        return protocolMode;
    }

    public int getRate() {
        return rate;
    }

    public int getSignalStrength() {
        return signalStrength;
    }

    public int getStatus() {
        return status;
    }

    public void setCurrentBand(final String currentBand) {
        this.currentBand = currentBand;
    }

    public void setLeftTime(final int leftTime) {
        this.leftTime = leftTime;
    }

    public void setProtocolMode(final String protocolMode) {
        this.protocolMode = protocolMode;
    }

    public void setRate(final int rate) {
        this.rate = rate;
    }

    public void setSignalStrength(final int signalStrength) {
        this.signalStrength = signalStrength;
    }

    public void setStatus(final int status) {
        this.status = status;
    }

    /**
     * Prints the Java field names, not the JSON keys. With phyMode "11ax" and rssi -50 the output
     * contains protocolMode=11ax and signalStrength=-50, in field declaration order.
     */
    @Override
    public String toString() {
        final StringBuilder builder = new StringBuilder (INIT_CAPACITY);
        builder.append("WifiTestWanEntityModel{");
        builder.append("protocolMode=").append(protocolMode);
        builder.append(", currentBand=").append(currentBand);
        builder.append(", signalStrength=").append(signalStrength);
        builder.append(", rate=").append(rate);
        builder.append(", status=").append(status);
        builder.append(", leftTime=").append(leftTime);
        builder.append("}");
        return builder.toString();
    }
}
