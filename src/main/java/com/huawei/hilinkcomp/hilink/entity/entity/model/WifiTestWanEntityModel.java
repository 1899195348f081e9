/*
 * Holds the results and state of a WAN speed test as int fields with a getter and setter each.
 * There is no constructor, so every field starts at 0 and a field no setter has touched cannot be
 * told apart from a real 0. toString prints all fields but serverIp.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * WLAN测速实体模型
 */
public class WifiTestWanEntityModel extends BaseEntityModel {
    /**
     * Fixed stream version id for Java serialization; changing it makes copies serialized earlier
     * fail to load.
     */
    private static final long serialVersionUID = -1184245614991406868L;

    /**
     * Starting size of the toString builder, not a limit; longer text still fits.
     */
    private static final int INIT_CAPACITY = 128;

    private int speedTestResult;

    private int upBandWidth;

    private int downBandWidth;

    private int ping;

    /**
     * Stored as an int; toString leaves it out, so it shows only through its getter.
     */
    private int serverIp;

    private int speedTestStatus;

    private int speedTestType;

    public int getDownBandWidth() {
        return downBandWidth;
    }

    public int getPing() {
        return ping;
    }

    public int getServerIp() {
        return serverIp;
    }

    public int getSpeedTestResult() {
        return speedTestResult;
    }

    public int getSpeedTestStatus() {
        return speedTestStatus;
    }

    public int getSpeedTestType() {
        return speedTestType;
    }

    public int getUpBandWidth() {
        return upBandWidth;
    }

    public void setDownBandWidth(int downBandWidth) {
        this.downBandWidth = downBandWidth;
    }

    public void setPing(int ping) {
        this.ping = ping;
    }

    public void setServerIp(int serverIp) {
        this.serverIp = serverIp;
    }

    public void setSpeedTestResult(int speedTestResult) {
        this.speedTestResult = speedTestResult;
    }

    public void setSpeedTestStatus(int speedTestStatus) {
        this.speedTestStatus = speedTestStatus;
    }

    public void setSpeedTestType(int speedTestType) {
        this.speedTestType = speedTestType;
    }

    public void setUpBandWidth(int upBandWidth) {
        this.upBandWidth = upBandWidth;
    }

    /**
     * Builds text of the form WifiTestWanEntityModel{speedTestResult=0, upBandWidth=0, ...} in
     * field order, leaving serverIp out.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(INIT_CAPACITY);
        builder.append("WifiTestWanEntityModel{");
        builder.append("speedTestResult=").append(speedTestResult);
        builder.append(", upBandWidth=").append(upBandWidth);
        builder.append(", downBandWidth=").append(downBandWidth);
        builder.append(", ping=").append(ping);
        builder.append(", speedTestStatus=").append(speedTestStatus);
        builder.append(", speedTestType=").append(speedTestType);
        builder.append('}');
        return builder.toString();
    }
}
