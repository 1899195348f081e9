package com.huawei.hilink.framework.kit.entity.deviceadd;

/**
 * 音箱BLE注册参数：the device to add and its BLE configuration, sent to the service as two JSON strings.
 */
public class SpeakerRegisterEntity {
    private AddDeviceInfo addDeviceInfo;

    private BleConfigInfo bleConfigInfo;

    public AddDeviceInfo getAddDeviceInfo() {
        return addDeviceInfo;
    }

    public void setAddDeviceInfo(AddDeviceInfo addDeviceInfo) {
        this.addDeviceInfo = addDeviceInfo;
    }

    public BleConfigInfo getBleConfigInfo() {
        return bleConfigInfo;
    }

    public void setBleConfigInfo(BleConfigInfo bleConfigInfo) {
        this.bleConfigInfo = bleConfigInfo;
    }
}
