/*
 * Asks the server, through the network proxy's logout call, to delete this user's data, and does
 * nothing when the network layer is not initialized. The request is queued asynchronously and its
 * outcome is only logged, so callers get no result back.
 */
package com.huawei.hiscenario.service.common.util;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.logout.LogoutReq;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hiscenario.service.network.NetworkService;
import com.huawei.hms.network.httpclient.Response;

public class DenyUtil {
    public static void removeServerData(LogoutReq logoutReq) {
        if (!HiscenarioProxy.INSTANCE.isNetworkInit()) {
            return;
        }
        NetResultCallback callback = new NetResultCallback() {
            @Override
            public void onFailure(Throwable throwable) {
                FastLogger.error("Va delete from cloud failed.");
            }

            @Override
            public void onNetResponse(Response response) {
                // A response that arrives but is not OK is logged with its code and message.
                // Transport failures are handled separately in onFailure.
                if (response.isOK()) {
                    FastLogger.info("Va delete from cloud OK.");
                } else {
                    FastLogger.error("Va delete from cloud NOK, code={}, message={}.",
                            response.getCode(), response.getMessage());
                }
            }
        };
        NetworkService.proxy().logout(logoutReq).enqueue(callback);
    }
}
