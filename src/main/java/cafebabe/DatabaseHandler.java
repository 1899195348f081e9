/*
 * Serves the plugin call readOrWriteDatabase by routing its methodName to a read, write or clear
 * of key-value entries in DataBaseApi internal storage, and answers through the plugin callback.
 * Arguments arrive as a JSON string holding methodName and param; get takes param as
 * comma-separated keys, while set and clear take a JSON object.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;

public class DatabaseHandler implements PluginCallHandler2 {
    public static final String TAG = "cz5";

    @Override
    public void handleCall(String functionName, String args, PluginCallback pluginCallback) {
        // Any other function name fails with -1001 before the arguments are parsed.
        if (!TextUtils.equals(functionName, "readOrWriteDatabase")) {
            LogUtil4.warnWithFile(true, TAG, "not current function : ", functionName);
            CallbackResponder.callbackFailure(pluginCallback, -1001, "param invalid");
            return;
        }
        String methodName = JsonUtils.getStringFromJsonString(args, "methodName");
        String param = JsonUtils.getStringFromJsonString(args, "param");
        // Both fields are required; an empty or absent one fails with -1004, not -1001.
        if (TextUtils.isEmpty(methodName) || TextUtils.isEmpty(param)) {
            LogUtil4.warnWithFile(true, TAG, "methodName is empty or key is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "param invalid");
            return;
        }
        // Each hash code is paired with an equals check against get, set or clear, so only those
        // exact names choose index 0, 1 or 2; any other name keeps 65535 and reaches the invalid
        // branch.
        char methodIndex = 65535;
        int hashCode = methodName.hashCode();
        if (hashCode != 102230) {
            if (hashCode != 113762) {
                if (hashCode == 94746189 && methodName.equals("clear")) {
                    methodIndex = 2;
                }
            } else if (methodName.equals("set")) {
                methodIndex = 1;
            }
        } else if (methodName.equals("get")) {
            methodIndex = 0;
        }
        if (methodIndex == 0) {
            readDatabase(param, pluginCallback);
        } else if (methodIndex == 1) {
            writeDatabase(param, pluginCallback);
        } else if (methodIndex != 2) {
            LogUtil4.infoWithFile(true, TAG, "invalid method name : ", methodName);
            CallbackResponder.callbackFailure(pluginCallback, -1001, "param invalid");
        } else {
            clearDatabase(param, pluginCallback);
        }
    }

    /**
     * Stores every key of the param object with its value read as a string, then reports success
     * with no data; for {"a":1} key a is stored as the text 1.
     */
    public final void writeDatabase(String param, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "write database");
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(param);
        for (String key : parseJsonObject.keySet()) {
            DataBaseApi.setInternalStorage(key, parseJsonObject.getString(key));
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, null);
    }

    public final void clearDatabase(String param, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "clear database");
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(param);
        for (String key : parseJsonObject.keySet()) {
            // Values in the param object are ignored, and each named key is set to an empty
            // string.
            DataBaseApi.setInternalStorage(key, "");
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, null);
    }

    public final void readDatabase(String param, PluginCallback pluginCallback) {
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // Param is comma-separated keys, not JSON; for "a,,b" only a and b are read, and each
        // becomes a field of the reply object.
        String[] split = param.split(",");
        JSONObject jSONObject = new JSONObject();
        for (String key : split) {
            if (!TextUtils.isEmpty(key)) {
                try {
                    jSONObject.put(key, DataBaseApi.getInternalStorage(key));
                } catch (JSONException unused) {
                    LogUtil4.errorWithFile(true, TAG, "readDataBase error");
                }
            }
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }
}
