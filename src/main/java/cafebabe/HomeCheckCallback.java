package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.openapi.callback.NetworkConfigCallback;

/**
 * Handles the network and home check of a soft AP add flow that runs beside the device search;
 * success is reported once both the check has passed and the device has been found.
 */
public class HomeCheckCallback implements BaseCallback<Object> {
    public final DeviceAddManager2 manager;

    public final BaseCallback resultCallback;

    public final NetworkConfigCallback networkConfigCallback;

    public HomeCheckCallback(DeviceAddManager2 manager, BaseCallback resultCallback,
        NetworkConfigCallback networkConfigCallback) {
        this.manager = manager;
        this.resultCallback = resultCallback;
        this.networkConfigCallback = networkConfigCallback;
    }

    @Override
    public void onResult(int errorCode, String msg, Object response) {
        DeviceAddManager2.setCheckOk(manager, errorCode == 0);
        if (errorCode != 0) {
            resultCallback.onResult(-1, msg, response);
            return;
        }
        networkConfigCallback.onStatus(40005);
        // The search callback reports success itself when it finishes after this check.
        if (DeviceAddManager2.getAddDeviceInfo(manager) != null) {
            resultCallback.onResult(0, "ok", DeviceAddManager2.getAddDeviceInfo(manager));
        }
    }
}
