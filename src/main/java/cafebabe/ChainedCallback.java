package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * Runs device auth only after the previous step succeeds. On failure it forwards the code and
 * message to nextCallback with a null value.
 */
public class ChainedCallback implements BaseCallback {
    public final BleSessionManager fragment;
    public final HiChainDeviceAuth deviceService;
    public final String deviceId;
    public final String productId;
    public final String serviceId;
    public final BaseCallback nextCallback;

    public ChainedCallback(BleSessionManager bleSessionManager, HiChainDeviceAuth hiChainDeviceAuth, String str, String str2, String str3, BaseCallback baseCallback) {
        this.fragment = bleSessionManager;
        this.deviceService = hiChainDeviceAuth;
        this.deviceId = str;
        this.productId = str2;
        this.serviceId = str3;
        this.nextCallback = baseCallback;
    }

    @Override
    public void onResult(int i, String str, Object obj) {
        if (i == 0) {
            this.deviceService.beginDeviceAuth(this.deviceId, this.productId, this.serviceId, this.nextCallback);
        } else {
            this.nextCallback.onResult(i, str, null);
        }
    }
}
