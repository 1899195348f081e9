/*
 * Reports the result of a modify-light-mode request to the detail fragment's handler. An OK
 * response sends message 1, and a non-OK response or a transport failure sends 4998. Each reply
 * therefore yields exactly one message.
 */
package com.huawei.hiscenario;

import android.os.Handler;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.features.musiclight.ModelDetailFragment;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class ModifyLightModeCallback extends NetResultCallback<Void> {
    public final Handler handler;

    public ModifyLightModeCallback(ModelDetailFragment.ModelDetailHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onNetResponse(Response<Void> response) {
        if (response.isOK()) {
            FastLogger.debug("ModifyLightMode succeeded");
            // 1: modify succeeded
            handler.sendEmptyMessage(1);
        } else {
            FastLogger.error("ModifyLightMode failed, code={}, message={}", response.getCode(), response.getMessage());
            // 4998: request failed
            handler.sendEmptyMessage(4998);
        }
    }

    @Override
    public void onFailure(Throwable t) {
        // A transport failure sends the same 4998 as a non-OK response, so the handler cannot tell
        // the two apart.
        FastLogger.error("ModifyLightMode failed");
        handler.sendEmptyMessage(4998);
    }
}
