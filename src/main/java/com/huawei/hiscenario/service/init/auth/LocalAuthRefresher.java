/*
 * AuthRefresher that asks InitUtil.refreshAt for fresh account authorization and records the
 * outcome on HiscenarioProxy, so the proxy's auth state changes only when refreshAt calls back.
 */
package com.huawei.hiscenario.service.init.auth;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.init.HiscenarioProxy;
import com.huawei.hiscenario.service.init.utils.InitUtil;
import com.huawei.hiscenario.service.network.AuthRefresher;
import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

public class LocalAuthRefresher implements AuthRefresher {
    @Override
    public void refresh() {
        // refresh only hands this callback to refreshAt; HiscenarioProxy is updated once refreshAt
        // invokes onSuccess or onFailure.
        InitUtil.refreshAt(new AuthResultCallback() {
            @Override
            public void onSuccess(AuthHuaweiId authHuaweiId) {
                FastLogger.info("hiscenarioInit refresh at success");
                // Code 0 together with the returned id marks a successful refresh.
                HiscenarioProxy.INSTANCE.setAuthHuaweiId(0, authHuaweiId);
            }

            @Override
            public void onFailure(HuaweiIdAuthService authService, Exception exception) {
                FastLogger.info("hiscenarioInit refresh at failed");
                // Failure is stored as code -1 with a null id; the exception is not passed on and
                // only a fixed message is logged.
                HiscenarioProxy.INSTANCE
                    .setAuthHuaweiId(-1, null);
            }
        });
    }
}
