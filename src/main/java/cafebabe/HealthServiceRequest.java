/*
 * Cloud requests that bind or unbind a health device for a cared person in a home. Both methods
 * check their arguments, read the cloud base URL from CloudEnv and build the same path with
 * deviceUrl. They then send a synchronous request with AI Life headers and the class timeout: PUT
 * with the map as the body to bind, and DELETE without a body to unbind. Invalid arguments or an
 * empty base URL return CloudApiClient's ready-made failure results without sending any request.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;

import java.util.Map;

/**
 * Health service requests on a cared person's device, in the form of the cared person requests of
 * {@link CloudApiClient}.
 */
public final class HealthServiceRequest {
    /**
     * The timeout value passed to both requests of this class.
     */
    private static final int TIMEOUT = 10000;

    private HealthServiceRequest() {
    }

    private static String deviceUrl(String cloudUrl, String homeId, String personId) {
        // For example, home h1 and person p1 give the base URL followed by
        // /smart-life/v3/service/sleep/becaredperson/h1/p1/device.
        return new StringBuilder(cloudUrl).append("/smart-life/v3/service/sleep/becaredperson/").append(homeId)
            .append("/").append(personId).append("/device").toString();
    }

    public static SyncResult<String> bindHealthDevice(String homeId, String personId, Map<String, Object> map) {
        // A null map is rejected along with empty ids; an empty map is still sent as the body.
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(personId) || map == null) {
            return CloudApiClient.paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return CloudApiClient.domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.PUT, deviceUrl(cloudUrl, homeId, personId), map,
            SyncCloudApiUtil.genAiLifeHeaders(), TIMEOUT);
    }

    public static SyncResult<String> unbindHealthDevice(String homeId, String personId) {
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(personId)) {
            return CloudApiClient.paramsInvalidResult();
        }
        String cloudUrl = CloudEnv.getCloudUrl();
        if (TextUtils.isEmpty(cloudUrl)) {
            return CloudApiClient.domainInvalidResult();
        }
        return RestfulUtil.syncRequest(Method.DELETE, deviceUrl(cloudUrl, homeId, personId),
            SyncCloudApiUtil.genAiLifeHeaders(), TIMEOUT);
    }
}
