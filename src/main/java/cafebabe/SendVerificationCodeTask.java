/*
 * Sends a verification code to a phone number as a background task. doInBackground checks the
 * number, calls CloudApiClient.sendExpressVerifyCode and repackages its result. onPostExecute then
 * passes that result to the callback through deliverResult.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

/**
 * 发送手机号验证码（快递业务绑定手机号前使用）
 */
public class SendVerificationCodeTask extends BaseTask<Object> {
    private static final String TAG = SendVerificationCodeTask.class.getSimpleName();

    private BaseCallback<Object> callback;

    private String phoneNumber;

    /**
     * 构造函数
     *
     * @param phoneNumber 接收验证码的手机号码
     * @param callback 回调函数
     */
    public SendVerificationCodeTask(String phoneNumber, BaseCallback<Object> callback) {
        this.phoneNumber = phoneNumber;
        this.callback = callback;
    }

    /**
     * 将结果回调给调用方
     *
     * @param result 同步的返回结果
     */
    public void deliverResult(SyncResult<Object> result) {
        // Nothing is reported when no callback was given or no result arrived; otherwise the code,
        // message and data go to the callback unchanged.
        if (callback == null || result == null) {
            return;
        }
        callback.onResult(result.getCode(), result.getMsg(), result.getData());
    }

    @Override
    public SyncResult<Object> doInBackground() {
        // An empty or null number never reaches the cloud; the caller gets code -1 instead.
        if (TextUtils.isEmpty(phoneNumber)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "invalid parameter data");
        }
        Log.info(true, TAG, "SendVerificationCodeTask start");
        SyncResult<String> value = CloudApiClient.sendExpressVerifyCode(phoneNumber);
        // On failure the cloud's code and message are kept but its data is dropped, so the
        // callback sees null data.
        if (!value.isSuccess()) {
            Log.warn(true, TAG, "SyncCloudApi.SendVerificationCodeTask code = ", value.getCode(), "msg=", value.getMsg());
            return new SyncResult<>(value.getCode(), value.getMsg(), null);
        }
        Log.info(true, TAG, "SyncCloudApi.SendVerificationCodeTask code = ", value.getCode(), "msg=", value.getMsg());
        return new SyncResult<>(value.getCode(), value.getMsg(), value.getData());
    }

    @Override
    public void onPostExecute(SyncResult<Object> result) {
        deliverResult(result);
    }
}
