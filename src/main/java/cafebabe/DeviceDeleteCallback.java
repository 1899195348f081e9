package cafebabe;

import androidx.annotation.Nullable;

/**
 * Result of an H5 page's device deletion: hands the cloud result to the page's callback, with the
 * toast and bridge code DeviceRuleUtil gives every bridge deletion.
 */
public class DeviceDeleteCallback implements ResultCallback14 {
    public final DeviceWebBridge bridge;

    public final String callbackId;

    public DeviceDeleteCallback(DeviceWebBridge bridge, String callbackId) {
        this.bridge = bridge;
        this.callbackId = callbackId;
    }

    @Override
    public void onResult(int errorCode, String errorDesc, @Nullable Object returnObj) {
        DeviceRuleUtil.onDeleteDeviceResult(bridge, callbackId, errorCode, errorDesc, returnObj);
    }
}
