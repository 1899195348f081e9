/*
 * Passes the result of a user-auth status query to a BaseCallback. An OK response with a body goes
 * to onSuccess. A non-OK response or a missing body goes to onFailure with the HTTP code and
 * message, and a thrown error goes to onFailure with -1 and an empty message. Every path calls the
 * callback without a null check, so it must be supplied.
 */
package com.huawei.hiscenario;

import com.huawei.hiscenario.base.ScenarioFragment;
import com.huawei.hiscenario.callbacks.BaseCallback;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.scene.UserAuthInfo;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Callback of the user auth status query.
 */
public final class UserAuthStatusCallback extends NetResultCallback<UserAuthInfo> {
    public final BaseCallback callback;

    public UserAuthStatusCallback(final BaseCallback<UserAuthInfo> callback1) {
        callback = callback1;
    }

    @Override
    public void onFailure(final Throwable throwable) {
        FastLogger.error("query user auth status failed.");
        // -1 stands for a failure that has no response code.
        callback.onFailure(-1, "");
    }

    @Override
    public void onNetResponse(final Response<UserAuthInfo> response) {
        // An OK response without a body also counts as a failure, so onSuccess never receives
        // null.
        if (!response.isOK() || response.getBody() == null) {
            FastLogger.error("query user auth status not OK. errorCode : " + response.getCode());
            callback.onFailure(response.getCode(), response.getMessage());
            return;
        }
        callback.onSuccess(response.getBody());
    }
}
