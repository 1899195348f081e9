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
     * The body sent to the callback is the original request JSON, not obj; obj only decides
     * between that JSON and an empty string.
     */
    public static void onPropertyResult(String str, JSONObject jSONObject, PluginCallback arkCallback, int i, String str2, Object obj) {
        String str3;
        try {
            LogUtil.i(true, TAG, "BleGetPropertyHandler", StringUtils3.maskText(str), "code:", Integer.valueOf(i));
            if (obj == null) {
                str3 = "";
            } else {
                str3 = jSONObject.toString();
            }
            // Code 0 counts as success and every other code is reported as a failure.
            if (i == 0) {
                arkCallback.onSuccess(i, str2, str3);
            } else {
                arkCallback.onFailure(i, str2, str3);
            }
        } catch (RemoteException unused) {
            LogUtil.e(true, TAG, "BleGetPropertyHandler callback error");
        }
    }

    /**
     * A null callback ends the call silently, since there is no way to report anything.
     */
    private void handleGetProperty(String str, PluginCallback arkCallback) throws RemoteException {
        if (arkCallback == null) {
            return;
        }
        JSONObject parseObject = JsonUtil.parseObject(str);
        if (parseObject == null) {
            arkCallback.onFailure(-1, "params json error", null);
            LogUtil.w(true, TAG, "params json error");
            return;
        }
        String string = parseObject.getString("deviceId");
        String string2 = parseObject.getString("bleMac");
        // deviceId and bleMac are required, while data may be absent and is passed on as null.
        if (TextUtils.isEmpty(string) || TextUtils.isEmpty(string2)) {
            LogUtil.w(true, TAG, "params key error!");
            arkCallback.onFailure(-1, "params key error", null);
            return;
        }
        String string3 = parseObject.getString("data");
        Bundle bundle = new Bundle();
        bundle.putString("deviceId", string);
        bundle.putString("customData", string3);
        bundle.putString("bleMac", string2);
        // Protocol type sent with the BLE property request.
        bundle.putInt("protType", 3);
        LogUtil.i(true, TAG, "BleGetPropertyHandler", StringUtils3.maskText(string));
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            arkCallback.onFailure(-1, "proxy is null", null);
            LogUtil.w(true, TAG, "proxy is null");
            return;
        }
        aiLifeProxy.modifyDevicePropertyEx(string, bundle, (i, str2, obj) -> onPropertyResult(string, parseObject, arkCallback, i, str2, obj));
    }

    @Override
    public void handleCall(String str, String str2, PluginCallback arkCallback) {
        LogUtil.i(true, TAG, "BleGetPropertyHandler enter");
        try {
            handleGetProperty(str2, arkCallback);
        } catch (RemoteException unused) {
            LogUtil.e(true, TAG, "getproperty RemoteException error");
        }
    }
}
