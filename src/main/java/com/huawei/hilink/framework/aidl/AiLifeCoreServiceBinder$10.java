/*
 * Bridges a BaseCallback of Object results to the binder, which reports them to the ICommCallback
 * stored at construction.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$10 implements BaseCallback<Object> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$10(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, Object t) {
        // Code, message and payload go through untouched; a null payload is handed on as null.
        this.binder.setCallbackResult(this.callback, errorCode, errorMsg, t);
    }
}
