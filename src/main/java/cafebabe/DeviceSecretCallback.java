/*
 * Forwards account-auth callbacks raised during binding to static HiChainDeviceAuth methods,
 * together with the owner, device ID, channel ID and BaseCallback captured at construction. Errors
 * end the flow by reporting -1 to the BaseCallback.
 */
package cafebabe;

import com.huawei.hichain.openapi.auth.AccountAuthManager;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * 绑定过程中获取secret回调
 *
 */
public class DeviceSecretCallback extends AccountAuthManager.ResultCallback {
    public final HiChainDeviceAuth owner;

    public final String deviceId;

    public final BaseCallback callback;

    public final String channelId;

    public DeviceSecretCallback(
            HiChainDeviceAuth context,
            String deviceId,
            BaseCallback callback,
            String channelId) {
        owner = context;
        this.deviceId = deviceId;
        this.callback = callback;
        this.channelId = channelId;
    }

    public void onDeviceAuth(AccountAuthManager.DeviceAuthResult authResult) {
        Log.info(true, HiChainDeviceAuth.getTag(), "startDeviceAuth success");
        if (authResult != null) {
            // The secret from a non-null result goes on with the stored device ID and callback; a
            // null result reports -1 instead.
            HiChainDeviceAuth.saveSecretWith(owner, authResult.getSecret(), deviceId, callback);
        } else {
            callback.onResult(-1, "deviceAuth fail", null);
        }
    }

    @Override
    public void onError(int error) {
        Log.error(true, HiChainDeviceAuth.getTag(), "get secret error! reason is ", error);
        // The numeric error is only logged; the callback gets a fixed -1 and message.
        callback.onResult(-1, "get secret fail", null);
    }

    @Override
    public void onSuccess(Object result) {
        // The result must be a DeviceAuthResult; the cast throws for any other non-null type.
        onDeviceAuth((AccountAuthManager.DeviceAuthResult) result);
    }

    @Override
    public void toPeerData(long requestId, byte[] data) {
        // Peer data and its request ID go on with the channel ID fixed at construction.
        HiChainDeviceAuth.createSessionWith(
                owner,
                requestId,
                data,
                channelId,
                deviceId,
                callback);
    }
}
