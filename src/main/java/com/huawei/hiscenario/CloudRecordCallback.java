/*
 * Turns the outcome of a cloud record request into Android Messages for a RecordDialog handler,
 * one message per callback. Code 8 carries the response body when the response is OK, code 7 means
 * the server answered with a non-OK response, and code 3 means the request itself failed.
 * Message.obtain reuses pooled messages.
 */
package com.huawei.hiscenario;

import android.os.Message;

import com.huawei.hiscenario.common.dialog.record.RecordDialog;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.service.network.NetResultCallback;
import com.huawei.hms.network.httpclient.Response;

public final class CloudRecordCallback extends NetResultCallback<String> {
    public final RecordDialog.RecordDialogHandler handler;

    public CloudRecordCallback(RecordDialog.RecordDialogHandler dialogHandler) {
        this.handler = dialogHandler;
    }

    @Override
    public final void onNetResponse(Response<String> result) {
        Message msg;
        if (result.isOK()) {
            FastLogger.info("Successfully Get cloud record.");
            msg = Message.obtain();
            msg.what = 8;
            msg.obj = result.getBody();
            handler.sendMessage(msg);
        } else {
            FastLogger.error("Failed to Get cloud record, responseCode = {}, message={}",
                result.getCode(), result.getMessage());
            msg = Message.obtain();
            // No body is attached, so the handler gets only the code.
            msg.what = 7;
            handler.sendMessage(msg);
        }
    }

    @Override
    public final void onFailure(Throwable throwable) {
        FastLogger.error("Get cloud record failed");
        Message msg = Message.obtain();
        msg.what = 3;
        handler.sendMessage(msg);
    }
}
