/*
 * Relays a Binder ICommCallback reply to a RequestCallback with only the result code and extra
 * info.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;

class AiLifeProxyDeviceManager$31 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final RequestCallback val$callback;

    public AiLifeProxyDeviceManager$31(final AiLifeProxyDeviceManager manager, final RequestCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // data and traceId are discarded here, so the caller learns success or failure but
        // receives no payload.
        this.val$callback.onResult(resultCode, extraInfo);
    }
}
