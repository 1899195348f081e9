/*
 * Routes String results of a BaseCallback to the binder for delivery to this instance's
 * ICommCallback.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$34 implements BaseCallback<String> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$34(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String errorMsg, String t) {
        // All three values go through unchanged, including an empty or null string.
        this.binder.setCallbackResult(this.callback, errorCode, errorMsg, t);
    }
}
