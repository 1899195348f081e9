/*
 * Hands a Binder ICommCallback reply back to the owning AiLifeProxyDeviceManager, whose
 * processCreateRoom interprets the room-creation outcome and reports to the caller's BaseCallback.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

class AiLifeProxyDeviceManager$20 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$20(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // Delegating keeps the result handling in the manager, so this bridge only needs
        // references to the manager and the callback.
        this.this$0.processCreateRoom(resultCode, extraInfo, data, this.val$callback);
    }
}
