/*
 * Connects a Bluetooth LE device for a plugin call and reports the outcome through the plugin
 * callback. handleCall passes the JSON params to connectBle, which checks for a callback, parses
 * the params, requires both deviceId and bleMac, and gets the shared AiLifeProxy. Any failed check
 * reports code -1 and stops. Otherwise connectBleEx runs asynchronously, and its result code is
 * relayed from the RequestCallback to the plugin callback.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.RequestCallback;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.ble.utils.BleJsUtils;

/**
 * 蓝牙连接处理
 *
 */

public class BleConnectHandler implements PluginCallHandler2 {
    public static final String TAG = "cafebabe.ll0";

    /**
     * Read once when the handler is constructed and sent as the caller package with every connect
     * request.
     */
    public String packageName = AppGlobals.getPackageName();

    public static String getTag() {
        return TAG;
    }

    @Override
    public void handleCall(String method, String params, PluginCallback callback) {
        Logger4.m(true, TAG, "BleConnectHandler enter");
        try {
            connectBle(params, callback);
        } catch (RemoteException e) {
            Logger4.j(true, TAG, "connectBle RemoteException error");
        }
    }

    public final void connectBle(String params, final PluginCallback callback) throws RemoteException {
        // Without a callback no result could be delivered, so the call returns without doing
        // anything.
        if (callback == null) {
            return;
        }
        JSONObject paramObject = JsonUtil.parseObject(params);
        if (paramObject == null) {
            callback.onFailure(-1, "processBleMessage params json error", null);
            Logger4.t(true, TAG, "params json error");
            return;
        }
        String bleMac = paramObject.getString("bleMac");
        final String deviceId = paramObject.getString("deviceId");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            callback.onFailure(-1, "params key error", null);
            Logger4.t(true, TAG, "params key error");
            return;
        }
        Logger4.m(true, TAG, "BleConnectHandler", StringUtils3.maskText(deviceId));
        final AiLifeProxy proxyBle = AppGlobals.getAiLifeProxy();
        if (proxyBle == null) {
            callback.onFailure(-1, "proxy is null", null);
            Logger4.t(true, TAG, "proxy is null");
            return;
        }
        // The bonding flag is computed per device id. The connect result arrives later through the
        // anonymous RequestCallback.
        proxyBle.connectBleEx(packageName, deviceId, bleMac, BleJsUtils.isNeedBond(deviceId), new RequestCallback() {
            @Override
            public void onResult(int resultcode, String result) {
                try {
                    Logger4.m(true, getTag(), "BleConnectHandler",
                        StringUtils3.maskText(deviceId), "resultcode:", resultcode);
                    // Every result code, failures included, is forwarded through onSuccess with
                    // the key "result", so the plugin must check resultcode itself.
                    callback.onSuccess(resultcode, "result", result);
                } catch (RemoteException e) {
                    Logger4.j(true, getTag(), "connectBle callback error");
                }
            }
        });
    }
}
