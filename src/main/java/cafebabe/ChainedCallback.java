/*
 * Gates one asynchronous step on another. When the first step reports code 0, it starts device
 * authentication with the stored device, product and service ids and hands it nextCallback, so the
 * final outcome reaches that callback. Any other code goes straight to nextCallback with a null
 * result.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class ChainedCallback implements BaseCallback {
    public final BleSessionManager fragment;
    public final HiChainDeviceAuth deviceService;
    public final String deviceId;
    public final String productId;
    public final String serviceId;
    public final BaseCallback nextCallback;

    public ChainedCallback(BleSessionManager bleSessionManager, HiChainDeviceAuth hiChainDeviceAuth, String deviceId, String productId, String serviceId, BaseCallback baseCallback) {
        this.fragment = bleSessionManager;
        this.deviceService = hiChainDeviceAuth;
        this.deviceId = deviceId;
        this.productId = productId;
        this.serviceId = serviceId;
        this.nextCallback = baseCallback;
    }

    @Override
    public void onResult(int errorCode, String msg, Object result) {
        if (errorCode == 0) {
            this.deviceService.beginDeviceAuth(this.deviceId, this.productId, this.serviceId, this.nextCallback);
        } else {
            this.nextCallback.onResult(errorCode, msg, null);
        }
    }
}
