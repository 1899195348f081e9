/*
 * Forwards an untyped result from the platform to the caller's ICommCallback through the binder.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

/**
 * Forwards the result to the caller's callback.
 */
class AiLifeCoreServiceBinder$74 implements BaseCallback<Object>
{
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$74(AiLifeCoreServiceBinder this$0, ICommCallback icommcallback) {
        this.this$0 = this$0;
        this.val$callback = icommcallback;
    }

    @Override
    public void onResult(int errCode, String errMsg, Object data) {
        this.this$0.setCallbackResult(this.val$callback, errCode, errMsg, data);
    }
}
