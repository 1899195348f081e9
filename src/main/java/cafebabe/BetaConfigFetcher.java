/*
 * Fetches a JSON configuration file with a GET request to a fixed path appended to
 * AppContextHolder4's CDN base. When no base is set, it returns a -1 "Request Fail" result without
 * sending any request.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RestfulUtil;

public class BetaConfigFetcher {
    public static SyncResult<String> fetchBetaConfig() {
        if (TextUtils.isEmpty(AppContextHolder4.getCdn())) {
            return new SyncResult<>(-1, "Request Fail", "");
        }
        return RestfulUtil.syncRequest(Method.GET, AppContextHolder4.getCdn() + "house/feedback/betaMultiDeviceConfig_20230630.json", null, false);
    }
}
