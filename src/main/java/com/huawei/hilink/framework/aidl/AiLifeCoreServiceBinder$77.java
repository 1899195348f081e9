/*
 * Delivers a single HiLinkDeviceEntity from an asynchronous lookup to the caller's ICommCallback
 * through the binder's setCallbackResult.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

/**
 * Forwards the result to the caller's callback.
 */
class AiLifeCoreServiceBinder$77 implements BaseCallback<HiLinkDeviceEntity>
{
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$77(AiLifeCoreServiceBinder this$0, ICommCallback icommcallback) {
        this.this$0 = this$0;
        this.val$callback = icommcallback;
    }

    @Override
    public void onResult(int errorCode, String msg, HiLinkDeviceEntity result) {
        this.this$0.setCallbackResult(this.val$callback, errorCode, msg, result);
    }
}
