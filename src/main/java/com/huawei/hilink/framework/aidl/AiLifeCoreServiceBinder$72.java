/*
 * Relays a string result to the remote caller through the enclosing binder, using the caller's
 * callback kept from construction.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * Forwards the result to the caller's callback.
 */
class AiLifeCoreServiceBinder$72 implements BaseCallback<String>
{
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$72(AiLifeCoreServiceBinder this$0, ICommCallback icommcallback) {
        this.this$0 = this$0;
        this.val$callback = icommcallback;
    }

    @Override
    public void onResult(int errCode, String errMsg, String data) {
        this.this$0.setCallbackResult(this.val$callback, errCode, errMsg, data);
    }
}
