/*
 * Creates one room in a home through a cloud call and hands the resulting room list to a callback.
 * doInBackground checks the home id and room name, builds the request body, calls
 * CloudApiClient.createHomeRooms and wraps the outcome in a SyncResult. onPostExecute passes that
 * result to deliverResult, which forwards its code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomCloudEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateRoomsTask extends BaseTask {
    public static final String TAG = "q5f";
    public BaseCallback<List<RoomCloudEntity>> callback;
    public String homeId;
    public String roomName;

    public CreateRoomsTask(String homeId, String roomName, BaseCallback<List<RoomCloudEntity>> callback) {
        this.callback = callback;
        this.homeId = homeId;
        this.roomName = roomName;
    }

    /**
     * Does nothing when the callback or the result is null, so a task built with a null callback
     * runs without reporting.
     */
    public void deliverResult(SyncResult<List<RoomCloudEntity>> syncResult) {
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<List<RoomCloudEntity>> doInBackground() {
        SyncResult<List<RoomCloudEntity>> syncResult;
        String tag = TAG;
        // Checks run in order (empty ids, then length, then TextValidator) and each failure
        // returns code -1 without a network call. A 100-character name passes the length check,
        // while a 101-character name fails it.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.roomName)) {
            Log.warn(true, tag, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        } else if (this.roomName.length() > 100) {
            Log.warn(true, tag, "roomName size invalid");
            return new SyncResult<>(-1, "roomName size invalid");
        } else if (TextValidator.containsIllegalChars(this.roomName)) {
            Log.warn(true, tag, "roomName contains special characters");
            return new SyncResult<>(-1, "roomName contains special characters");
        } else {
            // Builds the body {"rooms":[{"name":roomName,"description":"default room"}]}, a list
            // holding exactly one room.
            List<Map<String, String>> rooms = new ArrayList<>();
            Map<String, String> room = new HashMap<>();
            room.put("name", this.roomName);
            room.put("description", "default room");
            rooms.add(room);
            Map<String, List<Map<String, String>>> requestBody = new HashMap<>();
            requestBody.put("rooms", rooms);
            SyncResult<String> result = CloudApiClient.createHomeRooms(this.homeId, requestBody);
            if (!result.isSuccess()) {
                // On failure the cloud's code and message are passed through unchanged, with no
                // data.
                syncResult = new SyncResult<>(result.getCode(), result.getMsg());
            } else {
                Log.info(true, tag, "doInBackground success");
                // On success the "rooms" array of the response text is parsed into RoomCloudEntity
                // objects and returned with code 0.
                syncResult = new SyncResult<>(0, "CreateRoomsTask success", JsonUtil.parseArray(JsonUtil.getString(result.getData(), "rooms"), RoomCloudEntity.class));
            }
            return syncResult;
        }
    }

    @Override
    public void onPostExecute(Object result) {
        // Casts to the SyncResult returned by doInBackground. A null result is dropped in
        // deliverResult.
        deliverResult((SyncResult) result);
    }
}
