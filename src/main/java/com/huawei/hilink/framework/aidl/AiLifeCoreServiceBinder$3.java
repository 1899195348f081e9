/*
 * Converts a String result into a binder report whose outcome depends only on whether the payload
 * is null.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$3 implements BaseCallback<String> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$3(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String str, String json) {
        // Incoming errorCode and str are dropped; null yields (-1, "", ""), and any non-null
        // string, even an empty one, yields code 0 with that string.
        if (json == null) {
            this.binder.setCallbackResult(this.callback, -1, "", "");
        } else {
            this.binder.setCallbackResult(this.callback, 0, "", json);
        }
    }
}
