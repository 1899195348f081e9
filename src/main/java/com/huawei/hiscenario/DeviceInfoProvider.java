/*
 * Adapts a DeviceInfo to the LabelProvider interface. The device name serves as both title and
 * left text, the product id as subtitle, the device type as right text and the device id as
 * footer.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.bean.DeviceInfo;

public final class DeviceInfoProvider implements LabelProvider {
    public final DeviceInfo deviceInfo;

    /**
     * constructor
     *
     * @param devInfo device info
     */
    public DeviceInfoProvider(DeviceInfo devInfo) {
        // The argument is not null-checked; passing null makes every getter throw.
        this.deviceInfo = devInfo;
    }

    @Override
    public String getTitle() {
        return deviceInfo.getDeviceName();
    }

    @Override
    public String getSubtitle() {
        return deviceInfo.getProdId();
    }

    @Override
    public String getLeftText() {
        return deviceInfo.getDeviceName();
    }

    @Override
    public String getRightText() {
        return deviceInfo.getDeviceType();
    }

    @Override
    public String getFooter() {
        return deviceInfo.getDeviceId();
    }
}
