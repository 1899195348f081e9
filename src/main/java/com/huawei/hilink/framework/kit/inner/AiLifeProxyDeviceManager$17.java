/*
 * Adapts a Binder ICommCallback reply for a BaseCallback. JsonUtil parses the data string into a
 * ShareCodeEntity, which is delivered with the result code and extra info.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.share.ShareCodeEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$17 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$17(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // Parsing is not gated on resultCode, so a failed reply still has its data handed to
        // JsonUtil, and traceId is not forwarded.
        this.val$callback.onResult(resultCode, extraInfo, JsonUtil.parseObject(data, ShareCodeEntity.class));
    }
}
