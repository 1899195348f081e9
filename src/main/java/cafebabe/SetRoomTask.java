/*
 * A background task that removes a room from a home through CloudApiClient.deleteUserAppRoom and
 * reports the outcome to a BaseCallback. An empty homeId or roomId yields code -1 without a cloud
 * call. A cloud failure keeps its code and message, and success becomes code 0.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

public class SetRoomTask extends BaseTask {
    public static final String TAG = "y9f";
    public BaseCallback<Object> callback;
    public String homeId;
    public String roomId;

    public SetRoomTask(String homeId, String roomId, BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.roomId = roomId;
        this.callback = callback;
    }

    /**
     * Nothing is delivered when the callback or the result is null.
     */
    public void deliverResult(SyncResult<Object> result) {
        BaseCallback<Object> baseCallback = this.callback;
        if (baseCallback != null && result != null) {
            baseCallback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(this.roomId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        SyncResult result = CloudApiClient.deleteUserAppRoom(this.homeId, this.roomId);
        // The cloud result's code and message are copied into a new SyncResult.
        if (!result.isSuccess()) {
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        return new SyncResult<>(0, " deleteRoom success");
    }

    @Override
    public void onPostExecute(Object result) {
        // Relies on doInBackground always returning a SyncResult, which this cast needs.
        deliverResult((SyncResult) result);
    }
}
