package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.smarthome.common.db.DataBaseApi;

public class DatabaseHandler implements PluginCallHandler2 {
    public static final String TAG = "cz5";

    @Override
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        if (!TextUtils.equals(str, "readOrWriteDatabase")) {
            LogUtil4.warnWithFile(true, TAG, "not current function : ", str);
            CallbackResponder.callbackFailure(pluginCallback, -1001, "param invalid");
            return;
        }
        String jsonString = JsonUtils.getStringFromJsonString(str2, "methodName");
        String jsonString2 = JsonUtils.getStringFromJsonString(str2, "param");
        if (TextUtils.isEmpty(jsonString) || TextUtils.isEmpty(jsonString2)) {
            LogUtil4.warnWithFile(true, TAG, "methodName is empty or key is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "param invalid");
            return;
        }
        char c = 65535;
        int hashCode = jsonString.hashCode();
        if (hashCode != 102230) {
            if (hashCode != 113762) {
                if (hashCode == 94746189 && jsonString.equals("clear")) {
                    c = 2;
                }
            } else if (jsonString.equals("set")) {
                c = 1;
            }
        } else if (jsonString.equals("get")) {
            c = 0;
        }
        if (c == 0) {
            readDatabase(jsonString2, pluginCallback);
        } else if (c == 1) {
            writeDatabase(jsonString2, pluginCallback);
        } else if (c != 2) {
            LogUtil4.infoWithFile(true, TAG, "invalid method name : ", jsonString);
            CallbackResponder.callbackFailure(pluginCallback, -1001, "param invalid");
        } else {
            clearDatabase(jsonString2, pluginCallback);
        }
    }

    public final void writeDatabase(String str, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "write database");
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(str);
        for (String str2 : parseJsonObject.keySet()) {
            DataBaseApi.setInternalStorage(str2, parseJsonObject.getString(str2));
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, null);
    }

    public final void clearDatabase(String str, PluginCallback pluginCallback) {
        LogUtil4.infoWithFile(true, TAG, "clear database");
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(str);
        for (String str2 : parseJsonObject.keySet()) {
            DataBaseApi.setInternalStorage(str2, "");
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, null);
    }

    public final void readDatabase(String str, PluginCallback pluginCallback) {
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        String[] split = str.split(",");
        JSONObject jSONObject = new JSONObject();
        for (String str2 : split) {
            if (!TextUtils.isEmpty(str2)) {
                try {
                    jSONObject.put(str2, DataBaseApi.getInternalStorage(str2));
                } catch (JSONException unused) {
                    LogUtil4.errorWithFile(true, TAG, "readDataBase error");
                }
            }
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, jSONObject.toJSONString());
    }
}
