/*
 * Network callback for the rhythm config request. A successful response first writes into the
 * action through PlayMusicActionUtil, then passes the same body to callback. A non-OK response and
 * a thrown failure both end in callback.onFailure.
 */
package com.huawei.hiscenario;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.callbacks.BaseCallback;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.scene.ScenarioAction;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Stores the generated rhythm resource id on the action and hands the rhythm config to the
 * caller's callback; a failed request is reported through onFailure.
 */
public final class RhythmConfCallbackHandler extends NetResultCallback<JsonObject> {
    public final ScenarioAction action;

    public final BaseCallback<JsonObject> callback;

    public RhythmConfCallbackHandler(ScenarioAction action, BaseCallback<JsonObject> callback) {
        this.action = action;
        this.callback = callback;
    }

    @Override
    public void onNetResponse(Response<JsonObject> response) {
        if (!response.isOK()) {
            FastLogger.error("generate rhythmConf failed, code={}, message={}", response.getCode(),
                response.getMessage());
            // The HTTP code and message are passed to the caller unchanged.
            callback.onFailure(response.getCode(), response.getMessage());
            return;
        }
        // Done before onSuccess, so the caller already sees the action carrying the resource id.
        PlayMusicActionUtil.applyResourceId(action, response.getBody());
        callback.onSuccess(response.getBody());
    }

    @Override
    public void onFailure(Throwable t) {
        FastLogger.error("generate rhythmConf failed");
        // A thrown failure has no HTTP code, so -1 is sent; a null throwable gives an empty
        // message.
        callback.onFailure(-1, t == null ? "" : t.getMessage());
    }
}
