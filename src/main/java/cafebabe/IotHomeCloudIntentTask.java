/*
 * A cloud intent task aimed at the IoT home domain. Its base URL comes from SdkConfigHolder, and
 * its headers are built from the skill id. The path parameters and body are read with
 * JsonUtil.getString from the string returned by getDeviceId, under the keys "iotHomeHttpParam"
 * and "iotHomeHttpBody". After execution, onPostExecute forwards to deliverResult, which runs the
 * base delivery and then logs.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;

import java.util.Map;

public class IotHomeCloudIntentTask extends CloudIntentTask {
    public IotHomeCloudIntentTask(CloudIntentTask.CloudIntentParam cloudIntentParam, BaseCallback<String> baseCallback) {
        super(cloudIntentParam, baseCallback);
    }

    @Override
    public String getBaseUrl() {
        return SdkConfigHolder.getIotHomeDomain();
    }

    @Override
    public SyncResult<String> doInBackground() {
        SyncResult<String> doInBackground = super.doInBackground();
        return doInBackground;
    }

    @Override
    public void deliverResult(SyncResult<String> syncResult) {
        super.deliverResult(syncResult);
        Log.debug("IotHomeCloudIntentTask", "onPostExecute");
    }

    @Override
    public String getPathParams() {
        String deviceId = getDeviceId();
        // A null or empty id short-circuits to an empty string, so JsonUtil is never given it;
        // getBody follows the same rule.
        if (deviceId == null || deviceId.isEmpty()) {
            return "";
        }
        return JsonUtil.getString(deviceId, "iotHomeHttpParam");
    }

    @Override
    public String getBody() {
        String deviceId = getDeviceId();
        if (deviceId == null || deviceId.isEmpty()) {
            return "";
        }
        return JsonUtil.getString(deviceId, "iotHomeHttpBody");
    }

    @Override
    public Map<String, String> getHeaders() {
        return SyncCloudApiUtil.genAiLifeHeaders(getSkillId());
    }

    @Override
    public void onPostExecute(SyncResult<String> obj) {
        // Delivery goes through the overridden deliverResult, so the base handling runs before the
        // debug log line.
        deliverResult((SyncResult) obj);
    }
}
