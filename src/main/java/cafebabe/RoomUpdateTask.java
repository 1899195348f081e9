/*
 * Updates one room of a home in the cloud after validating the input, and reports the outcome to a
 * callback. doInBackground checks the ids and the JSON, validates the room name, calls
 * CloudApiClient.updateUserAppRoom and wraps the answer in a SyncResult. onPostExecute passes that
 * result to notifyResult, which forwards its code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

public class RoomUpdateTask extends BaseTask {
    public static final String TAG = "dbe";
    public BaseCallback<Object> callback;
    public String homeId;
    public String roomId;
    public String roomJson;

    public RoomUpdateTask(String homeId, String roomId, String roomJson, BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.roomId = roomId;
        this.roomJson = roomJson;
        this.callback = callback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // Each failed check returns code -1 with its own message, in this order: any empty id or
        // JSON first, then the name's length, then illegal characters.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.roomId) || TextUtils.isEmpty(this.roomJson)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        String roomName = JsonUtil.getString(this.roomJson, "name");
        // The name must be non-empty and at most 100 chars as counted by String.length(); a
        // 101-char name is rejected.
        if (TextUtils.isEmpty(roomName) || roomName.length() > 100) {
            Log.warn(true, TAG, "roomName size invalid");
            return new SyncResult<>(-1, "roomName size invalid");
        }
        if (TextValidator.containsIllegalChars(roomName)) {
            Log.warn(true, TAG, "roomName contains special characters");
            return new SyncResult<>(-1, "roomName contains special characters");
        }
        SyncResult<String> result = CloudApiClient.updateUserAppRoom(this.homeId, this.roomId, this.roomJson);
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        if (!result.isSuccess()) {
            // A failed cloud call keeps its own code and message instead of -1.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, " UpdateRoomsTask success", result.getData());
    }

    public void notifyResult(SyncResult<Object> syncResult) {
        BaseCallback<Object> baseCallback = this.callback;
        // With no callback or no result, nothing is reported.
        if (baseCallback == null || syncResult == null) {
            return;
        }
        baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        // Unchecked cast: a result that is not a SyncResult throws ClassCastException, and a null
        // result reaches notifyResult, which drops it.
        notifyResult((SyncResult<Object>) result);
    }
}
