/*
 * Declares one accessor that supplies an AddBleDeviceInfo to its callers.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddBleDeviceInfo;

public interface BleDeviceProvider {
    AddBleDeviceInfo getBleDeviceInfo();
}
