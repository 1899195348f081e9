/*
 * Handles a plugin call for the room list: reads homeId from the JSON in str2, answers failure
 * code -1 when it is empty, and otherwise reports the current cloud rooms of that home, serialized
 * to JSON, as success.
 */
package cafebabe;

import android.text.TextUtils;

public class RoomListHandler implements PluginCallHandler2 {
    public static final String TAG = "fx4";

    @Override // cafebabe.MessageHandler2
    public void handleCall(String str, String str2, PluginCallback pluginCallback) {
        String str3 = TAG;
        LogUtil4.infoWithFile(true, str3, "getRoomList");
        String jsonString = CallbackResponder.getJsonString(str2, "homeId");
        if (TextUtils.isEmpty(jsonString)) {
            LogUtil4.warnWithFile(true, str3, "homeId is empty ");
            CallbackResponder.callbackFailure(pluginCallback, -1, "operation failure");
            return;
        }
        HostHandlerManager.getInstance().reportPluginSuccess(pluginCallback, FastJsonUtils2.serializeToJson(RoomInfoHelper.getCurrentCloudRoomEntities(jsonString)));
    }
}
