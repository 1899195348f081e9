/*
 * Handles plugin calls that clear privacy data. Only "clearMeetimePrivacyData" acts: it reads
 * terms_meettime from the JSON params and passes it to PrivacySignManager's
 * logoutClearCloudRecord. Other method names and a null name do nothing.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;

public class PluginPrivacyHandler implements PluginCallHandler2 {
    public static final String TAG = "k61";

    @Override
    public void handleCall(String methodName, String params, PluginCallback callBack) {
        LogUtil4.infoWithFile(true, TAG, "ClearPluginPrivacyDataHandler --handlePluginCall");
        if (methodName == null) {
            return;
        }
        if (methodName.equals("clearMeetimePrivacyData")) {
            String terms_meettime = getQueryParameter(params, "terms_meettime");
            PrivacySignManager.getInstance().logoutClearCloudRecord(terms_meettime);
        }
    }

    private static String getQueryParameter(String json, String para) {
        JSONObject jsonObject = JsonUtil3.getInstance().parseJsonObject(json);
        if (jsonObject == null) {
            LogUtil4.infoWithFile(true, TAG, "getQueryParameterFromJson jsonObject is null");
            // Params that cannot be parsed give an empty string rather than null, so
            // logoutClearCloudRecord still runs. If the key is missing, fastjson's getString
            // returns null.
            return "";
        }
        return jsonObject.getString(para);
    }
}
