/*
 * Passes the code, message and string data from a BaseCallback straight to setCallbackResult,
 * addressed to the ICommCallback held as val$configCallback.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$43 implements BaseCallback<String> {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$configCallback;

    public AiLifeCoreServiceBinder$43(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$configCallback = iCommCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, String data) {
        // Every errCode, including a failure, goes through this same single call.
        this.this$0.setCallbackResult(this.val$configCallback, errCode, errMsg, data);
    }
}
