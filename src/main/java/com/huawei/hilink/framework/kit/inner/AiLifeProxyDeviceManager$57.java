/*
 * Relays an ICommCallback result to a BaseCallback, decoding the data string into a HomeInfoEntity
 * with JsonUtil.parseObject.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.HomeInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$57 extends ICommCallback.Stub {
    final /* synthetic */ AiLifeProxyDeviceManager this$0;

    final /* synthetic */ BaseCallback val$callback;

    public AiLifeProxyDeviceManager$57(AiLifeProxyDeviceManager this$0, BaseCallback baseCallback) {
        this.this$0 = this$0;
        this.val$callback = baseCallback;
    }

    @Override
    public void onResult(String requestId, int errorCode, String message, String data) throws RemoteException {
        // Parsing is not gated on errorCode, so the receiver gets parseObject's result even after
        // a failure. The code and message are unchanged and the requestId is dropped.
        this.val$callback.onResult(errorCode, message, (HomeInfoEntity) JsonUtil.parseObject(data, HomeInfoEntity.class));
    }
}
