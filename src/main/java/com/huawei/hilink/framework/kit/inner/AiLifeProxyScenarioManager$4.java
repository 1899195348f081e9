/*
 * Carries the service's answer to getSceneIconList back to the caller's BaseCallback.
 */
package com.huawei.hilink.framework.kit.inner;

import android.os.RemoteException;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

//getSceneIconList callback
class AiLifeProxyScenarioManager$4 extends ICommCallback.Stub {
    final AiLifeProxyScenarioManager scenarioManager;
    final BaseCallback callback;
    public AiLifeProxyScenarioManager$4(AiLifeProxyScenarioManager manager, BaseCallback callback) {
        this.scenarioManager = manager;
        this.callback = callback;
    }

    /**
     * The first parameter is named traceId here, but it is ignored just as transId is in the
     * sibling callbacks, and the body only forwards the other three arguments.
     */
    @Override
    public void onResult(String traceId, int errCode, String errMsg, String reserve) throws RemoteException {
        this.callback.onResult(errCode, errMsg, reserve);
    }
}
