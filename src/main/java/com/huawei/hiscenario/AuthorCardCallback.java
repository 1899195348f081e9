/*
 * Receives the result of an author card query and forwards the returned AuthorCardBean to a
 * ScenarioAuthorHandler as a Message. The message code records which kind of request produced it,
 * so the handler can tell the two result sets apart. Failures and non-OK responses are only logged
 * and send nothing.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.author.ScenarioAuthorHandler;
import com.huawei.hiscenario.service.bean.AuthorCardBean;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Sends the queried author card info to the handler.
 */
public final class AuthorCardCallback extends NetResultCallback<AuthorCardBean> {
    /**
     * Request kind. The value 1 maps to message code 1, and every other value maps to 2.
     */
    public final int requestType;
    public final Handler handler;

    public AuthorCardCallback(ScenarioAuthorHandler handler, int requestType) {
        this.requestType = requestType;
        this.handler = handler;
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("Failed to get sceneAuthorInfo.");
    }

    @Override
    public void onNetResponse(Response<AuthorCardBean> response) {
        if (response.isOK()) {
            FastLogger.info("Successfully get sceneAuthor card info");
            AuthorCardBean authorCardBean = response.getBody();
            // Message.obtain takes a message from the shared pool instead of allocating a new one.
            Message message = Message.obtain();
            if (requestType == 1) {
                message.what = 1;
            } else {
                message.what = 2;
            }
            // The body is passed on as is, so the handler may receive a null obj.
            message.obj = authorCardBean;
            handler.sendMessage(message);
        } else {
            FastLogger.error("get Author scenario card Info failed, responseCode = {}", response.getCode());
        }
    }
}
