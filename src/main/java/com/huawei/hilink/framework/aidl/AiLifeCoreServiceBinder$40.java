/*
 * Forwards an Object-typed BaseCallback result to the stored ICommCallback. It passes code,
 * message and data straight to setCallbackResult on the owning binder.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$40 implements BaseCallback<Object> {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$40(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$callback = iCommCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, Object data) {
        // Nothing is checked or logged here, so failure codes travel the same path as success.
        this.this$0.setCallbackResult(this.val$callback, errCode, errMsg, data);
    }
}
