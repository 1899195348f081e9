/*
 * Picks a cloud intent task by its request tag: "hilinkCloud" yields a HiLinkCloudIntentTask and
 * "iotHomeCloud" yields an IotHomeCloudIntentTask. A null param, an empty tag or any other tag
 * yields null, so callers must check the result.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

public class CloudRequestFactory {
    public static CloudIntentTask create(CloudIntentTask.CloudIntentParam param, BaseCallback<String> callback) {
        CloudIntentTask intentTask = null;
        if (!(param == null || TextUtils.isEmpty(param.getRequestTag()))) {
            String requestTag = param.getRequestTag();
            if (!requestTag.equals("hilinkCloud")) {
                if (!requestTag.equals("iotHomeCloud")) {
                    return null;
                }
                return new IotHomeCloudIntentTask(param, callback);
            }
            intentTask = new HiLinkCloudIntentTask(param, callback);
        }
        return intentTask;
    }
}
