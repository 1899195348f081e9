/*
 * Relays a Binder ICommCallback reply to a RequestCallback, keeping only the result code and extra
 * info.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;

class AiLifeProxyDeviceManager$22 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final RequestCallback val$callback;

    public AiLifeProxyDeviceManager$22(final AiLifeProxyDeviceManager manager, final RequestCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // data and traceId are dropped, so this suits requests whose result needs no payload.
        this.val$callback.onResult(resultCode, extraInfo);
    }
}
