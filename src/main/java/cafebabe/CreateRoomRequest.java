package cafebabe;

import com.huawei.smarthome.common.entity.entity.model.cloud.RoomInfoListEntity;
import com.huawei.smarthome.common.entity.entity.model.room.RoomInfoEntity;

/**
 * Completes a room create: on success the home's rooms are fetched again from the cloud before the
 * caller hears the result; a network failure is retried while retries remain.
 */
public class CreateRoomRequest extends BaseRequestCallback {
    public static final String TAG = "CreateRoomRequest";

    public final String homeId;

    public final String userId;

    public final ResultCallback14 callback;

    public final RoomInfoEntity roomInfo;

    public final int retryCount;

    public CreateRoomRequest(String homeId, String userId, ResultCallback14 callback, RoomInfoEntity roomInfo,
        int retryCount) {
        this.homeId = homeId;
        this.userId = userId;
        this.callback = callback;
        this.roomInfo = roomInfo;
        this.retryCount = retryCount;
    }

    @Override
    public void onRequestFailure(int errorCode, Object errorData) {
        if (ErrorCodeUtils.validateParams(TAG + "_onRequestFailure", callback, homeId, userId)) {
            return;
        }
        int errCode = ErrorCodeUtils.normalizeCode(errorCode);
        if (errCode == -2 && retryCount > 0) {
            RoomManager.createRoom(homeId, roomInfo, callback, retryCount - 1);
            return;
        }
        callback.onResult(errCode, "Error", "createRoom");
    }

    @Override
    public void onRequestSuccess(int errorCode, Object data) {
        if (ErrorCodeUtils.validateParams(TAG + "_onRequestSuccess", callback, homeId, userId)) {
            return;
        }
        if (errorCode != 200) {
            callback.onResult(-1, "Error", "createRoom");
            return;
        }
        // the cloud answers the rooms it made, which the caller reads as a room list
        Object rooms = data instanceof String
            ? FastJsonUtils2.parseObjectOfClass((String) data, RoomInfoListEntity.class) : data;
        CloudDataManager.getInstance().refreshRoomList(true, homeId, (code, message, result) -> {
            DeviceAttrUtils.getRoomCallback().onResult(code, message, result);
            callback.onResult(0, "OK", rooms);
        }, 3);
    }
}
