/*
 * Answers a plugin call for a home's rooms. It reads homeId from the JSON args, loads that home's
 * rooms from the database, and replies with a JSON object mapping each room id as a string to its
 * name. Bad arguments get failure code -1004, and an empty room list gets a success reply with an
 * empty string.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;

import java.util.HashMap;
import java.util.List;

public class RoomListHandler2 implements PluginCallHandler2 {
    public static final String TAG = "b05";

    @Override
    public void handleCall(String functionName, String args, PluginCallback pluginCallback) {
        // Without a callback there is no way to reply, so only a warning is logged.
        if (pluginCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "GetRoomListHandler call back is null");
            return;
        }
        String homeId = CallbackResponder.getJsonString(args, "homeId");
        if (TextUtils.isEmpty(functionName) || TextUtils.isEmpty(homeId)) {
            LogUtil4.warnWithFile(true, TAG, "GetRoomListHandler functionName is empty or homeId is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        List<RoomInfoTable> userAllRoom = DataBaseApiBase.getUserAllRoom(homeId);
        if (userAllRoom == null || userAllRoom.isEmpty()) {
            LogUtil4.warnWithFile(true, TAG, "room list is empty");
            CallbackResponder.callbackOperationSuccess(pluginCallback, "");
            return;
        }
        // Rooms (1, "A") and (2, "B") give {"1":"A","2":"B"} with no fixed key order, a later room
        // with a repeated id overwrites the earlier one, and null rows are skipped.
        HashMap hashMap = new HashMap();
        for (RoomInfoTable roomInfoTable : userAllRoom) {
            if (roomInfoTable != null) {
                hashMap.put(String.valueOf(roomInfoTable.getRoomId()), roomInfoTable.getRoomName());
            }
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, FastJsonUtils2.serializeToJson(hashMap));
    }
}
