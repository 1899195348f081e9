/*
 * Logs the result of setting the NFC status, then forwards code, message and Object data to the
 * held ICommCallback through setCallbackResult.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

class AiLifeCoreServiceBinder$49 implements BaseCallback<Object> {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$49(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$callback = iCommCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, Object data) {
        // The log carries only the code and message, and it runs before the reply; the data goes
        // to the caller without being logged.
        Log.info(true, "AiLifeCoreServiceBinder", "set nfc status result, code: ", Integer.valueOf(errCode), " msg: ", errMsg);
        this.this$0.setCallbackResult(this.val$callback, errCode, errMsg, data);
    }
}
