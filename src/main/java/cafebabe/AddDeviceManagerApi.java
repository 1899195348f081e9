package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

/**
 * Both methods are abstract, so every implementer must handle the stop and the added-device
 * events.
 */
public interface AddDeviceManagerApi {
    void onAddDeviceStopped();

    void onDeviceAdded(String str, String str2, String str3, AddDeviceInfo addDeviceInfo, CommonCallback2 commonCallback2);
}
