/*
 * When a BaseCallback<Boolean> arrives, records the inverse of that Boolean as isUnBond in the
 * captured Bundle. It then starts an asynchronous BLE connection to the mac, and the captured
 * BleEventListener receives the outcome.
 */
package com.huawei.hilink.framework.aidl;

import android.os.Bundle;

import cafebabe.BleConnectionRouter;
import cafebabe.BleEventListener;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

class AiLifeCoreServiceBinder$60 implements BaseCallback<Boolean> {
    final BleEventListener val$advBleConnectCallback;
    final AiLifeCoreServiceBinder this$0;
    final Bundle val$bundle;
    final String val$mac;

    public AiLifeCoreServiceBinder$60(AiLifeCoreServiceBinder aILifeCoreServiceBinder, Bundle bundle, String mac, BleEventListener bleEventListener) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$bundle = bundle;
        this.val$mac = mac;
        this.val$advBleConnectCallback = bleEventListener;
    }

    @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
    public void onResult(int errCode, String errMsg, Boolean bool) {
        // errCode and errMsg are ignored. The Boolean is unboxed, so it must not be null; for
        // example, true gives isUnBond false.
        Log.info(true, "AiLifeCoreServiceBinder", "connectBleEx isUnbond is ", Boolean.valueOf(!bool.booleanValue()));
        this.val$bundle.putBoolean("isUnBond", !bool.booleanValue());
        // The key is written first, so connectAsync sees it in the same Bundle.
        BleConnectionRouter.connectAsync(this.val$mac, this.val$bundle, this.val$advBleConnectCallback);
    }
}
