/*
 * Turns the reply to an add-light-mode request into messages on the detail fragment's handler. A
 * success with a non-empty lightDataId becomes message 2 carrying that id. A non-OK response and a
 * transport failure both become 4998.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.musiclight.ModelDetailFragment;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

/**
 * Posts message 2 with the new mode id on success, 4998 on a non-OK response or a transport
 * failure.
 */
public final class AddLightModeCallback extends NetResultCallback<JsonObject> {
    /**
     * Held as a plain Handler, though the constructor only accepts the fragment's
     * ModelDetailHandler.
     */
    public final Handler handler;

    public AddLightModeCallback(ModelDetailFragment.ModelDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onNetResponse(Response<JsonObject> response) {
        if (response.isOK()) {
            FastLogger.debug("AddLightMode succeeded");
            Message msg = handler.obtainMessage();
            // 2: new mode added, obj carries its id
            msg.what = 2;
            String newId = response.getBody().get("lightDataId").getAsString();
            // An empty id ends the call before sendMessage, so no message reaches the handler for
            // this response.
            if (TextUtils.isEmpty(newId)) {
                return;
            }
            msg.obj = newId;
            handler.sendMessage(msg);
        } else {
            FastLogger.error("AddLightMode failed, code={}, message={}", response.getCode(), response.getMessage());
            // 4998: request failed
            handler.sendEmptyMessage(4998);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        FastLogger.error("AddLightMode failed");
        handler.sendEmptyMessage(4998);
    }
}
