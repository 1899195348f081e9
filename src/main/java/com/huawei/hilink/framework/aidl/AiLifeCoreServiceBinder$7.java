/*
 * Chains a device lookup into a quick control request: when the HiLinkDeviceEntity arrives, the
 * binder's quickControl runs with it, the stored device id and the caller's callback.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

/**
 * Runs the quick control once the device entity is loaded.
 */
class AiLifeCoreServiceBinder$7 implements BaseCallback<HiLinkDeviceEntity>
{
    final AiLifeCoreServiceBinder this$0;
    final String val$deviceId;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$7(AiLifeCoreServiceBinder this$0, String s, ICommCallback icommcallback) {
        this.this$0 = this$0;
        this.val$deviceId = s;
        this.val$callback = icommcallback;
    }

    @Override
    public void onResult(int errCode, String errMsg, HiLinkDeviceEntity obj) {
        this.this$0.quickControl(obj, this.val$deviceId, this.val$callback);
    }
}
