package com.huawei.smarthome.homeservice.entity;

/**
 * 手表上报的耳机与手表电量信息：左右耳充电状态、电量，以及手表是否在充电和手表电量
 *
 */
public class EarInfo {
    private int chargeStateLeft;

    private int chargeStateRight;

    private boolean isCharging;

    private int socLeft;

    private int socRight;

    private int batteryValue;

    public int getChargeStateLeft() {
        return chargeStateLeft;
    }

    public void setChargeStateLeft(int chargeStateLeft) {
        this.chargeStateLeft = chargeStateLeft;
    }

    public int getChargeStateRight() {
        return chargeStateRight;
    }

    public void setChargeStateRight(int chargeStateRight) {
        this.chargeStateRight = chargeStateRight;
    }

    public boolean isIsCharging() {
        return isCharging;
    }

    public void setIsCharging(boolean isCharging) {
        this.isCharging = isCharging;
    }

    public int getSocLeft() {
        return socLeft;
    }

    public void setSocLeft(int socLeft) {
        this.socLeft = socLeft;
    }

    public int getSocRight() {
        return socRight;
    }

    public void setSocRight(int socRight) {
        this.socRight = socRight;
    }

    public int getBatteryValue() {
        return batteryValue;
    }

    public void setBatteryValue(int batteryValue) {
        this.batteryValue = batteryValue;
    }

    /**
     * Message kind sent by the watch: 1 charge state, 2 battery level, 3 ear denoise status.
     */
    private int type;

    private int watchEarDenoiseStatus;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getWatchEarDenoiseStatus() {
        return watchEarDenoiseStatus;
    }

    public void setWatchEarDenoiseStatus(int watchEarDenoiseStatus) {
        this.watchEarDenoiseStatus = watchEarDenoiseStatus;
    }
}
