/*
 * Plain mutable holder for a wearable device's name, id, connection state and battery value.
 * Callers fill it through setters and read it through getters, with no validation.
 */
package com.huawei.hiscenario.devices.bean;

/**
 * 设备信息类
 */
public class ScenarioWearDevice {
    private String deviceName;
    private String deviceId;
    /**
     * Kept as a raw int that defaults to 0; no state codes are defined in this class.
     */
    private int deviceConnectState;
    /**
     * Starts at -1 instead of 0, so a fresh object can be told apart from one whose battery value
     * was set to 0.
     */
    private int batteryValue = -1;

    public ScenarioWearDevice() {
    }

    public int getBatteryValue() {
        return batteryValue;
    }

    public int getDeviceConnectState() {
        return deviceConnectState;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setBatteryValue(int batteryValue) {
        this.batteryValue = batteryValue;
    }

    public void setDeviceConnectState(int deviceConnectState) {
        this.deviceConnectState = deviceConnectState;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
