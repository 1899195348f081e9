package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;

/**
 * Answers the plug-in's "sendReadProfileCommand": asks the BLE device at "bleMac" to read the
 * characteristic named by "profileIdentify", with the device's broadcast strategy. The read value
 * arrives through the plug-in's subscribed BLE listener; the call answers once the read is sent.
 */
public class ReadProfileCommandHandler implements PluginCallHandler2 {
    public static final String TAG = "ReadProfileCommandHandler";

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        JSONObject json = FastJsonUtils2.parseJsonObject(params);
        String strategy = json.getString("strategy");
        String bleMac = json.getString("bleMac");
        String profileIdentify = json.getString("profileIdentify");
        if (TextUtils.isEmpty(bleMac) || TextUtils.isEmpty(profileIdentify)) {
            LogUtil4.warnWithFile(true, TAG, "params key error");
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            LogUtil4.warnWithFile(true, TAG, "proxy is null");
            CallbackResponder.callbackFailure(callback, -1, "proxy is null");
            return;
        }
        aiLifeProxy.readBleCharacteristicValue(strategy, bleMac, profileIdentify);
        CallbackResponder.callbackOperationSuccess(callback, "");
    }
}
