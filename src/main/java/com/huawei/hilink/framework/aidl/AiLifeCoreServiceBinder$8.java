/*
 * Acts as the second step of a device property read. It receives a home id from an earlier
 * asynchronous call and, when one is present, asks the binder for the snapshot of the stored
 * device in that home, using the same caller callback.
 */
package com.huawei.hilink.framework.aidl;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * Loads the device snapshot once the home id is known.
 */
class AiLifeCoreServiceBinder$8 implements BaseCallback<String>
{
    final AiLifeCoreServiceBinder this$0;
    final ICommCallback val$callback;
    final String val$deviceId;

    public AiLifeCoreServiceBinder$8(AiLifeCoreServiceBinder this$0, ICommCallback icommcallback, String s) {
        this.this$0 = this$0;
        this.val$callback = icommcallback;
        this.val$deviceId = s;
    }

    @Override
    public void onResult(int errCode, String errMsg, String homeId) {
        // TextUtils.isEmpty treats both null and "" as missing, and errCode itself is not checked.
        // A missing home id ends the chain with -4 and "getDeviceProperty fail", and no snapshot
        // is requested.
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, "AiLifeCoreServiceBinder", new Object[] {"getDeviceProperty invalid homeId" });
            this.this$0.setCallbackResult(this.val$callback, -4, "getDeviceProperty fail", "");
            return;
        }
        // Example: with home id "h1", getDeviceSnapshot receives "h1" and the captured device id,
        // and the same caller callback is passed on to receive its result.
        this.this$0.getDeviceSnapshot(homeId, this.val$deviceId, this.val$callback);
    }
}
