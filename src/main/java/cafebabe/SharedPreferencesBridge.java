package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 处理插件对SharedPreferences及国家码的读写请求
 */
public class SharedPreferencesBridge implements PluginCallHandler2 {
    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        String jsonString = CallbackResponder.getJsonString(str2, "sharePreferenceFilename");
        String jsonString2 = CallbackResponder.getJsonString(str2, "action");
        String jsonString3 = CallbackResponder.getJsonString(str2, "sharePreferenceType");
        if ("sharedPreferences".equals(jsonString)) {
            dispatchSpType(pluginCallback, jsonString3, jsonString2, str2);
        } else if ("NewCountryCode".equals(jsonString)) {
            getCountryCode(pluginCallback, str2);
        } else {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
        }
    }

    public final void handleBooleanSp(PluginCallback pluginCallback, String str, String str2) {
        String jsonString = CallbackResponder.getJsonString(str2, "key");
        String jsonString2 = CallbackResponder.getJsonString(str2, "value");
        boolean parseBoolean = Boolean.parseBoolean(jsonString2);
        JSONObject jSONObject = new JSONObject();
        if ("get".equals(str)) {
            jSONObject.put(jsonString, SharedPrefsHelper2.getBooleanOrDefault(AppGlobals.getAppContext(), jsonString, parseBoolean));
        } else if ("set".equals(str)) {
            SharedPrefsHelper2.putBoolean(AppGlobals.getAppContext(), jsonString, parseBoolean);
        } else if ("remove".equals(str)) {
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), jsonString);
        } else {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "updateBooleanSp not support action = ", str);
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }

    public final void dispatchSpType(PluginCallback pluginCallback, String str, String str2, String str3) {
        switch (str) {
            case "sharePreferenceBoolean":
                handleBooleanSp(pluginCallback, str2, str3);
                break;
            case "sharePreferenceLong":
                handleLongSp(pluginCallback, str2, str3);
                break;
            case "sharePreferenceString":
                handleStringSp(pluginCallback, str2, str3);
                break;
            case "sharePreferenceInt":
                handleIntSp(pluginCallback, str2, str3);
                break;
            default:
                LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "not support type=", str);
                CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
                break;
        }
    }

    public final void getCountryCode(PluginCallback pluginCallback, String str) {
        String jsonString = CallbackResponder.getJsonString(str, "key");
        JSONObject jSONObject = new JSONObject();
        jSONObject.put(jsonString, "mcc_country_code".equals(jsonString) ? CustCommUtil.getMccCountryCode(AppGlobals.getAppContext()) : CustCommUtil.getCountryCode(AppGlobals.getAppContext()));
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }

    public final void handleIntSp(PluginCallback pluginCallback, String str, String str2) {
        String jsonString = CallbackResponder.getJsonString(str2, "value");
        int parseInt;
        try {
            parseInt = Integer.parseInt(jsonString);
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "string is illegal");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        JSONObject jSONObject = new JSONObject();
        String jsonString2 = CallbackResponder.getJsonString(str2, "key");
        if ("get".equals(str)) {
            jSONObject.put(jsonString2, Integer.valueOf(SharedPrefsHelper2.getInt(AppGlobals.getAppContext(), jsonString2, parseInt)));
        } else if ("set".equals(str)) {
            SharedPrefsHelper2.putInt(AppGlobals.getAppContext(), jsonString2, parseInt);
        } else if ("remove".equals(str)) {
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), jsonString2);
        } else {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "updateIntSp not support action = ", str);
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }

    public final void handleLongSp(PluginCallback pluginCallback, String str, String str2) {
        String jsonString = CallbackResponder.getJsonString(str2, "value");
        long parseLong;
        try {
            parseLong = Long.parseLong(jsonString);
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "string is illegal");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        String jsonString2 = CallbackResponder.getJsonString(str2, "key");
        JSONObject jSONObject = new JSONObject();
        if ("get".equals(str)) {
            jSONObject.put(jsonString2, Long.valueOf(SharedPrefsHelper2.getLongOrDefault(AppGlobals.getAppContext(), jsonString2, parseLong)));
        } else if ("set".equals(str)) {
            SharedPrefsHelper2.putLong(AppGlobals.getAppContext(), jsonString2, parseLong);
        } else if ("remove".equals(str)) {
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), jsonString2);
        } else {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "updateLongSp not support action = ", str);
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }

    public final void handleStringSp(PluginCallback pluginCallback, String str, String str2) {
        String jsonString = CallbackResponder.getJsonString(str2, "key");
        String jsonString2 = CallbackResponder.getJsonString(str2, "value");
        JSONObject jSONObject = new JSONObject();
        if ("get".equals(str)) {
            jSONObject.put(jsonString, SharedPrefsHelper2.getString(AppGlobals.getAppContext(), jsonString, jsonString2, false));
        } else if ("set".equals(str)) {
            SharedPrefsHelper2.putString(AppGlobals.getAppContext(), jsonString, jsonString2);
        } else if ("remove".equals(str)) {
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), jsonString);
        } else {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "updateStringSp not support action = ", str);
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }
}
