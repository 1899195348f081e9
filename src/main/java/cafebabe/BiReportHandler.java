/*
 * Forwards a plugin's analytics report: for the "pluginBiReport" call it reads the "param" JSON
 * object, copies its entries as strings into an insertion-ordered map, and sends them to
 * BiAnalyticsManager as an event named by "methodName"; the callback is never invoked.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.LinkedHashMap;

public class BiReportHandler implements PluginCallHandler2 {
    public static final String TAG = "uy5";

    @Override
    public void handleCall(String functionName, String params, PluginCallback pluginCallback) {
        Logger4.infoWithFile(true, TAG, "BiReport in ");
        // Any other function name is logged and dropped.
        if (!TextUtils.equals(functionName, "pluginBiReport")) {
            Logger4.warnWithFile(true, TAG, "invalid function name : ", functionName);
            return;
        }
        LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
        JSONObject parseJsonObject = JsonUtil.parseJsonObject(CallbackResponder.getJsonString(params, "param"));
        // A missing or unparsable "param" object sends no event at all.
        if (!(parseJsonObject == null || parseJsonObject.keySet() == null)) {
            for (String key : parseJsonObject.keySet()) {
                if (!TextUtils.isEmpty(key)) {
                    linkedHashMap.put(key, parseJsonObject.getString(key));
                }
            }
            BiAnalyticsManager.getInstance(AppGlobals.getAppContext()).onEvent(CallbackResponder.getJsonString(params, "methodName"), linkedHashMap);
        }
    }
}
