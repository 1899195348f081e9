package cafebabe;

import com.huawei.iotplatform.appcommon.deviceadd.openapi.callback.NetworkConfigCallback;

/**
 * Passes network config progress on to the caller's callback, but drops it once
 * DeviceAddHelper.startPairing has stopped the config (the same guard as AddDeviceCallbackWrapper).
 */
public class ConfigCallbackWrapper implements NetworkConfigCallback {
    public final NetworkConfigCallback callback;

    public ConfigCallbackWrapper(NetworkConfigCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Object object) {
        if (callback != null && !DeviceAddHelper.isConfiguring()) {
            callback.onFailure(object);
        }
    }

    @Override
    public void onStatus(int status) {
        if (callback != null && !DeviceAddHelper.isConfiguring()) {
            callback.onStatus(status);
        }
    }

    @Override
    public void onSuccess(Object object) {
        if (callback != null && !DeviceAddHelper.isConfiguring()) {
            callback.onSuccess(object);
        }
    }
}
