/*
 * Reports the outcome of BLE initialization to the held ICommCallback as a code-and-message pair
 * with an empty data string.
 */
package com.huawei.hilink.framework.aidl;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleConnectCallback;

class AiLifeCoreServiceBinder$54 implements BleConnectCallback {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$bleBaseCallback;

    public AiLifeCoreServiceBinder$54(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$bleBaseCallback = iCommCallback;
    }

    @Override // com.huawei.iotplatform.appcommon.homebase.ble.common.callback.BleConnectCallback
    public void onInitBle(boolean isSuccess) {
        int errCode;
        String errMsg;
        // The raw flag is logged before it is mapped, so the log records it as received.
        Log.info(true, "AiLifeCoreServiceBinder", "connect ble result : ", Boolean.valueOf(isSuccess));
        AiLifeCoreServiceBinder aILifeCoreServiceBinder = this.this$0;
        ICommCallback iCommCallback = this.val$bleBaseCallback;
        // true maps to code 0 with "ble connect success" and false maps to -1 with "ble connect
        // fail"; no other detail from the BLE layer is passed on.
        if (isSuccess) {
            errCode = 0;
            errMsg = "ble connect success";
        } else {
            errCode = -1;
            errMsg = "ble connect fail";
        }
        // Data is always the empty string, so the caller must read the outcome from the code and
        // message alone.
        aILifeCoreServiceBinder.setCallbackResult(iCommCallback, errCode, errMsg, "");
    }
}
