/*
 * Passes a Binder ICommCallback reply to a BaseCallback, handing the data string over unparsed.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

class AiLifeProxyDeviceManager$3 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$3(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // The caller gets the raw data text with the result code and extra info, while traceId is
        // dropped.
        this.val$callback.onResult(resultCode, extraInfo, data);
    }
}
