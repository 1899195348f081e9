/*
 * Handles a plugin call that changes a device property over BLE. handleCall passes the parameters
 * to handleModify, which parses the JSON, checks deviceId and bleMac, and packs them with the data
 * field into a Bundle for the AiLifeProxy. The proxy answers asynchronously through
 * reportBleResult, which forwards the outcome to the plugin callback. Validation failures go to
 * the callback at once with code -1. A RemoteException thrown by the callback is caught and
 * logged.
 */
package cafebabe;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

/**
 * description：插件通过此接口走ble协议修改设备属性，属性数据：protType + customData
 */
public class BleModifyPropertyHandler implements PluginCallHandler2 {
    public static final String TAG = "cafebabe.on0";

    /**
     * Code 0 goes to onSuccess and any other code to onFailure. When the proxy returns a non-null
     * result, the data sent back is the original request JSON, otherwise an empty string.
     */
    private static void reportBleResult(String deviceId, JSONObject jsonObject,
        PluginCallback callback, int code, String info, Object result) {
        try {
            LogUtil4.infoWithFile(true, TAG, "processBleMessage result:", SecurityUtils2.maskText(deviceId),
                "code:", code);
            final String dataString = (result == null ? "" : jsonObject.toString());
            if (code == 0) {
                callback.onSuccess(code, info, dataString);
            } else {
                callback.onFailure(code, info, dataString);
            }
        } catch (RemoteException exception) {
            LogUtil4.errorWithFile(true, TAG, "modifyDeviceProperityEx callback error");
        }
    }

    private void handleModify(String params, final PluginCallback callback) throws RemoteException {
        // Without a callback there is nowhere to report to, so nothing is parsed or sent.
        if (callback == null) {
            return;
        }

        JSONObject jsonObject = JsonUtil.parseObject(params);
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "params json error");
            callback.onFailure(-1, "params json error", null);
            return;
        }
        String deviceId = jsonObject.getString("deviceId");
        String bleMac = jsonObject.getString("bleMac");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            callback.onFailure(-1, "params key error", null);
            LogUtil4.warnWithFile(true, TAG, "params key error");
            return;
        }
        // The data field is optional here: a missing key puts null into customData.
        String modifyData = jsonObject.getString("data");
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", deviceId);
        bundle.putString("customData", modifyData);
        bundle.putString("bleMac", bleMac);
        bundle.putInt("protType", 3);
        LogUtil4.infoWithFile(true, TAG, "processBleMessage begin", SecurityUtils2.maskText(deviceId));
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            callback.onFailure(-1, "aiLifeProxy is null", null);
            LogUtil4.warnWithFile(true, TAG, "aiLifeProxy is null");
            return;
        }
        // The lambda captures deviceId and jsonObject so the asynchronous answer can be logged
        // with the masked id and echoed back.
        aiLifeProxy.modifyDevicePropertyEx(deviceId, bundle, (code, info, result) ->
            reportBleResult(deviceId, jsonObject, callback, code, info, result));
    }

    @Override
    public void handleCall(String method, String params, PluginCallback callback) {
        LogUtil4.infoWithFile(true, TAG, "BleModifyPropertyHandler enter");
        try {
            handleModify(params, callback);
        } catch (RemoteException exception) {
            LogUtil4.errorWithFile(true, TAG, "modify RemoteException error");
        }
    }
}
