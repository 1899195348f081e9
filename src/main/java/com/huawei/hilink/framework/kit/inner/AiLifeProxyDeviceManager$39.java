/*
 * Receives an ICommCallback result from the Binder interface and passes just the error code and
 * message on to a RequestCallback.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;

class AiLifeProxyDeviceManager$39 extends ICommCallback.Stub {
    final /* synthetic */ AiLifeProxyDeviceManager this$0;

    final /* synthetic */ RequestCallback val$callback;

    public AiLifeProxyDeviceManager$39(AiLifeProxyDeviceManager this$0, RequestCallback requestCallback) {
        this.this$0 = this$0;
        this.val$callback = requestCallback;
    }

    @Override
    public void onResult(String requestId, int errorCode, String errorMsg, String data) throws RemoteException {
        // Only two of the four incoming values are used: requestId and data never reach the
        // caller.
        this.val$callback.onResult(errorCode, errorMsg);
    }
}
