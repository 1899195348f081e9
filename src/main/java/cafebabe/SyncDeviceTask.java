/*
 * Moves devices from one home to another through DeviceCloudApi.transferDevice and passes the
 * outcome to a callback. doInBackground sends fromHomeId, toHomeId, devIds and toRoomId as one
 * JSON object. On code 0 it reads each device id from DeviceManager and stores the gathered
 * entities back. onPostExecute casts its argument to SyncResult and forwards its code, message and
 * data.
 */
package cafebabe;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.ArrayList;
import java.util.List;

public class SyncDeviceTask extends BaseTask {
    public BaseCallback<Object> callback;
    public SyncDeviceParams params;

    public SyncDeviceTask(SyncDeviceParams syncDeviceParams, BaseCallback<Object> baseCallback) {
        this.params = syncDeviceParams;
        this.callback = baseCallback;
    }

    /**
     * Request fields copied as they are into the JSON body. devIds must be non-null when the
     * transfer succeeds, because it is then iterated.
     */
    public static class SyncDeviceParams {
        public List<String> devIds;
        public String fromHomeId;
        public String toHomeId;
        public String toRoomId;

        public String getFromHomeId() {
            return this.fromHomeId;
        }

        public void setFromHomeId(String fromHomeId) {
            this.fromHomeId = fromHomeId;
        }

        public void setDevIds(List<String> list) {
            this.devIds = list;
        }

        public String getToHomeId() {
            return this.toHomeId;
        }

        public void setToHomeId(String toHomeId) {
            this.toHomeId = toHomeId;
        }

        public List<String> getDevIds() {
            return this.devIds;
        }

        public void setToRoomId(String toRoomId) {
            this.toRoomId = toRoomId;
        }

        public String getToRoomId() {
            return this.toRoomId;
        }
    }

    public void onSyncResult(SyncResult<Object> syncResult) {
        BaseCallback<Object> baseCallback = this.callback;
        // Nothing is reported when there is no callback or the result is null.
        if (baseCallback != null && syncResult != null) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("fromHomeId", this.params.getFromHomeId());
        jsonObject.put("toHomeId", this.params.getToHomeId());
        jsonObject.put("devIds", this.params.getDevIds());
        jsonObject.put("toRoomId", this.params.getToRoomId());
        SyncResult transferDevice = DeviceCloudApi.transferDevice(jsonObject);
        // Local device records are written back only on code 0. Any other code leaves them
        // unchanged and is still passed on.
        if (transferDevice.getCode() == 0) {
            List<HiLinkDeviceEntity> arrayList = new ArrayList<>();
            for (String devId : this.params.getDevIds()) {
                arrayList.add(DeviceManager.getInstance().get(devId));
            }
            DeviceManager.getInstance().put(arrayList);
        }
        // Returns a new result carrying the transfer's code, message and data.
        return new SyncResult<>(transferDevice.getCode(), transferDevice.getMsg(), transferDevice.getData());
    }

    @Override
    public void onPostExecute(Object obj) {
        onSyncResult((SyncResult) obj);
    }
}
