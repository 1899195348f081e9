/*
 * Forwards the outcome of a request that yields a ShareCodeEntity to the binder, which reports it
 * to the stored ICommCallback.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ShareCodeEntity;

class AiLifeCoreServiceBinder$28 implements BaseCallback<ShareCodeEntity> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$28(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, ShareCodeEntity t) {
        // The entity is passed as the same reference with the untouched code and message, so a
        // null entity on failure reaches setCallbackResult as null.
        this.binder.setCallbackResult(this.callback, errorCode, errorMsg, t);
    }
}
