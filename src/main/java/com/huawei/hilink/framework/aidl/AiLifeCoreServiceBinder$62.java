/*
 * Finishes a HiLinkMessenger exchange. On failure or success it stops the messenger, then answers
 * the held ICommCallback through setCallbackResult with the received code, the data and a fixed
 * message.
 */
package com.huawei.hilink.framework.aidl;

import cafebabe.HiLinkMessenger;
import cafebabe.ResultCallback4;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

class AiLifeCoreServiceBinder$62 implements ResultCallback4 {
    final AiLifeCoreServiceBinder this$0;
    final HiLinkMessenger val$hiLinkMessenger;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$62(AiLifeCoreServiceBinder aILifeCoreServiceBinder, HiLinkMessenger hiLinkMessenger, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$hiLinkMessenger = hiLinkMessenger;
        this.val$callback = iCommCallback;
    }

    @Override // cafebabe.ResultCallback4
    public void onFailure(int errCode, Object data) {
        Log.info(true, "AiLifeCoreServiceBinder", "processHiLinkMessenger: onFailure", Integer.valueOf(errCode));
        // The messenger is stopped before the reply, so it has already stopped when the caller
        // gets the result.
        this.val$hiLinkMessenger.stop();
        this.this$0.setCallbackResult(this.val$callback, errCode, "Failure", data);
    }

    @Override // cafebabe.ResultCallback4
    public void onSuccess(int errCode, Object data) {
        Log.info(true, "AiLifeCoreServiceBinder", "processHiLinkMessenger: onSuccess ", Integer.valueOf(errCode));
        this.val$hiLinkMessenger.stop();
        // The message is "Success" here and "Failure" above, and the code is whatever onSuccess
        // received rather than being forced to 0.
        this.this$0.setCallbackResult(this.val$callback, errCode, "Success", data);
    }
}
