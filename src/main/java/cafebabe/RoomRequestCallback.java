/*
 * Handles both callback styles of a cloud request for all rooms of one home and user. Each path
 * first checks its parameters, then either repeats the request through CloudDataManager when the
 * error is -2 and retries remain, or finishes by calling the result callback once and logging a
 * report. A successful room list is converted to room tables and saved with HomeDataBaseApi before
 * the callback receives code 0 and the list. The request-style paths report under 5009 and the
 * response-style path under 2016.
 */
package cafebabe;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.common.db.HomeDataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoTable;
import com.huawei.smarthome.common.entity.entity.model.home.RoomListEntityModel;
import com.huawei.smarthome.common.entity.entity.model.room.RoomCloudEntity;

import java.util.List;

/**
 * 获取所有房间回调
 *
 */
public class RoomRequestCallback implements RequestCallback2, ResponseCallback4 {
    public static final String TAG = "wv4";

    public String homeId;
    public String userId;
    /**
     * Passed unchanged to getAllRoom on a retry; a retry happens only while this is above zero.
     */
    public int retryCount;
    public ResultCallback14 callback;

    public RoomRequestCallback(String homeId, String userId, int retryCount, ResultCallback14 callback) {
        this.homeId = homeId;
        this.userId = userId;
        this.retryCount = retryCount;
        this.callback = callback;
    }

    @Override
    public void onRequestFailure(int errorCode, Object data) {
        Logger4.warnWithFile(true, TAG, " getAllRoom onRequestFailure statusCode = ", errorCode);
        String methodName = TAG + "_onRequestFailure";
        // When validateParams returns true, the method returns without calling the callback or
        // logging a report.
        if (ErrorCodeUtils.validateParams(methodName, callback, homeId, userId)) {
            return;
        }
        // The retry decision uses the normalized code, but the report still logs the raw
        // errorCode.
        int resultCode = ErrorCodeUtils.normalizeCode(errorCode);
        if (resultCode == -2 && retryCount > 0) {
            ErrorCodeUtils.logReport(methodName, 5009L, errorCode);
            CloudDataManager.getInstance().getAllRoom(true, homeId, callback, retryCount);
        } else {
            callback.onResult(resultCode, "Error", "getAllRoom");
            ErrorCodeUtils.logReport(methodName, 5009L, errorCode);
        }
    }

    @Override
    public void onRequestSuccess(int statusCode, Object data) {
        String methodName = TAG + "_onRequestSuccess";
        if (ErrorCodeUtils.validateParams(methodName, callback, homeId, userId)) {
            return;
        }
        // Only status 200 with a List payload counts as success; a 200 with any other payload, or
        // with null, reports -1 to the callback and logs the actual status.
        if (statusCode == 200 && data instanceof List) {
            List<RoomCloudEntity> list = TypeConverter.convertToList(data, RoomCloudEntity.class);
            List<RoomInfoTable> roomInfoList = RoomInfoHelper.buildTables(userId, homeId, list, true);
            HomeDataBaseApi.setRoomInfo(userId, homeId, roomInfoList);
            // The home's cache is cleared after the new rooms are saved; the onResponse path saves
            // rooms without this step.
            HomeDataManager.clearHomeCache(homeId);
            callback.onResult(0, "OK", list);
            ErrorCodeUtils.logReport(methodName, 5009L, 0);
        } else {
            callback.onResult(-1, "Error", "getAllRoom");
            ErrorCodeUtils.logReport(methodName, 5009L, statusCode);
        }
    }

    @Override
    public void onResponse(BaseEntityModel modelData) {
        String methodName = TAG + "_onResponse";
        // Stays -99 when modelData is null, so a null model never matches the retry branch and
        // ends in the final error branch.
        int errorCode = -99;
        if (ErrorCodeUtils.validateParams(methodName, callback, homeId, userId)) {
            return;
        }
        if (modelData != null) {
            errorCode = modelData.errorCode;
        }
        if (errorCode == -2 && retryCount > 0) {
            ErrorCodeUtils.logReport(methodName, 2016L, -2);
            CloudDataManager.getInstance().getAllRoom(true, homeId, callback, retryCount);
        } else {
            // Any error code other than a retried -2 still counts as success here when the model
            // holds a non-null room list. A model of another type reports -1 to the callback but
            // logs its own errorCode, while a room model with a null list reports -1 both ways.
            if (modelData instanceof RoomListEntityModel) {
                RoomListEntityModel roomListEntityModel = (RoomListEntityModel) modelData;
                List<RoomCloudEntity> list = roomListEntityModel.getRoomEntityList();
                if (list != null) {
                    List<RoomInfoTable> roomInfoList = RoomInfoHelper.buildTables(userId, homeId, list, true);
                    HomeDataBaseApi.setRoomInfo(userId, homeId, roomInfoList);
                    callback.onResult(0, "OK", list);
                    ErrorCodeUtils.logReport(methodName, 2016L, 0);
                } else {
                    callback.onResult(-1, "Error", "getAllRoom");
                    ErrorCodeUtils.logReport(methodName, 2016L, -1);
                }
            } else {
                callback.onResult(-1, "Error", "getAllRoom");
                ErrorCodeUtils.logReport(methodName, 2016L, errorCode);
            }
        }
    }
}
