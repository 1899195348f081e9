/*
 * Returns the service's answer to getAbilitiesForFilterDevices to the caller's BaseCallback.
 */
package com.huawei.hilink.framework.kit.inner;

import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.hilink.framework.kit.callback.BaseCallback;

//getAbilitiesForFilterDevices
class AiLifeProxyScenarioManager$9 extends ICommCallback.Stub
{
    final AiLifeProxyScenarioManager scenarioManager;
    final BaseCallback callback;

    public AiLifeProxyScenarioManager$9(AiLifeProxyScenarioManager manager, BaseCallback callback) {
        this.scenarioManager = manager;
        this.callback = callback;
    }

    @Override
    public void onResult(String transId, int errCode, String errMsg, String reserve) {
        // Unlike the getScenarioList callback, this reply is not logged: the code and message go
        // straight to the caller and transId is discarded.
        this.callback.onResult(errCode, errMsg, reserve);
    }
}
