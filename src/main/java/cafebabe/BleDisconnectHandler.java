/*
 * Handles a plugin call that disconnects a BLE link. The JSON parameter must carry deviceId and
 * bleMac, which are passed with this app's package name to the AiLife proxy. The proxy's boolean
 * result becomes onSuccess with 0 or onFailure with -1, and each rejected input also answers -1
 * with its own message.
 */
package cafebabe;

import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

/**
 * 断开ble连接
 */
public class BleDisconnectHandler implements PluginCallHandler2 {
    public static final String logTag = "BleDisconnectHandler";
    /**
     * Read once, when the handler is built, and sent with every disconnect request.
     */
    public String packageName = AppGlobals.getPackageName();

    @Override
    public void handleCall(String methodName, String param, PluginCallback cb) {
        // A RemoteException from the proxy or the callback is only logged, so the caller gets no
        // answer in that case.
        try {
            disconnectBle(param, cb);
        } catch (RemoteException e) {
            LogUtil4.errorWithFile(true, logTag, "remote error");
        }
    }

    private void disconnectBle(String param, PluginCallback cb) throws RemoteException {
        // With no callback there is nowhere to report, so the parameter is not even parsed.
        if (cb == null) {
            return;
        }
        JSONObject jsonObject = JsonUtil.parseObject(param);
        if (jsonObject == null) {
            cb.onFailure(-1, "params json error", null);
            LogUtil4.infoWithFile(true, logTag, "params json error");
            return;
        }
        String deviceId = jsonObject.getString("deviceId");
        String bleMac = jsonObject.getString("bleMac");
        if (TextUtils.isEmpty(deviceId) || TextUtils.isEmpty(bleMac)) {
            cb.onFailure(-1, "params error", null);
            LogUtil4.infoWithFile(true, logTag, "params error");
            return;
        }
        // Only a masked form of deviceId goes to the log.
        LogUtil4.infoWithFile(true, logTag, "BleDisconnectHandler", SecurityUtils2.maskText(deviceId));
        AiLifeProxy proxy = AppGlobals.getAiLifeProxy();
        if (proxy == null) {
            cb.onFailure(-1, "proxy is null", null);
            LogUtil4.infoWithFile(true, logTag, "proxy is null");
            return;
        }
        boolean result = proxy.disconnectBleEx(packageName, deviceId, bleMac);
        LogUtil4.infoWithFile(true, logTag, "BleDisconnectHandler", SecurityUtils2.maskText(deviceId), " result:", result);
        if (result) {
            cb.onSuccess(0, "ok", null);
        } else {
            cb.onFailure(-1, "failed", null);
        }
    }
}
