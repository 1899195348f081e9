package com.huawei.smarthome.common.entity.sdk;

/**
 * The device information helpers of {@link DeviceInfoUtils} under the name some callers use.
 */
public class GetDeviceInfoUtils extends DeviceInfoUtils {
    private GetDeviceInfoUtils() {
    }
}
