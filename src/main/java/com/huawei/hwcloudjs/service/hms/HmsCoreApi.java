package com.huawei.hwcloudjs.service.hms;

import com.huawei.hwcloudjs.annotation.JSMethod;
import com.huawei.hwcloudjs.core.JSRequest;
import com.huawei.hwcloudjs.core.JsCallback;

/**
 * Stand-in for the page API of the HMS account sign-in: no account service runs here, so a
 * page's sign-in request is answered as not signed in.
 */
public class HmsCoreApi extends JSRequest {
    public static final int NOT_SIGNED_IN = 2001;

    @JSMethod(name = "login", isOpen = true)
    public void login(String params, JsCallback callback) {
        callback.failure(NOT_SIGNED_IN, "account not signed in");
    }
}
