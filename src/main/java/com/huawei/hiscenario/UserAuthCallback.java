/*
 * Reports the result of a user auth update to a BaseCallback: success with an empty string, a
 * non-OK reply with its HTTP code and message, and a transport failure with code -1 and an empty
 * message.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.callbacks.BaseCallback;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.scene.UserAuthInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class UserAuthCallback extends NetResultCallback<UserAuthInfo> {

    public final BaseCallback callback;

    public UserAuthCallback(BaseCallback baseCallback) {
        this.callback = baseCallback;
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("update user auth failed.");
        // Code -1 tells the callback that no HTTP response arrived, as opposed to the server codes
        // passed on below.
        callback.onFailure(-1, "");
    }

    @Override
    public final void onNetResponse(Response<UserAuthInfo> response) {
        if (response.isOK()) {
            FastLogger.info("Successfully update user auth status");
            callback.onSuccess("");
        } else {
            FastLogger.error("update user auth not OK, responseCode = {}", response.getCode());
            callback.onFailure(response.getCode(), response.getMessage());
        }
    }
}
