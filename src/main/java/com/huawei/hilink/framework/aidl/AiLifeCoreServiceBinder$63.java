/*
 * Turns BLE link events into one result on the caller's ICommCallback, using the enclosing
 * binder's setCallbackResult for every report.
 */
package com.huawei.hilink.framework.aidl;

import cafebabe.BleEventListener;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Reports the BLE connection and descriptor write results to the caller.
 */
class AiLifeCoreServiceBinder$63 implements BleEventListener
{
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$bleBaseCallback;

    public AiLifeCoreServiceBinder$63(AiLifeCoreServiceBinder this$0, ICommCallback icommcallback) {
        this.this$0 = this$0;
        this.val$bleBaseCallback = icommcallback;
    }

    @Override
    public void onConnectStatus(boolean connResult) {
        Log.info(true, "AiLifeCoreServiceBinder", new Object[] {"connect ble result : ", Boolean.valueOf(connResult) });
        // A successful connect sends nothing, so the caller hears success only from
        // onDescriptorWrite; a failed connect ends the request with -1 and "connect fail".
        if (!connResult) {
            this.this$0.setCallbackResult(this.val$bleBaseCallback, -1, "connect fail", "");
        }
    }

    @Override
    public void onDescriptorWrite(String uuid, int status) {
        Log.info(true, "AiLifeCoreServiceBinder", new Object[] {"onDescriptorWrite ble status : ", Integer.valueOf(status) });
        // Status 0 maps to result code 0, and any nonzero status maps to -1, with both message
        // strings empty in either case.
        if (status == 0) {
            this.this$0.setCallbackResult(this.val$bleBaseCallback, 0, "", "");
        } else {
            this.this$0.setCallbackResult(this.val$bleBaseCallback, -1, "", "");
        }
    }
}
