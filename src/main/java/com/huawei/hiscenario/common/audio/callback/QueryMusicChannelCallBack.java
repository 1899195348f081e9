/*
 * Relays a cloud answer to the service callback that asked. An OK response replies code 200 with
 * the body as the result, a non-OK response replies its HTTP status as the code, and a thrown
 * failure replies "-1". Nothing is sent when the callback is null.
 */
package com.huawei.hiscenario.common.audio.callback;

import com.huawei.hiscenario.common.audio.AudioUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Answers the background music channel inquiry to the audio plug-in that asked: the response body as the result, or the failure.
 */
public class QueryMusicChannelCallBack<T> extends NetResultCallback<T> {
    private final IHiscenarioServiceCallback callBack;

    public QueryMusicChannelCallBack(IHiscenarioServiceCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onNetResponse(Response<T> response) {
        // Success depends on the status alone; the body is not inspected before it is sent.
        if (response.isOK()) {
            AudioUtils.onResponseResult(callBack, response.getBody());
        } else {
            FastLogger.error("QueryMusicChannelCallBack response code {}", response.getCode());
            // Forwards the HTTP status (as a string) so the plug-in can tell cloud errors apart
            // from the "-1" of a transport failure.
            AudioUtils.onResponseFailed(callBack, String.valueOf(response.getCode()), "request failed");
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("QueryMusicChannelCallBack request failed");
        AudioUtils.onResponseFailed(callBack, "-1", "request failed");
    }
}
