/*
 * Fetches one device's properties from the cloud in the background, merges them into the cached
 * device entity, stores the result and reports it to a callback. doInBackground does the fetch,
 * parse and cache update, and onPostExecute hands the returned SyncResult to notifyResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

public class GetDevicePropertyTask extends BaseTask {
    public static final String TAG = "xqf";
    /**
     * May be null, in which case the result is still computed and cached but not reported.
     */
    public BaseCallback<HiLinkDeviceEntity> callback;
    public String deviceId;

    public GetDevicePropertyTask(String deviceId, BaseCallback<HiLinkDeviceEntity> baseCallback) {
        this.callback = baseCallback;
        this.deviceId = deviceId;
    }

    // Copies the fresh properties onto the cached entity, if one exists.
    public final HiLinkDeviceEntity mergeWithCache(String deviceId, HiLinkDeviceEntity deviceEntity) {
        DeviceManager deviceManager = DeviceManager.getInstance();
        HiLinkDeviceEntity deviceEntity2 = deviceManager.get(deviceId);
        if (deviceEntity2 == null) {
            return deviceEntity;
        }
        // Only these five fields are overwritten, so other data on the cached object survives, and
        // the cached instance itself is returned.
        deviceEntity2.setServices(deviceEntity.getServices());
        deviceEntity2.setStatus(deviceEntity.getStatus());
        deviceEntity2.setDeviceName(deviceEntity.getDeviceName());
        deviceEntity2.setDeviceInfo(deviceEntity.getDeviceInfo());
        deviceEntity2.setRoomName(deviceEntity.getRoomName());
        return deviceEntity2;
    }

    public void notifyResult(SyncResult<HiLinkDeviceEntity> syncResult) {
        // Nothing is reported if either the callback or the result is missing.
        if (this.callback != null && syncResult != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<HiLinkDeviceEntity> doInBackground() {
        // An empty device id fails at once with code -1 and makes no network call.
        if (TextUtils.isEmpty(this.deviceId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        Log.info(true, TAG, "GetDevicePropertyTask start");
        SyncResult result = CloudApiClient.getDevice(this.deviceId);
        // For code 400000066 the remote help config is synced, but processing continues and the
        // response is still parsed.
        if (result.getCode() == 400000066) {
            Log.info(true, TAG, "agent is expired");
            RequestHeaders.syncRemoteHelpConfig();
        }
        // A null or unparseable body yields a null entity, which is returned as a failure that
        // keeps the cloud's code.
        HiLinkDeviceEntity deviceEntity = JsonUtil.parseObject((String) result.getData(), HiLinkDeviceEntity.class);
        if (deviceEntity == null) {
            Log.warn(true, TAG, "GetDevicePropertyTask error ", result.getMsg());
            return new SyncResult<>(result.getCode(), "invalid response data format");
        }
        HiLinkDeviceEntity mergedEntity = mergeWithCache(this.deviceId, deviceEntity);
        DeviceManager.getInstance().put(mergedEntity);
        Log.info(true, TAG, "GetDevicePropertyTask end");
        // The cloud's code is passed through unchanged together with the merged entity.
        return new SyncResult<>(result.getCode(), " success", mergedEntity);
    }

    @Override
    public void onPostExecute(Object obj) {
        notifyResult((SyncResult) obj);
    }
}
