package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomCloudEntity;

import java.util.List;

public class GetRoomListTask extends BaseTask {
    public static final String TAG = "c0e";
    public BaseCallback<List<RoomCloudEntity>> callback;
    public String homeId;

    public GetRoomListTask(String homeId, BaseCallback<List<RoomCloudEntity>> callback) {
        this.homeId = homeId;
        this.callback = callback;
    }

    public void notifyResult(SyncResult<List<RoomCloudEntity>> syncResult) {
        BaseCallback<List<RoomCloudEntity>> baseCallback = this.callback;
        // With no callback or no result nothing is reported, so a task given a null callback still
        // fetches but tells no one.
        if (baseCallback == null || syncResult == null) {
            return;
        }
        baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public SyncResult<List<RoomCloudEntity>> doInBackground() {
        // Null and empty home IDs both fail here with code -1 before any network call.
        if (TextUtils.isEmpty(this.homeId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        String tag = TAG;
        // The home ID is logged only through fuzzyData, never in plain form.
        Log.info(true, tag, "mHomeId:", CommonLibUtil.fuzzyData(this.homeId));
        SyncResult<String> homeRooms = CloudApiClient.getHomeRooms(this.homeId);
        Log.info(true, tag, homeRooms.getMsg());
        // A failed cloud call keeps its own code and message, and its data is dropped.
        if (!homeRooms.isSuccess()) {
            return new SyncResult<>(homeRooms.getCode(), homeRooms.getMsg());
        }
        List<RoomCloudEntity> roomList = JsonUtil.parseArray(homeRooms.getData(), RoomCloudEntity.class);
        // A null parse means the body was not a JSON array of rooms; an empty array passes and
        // yields success with an empty list.
        if (roomList == null) {
            Log.info(true, tag, "roomList is null");
            return new SyncResult<>(-1, "invalid response data format");
        }
        Log.info(true, tag, "roomList size = ", Integer.valueOf(roomList.size()));
        return new SyncResult<>(0, " GetRoomListTask success", roomList);
    }

    @Override
    public void onPostExecute(Object obj) {
        // The raw cast expects a SyncResult: any other argument type throws ClassCastException,
        // and null is passed on and ignored by notifyResult.
        notifyResult((SyncResult) obj);
    }
}
