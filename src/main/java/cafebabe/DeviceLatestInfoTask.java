/*
 * Fetches a device's latest snapshot from the cloud in the background and parses the JSON data
 * into a device entity. On post-execute, the code, message and entity are passed to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

public class DeviceLatestInfoTask extends BaseTask {
    public static final String TAG = "opf";
    public BaseCallback<HiLinkDeviceEntity> callback;
    public String deviceId;

    public DeviceLatestInfoTask(String deviceId, BaseCallback<HiLinkDeviceEntity> callback) {
        this.callback = callback;
        this.deviceId = deviceId;
    }

    /**
     * Does nothing if either the callback or the result is null.
     */
    public void deliverResult(SyncResult<HiLinkDeviceEntity> result) {
        if (this.callback != null && result != null) {
            this.callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<HiLinkDeviceEntity> doInBackground() {
        // A null or empty id returns -1 without any network call.
        if (TextUtils.isEmpty(this.deviceId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        Log.info(true, TAG, "GetDeviceLatestInfoTask start");
        SyncResult result = CloudApiClient.getDeviceSnapshot(this.deviceId);
        // This code is logged as "agent is expired" and triggers a remote config sync, but parsing
        // still goes on with the same result.
        if (result.getCode() == 400000066) {
            Log.info(true, TAG, "agent is expired");
            RequestHeaders.syncRemoteHelpConfig();
        }
        HiLinkDeviceEntity hiLinkDevice = JsonUtil.parseObject((String) result.getData(), HiLinkDeviceEntity.class);
        // When parsing yields null, the server's code is kept and no entity is returned.
        if (hiLinkDevice == null) {
            Log.warn(true, TAG, "GetDeviceLatestInfoTask error ", result.getMsg());
            return new SyncResult<>(result.getCode(), "invalid response data format");
        }
        Log.info(true, TAG, "GetDeviceLatestInfoTask end");
        return new SyncResult<>(result.getCode(), " success", hiLinkDevice);
    }

    @Override
    public void onPostExecute(Object object) {
        deliverResult((SyncResult) object);
    }
}
