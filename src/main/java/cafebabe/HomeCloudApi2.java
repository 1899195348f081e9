/*
 * Builds cloud endpoint URLs from the configured SDK domain, sends the requests through
 * RestfulUtil.syncRequest and returns its SyncResult to the caller unchanged.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SyncCloudApiUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCloudApi2 {
    public static SyncResult<String> queryHomeList() {
        String url = SdkConfigHolder.getDomain() + "/userApp/v1.2.0/homes";
        return RestfulUtil.syncRequest(Method.GET, url, 10000, true);
    }

    public static SyncResult<String> queryDeviceList(String homeId) {
        String url = SdkConfigHolder.getDomain() + "/smart-life/v2/devices";
        // The home id travels only in the generated headers, not in the URL; the request has an
        // empty body and a 10000 ms timeout.
        return RestfulUtil.syncRequest(Method.GET, url, "", SyncCloudApiUtil.genAiLifeHeaders(homeId), 10000);
    }

    public static SyncResult<String> requestDeviceAuthCode(List<String> deviceIds) {
        String url = SdkConfigHolder.getDomain() + "/home-manager/v1/homes/devices/authcode";
        // The body sent is {"devIds": [...]} with the given device ids.
        Map<String, Object> reqJson = new HashMap<>();
        reqJson.put("devIds", deviceIds);
        return RestfulUtil.syncRequest(Method.POST, url, reqJson);
    }
}
