/*
 * Logs the code and message under the scanWifiList label, then relays the String result to the
 * held ICommCallback through the binder's setCallbackResult.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

class AiLifeCoreServiceBinder$44 implements BaseCallback<String> {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$44(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$callback = iCommCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, String data) {
        // The data string is left out of the log and reaches only the caller.
        Log.info(true, "AiLifeCoreServiceBinder", "scanWifiList errCode ", Integer.valueOf(errCode), ", msg ", errMsg);
        // Logging runs before forwarding, so the entry is written even if the relay throws.
        this.this$0.setCallbackResult(this.val$callback, errCode, errMsg, data);
    }
}
