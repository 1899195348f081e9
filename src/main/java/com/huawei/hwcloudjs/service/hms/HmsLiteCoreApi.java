package com.huawei.hwcloudjs.service.hms;

import com.huawei.hwcloudjs.annotation.JSMethod;
import com.huawei.hwcloudjs.core.JSRequest;
import com.huawei.hwcloudjs.core.JsCallback;

/**
 * Stand-in for the page API of the light HMS sign-in used where no account center is installed:
 * a page's sign-in request is answered as not signed in.
 */
public class HmsLiteCoreApi extends JSRequest {
    @JSMethod(name = "login", isOpen = true)
    public void login(String params, JsCallback callback) {
        callback.failure(HmsCoreApi.NOT_SIGNED_IN, "account not signed in");
    }

    /**
     * A page's sign-in request.
     */
    public static class LoginLiteReq {
    }
}
