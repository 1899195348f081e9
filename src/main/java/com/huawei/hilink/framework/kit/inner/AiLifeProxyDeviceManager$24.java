/*
 * Bridges a Binder ICommCallback reply to a BaseCallback. JsonUtil parses the data string as a
 * single MemberInfoEntity, which is delivered with the result code and extra info.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MemberInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$24 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$24(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(final String traceId, final int resultCode, final String extraInfo, final String data) throws RemoteException {
        // Parsing is not conditional on resultCode, so data from a failed reply is also handed to
        // JsonUtil, and traceId is dropped.
        this.val$callback.onResult(resultCode, extraInfo, JsonUtil.parseObject(data, MemberInfoEntity.class));
    }
}
