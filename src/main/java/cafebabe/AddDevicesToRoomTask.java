/*
 * Adds a list of devices to a room of a home in the background. doInBackground checks the ids,
 * builds a JSON body with one entry per device and posts it through
 * CloudApiClient.addDeviceToRoom. Cloud failures keep their code and message. onPostExecute then
 * hands the SyncResult to the callback through notifyResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 往房间插入设备的异步任务
 *
 */
public class AddDevicesToRoomTask extends BaseTask<Object> {
    public static final String TAG = "cod";

    public String homeId;

    public String roomId;

    public List<String> deviceIds;

    public BaseCallback<Object> callback;

    public AddDevicesToRoomTask(String homeid, String roomid, List<String> deviceIds,
        BaseCallback<Object> callback) {
        this.homeId = homeid;
        this.roomId = roomid;
        this.deviceIds = deviceIds;
        this.callback = callback;
    }

    /**
     * notifyResult
     *
     */
    public void notifyResult(SyncResult<Object> result) {
        // With no callback, or no result, the outcome is dropped without any log.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    /**
     * doInBackground
     *
     */
    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult<Object> ret;
        // Only a null device list is rejected; an empty list passes and sends an empty "devices"
        // array.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(roomId) || deviceIds == null) {
            ret = new SyncResult<>(-1, "invalid parameter data");
            Log.warn(true, TAG, "invalid parameter");
            return ret;
        }

        Map<String, Object> data = new HashMap<>();
        // Sized to the id count. For ids ["a","b"] the body becomes
        // {"devices":[{"devId":"a"},{"devId":"b"}]}.
        List<Map<String, String>> deviceList = new ArrayList<>(deviceIds.size());
        for (String devId : deviceIds) {
            Map<String, String> devMap = new HashMap<>();
            devMap.put("devId", devId);
            deviceList.add(devMap);
        }
        data.put("devices", deviceList);
        String body = JsonUtil.getJsonString(data);

        SyncResult<String> cdResult = CloudApiClient.addDeviceToRoom(homeId, roomId, body);
        // Failures are returned with the cloud's own code and message, so callers see the server
        // error instead of -1.
        if (!cdResult.isSuccess()) {
            ret = new SyncResult<>(cdResult.getCode(), cdResult.getMsg());
            return ret;
        }
        return new SyncResult<>(0, " add devices to roomTask success");
    }

    /**
     * onPostExecute
     *
     */
    @Override
    public void onPostExecute(SyncResult<Object> result) {
        if (result != null) {
            SyncResult<Object> objResult = (SyncResult<Object>) result;
            notifyResult(objResult);
        }
    }
}
