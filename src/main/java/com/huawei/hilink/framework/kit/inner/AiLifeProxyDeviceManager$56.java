/*
 * Relays an ICommCallback result to a BaseCallback, turning the data string into a list of
 * ExpressInfoEntity with JsonUtil.parseArray.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.express.ExpressInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$56 extends ICommCallback.Stub {
    final /* synthetic */ AiLifeProxyDeviceManager this$0;

    final /* synthetic */ BaseCallback val$callback;

    public AiLifeProxyDeviceManager$56(AiLifeProxyDeviceManager this$0, BaseCallback baseCallback) {
        this.this$0 = this$0;
        this.val$callback = baseCallback;
    }

    @Override
    public void onResult(String requestId, int errorCode, String message, String data) throws RemoteException {
        // The code and message are kept and the requestId is dropped. Since errorCode is not
        // checked first, a failure payload is also run through parseArray before it reaches the
        // receiver.
        this.val$callback.onResult(errorCode, message, JsonUtil.parseArray(data, ExpressInfoEntity.class));
    }
}
