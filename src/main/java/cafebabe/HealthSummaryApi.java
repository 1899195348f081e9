package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;

/**
 * Cloud requests for a health service's summary data.
 */
public class HealthSummaryApi {
    /**
     * Queries the summaries of one health service; the query parameters are sent as the body.
     *
     * @param serviceId serviceId
     * @param queryParams query parameters (JSON)
     * @return the cloud's reply, a JSON array of summaries on success
     */
    public static SyncResult<String> getSummaryData(String serviceId, String queryParams) {
        if (TextUtils.isEmpty(serviceId)) {
            return CloudApiClient.paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return CloudApiClient.domainInvalidResult();
        }
        String url = new StringBuilder(cloudUrl).append("/smart-life/v3/service/summary/").append(serviceId).toString();
        return RestfulUtil.syncRequest(Method.POST, url, queryParams == null ? "" : queryParams,
            SyncCloudApiUtil.genAiLifeHeaders(), 10000);
    }
}
