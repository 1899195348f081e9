/*
 * Hands an ICommCallback result, together with the caller's BaseCallback, to the owning
 * AiLifeProxyDeviceManager's doProfileDeviceResult.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

class AiLifeProxyDeviceManager$48 extends ICommCallback.Stub {
    final /* synthetic */ AiLifeProxyDeviceManager this$0;

    final /* synthetic */ BaseCallback val$callback;

    public AiLifeProxyDeviceManager$48(AiLifeProxyDeviceManager this$0, BaseCallback baseCallback) {
        this.this$0 = this$0;
        this.val$callback = baseCallback;
    }

    @Override
    public void onResult(String requestId, int errorCode, String message, String data) throws RemoteException {
        // The manager held in this$0 decides how the code, message and data reach val$callback.
        // This class adds no handling of its own and drops the requestId.
        this.this$0.doProfileDeviceResult(errorCode, message, data, this.val$callback);
    }
}
