/*
 * Bridges the service's reply to createScene back to the caller's BaseCallback, keeping only the
 * code, message and reserve.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

//create scene callback
class AiLifeProxyScenarioManager$1 extends ICommCallback.Stub {
    final AiLifeProxyScenarioManager scenarioManager;
    final BaseCallback callback;
    public AiLifeProxyScenarioManager$1(AiLifeProxyScenarioManager manager, BaseCallback callback) {
        this.scenarioManager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String transId, int errCode, String errMsg, String reserve) throws RemoteException {
        // The transaction id is dropped, and the caller's callback runs on whatever thread the
        // Binder call from the service arrives on.
        this.callback.onResult(errCode, errMsg, reserve);
    }
}
