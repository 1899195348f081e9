/*
 * Forwards a network outcome to an Android Handler. A transport failure posts a bare message with
 * what 4, while any response, OK or not, is converted by VoiceCommandHelper.parseValidateResponse
 * with the stored args and then posted.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class HandlerResultCallback extends NetResultCallback<String> {
    public final Handler handler;
    public final String[] args;

    public HandlerResultCallback(Handler handler, String[] args) {
        this.handler = handler;
        this.args = args;
    }

    @Override
    public final void onFailure(Throwable th) {
        Message message = new Message();
        message.what = 4;
        handler.sendMessage(message);
    }

    @Override
    public final void onNetResponse(Response<String> response) {
        handler.sendMessage(VoiceCommandHelper.parseValidateResponse(response, args));
    }
}
