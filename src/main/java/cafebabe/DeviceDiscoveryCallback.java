/*
 * Forwards scan-session events to a BaseCallback as onResult(code, event name, payload) calls, and
 * reports nothing whenever callback is null. Success events use code 0. Discovered devices are
 * sent as one JSON string, and null or empty device lists are not reported at all.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;

import java.util.List;

public class DeviceDiscoveryCallback implements ScanCallback2 {
    public BaseCallback<String> callback;
    public String sessionId;

    public DeviceDiscoveryCallback(BaseCallback<String> baseCallback) {
        this.callback = baseCallback;
    }

    @Override
    public void onSessionCreated(String str) {
        this.sessionId = str;
        if (this.callback != null) {
            this.callback.onResult(0, "onSessionCreated", str);
        }
    }

    @Override
    public void onDeviceDiscovered(List<AddDeviceInfo> list) {
        if (list != null && !list.isEmpty() && this.callback != null) {
            this.callback.onResult(0, "onDeviceDiscovered", JsonUtil.toJsonString(list));
        }
    }

    @Override
    public void onDeviceDiscoveryFinished() {
        // Releases the id saved by onSessionCreated before reporting completion; if no session was
        // created first, sessionId is still null when it is passed here.
        DaScanSessionManager.getInstance().releaseSession(this.sessionId);
        if (this.callback != null) {
            this.callback.onResult(0, "onDeviceDiscoveryFinished", "");
        }
    }

    @Override
    public void onFailure(int errorCode) {
        if (this.callback != null) {
            this.callback.onResult(errorCode, "onFailure", "");
        }
    }
}
