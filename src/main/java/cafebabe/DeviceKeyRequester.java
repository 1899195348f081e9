/*
 * Serves a plugin call asking for a device user key. It resolves a device from deviceId/accessId
 * and checks that the device's product may call this method. It then posts kdcEncryptedKey to the
 * cloud and answers with the response's encryptedUserKey. Each failed step reports through
 * CallbackResponder.callbackFailure and stops.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;

/**
 * 请求获取设备密钥
 *
 */
public class DeviceKeyRequester implements PluginCallHandler2 {
    public static final String TAG = "n05";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String method, final String params, final PluginCallback pluginCallback) {
        // Either id may be absent; resolveDeviceId decides which one identifies the device.
        final String deviceId = JsonUtils.getStringFromJsonString(params, "deviceId");
        final String accessId = JsonUtils.getStringFromJsonString(params, "accessId");
        LogUtil4.infoWithFile(true, TAG, "deviceId = ", SecurityUtils2.maskText(deviceId), " accessId = ",
                SecurityUtils2.maskText(accessId));
        String resolveDeviceId = CallbackResponder.resolveDeviceId(deviceId, accessId);
        // An empty resolution means neither id led to a device, and the call fails with -2003.
        if (StringUtils5.isEmpty(resolveDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is empty");
            CallbackResponder.callbackFailure(pluginCallback, -2003, "method args error");
            return;
        }
        // The permission check uses the product id of the resolved device together with the called
        // method name.
        if (!PluginUtil.isAccessMethod(DeviceRepository2.getProductId(resolveDeviceId), method)) {
            LogUtil4.warnWithFile(true, TAG, "no permission to access this method");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "no permission to access this method");
            return;
        }
        String kdcEncryptedKey = FastJsonUtils2.getStringFromJsonString(params, "kdcEncryptedKey");
        if (TextUtils.isEmpty(kdcEncryptedKey)) {
            LogUtil4.warnWithFile(true, TAG, "kdcEncryptedKey is null");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
        } else {
            // Asynchronous: handleCall returns at once, and the plugin callback is answered later
            // from one of these two handlers.
            CloudApi2.getInstance().postEncryptedSessionKey(kdcEncryptedKey, new RequestCallback2() {
                @Override
                public void onRequestFailure(int errorCode, Object response) {
                    CallbackResponder.callbackFailure(pluginCallback, errorCode, "method args error");
                }

                @Override
                public void onRequestSuccess(int statusCode, Object response) {
                    if (statusCode != 200) {
                        // Any status other than 200 is passed through as the failure code.
                        CallbackResponder.callbackFailure(pluginCallback, statusCode, "method args error");
                    } else if (response instanceof String) {
                        // The key is forwarded still encrypted; only a masked form goes into the
                        // log.
                        String userKey = FastJsonUtils2.getStringFromJsonString((String) response, "encryptedUserKey");
                        LogUtil4.infoWithFile(true, DeviceKeyRequester.getTag(),
                                "userKey = " + SecurityUtils2.maskText(userKey));
                        CallbackResponder.callbackOperationSuccess(pluginCallback, userKey);
                    }
                }
            });
        }
    }
}
