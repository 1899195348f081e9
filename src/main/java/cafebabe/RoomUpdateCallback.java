/*
 * Handles the cloud result of a room update. On success it takes the returned room either as JSON
 * text or as an entity, writes it to the local home database under the stored home and room ids,
 * and reports code 0 with the entity. Error results carry "updateRoom" as data.
 */
package cafebabe;

import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;

/**
 * 房间信息修改回调
 */
public class RoomUpdateCallback extends BaseRequestCallback {
    public static final String TAG = "trc";

    public ResultCallback14 callback;

    public String roomId;

    public String homeId;

    public RoomUpdateCallback(String roomId, String homeId, ResultCallback14 callback) {
        this.roomId = roomId;
        this.homeId = homeId;
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int errorCode, Object errorData) {
        // When ErrorCodeUtils.validateParams returns true, nothing is reported. Otherwise the
        // failure code goes through normalizeCode before it reaches the callback.
        if (ErrorCodeUtils.validateParams(TAG + "_onRequestFailure", callback, roomId, homeId)) {
            return;
        }
        int errCode = ErrorCodeUtils.normalizeCode(errorCode);
        callback.onResult(errCode, "Error", "updateRoom");
    }

    @Override
    public void onRequestSuccess(int errorCode, Object data) {
        if (ErrorCodeUtils.validateParams(TAG + "_onRequestSuccess", callback, roomId, homeId)) {
            return;
        }
        // Any code other than 200, or data that is neither parseable text nor a RoomCloudEntity,
        // is reported as -1.
        if (errorCode != 200) {
            callback.onResult(-1, "Error", "updateRoom");
            return;
        }
        RoomCloudEntity entity = null;
        if (data instanceof String) {
            entity = JsonUtils3.parseObjectOfClass((String) data, RoomCloudEntity.class);
        } else if (data instanceof RoomCloudEntity) {
            entity = (RoomCloudEntity) data;
        }
        if (entity == null) {
            callback.onResult(-1, "Error", "updateRoom");
        } else {
            HomeDataBaseApi.updateRoomInfo(RoomInfoHelper.buildTable(homeId, roomId, entity, false));
            callback.onResult(0, "OK", entity);
        }
    }
}
