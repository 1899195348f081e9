/*
 * Returns a list of HiLinkDeviceEntity objects to the caller's ICommCallback and leaves delivery
 * to the binder's setCallbackResult.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.util.List;

/**
 * Forwards the result to the caller's callback.
 */
class AiLifeCoreServiceBinder$71 implements BaseCallback<List<HiLinkDeviceEntity>>
{
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$71(AiLifeCoreServiceBinder this$0, ICommCallback icommcallback) {
        this.this$0 = this$0;
        this.val$callback = icommcallback;
    }

    @Override
    public void onResult(int errCode, String errMsg, List<HiLinkDeviceEntity> obj) {
        this.this$0.setCallbackResult(this.val$callback, errCode, errMsg, obj);
    }
}
