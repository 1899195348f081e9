/*
 * Serves plugin requests to read, write and remove typed SharedPreferences entries, or to read a
 * country code, from JSON parameters. handleCall routes on the file name, dispatchSpType routes on
 * the value type, and each typed handler acts on the key and value fields, answering through
 * CallbackResponder. A get replies with a JSON object mapping the key to the stored value; set,
 * remove and unrecognized actions reply with an empty object, still as success. Unknown file names
 * or types, and int or long values that fail to parse, get failure code -1004.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.cust.CustCommUtil;

/**
 * 处理插件对SharedPreferences及国家码的读写请求
 */
public class SharedPreferencesBridge implements PluginCallHandler2 {
    @Override
    public void handleCall(String functionName, String params, PluginCallback pluginCallback) {
        String fileName = CallbackResponder.getJsonString(params, "sharePreferenceFilename");
        String action = CallbackResponder.getJsonString(params, "action");
        String spType = CallbackResponder.getJsonString(params, "sharePreferenceType");
        // Only the exact file names sharedPreferences and NewCountryCode are served, and matching
        // is case-sensitive.
        if ("sharedPreferences".equals(fileName)) {
            dispatchSpType(pluginCallback, spType, action, params);
        } else if ("NewCountryCode".equals(fileName)) {
            getCountryCode(pluginCallback, params);
        } else {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
        }
    }

    public final void handleBooleanSp(PluginCallback pluginCallback, String action, String params) {
        String key = CallbackResponder.getJsonString(params, "key");
        String value = CallbackResponder.getJsonString(params, "value");
        // parseBoolean yields true only for "true" in any letter case; a missing or other value
        // becomes false, which is both the default for get and what set stores.
        boolean booleanValue = Boolean.parseBoolean(value);
        JSONObject jSONObject = new JSONObject();
        // An unsupported action is logged but falls through to the success callback with an empty
        // object.
        if ("get".equals(action)) {
            jSONObject.put(key, SharedPrefsHelper2.getBooleanOrDefault(AppGlobals.getAppContext(), key, booleanValue));
        } else if ("set".equals(action)) {
            SharedPrefsHelper2.putBoolean(AppGlobals.getAppContext(), key, booleanValue);
        } else if ("remove".equals(action)) {
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), key);
        } else {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "updateBooleanSp not support action = ", action);
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }

    public final void dispatchSpType(PluginCallback pluginCallback, String spType, String action, String params) {
        // spType must be non-null, since a switch on a null String throws NullPointerException.
        switch (spType) {
            case "sharePreferenceBoolean":
                handleBooleanSp(pluginCallback, action, params);
                break;
            case "sharePreferenceLong":
                handleLongSp(pluginCallback, action, params);
                break;
            case "sharePreferenceString":
                handleStringSp(pluginCallback, action, params);
                break;
            case "sharePreferenceInt":
                handleIntSp(pluginCallback, action, params);
                break;
            default:
                LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "not support type=", spType);
                CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
                break;
        }
    }

    public final void getCountryCode(PluginCallback pluginCallback, String params) {
        String key = CallbackResponder.getJsonString(params, "key");
        JSONObject jSONObject = new JSONObject();
        // Only the key mcc_country_code selects the MCC-based code; any other key, e.g. country,
        // returns the general country code stored under that same key.
        jSONObject.put(key, "mcc_country_code".equals(key) ? CustCommUtil.getMccCountryCode(AppGlobals.getAppContext()) : CustCommUtil.getCountryCode(AppGlobals.getAppContext()));
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }

    public final void handleIntSp(PluginCallback pluginCallback, String action, String params) {
        String value = CallbackResponder.getJsonString(params, "value");
        int intValue;
        // The value is parsed before the action is checked, so get and remove also fail with -1004
        // unless value holds a valid int, e.g. "12a" is rejected.
        try {
            intValue = Integer.parseInt(value);
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "string is illegal");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        JSONObject jSONObject = new JSONObject();
        String key = CallbackResponder.getJsonString(params, "key");
        if ("get".equals(action)) {
            // For get, the parsed value is the default returned when the key is absent.
            jSONObject.put(key, Integer.valueOf(SharedPrefsHelper2.getInt(AppGlobals.getAppContext(), key, intValue)));
        } else if ("set".equals(action)) {
            SharedPrefsHelper2.putInt(AppGlobals.getAppContext(), key, intValue);
        } else if ("remove".equals(action)) {
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), key);
        } else {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "updateIntSp not support action = ", action);
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }

    public final void handleLongSp(PluginCallback pluginCallback, String action, String params) {
        String value = CallbackResponder.getJsonString(params, "value");
        long longValue;
        try {
            // As with ints, value must parse even for remove; Long.parseLong also rejects decimals
            // such as "1.5".
            longValue = Long.parseLong(value);
        } catch (NumberFormatException unused) {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "string is illegal");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        String key = CallbackResponder.getJsonString(params, "key");
        JSONObject jSONObject = new JSONObject();
        if ("get".equals(action)) {
            jSONObject.put(key, Long.valueOf(SharedPrefsHelper2.getLongOrDefault(AppGlobals.getAppContext(), key, longValue)));
        } else if ("set".equals(action)) {
            SharedPrefsHelper2.putLong(AppGlobals.getAppContext(), key, longValue);
        } else if ("remove".equals(action)) {
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), key);
        } else {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "updateLongSp not support action = ", action);
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }

    public final void handleStringSp(PluginCallback pluginCallback, String action, String params) {
        String key = CallbackResponder.getJsonString(params, "key");
        String value = CallbackResponder.getJsonString(params, "value");
        JSONObject jSONObject = new JSONObject();
        if ("get".equals(action)) {
            // For get the value field is the default when the key is absent; for set it is what
            // gets stored.
            jSONObject.put(key, SharedPrefsHelper2.getString(AppGlobals.getAppContext(), key, value, false));
        } else if ("set".equals(action)) {
            SharedPrefsHelper2.putString(AppGlobals.getAppContext(), key, value);
        } else if ("remove".equals(action)) {
            SharedPrefsHelper2.removeKey(AppGlobals.getAppContext(), key);
        } else {
            LogUtil4.errorWithFile(true, "UpdateSharedPreferences", "updateStringSp not support action = ", action);
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }
}
