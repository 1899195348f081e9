/*
 * Relays a Binder ICommCallback reply to a RequestCallback, which receives only a result code and
 * extra info.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;

class AiLifeProxyDeviceManager$14 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final RequestCallback val$callback;

    public AiLifeProxyDeviceManager$14(final AiLifeProxyDeviceManager manager, final RequestCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // The data payload and traceId are dropped, so this fits calls whose only outcome is
        // success or failure.
        this.val$callback.onResult(resultCode, extraInfo);
    }
}
