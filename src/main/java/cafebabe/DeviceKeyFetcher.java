package cafebabe;

import com.huawei.app.devicecontrol.utils.PluginUtil;

/**
 * Plugin call handler that returns the KDC public key after checking that the device's product may
 * use the called method.
 */
public class DeviceKeyFetcher implements PluginCallHandler2 {
    public static final String TAG = "gz4";

    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String str, String str2, final PluginCallback pluginCallback) {
        String jsonString = JsonUtils.getStringFromJsonString(str2, "accessId");
        String jsonString2 = JsonUtils.getStringFromJsonString(str2, "deviceId");
        String str3 = TAG;
        LogUtil4.infoWithFile(true, str3, "deviceId = ", StringUtils3.maskText(jsonString2), " accessId = ", StringUtils3.maskText(jsonString));
        // Both ids are passed in, so the device may be resolved from either one; an empty result
        // fails with -1004.
        String resolveDeviceId = CallbackResponder.resolveDeviceId(jsonString2, jsonString);
        if (StringUtils5.isEmpty(resolveDeviceId)) {
            LogUtil4.warnWithFile(true, TAG, "deviceId is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        String devicePid = DeviceRepository2.getProductId(resolveDeviceId);
        if (!PluginUtil.isAccessMethod(devicePid, str)) {
            LogUtil4.warnWithFile(true, TAG, "no permission to access this method");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "no permission to access this method");
            return;
        }
        CloudApi2.getInstance().getKdcKey(new RequestCallback2() {
            @Override
            public void onRequestSuccess(int i, Object obj) {
                // Non-200 codes are passed to the plugin as the failure code. A 200 whose body is
                // not a String invokes no callback at all.
                if (i != 200) {
                    CallbackResponder.callbackFailure(pluginCallback, i, "method args error");
                } else if (obj instanceof String) {
                    String stringFromJsonString = JsonUtils3.getStringFromJsonString((String) obj, "kdcPublicKey");
                    String tag = DeviceKeyFetcher.getTag();
                    Object[] objArr = new Object[1];
                    objArr[0] = "kdcPublicKey = " + StringUtils3.maskText(stringFromJsonString);
                    LogUtil4.infoWithFile(true, tag, objArr);
                    CallbackResponder.callbackOperationSuccess(pluginCallback, stringFromJsonString);
                }
            }

            @Override
            public void onRequestFailure(int i, Object obj) {
                CallbackResponder.callbackFailure(pluginCallback, i, "method args error");
            }
        });
    }
}
