/*
 * Logs the outcome code of a call that returns a string, then returns the result to the caller
 * through setCallbackResult on the binder.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Logs the error code and forwards the result to the caller's callback.
 */
class AiLifeCoreServiceBinder$79 implements BaseCallback<String>
{
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;

    public AiLifeCoreServiceBinder$79(AiLifeCoreServiceBinder this$0, ICommCallback icommcallback) {
        this.this$0 = this$0;
        this.val$callback = icommcallback;
    }

    @Override
    public void onResult(int errorCode, String msg, String result) {
        Log.info(true, "AiLifeCoreServiceBinder", new Object[] {"getWholeHouseExecuteLog, errorCode: ", Integer.valueOf(errorCode) });
        this.this$0.setCallbackResult(this.val$callback, errorCode, msg, result);
    }
}
