/*
 * Binder callback for a device-manager request that reports only success or failure. When the
 * service replies, the code and message are relayed straight to the caller.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;

/**
 * Forwards the result code and message to the request callback.
 */
class AiLifeProxyDeviceManager$8
        extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager manager;
    final RequestCallback callback;

    public AiLifeProxyDeviceManager$8(AiLifeProxyDeviceManager manager, RequestCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String uuid, int resultCode, String msg, String data)
            throws RemoteException {
        // The uuid and data are discarded, so nothing beyond code and message reaches the
        // callback.
        this.callback.onResult(resultCode, msg);
    }
}
