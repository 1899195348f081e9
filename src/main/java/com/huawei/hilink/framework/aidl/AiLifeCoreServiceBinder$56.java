package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$56 implements BaseCallback<String> {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$configCallback;

    public AiLifeCoreServiceBinder$56(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$configCallback = iCommCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, String data) {
        this.this$0.setCallbackResult(this.val$configCallback, errCode, errMsg, data);
    }
}
