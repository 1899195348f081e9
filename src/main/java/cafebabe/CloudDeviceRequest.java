package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;

/**
 * Cloud requests about the devices of a service.
 */
public class CloudDeviceRequest {
    /**
     * Queries the devices that may be inquired for one service.
     *
     * @param serviceId service id
     * @return the cloud's reply
     */
    public static SyncResult<String> getInquiryDevice(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return CloudApiClient.paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return CloudApiClient.domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/service/inquiry/").append(serviceId).append("/").append("devices").toString();
        return RestfulUtil.syncRequest(Method.GET, url, "", SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }
}
