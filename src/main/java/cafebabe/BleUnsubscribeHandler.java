/*
 * Cancels a BLE data-report subscription on behalf of a plugin call. handleCall hands the JSON
 * parameter to unsubscribeBleEvent, which checks deviceId and bleMac, gets the AiLifeProxy from
 * AppGlobals and calls unSubscribeBleEventEx with this app's package name. The callback gets
 * onSuccess(0, "ok") or onFailure(-1, reason).
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

/**
  取消ble数据上报订阅
 */
public class BleUnsubscribeHandler implements PluginCallHandler2 {
    public static final String logTag = "cafebabe.io0";
    /**
     * Read once when the handler is built and passed as the subscriber identity to
     * unSubscribeBleEventEx.
     */
    public String packageName = AppGlobals.getPackageName();

    @Override
    public void handleCall(String methodName, String param, PluginCallback cb) {
        try {
            unsubscribeBleEvent(param, cb);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, logTag, "remote error");
        }
    }

    private void unsubscribeBleEvent(String param, PluginCallback cb) throws RemoteException {
        JSONObject jsonObject = JsonUtil.parseObject(param);
        String deviceId = jsonObject.getString("deviceId");
        String bleMac = jsonObject.getString("bleMac");
        // Both keys are required; a missing key or an empty string fails with "params error"
        // before the proxy is touched.
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            cb.onFailure(-1, "params error", null);
            LogUtil4.infoWithFile(true, logTag,"params error");
            return;
        }
        LogUtil4.infoWithFile(true, logTag,"BleUnsubscribeBleEventHandler", SecurityUtils2.maskText(deviceId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            cb.onFailure(-1, "proxy is null", null);
            LogUtil4.infoWithFile(true, logTag,"proxy is null");
            return;
        }
        boolean result = proxy.unSubscribeBleEventEx(packageName, deviceId, bleMac);
        LogUtil4.infoWithFile(true, logTag,"BleUnsubscribeBleEventHandler",
            SecurityUtils2.maskText(deviceId), " reslut:",result);
        // A false result from the proxy becomes onFailure(-1, "failed").
        if (result) {
            cb.onSuccess(0, "ok", null);
        } else {
            cb.onFailure(-1, "failed", null);
        }
    }
}
