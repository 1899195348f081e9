/*
 * Delivers a list of strings from an asynchronous call to the AIDL caller through the binder's
 * setCallbackResult.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

import java.util.List;

/**
 * Forwards the result to the caller's callback.
 */
class AiLifeCoreServiceBinder$69 implements BaseCallback<List<String>>
{
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$69(AiLifeCoreServiceBinder this$0, ICommCallback icommcallback) {
        this.this$0 = this$0;
        this.val$callback = icommcallback;
    }

    @Override
    public void onResult(int errCode, String errMsg, List<String> data) {
        this.this$0.setCallbackResult(this.val$callback, errCode, errMsg, data);
    }
}
