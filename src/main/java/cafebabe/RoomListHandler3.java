/*
 * Serves the plugin call for a home's room list. handleCall checks its inputs, takes homeId from
 * the JSON param or falls back to the current home, and asks HomeManager2 for rooms. The
 * asynchronous result goes to handleRoomsResult, which re-parses the data into RoomEntity objects.
 * It then copies each entity's id and name into roomId and roomName and sends the list to the
 * callback as JSON.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.plugin.communicate.entity.RoomEntity;

import java.util.List;

/**
 * 获取房间列表
 *
 */
public class RoomListHandler3 implements PluginCallHandler2 {
    public static final String logTag = "e05";

    public static void normalizeRoom(RoomEntity roomEntity) {
        if (roomEntity == null) {
            LogUtil4.error(logTag, "getRooms roomEntity null");
            return;
        }
        // Copies id and name into roomId and roomName so the JSON sent back carries both pairs of
        // fields.
        roomEntity.setRoomId(roomEntity.getId());
        roomEntity.setRoomName(roomEntity.getName());
    }

    public static void handleRoomsResult(PluginCallback callback, int resultCode, String resultDesc, Object resultData) {
        LogUtil4.infoWithFile(true, logTag, "getRooms resultCode: ", resultCode);
        // A nonzero code or missing data is passed on as a failure with the manager's own code and
        // description.
        if (resultCode != 0 || resultData == null) {
            CallbackResponder.callbackFailure(callback, resultCode, resultDesc);
            return;
        }
        // The data is serialized to JSON and parsed again so a RoomEntity list comes out whatever
        // object type it arrived as.
        List<RoomEntity> roomEntities = JsonUtil.parseArray(JsonSerializer2.toJsonString(resultData), RoomEntity.class);
        if (roomEntities == null || roomEntities.isEmpty()) {
            LogUtil4.error(logTag, "getRooms roomEntities empty");
            // An empty or unparsable list is still reported as success, with "[]" as the payload.
            CallbackResponder.dispatchSuccess(callback, resultCode, resultDesc, "[]");
            return;
        }
        roomEntities.forEach(roomEntity -> normalizeRoom(roomEntity));
        CallbackResponder.dispatchSuccess(callback, resultCode, resultDesc, JsonSerializer2.toJsonString(roomEntities));
    }

    @Override
    public void handleCall(String functionName, String param, PluginCallback callback) {
        // Any missing name, param or callback fails with -1004; callbackFailure still gets the
        // callback even when it is null.
        if (TextUtils.isEmpty(functionName) || TextUtils.isEmpty(param) || callback == null) {
            LogUtil4.warnWithFile(true, logTag, "param is invalid.");
            CallbackResponder.callbackFailure(callback, -1004, "param is invalid.");
            return;
        }
        String homeId = FastJsonUtils2.getStringFromJsonString(param, "homeId");
        if (TextUtils.isEmpty(homeId)) {
            // 获取当前家庭id
            homeId = HomeIdProvider.getCurrentHomeId();
        }
        HomeManager2.getRooms(homeId, (resultCode, resultDesc, resultData) ->
            handleRoomsResult(callback, resultCode, resultDesc, resultData));
    }
}
