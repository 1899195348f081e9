/*
 * Background task that asks the cloud client for a home share code for one device and hands the
 * outcome to a callback. doInBackground runs the request and maps it into a SyncResult of
 * ShareCodeEntity, and onPostExecute passes that result's code, message and data to the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareCodeEntity;

public class GetShareCodeTask extends BaseTask<ShareCodeEntity> {
    public static final String TAG = "g0e";
    public BaseCallback<ShareCodeEntity> callback;
    public String deviceId;
    public Object parameter;

    public GetShareCodeTask(String str, Object obj, BaseCallback<ShareCodeEntity> baseCallback) {
        deviceId = str;
        parameter = obj;
        callback = baseCallback;
    }

    public void deliverResult(SyncResult<ShareCodeEntity> syncResult) {
        // Returns silently when no callback was given or the result is null, so nothing is
        // reported in either case.
        if (callback == null || syncResult == null) {
            return;
        }
        callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
    }

    @Override
    public SyncResult<ShareCodeEntity> doInBackground() {
        // An empty device id or a null parameter skips the request, and the task yields code -1.
        if (!TextUtils.isEmpty(deviceId) && parameter != null) {
            SyncResult<String> createHomeShareCode = CloudApiClient.createHomeShareCode(deviceId, parameter);
            if (!createHomeShareCode.isSuccess()) {
                // A failed request keeps the cloud's own code and message, with no data.
                return new SyncResult<>(createHomeShareCode.getCode(), createHomeShareCode.getMsg());
            }
            Log.info(true, TAG, "doInBackground success");
            // This branch always reports code 0, with the cloud's JSON string parsed into a
            // ShareCodeEntity.
            return new SyncResult<>(0, "GetShareCodeTask success", JsonUtil.parseObject(createHomeShareCode.getData(), ShareCodeEntity.class));
        }
        Log.warn(true, TAG, "invalid parameter");
        return new SyncResult<>(-1, "invalid parameter data");
    }

    @Override
    public void onPostExecute(SyncResult<ShareCodeEntity> syncResult) {
        deliverResult(syncResult);
    }
}
