/*
 * Passes a Binder ICommCallback reply through to a RequestCallback, keeping just the result code
 * and extra info.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;

class AiLifeProxyDeviceManager$16 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final RequestCallback val$callback;

    public AiLifeProxyDeviceManager$16(final AiLifeProxyDeviceManager manager, final RequestCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // No payload parsing is done; data and traceId never reach the caller, whatever the result
        // code.
        this.val$callback.onResult(resultCode, extraInfo);
    }
}
