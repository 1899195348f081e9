/*
 * Answers a plugin call for the cloud kdcPublicKey on behalf of a device. handleCall reads
 * deviceId and accessId from the JSON args and resolves one device id from them. It then checks
 * that the device's product id may call methodName, asks CloudApi2 for the key and hands it to the
 * plugin callback. Bad args and missing permission fail at once with -1004; cloud errors fail with
 * the request's own code.
 */
package cafebabe;

import com.huawei.app.devicecontrol.utils.PluginUtil;

public class DeviceKeyFetcher implements PluginCallHandler2 {
    public static final String TAG = "gz4";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String methodName, String args, final PluginCallback pluginCallback) {
        String accessId = JsonUtils.getStringFromJsonString(args, "accessId");
        String deviceId = JsonUtils.getStringFromJsonString(args, "deviceId");
        // Both ids are masked before logging.
        LogUtil4.infoWithFile(true, TAG, "deviceId = ", StringUtils3.maskText(deviceId), " accessId = ", StringUtils3.maskText(accessId));
        String resolveDeviceId = CallbackResponder.resolveDeviceId(deviceId, accessId);
        if (StringUtils5.isEmpty(resolveDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        // The permission check uses the product id of the resolved id, not the raw deviceId
        // argument.
        String devicePid = DeviceRepository2.getProductId(resolveDeviceId);
        if (!PluginUtil.isAccessMethod(devicePid, methodName)) {
            LogUtil4.warnWithFile(true, TAG, "no permission to access this method");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "no permission to access this method");
            return;
        }
        CloudApi2.getInstance().getKdcKey(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int code, Object response) {
                // A success call with a code other than 200 is still reported as a failure
                // carrying that code.
                if (code != 200) {
                    CallbackResponder.callbackFailure(pluginCallback, code, "method args error");
                } else if (response instanceof String) {
                    String kdcPublicKey = JsonUtils3.getStringFromJsonString((String) response, "kdcPublicKey");
                    String tag = DeviceKeyFetcher.getTag();
                    Object[] objArr = new Object[1];
                    objArr[0] = "kdcPublicKey = " + StringUtils3.maskText(kdcPublicKey);
                    LogUtil4.infoWithFile(true, tag, objArr);
                    CallbackResponder.callbackOperationSuccess(pluginCallback, kdcPublicKey);
                }
            }

            @Override
            public void onRequestFailure(int code, Object response) {
                CallbackResponder.callbackFailure(pluginCallback, code, "method args error");
            }
        });
    }
}
