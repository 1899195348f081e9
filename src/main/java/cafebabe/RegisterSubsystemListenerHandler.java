/*
 * Handles a plugin call by reading a request id and a list of instance ids from its JSON body,
 * then registers the plugin callback for them with DeviceEventManager. A null callback, an empty
 * request id or an empty id list ends the call with a warning.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.List;

public class RegisterSubsystemListenerHandler implements PluginCallHandler2 {
    private static final String INSTANCE_IDS_TAG = "instanceIds";
    private static final String REQUEST_ID_TAG = "requestId";
    public static final String TAG = "ax9";

    @Override
    public void handleCall(String str, String jsonBody, PluginCallback pluginCallback) {
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "RegisterSubsystemListenerHandler but callback is null");
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "RegisterSubsystemListenerHandler enter");
        JSONObject parseJsonObject = FastJsonUtils2.parseJsonObject(jsonBody);
        String stringValue = FastJsonUtils2.getStringValue(parseJsonObject, REQUEST_ID_TAG);
        // Each early return leaves pluginCallback uncalled, so the caller gets no reply on these
        // paths.
        if (TextUtils.isEmpty(stringValue)) {
            LogUtil4.warnWithFile(true, TAG, "RegisterSubsystemListenerHandler requestId is empty");
            return;
        }
        // "instanceIds" is read as a string value and then parsed again into a list of strings.
        List parseList = FastJsonUtils2.parseList(FastJsonUtils2.getStringValue(parseJsonObject, INSTANCE_IDS_TAG), String.class);
        if (CommonUtils2.isListEmpty(parseList)) {
            LogUtil4.warnWithFile(true, TAG, "RegisterSubsystemListenerHandler instanceIdList is empty");
            return;
        }
        DeviceEventManager.getInstance().registerCallback(stringValue, parseList, pluginCallback);
    }
}
