/*
 * Runs one request that binds an NFC tag relation in the cloud and reports the outcome to a
 * callback. doInBackground makes the request and wraps every outcome in a SyncResult.
 * onPostExecute hands that result to notifyResult, which passes its code, message and data on to
 * the callback.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.deviceadd.entity.OhsDeviceNfcRelationEntity;

/**
 * nfc关系设置类
 *
 */
public class NfcRelationTask extends BaseTask {
    public static final String TAG = SetNfcStatusTask.class.getSimpleName();

    public BaseCallback<Object> callback;
    public OhsDeviceNfcRelationEntity nfcRelation;

    /**
     * nfc关系设置任务
     *
     * @param nfcRelation     nfc关系信息
     * @param callback        设置结果回调
     */
    public NfcRelationTask(OhsDeviceNfcRelationEntity nfcRelation, BaseCallback<Object> callback) {
        this.nfcRelation = nfcRelation;
        this.callback = callback;
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast assumes the value is the SyncResult built by doInBackground.
        notifyResult((SyncResult<Object>) result);
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return requestNfcRelation();
    }

    private SyncResult<Object> requestNfcRelation() {
        Log.info(true, TAG, new Object[] {"setNfcRelationWithThirdDevId Task requestOpenApi"});
        // Without an app name no cloud call is made, and code -1 is returned.
        if (TextUtils.isEmpty(AppContextHolder4.getAppName())) {
            Log.warn(true, TAG, new Object[] {"setNfcRelationWithThirdDevId Task at is invalid"});
            return new SyncResult<Object>(-1, "at is invalid");
        }
        SyncResult<String> result = NfcCloudApi.bindNfcTag(nfcRelation);
        if (result == null) {
            // A null response is mapped to code -1 so the callback still receives a result.
            return new SyncResult<Object>(-1, "result is null");
        }
        if (!result.isSuccess()) {
            Log.warn(true, TAG, new Object[] {"setNfcRelationWithThirdDevId Task requestOpenApi fail:",
                    Integer.valueOf(result.getCode()), ", ", result.getMsg()});
            // On failure the cloud's own code, message and data are passed through unchanged.
            SyncResult<Object> errorResult = new SyncResult<Object>(result.getCode(), result.getMsg(), result.getData());
            return errorResult;
        }
        // Success is reported as code 0 with a fixed message, keeping the cloud's data.
        return new SyncResult<Object>(0, "setNfcRelationWithThirdDevId Task success", result.getData());
    }

    /**
     * 通知操作结果
     *
     * @param result 操作结果
     */
    public void notifyResult(SyncResult<Object> result) {
        // Nothing is reported when either the result or the callback is missing.
        if (result == null || callback == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

}
