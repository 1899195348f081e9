/*
 * Relays an ICommCallback result to a BaseCallback, handing over the code, the message and the
 * data string without change.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

class AiLifeProxyDeviceManager$54 extends ICommCallback.Stub {
    final /* synthetic */ AiLifeProxyDeviceManager this$0;

    final /* synthetic */ BaseCallback val$callback;

    public AiLifeProxyDeviceManager$54(AiLifeProxyDeviceManager this$0, BaseCallback baseCallback) {
        this.this$0 = this$0;
        this.val$callback = baseCallback;
    }

    @Override
    public void onResult(String requestId, int errorCode, String message, String data) throws RemoteException {
        // The requestId is discarded, and the receiver gets data as the raw string the service
        // sent.
        this.val$callback.onResult(errorCode, message, data);
    }
}
