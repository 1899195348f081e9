package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.callback.NetworkConfigCallback;

/**
 * Listens to the Wi-Fi config of one device: status and failure go to the caller's callback, and
 * once the network is configured the device is registered, whose result reaches the same callback.
 */
public class HiLinkDeviceConfigListener implements cafebabe.NetworkConfigCallback {
    public final AddDeviceInfo deviceInfo;

    public final NetworkConfigCallback callback;

    public HiLinkDeviceConfigListener(AddDeviceInfo deviceInfo, NetworkConfigCallback callback) {
        this.deviceInfo = deviceInfo;
        this.callback = callback;
    }

    @Override
    public void onStatus(int status) {
        callback.onStatus(status);
    }

    @Override
    public void onFailure(Object object) {
        callback.onFailure(object);
    }

    @Override
    public void onResult(Object object) {
        DeviceAddHelper.addDevice(deviceInfo, callback);
    }
}
