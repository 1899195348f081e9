/*
 * Binder callback for updating health-air execute logs. The reply's data string reaches the caller
 * unparsed, with the code and message, and the uuid is dropped.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

class AiLifeProxyExecuteLogManager$2 extends ICommCallback.Stub {
    final AiLifeProxyExecuteLogManager manager;
    final BaseCallback baseCallback;

    public AiLifeProxyExecuteLogManager$2(AiLifeProxyExecuteLogManager manager, BaseCallback baseCallback) {
        this.manager = manager;
        this.baseCallback = baseCallback;
    }

    @Override
    public void onResult(String uuid, int resultCode, String msg, String data) {
        baseCallback.onResult(resultCode, msg, data);
    }
}
