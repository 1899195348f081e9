/*
 * Requests a verification code for a target in the background and passes the outcome to a
 * callback. doInBackground picks one of two request paths by CommonUtils.isRequestOpenGateway().
 * Each path wraps the cloud reply into a SyncResult: code 0 on success, otherwise -1 or the
 * server's own code. onPostExecute then forwards that result to notifyResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.deviceadd.model.GetVerifyCodeModel;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;

/**
 * async task, get verify code
 */
public class GetVerifyCodeTask extends BaseTask {
    public static final String TAG = "kpf";

    public String verifyTarget;

    public GetVerifyCodeModel requestModel;

    public BaseCallback<Object> callback;

    public GetVerifyCodeTask(String verifyTarget, GetVerifyCodeModel model, BaseCallback<Object> callback) {
        this.verifyTarget = verifyTarget;
        this.requestModel = model;
        this.callback = callback;
    }

    private SyncResult<Object> requestVerifyCode() {
        Log.info(true, TAG, "GetVerifyCodeTask request");
        // Fails fast with -1 when AppContextHolder4.getAppName() is empty, before any parameter
        // check or network call.
        String token = AppContextHolder4.getAppName();
        if (TextUtils.isEmpty(token)) {
            return new SyncResult<Object>(-1, "at is null");
        }
        // invalid parameter
        if (TextUtils.isEmpty(verifyTarget) || null == requestModel) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<Object>(-1, "invalid parameter data");
        }

        // Unlike the open-gateway path, this one also sends the request model, so a null model is
        // rejected above.
        SyncResult result = HomeCloudApi.verifyDeviceCode(verifyTarget, requestModel);
        if (null == result) {
            return new SyncResult<Object>(-1, "result is null");
        }

        // A failed reply keeps the server's code and message; on success only its data is carried
        // over, with a fixed message.
        if (!result.isSuccess()) {
            return new SyncResult<Object>(result.getCode(), result.getMsg());
        }
        return new SyncResult<Object>(0, " GetVerifyCodeTask success", result.getData());
    }

    private SyncResult<Object> requestVerifyCodeOpenApi() {
        Log.info(true, TAG, "GetVerifyCodeTask requestOpenApi");
        if (TextUtils.isEmpty(verifyTarget)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<Object>(-1, "invalid parameter data");
        }
        // This path checks only the target, so an empty app name or a null model does not stop it.
        SyncResult result = NfcCloudApi.verifyDeviceCode(verifyTarget);
        if (null == result) {
            return new SyncResult<Object>(-1, "result is null");
        }
        if (!result.isSuccess()) {
            return new SyncResult<Object>(result.getCode(), result.getMsg());
        }
        return new SyncResult<Object>(0, " GetVerifyCodeTask success", result.getData());
    }

    /**
     * notifyResult
     *
     * @param result 结果
     */
    public void notifyResult(SyncResult<Object> result) {
        // With a null callback or result nothing is reported at all.
        if (null != callback && null != result) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        SyncResult<Object> requestResult;
        // Exactly one path runs per execution, and its SyncResult is returned unchanged for
        // onPostExecute.
        if (CommonUtils.isRequestOpenGateway()) {
            requestResult = requestVerifyCodeOpenApi();
        } else {
            requestResult = requestVerifyCode();
        }
        return requestResult;
    }

    @Override
    public void onPostExecute(Object result) {
        notifyResult((SyncResult<Object>) result);
    }
}
