/*
 * Passes an Object-typed BaseCallback result on to the held ICommCallback by calling
 * setCallbackResult on the owning binder with the same code, message and data.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$6 implements BaseCallback<Object> {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$6(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$callback = iCommCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, Object data) {
        // The adapter adds nothing of its own: no log and no check on errCode.
        this.this$0.setCallbackResult(this.val$callback, errCode, errMsg, data);
    }
}
