/*
 * Returns a String-typed BaseCallback result to the ICommCallback stored as val$connectCallback.
 * It calls setCallbackResult on the owning binder with the same three values.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$42 implements BaseCallback<String> {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$connectCallback;

    public AiLifeCoreServiceBinder$42(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$connectCallback = iCommCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, String data) {
        // Success and error outcomes are not told apart here; the code is passed on as received.
        this.this$0.setCallbackResult(this.val$connectCallback, errCode, errMsg, data);
    }
}
