/*
 * Adapts a BaseCallback that yields a MainHelpEntity so its outcome is reported through the owning
 * binder to one ICommCallback.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

class AiLifeCoreServiceBinder$1 implements BaseCallback<MainHelpEntity> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$1(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, MainHelpEntity t) {
        // The code, message and entity pass through unchanged, so a failure code from the source
        // reaches setCallbackResult as it arrived and is not remapped.
        this.binder.setCallbackResult(this.callback, errorCode, errorMsg, t);
    }
}
