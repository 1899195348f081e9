/*
 * Forwards a plugin call to the AiLife proxy as a device property request sent over BLE and
 * reports the asynchronous outcome to the caller's callback. handleCall enters handleGetProperty,
 * which parses the params JSON, requires deviceId and bleMac, packs them with the optional data
 * field into a Bundle and calls modifyDevicePropertyEx. The proxy's answer arrives in
 * onPropertyResult, which picks onSuccess or onFailure from the error code. RemoteExceptions
 * raised by the callback are caught and logged at both levels.
 */
package cafebabe;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

public class BleGetPropertyHandler implements PluginCallHandler2 {
    public static final String TAG = "cafebabe.jm0";

    /**
     * The body sent to the callback is the original request JSON, not result; result only decides
     * between that JSON and an empty string.
     */
    public static void onPropertyResult(String deviceId, JSONObject requestJson, PluginCallback arkCallback, int errorCode, String msg, Object result) {
        String body;
        try {
            LogUtil.i(true, TAG, "BleGetPropertyHandler", StringUtils3.maskText(deviceId), "code:", Integer.valueOf(errorCode));
            if (result == null) {
                body = "";
            } else {
                body = requestJson.toString();
            }
            // Only code 0 counts as success; every other code, including positive ones, goes to
            // onFailure with the same body rule.
            if (errorCode == 0) {
                arkCallback.onSuccess(errorCode, msg, body);
            } else {
                arkCallback.onFailure(errorCode, msg, body);
            }
        } catch (RemoteException unused) {
            LogUtil.e(true, TAG, "BleGetPropertyHandler callback error");
        }
    }

    private void handleGetProperty(String params, PluginCallback arkCallback) throws RemoteException {
        // Without a callback nothing can be reported, so the request is dropped before any
        // parsing.
        if (arkCallback == null) {
            return;
        }
        JSONObject paramsJson = JsonUtil.parseObject(params);
        if (paramsJson == null) {
            // Errors raised before the proxy call carry a null body, unlike proxy results, whose
            // body is an empty string or the request JSON.
            arkCallback.onFailure(-1, "params json error", null);
            LogUtil.w(true, TAG, "params json error");
            return;
        }
        String deviceId = paramsJson.getString("deviceId");
        String bleMac = paramsJson.getString("bleMac");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            LogUtil.w(true, TAG, "params key error!");
            arkCallback.onFailure(-1, "params key error", null);
            return;
        }
        // data is optional; when absent, customData is stored as null.
        String data = paramsJson.getString("data");
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("customData", data);
        bundle.putString("bleMac", bleMac);
        bundle.putInt("protType", 3);
        LogUtil.i(true, TAG, "BleGetPropertyHandler", StringUtils3.maskText(deviceId));
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            arkCallback.onFailure(-1, "proxy is null", null);
            LogUtil.w(true, TAG, "proxy is null");
            return;
        }
        // The lambda captures deviceId and the parsed request so the result can echo the request
        // back to the callback.
        aiLifeProxy.modifyDevicePropertyEx(deviceId, bundle, (errorCode, msg, result) -> onPropertyResult(deviceId, paramsJson, arkCallback, errorCode, msg, result));
    }

    /**
     * The first argument is ignored; only params and the callback are used.
     */
    @Override
    public void handleCall(String str, String params, PluginCallback arkCallback) {
        LogUtil.i(true, TAG, "BleGetPropertyHandler enter");
        try {
            handleGetProperty(params, arkCallback);
        } catch (RemoteException unused) {
            LogUtil.e(true, TAG, "getproperty RemoteException error");
        }
    }
}
