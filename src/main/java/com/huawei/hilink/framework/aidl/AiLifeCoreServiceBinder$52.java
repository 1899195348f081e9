/*
 * Logs the code returned for a rule deletion, then relays code, message and data to the held
 * ICommCallback through setCallbackResult.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

class AiLifeCoreServiceBinder$52 implements BaseCallback<Object> {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$52(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$callback = iCommCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, Object data) {
        // Only errCode is logged here; errMsg and data reach the caller but not the log.
        Log.info(true, "AiLifeCoreServiceBinder", "deleteRule error code: ", Integer.valueOf(errCode));
        this.this$0.setCallbackResult(this.val$callback, errCode, errMsg, data);
    }
}
