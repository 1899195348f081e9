/*
 * Receives the result of a delete-room request and reports it through ResultCallback14. Both
 * callbacks first call ErrorCodeUtils.validateParams with the callback and the three ids, and
 * report nothing when it returns true. A success with status 200 removes the room's local
 * RoomInfoTable record and reports code 0, "OK" and the response data; any other status, or the
 * failure callback, reports an error code with "Error" and "deleteRoom" as the data.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;

/**
 * 删除房间服务层类
 *
 */
public class RoomDeleteRequest extends BaseRequestCallback {
    public static final String TAG = "ha2";
    public String homeId;
    public ResultCallback14 resultCallback;
    public String ownerId;
    public String roomId;

    /**
     * 构造方法
     *
     * @param homeId  homeId
     * @param ownerId 设备的拥有者
     * @param roomId  房间ID
     * @param resultCallback 结果回调
     */
    public RoomDeleteRequest(String homeId, String ownerId, String roomId, ResultCallback14 resultCallback) {
        this.homeId = homeId;
        this.ownerId = ownerId;
        this.roomId = roomId;
        this.resultCallback = resultCallback;
    }

    @Override
    public void onRequestFailure(int statusCode, Object data) {
        if (ErrorCodeUtils.validateParams(TAG + "_onRequestFailure",
                resultCallback, homeId, ownerId, roomId)) {
            return;
        }
        LogUtil4.errorWithFile(true, TAG, "deleteRoom onRequestSuccess statusCode=", statusCode);
        // The raw status is mapped through normalizeCode before reaching the callback, unlike the
        // success path, which reports a fixed -1.
        int retCode = ErrorCodeUtils.normalizeCode(statusCode);
        String message = "Error";
        String func = "deleteRoom";
        resultCallback.onResult(retCode, message, func);
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        if (ErrorCodeUtils.validateParams(TAG + "_onRequestSuccess",
                resultCallback, homeId, ownerId, roomId)) {
            return;
        }
        LogUtil4.errorWithFile(true, TAG, "deleteRoom onRequestSuccess statusCode=", statusCode);
        if (statusCode == 200) {
            // The room is looked up in the local database by home and room id.
            RoomInfoTable roomInfoTable = RoomInfoHelper.getRoomInfoTableById(homeId, roomId);
            // The single-argument delete is also used when no record is found, so it receives null
            // in that case; the flagged overload is used only for rooms with a non-empty
            // initialize key.
            if (roomInfoTable == null || TextUtils.isEmpty(roomInfoTable.getInitializeKey())) {
                HomeDataBaseApi.deleteRoomInfo(roomInfoTable);
            } else {
                HomeDataBaseApi.deleteRoomInfo(roomInfoTable, true);
            }
            resultCallback.onResult(0, "OK", data);
        } else {
            // A non-200 status on the success path still counts as an error and leaves the local
            // record in place.
            resultCallback.onResult(-1, "Error", "deleteRoom");
        }
    }
}
