package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

/**
 * A network-configuration process as DeviceAddImpl drives it: startConfig(homeId, ssid, password,
 * device, callback) and stop(). Each implementer reports through its own callback type C.
 */
public interface AddDeviceManagerApi<C> {
    void startConfig(String homeId, String ssid, String password, AddDeviceInfo addDeviceInfo, C callback);

    void stop();
}
