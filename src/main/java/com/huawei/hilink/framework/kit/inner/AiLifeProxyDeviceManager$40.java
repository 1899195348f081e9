/*
 * Relays an ICommCallback result to a BaseCallback, converting the data string into a
 * ControlResponse through JsonUtil.parseObject.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.utils.JsonUtil;

class AiLifeProxyDeviceManager$40 extends ICommCallback.Stub {
    final /* synthetic */ AiLifeProxyDeviceManager this$0;

    final /* synthetic */ BaseCallback val$callback;

    public AiLifeProxyDeviceManager$40(AiLifeProxyDeviceManager this$0, BaseCallback baseCallback) {
        this.this$0 = this$0;
        this.val$callback = baseCallback;
    }

    @Override
    public void onResult(String requestId, int errorCode, String message, String data) throws RemoteException {
        // No check of errorCode comes before parsing, so a failed call still passes through
        // parseObject. The requestId is dropped.
        this.val$callback.onResult(errorCode, message, (ControlResponse) JsonUtil.parseObject(data, ControlResponse.class));
    }
}
