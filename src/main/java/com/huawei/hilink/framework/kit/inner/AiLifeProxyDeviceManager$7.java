/*
 * Binder callback for a local scan request. The service's reply is routed back into the device
 * manager, which does the result handling and calls the caller's callback itself.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

/**
 * Hands the local scan result over to the device manager.
 */
class AiLifeProxyDeviceManager$7
        extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager manager;
    final BaseCallback callback;

    public AiLifeProxyDeviceManager$7(AiLifeProxyDeviceManager manager, BaseCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String uuid, int resultCode, String msg, String data)
            throws RemoteException {
        // Unlike the status-only stubs, this keeps the data payload and passes it on with the
        // callback. Only the uuid is dropped.
        this.manager.doLocalScanResult(resultCode, msg, data, this.callback);
    }
}
