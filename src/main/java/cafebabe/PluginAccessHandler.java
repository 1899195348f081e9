/*
 * Answers a plugin's request for a device token. It resolves the caller's accessId from the JSON
 * param to a device id and then a product id, checks that the product may call func, and reads the
 * installed plugin's package name as identityId. fetchWiseDeviceToken then posts that identityId
 * to CloudApi2's endpoint signature service and relays the outcome to the plugin callback through
 * CallbackResponder. Each failed check stops the chain and reports a single failure code.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.app.devicecontrol.utils.PluginUtil;
import com.huawei.smarthome.common.db.dbtable.othertable.PluginInfoTable;

import java.util.HashMap;

public class PluginAccessHandler implements PluginCallHandler2 {
    public static final String TAG = "r05";

    /**
     * 获取设备token
     *
     * @param func     method name
     * @param param    input param
     * @param callback operation result callback
     */
    @Override
    public void handleCall(String func, String param, PluginCallback callback) {
        // Missing or empty input gives -1004, as does a missing accessId. An unknown device gives
        // -2003, and permission, plugin info and package name problems give 400.
        if (TextUtils.isEmpty(func) || TextUtils.isEmpty(param) || callback == null) {
            Logger4.warnWithFile(true, TAG, "param is invalid.");
            CallbackResponder.callbackFailure(callback, -1004, "param is invalid.");
            return;
        }
        String accessId = CallbackResponder.getJsonString(param, "accessId");
        if (TextUtils.isEmpty(accessId)) {
            Logger4.warnWithFile(true, TAG, "access id is invalid.");
            CallbackResponder.callbackFailure(callback, -1004, "access id is invalid.");
            return;
        }
        String deviceId = PluginUtil.getDeviceIdFromAccessIdDataMap(accessId);
        if (TextUtils.isEmpty(deviceId)) {
            Logger4.warnWithFile(true, TAG, "device id is empty.");
            CallbackResponder.callbackFailure(callback, -2003, "device id is empty.");
            return;
        }
        String productId = CallbackResponder.getProductIdByDeviceId(deviceId);
        if (!PluginUtil.isAccessMethod(productId, func)) {
            Logger4.warnWithFile(true, TAG, "no permission to access this method");
            CallbackResponder.callbackFailure(callback, 400, "no permission to access this method");
            return;
        }
        PluginInfoTable pluginInfoTable = PluginUtil.getInstalledPluginInfo(productId);
        if (pluginInfoTable == null) {
            Logger4.warnWithFile(true, TAG, "plugin info table is invalid.");
            CallbackResponder.callbackFailure(callback, 400, "plugin info table is invalid.");
            return;
        }
        // The plugin's package name serves as the identity sent to the cloud.
        String identityId = pluginInfoTable.getPackageName();
        if (TextUtils.isEmpty(identityId)) {
            Logger4.warnWithFile(true, TAG, "identity id is empty.");
            CallbackResponder.callbackFailure(callback, 400, "identity id is empty.");
            return;
        }
        fetchWiseDeviceToken(identityId, callback);
    }

    public final void fetchWiseDeviceToken(final String identityId, final PluginCallback callback) {
        // A capacity of 1 fits the single identityId entry.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("identityId", identityId);
        CloudApi2.getInstance().postEndpointSignature(params, new RequestCallback2() {
            @Override
            public void onRequestFailure(int code, Object msg) {
                Logger4.infoWithFile(true, TAG, "getWiseDeviceToken onRequestFailure statusCode: ", code);
                // A transport failure passes the request's own code through to the plugin.
                CallbackResponder.callbackFailure(callback, code, "request error.");
            }

            @Override
            public void onRequestSuccess(int code, Object obj) {
                Logger4.infoWithFile(true, TAG, "getWiseDeviceToken onRequestSuccess statusCode: ", code);

                // A success callback with any status other than 200 is still reported as a failure
                // carrying that status.
                if (code != 200) {
                    CallbackResponder.callbackFailure(callback, code, "request failed.");
                    return;
                }

                // Only a String body is passed on as the token result; with any other body type,
                // no callback method is invoked.
                if (obj instanceof String) {
                    CallbackResponder.callbackOperationSuccess(callback, (String)obj);
                }
            }
        });
    }
}
