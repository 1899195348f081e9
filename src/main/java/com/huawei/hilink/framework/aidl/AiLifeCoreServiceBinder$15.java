/*
 * Relays a list of strings returned through a BaseCallback to the binder for delivery to the
 * stored ICommCallback.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

import java.util.List;

class AiLifeCoreServiceBinder$15 implements BaseCallback<List<String>> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$15(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String msg, List<String> data) {
        // The list is passed on as the same reference, so an empty or null list arrives at
        // setCallbackResult unchanged.
        this.binder.setCallbackResult(this.callback, errorCode, msg, data);
    }
}
