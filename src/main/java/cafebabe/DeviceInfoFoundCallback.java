package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.callback.NetworkConfigCallback;

/**
 * Handles the device lookup result for an add flow, checking the device and its pin before
 * reporting success through the result callback.
 */
public class DeviceInfoFoundCallback implements DeviceInfoFinder.Callback {
    public final BaseCallback resultCallback;

    public final String productId;

    public final String pin;

    public final NetworkConfigCallback networkConfigCallback;

    public final DeviceAddManager2 manager;

    public DeviceInfoFoundCallback(DeviceAddManager2 manager, BaseCallback resultCallback, String productId,
        String pin, NetworkConfigCallback networkConfigCallback) {
        this.manager = manager;
        this.resultCallback = resultCallback;
        this.productId = productId;
        this.pin = pin;
        this.networkConfigCallback = networkConfigCallback;
    }

    @Override
    public void onAddDeviceInfo(AddDeviceInfo result) {
        // The result is stored on the manager first and then read back, so every later check sees
        // the stored value; a null result ends the flow with -1.
        DeviceAddManager2.setAddDeviceInfo(manager, result);
        if (DeviceAddManager2.getAddDeviceInfo(manager) == null) {
            resultCallback.onResult(-1, "can not find device", null);
            return;
        }
        if (!DeviceAddManager2.applyPinCode(manager, productId, pin,
                DeviceAddManager2.getAddDeviceInfo(manager))) {
            resultCallback.onResult(-1, "devicePin prepare fail", null);
            return;
        }
        // Status 40000 goes to the network config callback once the pin is prepared, whether or
        // not the final result is reported.
        networkConfigCallback.onStatus(40000);
        // 仅在管理器允许时回调成功结果
        if (DeviceAddManager2.isCheckOk(manager)) {
            resultCallback.onResult(0, "ok", DeviceAddManager2.getAddDeviceInfo(manager));
        }
    }
}
