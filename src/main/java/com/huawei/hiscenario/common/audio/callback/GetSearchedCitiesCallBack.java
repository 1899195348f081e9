/*
 * Turns the outcome of a cloud request into a reply to the waiting service callback. An OK HTTP
 * response replies code 200 with the body as the result, a non-OK response replies its HTTP
 * status, and a transport failure replies "-1". Both failure paths are logged first.
 */
package com.huawei.hiscenario.common.audio.callback;

import com.huawei.hiscenario.common.audio.AudioUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.IHiscenarioServiceCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Answers the city search (hag-weather-city-list inquiry) to the audio plug-in that asked: the response body as the result, or the failure.
 */
public class GetSearchedCitiesCallBack<T> extends NetResultCallback<T> {
    private final IHiscenarioServiceCallback callBack;

    public GetSearchedCitiesCallBack(IHiscenarioServiceCallback callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onNetResponse(Response<T> response) {
        // Only isOK is checked here, so any OK response is answered as a success: a String body
        // goes out as it is, any other body as JSON.
        if (response.isOK()) {
            AudioUtils.onResponseResult(callBack, response.getBody());
        } else {
            FastLogger.error("GetSearchedCitiesCallBack response code {}", response.getCode());
            // The status becomes a string because every reply carries its code as a string extra.
            AudioUtils.onResponseFailed(callBack, String.valueOf(response.getCode()), "request failed");
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        FastLogger.error("GetSearchedCitiesCallBack request failed");
        AudioUtils.onResponseFailed(callBack, "-1", "request failed");
    }
}
