package com.huawei.hiscenario;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.network.AuthProvider;

public final class DeepLinkAuthHelper {
    /**
     * Refreshes the access token when the SDK is initialized but no account is logged in.
     */
    public static void refreshAuthToken() {
        // Only runs when the SDK is initialised and no account is logged in. Otherwise the method
        // does nothing.
        if (HiScenario.INSTANCE.isDuolaInited() && !HiScenario.INSTANCE.isAccountLoggedIn()) {
            FastLogger.info("DEEP_LINK Refresh AT");
            AuthProvider.INSTANCE.refresh(authHuaweiId -> FastLogger.info("DEEP_LINK Refresh AT OK"));
        }
    }
}
