package com.huawei.hiscenario.service.init.auth;

import com.huawei.hms.support.hwid.result.AuthHuaweiId;
import com.huawei.hms.support.hwid.service.HuaweiIdAuthService;

/**
 * Result of an account auth attempt; exactly one of these methods is expected per request.
 */
public interface AuthResultCallback {

    /**
     * Success callback of Account sdk
     *
     * @param authHuaweiId authHuaweiId
     */
    void onSuccess(AuthHuaweiId authHuaweiId);

    /**
     * Failure callback of Account sdk
     *
     * @param authService authService
     * @param e e
     */
    void onFailure(HuaweiIdAuthService authService, Exception e);

}
