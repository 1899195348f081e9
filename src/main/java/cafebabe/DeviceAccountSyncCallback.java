/*
 * Adapts the result of a device account sync lookup for the caller of
 * BleAdvRegManager.sendAdvBleMsg, forwarding the payload on success and a generic failure
 * otherwise.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

public class DeviceAccountSyncCallback implements BaseCallback<String> {
    public final BaseCallback<String> callback;
    public final BleAdvRegManager manager;

    public DeviceAccountSyncCallback(BleAdvRegManager bleAdvRegManager, BaseCallback<String> baseCallback) {
        this.manager = bleAdvRegManager;
        this.callback = baseCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int i, String str, String str2) {
        handleAccountSyncResult(i, str, str2);
    }

    /**
     * Only status 0 counts as success and passes the third argument through as the payload; every
     * other status becomes -1 with an empty payload, and the incoming message text is dropped in
     * both cases.
     */
    public void handleAccountSyncResult(int i, String str, String str2) {
        if (i == 0) {
            Log.info(true, BleAdvRegManager.getTag(), "get device account sync info success.");
            this.callback.onResult(0, "get success", str2);
            return;
        }
        Log.warn(true, BleAdvRegManager.getTag(), "get device account sync info fail. code: ", Integer.valueOf(i));
        this.callback.onResult(-1, "get fail", "");
    }
}
