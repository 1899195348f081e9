/*
 * Routes a plug-in call by function name in two passes. The four switch-state names are answered
 * from internal storage under keys made of a prefix plus the service id, and they never touch the
 * proxy. Every other name needs the AiLife proxy, and its reply passes through answer to become a
 * success or a failure.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.healthservice.NotifySettingsEntity;
import com.huawei.smarthome.common.db.DataBaseApi;

/**
 * Dispatches health-service settings requests from plug-ins: the notify settings, closing the
 * service and resetting its cloud data go to the AiLife proxy; the service's switch and voice
 * switch states are settings kept per service id, which start empty.
 */
public class NotifySettingsHandler implements PluginCallHandler2 {
    public static final String TAG = "NotifySettingsHandler";

    @Override
    public void handleCall(String functionName, String params, PluginCallback callback) {
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(functionName)) {
            // The -1004 "method args error" reply is also used for an unknown function name and
            // for a missing state value.
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        JSONObject json = FastJsonUtils2.parseJsonObject(params);
        switch (functionName) {
            case "getSwitchState":
                // Example key: serviceId "abc" gives "switch_state_abc". A missing service id is
                // concatenated as "null", giving "switch_state_null".
                answerState(callback, "switch_state_" + json.getString("serviceId"));
                return;
            case "putSwitchState":
                storeState(callback, "switch_state_" + json.getString("serviceId"), json.getString("state"));
                return;
            case "getVoiceSwitchState":
                answerState(callback, "voice_switch_state_" + json.getString("serviceId"));
                return;
            case "setVoiceSwitchState":
                storeState(callback, "voice_switch_state_" + json.getString("serviceId"), json.getString("state"));
                return;
            // Names that are not handled here fall through to the proxy dispatch below.
            default:
                break;
        }
        // The proxy is looked up only after the storage cases, so state calls still work when it
        // is absent.
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy == null) {
            Logger4.warnWithFile(true, TAG, "proxy is null");
            CallbackResponder.callbackFailure(callback, -1, "proxy is null");
            return;
        }
        // One callback serves every proxy call whose result is already a string. getNotifySettings
        // needs its own callback to turn the entity into JSON.
        BaseCallback<String> resultCallback = (errorCode, msg, data) -> answer(callback, functionName, errorCode, msg, data);
        switch (functionName) {
            case "getNotifySettings":
                aiLifeProxy.getNotifySettings(json.getString("userId"), new BaseCallback<NotifySettingsEntity>() {
                    @Override
                    public void onResult(int errorCode, String msg, NotifySettingsEntity data) {
                        // A null entity is sent as an empty string instead of null.
                        answer(callback, functionName, errorCode, msg, data == null ? "" : JsonSerializer2.toJsonString(data));
                    }
                });
                break;
            case "setNotifySettings":
                aiLifeProxy.setNotifySettings(json.getString("userId"), json.getString("setting"), resultCallback);
                break;
            case "closeService":
                aiLifeProxy.closeService(json.getString("deviceId"), json.getString("userId"), json.getString("isV4"),
                    resultCallback);
                break;
            case "resetCloudData":
                aiLifeProxy.resetServiceData(json.getString("isV4"), resultCallback);
                break;
            default:
                CallbackResponder.callbackFailure(callback, -1004, "method args error");
                break;
        }
    }

    private static void answer(PluginCallback callback, String functionName, int errorCode, String msg, String data) {
        Logger4.infoWithFile(true, TAG, functionName, " errorCode: ", errorCode);
        // Only code 0 counts as success. Any other code goes to the failure reply with the proxy's
        // message.
        if (errorCode == 0) {
            CallbackResponder.dispatchSuccess(callback, errorCode, msg, data);
        } else {
            CallbackResponder.callbackFailure(callback, errorCode, msg);
        }
    }

    private static void answerState(PluginCallback callback, String key) {
        // The stored value is passed to the plug-in as it is, with no default put in its place.
        HostHandlerManager.getInstance().reportPluginSuccess(callback, DataBaseApi.getInternalStorage(key));
    }

    private static void storeState(PluginCallback callback, String key, String state) {
        // A missing state is refused and nothing is stored, but an empty string is still stored.
        if (state == null) {
            CallbackResponder.callbackFailure(callback, -1004, "method args error");
            return;
        }
        DataBaseApi.setInternalStorage(key, state);
        CallbackResponder.callbackOperationSuccess(callback, "");
    }
}
