/*
 * Turns a String result into a success or failure report for the binder, judged only by whether
 * the string is null.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;

class AiLifeCoreServiceBinder$2 implements BaseCallback<String> {
    final ICommCallback callback;
    final AiLifeCoreServiceBinder binder;

    public AiLifeCoreServiceBinder$2(AiLifeCoreServiceBinder aiLifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.binder = aiLifeCoreServiceBinder;
        this.callback = iCommCallback;
    }

    @Override
    public void onResult(int errorCode, String str, String json) {
        // The incoming code and message are ignored: "{}" gives (0, "", "{}"), while null gives
        // (-1, "", "") even if the source sent code 0.
        if (json != null) {
            this.binder.setCallbackResult(this.callback, 0, "", json);
        } else {
            this.binder.setCallbackResult(this.callback, -1, "", "");
        }
    }
}
