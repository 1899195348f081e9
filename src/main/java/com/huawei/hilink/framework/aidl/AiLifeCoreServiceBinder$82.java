/*
 * Returns a SubsystemEntity from an asynchronous platform call to the AIDL caller through the
 * binder's setCallbackResult.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity.SubsystemEntity;

/**
 * Forwards the result to the caller's callback.
 */
class AiLifeCoreServiceBinder$82 implements BaseCallback<SubsystemEntity>
{
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$82(AiLifeCoreServiceBinder this$0, ICommCallback icommcallback) {
        this.this$0 = this$0;
        this.val$callback = icommcallback;
    }

    @Override
    public void onResult(int errorCode, String msg, SubsystemEntity result) {
        this.this$0.setCallbackResult(this.val$callback, errorCode, msg, result);
    }
}
