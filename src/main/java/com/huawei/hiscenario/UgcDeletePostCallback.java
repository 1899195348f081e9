/*
 * Handles the cloud reply to deleting a UGC post. An OK response posts message what 7 with the
 * listener's postId to the listener's handler, while a transport failure or non-OK reply is only
 * logged.
 */
package com.huawei.hiscenario;

import android.os.Handler;
import android.os.Message;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.bean.ugc.CommonResp;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class UgcDeletePostCallback extends NetResultCallback<CommonResp> {
    public final PostDeleteDialogListener parent;

    public UgcDeletePostCallback(PostDeleteDialogListener postDeleteDialogListener) {
        this.parent = postDeleteDialogListener;
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onFailure(Throwable e) {
        FastLogger.error("delete post from cloud failed");
    }

    @Override // com.huawei.hiscenario.service.network.NetResultCallback
    public final void onNetResponse(Response<CommonResp> response) {
        if (response.isOK()) {
            FastLogger.info("ugc delete post successfully");
            // Handler and postId are read from the listener when the reply arrives, not at
            // construction.
            Handler handler = this.parent.handler;
            PostDeleteDialogListener postDeleteDialogListener = this.parent;
            Message.obtain(handler, 7, postDeleteDialogListener.postId).sendToTarget();
            return;
        }
        // No message is sent here, so the handler hears nothing of the failure.
        FastLogger.error("ugc delete post failed code={}", Integer.valueOf(response.getCode()));
    }
}
