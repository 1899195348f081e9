/*
 * Read-only device description of five strings, supplied by DeviceInfoAdapter and forwarded by
 * DeviceInfoHolder.
 */
package com.huawei.hiscenario;

public interface DeviceInfoSource {
    String getDeviceName();

    String getDisplayName();

    String getDeviceType();

    String getDeviceId();

    String getProdId();
}
