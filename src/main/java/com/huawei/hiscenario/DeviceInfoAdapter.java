/*
 * Adapts a DeviceInfo bean to DeviceInfoSource by forwarding each getter.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.create.bean.DeviceInfo;

public class DeviceInfoAdapter implements DeviceInfoSource {
    public final DeviceInfo deviceInfo;

    public DeviceInfoAdapter(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String getDeviceName() {
        // No null check here; DeviceInfoHolder turns null results into empty strings.
        return deviceInfo.getDeviceName();
    }

    @Override
    public String getDisplayName() {
        // Returns the device name, so display name and device name always match for this adapter.
        return deviceInfo.getDeviceName();
    }

    @Override
    public String getDeviceType() {
        return deviceInfo.getDeviceType();
    }

    @Override
    public String getDeviceId() {
        return deviceInfo.getDeviceId();
    }

    @Override
    public String getProdId() {
        return deviceInfo.getProdId();
    }
}
