/*
 * Requests a device verification code from the home cloud as a BaseTask and passes the outcome to
 * a BaseCallback. doInBackground validates the inputs and calls HomeCloudApi.verifyHomeDeviceCode;
 * onPostExecute forwards the resulting SyncResult's code, message and data to the callback. Every
 * local validation failure yields code -1 without a network call.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

import java.util.HashMap;
import java.util.Map;

public class GetVerifyCodeTask2 extends BaseTask {
    public static final String TAG = "qhf";
    public String deviceId;
    public String sn;
    public String prodId;
    public BaseCallback<Object> callback;

    public GetVerifyCodeTask2(String deviceId, String sn, String prodId, BaseCallback<Object> baseCallback) {
        this.deviceId = deviceId;
        this.sn = sn;
        this.prodId = prodId;
        this.callback = baseCallback;
    }

    @Override
    public SyncResult<Object> doInBackground() {
        return requestVerifyCode();
    }

    @Override
    public void onPostExecute(Object obj) {
        deliverResult((SyncResult) obj);
    }

    private SyncResult<Object> requestVerifyCode() {
        Log.info(true, TAG, "GetVerifyCodeTask request");
        // Checked first, so a missing app name fails even when every other field is valid.
        if (TextUtils.isEmpty(AppContextHolder4.getAppName())) {
            return new SyncResult<>(-1, "at is null");
        }
        // An empty device id is rejected before sn and prodId are examined.
        if (TextUtils.isEmpty(this.deviceId)) {
            Log.warn(true, TAG, "invalid parameter");
            return new SyncResult<>(-1, "");
        } else if (TextUtils.isEmpty(this.sn) || TextUtils.isEmpty(this.prodId)) {
            Log.warn(true, TAG, "getVerifyCode for speke error, sn or prod is empty");
            return new SyncResult<>(-1, "");
        } else {
            // The request body holds sn and prodId as given, plus uniDevId set to true.
            Map map = new HashMap<>();
            map.put("sn", this.sn);
            map.put("prodId", this.prodId);
            map.put("uniDevId", true);
            SyncResult verifyHomeDeviceCode = HomeCloudApi.verifyHomeDeviceCode(this.deviceId, map);
            // A reply without data counts as failure even if its own code reports success.
            if (verifyHomeDeviceCode == null || verifyHomeDeviceCode.getData() == null) {
                Log.warn(true, TAG, "getSpekeVerifyCodeTask result is null");
                return new SyncResult<>(-1, "getSpekeVerifyCodeTask result is null");
            } else if (verifyHomeDeviceCode.isSuccess()) {
                Log.info(true, TAG, "doInBackground success");
                // On success the message is replaced, but the cloud data is kept.
                return new SyncResult<>(0, "getSpekeVerifyCodeTask success", verifyHomeDeviceCode.getData());
            } else {
                Log.warn(true, TAG, "requestOpenApi fail:", Integer.valueOf(verifyHomeDeviceCode.getCode()), ", ", verifyHomeDeviceCode.getMsg());
                // Otherwise the cloud's own code, message and data are passed through unchanged.
                return new SyncResult<>(verifyHomeDeviceCode.getCode(), verifyHomeDeviceCode.getMsg(), verifyHomeDeviceCode.getData());
            }
        }
    }

    public void deliverResult(SyncResult<Object> syncResult) {
        // Nothing is delivered when there is no result or no callback.
        if (syncResult != null && this.callback != null) {
            this.callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }
}
