/*
 * Adapts a Binder reply on ICommCallback into the caller's BaseCallback: when the remote side
 * answers, the JSON data string is parsed into a MainHelpEntity and handed on with the result code
 * and extra info.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$1 extends ICommCallback.Stub {
    final AiLifeProxyDeviceManager this$0;
    final BaseCallback val$callback;

    public AiLifeProxyDeviceManager$1(final AiLifeProxyDeviceManager manager, final BaseCallback callback) {
        this.this$0 = manager;
        this.val$callback = callback;
    }

    @Override
    public void onResult(String traceId, int resultCode, String extraInfo, String data) throws RemoteException {
        // The data is parsed whatever the result code is, and traceId is not passed on.
        this.val$callback.onResult(resultCode, extraInfo, JsonUtil.parseObject(data, MainHelpEntity.class));
    }
}
