/*
 * Fetches the health enquire-notify settings for one service id and reports them through a
 * BaseCallback. doInBackground checks the id, calls CloudApiClient.getHealthEnquireNotify and
 * parses the returned JSON into an EnquireNotifySettingsEntity, turning each outcome into a
 * SyncResult. onPostExecute casts its argument to SyncResult and passes it to notifyResult, which
 * unpacks code, message and data into the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity.EnquireNotifySettingsEntity;

public class EnquireNotifySettingsTask extends BaseTask {
    public static final String TAG = "l0f";
    public BaseCallback<EnquireNotifySettingsEntity> callback;
    public String serviceId;

    public EnquireNotifySettingsTask(String serviceId, BaseCallback<EnquireNotifySettingsEntity> callback) {
        this.serviceId = serviceId;
        this.callback = callback;
    }

    /**
     * Nothing is reported when the callback or the result is null, so a task built with a null
     * callback finishes silently.
     */
    public void notifyResult(SyncResult<EnquireNotifySettingsEntity> syncResult) {
        BaseCallback<EnquireNotifySettingsEntity> baseCallback = this.callback;
        if (baseCallback != null && syncResult != null) {
            baseCallback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<EnquireNotifySettingsEntity> doInBackground() {
        String message;
        // A null or empty id returns code -1 without any cloud call.
        if (TextUtils.isEmpty(this.serviceId)) {
            Log.warn(true, TAG, "getEnquireNotifySettings serviceId invalid");
            return new SyncResult<>(-1, "serviceId invalid");
        }
        SyncResult<String> healthEnquireNotify = CloudApiClient.getHealthEnquireNotify(this.serviceId);
        String tag = TAG;
        Log.info(true, tag, healthEnquireNotify.getMsg());
        // A failed request keeps the cloud's own code and message but carries no data.
        if (!healthEnquireNotify.isSuccess()) {
            return new SyncResult<>(healthEnquireNotify.getCode(), healthEnquireNotify.getMsg());
        }
        EnquireNotifySettingsEntity enquireNotifySettingsEntity = JsonUtil.parseObject(healthEnquireNotify.getData(), EnquireNotifySettingsEntity.class);
        // Data that parses to null gives code -1 with "invalid response"; only a parsed entity
        // gives code 0 with the entity attached.
        if (enquireNotifySettingsEntity == null) {
            message = "getEnquireNotifySettings is null";
        } else {
            Log.info(true, tag, "getEnquireNotifySettings success");
            return new SyncResult<>(0, "getEnquireNotifySettings success", enquireNotifySettingsEntity);
        }
        Log.info(true, tag, message);
        return new SyncResult<>(-1, "invalid response");
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult) result);
    }
}
