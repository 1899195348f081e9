/*
 * Routes a BaseCallback<String> result through the binder's handleBleCallback rather than
 * setCallbackResult, adding the tag captured at construction to the code, message and data.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$61 implements BaseCallback<String> {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$bleBaseCallback;
    final String val$tag;

    public AiLifeCoreServiceBinder$61(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback, String tag) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$bleBaseCallback = iCommCallback;
        this.val$tag = tag;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, String data) {
        // The tag is the only value added; code, message and data pass through unchanged.
        this.this$0.handleBleCallback(this.val$bleBaseCallback, this.val$tag, errCode, errMsg, data);
    }
}
