/*
 * Runs the cloud device-list request in BaseTask's background step, parses the returned JSON into
 * device entities and puts each non-null one into the DeviceManager singleton. It then returns the
 * unchanged JSON text. onPostExecute passes code, message and data to the optional callback. The
 * callback sees -1 when the cloud call returned nothing, the cloud's own code on failure, and 0 on
 * success.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

/**
 * Reads a home's device list from the cloud and stores each device in the local device store. The
 * callback, when there is one, gets the list as the cloud's JSON text.
 */
public class DevicesSyncTask extends BaseTask<Object> {
    public static final String TAG = DevicesSyncTask.class.getSimpleName();
    public String homeId;
    public BaseCallback<Object> callback;

    public DevicesSyncTask(String homeId, BaseCallback<Object> callback) {
        this.homeId = homeId;
        this.callback = callback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult<String> result = HomeCloudApi.getDevices(homeId);
        // A missing reply from the cloud call is reported as code -1 instead of raising an error.
        if (result == null) {
            return new SyncResult<>(-1, "result is null");
        }
        Log.info(true, TAG, "DevicesSyncTask code is ", result.getCode());
        if (!result.isSuccess()) {
            // A cloud error keeps the cloud's code and message, and no device is stored.
            return new SyncResult<>(result.getCode(), result.getMsg());
        }
        List<HiLinkDeviceEntity> devices = JsonUtil.parseArray(result.getData(), HiLinkDeviceEntity.class);
        // When parsing yields null, nothing is stored, but the result is still success with the
        // original text.
        if (devices != null) {
            for (HiLinkDeviceEntity device : devices) {
                if (device != null) {
                    DeviceManager.getInstance().put(device);
                }
            }
        }
        return new SyncResult<>(0, "DevicesSyncTask success", result.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }
}
