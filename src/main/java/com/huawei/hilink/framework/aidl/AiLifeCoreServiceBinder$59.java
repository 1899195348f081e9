/*
 * Decides what follows a BLE connection attempt. On failure it reports code -1 with tag connect.
 * On success it reads serviceType from the captured SafeBundle and starts either createSession or
 * startSts on the binder, handing the same ICommCallback on.
 */
package com.huawei.hilink.framework.aidl;

import android.os.Bundle;

import cafebabe.BleEventListener;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeBundle;

class AiLifeCoreServiceBinder$59 implements BleEventListener {
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$bleBaseCallback;
    final String val$deviceId;
    final String val$mac;
    final Bundle val$param;
    final SafeBundle val$safeBundle;

    public AiLifeCoreServiceBinder$59(AiLifeCoreServiceBinder aILifeCoreServiceBinder, ICommCallback iCommCallback, SafeBundle safeBundle, String mac, String deviceId, Bundle bundle) {
        this.this$0 = aILifeCoreServiceBinder;
        this.val$bleBaseCallback = iCommCallback;
        this.val$safeBundle = safeBundle;
        this.val$mac = mac;
        this.val$deviceId = deviceId;
        this.val$param = bundle;
    }

    @Override // cafebabe.BleEventListener
    public void onConnectStatus(boolean isConnected) {
        Log.info(true, "AiLifeCoreServiceBinder", "connect ble result : ", Boolean.valueOf(isConnected));
        // A failed connection stops here, before the bundle is consulted.
        if (!isConnected) {
            this.this$0.handleBleCallback(this.val$bleBaseCallback, "connect", -1, "connect fail", "");
            return;
        }
        SafeBundle safeBundle = this.val$safeBundle;
        // A null SafeBundle is reported the same way as a failed connection, even though the link
        // itself came up.
        if (safeBundle == null) {
            this.this$0.handleBleCallback(this.val$bleBaseCallback, "connect", -1, "connect fail", "");
            return;
        }
        // createSession is also passed as the default, so a bundle without serviceType takes the
        // first branch.
        String string = safeBundle.getString("serviceType", "createSession");
        if (string.equals("createSession")) {
            this.this$0.createSession(this.val$mac, this.val$deviceId, this.val$bleBaseCallback);
        } else if (string.equals("sts")) {
            this.this$0.startSts(this.val$mac, this.val$param, this.val$bleBaseCallback);
        } else {
            Log.info(true, "AiLifeCoreServiceBinder", "not support service type ", string);
            this.this$0.handleBleCallback(this.val$bleBaseCallback, "connect", 0, "connect success", "");
        }
    }
}
