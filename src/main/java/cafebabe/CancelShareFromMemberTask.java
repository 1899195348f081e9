/*
 * Runs a cloud request that cancels a home share for one device and reports the outcome to a
 * callback supplied by the caller. doInBackground checks the inputs and calls
 * CloudApiClient.unshareHome. onPostExecute passes a result's code, message and data to the
 * callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.devicemanager.entity.UnShareInfoEntity;

public class CancelShareFromMemberTask extends BaseTask<Object> {
    public String deviceId;

    public UnShareInfoEntity unShareInfo;

    public BaseCallback<Object> callback;

    public CancelShareFromMemberTask(String id, UnShareInfoEntity entity, BaseCallback<Object> back) {
        deviceId = id;
        unShareInfo = entity;
        callback = back;
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        notifyCallback(result);
    }

    public void notifyCallback(SyncResult<Object> result) {
        // If the callback or the result is null, the notification is dropped silently and the
        // caller gets no reply.
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty device id or missing unshare info returns code -1 before any network call is
        // made.
        if (TextUtils.isEmpty(deviceId) || unShareInfo == null) {
            Log.warn(true, "CancelShareFromMemberTask", "invalid parameter data");
            return new SyncResult<>(-1, "invalid parameter data");
        }

        SyncResult syncResult = CloudApiClient.unshareHome(deviceId, unShareInfo);
        // On failure the cloud code and message are passed on but any data is dropped. On success
        // the result is always code 0 with no data.
        if (!syncResult.isSuccess()) {
            return new SyncResult<>(syncResult.getCode(), syncResult.getMsg());
        }
        Log.info(true, "CancelShareFromMemberTask", "cancelShareFromMember success");
        return new SyncResult<>(0, "CancelShareFromMemberTask success");
    }
}
