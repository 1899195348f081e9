/*
 * Forwards the outcome of a request that yields a RuleInfoEntity to the binder, which delivers it
 * to the stored ICommCallback.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule.RuleInfoEntity;

class AiLifeCoreServiceBinder$12 implements BaseCallback<RuleInfoEntity> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$12(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, RuleInfoEntity t) {
        // Nothing is checked or converted here, so the entity, a null entity, and any error code
        // all reach setCallbackResult exactly as received.
        this.binder.setCallbackResult(this.callback, errorCode, errorMsg, t);
    }
}
