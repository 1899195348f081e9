/*
 * Background task that fetches notification settings for one service id and reports them to a
 * BaseCallback. doInBackground validates the id, calls CloudApiClient.getNotifySettings, parses
 * the returned JSON string into a NotifySettingsEntity and wraps the outcome in a SyncResult.
 * onPostExecute then passes code, message and data on through notifyResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.NotifySettingsEntity;

/**
 * Get NotifySettings task interface
 *
 */
public class NotifySettingsTask extends BaseTask<NotifySettingsEntity> {
    public static final String TAG = "g8f";
    public String serviceId;
    public BaseCallback<NotifySettingsEntity> callback;

    public NotifySettingsTask(String serviceId, BaseCallback<NotifySettingsEntity> callback) {
        this.serviceId = serviceId;
        this.callback = callback;
    }

    /**
     * Does nothing when there is no callback or no result. Otherwise it forwards code, message and
     * data unchanged, so failures arrive with null data.
     */
    public void notifyResult(SyncResult<NotifySettingsEntity> syncResult) {
        if (callback == null || syncResult == null) {
            return;
        }
        callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public SyncResult<NotifySettingsEntity> doInBackground() {
        if (TextUtils.isEmpty(serviceId)) {
            Log.warn(true, TAG, "serviceId invalid");
            // An empty or null id fails with -1 before any cloud call is made.
            return new SyncResult<>(-1, "serviceId invalid");
        }

        SyncResult syncResult = CloudApiClient.getNotifySettings(serviceId);
        Log.info(true, TAG, syncResult.getMsg());
        // A failed cloud call keeps its own code and message but drops any data.
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }

        // The raw data is cast to String as JSON text; a null parse result is reported as -1
        // "invalid response".
        NotifySettingsEntity entity = JsonUtil.parseObject((String) syncResult.getData(), NotifySettingsEntity.class);
        if (entity == null) {
            Log.info(true, TAG, "settings is null");
            return new SyncResult<>(-1, "invalid response");
        }
        Log.info(true, TAG, "getNotifySettings success");
        return new SyncResult<>(0, "getNotifySettings success", entity);
    }

    @Override
    public void onPostExecute(SyncResult<NotifySettingsEntity> syncResult) {
        notifyResult(syncResult);
    }
}
