/*
 * Queries a third-party device's bind state in the background by calling
 * CloudApiClient.registerDevice with the product and unique ids. The outcome is normalised into a
 * SyncResult, which onPostExecute hands to a BaseCallback as code, message and data.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;

import java.util.HashMap;
import java.util.Map;

/**
 * 三方设备绑定状态查询
 *
 */
public class ThirdDeviceBindStateTask extends BaseTask {
    public static final String TAG = "u0e";

    public String productId;
    public String uniqueId;
    public BaseCallback<Object> callback;

    public ThirdDeviceBindStateTask(String productId, String uniqueId, BaseCallback<Object> callback) {
        this.productId = productId;
        this.uniqueId = uniqueId;
        this.callback = callback;
    }

    public void deliverResult(SyncResult<Object> result) {
        // Nothing is delivered when either the callback or the result is null.
        if (null != callback && null != result) {
            callback.onResult(result.getCode(), result.getMsg(), result.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        Map<String, Object> paramMap = new HashMap<>();
        // The request keys are "uniqueId" and "prodId"; null ids are put in as they are.
        paramMap.put("uniqueId", uniqueId);
        paramMap.put("prodId", productId);
        SyncResult registerResult = CloudApiClient.registerDevice(paramMap);
        if (registerResult == null) {
            // A null response maps to code -1 with an empty message.
            return new SyncResult<>(-1, "");
        }
        if (!registerResult.isSuccess()) {
            // A failure keeps the cloud's code and message but drops any data.
            return new SyncResult<>(registerResult.getCode(), registerResult.getMsg());
        }
        Log.info(true, TAG, "GetThirdDeviceBindStateTask success");
        // Success is reported as code 0, whatever success code the cloud returned, together with
        // its message and data.
        return new SyncResult<>(0, registerResult.getMsg(), registerResult.getData());
    }

    @Override
    public void onPostExecute(Object result) {
        // The cast expects the SyncResult built by doInBackground; an object of any other type
        // throws ClassCastException.
        deliverResult((SyncResult) result);
    }
}
