/*
 * Background task that renames a device in the cloud and reports the outcome through an optional
 * BaseCallback. doInBackground checks the home ID and new name, then sends a one-entry map
 * {"name": deviceName} through CloudApiClient.updateDevice. onPostExecute passes the returned
 * SyncResult to notifyResult, which forwards its code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 修改设备名称task
 *
 */
public class ModifyDeviceNameTask2 extends BaseTask<Object> {
    public static final String TAG = "u1e";
    public String deviceId;
    public String deviceName;
    public String homeId;
    public BaseCallback<Object> callback;

    public ModifyDeviceNameTask2(String deviceId, String homeId, String deviceName, BaseCallback<Object> callback) {
        this.deviceId = deviceId;
        this.callback = callback;
        this.homeId = homeId;
        this.deviceName = deviceName;
    }

    /**
     * 将任务结果回调给调用方
     *
     */
    public void notifyResult(SyncResult<Object> result) {
        // Does nothing when no callback was given or the result is null.
        if (callback != null && result != null) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // Rejects an empty home ID, an empty name or a name longer than 64 chars with code -1,
        // before any network call; deviceId is not checked here.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(deviceName)
             || deviceName.length() > 64) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        Map<String, String> values = new HashMap<>();
        values.put("name", deviceName);
        SyncResult syncResult = CloudApiClient.updateDevice(this.homeId, this.deviceId, values);
        // On failure only the cloud code and message are passed on, with no data.
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }

        Log.info(true, TAG, "doInBackground ModifyDeviceNameTask success");
        return new SyncResult<>(0, " ModifyDeviceNameTask success");
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        notifyResult((SyncResult<Object>) result);
    }
}
