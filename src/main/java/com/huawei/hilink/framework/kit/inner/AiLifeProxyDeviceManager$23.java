/*
 * Forwards a Binder ICommCallback reply to a RequestCallback as a bare result code plus extra
 * info.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.RequestCallback;

class AiLifeProxyDeviceManager$23 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final RequestCallback val$callback;

    public AiLifeProxyDeviceManager$23(final AiLifeProxyDeviceManager manager, final RequestCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // Any data string and the traceId are discarded, so the caller sees only whether the call
        // succeeded.
        this.val$callback.onResult(resultCode, extraInfo);
    }
}
