/*
 * Cloud intent request task that targets SdkConfigHolder's domain and sends the headers from
 * SyncCloudApiUtil.genAiLifeHeaders. Its path parameters and body both come from the string
 * returned by getDeviceId, read with JsonUtil.getString under the keys httpParam and httpBody.
 * Background work stays with CloudIntentTask. onPostExecute routes the result to deliverResult,
 * which hands it to the superclass and then logs.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;

import java.util.Map;

public class HiLinkCloudIntentTask extends CloudIntentTask {
    /**
     * Constructor
     *
     * @param param    请求参数
     * @param callback 任务执行完成后回调
     */
    public HiLinkCloudIntentTask(CloudIntentParam param, BaseCallback<String> callback) {
        super(param, callback);
    }

    @Override
    public String getBaseUrl() {
        return SdkConfigHolder.getDomain();
    }

    @Override
    public SyncResult<String> doInBackground() {
        return super.doInBackground();
    }

    @Override
    public void deliverResult(SyncResult<String> response) {
        super.deliverResult(response);
        Log.debug("HiLinkCloudIntentTask", "HiLinkCloudIntentTask onPostExecute");

    }

    @Override
    public String getPathParams() {
        String deviceId = getDeviceId();
        // A null or empty id gives an empty string without any lookup; getBody applies the same
        // rule to the body.
        return (deviceId != null && !deviceId.isEmpty()) ? JsonUtil.getString(deviceId, "httpParam") : "";
    }

    @Override
    public String getBody() {
        String deviceId = getDeviceId();
        return (deviceId != null && !deviceId.isEmpty()) ? JsonUtil.getString(deviceId, "httpBody") : "";
    }

    @Override
    public Map<String, String> getHeaders() {
        return SyncCloudApiUtil.genAiLifeHeaders();
    }


    @Override
    public void onPostExecute(SyncResult<String> result) {
        deliverResult((SyncResult<String>) result);
    }
}
