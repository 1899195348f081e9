// Stand-in for the maker's audio-accessory Bluetooth SDK DeviceInfo: model, type and version an accessory reports.
package com.huawei.audiobluetooth.layer.protocol.mbb;

public class DeviceInfo {
    private String deviceModel;
    private int deviceType;
    private String deviceVersion;

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceVersion() {
        return deviceVersion;
    }

    public void setDeviceVersion(String deviceVersion) {
        this.deviceVersion = deviceVersion;
    }
}
